/*
 * Holds Simplified Chinese text for the view's message keys, matched by getBundle on language zh.
 * It is also the middle link of the zh_TW chain: for Locale.TAIWAN, ResourceBundle_zh_TW is tried
 * first, then this class, then the base ResourceBundle class.
 */
package com.ibm.ivj.testpilot.view.desktop.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_zh extends ListResourceBundle {

private static String copyright = "Licensed Material - Property of IBM IBM(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright IBM Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 




/** Language:	SIMPLIFIED CHINESE */
	static final Object[][] contents = {
	{"FILE", "\u6587\u4EF6"}	,
	{"LOOK_AND_FEEL", "\u89C2\u5BDF\u548C\u611F\u89C9"}	,
	{"EXIT", "\u9000\u51FA"}	,
	{"WINDOW", "\u7A97\u53E3"}	,
	{"SWITCH_TO", "\u5207\u6362\u81F3"}	,
	{"CLIPBOARD", "\u526A\u8D34\u677F"}	,
	{"NEW_OBJECT_VIEW", "\u65B0\u5EFA\u5BF9\u8C61\u89C6\u56FE..."}	,
	{"SELECTED", "\u6240\u9009"}	,
	{"COPY", "\u590D\u5236"}	,
	{"PASTE", "\u7C98\u8D34"}	,
	{"INVOKE", "\u8C03\u7528"}	,
	{"NEW_OBJECT", "\u65B0\u5BF9\u8C61"}	,
	{"ASSIGN_NULL", "\u6307\u5B9A\u7A7A\u503C"}	,
	{"PREFERENCES", "\u9996\u9009\u9879..."}	,
	{"EXCEPTION", "\u5F02\u5E38"}	,
	{"ERROR", "\u9519\u8BEF"}	,
	{"WARNING", "\u8B66\u544A"}	,
	{"READY", "\u5C31\u7EEA"}	,
	{"BUSY", "\u6B63\u5FD9..."}	,
	{"INVOKING", "\u6B63\u5728\u8C03\u7528"}	,
	{"EXCEPTION_DETAILS", "\u5F02\u5E38\uFF1A{0}\u3002"}	,
	{"INITIALIZATION_EXC", "\u5728\u521D\u59CB\u5316\u671F\u95F4\u53D1\u751F\u5F02\u5E38\uFF1A{0}"}	,
	{"L_F_EXCEPTION", "\u4E0D\u80FD\u8BBE\u7F6E\u201C\u89C2\u5BDF\u548C\u611F\u89C9\u201D\u9009\u9879\u3002"}
	
};


	
	/**
	 * ListResourceBundle loads this array into its lookup map once, on first use; null keys or
	 * values would raise NullPointerException there.
	 */
	protected Object[][] getContents() { return contents; }
}
