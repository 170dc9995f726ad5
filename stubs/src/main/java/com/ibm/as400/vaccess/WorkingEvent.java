package com.ibm.as400.vaccess;

/** Stand-in for the AS/400 host's event that a pane starts or stops working. */
public class WorkingEvent extends java.util.EventObject
{
	public WorkingEvent(Object source)
	{
		super(source);
	}
}
