/*
 * Gives Chinese text for the zh_TW locale; ResourceBundle.getBundle makes the zh class its parent
 * and the base class the parent above that.
 */
package com.ibm.ivj.testpilot.control;

import java.util.ListResourceBundle;

public class ResourceBundle_zh_TW extends ListResourceBundle {
private static String copyright="Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft Ltd. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
	/**
	 * A lookup of INVALID_TEXT checks this table, then the zh table, and is found only in the base
	 * class, so it shows English.
	 */
	static final Object[][] contents = {
			{"CLIPBOARD_EMPTY", "剪貼簿是空的。"},		// :nls
			{"PASTE_INCOMPATIBLE", "貼上作業失敗。\n無法將 {0} 指定給\n {1}。"},		// :nls
			{"PASTE_NOT_ALLOWED", "此成員不接受貼上作業。"},		// :nls
			{"COPY_NOT_ALLOWED", "此成員不接受複製作業。"},		// :nls
			{"UNKNOWN_VALUE", "???"}		// :nls
	};

protected Object[][] getContents() {
	return contents;
	} 
}
