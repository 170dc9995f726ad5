/*
 * Supplies French texts for the base bundle's keys, picked by getBundle for French-language
 * locales such as fr_FR or fr_CA.
 */
package com.ibm.ivj.testpilot.view;

public class ResourceBundle_fr extends java.util.ListResourceBundle 
{
private static String copyright = "Licensed Material - Property of Acme " + //$NON-NLS-1$
									"Acme(R) VisualAge(R) for Java(TM), Version 3.5 " + //$NON-NLS-1$
									"(C) Copyright Acme Corp. 1997, 2000- " +
									"All Rights Reserved. " + //$NON-NLS-1$
									"US Government Users Restricted Rights - " + //$NON-NLS-1$
									"Use, duplication or disclosure restricted " + //$NON-NLS-1$
									"by GSA ADP Schedule Contract with Acme Corp.";

/**
 * Every key must be spelled exactly as in the base bundle. A misspelled key only adds an extra
 * entry, while the intended key silently falls back to the English text.
 */
static final Object[][] contents = {
	{"COPY", "Copie"},
	{"PASTE", "Collage"},
	{"TYPE_SUBMENU", "Changement de vue"},
	{"DECLARED_TYPE", "Vue suivant le type déclaré"},
	{"ACTUAL_TYPE", "Vue suivant le type réel"},
	{"SHOW", "Affichage des caractéristiques d'objet..."},
	{"FIELDS", "Zones"},
	{"PROPERTIES", "Propriétés"},
	{"METHODS", "Méthodes"},
	{"EXTENDS", "Etend"},
	{"DEFAULTNEW", "new()"},
	{"COMPLEXNEW", "new(...)"},
	{"DESTROY", "Affectation d'un objet vide"},
	{"DETACH", "Détachement"},
	{"INVOKE", "Appel"},
	{"INSPECT", "Inspection..."},
	{"REFRESH_VIEW", "Régénération de la vue"},	
	{"UNKNOWN_VALUE", "???"}
};
/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() 
{
	// Returns the static array itself, not a copy. ListResourceBundle reads it into its own table
	// on the first lookup.
	return ResourceBundle_fr.contents;
}
}
