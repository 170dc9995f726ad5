package com.ibm.etools.iseries.core.api;

import java.io.File;

import com.ibm.as400.access.LocalSystem;
import com.ibm.etools.iseries.core.resources.ISeriesEditableSrcPhysicalFileMember;
import com.ibm.etools.systems.dstore.core.model.DataElement;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): a source member (its own element in the explorer's tree).
 */
public class ISeriesMember extends DataElement
{
	private ISeriesConnection conn;
	private String library;
	private String file;
	private String name;

	public ISeriesMember(ISeriesConnection conn, String library, String file, String name)
	{
		this.conn = conn;
		this.library = library.toUpperCase();
		this.file = file.toUpperCase();
		this.name = name.toUpperCase();
	}

	public String getName()
	{
		return name;
	}

	public String getFullName()
	{
		return library + "/" + file + "(" + name + ")";
	}

	/** The member's type, which the tools read as its source type. */
	public String getType()
	{
		return getSourceType();
	}

	/** The source type: the extension of the member's file in the IFS folder, if any, else the file name's hint. */
	public String getSourceType()
	{
		File dir = getLocalFile().getParentFile();
		String[] list = dir.list();
		if (list != null)
			for (String s : list)
				if (s.toUpperCase().startsWith(name + ".MBR.") )
					return s.substring(name.length() + 5).toUpperCase();
		return file.contains("CBL") ? "CBLLE" : "RPGLE";
	}

	public ISeriesConnection getISeriesConnection()
	{
		return conn;
	}

	public ISeriesEditableSrcPhysicalFileMember getAccess()
	{
		return new ISeriesEditableSrcPhysicalFileMember(this);
	}

	/** The member's text in the AS/400 stand-in's IFS: /QSYS.LIB/LIB.LIB/FILE.FILE/MBR.MBR. */
	public File getLocalFile()
	{
		return LocalSystem.ifsFile("/QSYS.LIB/" + library + ".LIB/" + file + ".FILE/" + name + ".MBR");
	}
}
