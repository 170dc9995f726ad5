/*
 * Supplies German texts for the 18 keys of the base bundle. getBundle picks it for a
 * German-language locale, for example de_DE, which has no class of its own and falls back to this
 * one.
 */
package com.ibm.ivj.testpilot.view;

public class ResourceBundle_de extends java.util.ListResourceBundle 
{
private static String copyright = "Licensed Material - Property of Acme " + //$NON-NLS-1$
									"Acme(R) VisualAge(R) for Java(TM), Version 3.5 " + //$NON-NLS-1$
									"(C) Copyright Acme Corp. 1997, 2000- " +
									"All Rights Reserved. " + //$NON-NLS-1$
									"US Government Users Restricted Rights - " + //$NON-NLS-1$
									"Use, duplication or disclosure restricted " + //$NON-NLS-1$
									"by GSA ADP Schedule Contract with Acme Corp.";

/**
 * Umlauts are written literally, so the compiler's source encoding must match the file's.
 * DEFAULTNEW and COMPLEXNEW keep the base text unchanged, which is constructor syntax rather than
 * words.
 */
static final Object[][] contents = {
	{"COPY", "Kopieren"},
	{"PASTE", "Einfügen"},
	{"TYPE_SUBMENU", "Ansicht ändern"},
	{"DECLARED_TYPE", "Deklarierten Typ anzeigen"},
	{"ACTUAL_TYPE", "Tatsächlichen Typ anzeigen"},
	{"SHOW", "Objektmerkmale anzeigen..."},
	{"FIELDS", "Felder"},
	{"PROPERTIES", "Eigenschaften"},
	{"METHODS", "Methoden"},
	{"EXTENDS", "Erweitert"},
	{"DEFAULTNEW", "new()"},
	{"COMPLEXNEW", "new(...)"},
	{"DESTROY", "Null zuweisen"},
	{"DETACH", "Lösen"},
	{"INVOKE", "Aufrufen"},
	{"INSPECT", "Inspizieren..."},
	{"REFRESH_VIEW", "Ansicht aktualisieren"},
	{"UNKNOWN_VALUE", "???"}
};
/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() 
{
	return ResourceBundle_de.contents;
}
}
