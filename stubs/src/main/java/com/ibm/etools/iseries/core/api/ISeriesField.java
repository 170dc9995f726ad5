/*
 * Passes a host field's name, type and size through, and keeps the library, file and record it was
 * given.
 */
package com.ibm.etools.iseries.core.api;

import com.ibm.etools.iseries.comm.interfaces.ISeriesHostFieldBasic;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): a field of a database record format.
 */
public class ISeriesField
{
	private ISeriesHostFieldBasic field;
	private String library;
	private String file;
	private String record;

	public ISeriesField(ISeriesHostFieldBasic field, String library, String file, String record)
	{
		this.field = field;
		this.library = library;
		this.file = file;
		this.record = record;
	}

	public String getName()
	{
		return field.getInternalName();
	}

	public String getLibrary()
	{
		return library;
	}

	public String getFile()
	{
		return file;
	}

	public String getRecord()
	{
		return record;
	}

	public char getDataType()
	{
		return field.getDataType();
	}

	public char getUse()
	{
		return field.getUse();
	}

	public int getLength()
	{
		return field.getLength();
	}

	public int getDigits()
	{
		return field.getDigits();
	}

	public int getDecimalPosition()
	{
		return field.getDecimalPosition();
	}

	public boolean isDoublePrecision()
	{
		return field.isDoublePrecision();
	}
}
