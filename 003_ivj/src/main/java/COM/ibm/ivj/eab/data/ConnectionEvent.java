/*
 * An event with an action name and, optionally, a parameter, both handed on to ParameterEvent.
 */
package COM.ibm.ivj.eab.data;

/**
 * Event fired by ConnectionSupport.
 */
public class ConnectionEvent extends ParameterEvent {
public ConnectionEvent(Object source, String actionName) {
	super(source, actionName);
}
public ConnectionEvent(Object source, String actionName, Object parameter) {
	super(source, actionName, parameter);
}
}
