/*
 * Wraps the Toolbox IFSJavaFile and adds an ISeriesConnection, which is passed in at construction
 * and can later be read back or replaced through the getter and setter pair.
 */
package com.ibm.etools.iseries.javatools.ifs;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.etools.iseries.core.api.ISeriesConnection;

/**
 * Merely simple adds ISeriesConnection to IFSJavaFile
 */
public class IFSJavaFilePlus extends IFSJavaFile {

    public static final String Copyright = 
        "(C) Copyright Sample Software Inc. 2000, 2002  All Rights Reserved.";

	/**
	 * Holds whatever connection the constructor or setter received. Neither one checks it, so it
	 * may be null.
	 */
	ISeriesConnection as400Connection = null;
	public IFSJavaFilePlus(AS400 as400, String path, ISeriesConnection ct) {
        super(as400, path);
		as400Connection = ct;
	}
	
	public void setAS400Connection(ISeriesConnection as400Connection)
	{
		this.as400Connection = as400Connection;		
	}

	public ISeriesConnection getAS400Connection()
	{
		return as400Connection;
	}
}
