/*
 * Supplies Japanese texts for the base bundle's keys, chosen by getBundle for Japanese-language
 * locales such as ja_JP. The texts are written as Unicode escapes, which the compiler turns into
 * characters before parsing. This keeps the file plain ASCII, so it compiles the same under any
 * source encoding.
 */
package com.ibm.ivj.testpilot.view;

public class ResourceBundle_ja extends java.util.ListResourceBundle 
{
private static String copyright = "Licensed Material - Property of Acme " + //$NON-NLS-1$
									"Acme(R) VisualAge(R) for Java(TM), Version 3.5 " + //$NON-NLS-1$
									"(C) Copyright Acme Corp. 1997, 2000- " +
									"All Rights Reserved. " + //$NON-NLS-1$
									"US Government Users Restricted Rights - " + //$NON-NLS-1$
									"Use, duplication or disclosure restricted " + //$NON-NLS-1$
									"by GSA ADP Schedule Contract with Acme Corp.";
/**
 * Only the texts are escaped; the keys stay ASCII and must match the base bundle. DEFAULTNEW,
 * COMPLEXNEW and UNKNOWN_VALUE reuse the base text unchanged.
 */
static final Object[][] contents = {
	{"COPY", "\u30b3\u30d4\u30fc"},
	{"PASTE", "\u8cbc\u308a\u4ed8\u3051"},
	{"TYPE_SUBMENU", "\u30d3\u30e5\u30fc\u306e\u5909\u66f4"},
	{"DECLARED_TYPE", "\u5ba3\u8a00\u3055\u308c\u305f\u578b\u3068\u3057\u3066\u306e\u30d3\u30e5\u30fc"},
	{"ACTUAL_TYPE", "\u5b9f\u969b\u306e\u578b\u3068\u3057\u3066\u306e\u30d3\u30e5\u30fc"},
	{"SHOW", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u306e\u8868\u793a..."},
	{"FIELDS", "\u30d5\u30a3\u30fc\u30eb\u30c9"},
	{"PROPERTIES", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc"},
	{"METHODS", "\u30e1\u30bd\u30c3\u30c9"},
	{"EXTENDS", "\u62e1\u5f35"},
	{"DEFAULTNEW", "new()"},
	{"COMPLEXNEW", "new(...)"},
	{"DESTROY", "\u30cc\u30eb\u306e\u5272\u308a\u5f53\u3066"},
	{"DETACH", "\u5207\u308a\u96e2\u3057"},
	{"INVOKE", "\u547c\u3073\u51fa\u3057"},
	{"INSPECT", "\u30a4\u30f3\u30b9\u30da\u30af\u30c8..."},
	{"REFRESH_VIEW", "\u6700\u65b0\u306e\u60c5\u5831\u306b\u66f4\u65b0"},	
	{"UNKNOWN_VALUE", "???"}
};
/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() 
{
	// Hands back the shared static array, which ListResourceBundle copies once into its own map.
	return ResourceBundle_ja.contents;
}
}
