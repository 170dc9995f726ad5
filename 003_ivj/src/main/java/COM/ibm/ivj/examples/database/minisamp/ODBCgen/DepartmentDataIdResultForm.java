/*
 * Result-table form that shows DepartmentDataId rows in a single "deptno" column, bound to a
 * manager that the caller passes in or that is created fresh.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

public class DepartmentDataIdResultForm extends DataAccessResultForm {

	 /** Set of labels for attributes represented in this form. */
  private static String[] attributeLabels	=	{
		"deptno" };

  public DepartmentDataIdResultForm() {
	this(new DepartmentDataIdManager());
  }

  public void setColumns(String [] attributeLabels) {
	// Only one label is accepted; for example, a two-element array throws
	// IllegalArgumentException.
	if (attributeLabels.length != DepartmentDataIdResultForm.attributeLabels.length) {
	  throw new IllegalArgumentException();
	}
	super.setColumns(attributeLabels);
  }

  public DepartmentDataIdResultForm(DepartmentDataIdManager manager) {
	super(attributeLabels);
	setManager(manager);
  }

}
