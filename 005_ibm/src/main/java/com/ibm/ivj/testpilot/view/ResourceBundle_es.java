/*
 * Supplies Spanish texts for the base bundle's keys. getBundle chooses it for Spanish-language
 * locales such as es_ES or es_MX, since no country-specific class exists.
 */
package com.ibm.ivj.testpilot.view;

public class ResourceBundle_es extends java.util.ListResourceBundle 
{
private static String copyright = "Licensed Material - Property of Acme " + //$NON-NLS-1$
									"Acme(R) VisualAge(R) for Java(TM), Version 3.5 " + //$NON-NLS-1$
									"(C) Copyright Acme Corp. 1997, 2000- " +
									"All Rights Reserved. " + //$NON-NLS-1$
									"US Government Users Restricted Rights - " + //$NON-NLS-1$
									"Use, duplication or disclosure restricted " + //$NON-NLS-1$
									"by GSA ADP Schedule Contract with Acme Corp.";

/**
 * Leaving a key out is not an error: lookup passes to the parent base bundle and shows the English
 * text. Accented letters are written literally, so the right source encoding must be set when
 * compiling.
 */
static final Object[][] contents = {
	{"COPY", "Copiar"},
	{"PASTE", "Pegar"},
	{"TYPE_SUBMENU", "Cambiar vista"},
	{"DECLARED_TYPE", "Ver como tipo declarado"},
	{"ACTUAL_TYPE", "Ver como tipo real"},
	{"SHOW", "Mostrar características del objeto..."},
	{"FIELDS", "Campos"},
	{"PROPERTIES", "Propiedades"},
	{"METHODS", "Métodos"},
	{"EXTENDS", "Amplía"},
	{"DEFAULTNEW", "new()"},
	{"COMPLEXNEW", "new(...)"},
	{"DESTROY", "Asignar nulo"},
	{"DETACH", "Desconectar"},
	{"INVOKE", "Invocar"},
	{"INSPECT", "Inspeccionar..."},
	{"REFRESH_VIEW", "Renovar vista"},	
	{"UNKNOWN_VALUE", "???"}
};
/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() 
{
	return ResourceBundle_es.contents;
}
}
