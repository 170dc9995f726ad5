package com.ibm.as400.access;

/** Stand-in for the AS/400 host's message class: a message id, its text and severity (0 to 99). */
public class AS400Message implements java.io.Serializable
{
	private String id;
	private String text;
	private int severity;

	public AS400Message(String id, String text, int severity)
	{
		this.id = id;
		this.text = text;
		this.severity = severity;
	}

	/** Loads the full text; the host stand-in's messages come complete. */
	public void load()
	{
	}

	public int getSeverity()
	{
		return severity;
	}

	public String getID()
	{
		return id;
	}

	public String getText()
	{
		return text;
	}

	public String toString()
	{
		return id + ": " + text;
	}
}
