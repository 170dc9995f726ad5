/*
 * Prompts for a project of the tool's workspace, starting from the trimmed project field text, and
 * writes the chosen project's name into the field; a null result leaves the field as it was.
 */
package com.ibm.ivj.eab.record.generator.gui;

import com.ibm.ivj.util.base.Project;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JTextField;

/**
 * Lets the user pick a project of the workspace for the project field.
 */
class ProjectBrowseListener implements ActionListener {
	private JTextField fProjectField;

ProjectBrowseListener(JTextField projectField, JTextField packageField) {
	fProjectField= projectField;
}
public void actionPerformed(ActionEvent e) {
	ResourceBundle res= GenSgResources.instance();
	// The workspace is set only by GenImportTool.main, so that must run first.
	Project proj= GenImportTool.instance().getWorkspace().promptForProject(res.getString("SGTitle"), res.getString("SelectLabel"), fProjectField.getText().trim());
	if (proj != null)
		fProjectField.setText(proj.getName());
}
}
