/*
 * A tool bar whose buttons forward requests to a UserRequestHandler. It tracks two members
 * separately: the selected member, used by new, null, copy and paste, and the invoke target, used
 * by the invoke button. Each setter enables its buttons from that member, and actionPerformed
 * hands the stored member to the handler. Both start null, so every button starts disabled.
 */
package com.ibm.ivj.testpilot.view.swing;

import com.ibm.ivj.testpilot.control.MemberController;
import com.ibm.ivj.testpilot.control.UserRequestHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Tool bar of the desktop frame: construct a new object, assign null, copy,
 * paste (on the selected member) and invoke (the selected method).
 */
public class TestpilotToolBar extends javax.swing.JToolBar implements ActionListener {
	private UserRequestHandler handler;
	private MemberController selectedController = null;
	/**
	 * Kept apart from selectedController because the method to invoke need not be the selected
	 * member.
	 */
	private MemberController invokeTarget = null;
	private JButton newButton;
	private JButton nullButton;
	private JButton copyButton;
	private JButton pasteButton;
	private JButton invokeButton;
/**
 * @param handler the handler that carries out the buttons' requests
 */
public TestpilotToolBar(UserRequestHandler handler) {
	super();
	this.handler = handler;
	// The bar stays fixed in the frame.
	setFloatable(false);
	newButton = createButton("NEW_TIP");
	nullButton = createButton("ASSIGN_NULL_TIP");
	copyButton = createButton("COPY_TIP");
	pasteButton = createButton("PASTE_TIP");
	addSeparator();
	invokeButton = createButton("INVOKE_TIP");
	// Passing null disables every button before any member is known.
	setSelectedController(null);
	setInvokeTarget(null);
}
public void actionPerformed(ActionEvent e) {
	Object source = e.getSource();
	// New maps to handleComplexNewRequest and the null button to handleAssignNullRequest.
	if (source == newButton)
		handler.handleComplexNewRequest(selectedController);
	else if (source == nullButton)
		handler.handleAssignNullRequest(selectedController);
	else if (source == copyButton)
		handler.handleCopyRequest(selectedController);
	else if (source == pasteButton)
		handler.handlePasteRequest(selectedController);
	else if (source == invokeButton)
		handler.handleInvokeRequest(invokeTarget);
}
/**
 * The same resource text serves as both label and tooltip.
 */
private JButton createButton(String key) {
	String text = ResourceHandler.getHandler().getMessage(key);
	JButton button = new JButton(text);
	button.setToolTipText(text);
	button.addActionListener(this);
	add(button);
	return button;
}
public MemberController getSelectedController() {
	return selectedController;
}
/**
 * Sets the method the invoke button invokes.
 */
public void setInvokeTarget(MemberController controller) {
	invokeTarget = controller;
	// Checked only when the target is set, so a later change in invokability needs another call.
	invokeButton.setEnabled(controller != null && controller.getModel().isCurrentlyInvokable());
}
/**
 * Sets the member the other buttons act on.
 */
public void setSelectedController(MemberController controller) {
	selectedController = controller;
	// && short-circuits, so no getter is called on null.
	newButton.setEnabled(controller != null && controller.getAllowsComplexNew());
	nullButton.setEnabled(controller != null && controller.getAllowsNullValue());
	copyButton.setEnabled(controller != null && controller.getAllowsCopy());
	pasteButton.setEnabled(controller != null && controller.getAllowsPaste());
}
}
