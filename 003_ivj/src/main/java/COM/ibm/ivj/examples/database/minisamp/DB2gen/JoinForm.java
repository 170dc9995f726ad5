package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

import java.beans.PropertyEditor;

/*
 * This class is the default forms based data view
 * for the Join object.
 * @see Join
 */
public class JoinForm extends DataAccessObjectForm  
{
	public static Class[] attributeClasses = null;
	public static java.lang.String[] attributeLabels = null;
	public static java.lang.String[] attributeNames = null;
	public static boolean[] attributeNullables = null;
	public static int[] attributeWidths = null;
static {
	try {
		attributeClasses = new Class[] {
			Class.forName("java.lang.String"),
			Class.forName("java.lang.String"),
			Class.forName("java.lang.String"),
			Class.forName("java.lang.String") };
		attributeLabels = new String[] {
			"deptname",
			"firstnme",
			"midinit",
			"lastname" };
		attributeNames = new String[] {
			"deptname",
			"firstnme",
			"midinit",
			"lastname" };
		attributeNullables = new boolean[] {
			false,
			false,
			false,
			false };
		attributeWidths = new int[] {
			29,
			12,
			1,
			15 };
	} catch (Throwable cnfExc) {
		// propagate the original throwable unchanged
		throw rethrow(cnfExc);
	}
}
/**
 * Return the Join target of this form. 
 * @return COM.ibm.ivj.examples.database.minisamp.DB2gen.Join
 */
public Join getTargetAsJoin() {
	return (Join) getTarget();
}
/**
 * Validate the target of this visual form. The form handles targets of type Join.
 * @param dataObject COM.ibm.ivj.eab.data.DataAccessObject
 * @return COM.ibm.ivj.eab.data.DataAccessObject
 */
protected DataAccessObject validateTarget(DataAccessObject dataObject) {
	return (Join) dataObject;
}
/**
 * Creates an instance witout data. Use setTarget to attach the form to an instance of Join. 
 */
public JoinForm() {
	// call the one-argument constructor with an empty Join, so the form
	// starts out with a Join instance as its target
	this(new Join());
}
/**
 * Set the Join target of this form.
 * @param aDataObject COM.ibm.ivj.examples.database.minisamp.DB2gen.Join
 */
public void setTargetAsJoin(Join aDataObject) {
	super.setTarget(aDataObject);
}
/**
 * Internal method used by binding support to map values into an attribute target from a source.
 * @param attributeName java.lang.String
 * @param source java.beans.PropertyEditor
 */
public void attributeFromEditor(String attributeName,PropertyEditor source) throws DAException {
	if (source == null)
		return;
	
	if (attributeName.equals("deptname") ) {					 			
 		getTargetAsJoin().setDeptname((String) source.getValue());
 	 } else 				
 	if (attributeName.equals("firstnme") ) {					 			
 		getTargetAsJoin().setFirstnme((String) source.getValue());
 	 } else 				
 	if (attributeName.equals("midinit") ) {					 			
 		getTargetAsJoin().setMidinit((String) source.getValue());
 	 } else 				
 	if (attributeName.equals("lastname") ) {					 			
 		getTargetAsJoin().setLastname((String) source.getValue());
 	 } else 	 	
	{
		// no further action, this form doesn't support the attribute requested
	}
}
/**
 * Internal method to move the value of the given attributeName from the attribute target to the
 * given editor.
 * @param attributeName java.lang.String
 * @param destination java.beans.PropertyEditor
 */
public void attributeIntoEditor(String attributeName, PropertyEditor destination) {
	if (destination == null)
		return;
if (attributeName.equals("deptname")) { 
	destination.setValue(getTargetAsJoin().getDeptname());
 } else 
if (attributeName.equals("firstnme")) { 
	destination.setValue(getTargetAsJoin().getFirstnme());
 } else 
if (attributeName.equals("midinit")) { 
	destination.setValue(getTargetAsJoin().getMidinit());
 } else 
if (attributeName.equals("lastname")) { 
	destination.setValue(getTargetAsJoin().getLastname());
 } else
	{
		// no further action, this form doesn't support the attribute requested
	}
}
/**
 * Creates a form that uses the given Join as its target.
 * @param anObject COM.ibm.ivj.examples.database.minisamp.DB2gen.Join
 */
public JoinForm(Join anObject) {
  	super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths);
  	setTarget(anObject);
}
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
