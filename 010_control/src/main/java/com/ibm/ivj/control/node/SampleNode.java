package com.ibm.ivj.control.node;

import com.ibm.ivb.jface.parts.PreferenceNode;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 * This class represents a sample preference page
 */
public class SampleNode extends PreferenceNode {
	private final static String copyright =
		"(c) Copyright Example Vendor 2000.";

public SampleNode() {
}
	/**
	 * Creates the node.
	 * @param title - The title of the node
	 * @param desc - The description of the node
	 * @param image - The icon to use for the node
	 */	
public SampleNode(String title, String desc, ImageIcon image) {
	// Title, description and icon go straight to the PreferenceNode setters.
	setTitle(title);
	setDescription(desc);
	setIcon(image);
}
	/** 
	 * Builds the client area of the Preference node;
	 */
public Component buildClient() {
	// Placeholder content: only a title label inside an etched border.
	JPanel panel = new JPanel();
	panel.add(new JLabel(getTitle() + " panel."));
	panel.setBorder(new EtchedBorder());
	return panel;
}
	/**
	* Called by the controller to display settings MODEL to view CONTROL
	*/
	public void displaySettings(Object data) {
	// Only logs; no controls are updated.
	System.out.println(getTitle() + ": Moving data to controls..." );
}
	/**
	 * Called by the controller to save settings from view CONTROL to MODEL
	 */
public void saveSettings(Object data) {
	// Only logs; nothing is stored.
	System.out.println(getTitle() + ": Moving data from controls..." );
}
}
