package com.ibm.etools.systems.core;

import java.util.HashMap;
import java.util.Map;

import com.ibm.etools.systems.model.impl.SystemSignonInformation;

/**
 * Stand-in for the remote system explorer host (not served by any registry): the store of saved passwords.
 */
public class PasswordPersistenceManager
{
	private static final PasswordPersistenceManager INSTANCE = new PasswordPersistenceManager();
	private final Map<String, SystemSignonInformation> saved = new HashMap<>();

	public static PasswordPersistenceManager getInstance()
	{
		return INSTANCE;
	}

	public void add(String systemType, SystemSignonInformation info)
	{
		saved.put(key(systemType, info.getHostname(), info.getUserid()), info);
	}

	/** The saved sign-on of the user on the host; the setting as400.password stands for it when none is saved. */
	public SystemSignonInformation find(String systemType, String hostName, String userId, boolean checkDefault)
	{
		SystemSignonInformation info = saved.get(key(systemType, hostName, userId));
		if (info == null && System.getProperty("as400.password") != null)
			info = new SystemSignonInformation(hostName, userId, System.getProperty("as400.password"));
		return info;
	}

	private static String key(String systemType, String hostName, String userId)
	{
		return systemType + "/" + hostName + "/" + (userId == null ? "" : userId.toUpperCase());
	}
}
