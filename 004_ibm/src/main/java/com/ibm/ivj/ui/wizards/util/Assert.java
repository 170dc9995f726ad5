/*
 * Argument checks that throw IllegalArgumentException with a message from the "Assert" resource
 * bundle. isNotNull rejects null, and isTrue rejects false and otherwise returns true.
 */
package com.ibm.ivj.ui.wizards.util;

import java.util.ResourceBundle;

public class Assert {
public static void isNotNull(Object pObject)
	throws IllegalArgumentException
{
	if (pObject == null) {
		ResourceBundle lResources = ResourceBundle.getBundle("Assert");
		throw new IllegalArgumentException(lResources.getString("IllegalArgument.text1"));
	}
}
public static boolean isTrue(boolean pExpression)
	throws IllegalArgumentException
{
	if (!pExpression) {
		ResourceBundle lResources = ResourceBundle.getBundle("Assert");
		throw new IllegalArgumentException(lResources.getString("IllegalArgument.text2"));
	}
	return pExpression;
}
}
