/*
 * Holds the default English user-interface labels as key/text pairs that
 * java.util.ListResourceBundle serves. It has no locale suffix, so it ends every getBundle
 * fallback chain. Its text appears when no localized class matches, or when a matching class lacks
 * a key.
 */
package com.ibm.ivj.testpilot.view;

public class ResourceBundle extends java.util.ListResourceBundle {
private static String copyright = "Licensed Material - Property of Acme " + //$NON-NLS-1$
									"Acme(R) VisualAge(R) for Java(TM), Version 3.5 " + //$NON-NLS-1$
									"(C) Copyright Acme Corp. 1997, 2000- " +
									"All Rights Reserved. " + //$NON-NLS-1$
									"US Government Users Restricted Rights - " + //$NON-NLS-1$
									"Use, duplication or disclosure restricted " + //$NON-NLS-1$
									"by GSA ADP Schedule Contract with Acme Corp.";

/**
 * Each row is {key, text}. A null key or text makes ListResourceBundle throw NullPointerException
 * on the first lookup, and a repeated key keeps its later row.
 */
static final Object[][] contents = {
	{"COPY", "Copy"},
	{"PASTE", "Paste"},
	{"TYPE_SUBMENU", "Change view"},
	{"DECLARED_TYPE", "View as declared type"},
	{"ACTUAL_TYPE", "View as actual type"},
	{"SHOW", "Show object features..."},
	{"FIELDS", "Fields"},
	{"PROPERTIES", "Properties"},
	{"METHODS", "Methods"},
	{"EXTENDS", "Extends"},
	{"DEFAULTNEW", "new()"},
	{"COMPLEXNEW", "new(...)"},
	{"DESTROY", "Assign null"},
	{"DETACH", "Detach"},
	{"INVOKE", "Invoke"},
	{"INSPECT", "Inspect..."},
	{"REFRESH_VIEW", "Refresh view"},
	{"UNKNOWN_VALUE", "???"}	
};
/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() 
{
	return ResourceBundle.contents;
}
}
