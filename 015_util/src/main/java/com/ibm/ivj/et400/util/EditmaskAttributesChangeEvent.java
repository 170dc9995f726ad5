package com.ibm.ivj.et400.util;

/**
 * Event telling that the edit mask of a field changed; its source is the new EditmaskAttributes.
 */
public class EditmaskAttributesChangeEvent extends java.util.EventObject
{
	public EditmaskAttributesChangeEvent(Object source)
	{
		super(source);
	}
}
