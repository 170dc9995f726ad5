package com.ibm.etools.iseries.comm.filters;

/** Filter for record formats of files: "LIBRARY/FILE RCDNAME(format) OBJTYPE(*FILE:ATTRIBUTE ...)". */
public class ISeriesRecordFilterString extends ISeriesFilterString
{
	public ISeriesRecordFilterString()
	{
	}

	public ISeriesRecordFilterString(String filterString)
	{
		super(filterString);
	}

	public String toString()
	{
		return library + "/" + file + " RCDNAME(" + record + ") OBJTYPE(" + objectType + ")";
	}
}
