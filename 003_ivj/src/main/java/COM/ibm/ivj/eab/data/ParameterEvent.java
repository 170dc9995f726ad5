package COM.ibm.ivj.eab.data;

import COM.ibm.ivj.javabeans.IParameterEvent;

/**
 * The sole responsibility for this is to update the meaning of IParameterEvent.
 */
public class ParameterEvent extends IParameterEvent {
	private static String copywrite = "IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of IBM\n(C) Copyright IBM Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
	private String actionName;
/**
 * @param source Object
 */
public ParameterEvent(Object source) {
	// With no action name, toString falls back to the superclass form.
	this(source, null, null);
}
/**
 * @param source Object
 * @param actionName java.lang.String
 */
public ParameterEvent(Object source, String actionName) {
	this(source, actionName, null);
}
/**
 * @param source Object
 * @param aName java.lang.String
 * @param parm java.lang.Object
 */
public ParameterEvent(Object source, String aName, Object parm) {
	// The parameter is held by IParameterEvent and read back through getParameter.
	super(source, parm);
	actionName = aName;
}
public String getActionName() {
	return actionName;
}
/**
 * Description of this event.
 * @return String
 */
public String toString() {
	// A null action name is the sign to use the inherited description, whatever the parameter
	// holds.
	if (actionName == null) {
		return super.toString();
	} else if (getParameter() != null) {
		return new String(actionName + ": " + getParameter());
	} else {
		return new String(actionName);
	}
}
}
