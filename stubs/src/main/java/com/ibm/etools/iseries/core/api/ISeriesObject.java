package com.ibm.etools.iseries.core.api;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): an object of a library.
 */
public class ISeriesObject
{
	private String library;
	private String name;
	private String type;

	public ISeriesObject(String library, String name, String type)
	{
		this.library = library;
		this.name = name;
		this.type = type;
	}

	public String getLibrary()
	{
		return library;
	}

	public String getName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}
}
