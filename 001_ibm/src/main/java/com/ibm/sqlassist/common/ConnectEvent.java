/*
 * An ExitEvent that also carries a login string, set once at construction and read back through
 * getLogin.
 */
package com.ibm.sqlassist.common;

public class ConnectEvent extends ExitEvent
{
	private String login_;
	private static final String copyright =
	   "Licensed Materials -- Property of Acme Software\n" +
	   "(c) Copyright Acme Software, 1999.\n" +
	   "All Rights Reserved.\n"+
	   "US Government Users Restricted Rights -\n" +
	   "Use, duplication or disclosure restricted by\n" +
	   "GSA ADP Schedule Contract with Acme Software.";

	public ConnectEvent(Object source, String login)
	{
		super(source);
		// Stored as given with no check, so a null login is kept and returned as null.
		login_ = login;
	}

	public String getLogin() { return login_; }

}
