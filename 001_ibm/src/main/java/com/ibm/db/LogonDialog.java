/*
 * A modal AWT dialog that asks for a database user ID and password. The constructor builds the
 * fields and buttons, and OK, Cancel and closing the window all end in close. close records
 * whether the answer was accepted and disposes the dialog. promptAndSetUID(String[], String[])
 * fills the fields, shows the dialog and reads the answers back once it returns. The spec variant
 * wraps it and replaces the spec's logon.
 */
package com.ibm.db;

import com.ibm.db.base.DatabaseConnectionSpec;
import com.ibm.db.base.DatabaseLogonSpec;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Asks for the user ID and password of a database logon (modal).
 */
public class LogonDialog extends Dialog {
	private TextField userField = new TextField(20);
	private TextField passwordField = new TextField(20);
	private boolean accepted;
	private boolean ownsFrame;

public LogonDialog(Component owner) {
	super(frameFor(owner), "Database Logon", true);
	// True when the owner sits in no Frame, so frameFor made a fresh Frame that close must dispose
	// along with the dialog.
	ownsFrame = getFrameForComponent(owner) == null;
	passwordField.setEchoChar('*');
	Panel fields = new Panel(new GridLayout(2, 2, 5, 5));
	fields.add(new Label("User ID:"));
	fields.add(userField);
	fields.add(new Label("Password:"));
	fields.add(passwordField);
	Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
	Button ok = new Button("OK");
	Button cancel = new Button("Cancel");
	buttons.add(ok);
	buttons.add(cancel);
	add("Center", fields);
	add("South", buttons);
	ok.addActionListener(e -> close(true));
	cancel.addActionListener(e -> close(false));
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			close(false);
		}
	});
	pack();
}
/**
 * The dialog needs a Frame owner. When the component has none, for example the null that
 * DatabaseConnection.connect passes, a new Frame stands in.
 */
private static Frame frameFor(Component owner) {
	Frame frame = getFrameForComponent(owner);
	return frame != null ? frame : new Frame();
}
private void close(boolean ok) {
	accepted = ok;
	dispose();
	if (ownsFrame)
		getOwner().dispose();
}
/**
 * Walks up the parent chain to the first Frame; gives null for a null component or one outside any
 * Frame.
 */
public static Frame getFrameForComponent(Component c) {
	while (c != null && !(c instanceof Frame))
		c = c.getParent();
	return (Frame) c;
}
/**
 * Asks for the logon of the spec and stores it there; false when cancelled.
 */
public boolean promptAndSetUID(DatabaseConnectionSpec spec) {
	DatabaseLogonSpec logon = spec.getLogonSpec();
	// Only the user ID is pre-filled. The password starts empty, so on OK the new
	// DatabaseLogonSpec replaces any stored password with the typed one.
	String[] uid = {logon == null ? "" : logon.getId()};
	String[] pw = {""};
	if (!promptAndSetUID(uid, pw))
		return false;
	spec.setLogonSpec(new DatabaseLogonSpec(uid[0], pw[0]));
	return true;
}
/**
 * Shows uid[0] and asks; the answers go into uid[0] and pw[0]. False when cancelled.
 */
public boolean promptAndSetUID(String[] uid, String[] pw) {
	userField.setText(uid[0] == null ? "" : uid[0]);
	passwordField.setText("");
	// Reset before showing, so a reused dialog closed by the window button does not report an
	// earlier OK.
	accepted = false;
	// The dialog is modal, so this blocks until close disposes it; by then accepted tells which
	// way it ended.
	setVisible(true);
	if (accepted) {
		uid[0] = userField.getText();
		pw[0] = passwordField.getText();
	}
	return accepted;
}
}
