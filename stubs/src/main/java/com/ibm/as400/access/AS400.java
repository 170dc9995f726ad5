package com.ibm.as400.access;

import java.beans.PropertyVetoException;
import java.io.IOException;

/**
 * Stand-in for the AS/400 host's client class AS400: a system name, user and password. Connecting
 * a service signs on to the local host stand-in ({@link LocalSystem}).
 */
public class AS400 implements java.io.Serializable
{
	public static final int FILE = 0;
	public static final int COMMAND = 2;
	public static final int DATABASE = 4;
	public static final int RECORDACCESS = 5;
	public static final int SIGNON = 7;

	private String systemName = "";
	private String userId = "";
	private String password = "";
	private boolean signedOn;
	/** Processes that commands and Java calls started through this object (its server job). */
	transient java.util.List<Process> processes = new java.util.ArrayList<>();
	int jobNumber;

	public AS400()
	{
	}

	public AS400(String systemName)
	{
		this.systemName = systemName == null ? "" : systemName;
	}

	public AS400(String systemName, String userId, String password)
	{
		this(systemName);
		this.userId = userId == null ? "" : userId;
		this.password = password == null ? "" : password;
	}

	public String getSystemName()
	{
		return systemName;
	}

	public void setSystemName(String systemName) throws PropertyVetoException
	{
		this.systemName = systemName;
		signedOn = false;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId) throws PropertyVetoException
	{
		this.userId = userId;
		signedOn = false;
	}

	public void setPassword(String password)
	{
		this.password = password;
		signedOn = false;
	}

	/** Signs on to the host if not yet done; a wrong user or password is refused. */
	public void connectService(int service) throws AS400SecurityException, IOException
	{
		if (signedOn)
			return;
		// no system name: the host's sign-on asks for one; the only system here is this machine
		if (systemName == null || systemName.length() == 0)
			systemName = "localhost";
		String[] up = LocalSystem.signOn(systemName, userId, password);
		userId = up[0];
		password = up[1];
		signedOn = true;
	}

	public boolean isConnected()
	{
		return signedOn;
	}

	/** Version, release and modification level of the host stand-in: V5R4M0. */
	public int getVRM() throws AS400SecurityException, IOException
	{
		connectService(SIGNON);
		return generateVRM(5, 4, 0);
	}

	public static int generateVRM(int version, int release, int modification)
	{
		return (version << 16) + (release << 8) + modification;
	}

	public void disconnectService(int service)
	{
		signedOn = false;
	}

	public void disconnectAllServices()
	{
		signedOn = false;
	}

	public void resetAllServices()
	{
		signedOn = false;
	}
}
