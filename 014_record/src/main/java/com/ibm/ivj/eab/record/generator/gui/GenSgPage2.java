package com.ibm.ivj.eab.record.generator.gui;

import com.ibm.ivj.eab.record.editor.bpt.BeanPropertyTable;
import com.ibm.ivj.eab.record.importer.gui.base.MultiLineLabel;
import com.ibm.ivj.eab.record.importer.gui.base.SmartPage;
import com.ibm.ivj.eab.tools.ClassPathUtility;
import com.ibm.ivj.eab.tools.ToolsException;
import com.ibm.ivj.ui.wizards.Wizard;
import com.ibm.ivj.util.base.Type;
import com.ibm.record.IAnyDynamicRecordType;
import com.ibm.record.IRecordAttributes;
import javax.swing.JScrollPane;

import java.util.ResourceBundle;

/**
 * Second page of the record-generation wizard: the properties of the record type's attributes, in
 * a table where they are edited. Finish here ends page 1 as well.
 */
final class GenSgPage2 extends SmartPage {
	private GenSgPage1 fPage1;
	private IRecordAttributes fRecordAttributes;

public GenSgPage2(Wizard wizard, GenSgPage1 page1) throws ToolsException, ClassNotFoundException {
	super(wizard);

	ResourceBundle res= GenSgResources.instance();
	GenImportTool tool= GenImportTool.instance();
	Type type= tool.getType();

	fTitleText= res.getString("SGTitle");
	fPage1= page1;

	// the record type and its attributes are found as page 1 finds them
	Class drt= Class.forName(type.isInDefaultPackage() ? type.getName() : type.getQualifiedName());
	IAnyDynamicRecordType recordType= (IAnyDynamicRecordType) ClassPathUtility.createInstance(tool.getWorkspace(), drt);
	Class ra= Class.forName(recordType.getRecordAttributesClass().getName());
	fRecordAttributes= (IRecordAttributes) ClassPathUtility.createInstance(tool.getWorkspace(), ra);

	BeanPropertyTable table= new BeanPropertyTable(null, fRecordAttributes, "", res.getString("Property"), res.getString("Value"));
	// the table shows all its rows; a value being typed is taken when Finish is pressed
	table.setPreferredScrollableViewportSize(table.getPreferredSize());
	table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	addToCell(new MultiLineLabel(this, res.getString("AttributesLabel")), 1, 1, 0, 1, 0, 0);
	addToCell(new JScrollPane(table), 1, 2, 0, 1, 1, 0);
}

public boolean finish() {
	return fPage1.finish();
}

/**
 * @return the record attributes, with the values edited in the table
 */
IRecordAttributes getRecordAttributes() {
	return fRecordAttributes;
}

public boolean isFinishAllowed() {
	return fPage1.isFinishAllowed();
}

public void updateInfo() {
}
}
