package com.ibm.etools.systems.core.messages;

/**
 * Stand-in for the remote system explorer host (not served by any registry): an exception carrying a system message.
 */
public class SystemMessageException extends Exception
{
	private SystemMessage msg;

	public SystemMessageException(SystemMessage msg)
	{
		super(msg == null ? null : msg.getLevelOneText());
		this.msg = msg;
	}

	public SystemMessage getSystemMessage()
	{
		return msg;
	}
}
