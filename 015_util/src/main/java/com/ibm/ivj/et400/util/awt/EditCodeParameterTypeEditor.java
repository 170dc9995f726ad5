package com.ibm.ivj.et400.util.awt;

import java.beans.PropertyEditorSupport;

/**
 * Property editor for EditCodeParameterTypces Property
 */
public class EditCodeParameterTypeEditor 
	extends PropertyEditorSupport 
{
/**
 * Creates an EditCodeParameterTypeEditor.
 *
 */
public EditCodeParameterTypeEditor() 
{
	super();
}
/**
 * Creates an EditCodeParameterTypeEditor for the given source.
 *
 * @param source Object
 */
public EditCodeParameterTypeEditor(Object source) 
{
	super(source);
}
/**
 * Returns the copyright text.
 *
 * @return java.lang.String
 */
public static String Copyright() 
{
	return CopyRight.copyright;
}
/**
 * Returns the edit code parameter type tags.
 *
 * @return java.lang.String[]
 */
public String[] getTags() 
{
	// Returning tags lets a property sheet offer only these three choices. Each call builds a new
	// array, so changes by callers stay local.
	String tags[] = {"None","Asterisk","Currency"};
	return tags;
}
}
