package com.ibm.ivb.jface.parts;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * A panel laid out in grid cells. The insets, weight, fill and anchor that are set
 * last apply to every component added to a cell afterwards.
 */
public class CellContainer extends JPanel {
	private GridBagConstraints constraints = new GridBagConstraints();

public CellContainer() {
	super(new GridBagLayout());
}
/**
 * Adds the component to the cell at the given column and row.
 */
public void addToCell(Component c, int gridx, int gridy) {
	addToCell(c, gridx, gridy, 1, 1);
}
/**
 * Adds the component to the cells starting at the given column and row.
 */
public void addToCell(Component c, int gridx, int gridy, int gridwidth, int gridheight) {
	constraints.gridx = gridx;
	constraints.gridy = gridy;
	constraints.gridwidth = gridwidth;
	constraints.gridheight = gridheight;
	add(c, constraints.clone());
}
public void setAnchor(int anchor) {
	constraints.anchor = anchor;
}
public void setFill(int fill) {
	constraints.fill = fill;
}
public void setInsets(int top, int left, int bottom, int right) {
	constraints.insets = new Insets(top, left, bottom, right);
}
public void setWeight(int weightx, int weighty) {
	constraints.weightx = weightx;
	constraints.weighty = weighty;
}
}
