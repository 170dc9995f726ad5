package com.ibm.ivj.et400.util.awt;

import java.beans.PropertyEditorSupport;

/**
 * Property editor for DataType property of field
 */
public class DataTypeEditor 
	extends PropertyEditorSupport 
{
/**
 * Creates a DataTypeEditor.
 *
 */
public DataTypeEditor() 
{
	super();
}
/**
 * Creates a DataTypeEditor for the given source.
 *
 * @param source Object
 */
public DataTypeEditor(Object source) 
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
 * Returns the data type tags.
 *
 * @return java.lang.String[]
 */
public String[] getTags() 
{
	// These are the only choices offered for this property. Each call builds a new array that
	// callers may change freely.
	String tags[] = {"Numeric","Character"};
	return tags;
}
}
