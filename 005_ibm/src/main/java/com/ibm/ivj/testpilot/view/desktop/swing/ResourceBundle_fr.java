/*
 * Holds French text for the view's message keys. getBundle uses it for locales whose language is
 * fr. A key missing here is taken from the base ResourceBundle class, which is its parent.
 */
package com.ibm.ivj.testpilot.view.desktop.swing;

import java.util.ListResourceBundle;

/**
 * INITIALIZATION_EXC doubles its apostrophe because java.text.MessageFormat reads one single quote
 * as the start of quoted text, which would print {0} as it stands instead of filling it in; two in
 * a row produce one apostrophe.
 */
public class ResourceBundle_fr extends ListResourceBundle {

private static String copyright = "Licensed Material - Property of IBM IBM(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright IBM Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 




/** Language:	FRENCH */
	static final Object[][] contents = {
	{"FILE", "Fichier"}	,
	{"LOOK_AND_FEEL", "Conception"}	,
	{"EXIT", "Sortie"}	,
	{"WINDOW", "Fen\u00EAtre "}	,
	{"SWITCH_TO", "Basculer vers"}	,
	{"CLIPBOARD", "Presse-papiers"}	,
	{"NEW_OBJECT_VIEW", "Nouvelle vue d'objet..."}	,
	{"SELECTED", "S\u00E9lectionn\u00E9"}	,
	{"COPY", "Copie"}	,
	{"PASTE", "Collage"}	,
	{"INVOKE", "Appel"}	,
	{"NEW_OBJECT", "Nouvel objet"}	,
	{"ASSIGN_NULL", "Affectation d'un objet vide"}	,
	{"PREFERENCES", "Pr\u00E9f\u00E9rences..."}	,
	{"EXCEPTION", "Exception"}	,
	{"ERROR", "Erreur"}	,
	{"WARNING", "Avertissement"}	,
	{"READY", "Pr\u00EAt"}	,
	{"BUSY", "Occup\u00E9..."}	,
	{"INVOKING", "Appel..."}	,
	{"EXCEPTION_DETAILS", "Exception : {0}."}	,
	{"INITIALIZATION_EXC", "Exception inattendue lors de l''initialisation : {0}"}	,
	{"L_F_EXCEPTION", "Impossible de d\u00E9finir la conception."}
	
};


	
	/**
	 * The static array is handed over uncopied; the parent class converts it to a map when the
	 * first key is requested.
	 */
	protected Object[][] getContents() { return contents; }
}
