/*
 * Builds a JMenu of requests on one member and routes each chosen item to a UserRequestHandler.
 * setController stores the current member and enables each item from that member's allows flags.
 * actionPerformed passes the same stored member to the matching handler method, so the member that
 * enabled an item is the one it acts on. Nothing happens until setContext supplies a handler. The
 * declared and actual type items form a radio pair whose selection mirrors the model's
 * use-declared-type flag.
 */
package com.ibm.ivj.testpilot.view.swing;

import com.ibm.ivj.testpilot.control.MemberController;
import com.ibm.ivj.testpilot.control.UserRequestHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

/**
 * The menu of the requests on one member. Its items are enabled as the
 * member allows them and are carried out by the context (the desktop frame).
 */
public class SwingMemberMenu implements ActionListener {
	private JMenu menu;
	/**
	 * Null until setContext is called; while it is null, actionPerformed ignores every item.
	 */
	private UserRequestHandler context = null;
	private MemberController controller = null;
	/**
	 * These fields are compared by identity in actionPerformed to find which item fired.
	 */
	private JMenuItem copyItem, pasteItem, defaultNewItem, complexNewItem, destroyItem, invokeItem,
		inspectItem, detachItem, showItem, refreshItem;
	private JMenu typeMenu;
	private JRadioButtonMenuItem declaredTypeItem, actualTypeItem;
/**
 * @param title the menu's text
 */
public SwingMemberMenu(String title) {
	menu = new JMenu(title);
	copyItem = createItem(menu, "COPY");
	pasteItem = createItem(menu, "PASTE");
	menu.addSeparator();
	defaultNewItem = createItem(menu, "DEFAULTNEW");
	complexNewItem = createItem(menu, "COMPLEXNEW");
	destroyItem = createItem(menu, "DESTROY");
	menu.addSeparator();
	invokeItem = createItem(menu, "INVOKE");
	inspectItem = createItem(menu, "INSPECT");
	detachItem = createItem(menu, "DETACH");
	menu.addSeparator();
	showItem = createItem(menu, "SHOW");
	typeMenu = new JMenu(getText("TYPE_SUBMENU"));
	// Makes the two type items mutually exclusive.
	ButtonGroup group = new ButtonGroup();
	declaredTypeItem = new JRadioButtonMenuItem(getText("DECLARED_TYPE"));
	actualTypeItem = new JRadioButtonMenuItem(getText("ACTUAL_TYPE"));
	group.add(declaredTypeItem);
	group.add(actualTypeItem);
	// add returns the item, so the listener is attached in the same step.
	typeMenu.add(declaredTypeItem).addActionListener(this);
	typeMenu.add(actualTypeItem).addActionListener(this);
	menu.add(typeMenu);
	refreshItem = createItem(menu, "REFRESH_VIEW");
	// With no member, every item starts disabled.
	setController(null);
}
public void actionPerformed(ActionEvent e) {
	Object source = e.getSource();
	// Checked before any dispatch, so clicks do nothing until a handler exists.
	if (context == null)
		return;
	// Some items map to differently named requests: destroy assigns null, show changes the member
	// mask, and the declared and actual type items pass true and false to
	// handleTypeViewChangeRequest.
	if (source == copyItem)
		context.handleCopyRequest(controller);
	else if (source == pasteItem)
		context.handlePasteRequest(controller);
	else if (source == defaultNewItem)
		context.handleDefaultNewRequest(controller);
	else if (source == complexNewItem)
		context.handleComplexNewRequest(controller);
	else if (source == destroyItem)
		context.handleAssignNullRequest(controller);
	else if (source == invokeItem)
		context.handleInvokeRequest(controller);
	else if (source == inspectItem)
		context.handleInspectRequest(controller);
	else if (source == detachItem)
		context.handleDetachRequest(controller);
	else if (source == showItem)
		context.handleMemberMaskChangeRequest(controller);
	else if (source == declaredTypeItem)
		context.handleTypeViewChangeRequest(controller, true);
	else if (source == actualTypeItem)
		context.handleTypeViewChangeRequest(controller, false);
	else if (source == refreshItem)
		context.handleRefreshViewRequest(controller);
}
/**
 * Labels come from the resource text for the key; items are appended in call order, which sets the
 * menu order together with the separators.
 */
private JMenuItem createItem(JMenu parent, String key) {
	JMenuItem item = new JMenuItem(getText(key));
	item.addActionListener(this);
	parent.add(item);
	return item;
}
public JMenu getMenu() {
	return menu;
}
private static String getText(String key) {
	return com.ibm.ivj.testpilot.view.ResourceHandler.getHandler().getMessage(key);
}
/**
 * Sets the handler of the requests.
 */
public void setContext(UserRequestHandler context) {
	this.context = context;
}
/**
 * Sets the member the items act on and enables them as it allows.
 */
public void setController(MemberController controller) {
	this.controller = controller;
	// && short-circuits, so no getter is called on a null controller; with null, every item
	// including refresh is disabled.
	boolean present = (controller != null);
	copyItem.setEnabled(present && controller.getAllowsCopy());
	pasteItem.setEnabled(present && controller.getAllowsPaste());
	defaultNewItem.setEnabled(present && controller.getAllowsDefaultNew());
	complexNewItem.setEnabled(present && controller.getAllowsComplexNew());
	destroyItem.setEnabled(present && controller.getAllowsNullValue());
	// Invoke follows the model's current state rather than an allows flag, so it must be set again
	// when that state changes.
	invokeItem.setEnabled(present && controller.getModel().isCurrentlyInvokable());
	inspectItem.setEnabled(present && controller.getAllowsInspection());
	detachItem.setEnabled(present && controller.getAllowsDetach());
	showItem.setEnabled(present && controller.getAllowsShowViewChange());
	typeMenu.setEnabled(present && controller.getAllowsTypeViewChange());
	// Refresh needs only a member.
	refreshItem.setEnabled(present);
	// With no member, the radio items keep their last selection, but the submenu is disabled.
	if (present) {
		// Exactly one of the pair is set to true, so the group shows the model's flag.
		declaredTypeItem.setSelected(controller.getModel().getUseDeclaredType());
		actualTypeItem.setSelected(!controller.getModel().getUseDeclaredType());
	}
}
}
