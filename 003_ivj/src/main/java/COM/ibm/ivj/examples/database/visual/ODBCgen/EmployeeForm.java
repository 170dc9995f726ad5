/*
 * Binds an Employee object to a data-access form so that property editors can show and change its
 * fourteen columns. Six parallel static arrays describe the attributes by position and go to the
 * superclass constructor. attributeIntoEditor and attributeFromEditor move one value at a time
 * between the target and an editor, matched by attribute name. The empno key attribute can be
 * locked or unlocked for editing through setDataIdEditable.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

public class EmployeeForm extends DataAccessObjectForm {

	/**
	 * Starts true and mirrors the editable state last pushed for empno, so setDataIdEditable can
	 * skip calls that would change nothing.
	 */
	private boolean iDataIdEditable = true;

	/**
	 * Entry i of each of the six arrays describes the same attribute. For example, index 8 is
	 * edlevel: a BigDecimal with width 2 that is nullable. Reordering one array without the others
	 * would misalign the metadata.
	 */
	public static java.lang.Class[] attributeClasses = new java.lang.Class[]{
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		java.math.BigDecimal.class,
		java.lang.String.class,
		java.lang.String.class,
		java.math.BigDecimal.class,
		java.math.BigDecimal.class,
		java.math.BigDecimal.class,
	};

	public static java.lang.String[] attributeLabels = new java.lang.String[]{
		"empno",
		"firstnme",
		"midinit",
		"lastname",
		"workdept",
		"phoneno",
		"hiredate",
		"job",
		"edlevel",
		"sex",
		"birthdate",
		"salary",
		"bonus",
		"comm",
	};

	public static java.lang.String[] attributeNames = new java.lang.String[]{
		"empno",
		"firstnme",
		"midinit",
		"lastname",
		"workdept",
		"phoneno",
		"hiredate",
		"job",
		"edlevel",
		"sex",
		"birthdate",
		"salary",
		"bonus",
		"comm",
	};

	public static boolean[] attributeNullables = new boolean[]{
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
	};

	/**
	 * For the string columns these widths match the length limits that
	 * EmployeeManager.updateFetched enforces, such as 6 for empno and 15 for lastname.
	 */
	public static int[] attributeWidths = new int[]{
		6,
		12,
		1,
		15,
		3,
		4,
		10,
		8,
		2,
		1,
		10,
		9,
		9,
		9,
	};

	/**
	 * Only index 0, empno, is flagged as a data id, and it is the one attribute that
	 * setDataIdEditable toggles.
	 */
	public static boolean[] attributeDataIds = new boolean[]{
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
	};
public EmployeeForm() {
	// The form is bound to a fresh, empty Employee, so the editors start with whatever values that
	// object holds.
	this(new Employee());
}
public EmployeeForm(Employee newTarget) {
	super(attributeNames,
		attributeLabels,
		attributeNullables,
		attributeClasses,
		attributeWidths,
		attributeDataIds);
	setTarget(newTarget);
}
/**
 * Copies the editor's value into the named attribute of the target.
 */
public void attributeFromEditor(String attributeName, java.beans.PropertyEditor editor) throws DAException {
	// A null editor is ignored. An unknown name falls through every branch and changes nothing. If
	// an editor returns a value of the wrong type, the cast throws ClassCastException, for example
	// a String for salary.
	if ( editor == null ) return;
	if ( attributeName.equals( "empno" ) ){
			getTargetAsEmployee().setEmpno((String) editor.getValue());
	} else if ( attributeName.equals( "firstnme" ) ){
			getTargetAsEmployee().setFirstnme((String) editor.getValue());
	} else if ( attributeName.equals( "midinit" ) ){
			getTargetAsEmployee().setMidinit((String) editor.getValue());
	} else if ( attributeName.equals( "lastname" ) ){
			getTargetAsEmployee().setLastname((String) editor.getValue());
	} else if ( attributeName.equals( "workdept" ) ){
			getTargetAsEmployee().setWorkdept((String) editor.getValue());
	} else if ( attributeName.equals( "phoneno" ) ){
			getTargetAsEmployee().setPhoneno((String) editor.getValue());
	} else if ( attributeName.equals( "hiredate" ) ){
			getTargetAsEmployee().setHiredate((String) editor.getValue());
	} else if ( attributeName.equals( "job" ) ){
			getTargetAsEmployee().setJob((String) editor.getValue());
	} else if ( attributeName.equals( "edlevel" ) ){
			getTargetAsEmployee().setEdlevel((java.math.BigDecimal) editor.getValue());
	} else if ( attributeName.equals( "sex" ) ){
			getTargetAsEmployee().setSex((String) editor.getValue());
	} else if ( attributeName.equals( "birthdate" ) ){
			getTargetAsEmployee().setBirthdate((String) editor.getValue());
	} else if ( attributeName.equals( "salary" ) ){
			getTargetAsEmployee().setSalary((java.math.BigDecimal) editor.getValue());
	} else if ( attributeName.equals( "bonus" ) ){
			getTargetAsEmployee().setBonus((java.math.BigDecimal) editor.getValue());
	} else if ( attributeName.equals( "comm" ) ){
			getTargetAsEmployee().setComm((java.math.BigDecimal) editor.getValue());
	}
}
/**
 * Loads the named attribute of the target into the editor.
 */
public void attributeIntoEditor(String attributeName, java.beans.PropertyEditor editor) {
	// A null editor is ignored, and an unknown name leaves the editor unchanged. The getter result
	// is passed as is, including null.
	if ( editor == null ) return;
	if ( attributeName.equals( "empno" ) ) {
			editor.setValue( getTargetAsEmployee().getEmpno());
	} else if ( attributeName.equals( "firstnme" ) ) {
			editor.setValue( getTargetAsEmployee().getFirstnme());
	} else if ( attributeName.equals( "midinit" ) ) {
			editor.setValue( getTargetAsEmployee().getMidinit());
	} else if ( attributeName.equals( "lastname" ) ) {
			editor.setValue( getTargetAsEmployee().getLastname());
	} else if ( attributeName.equals( "workdept" ) ) {
			editor.setValue( getTargetAsEmployee().getWorkdept());
	} else if ( attributeName.equals( "phoneno" ) ) {
			editor.setValue( getTargetAsEmployee().getPhoneno());
	} else if ( attributeName.equals( "hiredate" ) ) {
			editor.setValue( getTargetAsEmployee().getHiredate());
	} else if ( attributeName.equals( "job" ) ) {
			editor.setValue( getTargetAsEmployee().getJob());
	} else if ( attributeName.equals( "edlevel" ) ) {
			editor.setValue( getTargetAsEmployee().getEdlevel());
	} else if ( attributeName.equals( "sex" ) ) {
			editor.setValue( getTargetAsEmployee().getSex());
	} else if ( attributeName.equals( "birthdate" ) ) {
			editor.setValue( getTargetAsEmployee().getBirthdate());
	} else if ( attributeName.equals( "salary" ) ) {
			editor.setValue( getTargetAsEmployee().getSalary());
	} else if ( attributeName.equals( "bonus" ) ) {
			editor.setValue( getTargetAsEmployee().getBonus());
	} else if ( attributeName.equals( "comm" ) ) {
			editor.setValue( getTargetAsEmployee().getComm());
	}
}
public Employee getTargetAsEmployee() {
	// Throws ClassCastException if the target was set to some other DataAccessObject by a path
	// that skips validateTarget.
	return (Employee) getTarget();
}
public boolean isDataIdEditable() {
	return iDataIdEditable;
}
public void setDataIdEditable(boolean dataIdEditable) {
	// The early return avoids calling setAttributeEditable again when the requested state is
	// already in effect.
	if (dataIdEditable == iDataIdEditable) { return; }
	iDataIdEditable = dataIdEditable;
	setAttributeEditable( "empno", iDataIdEditable);
}
public void setTargetAsEmployee(Employee newTarget) {
	super.setTarget(newTarget);
}
protected DataAccessObject validateTarget(DataAccessObject target) {
	// The cast rejects any non-Employee target with ClassCastException. A null target passes,
	// because casting null succeeds.
	return (Employee) target;
}
}
