/*
 * Supplies Portuguese texts for the base bundle's keys. getBundle picks it for Portuguese-language
 * locales such as pt_BR or pt_PT, since no country-specific class exists.
 */
package com.ibm.ivj.testpilot.view;

public class ResourceBundle_pt extends java.util.ListResourceBundle 
{
private static String copyright = "Licensed Material - Property of Acme " + //$NON-NLS-1$
									"Acme(R) VisualAge(R) for Java(TM), Version 3.5 " + //$NON-NLS-1$
									"(C) Copyright Acme Corp. 1997, 2000- " +
									"All Rights Reserved. " + //$NON-NLS-1$
									"US Government Users Restricted Rights - " + //$NON-NLS-1$
									"Use, duplication or disclosure restricted " + //$NON-NLS-1$
									"by GSA ADP Schedule Contract with Acme Corp.";
/**
 * Unlike the German, Spanish and French bundles, accented letters here are written as Unicode
 * escapes, so this file does not depend on the compiler's source encoding. Texts such as Copiar
 * need no escapes because they are plain ASCII.
 */
static final Object[][] contents = {
	{"COPY", "Copiar"},
	{"PASTE", "Colar"},
	{"TYPE_SUBMENU", "Alterar exibi\u00e7\u00e3o"},
	{"DECLARED_TYPE", "Exibir como tipo declarado"},
	{"ACTUAL_TYPE", "Exibir como tipo real"},
	{"SHOW", "Mostrar recursos de objeto..."},
	{"FIELDS", "Campos"},
	{"PROPERTIES", "Propriedades"},
	{"METHODS", "M\u00e9todos"},
	{"EXTENDS", "Estende"},
	{"DEFAULTNEW", "new()"},
	{"COMPLEXNEW", "new(...)"},
	{"DESTROY", "Atribuir nulo"},
	{"DETACH", "Destacar"},
	{"INVOKE", "Chamar"},
	{"INSPECT", "Inspecionar..."},
	{"REFRESH_VIEW", "Atualizar exibi\u00e7\u00e3o"},	
	{"UNKNOWN_VALUE", "???"}
};
/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() 
{
	return ResourceBundle_pt.contents;
}
}
