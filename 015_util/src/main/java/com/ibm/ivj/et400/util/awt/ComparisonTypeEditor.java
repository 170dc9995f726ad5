package com.ibm.ivj.et400.util.awt;

import java.beans.PropertyEditorSupport;

/**
 * Property editor for ComparisonType property
 */
public class ComparisonTypeEditor 
	extends PropertyEditorSupport 
{
/**
 * Creates a ComparisonTypeEditor.
 *
 */
public ComparisonTypeEditor() 
{
	super();
}
/**
 * Creates a ComparisonTypeEditor for the given source.
 *
 * @param source Object
 */
public ComparisonTypeEditor(Object source) 
{
	super(source);
}
/**
 * Returns the copyright text.
 */
public static String Copyright() {

	return "(C) Copyright IBM Corporation 1998.";
}
/**
 * Returns the comparison type tags.
 *
 * @return java.lang.String[]
 */
public String[] getTags() 
{
	// Because getTags is not null, the property can only be chosen from these entries. A new array
	// is built on each call.
	String tags[] = {"None","EQ","NE","LT","NL","GT","NG","LE","GE"};
	return tags;
}
}
