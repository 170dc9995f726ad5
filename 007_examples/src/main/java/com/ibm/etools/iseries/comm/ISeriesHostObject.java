/*
 * Holds one listed host entry without change: the list beans fill every field through the
 * constructor, and there are no setters.
 */
package com.ibm.etools.iseries.comm;

import com.ibm.etools.iseries.comm.interfaces.IISeriesHostObjectBasic;

/** An entry of a host list: a library, an object, a member of a file or an IFS entry (no library). */
class ISeriesHostObject implements IISeriesHostObjectBasic
{
	private String name, type, subType, library, file;
	private long size;
	private Object dateModified;

	/**
	 * A null library marks an IFS entry, whose name is then its full path; file is set only for
	 * members.
	 */
	ISeriesHostObject(String name, String type, String subType, String library, String file, long size, Object dateModified)
	{
		this.name = name;
		this.type = type;
		this.subType = subType;
		this.library = library;
		this.file = file;
		this.size = size;
		this.dateModified = dateModified;
	}

	public String getName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}

	public String getSubType()
	{
		return subType;
	}

	public String getLibrary()
	{
		return library;
	}

	public String getFile()
	{
		return file;
	}

	public String getDescription()
	{
		return "";
	}

	public long getSize()
	{
		return size;
	}

	public Object getDateModified()
	{
		return dateModified;
	}

	/**
	 * Example: an IFS entry prints just its path, a member prints MYLIB/CUST(CUST) PF, and an
	 * object prints MYLIB/CUST *FILE PF-DTA.
	 */
	public String toString()
	{
		if (library == null)
			return name;
		if (file != null)
			return library + "/" + file + "(" + name + ") " + type;
		return library + "/" + name + " " + type + " " + subType;
	}
}
