package com.ibm.eou.toolkit.filter;

import java.util.EventListener;

/**
 * The listener interface for receiving events pertaining to
 * validation that is occurring on a <code>TextFilter</code>.
 * When an event occurs, an object that implements this interface is
 * notified of the event.  The object implementing this interface must
 * also register itself as a listener using the
 * <code>TextFilter.addTextFilterListener</code> method.
 *
 */
public interface TextFilterListener
extends EventListener
{
	/**
 	 * Definition of COPYRIGHT
	 **/
	public static final String COPYRIGHT =
		"\n\n(c) Copyright IBM Corporation 1999, " + "\n\n";
		
	/**
	 * Invoked when a validation has occurred
	 **/
	public void textValueValidated(TextFilterEvent textFilterEvent);
}
