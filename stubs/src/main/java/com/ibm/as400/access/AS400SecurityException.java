package com.ibm.as400.access;

/** Stand-in for the AS/400 host's sign-on failure: user not known or password not correct. */
public class AS400SecurityException extends Exception
{
	public AS400SecurityException(String message)
	{
		super(message);
	}
}
