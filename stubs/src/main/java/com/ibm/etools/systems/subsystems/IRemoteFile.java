package com.ibm.etools.systems.subsystems;

import com.ibm.etools.systems.model.SystemConnection;

/**
 * Stand-in for the remote system explorer host (not served by any registry): a file on a remote host.
 */
public interface IRemoteFile
{
	public String getAbsolutePath();

	public String getAbsolutePathPlusConnection();

	public String getExtension();

	public String getName();

	public RemoteFileSubSystem getParentRemoteFileSubSystem();

	public SystemConnection getSystemConnection();

	public boolean isDirectory();

	public boolean isFile();
}
