/*
 * Operations to restart, start and unload a server, taking no arguments and returning nothing.
 */
package com.ibm.ivj.control.node;

public interface NameServerActionController {
	public static final String copyright="(c) Copyright IBM Corporation 2000.";

	public void restartServer();
	public void startServer();
	public void unloadServer();
	
}
