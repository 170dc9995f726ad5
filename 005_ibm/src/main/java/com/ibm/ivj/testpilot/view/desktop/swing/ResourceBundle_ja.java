/*
 * Holds Japanese text for the view's message keys. getBundle picks it for locales whose language
 * is ja, such as Locale.JAPAN. A key missing here is answered by the parent, the base
 * ResourceBundle class. The {0} slots in EXCEPTION_DETAILS and INITIALIZATION_EXC keep
 * MessageFormat pattern syntax, so the same argument can be passed in every language.
 */
package com.ibm.ivj.testpilot.view.desktop.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_ja extends ListResourceBundle {

private static String copyright = "Licensed Material - Property of IBM IBM(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright IBM Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 




/** Language:	JAPANESE */
	static final Object[][] contents = {
	{"FILE", "\u30D5\u30A1\u30A4\u30EB"}	,
	{"LOOK_AND_FEEL", "\u30EB\u30C3\u30AF\u30FB\u30A2\u30F3\u30C9\u30FB\u30D5\u30A3\u30FC\u30EB"}	,
	{"EXIT", "\u7D42\u4E86"}	,
	{"WINDOW", "\u30A6\u30A3\u30F3\u30C9\u30A6"}	,
	{"SWITCH_TO", "\u5207\u308A\u66FF\u3048\u5148 :"}	,
	{"CLIPBOARD", "\u30AF\u30EA\u30C3\u30D7\u30DC\u30FC\u30C9"}	,
	{"NEW_OBJECT_VIEW", "\u65B0\u898F\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30D3\u30E5\u30FC..."}	,
	{"SELECTED", "\u9078\u629E\u6E08\u307F"}	,
	{"COPY", "\u30B3\u30D4\u30FC"}	,
	{"PASTE", "\u8CBC\u308A\u4ED8\u3051"}	,
	{"INVOKE", "\u547C\u3073\u51FA\u3057"}	,
	{"NEW_OBJECT", "\u65B0\u898F\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"}	,
	{"ASSIGN_NULL", "\u30CC\u30EB\u306E\u5272\u308A\u5F53\u3066"}	,
	{"PREFERENCES", "\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9..."}	,
	{"EXCEPTION", "\u4F8B\u5916"}	,
	{"ERROR", "\u30A8\u30E9\u30FC"}	,
	{"WARNING", "\u8B66\u544A"}	,
	{"READY", "\u4F5C\u52D5\u53EF\u80FD"}	,
	{"BUSY", "\u4F7F\u7528\u4E2D..."}	,
	{"INVOKING", "\u547C\u3073\u51FA\u3057\u4E2D"}	,
	{"EXCEPTION_DETAILS", "\u4F8B\u5916 : {0}\u3002"}	,
	{"INITIALIZATION_EXC", "\u521D\u671F\u5316\u4E2D\u306E\u4E88\u671F\u3057\u306A\u3044\u4F8B\u5916\u3067\u3059 : {0}"}	,
	{"L_F_EXCEPTION", "\u30EB\u30C3\u30AF\u30FB\u30A2\u30F3\u30C9\u30FB\u30D5\u30A3\u30FC\u30EB\u3092\u8A2D\u5B9A\u3067\u304D\u307E\u305B\u3093\u3002"}
	
};


	
	/**
	 * The array is returned as is; a null entry would make ListResourceBundle throw
	 * NullPointerException during its first lookup.
	 */
	protected Object[][] getContents() { return contents; }
}
