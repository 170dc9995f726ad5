/*
 * Supplies Italian texts for the base bundle's keys. getBundle uses it for Italian-language
 * locales such as it_IT, and falls back to the base bundle for any key absent here.
 */
package com.ibm.ivj.testpilot.view;

public class ResourceBundle_it extends java.util.ListResourceBundle 
{
private static String copyright = "Licensed Material - Property of Acme " + //$NON-NLS-1$
									"Acme(R) VisualAge(R) for Java(TM), Version 3.5 " + //$NON-NLS-1$
									"(C) Copyright Acme Corp. 1997, 2000- " +
									"All Rights Reserved. " + //$NON-NLS-1$
									"US Government Users Restricted Rights - " + //$NON-NLS-1$
									"Use, duplication or disclosure restricted " + //$NON-NLS-1$
									"by GSA ADP Schedule Contract with Acme Corp.";
/**
 * Texts are found by key name only, so row order has no effect. The 18 keys here are the same set
 * as in the base bundle.
 */
static final Object[][] contents = {
	{"COPY", "Copia"},
	{"PASTE", "Incolla"},
	{"TYPE_SUBMENU", "Modifica visualizzazione"},
	{"DECLARED_TYPE", "Visualizza come tipo dichiarato"},
	{"ACTUAL_TYPE", "Visualizza come tipo effettivo"},
	{"SHOW", "Mostra funzioni dell'oggetto..."},
	{"FIELDS", "Campi"},
	{"PROPERTIES", "Proprietà"},
	{"METHODS", "Metodi"},
	{"EXTENDS", "Estende"},
	{"DEFAULTNEW", "new()"},
	{"COMPLEXNEW", "new(...)"},
	{"DESTROY", "Assegna null"},
	{"DETACH", "Distacco"},
	{"INVOKE", "Richiama"},
	{"INSPECT", "Esamina..."},
	{"REFRESH_VIEW", "Aggiorna vista"},	
	{"UNKNOWN_VALUE", "??? "}
};
/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() 
{
	// ListResourceBundle calls this once per bundle instance, when it first builds its lookup
	// table.
	return ResourceBundle_it.contents;
}
}
