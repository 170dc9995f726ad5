/*
 * Shows the rows of a DepartmentDataIdManager in one column labelled deptno.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

public class DepartmentDataIdResultForm extends DataAccessResultForm {
	private static String[] attributeLabels = {
		"deptno"
	};
public DepartmentDataIdResultForm(DepartmentDataIdManager theManager) {
	super(attributeLabels);	 
	this.setManager(theManager);
	}
public DepartmentDataIdResultForm() {
	this(new DepartmentDataIdManager());
}
	public void setColumns(java.lang.String[] newColumns) {
		// The column array must hold exactly one name, matching attributeLabels, or
		// IllegalArgumentException is thrown.
		if (newColumns.length != attributeLabels.length) throw new IllegalArgumentException();
		super.setColumns(newColumns);
	}
}
