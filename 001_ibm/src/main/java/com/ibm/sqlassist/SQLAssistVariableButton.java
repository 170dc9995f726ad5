package com.ibm.sqlassist;

import com.ibm.sqlassist.common.ColumnTextField;
import com.ibm.sqlassist.common.SQLAssistStrings;

import java.awt.Button;

/**
 * "Variable" button for a user variable field; opens the variable dialog.
 */

public class SQLAssistVariableButton extends Button {
	private SQLAssistPanel resource;

/**
 * Constructor for SQLAssistVariableButton.
 *
 * @param r SQLAssistPanel
 */

public SQLAssistVariableButton(SQLAssistPanel r) {
	super();
	resource = r;
	build();
}

/**
 * Assemble the button.
 */

private void build() {
	if (resource.getOptions().getReferToAsVariable()) {
		setLabel(resource.getString(SQLAssistStrings.Variable_Button));
	} else {
		setLabel(resource.getString(SQLAssistStrings.Parameter_Button));
	}
}

/**
 * Process the user activity.
 *
 * @param t ColumnTextField
 */

public void process(ColumnTextField t) {
	// Focus goes to the Next button both before and after the modal dialog, because setVisible
	// blocks until the dialog closes.
	resource.getGui().getNextButton().requestFocus();
	SQLAssistVariableDialog dialog = new SQLAssistVariableDialog(resource, t);
	dialog.setVisible(true);
	resource.getGui().getNextButton().requestFocus();
}
}
