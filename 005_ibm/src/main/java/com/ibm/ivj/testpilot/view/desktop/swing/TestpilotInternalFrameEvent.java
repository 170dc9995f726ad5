package com.ibm.ivj.testpilot.view.desktop.swing;

import com.ibm.ivj.testpilot.control.MemberController;

/**
 * Event fired by a TestpilotInternalFrame to the desktop frame.
 */
public class TestpilotInternalFrameEvent extends java.util.EventObject {
	private MemberController controller = null;
	private boolean consumed = false;
public TestpilotInternalFrameEvent(TestpilotInternalFrame source) {
	super(source);
}
public TestpilotInternalFrameEvent(TestpilotInternalFrame source, MemberController controller) {
	super(source);
	this.controller = controller;
}
public void consume() {
	consumed = true;
}
/**
 * The controller the event is about; null means the frame's selected one.
 */
public MemberController getController() {
	return controller;
}
public TestpilotInternalFrame getTestpilotInternalFrame() {
	return (TestpilotInternalFrame)getSource();
}
public boolean isConsumed() {
	return consumed;
}
}
