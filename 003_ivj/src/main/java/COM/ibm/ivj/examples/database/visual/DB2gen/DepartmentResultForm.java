/*
 * A result form for Department rows whose five attribute labels follow the query's column order.
 * The no-argument constructor builds its own DepartmentManager.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

public class DepartmentResultForm extends DataAccessResultForm{
private static String[] attributeLabels = {"deptno","deptname","mgrno","admrdept","location"};

public DepartmentResultForm(DepartmentManager mgr) {
	super(attributeLabels);
	setManager(mgr);
}

public DepartmentResultForm() {
	this(new DepartmentManager());
}

/**
 * Throws IllegalArgumentException unless exactly five column names are given, one per attribute
 * label.
 */
public void setColumns(String[] columns) {
	if ( columns.length != attributeLabels.length )
		throw new IllegalArgumentException();
	super.setColumns( columns );
	}
}
