/*
 * Gives Italian texts for the keys of the default bundle, used by java.util.ResourceBundle for an
 * Italian locale and backed by the default class for missing keys.
 */
package com.ibm.ivj.testpilot.view.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_it extends ListResourceBundle {
	private static String copyright = "Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; 
	/**
	 * EXCEPTION_DETAILS doubles its apostrophe because, in a MessageFormat pattern, '' yields one
	 * apostrophe, whereas a lone one would start a quoted run and show {0} as plain text. SHOW has
	 * no slot and keeps a single apostrophe.
	 */
	static final Object[][] contents = {{"INSTANCES", "Istanze"},
		{"DETAILS", "Dettagli"},
		{"IN", "in: "},
		{"CONSTRUCTORS", "Constructor"},
		{"FACTORY_METHODS", "Metodi factory"},
		{"ARGUMENTS", "Argomenti"},
		{"CHANGE", "Cambia..."},
		{"REMOVE_BUTTON_TITLE", "Elimina selezionato"},
		{"OK", "OK"},
		{"CANCEL", "Annulla"},
		{"SHOW", "Mostra funzioni dell'oggetto"},
		{"CLASS_INPUT_TITLE", "Modifica classe"},
		{"CLASS_ASSIGN_ERROR", "Non è possibile assegnare {0} a \n {1}"},
		{"CLASS_INPUT_ERROR_TITLE", "Errore"},
		{"CONSTRUCTOR_CHANGE_MSG", "Utilizza constructor in: "},
		{"FACTORY_CHANGE_MSG", "Utilizza metodi factory in: "},
		{"FIELDS", "Campi"},
		{"MEMBER_FIELDS", "Campi del membro"},
		{"STATIC_FIELDS", "Campi statici"},
		{"PROPERTIES", "Proprietà"},
		{"NORMAL_PROPERTIES", "Proprietà normali"},
		{"HIDDEN_PROPERTIES", "Proprietà nascoste"},
		{"EXPERT_PROPERTIES", "Proprietà Expert"},
		{"METHODS", "Metodi"},
		{"MEMBER_METHODS", "Metodi del membro"},
		{"STATIC_METHODS", "Metodi statici"},
		{"SUPERCLASSES", "Superclassi"},
		{"EXTENDS", "Estende"},
		{"INVOKE_TIP", "Richiama"},
		{"COPY_TIP", "Copia negli appunti"},
		{"PASTE_TIP", "Incolla dagli appunti"},
		{"ASSIGN_NULL_TIP", "Assegna null"},
		{"NEW_TIP", "Crea nuovo oggetto"},
		{"WARNING", "Avvertenza ricevuta da {0}"},
		{"EXCEPTION", "Eccezione attivata da {0}"},
		{"METHOD_INVOKE_FAILED", "Impossibile richiamare il metodo."},
		{"EXCEPTION_DETAILS", "L''eccezione è: \n{0}"}};
/**
 * ListResourceBundle pulls this table into its lookup map on first use, so changes made to the
 * array after that are not seen.
 */
protected Object[][] getContents() {
	return contents;
}
}
