package com.ibm.ivj.eab.record.importer.gui.base;

import com.ibm.ivj.ui.wizards.Wizard;
import com.ibm.ivj.ui.wizards.WizardPage;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

/**
 * A wizard page whose components are placed in the cells of a grid. A subclass keeps its info
 * line up to date in updateInfo() and calls setPageCompleteStatus() when its input changes.
 */
public abstract class SmartPage extends WizardPage {
	private GridBagLayout fLayout;

public SmartPage(Wizard wizard) {
	super(wizard);
	fLayout= new GridBagLayout();
	setLayout(fLayout);
}
/**
 * Places the component in the cell at x, y spanning width by height cells; a width of 0 spans
 * the rest of the row.
 */
protected void addToCell(Component component, int x, int y, int width, int height, int weightx, int weighty) {
	GridBagConstraints c= new GridBagConstraints();
	c.gridx= x;
	c.gridy= y;
	c.gridwidth= width;
	c.gridheight= height;
	c.weightx= weightx;
	c.weighty= weighty;
	c.fill= GridBagConstraints.HORIZONTAL;
	c.anchor= GridBagConstraints.WEST;
	c.insets= new Insets(2, 2, 2, 2);
	add(component, c);
}
/**
 * The page fills the wizard's page area, with a margin left and right.
 */
public GridBagConstraints getConstraints() {
	GridBagConstraints c= super.getConstraints();
	c.fill= GridBagConstraints.BOTH;
	c.anchor= GridBagConstraints.NORTHWEST;
	c.weightx= 1.0;
	c.weighty= 1.0;
	c.insets= new Insets(0, 10, 0, 10);
	return c;
}
/**
 * Changes the space around a component already placed.
 */
protected void setInsets(Component component, int top, int left, int bottom, int right) {
	GridBagConstraints c= fLayout.getConstraints(component);
	c.insets= new Insets(top, left, bottom, right);
	fLayout.setConstraints(component, c);
}
/**
 * Tells the wizard to check its Next and Finish buttons and its info line again.
 */
protected void setPageCompleteStatus() {
	Vector changes= new Vector(3);
	changes.addElement("next button");
	changes.addElement("finish button");
	changes.addElement("info line");
	fireStateChanged(changes);
}
/**
 * Brings the info line up to date with the input of the page.
 */
public abstract void updateInfo();
}
