package com.ibm.ivj.control.node;

/**
 * This exception class is for the exception occurred in controller
 * (and its delegator) of name server node.
 */
public class NameServerNotStartedException extends ModelException {
	private final static String copyright =
		"(c) Copyright Example Vendor 2000.";

	public NameServerNotStartedException() {
		super();
	}

	/**
	 * The message is passed unchanged to ModelException.
	 */
	public NameServerNotStartedException(String s) {
		super(s);
	}
}
