package com.ibm.ivj.ui.wizards.util;

import java.util.ResourceBundle;

public class Assert {
/**
 * Throws IllegalArgumentException if the object is null.
 */
static public void isNotNull(Object object) throws IllegalArgumentException {
	if (object == null) {
		// The message comes from bundle "Assert"; a missing bundle or key throws
		// MissingResourceException instead.
		ResourceBundle messages = ResourceBundle.getBundle("Assert");
		throw new IllegalArgumentException(messages.getString("IllegalArgument.text1"));
	}
}
/**
 * Throws IllegalArgumentException if the condition is false.
 */
static public boolean isTrue(boolean condition) throws IllegalArgumentException {
	if (condition == false) {
		ResourceBundle messages = ResourceBundle.getBundle("Assert");
		throw new IllegalArgumentException(messages.getString("IllegalArgument.text2"));
	}
	// Always true here, so a call can sit inside an expression.
	return condition;
}
}
