package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

/**
 * This is a Result Form for DataIds.
 * This class is a DataResultForm derived class for representation of
 * a result set GUI to be displayed in a grid widget.
 */

/**
 * This is a result form for the DataId columns of the Department table.
 */
public class DepartmentDataIdResultForm extends DataAccessResultForm {
	/**
	 * Column labels array.  This is declared here so that the
	 * constructor can correctly initialize the superclass.
	 */
	private static String[] attributeLabels = { "deptno" };
/**
 * Constructor generates a result form for the DepartmentDataIdManager class.
 */
public DepartmentDataIdResultForm() {
	this (new DepartmentDataIdManager());
}
	/**
	 * Override to avoid calling below if the number of columns are not the same.
	 * @param columns the new columns to be displayed based on subselection
	 */
	public void setColumns(String[] columns) {
		// Only column lists as long as attributeLabels, here one, are passed on; others throw
		// IllegalArgumentException, and a null array throws NullPointerException.
		if (columns.length != attributeLabels.length) throw new java.lang.IllegalArgumentException(); else super.setColumns(columns);
	}
/**
 * Constructor generates a result form for the given DepartmentDataIdManager.
 */
public DepartmentDataIdResultForm(DepartmentDataIdManager manager) {
	super(attributeLabels);
	setManager(manager);
}
}
