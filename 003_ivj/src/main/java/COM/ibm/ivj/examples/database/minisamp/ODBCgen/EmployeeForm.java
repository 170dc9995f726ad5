/*
 * Maps the fourteen columns of an Employee record onto a generic DataAccessObjectForm. A static
 * block fills six parallel arrays, all indexed by attribute position: value class, label, name,
 * nullability, display width and data-id flag. The constructors pass these arrays to the
 * superclass and then set the target Employee. Values move between that target and java.beans
 * property editors through two dispatch methods keyed by attribute name. One copies an editor's
 * value into the bean's setter, and the other loads the bean's getter result into the editor. Only
 * empno is a data id, and its editability can be switched on its own.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

public class EmployeeForm extends DataAccessObjectForm
{
private boolean iDataIdEditable = true;
public static Class[] attributeClasses;
public static boolean[] attributeDataIds;
public static String[] attributeLabels;
public static String[] attributeNames;
public static boolean[] attributeNullables;
public static int[] attributeWidths;
/**
 * Class.forName throws a checked ClassNotFoundException, so the block catches Throwable and passes
 * it on through rethrow.
 */
static
{
try
{
    // Indexes 8, 11, 12 and 13 (edlevel, salary, bonus, comm) are BigDecimal and the rest are
    // String; the casts in attributeFromEditor must agree with this.
    attributeClasses = new Class[14];
    attributeClasses[0] = Class.forName("java.lang.String");
    attributeClasses[1] = Class.forName("java.lang.String");
    attributeClasses[2] = Class.forName("java.lang.String");
    attributeClasses[3] = Class.forName("java.lang.String");
    attributeClasses[4] = Class.forName("java.lang.String");
    attributeClasses[5] = Class.forName("java.lang.String");
    attributeClasses[6] = Class.forName("java.lang.String");
    attributeClasses[7] = Class.forName("java.lang.String");
    attributeClasses[8] = Class.forName("java.math.BigDecimal");
    attributeClasses[9] = Class.forName("java.lang.String");
    attributeClasses[10] = Class.forName("java.lang.String");
    attributeClasses[11] = Class.forName("java.math.BigDecimal");
    attributeClasses[12] = Class.forName("java.math.BigDecimal");
    attributeClasses[13] = Class.forName("java.math.BigDecimal");

    attributeLabels = new String[14];
    attributeLabels[0] = "empno";
    attributeLabels[1] = "firstnme";
    attributeLabels[2] = "midinit";
    attributeLabels[3] = "lastname";
    attributeLabels[4] = "workdept";
    attributeLabels[5] = "phoneno";
    attributeLabels[6] = "hiredate";
    attributeLabels[7] = "job";
    attributeLabels[8] = "edlevel";
    attributeLabels[9] = "sex";
    attributeLabels[10] = "birthdate";
    attributeLabels[11] = "salary";
    attributeLabels[12] = "bonus";
    attributeLabels[13] = "comm";

    attributeNames = new String[14];
    attributeNames[0] = "empno";
    attributeNames[1] = "firstnme";
    attributeNames[2] = "midinit";
    attributeNames[3] = "lastname";
    attributeNames[4] = "workdept";
    attributeNames[5] = "phoneno";
    attributeNames[6] = "hiredate";
    attributeNames[7] = "job";
    attributeNames[8] = "edlevel";
    attributeNames[9] = "sex";
    attributeNames[10] = "birthdate";
    attributeNames[11] = "salary";
    attributeNames[12] = "bonus";
    attributeNames[13] = "comm";

    attributeNullables = new boolean[14];
    attributeNullables[0] = true;
    attributeNullables[1] = true;
    attributeNullables[2] = true;
    attributeNullables[3] = true;
    attributeNullables[4] = true;
    attributeNullables[5] = true;
    attributeNullables[6] = true;
    attributeNullables[7] = true;
    attributeNullables[8] = true;
    attributeNullables[9] = true;
    attributeNullables[10] = true;
    attributeNullables[11] = true;
    attributeNullables[12] = true;
    attributeNullables[13] = true;

    // These widths match the length limits that EmployeeManager.updateFetched enforces for the
    // character columns, for example 6 for empno and 15 for lastname.
    attributeWidths = new int[14];
    attributeWidths[0] = 6;
    attributeWidths[1] = 12;
    attributeWidths[2] = 1;
    attributeWidths[3] = 15;
    attributeWidths[4] = 3;
    attributeWidths[5] = 4;
    attributeWidths[6] = 10;
    attributeWidths[7] = 8;
    attributeWidths[8] = 2;
    attributeWidths[9] = 1;
    attributeWidths[10] = 10;
    attributeWidths[11] = 9;
    attributeWidths[12] = 9;
    attributeWidths[13] = 9;

    // Only index 0, empno, is flagged as a data id, which is why setDataIdEditable toggles just
    // that attribute.
    attributeDataIds = new boolean[14];
    attributeDataIds[0] = true;
    attributeDataIds[1] = false;
    attributeDataIds[2] = false;
    attributeDataIds[3] = false;
    attributeDataIds[4] = false;
    attributeDataIds[5] = false;
    attributeDataIds[6] = false;
    attributeDataIds[7] = false;
    attributeDataIds[8] = false;
    attributeDataIds[9] = false;
    attributeDataIds[10] = false;
    attributeDataIds[11] = false;
    attributeDataIds[12] = false;
    attributeDataIds[13] = false;
}
catch (Throwable _e)
{
// rethrow never returns normally; writing throw in front of it only satisfies the compiler that
// the static block cannot fall through.
throw rethrow(_e);
}
}
	/**
	 * The cast rejects any target that is not an Employee with a ClassCastException before the
	 * form uses it.
	 */
	protected DataAccessObject validateTarget(DataAccessObject pDataAccessObject) {
		return (Employee) pDataAccessObject;
	}
public EmployeeForm(Employee pTarget) 
{
	// The arrays must be fully built by the static block before this call, and setTarget runs only
	// after the superclass knows the attribute layout.
	super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths, attributeDataIds);
	setTarget(pTarget);	
}
public void setDataIdEditable(boolean editable)
{
	// If the requested state equals the current one, the method returns early and skips a
	// redundant setAttributeEditable call.
	if(editable==iDataIdEditable)
		return;
	iDataIdEditable=editable;
	setAttributeEditable("empno",editable);
}
public EmployeeForm() 
{
	// Gives the form a new, empty Employee so it always has a target.
	this(new Employee());	
}
public void setTargetAsEmployee(Employee pVal)
{
	super.setTarget(pVal);
}
public Employee getTargetAsEmployee()
{
	return (Employee) getTarget();
}
public void attributeFromEditor(String propertyName,java.beans.PropertyEditor editor) throws DAException
{
	// A null editor is ignored. Any property name that matches no branch is also ignored without
	// error.
	if(editor==null)
		return;

	// Each branch casts the editor value to the class listed for that attribute in
	// attributeClasses. An editor holding a String for salary, for example, would throw
	// ClassCastException.
	if (propertyName.equals("empno")) {
		getTargetAsEmployee().setEmpno((String) editor.getValue());
	} else if (propertyName.equals("firstnme")) {
		getTargetAsEmployee().setFirstnme((String) editor.getValue());
	} else if (propertyName.equals("midinit")) {
		getTargetAsEmployee().setMidinit((String) editor.getValue());
	} else if (propertyName.equals("lastname")) {
		getTargetAsEmployee().setLastname((String) editor.getValue());
	} else if (propertyName.equals("workdept")) {
		getTargetAsEmployee().setWorkdept((String) editor.getValue());
	} else if (propertyName.equals("phoneno")) {
		getTargetAsEmployee().setPhoneno((String) editor.getValue());
	} else if (propertyName.equals("hiredate")) {
		getTargetAsEmployee().setHiredate((String) editor.getValue());
	} else if (propertyName.equals("job")) {
		getTargetAsEmployee().setJob((String) editor.getValue());
	} else if (propertyName.equals("edlevel")) {
		getTargetAsEmployee().setEdlevel((java.math.BigDecimal) editor.getValue());
	} else if (propertyName.equals("sex")) {
		getTargetAsEmployee().setSex((String) editor.getValue());
	} else if (propertyName.equals("birthdate")) {
		getTargetAsEmployee().setBirthdate((String) editor.getValue());
	} else if (propertyName.equals("salary")) {
		getTargetAsEmployee().setSalary((java.math.BigDecimal) editor.getValue());
	} else if (propertyName.equals("bonus")) {
		getTargetAsEmployee().setBonus((java.math.BigDecimal) editor.getValue());
	} else if (propertyName.equals("comm")) {
		getTargetAsEmployee().setComm((java.math.BigDecimal) editor.getValue());
	}

}
public void attributeIntoEditor(String propertyName, java.beans.PropertyEditor editor)
{
	// This mirrors attributeFromEditor: a null editor or an unknown name leaves the editor
	// untouched.
	if(editor==null)
		return;

	if (propertyName.equals("empno")) {
		editor.setValue(getTargetAsEmployee().getEmpno());
	} else if (propertyName.equals("firstnme")) {
		editor.setValue(getTargetAsEmployee().getFirstnme());
	} else if (propertyName.equals("midinit")) {
		editor.setValue(getTargetAsEmployee().getMidinit());
	} else if (propertyName.equals("lastname")) {
		editor.setValue(getTargetAsEmployee().getLastname());
	} else if (propertyName.equals("workdept")) {
		editor.setValue(getTargetAsEmployee().getWorkdept());
	} else if (propertyName.equals("phoneno")) {
		editor.setValue(getTargetAsEmployee().getPhoneno());
	} else if (propertyName.equals("hiredate")) {
		editor.setValue(getTargetAsEmployee().getHiredate());
	} else if (propertyName.equals("job")) {
		editor.setValue(getTargetAsEmployee().getJob());
	} else if (propertyName.equals("edlevel")) {
		editor.setValue(getTargetAsEmployee().getEdlevel());
	} else if (propertyName.equals("sex")) {
		editor.setValue(getTargetAsEmployee().getSex());
	} else if (propertyName.equals("birthdate")) {
		editor.setValue(getTargetAsEmployee().getBirthdate());
	} else if (propertyName.equals("salary")) {
		editor.setValue(getTargetAsEmployee().getSalary());
	} else if (propertyName.equals("bonus")) {
		editor.setValue(getTargetAsEmployee().getBonus());
	} else if (propertyName.equals("comm")) {
		editor.setValue(getTargetAsEmployee().getComm());
	}

}
public boolean isDataIdEditable()
{
	return iDataIdEditable;
}
// Rethrows the given throwable unchanged, even if it is a checked exception.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
{
	// The unchecked cast to the type parameter T erases at run time, so a checked exception leaves
	// unchanged and without wrapping.
	throw (T) thrown;
}
}
