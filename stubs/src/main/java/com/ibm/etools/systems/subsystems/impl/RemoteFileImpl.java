package com.ibm.etools.systems.subsystems.impl;

import java.io.File;

import com.ibm.etools.systems.model.SystemConnection;
import com.ibm.etools.systems.subsystems.IRemoteFile;
import com.ibm.etools.systems.subsystems.RemoteFileSubSystem;

/**
 * Stand-in for the remote system explorer host (not served by any registry): a remote file (here a local file).
 */
public class RemoteFileImpl implements IRemoteFile
{
	protected SystemConnection connection;
	protected String path;
	protected RemoteFileSubSystem subSystem;

	/** A remote file at path (separator '/') on the connection; here the host's files are local ones. */
	public RemoteFileImpl(SystemConnection connection, String path, RemoteFileSubSystem subSystem)
	{
		this.connection = connection;
		this.path = path;
		this.subSystem = subSystem;
	}

	public String getAbsolutePath()
	{
		return path;
	}

	public String getAbsolutePathPlusConnection()
	{
		return connection.getAliasName() + ":" + path;
	}

	public String getName()
	{
		return path.substring(path.lastIndexOf('/') + 1);
	}

	public String getExtension()
	{
		String n = getName();
		int i = n.lastIndexOf('.');
		return i < 0 ? "" : n.substring(i + 1);
	}

	public RemoteFileSubSystem getParentRemoteFileSubSystem()
	{
		return subSystem;
	}

	public SystemConnection getSystemConnection()
	{
		return connection;
	}

	protected File localFile()
	{
		return new File(path);
	}

	public boolean isDirectory()
	{
		return localFile().isDirectory();
	}

	public boolean isFile()
	{
		return localFile().isFile();
	}
}
