/*
 * Gives Japanese text for the base bundle's keys; ResourceBundle.getBundle picks it for a Japanese
 * locale and falls back to the base class for INVALID_TEXT.
 */
package com.ibm.ivj.testpilot.control;

import java.util.ListResourceBundle;

public class ResourceBundle_ja extends ListResourceBundle {
private static String copyright="Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft Ltd. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
	/**
	 * PASTE_INCOMPATIBLE follows Japanese word order across three lines, but {0} and {1} still
	 * take the same arguments as in the base text.
	 */
	static final Object[][] contents = {
			{"CLIPBOARD_EMPTY", "クリップボードは空です。"},		// :nls
			{"PASTE_INCOMPATIBLE", "貼り付け操作は失敗しました。\n{0} を\n {1} に割り当てできません。"},		// :nls
			{"PASTE_NOT_ALLOWED", "貼り付け操作はこのメンバーでは許可されていません。"},		// :nls
			{"COPY_NOT_ALLOWED", "コピー操作はこのメンバーでは許可されていません。"},		// :nls
			{"UNKNOWN_VALUE", "???"}		// :nls
	};

protected Object[][] getContents() {
	return contents;
	} 
}
