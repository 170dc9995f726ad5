package com.ibm.as400.access;

import java.beans.PropertyVetoException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Stand-in for the AS/400 host's command call: the command runs as a local process (through
 * "sh -c", in the IFS root directory); each line it writes becomes a message, and a non-zero exit
 * code makes the call fail. The CL command CRTJVAPGM (make Java programs of IFS class and jar
 * files) is done here: the local JVM runs class files as they are, so it checks the files named by
 * CLSF (a "*" pattern in the last name, SUBTREE(*ALL) for subfolders) and reports each one.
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
		if (command.trim().startsWith("CRTJVAPGM "))
			return createJavaProgram();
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

	private boolean createJavaProgram()
	{
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("CLSF\\('?([^')]*)'?\\)").matcher(command);
		String clsf = m.find() ? m.group(1) : "";
		boolean tree = command.contains("SUBTREE(*ALL)");
		int slash = clsf.lastIndexOf('/');
		java.io.File dir = LocalSystem.ifsFile(slash < 0 ? "" : clsf.substring(0, slash));
		String glob = "glob:" + clsf.substring(slash + 1);
		ArrayList<AS400Message> list = new ArrayList<>();
		try (java.util.stream.Stream<java.nio.file.Path> s = java.nio.file.Files.walk(dir.toPath(), tree ? Integer.MAX_VALUE : 1)) {
			java.nio.file.PathMatcher pm = java.nio.file.FileSystems.getDefault().getPathMatcher(glob);
			for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) s.filter(f -> java.nio.file.Files.isRegularFile(f) && pm.matches(f.getFileName())).sorted()::iterator) {
				byte[] b = java.nio.file.Files.readAllBytes(f);
				boolean ok = f.toString().endsWith(".jar") ? b.length > 1 && b[0] == 'P' && b[1] == 'K'
						: b.length > 3 && (b[0] & 0xff) == 0xCA && (b[1] & 0xff) == 0xFE && (b[2] & 0xff) == 0xBA && (b[3] & 0xff) == 0xBE;
				list.add(ok ? new AS400Message("JVAB524", "Java program created for " + LocalSystem.ifsPath(f.toFile()) + ".", 0)
						: new AS400Message("JVAB530", LocalSystem.ifsPath(f.toFile()) + " is not a class or jar file.", 30));
			}
		} catch (java.io.IOException e) {
		}
		boolean ok = !list.isEmpty() && list.stream().allMatch(a -> a.getSeverity() == 0);
		if (list.isEmpty())
			list.add(new AS400Message("JVAB535", "No class or jar file matches " + clsf + ".", 40));
		messages = list.toArray(new AS400Message[0]);
		return ok;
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
