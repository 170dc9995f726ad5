/*
 * Supplies Chinese texts for the base bundle's keys, written as Unicode escapes. getBundle uses it
 * for Chinese-language locales that have no class of their own, for example zh_CN. It is also the
 * parent of ResourceBundle_zh_TW in the fallback chain.
 */
package com.ibm.ivj.testpilot.view;

public class ResourceBundle_zh extends java.util.ListResourceBundle 
{
private static String copyright = "Licensed Material - Property of Acme " + //$NON-NLS-1$
									"Acme(R) VisualAge(R) for Java(TM), Version 3.5 " + //$NON-NLS-1$
									"(C) Copyright Acme Corp. 1997, 2000- " +
									"All Rights Reserved. " + //$NON-NLS-1$
									"US Government Users Restricted Rights - " + //$NON-NLS-1$
									"Use, duplication or disclosure restricted " + //$NON-NLS-1$
									"by GSA ADP Schedule Contract with Acme Corp.";
/**
 * ResourceBundle_zh_TW also defines all 18 keys, so these texts are seen only for Chinese locales
 * other than zh_TW. A key dropped from zh_TW would fall back to the text here, not to English.
 */
static final Object[][] contents = {
	{"COPY", "\u590d\u5236"},
	{"PASTE", "\u7c98\u8d34"},
	{"TYPE_SUBMENU", "\u66f4\u6539\u89c6\u56fe"},
	{"DECLARED_TYPE", "\u67e5\u770b\u58f0\u660e\u7c7b\u578b"},
	{"ACTUAL_TYPE", "\u67e5\u770b\u5b9e\u9645\u7c7b\u578b"},
	{"SHOW", "\u663e\u793a\u5bf9\u8c61\u529f\u80fd\u90e8\u4ef6..."},
	{"FIELDS", "\u5b57\u6bb5"},
	{"PROPERTIES", "\u7279\u6027"},
	{"METHODS", "\u65b9\u6cd5"},
	{"EXTENDS", "\u6269\u5c55"},
	{"DEFAULTNEW", "new()"},
	{"COMPLEXNEW", "new(...)"},
	{"DESTROY", "\u6307\u5b9a\u7a7a\u503c"},
	{"DETACH", "\u62c6\u79bb"},
	{"INVOKE", "\u8c03\u7528"},
	{"INSPECT", "\u68c0\u89c6..."},
	{"REFRESH_VIEW", "\u5237\u65b0\u89c6\u56fe"},	
	{"UNKNOWN_VALUE", "???"}
};
/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() 
{
	return ResourceBundle_zh.contents;
}
}
