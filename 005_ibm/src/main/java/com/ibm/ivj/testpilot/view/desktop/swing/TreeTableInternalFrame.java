/*
 * Shows the members of a root MemberController in a TreeTablePanel inside a 500 by 300 internal
 * frame, and answers invoke-target and selection queries by asking that panel.
 */
package com.ibm.ivj.testpilot.view.desktop.swing;

import com.ibm.ivj.testpilot.control.MemberController;
import com.ibm.ivj.testpilot.view.swing.TreeTablePanel;

public class TreeTableInternalFrame extends TestpilotInternalFrame {
	private static String copyright = "Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	private TreeTablePanel membersPanel;
	private MemberController rootController;

public TreeTableInternalFrame(TestpilotDesktopPane desktopPane, MemberController root) {
	super(desktopPane);
	// The root must be stored before initialize runs, because initialize builds the panel from
	// getRootController and would otherwise pass null.
	rootController = root;
	initialize();
}
public MemberController getInvokeTarget() {
	return getMembersPanel().getInvokeTarget();
}
/**
 * @return TreeTablePanel
 */
protected final TreeTablePanel getMembersPanel() {
	if (membersPanel == null) {
		membersPanel = new TreeTablePanel(getRootController());
		// Registers this frame for the panel's member view events; this happens once, because the
		// panel is only built on the first call.
		membersPanel.addMembersViewEventListener(this);
	}
	return membersPanel;
}
/**
 * @return MemberController
 */
protected MemberController getRootController() {
	return rootController;
}
public MemberController getSelectedController() {
	return getMembersPanel().getSelectedController();
}
private void initialize() {
	setSize(500, 300);
	getContentPane().add(getMembersPanel());
}
}
