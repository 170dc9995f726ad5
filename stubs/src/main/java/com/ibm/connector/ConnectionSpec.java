package com.ibm.connector;

/**
 * Stand-in for the connector runtime's connection specification: it makes the communication to
 * the host. Here the only host is this JVM (see LoopbackCommunication).
 */
public class ConnectionSpec implements java.io.Serializable {
	public Communication createCommunication() {
		return new LoopbackCommunication();
	}
}
