/*
 * Carries the source, the action name and an optional parameter of a completed PersistentObject
 * action.
 */
package COM.ibm.ivj.eab.data;

/**
 * Event fired by POCompleteSupport.
 */
public class POCompleteEvent extends ParameterEvent {
public POCompleteEvent(Object source, String actionName) {
	super(source, actionName);
}
public POCompleteEvent(Object source, String actionName, Object parameter) {
	super(source, actionName, parameter);
}
}
