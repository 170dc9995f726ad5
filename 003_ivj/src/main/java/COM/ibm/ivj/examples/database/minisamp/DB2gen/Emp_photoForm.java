/*
 * Edits one Emp_photo row through a form whose three attributes, empno, photo_format and picture,
 * are described by parallel static arrays passed to the DataAccessObjectForm constructor. The
 * target row is set at construction and read back as an Emp_photo. attributeIntoEditor copies a
 * named column from the target into a PropertyEditor, and attributeFromEditor copies the editor's
 * value back, casting it to String or DAIOStream. setDataIdEditable switches editing of the two
 * data-id columns on or off together.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAIOStream;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

import java.beans.PropertyEditor;

public class Emp_photoForm extends DataAccessObjectForm {
	private boolean iDataIdEditable = true;

	/**
	 * Index i of each array describes the same attribute: 0 is empno, 1 is photo_format and 2 is
	 * picture. Reordering one array without the others mismatches them.
	 */
	public static Class[] attributeClasses;
	public static String[] attributeLabels;
	public static String[] attributeNames;
	public static boolean[] attributeNullables;
	public static int[] attributeWidths;
	public static boolean[] attributeDataIds;
	static {
		try {
			// Class.forName can throw the checked ClassNotFoundException, and rethrow lets it
			// escape the static initializer unchanged.
			attributeClasses = new Class[] { Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("COM.ibm.ivj.eab.data.DAIOStream") };
			attributeLabels = new String[] { "empno", "photo_format", "picture" };
			attributeNames = new String[] { "empno", "photo_format", "picture" };
			attributeNullables = new boolean[] { false, false, true };
			attributeWidths = new int[] { 6, 10, 102400 };
			// Only empno and photo_format are data ids, and these are the two attributes that
			// setDataIdEditable switches.
			attributeDataIds = new boolean[] { true, true, false };
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
public Emp_photoForm(Emp_photo target) {
	super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths, attributeDataIds);
	this.setTarget(target);
}
protected DataAccessObject validateTarget(DataAccessObject object) {
	// A target that is not an Emp_photo fails here with a ClassCastException.
	return (Emp_photo) object;
}
public Emp_photoForm() {
	this(new Emp_photo());
}
public void setDataIdEditable(boolean callBack) {
	// Skips both setAttributeEditable calls when the flag already holds the requested value.
	if (callBack == iDataIdEditable) {
		return;
	}
	iDataIdEditable = callBack;
	setAttributeEditable("empno", callBack);
	setAttributeEditable("photo_format", callBack);
}
public Emp_photo getTargetAsEmp_photo() {
	return (Emp_photo) getTarget();
}
public void setTargetAsEmp_photo(Emp_photo set) {
	super.setTarget(set);
}
/**
 * A null editor or an unknown name changes nothing. The editor's value must be of the column's
 * class, or the cast throws.
 */
public void attributeFromEditor(String name, PropertyEditor editor) throws DAException {
	if (editor == null) {
		return;
	}
	if (name.equals("empno")) {
		getTargetAsEmp_photo().setEmpno((String) editor.getValue());
	} else if (name.equals("photo_format")) {
		getTargetAsEmp_photo().setPhoto_format((String) editor.getValue());
	} else if (name.equals("picture")) {
		getTargetAsEmp_photo().setPicture((DAIOStream) editor.getValue());
	}
}
public void attributeIntoEditor(String name, PropertyEditor editor) {
	if (editor == null) {
		return;
	}
	if (name.equals("empno")) {
		editor.setValue(getTargetAsEmp_photo().getEmpno());
	} else if (name.equals("photo_format")) {
		editor.setValue(getTargetAsEmp_photo().getPhoto_format());
	} else if (name.equals("picture")) {
		editor.setValue(getTargetAsEmp_photo().getPicture());
	}
}
public boolean isDataIdEditable() {
	return iDataIdEditable;
}
// Rethrows any throwable unchanged, checked ones included.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
