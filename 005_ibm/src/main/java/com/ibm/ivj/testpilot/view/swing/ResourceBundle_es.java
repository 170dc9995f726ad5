/*
 * Gives Spanish texts for the same keys as the default bundle, picked by java.util.ResourceBundle
 * for a Spanish locale. The default class stands behind it for any key not listed.
 */
package com.ibm.ivj.testpilot.view.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_es extends ListResourceBundle {
	private static String copyright = "Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; 
	/**
	 * Lookup is by key, so row order does not matter, but a misspelled key would show the English
	 * text from the default class instead. In CLASS_ASSIGN_ERROR, the spaces around \n leave the
	 * second line starting with a space before {1}.
	 */
	static final Object[][] contents = {{"INSTANCES", "Instancias"},
		{"DETAILS", "Detalles"},
		{"IN", "en: "},
		{"CONSTRUCTORS", "Constructores"},
		{"FACTORY_METHODS", "Métodos de fábrica"},
		{"ARGUMENTS", "Argumentos"},
		{"CHANGE", "Cambiar..."},
		{"REMOVE_BUTTON_TITLE", "Eliminar seleccionado"},
		{"OK", "Aceptar"},
		{"CANCEL", "Cancelar"},
		{"SHOW", "Mostrar características del objeto"},
		{"CLASS_INPUT_TITLE", "Cambiar clase"},
		{"CLASS_ASSIGN_ERROR", "No se puede asignar {0} a \n {1}"},
		{"CLASS_INPUT_ERROR_TITLE", "Error"},
		{"CONSTRUCTOR_CHANGE_MSG", "Utilizar constructores en: "},
		{"FACTORY_CHANGE_MSG", "Utilizar métodos de fábrica en: "},
		{"FIELDS", "Campos"},
		{"MEMBER_FIELDS", "Campos de miembro"},
        {"STATIC_FIELDS", "Campos estáticos"},
		{"PROPERTIES", "Propiedades"},
		{"NORMAL_PROPERTIES", "Propiedades normales"},
		{"HIDDEN_PROPERTIES", "Propiedades ocultas"},
		{"EXPERT_PROPERTIES", "Propiedades avanzadas"},
		{"METHODS", "Métodos"},
		{"MEMBER_METHODS", "Métodos de miembro"},
		{"STATIC_METHODS", "Métodos estáticos"},
		{"SUPERCLASSES", "Superclases"},
		{"EXTENDS", "Amplía"},
		{"INVOKE_TIP", "Invocar"},
		{"COPY_TIP", "Copiar en el portapapeles"},
		{"PASTE_TIP", "Pegar del portapapeles"},
		{"ASSIGN_NULL_TIP", "Asignar nulo"},
		{"NEW_TIP", "Construir objeto nuevo"},
		{"WARNING", "Se ha recibido un aviso de {0}"},
		{"EXCEPTION", "{0} ha lanzado una excepción"},
		{"METHOD_INVOKE_FAILED", "No se puede invocar el método."},
		{"EXCEPTION_DETAILS", "La excepción es: \n{0}"}};
/**
 * ListResourceBundle reads this table once, on first lookup, into its own map.
 */
protected Object[][] getContents() {
	return contents;
}
}
