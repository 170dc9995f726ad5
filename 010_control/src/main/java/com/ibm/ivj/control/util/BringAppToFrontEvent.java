/*
 * Event asking the application to come to the front, with its ID taken from EventIDNames.
 */
package com.ibm.ivj.control.util;

public class BringAppToFrontEvent extends AppStatusEvent {
	private static final String copyright = "(c) Copyright IBM Corporation 2000.";

	/**
	 * Constructor
	 */
	public BringAppToFrontEvent () {
		// A non-null placeholder source, since EventObject rejects null.
		super(" ");
	}

	/**
	 * Constructor
	 */
	public BringAppToFrontEvent (Object obj) {
		super(obj);
	}

	public void initEventNameID () {
		eventNameID =  EventIDNames.bringAppToFrontEventID;
	}

	public void setEventNameID () {
	}
}
