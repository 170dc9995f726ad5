package com.ibm.as400.vaccess;

/**
 * Stand-in for the AS/400 host's visual node: an object with children, shown as a branch in the
 * tree panes (node children) and as rows in the list and details panes (details children).
 */
public interface VNode extends VObject
{
	/** Fetches the children from the host. */
	void load() throws Exception;

	VNode[] getNodeChildren();

	VObject[] getDetailsChildren();

	String[] getDetailsColumns();
}
