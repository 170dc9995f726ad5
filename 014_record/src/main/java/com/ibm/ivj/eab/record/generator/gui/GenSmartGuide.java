package com.ibm.ivj.eab.record.generator.gui;

import com.ibm.ivj.ui.wizards.Wizard;

import java.awt.Frame;

/**
 * The record bean generator SmartGuide: the wizard that asks what record bean to generate from
 * the record type selected in the workspace, and where to put it.
 */
public class GenSmartGuide extends Wizard {
	private static GenSmartGuide fInstance;

public GenSmartGuide(Frame parentFrame) {
	super(parentFrame);
	fInstance= this;
	addPage(new GenSgPage1(this));
}
/**
 * @return the SmartGuide created last
 */
public static GenSmartGuide instance() {
	return fInstance;
}
}
