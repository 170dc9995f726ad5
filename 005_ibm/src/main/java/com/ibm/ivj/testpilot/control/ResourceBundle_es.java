/*
 * Gives Spanish text for the base bundle's keys when ResourceBundle.getBundle resolves a Spanish
 * locale.
 */
package com.ibm.ivj.testpilot.control;

import java.util.ListResourceBundle;

public class ResourceBundle_es extends ListResourceBundle {
private static String copyright="Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft Ltd. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
	/**
	 * Five of the base bundle's six keys are given here; INVALID_TEXT resolves through the parent
	 * chain to the base text, with its {0} and {1} slots unchanged.
	 */
	static final Object[][] contents = {
			{"CLIPBOARD_EMPTY", "El portapapeles está vacío."},		// :nls
			{"PASTE_INCOMPATIBLE", "La operación de pegar ha fallado.\nNo se puede asignar: {0}\na: {1}."},		// :nls
			{"PASTE_NOT_ALLOWED", "La operación de pegar no se permite en este miembro."},		// :nls
			{"COPY_NOT_ALLOWED", "La operación de copiar no se permite en este miembro."},		// :nls
			{"UNKNOWN_VALUE", "???"}		// :nls
	};

protected Object[][] getContents() {
	return contents;
	} 
}
