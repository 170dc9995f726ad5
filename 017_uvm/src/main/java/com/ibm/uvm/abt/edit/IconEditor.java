/*
 * Property editor for Icon values that turns file names and URLs into NamedImageIcon objects,
 * reports their source as text, and generates Java source that recreates them. setValue is the
 * single entry point for new values, setAsText included, and every change notifies registered
 * listeners under the name "value". The custom editor is created on demand and handed this editor,
 * while the URL-choice flag is kept here so it is known before that editor exists and is pushed
 * into it afterwards. The relative-path flag chooses which form of file expression
 * getJavaInitializationString emits.
 */
package com.ibm.uvm.abt.edit;

import javax.swing.Icon;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.net.URL;
import java.util.ResourceBundle;

public class IconEditor implements PropertyEditor {

  /**
   * Localized strings; only the "Unknown_Source" text is read, for icons that carry no source
   * name.
   */
  private static ResourceBundle resabtedit = ResourceBundle.getBundle("com/ibm/uvm/abt/edit/abtedit");

  Icon value = null;
  IconCustomEditor customEditor = null;
  protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);

/**
 * Add a PropertyChangeListener.
 *
 * @param listener The PropertyChangeListener to be added
 *
 */
public void addPropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.addPropertyChangeListener(listener);
}
public void firePropertyChange(String p, java.lang.Object old, java.lang.Object cur) {
	propertyChange.firePropertyChange(p, old, cur);
}
public String getAsText() {
	// Fallback for icons that are not NamedImageIcon; a null value yields null instead of this
	// text.
	String s = resabtedit.getString("Unknown_Source");

	if (value instanceof NamedImageIcon) {
		s = ((NamedImageIcon) value).getSourceName();
	}
	else if (value == null) {
		s = null;
	}

	return s;
}
public Component getCustomEditor() {
	// Created once on first request and reused, so settings pushed into it persist between
	// requests.
	if (customEditor == null)
		customEditor = new IconCustomEditor(this);
	return customEditor;
}
public boolean getCustomEditorURLChoiceEnabled() {
	return customEditorURLChoiceEnabled;
}
/**
 * Returns a Java expression that creates the current icon,
 * or "???" if the icon is not a NamedImageIcon.
 */
public String getJavaInitializationString() {
	String initString = "???";

	if (value != null && value instanceof NamedImageIcon) {
		NamedImageIcon iconObj = (NamedImageIcon) value;
		int src = iconObj.getSource();

		String strImageICon = "new javax.swing.ImageIcon(";
		if (src == NamedImageIcon.FILE) {
			String pathQualifier = "getClass().getResource(";
			String srcName = iconObj.getSourceName();

			// Relative mode emits a classpath lookup, so a file named images/a.gif gives new
			// javax.swing.ImageIcon(getClass().getResource("/images/a.gif")).
			if (getMakeFilePathRelative()) {
				srcName = iconObj.getResourceName();
				initString = strImageICon + pathQualifier + "\"" + srcName + "\"))";
			}
			else {
				srcName = iconObj.getSourceName();
				// Absolute mode embeds the file name as a string literal, doubling backslashes and
				// escaping quotes, so C:\img\a.gif is written as "C:\\img\\a.gif".
				initString = strImageICon + "\"" + srcName.replace("\\", "\\\\").replace("\"", "\\\"") + "\")";
			}
		}
		else if (src == NamedImageIcon.URL) {
			initString = strImageICon + "new java.net.URL(\"" + iconObj.getSourceName() + "\"))";
		}
	}
	return initString;
}
public boolean getMakeFilePathRelative() {
	return MakeFilePathRelative;
}
public String[] getTags() {
	return null;
}
public java.lang.Object getValue() {
	return value;
}
public boolean isPaintable() {
	return false;
}
public void paintValue(Graphics gfx, Rectangle box) {
}
/**
 * Remove a PropertyChangeListener.
 *
 * @param listener The PropertyChangeListener to be removed
 */
public void removePropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}
public void setAsText(String text) throws java.lang.IllegalArgumentException {
	setValue(text);
}
public void setCustomEditorURLChoiceEnabled(boolean newValue) {
	customEditorURLChoiceEnabled = newValue;
	// The flag is stored even when no custom editor exists yet and is forwarded only to one
	// already created.
	if (customEditor != null)
		customEditor.setURLChoiceEnabled(newValue);
}
public void setMakeFilePathRelative(boolean newValue) {
	MakeFilePathRelative = newValue;
}
public void setValue(Object newValue) {
	Icon old = value;
	// A String is taken as a file name and a URL as a URL source; any other object must already be
	// an Icon or null, or the cast throws ClassCastException.
	if (newValue instanceof String) {
		value = new NamedImageIcon((String) newValue);
	}
	else if (newValue instanceof URL) {
		value = new NamedImageIcon((URL) newValue);
	}
	else {
		value = (javax.swing.Icon) newValue;
	}
	// Listeners get the old and new icon; PropertyChangeSupport sends nothing when both are equal
	// and non-null.
	firePropertyChange("value", old, value);
}
public boolean supportsCustomEditor() {
	return true;
}
private static final String genSep = "/";
private boolean customEditorURLChoiceEnabled = true;
private boolean MakeFilePathRelative = true;
}
