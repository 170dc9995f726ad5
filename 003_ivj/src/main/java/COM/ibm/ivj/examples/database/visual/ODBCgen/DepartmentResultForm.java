package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

/**
 * A DepartmentResultForm is a user interface for displaying
 * DEPARTMENT objects, in the form of rows and columns.
 */
public class  DepartmentResultForm extends DataAccessResultForm {
	
	private static String[] attributeLabels = { "deptno", "deptname", "mgrno", "admrdept", "location" }; //$NON-NLS-1$
	
	/**
	 * DepartmentResultForm constructor comment.
	 */
	public DepartmentResultForm(COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentManager aManager) {
		super(attributeLabels);
		setManager(aManager);
	}
	
	/**
	 * DepartmentResultForm constructor comment.
	 */
	public DepartmentResultForm() {
		// Call local constructor with new default manager.
		this(new COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentManager());
	}
	
	/**
	 * Sets the column labels; there must be one per attribute.
	 * @param newColumns java.lang.String[]
	 */
	public void setColumns(String[] newColumns) {
		if (newColumns.length != attributeLabels.length)
			throw new IllegalArgumentException();
		
		super.setColumns(newColumns);
	}
}
