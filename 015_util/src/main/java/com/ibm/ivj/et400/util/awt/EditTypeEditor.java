package com.ibm.ivj.et400.util.awt;

import java.beans.PropertyEditorSupport;

/**
 * Property editor for EditType property of DataFormat
 */
public class EditTypeEditor 
	extends PropertyEditorSupport 
{
/**
 * Creates an EditTypeEditor.
 *
 */
public EditTypeEditor() 
{
	super();
}
/**
 * Creates an EditTypeEditor for the given source.
 *
 * @param source Object
 */
public EditTypeEditor(Object source) 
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
 * Returns the edit type tags.
 *
 * @return java.lang.String[]
 */
public String[] getTags() 
{
	// These are the only choices offered for this property. Each call builds a new array that
	// callers may change freely.
	String tags[] = {"None","EditCode","EditWord"};
	return tags;
}
}
