/*
 * Base for status events: the constructor calls the subclass's initEventNameID, so the ID that
 * getEventNameID returns is set before construction finishes.
 */
package com.ibm.ivj.control.util;

import java.util.EventObject;

public abstract class AppStatusEvent extends EventObject {
	private static final String copyright = "(c) Copyright IBM Corporation 2000.";

	protected String eventNameID = "com.ibm.ivj.jsp.util.AppStatusEvent";
	/**
	 * Constructor
	 */
	public AppStatusEvent (Object source) {
		super(source);
		initEventNameID();
	}

	public String getEventNameID () {
		return eventNameID;
	}

	public abstract void initEventNameID();
}
