/*
 * Holds Traditional Chinese text for the view's message keys. getBundle prefers it for locales
 * with language zh and country TW, because a language-and-country class outranks the language-only
 * ResourceBundle_zh. Any key absent here is resolved first from ResourceBundle_zh and then from
 * the base class.
 */
package com.ibm.ivj.testpilot.view.desktop.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_zh_TW extends ListResourceBundle {

private static String copyright = "Licensed Material - Property of IBM IBM(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright IBM Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 




/** Language:	TRADITIONAL CHINESE */
	static final Object[][] contents = {
	{"FILE", "\u6A94\u6848"}	,
	{"LOOK_AND_FEEL", "\u5916\u89C0\u548C\u64CD\u4F5C\u65B9\u5F0F"}	,
	{"EXIT", "\u7D50\u675F"}	,
	{"WINDOW", "\u8996\u7A97"}	,
	{"SWITCH_TO", "\u5207\u63DB\u81F3"}	,
	{"CLIPBOARD", "\u526A\u8CBC\u7C3F"}	,
	{"NEW_OBJECT_VIEW", "\u65B0\u589E\u7269\u4EF6\u6AA2\u8996\u756B\u9762..."}	,
	{"SELECTED", "\u5DF2\u9078\u53D6"}	,
	{"COPY", "\u8907\u88FD"}	,
	{"PASTE", "\u8CBC\u4E0A"}	,
	{"INVOKE", "\u547C\u53EB"}	,
	{"NEW_OBJECT", "\u65B0\u589E\u7269\u4EF6"}	,
	{"ASSIGN_NULL", "\u6307\u5B9A\u7A7A\u503C"}	,
	{"PREFERENCES", "\u559C\u597D\u8A2D\u5B9A..."}	,
	{"EXCEPTION", "\u7570\u5E38\u72C0\u6CC1"}	,
	{"ERROR", "\u932F\u8AA4"}	,
	{"WARNING", "\u8B66\u544A"}	,
	{"READY", "\u5DF2\u5099\u59A5"}	,
	{"BUSY", "\u4F5C\u7528\u4E2D..."}	,
	{"INVOKING", "\u547C\u53EB"}	,
	{"EXCEPTION_DETAILS", "\u7570\u5E38\u72C0\u6CC1\uFF1A{0}\u3002"}	,
	{"INITIALIZATION_EXC", "\u8D77\u59CB\u8A2D\u5B9A\u671F\u9593\uFF0C\u767C\u751F\u975E\u9810\u671F\u7684\u7570\u5E38\u72C0\u6CC1\uFF1A{0}"}	,
	{"L_F_EXCEPTION", "\u7121\u6CD5\u8A2D\u5B9A\u5916\u89C0\u548C\u64CD\u4F5C\u65B9\u5F0F\u3002"}
	
};


	
	/**
	 * Returns the static contents array directly; the parent class caches its pairs in a map on
	 * first access.
	 */
	protected Object[][] getContents() { return contents; }
}
