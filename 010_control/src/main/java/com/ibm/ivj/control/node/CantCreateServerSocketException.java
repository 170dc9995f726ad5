package com.ibm.ivj.control.node;

/**
 *
 * This class describes server socket creation errors when setting up the WebControl server. 
 *
 *
 */
public class CantCreateServerSocketException extends ServerModelException {
	
    /**
     * the copyright string
     */
	private static final String copyright = "(c) Copyright IBM Corporation 2000.";
	
	/**
	 * CantCreateServerSocketException constructor
	 */
	public CantCreateServerSocketException() {
		// Both constructors only pass through to ServerModelException; this type adds no fields,
		// so its only use is being caught by type.
		super();
	}
	
	/**
	 * CantCreateServerSocketException constructor with a message
	 */
	public CantCreateServerSocketException(String s) {
		super(s);
	}
}
