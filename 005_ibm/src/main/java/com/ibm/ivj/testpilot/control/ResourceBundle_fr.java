/*
 * Gives French text for the base bundle's keys under a French locale, and INVALID_TEXT falls back
 * to the base class.
 */
package com.ibm.ivj.testpilot.control;

import java.util.ListResourceBundle;

public class ResourceBundle_fr extends ListResourceBundle {
private static String copyright="Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft Ltd. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
	/**
	 * The doubled apostrophes in PASTE_INCOMPATIBLE are the java.text.MessageFormat escape, so
	 * formatting that text prints one apostrophe for each pair; UNKNOWN_VALUE here is a word
	 * instead of question marks.
	 */
	static final Object[][] contents = {
			{"CLIPBOARD_EMPTY", "Le presse-papiers est vide."},		// :nls
			{"PASTE_INCOMPATIBLE", "Echec de l''opération de collage.\nImpossible d''affecter : {0}\nà : {1}."},		// :nls
			{"PASTE_NOT_ALLOWED", "Opération de collage interdite sur ce membre."},		// :nls
			{"COPY_NOT_ALLOWED", "Opération de copie interdite sur ce membre."},		// :nls
			{"UNKNOWN_VALUE", ": AUCUNE."}		// :nls
	};

protected Object[][] getContents() {
	return contents;
	} 
}
