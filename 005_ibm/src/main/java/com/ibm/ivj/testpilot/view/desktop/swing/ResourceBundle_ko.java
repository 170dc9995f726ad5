/*
 * Holds Korean text for the view's message keys. getBundle uses it for locales whose language is
 * ko. Keys that are absent here resolve through the parent chain to the base ResourceBundle class.
 */
package com.ibm.ivj.testpilot.view.desktop.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_ko extends ListResourceBundle {

private static String copyright = "Licensed Material - Property of IBM IBM(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright IBM Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 




/** Language:	KOREAN */
	static final Object[][] contents = {
	{"FILE", "\uD30C\uC77C"}	,
	{"LOOK_AND_FEEL", "\uB8E9\uC564\uD544"}	,
	{"EXIT", "\uC885\uB8CC"}	,
	{"WINDOW", "\uCC3D"}	,
	{"SWITCH_TO", "\uCC3D \uC804\uD658"}	,
	{"CLIPBOARD", "\uD074\uB9BD\uBCF4\uB4DC"}	,
	{"NEW_OBJECT_VIEW", "\uC0C8\uB85C\uC6B4 \uAC1D\uCCB4 \uC5F4\uB78C..."}	,
	{"SELECTED", "\uC120\uD0DD"}	,
	{"COPY", "\uBCF5\uC0AC"}	,
	{"PASTE", "\uBD99\uC5EC\uB123\uAE30"}	,
	{"INVOKE", "\uD638\uCD9C"}	,
	{"NEW_OBJECT", "\uC0C8\uB85C\uC6B4 \uAC1D\uCCB4"}	,
	{"ASSIGN_NULL", "null \uD560\uB2F9"}	,
	{"PREFERENCES", "\uD658\uACBD\uC124\uC815..."}	,
	{"EXCEPTION", "\uC608\uC678"}	,
	{"ERROR", "\uC624\uB958"}	,
	{"WARNING", "\uACBD\uACE0"}	,
	{"READY", "\uC900\uBE44"}	,
	{"BUSY", "\uC791\uC5C5 \uC911..."}	,
	{"INVOKING", "\uD638\uCD9C \uC911"}	,
	{"EXCEPTION_DETAILS", "\uC608\uC678: {0}."}	,
	{"INITIALIZATION_EXC", "\uCD08\uAE30 \uC124\uC815 \uC911\uC5D0 \uC608\uC0C1\uCE58 \uC54A\uC740 \uC608\uC678 \uBC1C\uC0DD: {0}"}	,
	{"L_F_EXCEPTION", "\uB8E9\uC564\uD544\uC744 \uC124\uC815\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
	
};


	
	/**
	 * ListResourceBundle fetches this array once and builds a map from it; if a key were repeated,
	 * the later row would replace the earlier one.
	 */
	protected Object[][] getContents() { return contents; }
}
