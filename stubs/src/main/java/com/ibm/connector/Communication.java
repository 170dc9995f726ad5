package com.ibm.connector;

/**
 * Stand-in for the connector runtime's communication: one connection to a host over which
 * interactions run. The input and output are records (com.ibm.record.IByteBuffer): the input's
 * bytes go to the host, the host's reply is set into the output.
 */
public interface Communication {
	public void connect() throws ConnectorException;
	public void disconnect() throws ConnectorException;
	public void execute(InteractionSpec interactionSpec, Object input, Object output) throws ConnectorException;
	public boolean isConnected();
}
