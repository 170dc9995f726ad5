package com.ibm.etools.systems.core;

import com.ibm.etools.iseries.core.api.ISeriesMember;
import com.ibm.etools.systems.core.ui.view.ISystemRemoteElementAdapter;
import com.ibm.etools.systems.subsystems.IRemoteFile;

/**
 * Stand-in for the remote system explorer host (not served by any registry): look-up of the adapters of remote elements.
 */
public class SystemAdapterHelpers
{
	/** The adapter of a remote element: files are of category "files", members "MEMBERS", other objects have none. */
	public static ISystemRemoteElementAdapter getRemoteAdapter(Object element)
	{
		if (element instanceof IRemoteFile)
			return e -> "files";
		if (element instanceof ISeriesMember)
			return e -> "MEMBERS";
		return null;
	}
}
