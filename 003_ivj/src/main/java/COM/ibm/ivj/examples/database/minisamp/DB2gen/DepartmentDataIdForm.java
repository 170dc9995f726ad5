/*
 * Edits a single DepartmentDataId through DataAccessObjectForm. The static arrays describe the one
 * attribute, deptno, and the two editor methods copy its value between the target and a
 * PropertyEditor, chosen by attribute name.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

import java.beans.PropertyEditor;

public class DepartmentDataIdForm extends DataAccessObjectForm {
	public static Class[] attributeClasses;
	static {
		try {
			// Each attribute array below is indexed in step with the others, so all five must keep
			// the same length and order.
			attributeClasses = new Class[] {
				Class.forName("java.lang.String")
			};
		} catch (Throwable aThrowable) {
			throw rethrow(aThrowable);
		}
	}

	private static String[] attributeLabels = {
		"deptno"
	};
	private static String[] attributeNames = {
		"deptno"
	};
	private static boolean[] attributeNullables = {
		false
	};
	/**
	 * Width 3 matches the length limit that DepartmentDataIdManager.updateFetched enforces on
	 * deptno.
	 */
	private static int[] attributeWidths = {
		3
	};
public DepartmentDataIdForm(DepartmentDataId target) {
	super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths);
	this.setTarget((DataAccessObject) target);
	}
/**
 * The cast rejects any target that is not a DepartmentDataId with a ClassCastException.
 */
protected DataAccessObject validateTarget(DataAccessObject newTarget) {
	return (DepartmentDataId)newTarget;
}
public DepartmentDataIdForm() {
	this(new DepartmentDataId());
}
	public DepartmentDataId getTargetAsDepartmentDataId() {
		return (DepartmentDataId)this.getTarget();
	}
public void attributeIntoEditor (String attributeName, PropertyEditor editor) {
if (editor == null)
	return;
	// Attribute names other than deptno are ignored without error.
	if (attributeName.equals("deptno"))
		editor.setValue(getTargetAsDepartmentDataId().getDeptno());
}
public void attributeFromEditor (String attributeName, PropertyEditor editor) throws DAException {
	if (editor == null)
		return;
	// The editor value must be a String or null, otherwise the cast throws ClassCastException.
	if (attributeName.equals("deptno"))
		getTargetAsDepartmentDataId().setDeptno((java.lang.String)editor.getValue());
}
	public void setTargetAsDepartmentDataId(DepartmentDataId newValue) {
		super.setTarget((DataAccessObject) newValue);
	}
// Rethrows the throwable unchanged, without wrapping checked exceptions.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
