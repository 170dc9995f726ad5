package com.ibm.ivj.testpilot.view;

import com.ibm.ivj.testpilot.control.MemberController;

/**
 * Event fired by a MembersView: the selection changed or an invoke was requested.
 */
public class MembersViewEvent extends java.util.EventObject {
	private MemberController controller;
/**
 * @param source the view
 * @param controller the controller the event is about (may be null)
 */
public MembersViewEvent(Object source, MemberController controller) {
	super(source);
	this.controller = controller;
}
public MemberController getController() {
	return controller;
}
}
