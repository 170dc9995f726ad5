/*
 * Carries the source, the action name and an optional parameter of a completed manager action.
 */
package COM.ibm.ivj.eab.data;

/**
 * Event fired by ManagerCompleteSupport.
 */
public class ManagerCompleteEvent extends ParameterEvent {
public ManagerCompleteEvent(Object source, String actionName) {
	super(source, actionName);
}
public ManagerCompleteEvent(Object source, String actionName, Object parameter) {
	super(source, actionName, parameter);
}
}
