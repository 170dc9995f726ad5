/*
 * Holds one record format without change. ISeriesListRecords passes the sum of the format's field
 * lengths as length and the number of its fields as fieldCount.
 */
package com.ibm.etools.iseries.comm;

import com.ibm.etools.iseries.comm.interfaces.IISeriesHostRecordBasic;

/** A record format of a database file, as listed by ISeriesListRecords. */
class ISeriesHostRecord implements IISeriesHostRecordBasic
{
	private String name, file, fileType, library;
	private int length, fieldCount;

	/**
	 * fileType carries the file's attribute, such as PF-DTA or LF, not an object type.
	 */
	ISeriesHostRecord(String name, String file, String fileType, String library, int length, int fieldCount)
	{
		this.name = name;
		this.file = file;
		this.fileType = fileType;
		this.library = library;
		this.length = length;
		this.fieldCount = fieldCount;
	}

	public String getName()
	{
		return name;
	}

	public String getFile()
	{
		return file;
	}

	public String getFileType()
	{
		return fileType;
	}

	public String getLibrary()
	{
		return library;
	}

	public String getDescription()
	{
		return "";
	}

	public int getLength()
	{
		return length;
	}

	public int getFieldCount()
	{
		return fieldCount;
	}

	/**
	 * Example: MYLIB/CUST:CUSTR. The file type and the sizes are left out.
	 */
	public String toString()
	{
		return library + "/" + file + ":" + name;
	}
}
