/*
 * Binds a DepartmentDataId to a generic DataAccessObjectForm. Static parallel arrays describe its
 * one editable field, deptno. The two attribute methods copy that value between the target and a
 * PropertyEditor, chosen by field name.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

import java.beans.PropertyEditor;

public class DepartmentDataIdForm extends DataAccessObjectForm
{
	/**
	 * Parallel arrays: index 0 in each describes deptno, and all must keep one entry per
	 * attribute.
	 */
	private static String attributeNames[];
	private static String attributeLabels[];
	public static Class attributeClasses[];
	private static boolean attributeNullables[];
	private static int attributeWidths[];
	
	static
{
   try {
	attributeNames = new String[1];
	attributeLabels = new String[1];
	attributeClasses = new Class[1];
	attributeNullables = new boolean[1];
	attributeWidths = new int[1];
	
	attributeNames[0] = "deptno";
	attributeClasses[0] = Class.forName("java.lang.String");
	attributeLabels[0] = "deptno";
	attributeNullables[0] = true;
	attributeWidths[0] = 3;
   }      catch (Throwable ex) {
throw sneakyThrow(ex);
   }
}
	protected DataAccessObject validateTarget(DataAccessObject target) {
		// The cast makes any target that is not a DepartmentDataId fail with ClassCastException; a
		// null target passes through as null.
		return (DepartmentDataId) target;
	}

public DepartmentDataIdForm() {
	this(new DepartmentDataId());

}
public DepartmentDataIdForm(DepartmentDataId target) {
	super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths);
	setTarget(target);
}
/**
 * A null editor is a no-op and names other than deptno are ignored; a null name throws
 * NullPointerException from equals.
 */
public void attributeFromEditor(String name, PropertyEditor editor) throws DAException {

	if ( editor == null )
		return;

	if ( name.equals( "deptno" ) )
		 getTargetAsDepartmentDataId().setDeptno( (java.lang.String) editor.getValue() );
	

}
public void attributeIntoEditor(String name, PropertyEditor editor) {

	if ( editor == null )
		return;

	if ( name.equals( "deptno" ) )
		 editor.setValue( getTargetAsDepartmentDataId().getDeptno() );
	

}

public DepartmentDataId getTargetAsDepartmentDataId() {
	return (DepartmentDataId) getTarget();
}

public void setTargetAsDepartmentDataId(DepartmentDataId newTargetAsDepartmentDataId) {
	super.setTarget(newTargetAsDepartmentDataId);
}

// Rethrows the given throwable unchanged without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
