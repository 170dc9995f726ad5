/*
 * Binds one EmployeeDataId to an editable form. The constructor hands the superclass parallel
 * arrays that describe the single empno attribute, and the two attribute methods copy that value
 * between a property editor and the target by attribute name.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

import java.beans.PropertyEditor;

public class EmployeeDataIdForm extends DataAccessObjectForm {
	 public static java.lang.Class[] attributeClasses = new java.lang.Class[] { java.lang.String.class };

	 static private String[] attributeLabels = new String[] { 
"empno" };
	 static private String[] attributeNames = new String[] { 
"empno" };
	 static private boolean[] attributeNullables  = new boolean[] { false };
	 /**
	  * Index 0 of each parallel array describes empno; the width of 6 matches the length limit
	  * that updateFetched enforces.
	  */
	 static private int[] attributeWidths   = new int[] { 6 };
public void setTargetAsEmployeeDataId(EmployeeDataId argEmployeeDataId) {
	super.setTarget( argEmployeeDataId);
}
/**
 * Ensures that Target is assignable to EmployeeDataId, and returns the result.
 */
protected DataAccessObject validateTarget(DataAccessObject proposedTarget) {
	// The cast throws ClassCastException for any target that is not an EmployeeDataId.
	return (EmployeeDataId) proposedTarget;
}
public EmployeeDataIdForm() {
	 this( new EmployeeDataId());


}
public EmployeeDataId getTargetAsEmployeeDataId() {

	return (EmployeeDataId) getTarget();
}
 public void attributeFromEditor (String attributeName, PropertyEditor pe) throws DAException {

	 if (pe == null) 
		 return;


	 // Goes through setEmpno, so the change marks the identifier modified and fires a property
	 // change; any other attribute name does nothing.
	 if (attributeName.equals( "empno"))
		 getTargetAsEmployeeDataId().setEmpno( (String) pe.getValue());
	 


}
 public void attributeIntoEditor (String attributeName, PropertyEditor pe) {

	 if (pe == null) 
		 return;


	 if (attributeName.equals( "empno"))
		 pe.setValue( getTargetAsEmployeeDataId().getEmpno());
	 


 }
public EmployeeDataIdForm(EmployeeDataId theEmployeeDataId) {
	 super( attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths);
		setTarget( theEmployeeDataId);



}
}
