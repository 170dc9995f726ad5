/*
 * Holds the ID string that BringAppToFrontEvent stores as its event name.
 */
package com.ibm.ivj.control.util;

public interface EventIDNames {
	public String copyright = "(c) Copyright IBM Corporation 2000.";

	// Event IDs	
	public String bringAppToFrontEventID	= "com.ibm.ivj.jsp.util.BringAppToFrontEvent";
}
