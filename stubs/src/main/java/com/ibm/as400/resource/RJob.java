package com.ibm.as400.resource;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.LocalSystem;

/**
 * Stand-in for the AS/400 host's job resource: the server job of a system object (name, user,
 * number); ending it ends the local processes its commands and Java calls started.
 */
public class RJob
{
	private AS400 system;
	private String name;
	private String user;
	private String number;

	public RJob(AS400 system, String name, String user, String number)
	{
		this.system = system;
		this.name = name;
		this.user = user;
		this.number = number;
	}

	public String getName()
	{
		return name;
	}

	public String getUser()
	{
		return user;
	}

	public String getNumber()
	{
		return number;
	}

	/** Ends the job; fails when nothing of it is running. */
	public void end(int delay) throws ResourceException
	{
		if (!LocalSystem.endJob(system))
			throw new ResourceException("Job " + number + "/" + user + "/" + name + " is not active.");
	}
}
