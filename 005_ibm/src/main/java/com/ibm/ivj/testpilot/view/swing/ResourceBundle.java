/*
 * Supplies the default English texts of the Swing view as key and text pairs for
 * java.util.ResourceBundle lookup. The locale-suffixed classes beside it give the same keys in
 * other languages, and a key missing from one of them is looked up here instead.
 */
package com.ibm.ivj.testpilot.view.swing;

import java.util.ListResourceBundle;

public class ResourceBundle extends ListResourceBundle {
	private static String copyright = "Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; 
	/**
	 * Each row is a key followed by its text, and keys must be spelled the same in every language
	 * class. Texts holding {0} or {1} are patterns whose numbered slots the caller fills:
	 * CLASS_ASSIGN_ERROR takes two arguments, while WARNING, EXCEPTION and EXCEPTION_DETAILS take
	 * one each.
	 */
	static final Object[][] contents = {{"INSTANCES", "Instances"},
		{"DETAILS", "Details"},
		{"IN", "in: "},
		{"CONSTRUCTORS", "Constructors"},
		{"FACTORY_METHODS", "Factory methods"},
		{"ARGUMENTS", "Arguments"},
		{"CHANGE", "Change..."},
		{"REMOVE_BUTTON_TITLE", "Drop selected"},
		{"OK", "OK"},
		{"CANCEL", "Cancel"},
		{"SHOW", "Show object features"},
		{"CLASS_INPUT_TITLE", "Change class"},
		{"CLASS_ASSIGN_ERROR", "Cannot assign {0} to \n {1}"},
		{"CLASS_INPUT_ERROR_TITLE", "Error"},
		{"CONSTRUCTOR_CHANGE_MSG", "Use constructors in: "},
		{"FACTORY_CHANGE_MSG", "Use factory methods in: "},
		{"FIELDS", "Fields"},
		{"MEMBER_FIELDS", "Member fields"},
		{"STATIC_FIELDS", "Static fields"},
		{"PROPERTIES", "Properties"},
		{"NORMAL_PROPERTIES", "Normal properties"},
		{"HIDDEN_PROPERTIES", "Hidden properties"},
		{"EXPERT_PROPERTIES", "Expert properties"},
		{"METHODS", "Methods"},
		{"MEMBER_METHODS", "Member methods"},
		{"STATIC_METHODS", "Static methods"},
		{"SUPERCLASSES", "Superclasses"},
		{"EXTENDS", "Extends"},
		{"INVOKE_TIP", "Invoke"},
		{"COPY_TIP", "Copy to clipboard"},
		{"PASTE_TIP", "Paste from clipboard"},
		{"ASSIGN_NULL_TIP", "Assign null"},
		{"NEW_TIP", "Construct new object"},
		{"WARNING", "Warning received from {0}"},
		{"EXCEPTION", "Exception thrown by {0}"},
		{"METHOD_INVOKE_FAILED", "Method cannot be invoked."},
		{"EXCEPTION_DETAILS", "Exception is:\n{0}"}};
/**
 * ListResourceBundle calls this to build its lookup table, so the one static array serves every
 * instance.
 */
protected Object[][] getContents() {
	return contents;
}
}
