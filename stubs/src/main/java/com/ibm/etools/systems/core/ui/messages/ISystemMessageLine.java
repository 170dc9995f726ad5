package com.ibm.etools.systems.core.ui.messages;

import com.ibm.etools.systems.core.messages.SystemMessage;

/**
 * Stand-in for the remote system explorer host (not served by any registry): a message line of a dialog or page.
 */
public interface ISystemMessageLine
{
	public void clearErrorMessage();

	public void clearMessage();

	public String getErrorMessage();

	public SystemMessage getSystemErrorMessage();

	public String getMessage();

	public void setErrorMessage(String message);

	public void setErrorMessage(SystemMessage message);

	public void setErrorMessage(Throwable exc);

	public void setMessage(String message);

	public void setMessage(SystemMessage message);
}
