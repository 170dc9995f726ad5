/*
 * Callback through which ApplicationStatus passes status events to registered listeners.
 */
package com.ibm.ivj.control.util;

import java.util.EventListener;

public interface AppStatusEventListener extends EventListener {
	public String copyright = "(c) Copyright IBM Corporation 2000.";

	public void handleAppStatusEvent (AppStatusEvent inputEvent);
}
