package com.ibm.ivj.eab.record.generator.gui;

import com.ibm.ivj.util.base.IvjException;
import com.ibm.ivj.util.base.Package;
import com.ibm.ivj.util.base.Workspace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Lets the user pick a package of the project named in the project field (of the whole
 * workspace when there is no such project); sets both fields.
 */
class PackageBrowseListener implements ActionListener {
	private JTextField fProjectField;
	private JTextField fPackageField;

PackageBrowseListener(JTextField projectField, JTextField packageField) {
	fProjectField= projectField;
	fPackageField= packageField;
}
public void actionPerformed(ActionEvent e) {
	ResourceBundle res= GenSgResources.instance();
	Workspace ws= GenImportTool.instance().getWorkspace();
	try {
		Package pack= ws.promptForPackage(res.getString("SGTitle"), res.getString("SelectLabel"), ws.loadedProjectNamed(fProjectField.getText().trim()), fPackageField.getText().trim());
		if (pack != null) {
			fPackageField.setText(pack.getName());
			fProjectField.setText(pack.getProject().getName());
		}
	} catch (IvjException exc) {
		JOptionPane.showMessageDialog(GenSmartGuide.instance(), exc.getMessage(), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
	}
}
}
