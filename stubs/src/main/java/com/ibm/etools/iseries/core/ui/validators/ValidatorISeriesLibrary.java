package com.ibm.etools.iseries.core.ui.validators;

import com.ibm.etools.systems.core.messages.SystemMessage;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): validates library names.
 */
public class ValidatorISeriesLibrary
{
	private boolean allowGeneric;
	private boolean allowSpecial;

	public ValidatorISeriesLibrary(boolean allowGeneric, boolean allowSpecial)
	{
		this.allowGeneric = allowGeneric;
		this.allowSpecial = allowSpecial;
	}

	/** Null when the text is a valid library name (1-10 characters, A-Z 0-9 _ # @ $ .; first not a digit or '.'). */
	public SystemMessage validate(String text)
	{
		if (text == null || text.length() == 0)
			return SystemMessage.of("IBM", "I", "0002", 'E', "A library name is required.", "");
		String t = text.toUpperCase();
		if (allowSpecial && t.startsWith("*"))
			return null;
		if (allowGeneric && t.endsWith("*"))
			t = t.substring(0, t.length() - 1);
		if (t.length() == 0 || t.length() > 10 || !t.matches("[A-Z#@$_][A-Z0-9#@$_.]*"))
			return SystemMessage.of("IBM", "I", "0003", 'E', "Library name " + text + " is not valid.", "");
		return null;
	}
}
