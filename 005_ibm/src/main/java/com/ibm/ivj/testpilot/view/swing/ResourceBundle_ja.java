package com.ibm.ivj.testpilot.view.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_ja extends ListResourceBundle {
	private static String copyright = "Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; 
	static final Object[][] contents = {{"INSTANCES", "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"},
   		{"DETAILS", "\u8A73\u7D30"},
		{"IN", "\u306E\u5834\u6240 : "},
		{"CONSTRUCTORS", "\u30B3\u30F3\u30B9\u30C8\u30E9\u30AF\u30BF\u30FC"},
		{"FACTORY_METHODS", "\u30D5\u30A1\u30AF\u30C8\u30EA\u30FC\u30FB\u30E1\u30BD\u30C3\u30C9"},
		{"ARGUMENTS", "\u5F15\u304D\u6570"},
		{"CHANGE", "\u5909\u66F4..."},
		{"REMOVE_BUTTON_TITLE", "\u9664\u53BB\u306E\u9078\u629E"},
   		{"OK", "OK"},
   		{"CANCEL", "\u30AD\u30E3\u30F3\u30BB\u30EB"},
        {"SHOW", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30D5\u30A3\u30FC\u30C1\u30E3\u30FC\u306E\u8868\u793A"},
        {"CLASS_INPUT_TITLE", "\u30AF\u30E9\u30B9\u306E\u5909\u66F4"},
        {"CLASS_ASSIGN_ERROR", "{0} \u3092 \n {1} \u306B \u5272\u308A\u5F53\u3066\u3067\u304D\u307E\u305B\u3093"},
        {"CLASS_INPUT_ERROR_TITLE", "\u30A8\u30E9\u30FC"},
        {"CONSTRUCTOR_CHANGE_MSG", "\u6B21\u306B\u3042\u308B\u30B3\u30F3\u30B9\u30C8\u30E9\u30AF\u30BF\u30FC\u3092\u4F7F\u7528\u3057\u307E\u3059 : "},
        {"FACTORY_CHANGE_MSG", "\u6B21\u306B\u3042\u308B\u30D5\u30A1\u30AF\u30C8\u30EA\u30FC\u30FB\u30E1\u30BD\u30C3\u30C9\u3092\u4F7F\u7528\u3057\u307E\u3059 : "},
		{"FIELDS", "\u30D5\u30A3\u30FC\u30EB\u30C9"},
        {"MEMBER_FIELDS", "\u30E1\u30F3\u30D0\u30FC\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9"},
        {"STATIC_FIELDS", "\u9759\u7684\u30D5\u30A3\u30FC\u30EB\u30C9"},
		{"PROPERTIES", "\u30D7\u30ED\u30D1\u30C6\u30A3\u30FC"},
		{"NORMAL_PROPERTIES", "\u6A19\u6E96\u30D7\u30ED\u30D1\u30C6\u30A3\u30FC"},
		{"HIDDEN_PROPERTIES", "\u96A0\u308C\u305F\u30D7\u30ED\u30D1\u30C6\u30A3\u30FC"},
		{"EXPERT_PROPERTIES", "\u30A8\u30AD\u30B9\u30D1\u30FC\u30C8\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3\u30FC"},
		{"METHODS", "\u30E1\u30BD\u30C3\u30C9"},
		{"MEMBER_METHODS", "\u30E1\u30F3\u30D0\u30FC\u30FB\u30E1\u30BD\u30C3\u30C9"},
		{"STATIC_METHODS", "\u9759\u7684\u30E1\u30BD\u30C3\u30C9"},
		{"SUPERCLASSES", "\u30B9\u30FC\u30D1\u30FC\u30AF\u30E9\u30B9"},
		{"EXTENDS", "\u62E1\u5F35"},
		{"INVOKE_TIP", "\u547C\u3073\u51FA\u3057"},
		{"COPY_TIP", "\u30AF\u30EA\u30C3\u30D7\u30DC\u30FC\u30C9\u3078\u30B3\u30D4\u30FC"},
		{"PASTE_TIP", "\u30AF\u30EA\u30C3\u30D7\u30DC\u30FC\u30C9\u304B\u3089\u8CBC\u308A\u4ED8\u3051"},
		{"ASSIGN_NULL_TIP", "\u30CC\u30EB\u306E\u5272\u308A\u5F53\u3066"},
		{"NEW_TIP", "\u65B0\u898F\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u69CB\u6210"},
		{"WARNING", "{0} \u304B\u3089\u53D7\u3051\u53D6\u308B\u3063\u305F\u8B66\u544A"},
		{"EXCEPTION", "\u4F8B\u5916\u304C {0} \u306B\u3088\u308A throw \u3055\u308C\u307E\u3057\u305F\u3002"},
		{"METHOD_INVOKE_FAILED", "\u30e1\u30bd\u30c3\u30c9\u3092\u547C\u3073\u51FA\u305B\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
		{"EXCEPTION_DETAILS", "\u6B21\u306E\u4F8B\u5916\u3067\u3059 : \n{0}"}};
/**
 * ListResourceBundle reads this table on first lookup and keeps its own map of the pairs.
 */
protected Object[][] getContents() {
	return contents;
}
}
