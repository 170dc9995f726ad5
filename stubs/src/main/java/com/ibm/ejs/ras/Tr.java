package com.ibm.ejs.ras;

import java.util.Vector;

/**
 * Stand-in for the app server's trace switch: the loggers added here receive the trace
 * events of the server stand-ins (see com.ibm.servlet.engine.ServletEngine).
 */
public class Tr {
	private static final Vector listeners = new Vector();

	public static void addTraceEventListener(FormattedTraceLogger logger) {
		if (!listeners.contains(logger))
			listeners.addElement(logger);
	}
	public static void removeTraceEventListener(FormattedTraceLogger logger) {
		listeners.removeElement(logger);
	}
	public static void event(Object source, String message) {
		for (int i = 0; i < listeners.size(); i++)
			((FormattedTraceLogger) listeners.elementAt(i)).trace(source.getClass().getName(), message);
	}
}
