/*
 * Adds the field name to the shared filter parts. The FLDNAME keyword sets it during parsing, and
 * toString writes back library, file, record format and field.
 */
package com.ibm.etools.iseries.comm.filters;

/** Filter for fields of a record format: "LIBRARY/FILE RCDNAME(format) FLDNAME(field)". */
public class ISeriesFieldFilterString extends ISeriesFilterString
{
	public ISeriesFieldFilterString()
	{
	}

	public ISeriesFieldFilterString(String filterString)
	{
		super(filterString);
	}

	public void setField(String field)
	{
		this.field = field;
	}

	public String getField()
	{
		return field;
	}

	/**
	 * Member, member type and object type are left out of the text.
	 */
	public String toString()
	{
		return library + "/" + file + " RCDNAME(" + record + ") FLDNAME(" + field + ")";
	}
}
