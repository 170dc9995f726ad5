/*
 * Gives German texts for the keys of the default bundle, chosen by java.util.ResourceBundle when
 * the requested locale is German. Any key absent here would come from the default class.
 */
package com.ibm.ivj.testpilot.view.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_de extends ListResourceBundle {
	private static String copyright = "Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; 
	/**
	 * Argument slots are matched by number, not by position, so the German CLASS_ASSIGN_ERROR can
	 * place {0} and {1} where German word order needs them. It also spreads the text over four
	 * lines with \n, and the caller still passes the same two arguments.
	 */
	static final Object[][] contents = {{"INSTANCES", "Instanzen"},
		{"DETAILS", "Details"},
		{"IN", "in: "},
		{"CONSTRUCTORS", "Konstruktoren"},
		{"FACTORY_METHODS", "Factorymethoden"},
		{"ARGUMENTS", "Argumente"},
		{"CHANGE", "Ändern..."},
        {"REMOVE_BUTTON_TITLE", "Auswahl entfernen"},
		{"OK", "OK"},
		{"CANCEL", "Abbrechen"},
        {"SHOW", "Objektmerkmale anzeigen"},
        {"CLASS_INPUT_TITLE", "Klasse ändern"},
        {"CLASS_ASSIGN_ERROR", "{0}\nkann nicht\n{1}\nzugewiesen werden"},
        {"CLASS_INPUT_ERROR_TITLE", "Fehler"},
        {"CONSTRUCTOR_CHANGE_MSG", "Konstruktoren verwenden in: "},
        {"FACTORY_CHANGE_MSG", "Factorymethoden verwenden in: "},
        {"FIELDS", "Felder"},
		{"MEMBER_FIELDS", "Memberfelder"},
        {"STATIC_FIELDS", "Statische Felder"},
		{"PROPERTIES", "Eigenschaften"},
		{"NORMAL_PROPERTIES", "Normale Eigenschaften"},
		{"HIDDEN_PROPERTIES", "Verborgenen Eigenschaften"},
		{"EXPERT_PROPERTIES", "Experteneigenschaften"},
		{"METHODS", "Methoden"},
		{"MEMBER_METHODS", "Membermethoden"},
		{"STATIC_METHODS", "Statische Methoden"},
		{"SUPERCLASSES", "Superklassen"},
		{"EXTENDS", "Erweitert"},
		{"INVOKE_TIP", "Aufrufen"},
		{"COPY_TIP", "In Zwischenablage kopieren"},
		{"PASTE_TIP", "Aus Zwischenablage einfügen"},
		{"ASSIGN_NULL_TIP", "Null zuweisen"},
		{"NEW_TIP", "Neues Objekt konstruieren"},
		{"WARNING", "Warnung empfangen von {0}"},
		{"EXCEPTION", "Ausnahme erzeugt durch {0}"},
		{"METHOD_INVOKE_FAILED", "Methode kann nicht aufgerufen werden."},
		{"EXCEPTION_DETAILS", "Ausnahme: \n{0}"}};
/**
 * Returns the static table, which ListResourceBundle reads on first lookup and keeps in its own
 * map.
 */
protected Object[][] getContents() {
	return contents;
}
}
