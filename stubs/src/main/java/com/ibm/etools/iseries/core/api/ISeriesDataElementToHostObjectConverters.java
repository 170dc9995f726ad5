package com.ibm.etools.iseries.core.api;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): converts explorer tree elements to host objects.
 */
public class ISeriesDataElementToHostObjectConverters
{
	/** The member that a tree element stands for (members are their own elements here). */
	public static ISeriesMember getISeriesMember(Object element)
	{
		return element instanceof ISeriesMember ? (ISeriesMember) element : null;
	}
}
