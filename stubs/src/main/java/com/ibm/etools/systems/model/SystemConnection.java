package com.ibm.etools.systems.model;

/**
 * Stand-in for the remote system explorer host (not served by any registry): a named connection to a host.
 */
public class SystemConnection
{
	private String aliasName;
	private String hostName;
	private String systemType;

	public SystemConnection(String aliasName, String hostName, String systemType)
	{
		this.aliasName = aliasName;
		this.hostName = hostName;
		this.systemType = systemType;
	}

	public String getAliasName()
	{
		return aliasName;
	}

	public String getHostName()
	{
		return hostName;
	}

	public String getSystemType()
	{
		return systemType;
	}

	public String toString()
	{
		return aliasName;
	}
}
