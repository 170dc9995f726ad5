/*
 * Holds Spanish text for the view's message keys. getBundle picks it for locales whose language is
 * es. Any key absent here falls through to the base ResourceBundle class, which is this bundle's
 * parent in the lookup chain.
 */
package com.ibm.ivj.testpilot.view.desktop.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_es extends ListResourceBundle {

private static String copyright = "Licensed Material - Property of IBM IBM(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright IBM Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 




/** Language:	SPANISH */
	static final Object[][] contents = {
	{"FILE", "Archivo"}	,
	{"LOOK_AND_FEEL", "Aspecto"}	,
	{"EXIT", "Salir"}	,
	{"WINDOW", "Ventana"}	,
	{"SWITCH_TO", "Conmutar a"}	,
	{"CLIPBOARD", "Portapapeles"}	,
	{"NEW_OBJECT_VIEW", "Vista de objeto nuevo..."}	,
	{"SELECTED", "Seleccionado"}	,
	{"COPY", "Copiar"}	,
	{"PASTE", "Pegar"}	,
	{"INVOKE", "Invocar"}	,
	{"NEW_OBJECT", "Objeto nuevo"}	,
	{"ASSIGN_NULL", "Asignar nulo"}	,
	{"PREFERENCES", "Preferencias..."}	,
	{"EXCEPTION", "Excepci\u00F3n"}	,
	{"ERROR", "Error"}	,
	{"WARNING", "Aviso"}	,
	{"READY", "Preparado"}	,
	{"BUSY", "Ocupado..."}	,
	{"INVOKING", "Invocando"}	,
	{"EXCEPTION_DETAILS", "Excepci\u00F3n: {0}."}	,
	{"INITIALIZATION_EXC", "Se ha producido una excepci\u00F3n inesperada durante la inicializaci\u00F3n: {0}"}	,
	{"L_F_EXCEPTION", "No se puede establecer el aspecto."}
	
};


	
	/**
	 * ListResourceBundle reads this array once, on first use, into a lookup map; later changes to
	 * the array's rows would not reach a bundle that is already loaded.
	 */
	protected Object[][] getContents() { return contents; }
}
