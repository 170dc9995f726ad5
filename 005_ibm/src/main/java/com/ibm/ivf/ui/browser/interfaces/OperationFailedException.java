package com.ibm.ivf.ui.browser.interfaces;

/**
 * Thrown when an operation cannot be carried out.
 */
public class OperationFailedException extends Exception {
	public OperationFailedException() { super(); }
	public OperationFailedException(String message) { super(message); }
}
