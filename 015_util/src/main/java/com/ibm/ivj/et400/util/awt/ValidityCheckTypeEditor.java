/*
 * Property editor that offers the fixed choices None, Comparison and Range as its tags, and uses
 * PropertyEditorSupport for everything else.
 */
package com.ibm.ivj.et400.util.awt;

import java.beans.PropertyEditorSupport;

public class ValidityCheckTypeEditor 
extends PropertyEditorSupport
{
public ValidityCheckTypeEditor() 
{
	super();
}
public ValidityCheckTypeEditor(Object source) 
{
	super(source);
}
/**
 * 
 * @return java.lang.String
 */
public static String
Copyright()
{
	return "(C) Copyright IBM Corporation 1998.";
}
/**
 * 
 * @return java.lang.String[]
 */
public String[] 
getTags()
{
	String result[] = {"None",
					   "Comparison",
					   "Range" };

	return result;
}
}
