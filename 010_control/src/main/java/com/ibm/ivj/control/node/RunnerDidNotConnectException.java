package com.ibm.ivj.control.node;

/**
 * This exception is thrown when the server runner fails to connect back to the controller
 */
public class RunnerDidNotConnectException extends ServerModelException {
	private final static String copyright =
		"(c) Copyright Example Vendor 2000.";

/**
 * Extends ServerModelException, so handlers for that type also catch this.
 */
public RunnerDidNotConnectException() {
	super();
}

public RunnerDidNotConnectException(String s) {
	super(s);
}
}
