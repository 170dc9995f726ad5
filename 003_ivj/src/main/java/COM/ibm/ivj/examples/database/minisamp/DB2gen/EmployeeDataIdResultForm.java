/*
 * Builds a result form over the single empno attribute, tied to an EmployeeDataIdManager that the
 * no-argument constructor creates.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

public class EmployeeDataIdResultForm extends COM.ibm.ivj.eab.data.DataAccessResultForm {
static private String[] attributeLabels = {
"empno",
};
public EmployeeDataIdResultForm(EmployeeDataIdManager dam) {
	super(attributeLabels);
	setManager(dam);
}
public EmployeeDataIdResultForm() {
	this(new EmployeeDataIdManager());
}
public void setColumns(java.lang.String[] names) {
// The column names must match the one label, so an array of any other length throws before the
// superclass sees it.
if (names.length != attributeLabels.length)
	throw new IllegalArgumentException();
super.setColumns(names);
}
}
