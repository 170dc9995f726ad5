package com.ibm.etools.iseries.comm.filters;

/** Filter for libraries: a library name, generic name ("A*") or special value ("*ALL", "*ALLUSR", "*LIBL", ...). */
public class ISeriesLibraryFilterString
{
	private String library;

	public ISeriesLibraryFilterString(String filterString)
	{
		library = filterString.trim();
	}

	public String getLibrary()
	{
		return library;
	}

	public String toString()
	{
		return library;
	}
}
