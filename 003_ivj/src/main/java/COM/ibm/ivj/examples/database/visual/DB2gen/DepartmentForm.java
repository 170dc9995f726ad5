/*
 * Binds a Department target to property editors for five string attributes: deptno, deptname,
 * mgrno, admrdept and location. Parallel static arrays in that one order give each attribute's
 * name, label, nullability, width and data-id status, and the constructor passes them to
 * DataAccessObjectForm. attributeIntoEditor and attributeFromEditor copy a value between an editor
 * and the target's matching getter or setter, chosen by attribute name. Unknown names and null
 * editors are ignored.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

import java.beans.PropertyEditor;

public class DepartmentForm extends DataAccessObjectForm {
	private boolean iDataIdEditable = true;
	
	/** Attribute information */
	public static Class[] attributeClasses;
	public static String[] attributeLabels;
	public static String[] attributeNames;
	public static boolean[] attributeNullables;
	public static int[] attributeWidths;
	public static boolean[] attributeDataIds;
	static {
		try {
			attributeClasses = new Class[]{
				Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("java.lang.String"), 
				Class.forName("java.lang.String"), Class.forName("java.lang.String")};

			attributeNames = new String[] {
				"deptno", "deptname", "mgrno", "admrdept", "location"};
			attributeLabels = new String[] {
				"deptno", "deptname", "mgrno", "admrdept", "location"};

			// Entry i of every array describes the same attribute; for example, index 2 is mgrno,
			// which is nullable and has width 6.
			attributeNullables = new boolean[]{false, false, true, false, true};
			attributeWidths = new int[]{3, 29, 6, 3, 16};

			// deptno is the only data-id attribute, and it is the one that setDataIdEditable
			// toggles.
			attributeDataIds = new boolean[]{true, false, false, false, false};
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

 public Department getTargetAsDepartment() {
		 return(Department) getTarget();
 }
 protected DataAccessObject validateTarget(DataAccessObject target) {
	 return(Department) target;
 }
 public void setTargetAsDepartment(Department value) { 
  super.setTarget(value); 
 }
 public void setDataIdEditable(boolean value) {
  // An unchanged value returns early, so setAttributeEditable runs only on a real change.
  if (value == iDataIdEditable) return;
  iDataIdEditable = value;
  setAttributeEditable("deptno", value); 
 }
 public DepartmentForm() {
  this(new Department());
 }

 public DepartmentForm(Department target) {
  super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths, attributeDataIds);
  setTarget(target);
 }
/**
 * The editor check comes first; after it, a null attribute would throw on equals.
 */
public void attributeFromEditor(String attribute, PropertyEditor editor) throws DAException {
	if (editor == null)
		return;

	if (attribute.equals("deptno")) {
		// The editor's value must be a String or null, otherwise the cast throws
		// ClassCastException.
		getTargetAsDepartment().setDeptno((String)editor.getValue());
	} else if (attribute.equals("deptname")) {
		getTargetAsDepartment().setDeptname((String)editor.getValue());
	} else if (attribute.equals("mgrno")) {
		getTargetAsDepartment().setMgrno((String)editor.getValue());
	} else if (attribute.equals("admrdept")) {
		getTargetAsDepartment().setAdmrdept((String)editor.getValue());
	} else if (attribute.equals("location")) {
		getTargetAsDepartment().setLocation((String)editor.getValue());
	} 
}
public void attributeIntoEditor(String attribute, PropertyEditor editor) {
	if (editor == null)
		return;

	if (attribute.equals("deptno")) {
		editor.setValue(getTargetAsDepartment().getDeptno());
	} else if (attribute.equals("deptname")) {
		editor.setValue(getTargetAsDepartment().getDeptname());
	} else if (attribute.equals("mgrno")) {
		editor.setValue(getTargetAsDepartment().getMgrno());
	} else if (attribute.equals("admrdept")) {
		editor.setValue(getTargetAsDepartment().getAdmrdept());
	} else if (attribute.equals("location")) {
		editor.setValue(getTargetAsDepartment().getLocation());
	} 
}
public boolean isDataIdEditable() {
	return iDataIdEditable;
}

/**
 * Rethrows the given throwable unchanged, whether checked or not.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The unchecked, erased cast lets a checked throwable from the static block propagate
	// unwrapped.
	throw (T) thrown;
}

}
