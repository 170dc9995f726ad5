package com.ibm.ivj.util.base;

/**
 * This is the base class for all Ivj util exceptions.
 * The <code>getErrors()</code>
 * method will return a descendant list error messages
 * describing the condition that resulted in the throw.
 * Note that this list may be <code>null</code> to indicate
 * that no detailed error lists are available. In any case
 * the message describing the cause of an exception should
 * always be available using <code>getMessage()</code>.
 */

public class IvjException extends Exception {
	/**
	 * Null with the one-argument constructor; otherwise the caller's array, which may also be
	 * null, kept by reference.
	 */
	String[] errors_;

public IvjException(String msg) {
	super(msg);
	errors_ = null;
}

/**
 * The array is not copied, so later edits by the caller show in getErrors.
 */
public IvjException(String msg, String[] errors) {
	super(msg);
	errors_ = errors;
}
/**
 * Get detailed error information for this exception
 */

public String[] getErrors() {
	return errors_;
}
}
