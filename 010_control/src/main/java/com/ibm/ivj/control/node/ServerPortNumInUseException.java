package com.ibm.ivj.control.node;

/**
 * This exception is for a server port number that is already in use.
 */
class ServerPortNumInUseException extends ServerModelException {
	private final static String copyright =
		"(c) Copyright Example Vendor 2000.";

/**
 * Package-private, so only this package can refer to it by type.
 */
public ServerPortNumInUseException() {
	super();
}

public ServerPortNumInUseException(String s) {
	super(s);
}
}
