package com.ibm.ivb.jface.parts;

import java.awt.Component;

import javax.swing.Icon;

/**
 * A page of a preferences window: its title and icon stand in the window's tree, and
 * its client area is built once, when the page is first shown.
 */
public abstract class PreferenceNode {
	private String title = null;
	private String description = null;
	private Icon icon = null;

public PreferenceNode() {
	super();
}
/**
 * Called before another node is shown; false keeps this node shown.
 */
public boolean beforeSwitchToOtherNode() {
	return true;
}
/**
 * Builds the client area of the node.
 */
public abstract Component buildClient();
/**
 * Shows the default settings in the controls.
 */
public void displayDefaultSettings(Object data) {
}
/**
 * Shows the help of the node.
 */
public void displayHelp() {
}
/**
 * Shows the settings in the controls.
 */
public void displaySettings(Object data) {
}
public String getDescription() {
	return description;
}
public Icon getIcon() {
	return icon;
}
public String getTitle() {
	return title;
}
/**
 * Saves the settings from the controls.
 */
public void saveSettings(Object data) {
}
public void setDescription(String description) {
	this.description = description;
}
public void setIcon(Icon icon) {
	this.icon = icon;
}
public void setTitle(String title) {
	this.title = title;
}
/**
 * Called after the node was made the shown one.
 */
public void switchToNode() {
}
public String toString() {
	return getTitle();
}
}
