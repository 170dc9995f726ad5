package com.ibm.servlet.engine.config;

import java.util.Hashtable;

/**
 * Stand-in for the app server's servlet engine settings: its transports by name and the
 * active one.
 */
public class ServletEngineInfo {
	private final Hashtable transports = new Hashtable();
	private String activeTransportName = null;

	public ServletEngineInfo(String activeTransportName, TransportInfo activeTransport) {
		this.activeTransportName = activeTransportName;
		transports.put(activeTransportName, activeTransport);
	}
	public String getActiveTransportName() {
		return activeTransportName;
	}
	public TransportInfo getTransportInfo(String name) {
		return (TransportInfo) transports.get(name);
	}
	public String toString() {
		return "ServletEngineInfo: active transport " + activeTransportName + " " + getTransportInfo(activeTransportName).getArgs();
	}
}
