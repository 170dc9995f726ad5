package com.ibm.ivj.testpilot.control;

/**
 * Event fired by a MemberController to its MemberControlEventListeners.
 * The id tells which listener method receives it; a listener that handles
 * the event consumes it, and a listener that answers a request (a new value,
 * a member mask) puts the answer in the result object.
 */
public class MemberControlEvent extends java.util.EventObject {
	public static final int MEMBER_DETACHED = 0;
	public static final int MEMBER_MASK_REQUESTED = 1;
	public static final int MEMBER_VALUE_CHANGED = 2;
	public static final int MEMBER_VALUE_REQUESTED = 3;
	public static final int MEMBER_WARNING = 4;
	public static final int METHOD_EXCEPTION_THROWN = 5;
	public static final int METHOD_INVOKE_EXCEPTION = 6;
	public static final int METHOD_INVOKE_RESULT = 7;
	private int id;
	private boolean consumed = false;
	private String message = null;
	private Throwable exception = null;
	private Class requestedType = null;
	private Object resultObject = null;
	private boolean hideMembersRequested = false;
	private boolean showMembersRequested = false;
	private boolean selectRequested = false;
/**
 * @param controller the controller the event is about
 * @param id one of the constants of this class
 */
public MemberControlEvent(MemberController controller, int id) {
	super(controller);
	this.id = id;
}
public void consume() {
	consumed = true;
}
public MemberController getController() {
	return (MemberController)getSource();
}
public Throwable getException() {
	return exception;
}
public boolean getHideMembersRequested() {
	return hideMembersRequested;
}
public int getId() {
	return id;
}
public String getMessage() {
	return message;
}
public Class getRequestedType() {
	return requestedType;
}
public Object getResultObject() {
	return resultObject;
}
public boolean getSelectRequested() {
	return selectRequested;
}
public boolean getShowMembersRequested() {
	return showMembersRequested;
}
public boolean isConsumed() {
	return consumed;
}
public void setException(Throwable exception) {
	this.exception = exception;
}
public void setMessage(String message) {
	this.message = message;
}
/**
 * Which members the view should hide or show, and whether it should select the member.
 */
public void setMembersRequest(boolean hide, boolean show, boolean select) {
	hideMembersRequested = hide;
	showMembersRequested = show;
	selectRequested = select;
}
public void setRequestedType(Class requestedType) {
	this.requestedType = requestedType;
}
public void setResultObject(Object resultObject) {
	this.resultObject = resultObject;
}
}
