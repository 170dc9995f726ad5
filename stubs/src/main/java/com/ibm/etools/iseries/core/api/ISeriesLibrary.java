package com.ibm.etools.iseries.core.api;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): a library.
 */
public class ISeriesLibrary
{
	private String name;
	private String attribute;

	public ISeriesLibrary(String name, String attribute)
	{
		this.name = name;
		this.attribute = attribute;
	}

	public String getLibraryName()
	{
		return name;
	}

	public String getAttribute()
	{
		return attribute;
	}
}
