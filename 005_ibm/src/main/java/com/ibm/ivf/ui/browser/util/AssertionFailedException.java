package com.ibm.ivf.ui.browser.util;

/**
 * <code>AssertionFailedException</code>is the exception class used
 * by the Assert methods. However, instead of catching this exception,
 * clients should allow it to be thrown and use a debugging tool to handle
 * it.
 * <p>
 * <code>AssertionFailedException</code> extends
 * <code>RuntimeException</code> as it indicates a programming
 * error that should never occur in production code.
 * </p>
 */
public class AssertionFailedException 
	extends RuntimeException
{	

	/**
	 * Construct a new AssertionFailedException without a message
	 */
	public AssertionFailedException() { super(); }
	
	/**
	 * Construct a new AssertionFailedException with the given message
	 * @param message The description of the exception that occurred
	 */
	public AssertionFailedException(String message) { super(message); }
}
