/*
 * Holds Italian text for the view's message keys. getBundle selects it for locales whose language
 * is it. Lookups that find no key here continue in the base ResourceBundle class.
 */
package com.ibm.ivj.testpilot.view.desktop.swing;

import java.util.ListResourceBundle;

/**
 * Like the French class, INITIALIZATION_EXC uses a doubled apostrophe, which MessageFormat pattern
 * syntax turns into a single apostrophe while still substituting {0}.
 */
public class ResourceBundle_it extends ListResourceBundle {

private static String copyright = "Licensed Material - Property of IBM IBM(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright IBM Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 




/** Language:	ITALIAN */
	static final Object[][] contents = {
	{"FILE", "File"}	,
	{"LOOK_AND_FEEL", "Interfaccia"}	,
	{"EXIT", "Esci"}	,
	{"WINDOW", "Finestra"}	,
	{"SWITCH_TO", "Passa a"}	,
	{"CLIPBOARD", "Appunti"}	,
	{"NEW_OBJECT_VIEW", "Nuova vista oggetto..."}	,
	{"SELECTED", "Selezionato"}	,
	{"COPY", "Copia"}	,
	{"PASTE", "Incolla"}	,
	{"INVOKE", "Richiama"}	,
	{"NEW_OBJECT", "Nuovo oggetto"}	,
	{"ASSIGN_NULL", "Assegna null"}	,
	{"PREFERENCES", "Preferenze..."}	,
	{"EXCEPTION", "Eccezione"}	,
	{"ERROR", "Errore"}	,
	{"WARNING", "Avvertenza"}	,
	{"READY", "Pronto"}	,
	{"BUSY", "Impegnato..."}	,
	{"INVOKING", "Richiamo"}	,
	{"EXCEPTION_DETAILS", "Eccezione: {0}."}	,
	{"INITIALIZATION_EXC", "Eccezione imprevista durante l''inizializzazione: {0}"}	,
	{"L_F_EXCEPTION", "Impossibile impostare interfaccia."}
	
};


	
	/**
	 * Returns the shared contents array; ListResourceBundle turns it into its lookup table lazily,
	 * on the first request.
	 */
	protected Object[][] getContents() { return contents; }
}
