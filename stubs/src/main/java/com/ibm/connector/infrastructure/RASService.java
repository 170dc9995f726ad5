package com.ibm.connector.infrastructure;

/**
 * Stand-in for the connector runtime's reliability and serviceability service: a trace level
 * (0 none .. 3 full, from the system property connector.traceLevel) and trace and error lines
 * written to System.err.
 */
public class RASService {
	private int traceLevel = Integer.getInteger("connector.traceLevel", 0).intValue();

	public int getTraceLevel() {
		return traceLevel;
	}
	public void logTraceInfo(String info) {
		System.err.println("TRACE " + info);
	}
	public void logError(String error) {
		System.err.println("ERROR " + error);
	}
}
