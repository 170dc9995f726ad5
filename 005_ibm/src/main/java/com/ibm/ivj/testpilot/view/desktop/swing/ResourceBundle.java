/*
 * Supplies the English text for the Swing desktop view's message keys. ResourceHandler builds its
 * bundle base name from this package plus ".ResourceBundle", so this class is the root of every
 * locale chain here. It answers any key that a localized subclass lacks, and it is used when no
 * closer locale class matches.
 */
package com.ibm.ivj.testpilot.view.desktop.swing;

import java.util.ListResourceBundle;

/**
 * Inside this package the simple name hides java.util.ResourceBundle, so code here has to write
 * the library type out in full.
 */
public class ResourceBundle extends ListResourceBundle {

private static String copyright = "Licensed Material - Property of IBM IBM(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright IBM Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 




/** Language:	ENGLISH */
	static final Object[][] contents = {
	{"FILE", "File"}	,
	{"LOOK_AND_FEEL", "Look and Feel"}	,
	{"EXIT", "Exit"}	,
	{"WINDOW", "Window"}	,
	{"SWITCH_TO", "Switch To"}	,
	{"CLIPBOARD", "Clipboard"}	,
	{"NEW_OBJECT_VIEW", "New object view..."}	,
	{"SELECTED", "Selected"}	,
	{"COPY", "Copy"}	,
	{"PASTE", "Paste"}	,
	{"INVOKE", "Invoke"}	,
	{"NEW_OBJECT", "New object"}	,
	{"ASSIGN_NULL", "Assign null"}	,
	{"PREFERENCES", "Preferences..."}	,
	{"EXCEPTION", "Exception"}	,
	{"ERROR", "Error"}	,
	{"WARNING", "Warning"}	,
	{"READY", "Ready"}	,
	{"BUSY", "Busy..."}	,
	{"INVOKING", "Invoking"}	,
	{"EXCEPTION_DETAILS", "Exception: {0}."}	,
	{"INITIALIZATION_EXC", "Unexpected exception during initialization: {0}"}	,
	{"L_F_EXCEPTION", "Cannot set look and feel."}
	
};


	
	/**
	 * ListResourceBundle calls this lazily on the first lookup and copies the pairs into its own
	 * map; a null key or value would throw NullPointerException at that moment.
	 */
	protected Object[][] getContents() { return contents; }
}
