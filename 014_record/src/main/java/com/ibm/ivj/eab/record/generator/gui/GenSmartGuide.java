package com.ibm.ivj.eab.record.generator.gui;

import com.ibm.ivj.eab.tools.ToolsException;
import com.ibm.ivj.ui.wizards.Wizard;

import java.awt.Frame;

/**
 * The record bean generator SmartGuide: the wizard that asks what record bean to generate from
 * the record type selected in the workspace, and where to put it (page 1), and the attributes of
 * the record type (page 2).
 */
public class GenSmartGuide extends Wizard {
	private static GenSmartGuide fInstance;
	private GenSgPage2 fPage2;

public GenSmartGuide(Frame parentFrame) throws ToolsException, ClassNotFoundException {
	super(parentFrame);
	fInstance= this;
	GenSgPage1 page1= new GenSgPage1(this);
	addPage(page1);
	fPage2= new GenSgPage2(this, page1);
	addPage(fPage2);
}
/**
 * Finish on either page passes the record attributes of page 2 on with the choices of page 1.
 */
protected void finishButtonPressed() {
	GeneratorInput.instance().setRecordAttributes(fPage2.getRecordAttributes());
	super.finishButtonPressed();
}
/**
 * @return the SmartGuide created last
 */
public static GenSmartGuide instance() {
	return fInstance;
}
/**
 * Brings the title and all buttons up to date with the page turned to: the pages themselves tell
 * only of Next, Finish and the info line.
 */
public void turnToPage(int index) {
	super.turnToPage(index);
	updateDependentWidgets(getCurrentPage());
}
}
