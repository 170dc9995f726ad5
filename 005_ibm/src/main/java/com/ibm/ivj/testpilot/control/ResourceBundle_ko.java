/*
 * Gives Korean text for the base bundle's keys under a Korean locale and takes INVALID_TEXT from
 * the base class.
 */
package com.ibm.ivj.testpilot.control;

import java.util.ListResourceBundle;

public class ResourceBundle_ko extends ListResourceBundle {
private static String copyright="Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft Ltd. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
	/**
	 * Keys must match the base spelling exactly; a misspelled key here raises no error, and the
	 * lookup just returns the base English text instead.
	 */
	static final Object[][] contents = {
			{"CLIPBOARD_EMPTY", "클립보드가 비어 있습니다."},		// :nls
			{"PASTE_INCOMPATIBLE", "붙여넣기 조작이 실패했습니다.\n{0}을(를)\n{1}에 할당할 수 없습니다."},		// :nls
			{"PASTE_NOT_ALLOWED", "붙여넣기 조작은 이 구성원에게 허용되지 않습니다."},		// :nls
			{"COPY_NOT_ALLOWED", "복사 조작은 이 구성원에게 허용되지 않습니다."},		// :nls
			{"UNKNOWN_VALUE", "???"}		// :nls
	};

protected Object[][] getContents() {
	return contents;
	} 
}
