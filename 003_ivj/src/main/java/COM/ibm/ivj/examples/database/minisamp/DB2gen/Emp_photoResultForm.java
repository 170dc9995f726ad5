/*
 * Shows Emp_photoManager results in a table with three fixed column labels.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

public class Emp_photoResultForm extends DataAccessResultForm {
	private static String[] attributeLabels = { "empno", "photo_format", "picture" };

public Emp_photoResultForm() {
	this(new Emp_photoManager());
}
public void setColumns(String[] labels) {
	// Any label array whose length is not three is rejected with an IllegalArgumentException.
	if (labels.length != attributeLabels.length) {
		throw new IllegalArgumentException();
	}
	super.setColumns(labels);
}
public Emp_photoResultForm(Emp_photoManager manager) {
	super(attributeLabels);

	this.setManager(manager);
}
}
