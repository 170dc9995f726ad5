/*
 * A result form whose columns are labelled with the single deptno label, bound to a new or a given
 * DepartmentDataIdManager.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

public class DepartmentDataIdResultForm extends DataAccessResultForm {
  private static String[] attributeLabels; 

  static {
    attributeLabels = new String[] {
      "deptno"
    };
  }

  
  public DepartmentDataIdResultForm() {
    this(new DepartmentDataIdManager());
  }
  public void setColumns(String[] columns) {
    // Only a columns array of the same length as attributeLabels, here one, reaches
    // super.setColumns.
    if (columns.length != attributeLabels.length)
      throw new java.lang.IllegalArgumentException();
    super.setColumns(columns);
  }
  public DepartmentDataIdResultForm(DepartmentDataIdManager manager) {
    super(attributeLabels);
    setManager(manager);
  }
}
