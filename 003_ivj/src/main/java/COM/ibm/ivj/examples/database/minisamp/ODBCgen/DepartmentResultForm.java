/*
 * Result grid for Department rows, with one column per Department attribute, bound to a
 * DepartmentManager. Replacement column labels must number exactly five.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

public class DepartmentResultForm extends DataAccessResultForm {
	
	static private String[] attributeLabels = { "deptno", "deptname", "mgrno", "admrdept", "location" }; 
		
public DepartmentResultForm(DepartmentManager manager) {
	super(attributeLabels);
	setManager (manager);
}
public DepartmentResultForm() {
	this(new DepartmentManager());
}
public void setColumns(String[] customColumnLabels) {
	// A label array of any other length is rejected before the superclass sees it.
	if (customColumnLabels.length != attributeLabels.length)
		throw new IllegalArgumentException();
	super.setColumns(customColumnLabels);
}
}
