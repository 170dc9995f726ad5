package com.ibm.connector.infrastructure;

/**
 * Stand-in for the connector runtime's context: one context for the JVM, giving the tracing and
 * error log service the commands write to.
 */
public class RuntimeContext {
	private static final RuntimeContext current = new RuntimeContext();
	private RASService rasService = new RASService();

	public static RuntimeContext getCurrent() {
		return current;
	}
	public RASService getRASService() {
		return rasService;
	}
}
