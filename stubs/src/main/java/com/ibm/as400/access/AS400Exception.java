package com.ibm.as400.access;

/** Stand-in for the AS/400 host's error that comes back with server messages. */
public class AS400Exception extends Exception
{
	private AS400Message[] messages;

	public AS400Exception(AS400Message[] messages)
	{
		super(messages.length > 0 ? messages[0].toString() : "");
		this.messages = messages;
	}
}
