package com.ibm.connector;

/**
 * Stand-in for the connector runtime's exception: a failed connect, interaction or disconnect.
 * Unchecked, as the commands add it to execute() methods that override ones without it.
 */
public class ConnectorException extends RuntimeException {
	public ConnectorException() {
		super();
	}
	public ConnectorException(String message) {
		super(message);
	}
}
