package com.ibm.etools.iseries.core.ui.validators;

import com.ibm.etools.systems.core.messages.SystemMessage;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): validates library names.
 */
public class ValidatorISeriesLibrary
{
	private boolean allowEmpty;
	private boolean allowSpecial;

	/** allowEmpty: a field checked as the user types (keystroke validator) may still be empty. */
	public ValidatorISeriesLibrary(boolean allowEmpty, boolean allowSpecial)
	{
		this.allowEmpty = allowEmpty;
		this.allowSpecial = allowSpecial;
	}

	/** Null when the text is a valid library name (1-10 characters, A-Z 0-9 _ # @ $ .; first not a digit or '.'). */
	public SystemMessage validate(String text)
	{
		if (text == null || text.length() == 0)
			return allowEmpty ? null : SystemMessage.of("IBM", "I", "0002", 'E', "A library name is required.", "");
		String t = text.toUpperCase();
		if (allowSpecial && t.startsWith("*"))
			return null;
		if (t.length() > 10 || !t.matches("[A-Z#@$_][A-Z0-9#@$_.]*"))
			return SystemMessage.of("IBM", "I", "0003", 'E', "Library name " + text + " is not valid.", "");
		return null;
	}
}
