package com.ibm.eou.toolkit.filter;

import java.util.EventListener;

/**
 * The listener interface for receiving events pertaining to
 * input that is being entered into the <code>TextEditable</code> of a
 * <code>TextFilter</code>.  When an event occurs, an object that 
 * implements this interface is notified of the event.  The object 
 * implementing this interface must also register itself as a 
 * listener using the <code>TextFilter.addTextFilterInputListener</code> method.
 *
 * @see TextFilter
 * @see TextEditable
 * @see TextFilterListener
 * @see TextFilterInputEvent
 */
public interface TextFilterInputListener
extends EventListener
{
	/**
 	 * Definition of COPYRIGHT
	 **/
	public static final String COPYRIGHT =
		"\n\n(c) Copyright IBM Corporation 1999, " + "\n\n";
		
	/**
	 * Invoked when input has been accepted
	 **/
	public void inputAccepted(TextFilterInputEvent textFilterInputEvent);

	/**
	 * Invoked when input has been extended
	 **/
	public void inputExtended(TextFilterInputEvent textFilterInputEvent);

	/**
	 * Invoked when input has been formatted
	 **/
	public void inputFormatted(TextFilterInputEvent textFilterInputEvent);

	/**
	 * Invoked when input has been rejected
	 **/
	public void inputRejected(TextFilterInputEvent textFilterInputEvent);
}
