package com.ibm.ivj.et400.util;

/**
 * Event sent by DataAttributes when one of its properties changes.
 */
public class DataAttributesChangeEvent extends java.util.EventObject
{
	public DataAttributesChangeEvent(Object source)
	{
		super(source);
	}
}
