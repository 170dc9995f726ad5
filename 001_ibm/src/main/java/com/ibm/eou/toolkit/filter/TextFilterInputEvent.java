package com.ibm.eou.toolkit.filter;

import java.util.EventObject;

/**
 * This event indicates how input entered into the
 * <code>TextEditable</code> of a <code>TextFilter</code> was handled.
 *
 */
public class TextFilterInputEvent extends EventObject
{
	//
	// Private data
	//
	private int fId;
	private int fNumberOfFailures;
	private String fText;
	/**
	 * The text before the input was handled, so listeners can compare it with fText, for example
	 * after INPUT_REJECTED.
	 */
	private String fPreviousText;

	/** The first number in the range of ids used by this event. */
	public static final int   FILTER_INPUT_FIRST = 2000;
	/** The last number in the range of ids used by this event. */
	public static final int   FILTER_INPUT_LAST  = 2003;
	/** The INPUT_ACCEPTED event. */
	public static final int   INPUT_ACCEPTED     = 2000;
	/** The INPUT_REJECTED event. */
	public static final int   INPUT_REJECTED     = 2001;
	/** The INPUT_FORMATTED event. */
	public static final int   INPUT_FORMATTED    = 2002;
	/** The INPUT_EXTENDED event. */
	public static final int   INPUT_EXTENDED     = 2003;

	/**
	 * Constructs and initializes a <code>TextFilterInputEvent</code>.
	 **/
	public TextFilterInputEvent(TextFilter textFilter, int id, String text, String previousText, int numberOfFailures)
	{
		// EventObject throws IllegalArgumentException on a null source, so textFilter must not be
		// null.
		super(textFilter);

		// The id is not checked against FILTER_INPUT_FIRST to FILTER_INPUT_LAST (2000 to 2003).
		fId = id;
		fText = text;
		fPreviousText = previousText;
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
	 * Gets the previous text of the event
	 **/
	public String getPreviousText()
	{
		return fPreviousText;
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
}
