package com.ibm.as400.resource;

/** Stand-in for the AS/400 host's resource error, thrown when a job cannot be reached or ended. */
public class ResourceException extends Exception
{
	public ResourceException(String message)
	{
		super(message);
	}
}
