/*
 * Gives Portuguese text for the base bundle's keys under a Portuguese locale, with INVALID_TEXT
 * coming from the base class.
 */
package com.ibm.ivj.testpilot.control;

import java.util.ListResourceBundle;

public class ResourceBundle_pt extends ListResourceBundle {
private static String copyright="Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft Ltd. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
	/**
	 * Three values have an extra space at the end or before a line break; lookups return them as
	 * written, so those blanks reach whatever shows the message.
	 */
	static final Object[][] contents = {
			{"CLIPBOARD_EMPTY", "A área de transferência está vazia. "},		// :nls
			{"PASTE_INCOMPATIBLE", "A operação de colagem falhou. \nNão é possível atribuir: {0}\npara: {1}."},		// :nls
			{"PASTE_NOT_ALLOWED", "A operação de colagem não é permitida neste membro. "},		// :nls
			{"COPY_NOT_ALLOWED", "A operação de cópia não é permitida neste membro."},		// :nls
			{"UNKNOWN_VALUE", "???"}		// :nls
	};

protected Object[][] getContents() {
	return contents;
	} 
}
