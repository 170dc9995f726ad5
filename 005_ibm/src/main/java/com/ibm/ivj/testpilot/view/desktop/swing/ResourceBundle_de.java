/*
 * Holds German text for the same message keys as the base bundle. ResourceBundle.getBundle selects
 * it for any locale whose language is de. A key missing here is resolved from the parent, the base
 * ResourceBundle class, so the user would see the English string instead.
 */
package com.ibm.ivj.testpilot.view.desktop.swing;

import java.util.ListResourceBundle;

/**
 * getBundle matches the _de suffix against the locale's language code, so renaming the class
 * quietly sends German users to the base bundle's English text.
 */
public class ResourceBundle_de extends ListResourceBundle {

private static String copyright = "Licensed Material - Property of IBM IBM(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright IBM Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 




/** Language:	GERMAN */
	static final Object[][] contents = {
	{"FILE", "Datei"}	,
	{"LOOK_AND_FEEL", "Look und Feel"}	,
	{"EXIT", "Beenden"}	,
	{"WINDOW", "Fenster"}	,
	{"SWITCH_TO", "Wechseln zu"}	,
	{"CLIPBOARD", "Zwischenablage"}	,
	{"NEW_OBJECT_VIEW", "Neue Objektsicht..."}	,
	{"SELECTED", "Ausgew\u00E4hlt"}	,
	{"COPY", "Kopieren"}	,
	{"PASTE", "Einf\u00FCgen"}	,
	{"INVOKE", "Aufrufen"}	,
	{"NEW_OBJECT", "Neues Objekt"}	,
	{"ASSIGN_NULL", "Null zuweisen"}	,
	{"PREFERENCES", "Einstellungen..."}	,
	{"EXCEPTION", "Ausnahme"}	,
	{"ERROR", "Fehler"}	,
	{"WARNING", "Warnung"}	,
	{"READY", "Bereit"}	,
	{"BUSY", "Aktiv..."}	,
	{"INVOKING", "Aufruf"}	,
	{"EXCEPTION_DETAILS", "Ausnahme: {0}."}	,
	{"INITIALIZATION_EXC", "Unerwartete Ausnahme w\u00E4hrend Initialisierung: {0}"}	,
	{"L_F_EXCEPTION", "Look und Feel kann nicht eingestellt werden."}
	
};


	
	/**
	 * Returns the shared static array itself rather than a copy; a repeated key would keep only
	 * the value listed last once ListResourceBundle builds its lookup map.
	 */
	protected Object[][] getContents() { return contents; }
}
