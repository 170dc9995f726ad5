package com.ibm.ivj.et400.util;

import javax.swing.JComponent;

/**
 * A document that checks the keystrokes typed into a formatted field (UpperCaseDocument).
 */
public interface KeystrokeVerifier
{
	public void enableErrorChecking(boolean enable);

	public void setCurrentFocusField(JComponent field);

	public String getUneditedText();

	public void setDataAttributes(Attributes attributes) throws java.beans.PropertyVetoException;

	public void setEditmaskAttributes(Attributes attributes) throws java.beans.PropertyVetoException;
}
