package com.ibm.etools.systems.core.ui;

/**
 * Stand-in for the remote system explorer host (not served by any registry): folds names to upper case unless quoted.
 */
public class MassagerFoldCaseUnlessQuoted
{
	/** Folds the text to upper case unless it is quoted. */
	public String massage(String text)
	{
		return text == null || text.startsWith("\"") ? text : text.toUpperCase();
	}
}
