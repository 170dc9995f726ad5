package com.ibm.etools.systems.as400ifsfilesubsys.impl;

import java.io.File;

import com.ibm.as400.access.LocalSystem;
import com.ibm.etools.systems.model.SystemConnection;
import com.ibm.etools.systems.subsystems.RemoteFileSubSystem;
import com.ibm.etools.systems.subsystems.impl.RemoteFileImpl;

/**
 * Stand-in for the remote system explorer host (not served by any registry): a file of the AS/400 integrated file system (here in the AS/400 stand-in's IFS folder).
 */
public class IFSFileImpl extends RemoteFileImpl
{
	public IFSFileImpl(SystemConnection connection, String path, RemoteFileSubSystem subSystem)
	{
		super(connection, path, subSystem);
	}

	protected File localFile()
	{
		return LocalSystem.ifsFile(path);
	}
}
