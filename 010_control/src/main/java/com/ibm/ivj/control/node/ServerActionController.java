package com.ibm.ivj.control.node;

public interface ServerActionController {

// this interface is used for taking action regarding server, such as stop, start, restart server
	String copyright =
		"(c) Copyright Example Vendor 2000.";
	/**
	 * All three actions return void, so callers get no result from them.
	 */
	void restartServer();
	void startServer();
	void stopServer();
}
