/*
 * Binds the four string columns of a Join to a DataAccessObjectForm. Static parallel arrays
 * describe each column, and the constructor passes them to the superclass. attributeFromEditor and
 * attributeIntoEditor move values between a PropertyEditor and the target Join by matching the
 * column name. Index i in every array refers to the same column, in the order deptname, firstnme,
 * midinit, lastname, so any added column must be appended to all five arrays at the same position.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

/* === model data
 * Columns:DEPTNAME(varchar), FIRSTNME(varchar), MIDINIT(varchar), LASTNAME(varchar)
 */

public class JoinForm extends DataAccessObjectForm {
	static public String[] attributeLabels = {"deptname","firstnme","midinit","lastname"};
	static public String[] attributeNames = {"deptname","firstnme","midinit","lastname"};
	static public boolean[] attributeNullables = {true,true,true,true};
	/**
	 * Display widths per column; for example, midinit at index 2 gets width 1.
	 */
	static public int[] attributeWidths = {29,12,1,15};
	static public Class[] attributeClasses = new Class[4];
	static {
		try {
			attributeClasses[0] = Class.forName("java.lang.String");
			attributeClasses[1] = Class.forName("java.lang.String");
			attributeClasses[2] = Class.forName("java.lang.String");
			attributeClasses[3] = Class.forName("java.lang.String");
		}
		catch(Throwable e) {
			throw sneakyThrow(e);
		}
	};
/**
 * Checks that the new target is a Join.
 * @return COM.ibm.ivj.eab.data.DataAccessObject
 * @param newTarget COM.ibm.ivj.eab.data.DataAccessObject
 */
protected DataAccessObject validateTarget(DataAccessObject newTarget) {
	// A target that is not a Join fails here with ClassCastException, while null passes the cast
	// unchanged.
	return (Join) newTarget;
}
public JoinForm () {
	// The no-argument form starts with a fresh, empty Join as its target.
	this(new Join());
}
public JoinForm(Join aTarget) {
	super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths);
			setTarget(aTarget);
}
public void attributeFromEditor(String column, java.beans.PropertyEditor aPe) throws COM.ibm.ivj.eab.data.DAException {
	// A null editor is ignored. An unmatched column name falls through every branch and leaves the
	// target unchanged.
	if (aPe == null)
		return;
	// Matching is exact and case-sensitive against the attributeNames values, and a null column
	// throws NullPointerException.
	if (column.equals("deptname"))
		getTargetAsJoin().setDeptname((java.lang.String) aPe.getValue());
	else if (column.equals("firstnme"))
		getTargetAsJoin().setFirstnme((java.lang.String) aPe.getValue());
	else if (column.equals("midinit"))
		getTargetAsJoin().setMidinit((java.lang.String) aPe.getValue());
	else if (column.equals("lastname"))
		getTargetAsJoin().setLastname((java.lang.String) aPe.getValue());

}
public void attributeIntoEditor(String column, java.beans.PropertyEditor aPe) {
	// Mirrors attributeFromEditor by copying the target's current value into the editor, with the
	// same null and unknown-column behavior.
	if (aPe == null)
		return;
	if (column.equals("deptname"))
		aPe.setValue(getTargetAsJoin().getDeptname());
	else if (column.equals("firstnme"))
		aPe.setValue(getTargetAsJoin().getFirstnme());
	else if (column.equals("midinit"))
		aPe.setValue(getTargetAsJoin().getMidinit());
	else if (column.equals("lastname"))
		aPe.setValue(getTargetAsJoin().getLastname());

}
public Join getTargetAsJoin() {
	return (Join)getTarget();
}
public void setTargetAsJoin(Join newTarget) {
	super.setTarget((DataAccessObject) newTarget);
}
// Rethrows the given throwable unchanged, even if it is a checked exception.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
