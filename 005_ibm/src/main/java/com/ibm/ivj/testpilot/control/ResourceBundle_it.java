/*
 * Gives Italian text for the base bundle's keys under an Italian locale, and the base class
 * supplies INVALID_TEXT.
 */
package com.ibm.ivj.testpilot.control;

import java.util.ListResourceBundle;

public class ResourceBundle_it extends ListResourceBundle {
private static String copyright="Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft Ltd. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
	/**
	 * UNKNOWN_VALUE ends with a space after the question marks, and the last line of
	 * PASTE_INCOMPATIBLE starts with one; lookups return both as written, so callers that compare
	 * or join these strings see the extra blanks.
	 */
	static final Object[][] contents = {
			{"CLIPBOARD_EMPTY", "Gli appunti non contengono dati."},		// :nls
			{"PASTE_INCOMPATIBLE", "Operazione Incolla non riuscita.\nImpossibile assegnare: {0}\n a: {1}."},		// :nls
			{"PASTE_NOT_ALLOWED", "L'operazione Incolla non è consentita in questo membro."},		// :nls
			{"COPY_NOT_ALLOWED", "L'operazione Copia non è consentita in questo membro."},		// :nls
			{"UNKNOWN_VALUE", "??? "}		// :nls
	};

protected Object[][] getContents() {
	return contents;
	} 
}
