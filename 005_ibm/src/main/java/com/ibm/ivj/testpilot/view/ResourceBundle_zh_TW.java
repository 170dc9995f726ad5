/*
 * Supplies Chinese texts for locales whose language is zh and whose country is TW, written as
 * Unicode escapes. getBundle matches it before ResourceBundle_zh, then chains to ResourceBundle_zh
 * and the base bundle for any missing key.
 */
package com.ibm.ivj.testpilot.view;

public class ResourceBundle_zh_TW extends java.util.ListResourceBundle 
{
private static String copyright = "Licensed Material - Property of Acme " + //$NON-NLS-1$
									"Acme(R) VisualAge(R) for Java(TM), Version 3.5 " + //$NON-NLS-1$
									"(C) Copyright Acme Corp. 1997, 2000- " +
									"All Rights Reserved. " + //$NON-NLS-1$
									"US Government Users Restricted Rights - " + //$NON-NLS-1$
									"Use, duplication or disclosure restricted " + //$NON-NLS-1$
									"by GSA ADP Schedule Contract with Acme Corp.";
/**
 * All 18 base keys are present, so while this class is selected, lookups for these keys never
 * reach the parent bundles.
 */
static final Object[][] contents = {
	{"COPY", "\u8907\u88fd"},
	{"PASTE", "\u8cbc\u4e0a"},
	{"TYPE_SUBMENU", "\u8b8a\u66f4\u6aa2\u8996\u756b\u9762"},
	{"DECLARED_TYPE", "\u6aa2\u8996\u5ba3\u544a\u985e\u578b"},
	{"ACTUAL_TYPE", "\u6aa2\u8996\u5be6\u969b\u985e\u578b"},
	{"SHOW", "\u986f\u793a\u7269\u4ef6\u7279\u6027..."},
	{"FIELDS", "\u6b04\u4f4d"},
	{"PROPERTIES", "\u5167\u5bb9"},
	{"METHODS", "\u65b9\u6cd5"},
	{"EXTENDS", "\u7e7c\u627f"},
	{"DEFAULTNEW", "new()"},
	{"COMPLEXNEW", "new(...)"},
	{"DESTROY", "\u6307\u5b9a\u7a7a\u503c"},
	{"DETACH", "\u5206\u96e2"},
	{"INVOKE", "\u547c\u53eb"},
	{"INSPECT", "\u8996\u5bdf..."},
	{"REFRESH_VIEW", "\u91cd\u65b0\u6574\u7406\u756b\u9762"},	
	{"UNKNOWN_VALUE", "???"}
};
/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() 
{
	// Returns the shared array; ListResourceBundle copies its rows once.
	return ResourceBundle_zh_TW.contents;
}
}
