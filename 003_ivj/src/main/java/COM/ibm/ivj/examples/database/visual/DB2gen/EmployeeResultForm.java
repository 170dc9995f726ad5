package COM.ibm.ivj.examples.database.visual.DB2gen;

/*************************************************************************
 * Result form for Employee rows, labelled with the columns of the
 * EMPLOYEE table.
 *************************************************************************/
public class EmployeeResultForm extends COM.ibm.ivj.eab.data.DataAccessResultForm {
  private static String[] attributeLabels = { "empno", "firstnme", "midinit", "lastname",
      "workdept", "phoneno", "hiredate", "job", "edlevel", "sex", "birthdate", "salary", "bonus",
      "comm"};
  /*************************************************************************
   * Constructor for Employee results form.
   *************************************************************************/
  public EmployeeResultForm() {
    this(new EmployeeManager());
  }
  /*************************************************************************
   * Constructor for Employee results form.
   *************************************************************************/
  public EmployeeResultForm(EmployeeManager manager) {
    super(attributeLabels);
    this.setManager(manager);
  }
  /**
   * This modified method checks that the length of the columns argument
   * array exactly matches the number of columns in the table.
   */
  public void setColumns(String[] columns) {
    if (columns.length != attributeLabels.length)
      throw new IllegalArgumentException();

    super.setColumns(columns);
  }
}
