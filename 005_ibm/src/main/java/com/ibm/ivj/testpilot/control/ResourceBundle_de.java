/*
 * Gives German text for the base bundle's keys and is chosen by ResourceBundle.getBundle for a
 * German locale.
 */
package com.ibm.ivj.testpilot.control;

import java.util.ListResourceBundle;

public class ResourceBundle_de extends ListResourceBundle {
private static String copyright="Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft Ltd. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
	/**
	 * INVALID_TEXT is absent here, so a German lookup for it falls through to the parent bundle
	 * and returns the base English text with its {0} and {1} slots.
	 */
	static final Object[][] contents = {
			{"CLIPBOARD_EMPTY", "Die Zwischenablage ist leer."},		// :nls
			{"PASTE_INCOMPATIBLE", "Einfügen fehlgeschlagen.\n{0}\nkann\n{1}\nnicht zugewiesen werden."},		// :nls
			{"PASTE_NOT_ALLOWED", "Einfügen ist auf diesem Member nicht möglich."},		// :nls
			{"COPY_NOT_ALLOWED", "Kopieren ist auf diesem Member nicht möglich."},		// :nls
			{"UNKNOWN_VALUE", "???"}		// :nls
	};

protected Object[][] getContents() {
	return contents;
	} 
}
