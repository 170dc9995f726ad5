package com.ibm.eou.toolkit.filter;

import java.util.Locale;

/**
 * The interface definition of a <code>TextFilter</code>.
 * A <code>TextFilter</code> is capable of preventing the entry of characters in a 
 * text component and will provide pattern input and validation
 * of data that is being entered in data entry fields.
 *
 */
public interface TextFilter
{
	/**
 	 * Definition of COPYRIGHT
	 **/
	public static final String COPYRIGHT =
		"\n\n(c) Copyright IBM Corporation 1999, " + "\n\n";

	/**
	 * Definition of the default exit characters
	 **/
	public static final char[] DEFAULT_EXIT_CHARS = new char[] { '\t' };

	/**
	 * The default informational error threshold.
	 **/
	public static final int DEFAULT_INFO_ERROR_THRESHOLD = 4;

	/**
	 * Add a <code>TextFilterInputListener</code>
	 **/
	public void addTextFilterInputListener(TextFilterInputListener textFilterInputListener);

	/**
	 * Add a <code>TextFilterListener</code>
	 **/
	public void addTextFilterListener(TextFilterListener textFilterListener);

	/**
	 * Get the exit characters.
	 **/
	public char[] getExitCharacters();

	/**
	 * Gets the <code>Locale</code> associated with the <code>TextFilter</code>
	 **/
	public Locale getLocale();

	/**
	 * Gets whether the selection is removed when the focus is lost
	 **/
	public boolean getRemoveSelectionOnFocusLost();

	/**
	 * Returns a sample of what the user can type
	 **/
	public String getSample();

	/**
	 * Gets whether all of the text is selected when focus is gained.
	 **/
	public boolean getSelectAllOnFocusGained();

	/**
	 * Gets the <code>TextEditable</code> associated with the <code>TextFilter</code>
	 **/
	public TextEditable getTextEditable();

	/**
	 * Gets the value of the <code>TextFilter</code>
	 **/
	public Object getValue();

	/**
	 * Remove a <code>TextFilterInputListener</code>
	 **/
	public void removeTextFilterInputListener(TextFilterInputListener textFilterInputListener);

	/**
	 * Remove a <code>TextFilterListener</code>
	 **/
	public void removeTextFilterListener(TextFilterListener textFilterListener);

	/**
	 * Set the exit characters.
	 **/
	public void setExitCharacters(char[] exitCharacters);

	/**
	 * Sets the <code>Locale</code> associated with the <code>TextFilter</code>
	 **/
	public void setLocale(Locale locale);

	/**
	 * Sets whether the selection is removed when the focus is lost
	 **/
	public void setRemoveSelectionOnFocusLost(boolean removeSelectionOnFocusLost);

	/**
	 * Sets whether all of the text is selected when focus is gained.
	 **/
	public void setSelectAllOnFocusGained(boolean selectAllOnFocusGained);

	/**
	 * Sets the <code>TextEditable</code> associated with the <code>TextFilter</code>
	 **/
	public void setTextEditable(TextEditable textEditable);

	/**
	 * Sets the value of the <code>TextFilter</code>
	 **/
	public void setValue(Object value);
}
