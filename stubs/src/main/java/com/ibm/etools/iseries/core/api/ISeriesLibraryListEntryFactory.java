package com.ibm.etools.iseries.core.api;

import com.ibm.etools.systems.as400cmdsubsys.SystemLibraryListEntry;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): creates library list entries.
 */
public class ISeriesLibraryListEntryFactory
{
	public static SystemLibraryListEntry createISeriesLibraryListEntry()
	{
		return new SystemLibraryListEntry();
	}
}
