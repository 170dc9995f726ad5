package com.ibm.etools.iseries.core.api;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): an exported procedure of a service program.
 */
public class ISeriesProcedure
{
	private String name;

	public ISeriesProcedure(String name)
	{
		this.name = name;
	}

	public String getProcedureName()
	{
		return name;
	}
}
