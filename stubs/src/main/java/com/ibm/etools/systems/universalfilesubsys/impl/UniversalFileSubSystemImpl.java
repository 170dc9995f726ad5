package com.ibm.etools.systems.universalfilesubsys.impl;

import com.ibm.etools.systems.subsystems.IRemoteFile;
import com.ibm.etools.systems.subsystems.RemoteFileSubSystem;

/**
 * Stand-in for the remote system explorer host (not served by any registry): the file subsystem of a host that runs the explorer's own server.
 */
public class UniversalFileSubSystemImpl implements RemoteFileSubSystem
{
	/** The class name of a .class or .java file, from its path below the nearest package root (its simple name here). */
	public String getQualifiedClassName(IRemoteFile file)
	{
		String n = file.getName();
		int i = n.lastIndexOf('.');
		return i < 0 ? n : n.substring(0, i);
	}
}
