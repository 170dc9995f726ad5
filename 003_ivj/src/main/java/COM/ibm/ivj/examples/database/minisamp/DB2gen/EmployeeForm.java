package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;

public class EmployeeForm extends COM.ibm.ivj.eab.data.DataAccessObjectForm {
private boolean iDataIdEditable = true;
public static Class[] attributeClasses;
public static String[] attributeLabels;
public static String[] attributeNames;
public static boolean[] attributeNullables;
public static int[] attributeWidths;
public static boolean[] attributeDataIds;

static {

	try {
// The six attribute arrays are parallel: index i describes the same column in each, so entries
// must be added, removed or reordered in all six together.
attributeClasses = (new java.lang.Class[]{
							(Class.forName("java.lang.String")),
							(Class.forName("java.lang.String")),
							(Class.forName("java.lang.String")),
							(Class.forName("java.lang.String")),
							(Class.forName("java.lang.String")),
							(Class.forName("java.lang.String")),
							(Class.forName("java.sql.Date")),
							(Class.forName("java.lang.String")),
							(Class.forName("java.lang.Short")),
							(Class.forName("java.lang.String")),
							(Class.forName("java.sql.Date")),
							(Class.forName("java.math.BigDecimal")),
							(Class.forName("java.math.BigDecimal")),
							(Class.forName("java.math.BigDecimal")),
							});
attributeLabels = (new java.lang.String[]{
							("empno"),
							("firstnme"),
							("midinit"),
							("lastname"),
							("workdept"),
							("phoneno"),
							("hiredate"),
							("job"),
							("edlevel"),
							("sex"),
							("birthdate"),
							("salary"),
							("bonus"),
							("comm"),
							});
attributeNames = (new java.lang.String[]{
							("empno"),
							("firstnme"),
							("midinit"),
							("lastname"),
							("workdept"),
							("phoneno"),
							("hiredate"),
							("job"),
							("edlevel"),
							("sex"),
							("birthdate"),
							("salary"),
							("bonus"),
							("comm"),
							});
// Only empno, firstnme, midinit, lastname and edlevel are marked not nullable.
attributeNullables = (new boolean[]{
							false,
							false,
							false,
							false,
							true,
							true,
							true,
							true,
							false,
							true,
							true,
							true,
							true,
							true,
							});
// One width per column, for example 6 for empno and 11 for each BigDecimal column.
attributeWidths = (new int[]{
							6,
							12,
							1,
							15,
							3,
							4,
							10,
							8,
							5,
							1,
							10,
							11,
							11,
							11,
							});
// empno is the only data id column, which is why setDataIdEditable toggles just that attribute.
attributeDataIds = (new boolean[]{
							true,
							false,
							false,
							false,
							false,
							false,
							false,
							false,
							false,
							false,
							false,
							false,
							false,
							false,
							});
} catch (Throwable t) {
// A Class.forName failure propagates unchanged out of class initialization.
throw sneakyThrow(t);
}
}
/** Sets the target. Can be overridden by subclasses to accept only a subclass of target objects. The
  * implementation of this method in a subclass should call this method.
  */
public void setTargetAsEmployee(Employee target) {
setTarget((DataAccessObject)target);
}
/** Sets the target. Can be overridden by subclasses to accept only a subclass of target objects. The
  * implementation of this method in a subclass should call this method.
  *	This method must be overriden in the subclass to validate the proper class of target and return
  * it as the proper class (or null).
  */

protected DataAccessObject validateTarget(DataAccessObject target) {
// Throws ClassCastException for a target that is not an Employee; a null target passes through.
return (Employee)target;
}
public EmployeeForm() {
	// A new Employee becomes the target.
	this(new Employee());
}
/** Sets the editable characteristics of the DataId attributes.  By default, DataIds are editable.
  * This value should be set to false
*	before modfying the DataId of the target object.
  */
public void setDataIdEditable(boolean val){
	// An unchanged value returns early, so setAttributeEditable is called only on a real change.
	if (val == iDataIdEditable)
	        return;
	iDataIdEditable = val;
	// This name must match the single data id column marked true in attributeDataIds.
	setAttributeEditable("empno", val);
}
public EmployeeForm(Employee employee) {
	// The arrays are registered with the base form before the target is set.
	super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths, attributeDataIds);
	setTarget(employee);
}
/** Marshals the data from the type-specific property editor into dao specific format.
  */
public void attributeFromEditor(String propertyName, java.beans.PropertyEditor editor) throws DAException {
// A null editor leaves the target untouched.
if (editor == null)
	return;
// Unknown property names are ignored. Each editor value is cast to the class at the same index in
// attributeClasses, and a mismatch throws ClassCastException. For edlevel, a null value throws
// NullPointerException at shortValue.
if (propertyName.equals("empno"))
getTargetAsEmployee().setEmpno((((java.lang.String) editor.getValue())));
else
if (propertyName.equals("firstnme"))
getTargetAsEmployee().setFirstnme((((java.lang.String) editor.getValue())));
else
if (propertyName.equals("midinit"))
getTargetAsEmployee().setMidinit((((java.lang.String) editor.getValue())));
else
if (propertyName.equals("lastname"))
getTargetAsEmployee().setLastname((((java.lang.String) editor.getValue())));
else
if (propertyName.equals("workdept"))
getTargetAsEmployee().setWorkdept((((java.lang.String) editor.getValue())));
else
if (propertyName.equals("phoneno"))
getTargetAsEmployee().setPhoneno((((java.lang.String) editor.getValue())));
else
if (propertyName.equals("hiredate"))
getTargetAsEmployee().setHiredate((((java.sql.Date) editor.getValue())));
else
if (propertyName.equals("job"))
getTargetAsEmployee().setJob((((java.lang.String) editor.getValue())));
else
if (propertyName.equals("edlevel"))
getTargetAsEmployee().setEdlevel(((java.lang.Short) editor.getValue()).shortValue());
else
if (propertyName.equals("sex"))
getTargetAsEmployee().setSex((((java.lang.String) editor.getValue())));
else
if (propertyName.equals("birthdate"))
getTargetAsEmployee().setBirthdate((((java.sql.Date) editor.getValue())));
else
if (propertyName.equals("salary"))
getTargetAsEmployee().setSalary((((java.math.BigDecimal) editor.getValue())));
else
if (propertyName.equals("bonus"))
getTargetAsEmployee().setBonus((((java.math.BigDecimal) editor.getValue())));
else
if (propertyName.equals("comm"))
getTargetAsEmployee().setComm((((java.math.BigDecimal) editor.getValue())));
}
/** Marshals the data from the dao specific object into the type-specific property editor.
  */
public void attributeIntoEditor(String propertyName, java.beans.PropertyEditor editor) {
if (editor == null)
	return;
// edlevel is boxed into a Short to match its attribute class; unknown names leave the editor
// unchanged.
if (propertyName.equals("empno"))
editor.setValue(getTargetAsEmployee().getEmpno());
else
if (propertyName.equals("firstnme"))
editor.setValue(getTargetAsEmployee().getFirstnme());
else
if (propertyName.equals("midinit"))
editor.setValue(getTargetAsEmployee().getMidinit());
else
if (propertyName.equals("lastname"))
editor.setValue(getTargetAsEmployee().getLastname());
else
if (propertyName.equals("workdept"))
editor.setValue(getTargetAsEmployee().getWorkdept());
else
if (propertyName.equals("phoneno"))
editor.setValue(getTargetAsEmployee().getPhoneno());
else
if (propertyName.equals("hiredate"))
editor.setValue(getTargetAsEmployee().getHiredate());
else
if (propertyName.equals("job"))
editor.setValue(getTargetAsEmployee().getJob());
else
if (propertyName.equals("edlevel"))
editor.setValue(new java.lang.Short(getTargetAsEmployee().getEdlevel()));
else
if (propertyName.equals("sex"))
editor.setValue(getTargetAsEmployee().getSex());
else
if (propertyName.equals("birthdate"))
editor.setValue(getTargetAsEmployee().getBirthdate());
else
if (propertyName.equals("salary"))
editor.setValue(getTargetAsEmployee().getSalary());
else
if (propertyName.equals("bonus"))
editor.setValue(getTargetAsEmployee().getBonus());
else
if (propertyName.equals("comm"))
editor.setValue(getTargetAsEmployee().getComm());
}
/** Returns the target as the proper class.
  */
public Employee getTargetAsEmployee() {
// Throws ClassCastException if the target is not an Employee.
return (Employee) getTarget();
}
/** Return this setting of the dataId editable flag.  This value should be set to false
  * when modifying the DataId of the target.
  */
public boolean isDataIdEditable() { return iDataIdEditable; }

private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
	throw (T)t;
}
}
