/*
 * An object filter whose object name is stored in the shared file part; ISeriesListObjects matches
 * that part against both file and library names.
 */
package com.ibm.etools.iseries.comm.filters;

/** Filter for objects: "LIBRARY/OBJECT OBJTYPE(TYPE:ATTRIBUTE ...)". */
public class ISeriesObjectFilterString extends ISeriesFilterString
{
	public ISeriesObjectFilterString()
	{
	}

	public ISeriesObjectFilterString(String filterString)
	{
		super(filterString);
	}

	/**
	 * Sets the file part; there is no separate object field.
	 */
	public void setObject(String object)
	{
		file = object;
	}

	public String toString()
	{
		return library + "/" + file + " OBJTYPE(" + objectType + ")";
	}
}
