package com.ibm.sqlassist;

import com.ibm.sqlassist.common.ColumnTextField;
import com.ibm.sqlassist.common.PanelObject;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Allow the user to define a variable field. The variable may then be used in
 * the generated SQL statement.
 */

public class SQLAssistVariableDialog
	extends Dialog
	implements ActionListener, WindowListener, TextListener, KeyListener {
	private SQLAssistPanel resource;
	private ColumnTextField columnTextField;
	private ColumnTextField variableTF;
	private Button okButton, resetButton, cancelButton;
	private boolean oldIsVariable = false;

/**
 * Constructor for SQLAssistVariableDialog.
 *
 * @param r SQLAssistPanel
 * @param t ColumnTextField
 */

public SQLAssistVariableDialog(SQLAssistPanel r, ColumnTextField t) {
	super(r.getGui().getParentFrame(), "", true);
	resource = r;
	columnTextField = t;
	// The field's variable flag is saved so Cancel can put it back.
	oldIsVariable = columnTextField.getIsVariable();
	build();
}

/**
 * Attend to pushbuttons.
 *
 * @param event ActionEvent
 */

public void actionPerformed(ActionEvent event) {
	if (event.getSource().equals(okButton)) {
		processOkButton();
	} else
		if (event.getSource().equals(resetButton)) {
			processResetButton();
		} else
			if (event.getSource().equals(cancelButton)) {
				processCancelButton();
			}
}

/**
 * Assemble the dialog.
 */

private void build() {

	// Set the dialog title based on if existing or new variable definition
	setTitle();

	// Build the variable entry field
	Container variablePanel =
		new PanelObject(
			resource.getString(
				SQLAssistStrings.Variable_Label,
				new String[] { getReferToAs()}),
			10);
	variableTF =
		new ColumnTextField(
			resource,
			columnTextField.getColumnObject(),
			columnTextField.getText());
	// The copy is flagged as a variable and locked before the listeners are added, so this setup
	// fires no reset check.
	variableTF.setIsVariable(true);
	variableTF.setIsLocked(true);
	// The caret is placed at the end of the current text, with nothing selected.
	variableTF.setSelectionStart(variableTF.getText().length());
	variableTF.setSelectionEnd(variableTF.getText().length());
	variablePanel.add("Center", variableTF);

	// Build the pushbutton panel
	Container buttonsPanel = new Panel();
	buttonsPanel.setLayout(new GridLayout(1, 3, 10, 10));
	okButton = new Button(resource.getString(SQLAssistStrings.OK_Button));
	resetButton =
		new Button(resource.getString(SQLAssistStrings.Reset_Button));
	cancelButton =
		new Button(resource.getString(SQLAssistStrings.Cancel_Button));
	buttonsPanel.add(okButton);
	buttonsPanel.add(cancelButton);
	buttonsPanel.add(resetButton);
	Container southButtonPanel = new Panel();
	southButtonPanel.setLayout(new BorderLayout());
	southButtonPanel.add("East", buttonsPanel);
	variablePanel.add("South", southButtonPanel);

	// Build the overall dialog panel
	Panel mainPanel = new Panel();
	mainPanel.setLayout(new BorderLayout());
	mainPanel.add("North", variablePanel);

	// Set the background color of the dialog to the desired one, if any
	if (resource.getOptions().getDialogBackgroundColor() != null) {
		this.setBackground(resource.getOptions().getDialogBackgroundColor());
		mainPanel.setBackground(
			resource.getOptions().getDialogBackgroundColor());
	}

	// Assemble the dialog with a 10x10 border
	setLayout(new BorderLayout(0, 0));
	add("Center", mainPanel);
	add("North", SQLAssistUtils.spacer(10));
	add("South", SQLAssistUtils.spacer(10));
	add("East", SQLAssistUtils.spacer(10));
	add("West", SQLAssistUtils.spacer(10));

	// Finalize the dialog
	setResizable(true);
	pack();

	// Attach the listeners
	variableTF.addTextListener(this);
	variableTF.addKeyListener(this);
	okButton.addActionListener(this);
	resetButton.addActionListener(this);
	cancelButton.addActionListener(this);
	okButton.addKeyListener(this);
	resetButton.addKeyListener(this);
	cancelButton.addKeyListener(this);

	// set the pushbuttons
	resetButtons();
	addWindowListener(this);

	// Apply the variable font to the field
	variableTF.setVariableFont();
}

/**
 * Get the cancel button.
 *
 * @return Button
 */

public Button getCancelButton() {
	return cancelButton;
}

/**
 * Get the ok pushbutton.
 *
 * @return Button
 */

public Button getOkButton() {
	return okButton;
}

/**
 * Determine the refer to as text of "Variable" or "Parameter" based on options.
 *
 * @return String (variable_Text or parameter_Text)
 */

private String getReferToAs() {
	String referTo;
	if (resource.getOptions().getReferToAsVariable()) {
		referTo = resource.getString(SQLAssistStrings.variable_Text);
	} else {
		referTo = resource.getString(SQLAssistStrings.parameter_Text);
	}
	return referTo;
}

/**
 * Get the reset pushbutton.
 *
 * @return Button
 */

public Button getResetButton() {
	return resetButton;
}

/**
 * Service a key event.
 *
 * @param event KeyEvent
 */

public void keyPressed(KeyEvent event) {

	// Enter key in a non-empty variable field accepts the value
	if (event.getKeyCode() == KeyEvent.VK_ENTER
		&& event.getSource() == variableTF
		&& !variableTF.getText().equals("")) {
		processOkButton();
	} else
		if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {

			// Escape cancels the dialog based setting
			if (resource.getOptions().getSupportEscapeCancelDialog()) {
				processCancelButton();
			}

		}
}

/**
 * Provided for interface fulfillment.
 *
 * @param e KeyEvent
 */

public void keyReleased(KeyEvent e) {
}

/**
 * Provided for interface fulfillment.
 *
 * @param e KeyEvent
 */

public void keyTyped(KeyEvent e) {
}

/**
 * Process cancel button by doing nothing other than resetting the displayed
 * font and restoring original state.
 */

private void processCancelButton() {
	columnTextField.setIsVariable(oldIsVariable);
	terminate();
}

/**
 * Process ok button by copying the contents of the dialog variable field to
 * the column text field.
 */

private void processOkButton() {
	String value = variableTF.getText();
	// An empty value clears the variable flag, so OK with blank text turns the field back into an
	// ordinary value.
	if (value.equals("")) {
		columnTextField.setIsVariable(false);
	} else {
		columnTextField.setIsVariable(true);
	}
	columnTextField.setText(value);
	terminate();
}

/**
 * Process the reset button.
 */

private void processResetButton() {
	String value = variableTF.getText();
	// A value longer than the column size is cut to that size when it goes back to being a
	// literal. With size 5, "ABCDEFG" becomes "ABCDE".
	if (value.length() > columnTextField.getColumnObject().getSize()) {
		value = value.substring(0, columnTextField.getColumnObject().getSize());		
	}
	columnTextField.setIsVariable(false);
	// The font is refreshed after the flag changes so the field no longer shows the variable font.
	columnTextField.setVariableFont();
	columnTextField.setText(value);
	terminate();
}

/**
 * Set the button states based on field content.
 */

private void resetButtons() {
	if (!variableTF.getText().equals("") && columnTextField.getIsVariable()) {
		resetButton.setEnabled(true);
	} else {
		resetButton.setEnabled(false);
	}
}

/**
 * Set the cancel button.
 *
 * @param b Button
 */

public void setCancelButton(Button b) {
	cancelButton = b;
}

/**
 * Set the ok pushbutton.
 *
 * @param b Button
 */

public void setOkButton(Button b) {
	okButton = b;
}

/**
 * Set the reset pushbutton.
 *
 * @param b Button
 */

public void setResetButton(Button b) {
	resetButton = b;
}

/**
 * Set the dialog title based on if existing or new variable definition
 */

private void setTitle() {
	if (columnTextField.getIsVariable()) {
		setTitle(
			resource.getString(
				SQLAssistStrings.VariableExisting_Title,
				new String[] { getReferToAs()}));
	} else {
		setTitle(
			resource.getString(
				SQLAssistStrings.VariableNew_Title,
				new String[] { getReferToAs()}));
	}
}

/**
 * Terminate the dialog.
 */

private void terminate() {
	columnTextField.setVariableFont();
	setVisible(false);
	dispose();
}

/**
 * Event monitor for content change.
 *
 * @param e TextEvent
 */

public void textValueChanged(TextEvent e) {
	resetButtons();
}

public void windowActivated(WindowEvent e) {
}

public void windowClosed(WindowEvent e) {
}

public void windowClosing(WindowEvent e) {
	// Closing the window keeps the current flag of the field, because unlike Cancel it does not
	// restore the saved state.
	terminate();
}

public void windowDeactivated(WindowEvent e) {
}

public void windowDeiconified(WindowEvent e) {
}

public void windowIconified(WindowEvent e) {
}

public void windowOpened(WindowEvent e) {
}
}
