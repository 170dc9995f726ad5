package com.ibm.etools.iseries.comm.interfaces;

/**
 * Basic description of an object on the host: a library, an object in a library or a member of
 * a file (for a member, getFile() names its file and getType() its member type).
 */
public interface IISeriesHostObjectBasic extends IISeriesHostObjectBrief
{
	public String getType();

	public String getSubType();

	public String getLibrary();

	public String getFile();

	public String getDescription();

	public long getSize();

	public Object getDateModified();
}
