package com.ibm.etools.systems.as400cmdsubsys;

/**
 * Stand-in for the remote system explorer host (not served by any registry): an entry of an AS/400 library list.
 */
public class SystemLibraryListEntry
{
	private String library;
	private String position;

	public String getLibrary()
	{
		return library;
	}

	public void setLibrary(String library)
	{
		this.library = library;
	}

	public String getPosition()
	{
		return position;
	}

	public void setPosition(String position)
	{
		this.position = position;
	}
}
