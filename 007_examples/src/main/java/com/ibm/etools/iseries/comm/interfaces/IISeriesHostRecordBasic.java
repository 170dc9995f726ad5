package com.ibm.etools.iseries.comm.interfaces;

/** Basic description of a record format of a database file on the host. */
public interface IISeriesHostRecordBasic
{
	public String getName();

	public String getFile();

	public String getFileType();

	public String getLibrary();

	public String getDescription();

	public int getLength();

	public int getFieldCount();
}
