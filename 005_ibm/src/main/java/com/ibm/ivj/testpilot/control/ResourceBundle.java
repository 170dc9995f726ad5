/*
 * Holds the default clipboard and value-entry messages as key and text pairs.
 * ResourceBundle.getBundle makes this class the last parent for the suffixed locale classes beside
 * it, so a key they lack, such as INVALID_TEXT, is read from here.
 */
package com.ibm.ivj.testpilot.control;

import java.util.ListResourceBundle;

public class ResourceBundle extends ListResourceBundle {
private static String copyright="Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft Ltd. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
	static final Object[][] contents = {
			{"CLIPBOARD_EMPTY", "The clipboard is empty."},		// :nls
			{"PASTE_INCOMPATIBLE", "Paste operation failed.\nCannot assign: {0}\nto: {1}."},		// :nls
			{"PASTE_NOT_ALLOWED", "Paste operation is not allowed on this member."},		// :nls
			{"COPY_NOT_ALLOWED", "Copy operation is not allowed on this member."},		// :nls
			{"INVALID_TEXT", "Not a valid value: {0}\nfor: {1}."},		// :nls
			{"UNKNOWN_VALUE", "???"}		// :nls
	};

/**
 * ListResourceBundle calls this to build its key table; every key must be a String and every value
 * non-null, or building the table throws.
 */
protected Object[][] getContents() {
	return contents;
	} 
}
