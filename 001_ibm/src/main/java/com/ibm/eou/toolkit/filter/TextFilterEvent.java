package com.ibm.eou.toolkit.filter;

import java.util.EventObject;

/**
 * This event indicates that a validation has occurred and whether
 * the text entered is valid or not.
 *
 */
public class TextFilterEvent extends EventObject
{
	//
	// Private data
	//
	private int fId;
	/**
	 * The count is passed in by whoever builds the event; this class only carries it.
	 */
	private int fNumberOfFailures;
	private String fText;
	private boolean fValid;

	/** The first number in the range of ids used by this event. */
	public static final int   FILTER_FIRST        = 1000;
	/** The last number in the range of ids used by this event. */
	public static final int   FILTER_LAST         = 1000;
	/** The TEXT_VALUE_VALIDATED event. */
	public static final int   TEXT_VALUE_VALIDATED      = 1000;

	/**
	 * Constructs and initializes a <code>TextFilterEvent</code>.
	 **/
	public TextFilterEvent(TextFilter textFilter, int id, String text, boolean valid, int numberOfFailures)
	{
		// EventObject throws IllegalArgumentException on a null source, so textFilter must not be
		// null.
		super(textFilter);

		// The id is not checked against the FILTER range.
		fId = id;
		fText = text;
		fValid = valid;
		fNumberOfFailures = numberOfFailures;
	}

	/**
	 * This is an internal routine.
	 **/
	private static String copyright()
	{
		return TextFilter.COPYRIGHT;
	}
	
	/**
	 * Get the id of the event.
	 */
	public int getId()
	{
		return fId;
	}

	/**
	 * Gets the number of failures
	 **/
	public int getNumberOfFailures()
	{
		return fNumberOfFailures;
	}

	/**
	 * Gets the text of the event
	 **/
	public String getText()
	{
		return fText;
	}
	
	/**
	 * Gets the text filter of the event
	 **/
	public TextFilter getTextFilter()
	{
		return (TextFilter)super.getSource();
	}

	/**
	 * Gets whether the text is valid
	 **/
	public boolean isValid()
	{
		return fValid;
	}
}
