package com.ibm.ivf.ui.browser.interfaces;

/**
 * Thrown when an element refuses a new value for a property.
 */
public class SetPropertyVetoException extends Exception {
	public SetPropertyVetoException() { super(); }
	public SetPropertyVetoException(String message) { super(message); }
}
