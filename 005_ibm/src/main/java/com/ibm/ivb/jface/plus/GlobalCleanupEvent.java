package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.AbstractModel;
import com.ibm.ivb.jface.LinkEvent;

/**
 * Link event that gives tools a chance to free up resources and references.
 */
public class GlobalCleanupEvent extends LinkEvent
{
	private static final String	fgIBMCopyright	= "(c) Copyright Example Vendor 1998";
public GlobalCleanupEvent(AbstractModel source)
{
	// Carries no item, so the event applies to every tool.
	super(source, 4, null);
}
}
