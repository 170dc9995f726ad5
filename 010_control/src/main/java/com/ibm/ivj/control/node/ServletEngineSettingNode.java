/*
 * Builds a demonstration preference page with Name, Address and Street labels beside text fields,
 * a scrolling text area and a row of three buttons. None of these controls is read or filled:
 * displaySettings and saveSettings only print a message that includes the page title.
 */
package com.ibm.ivj.control.node;

import com.ibm.ivb.jface.parts.CellContainer;
import com.ibm.ivb.jface.parts.PreferenceNode;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class ServletEngineSettingNode extends PreferenceNode {
	private final static String copyright = "(c) Copyright IBM Corporation 2000.";
	public ServletEngineSettingNode() {
		super();
	}
	
	/**
	 * Sets the title, description and icon through the PreferenceNode setters after calling the
	 * no-argument superclass constructor.
	 */
	public ServletEngineSettingNode(String title_, String description_, ImageIcon icon_) {
		super();
		setTitle(title_);
		setDescription(description_);
		setIcon(icon_);
	}

	/**
	 * Builds the sample settings panel.
	 */
	public Component buildClient() {

	JPanel panel_3 = new JPanel();
	panel_3.setLayout(new GridLayout(1,1));
	CellContainer ce = new CellContainer();
	panel_3.add(ce);

	ce.setFill(GridBagConstraints.HORIZONTAL);
	ce.setAnchor(GridBagConstraints.NORTH);

	// put in mailing label info
	ce.setWeight(0,0); // labels don't expand
	ce.addToCell(new JLabel("Name:"), 0, 0);
	ce.addToCell(new JLabel("Address:"), 0, 1);
	ce.addToCell(new JLabel("Street:"), 0, 2);
	
	// Weight 1,0 lets the text fields in column 1 take any extra width, while the labels in column
	// 0 keep their preferred size.
	ce.setWeight(1,0); // fields expand horizontally
	ce.addToCell(new JTextField(), 1, 0);
	ce.addToCell(new JTextField(), 1, 1);
	ce.addToCell(new JTextField(), 1, 2);


	// text area
	ce.setWeight(1,1);
	ce.setFill(GridBagConstraints.BOTH);
	JTextArea edit = new JTextArea();
	JScrollPane sp = new JScrollPane(edit);
	sp.setBorder(new CompoundBorder(new EmptyBorder(5, 0, 5, 0), new BevelBorder(BevelBorder.LOWERED)));
	// The scrolling text area spans both columns at row 3 and, with weight 1,1 and fill BOTH, is
	// the only part set to grow vertically.
	ce.addToCell(sp, 0, 3, 2, 1);

	// buttons..
	JPanel buttonPanel = new JPanel();
	ce.setWeight(1,0); // height doesn't expand
	buttonPanel.setLayout(new GridLayout());
	buttonPanel.add(new JButton("Some button"));
	buttonPanel.add(new JButton("Another button"));
	buttonPanel.add(new JButton("Another button"));
	// The button row spans both columns at row 4; its default GridLayout puts the three buttons in
	// one row at equal widths.
	ce.addToCell(buttonPanel, 0, 4, 2, 1);

	return panel_3;
}
public void displaySettings(Object obj_) {
System.out.println(getTitle() + ": Moving data to controls...");
}
public void saveSettings(Object obj_) {
System.out.println(getTitle() + ": Moving data from controls...");
}
}
