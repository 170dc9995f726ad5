package com.ibm.as400.access;

import java.io.UnsupportedEncodingException;

/** Stand-in for the AS/400 host's record: field values of one row, in the order of its format. */
public class Record implements java.io.Serializable
{
	private RecordFormat format;
	private Object[] values;

	public Record(RecordFormat format, Object[] values)
	{
		this.format = format;
		this.values = values;
	}

	public RecordFormat getRecordFormat()
	{
		return format;
	}

	public Object getField(String name) throws UnsupportedEncodingException
	{
		return values[format.getIndexOfFieldName(name)];
	}
}
