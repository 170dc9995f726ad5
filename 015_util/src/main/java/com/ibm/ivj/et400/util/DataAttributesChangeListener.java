package com.ibm.ivj.et400.util;

/**
 * Listener told when a property of DataAttributes changes.
 */
public interface DataAttributesChangeListener extends java.util.EventListener
{
	public void dataAttributesChanged(DataAttributesChangeEvent event);
}
