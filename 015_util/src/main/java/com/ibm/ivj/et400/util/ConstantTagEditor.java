package com.ibm.ivj.et400.util;

import java.beans.PropertyEditorSupport;

/**
 * Property editor for an int property that takes one of a few constants: each constant is shown
 * by its tag and written in Java source by its name.
 */
abstract class ConstantTagEditor 
	extends PropertyEditorSupport 
{
	private String[] tags;
	private int[] values;
	private String[] sources;
/**
 * Creates an editor for the given constants, their tags and their Java source.
 */
ConstantTagEditor(String[] tags, int[] values, String[] sources) 
{
	this.tags = tags;
	this.values = values;
	this.sources = sources;
}
/**
 * Returns the tag of the current value, or the number when it is none of the constants.
 */
public String getAsText() 
{
	int i = indexOf(((Integer)getValue()).intValue());
	return i < 0 ? String.valueOf(getValue()) : tags[i];
}
public String getJavaInitializationString() 
{
	int i = indexOf(((Integer)getValue()).intValue());
	return i < 0 ? String.valueOf(getValue()) : sources[i];
}
public String[] getTags() 
{
	return tags.clone();
}
private int indexOf(int value) 
{
	for (int i = 0; i < values.length; i++)
		if (values[i] == value)
			return i;
	return -1;
}
public void setAsText(String text) 
{
	for (int i = 0; i < tags.length; i++)
		if (tags[i].equals(text))
		{
			setValue(Integer.valueOf(values[i]));
			return;
		}
	throw new IllegalArgumentException(text);
}
}
