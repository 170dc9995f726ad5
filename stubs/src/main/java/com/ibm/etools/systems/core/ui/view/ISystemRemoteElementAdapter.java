package com.ibm.etools.systems.core.ui.view;

/**
 * Stand-in for the remote system explorer host (not served by any registry): the adapter that describes a remote element.
 */
public interface ISystemRemoteElementAdapter
{
	public String getRemoteTypeCategory(Object element);
}
