package com.ibm.etools.systems.core.messages;

/**
 * Stand-in for the remote system explorer host (not served by any registry): a wrong message indicator.
 */
public class IndicatorException extends Exception
{
	public IndicatorException()
	{
		super();
	}
}
