package com.ibm.as400.vaccess;

/** Stand-in for the AS/400 host's visual-pane error event: the exception a pane met. */
public class ErrorEvent extends java.util.EventObject
{
	private Exception exception;

	public ErrorEvent(Object source, Exception exception)
	{
		super(source);
		this.exception = exception;
	}

	public Exception getException()
	{
		return exception;
	}
}
