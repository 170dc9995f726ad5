package com.ibm.etools.systems.model.impl;

/**
 * Stand-in for the remote system explorer host (not served by any registry): a saved sign-on.
 */
public class SystemSignonInformation
{
	private String hostName;
	private String userId;
	private String password;

	public SystemSignonInformation(String hostName, String userId, String password)
	{
		this.hostName = hostName;
		this.userId = userId;
		this.password = password;
	}

	public String getHostname()
	{
		return hostName;
	}

	public String getUserid()
	{
		return userId;
	}

	public String getPassword()
	{
		return password;
	}
}
