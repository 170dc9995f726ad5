package com.ibm.ejs.ras;

/**
 * Stand-in for the app server's trace logger: writes the trace events it is given to
 * standard error.
 */
public class FormattedTraceLogger {
	public void trace(String source, String message) {
		System.err.println("[" + source + "] " + message);
	}
}
