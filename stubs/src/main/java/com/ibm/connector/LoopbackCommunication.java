package com.ibm.connector;

import com.ibm.record.IByteBuffer;
import java.util.Hashtable;

/**
 * Stand-in for a connector to a host transaction system: the host is this JVM. Programs are
 * registered under a name; an interaction hands the input record's bytes to the program its
 * InteractionSpec names and sets the bytes the program returns into the output record.
 */
public class LoopbackCommunication implements Communication {
	/**
	 * A program of the local host: input bytes in, output bytes out.
	 */
	public interface Program {
		public byte[] run(byte[] input);
	}
	private static final Hashtable programs = new Hashtable();
	private boolean connected = false;

	public static void registerProgram(String name, Program program) {
		programs.put(name, program);
	}
	public void connect() throws ConnectorException {
		if (connected)
			throw new ConnectorException("already connected");
		connected = true;
	}
	public void disconnect() throws ConnectorException {
		if (!connected)
			throw new ConnectorException("not connected");
		connected = false;
	}
	public void execute(InteractionSpec interactionSpec, Object input, Object output) throws ConnectorException {
		if (!connected)
			throw new ConnectorException("not connected");
		Program program = (Program) programs.get(interactionSpec.getProgramName());
		if (program == null)
			throw new ConnectorException("no program " + interactionSpec.getProgramName());
		byte[] reply = program.run(input == null ? new byte[0] : ((IByteBuffer) input).getBytes());
		if (output != null)
			((IByteBuffer) output).setBytes(reply);
	}
	public boolean isConnected() {
		return connected;
	}
}
