/*
 * Supplies Korean texts for the base bundle's keys, chosen by getBundle for Korean-language
 * locales such as ko_KR. The texts use Unicode escapes, so the file compiles the same under any
 * source encoding.
 */
package com.ibm.ivj.testpilot.view;

public class ResourceBundle_ko extends java.util.ListResourceBundle 
{
private static String copyright = "Licensed Material - Property of Acme " + //$NON-NLS-1$
									"Acme(R) VisualAge(R) for Java(TM), Version 3.5 " + //$NON-NLS-1$
									"(C) Copyright Acme Corp. 1997, 2000- " +
									"All Rights Reserved. " + //$NON-NLS-1$
									"US Government Users Restricted Rights - " + //$NON-NLS-1$
									"Use, duplication or disclosure restricted " + //$NON-NLS-1$
									"by GSA ADP Schedule Contract with Acme Corp.";
/**
 * The DESTROY text starts with the plain word null followed by escaped characters, so only part of
 * that value is escaped. The keys stay ASCII and must match the base bundle exactly.
 */
static final Object[][] contents = {
	{"COPY", "\ubcf5\uc0ac"},
	{"PASTE", "\ubd99\uc5ec\ub123\uae30"},
	{"TYPE_SUBMENU", "\uc5f4\ub78c \ubcc0\uacbd"},
	{"DECLARED_TYPE", "\uc120\uc5b8\ub41c \uc720\ud615\uc73c\ub85c \uc5f4\ub78c"},
	{"ACTUAL_TYPE", "\uc2e4\uc81c \uc720\ud615\uc73c\ub85c \uc5f4\ub78c"},
	{"SHOW", "\uac1d\uccb4 \uae30\ub2a5 \ubcf4\uae30..."},
	{"FIELDS", "\ud544\ub4dc"},
	{"PROPERTIES", "\ud2b9\uc131"},
	{"METHODS", "\uba54\uc18c\ub4dc"},
	{"EXTENDS", "\ud655\uc7a5"},
	{"DEFAULTNEW", "new()"},
	{"COMPLEXNEW", "new(...)"},
	{"DESTROY", "null \ud560\ub2f9"},
	{"DETACH", "\ubd84\ub9ac"},
	{"INVOKE", "\ud638\ucd9c"},
	{"INSPECT", "\uac80\uc0ac..."},
	{"REFRESH_VIEW", "\uc5f4\ub78c \uac31\uc2e0"},	
	{"UNKNOWN_VALUE", "???"}
};
/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() 
{
	return ResourceBundle_ko.contents;
}
}
