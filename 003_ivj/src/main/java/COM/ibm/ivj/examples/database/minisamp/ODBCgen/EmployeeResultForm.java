package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

public class EmployeeResultForm extends DataAccessResultForm {
	/**
	 * The order and count of these labels fix the result form's columns.
	 */
	private static String[] attributeLabels = {"empno", "firstnme", "midinit", "lastname", "workdept", "phoneno", "hiredate", "job", "edlevel", "sex", "birthdate", "salary", "bonus", "comm"};
public EmployeeResultForm(EmployeeManager manager) {
	super(attributeLabels);
	setManager(manager);
}
public EmployeeResultForm() {
	this(new EmployeeManager());
}
/**
 * Sets the column names to be displayed in the result form.
 * The number of columns in the result form cannot be changed.
 */
public void setColumns(String[] newColumns) {

	// Only a rename is allowed. Passing 13 names throws, and a null array throws
	// NullPointerException.
	if (newColumns.length != attributeLabels.length) throw new IllegalArgumentException();
	super.setColumns(newColumns);
}
}
