/*
 * Gives Chinese text for the zh locale and acts as the parent of the zh_TW class, so a key that
 * class omits is looked for here before the base class.
 */
package com.ibm.ivj.testpilot.control;

import java.util.ListResourceBundle;

public class ResourceBundle_zh extends ListResourceBundle {
private static String copyright="Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft Ltd. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
	static final Object[][] contents = {
			{"CLIPBOARD_EMPTY", "剪贴板是空的。"},		// :nls
			{"PASTE_INCOMPATIBLE", "粘贴操作失败。\n不能指定：{0}\n到 {1}。"},		// :nls
			{"PASTE_NOT_ALLOWED", "不允许对此成员执行粘贴操作。"},		// :nls
			{"COPY_NOT_ALLOWED", "不允许对此成员执行复制操作。"},		// :nls
			{"UNKNOWN_VALUE", "???"}		// :nls
	};

/**
 * Returns the shared static table; ListResourceBundle builds its lookup from it the first time a
 * key is requested.
 */
protected Object[][] getContents() {
	return contents;
	} 
}
