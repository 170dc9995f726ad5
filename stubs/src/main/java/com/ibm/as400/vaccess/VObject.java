package com.ibm.as400.vaccess;

/** Stand-in for the AS/400 host's visual object: one item shown in the panes (text and details). */
public interface VObject
{
	String getText();

	/** The value of one column of the parent node's details columns. */
	Object getDetailsValue(int column);
}
