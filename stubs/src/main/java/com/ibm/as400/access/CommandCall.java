package com.ibm.as400.access;

import java.beans.PropertyVetoException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Stand-in for the AS/400 host's command call: the command runs as a local process (through
 * "sh -c", in the IFS root directory); each line it writes becomes a message, and a non-zero exit
 * code makes the call fail.
 */
public class CommandCall implements java.io.Serializable
{
	private AS400 system;
	private String command = "";
	private AS400Message[] messages = new AS400Message[0];

	public CommandCall(AS400 system)
	{
		this.system = system;
	}

	public void setCommand(String command) throws PropertyVetoException
	{
		this.command = command;
	}

	public boolean run(String command) throws Exception
	{
		this.command = command;
		return run();
	}

	public boolean run() throws Exception
	{
		system.connectService(AS400.COMMAND);
		ProcessBuilder pb = new ProcessBuilder("sh", "-c", command).directory(LocalSystem.ifsRoot()).redirectErrorStream(true);
		Process p = pb.start();
		LocalSystem.started(system, p);
		p.getOutputStream().close();
		ArrayList<AS400Message> list = new ArrayList<>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
			for (String line; (line = r.readLine()) != null;)
				list.add(new AS400Message("CPI0000", line, 0));
		}
		int rc = p.waitFor();
		list.add(rc == 0 ? new AS400Message("CPC0000", "Command " + command + " completed.", 0)
				: new AS400Message("CPF0000", "Command " + command + " ended with code " + rc + ".", 40));
		messages = list.toArray(new AS400Message[0]);
		return rc == 0;
	}

	/** The server job that runs this object's commands. */
	public com.ibm.as400.resource.RJob getJob() throws Exception
	{
		system.connectService(AS400.COMMAND);
		return new com.ibm.as400.resource.RJob(system, "REMOTECMD", system.getUserId(), LocalSystem.jobNumber(system));
	}

	public AS400Message[] getMessageList()
	{
		return messages;
	}
}
