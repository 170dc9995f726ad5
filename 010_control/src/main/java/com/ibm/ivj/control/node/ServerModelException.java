package com.ibm.ivj.control.node;

/**
 * This exception class is for the exception occurred in model (and its 
 * delegator) of server configuration node.
 */
public class ServerModelException extends ModelException {
	private final static String copyright =
		"(c) Copyright Example Vendor 2000.";

/**
 * Base type for server node model errors such as RunnerDidNotConnectException.
 */
public ServerModelException() {
	super();
}

public ServerModelException(String s) {
	super(s);
}
}
