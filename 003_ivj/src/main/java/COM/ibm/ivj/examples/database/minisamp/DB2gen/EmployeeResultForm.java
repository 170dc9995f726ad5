package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

/**
 * A ResultForm for use in displaying EmployeeManager
 * attributes in a table view.
 */

//===========================================================================
// COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeResultForm
//===========================================================================
public class EmployeeResultForm extends DataAccessResultForm
{
    private static String[] attributeLabels =
    {
        "empno", "firstnme", "midinit", "lastname", "workdept", "phoneno", 
        "hiredate", "job", "edlevel", "sex", "birthdate", 
        "salary", "bonus", "comm",
    };

//---------------------------------------------------------------------------
// EmployeeResultForm
//---------------------------------------------------------------------------
public EmployeeResultForm()
{
    this(new EmployeeManager());
}
/**
 * Override setColumns() to determine whether all the values
 * being set are legal.
 * @param newColumns String[] - an array of column names.
 */
public void setColumns(String[] newColumns)
{
	if (newColumns.length != attributeLabels.length)
		throw new IllegalArgumentException();
	super.setColumns(newColumns);
}
/** 
  * Create a result form for the specified data manager,
  * labelled with the Employee attribute names.
  *
  * @param m the specified data manager.
  */

public EmployeeResultForm(EmployeeManager m)
{
    super(attributeLabels);
    setManager(m);
}

}
