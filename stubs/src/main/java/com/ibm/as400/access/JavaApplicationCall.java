package com.ibm.as400.access;

import java.beans.PropertyVetoException;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the AS/400 host's Java application call: the class runs with the local "java" in a
 * new process, its class path made of IFS directories (":"-separated, relative to the IFS root);
 * standard output and error lines are queued for getStandardOutString/getStandardErrorString and
 * sendStandardInString writes a line to its standard input. The property os400.xrun.option
 * "jdwp:..." (the host JVM's debug agent) becomes the local JVM's -agentlib:jdwp option.
 */
public class JavaApplicationCall implements java.io.Serializable
{
	private AS400 system;
	private String classPath = "";
	private String application;
	private String[] parameters = new String[0];
	private String[] options = new String[0];
	private java.util.Properties properties = new java.util.Properties();
	private String jobName = "QJVACMDSRV";
	private String interpret = "*OPTIMIZE";
	private String optimization = "10";
	private String securityCheckLevel = "*WARN";
	private AS400Message[] messages = new AS400Message[0];
	private final ConcurrentLinkedQueue<String> out = new ConcurrentLinkedQueue<>();
	private final ConcurrentLinkedQueue<String> err = new ConcurrentLinkedQueue<>();
	private transient OutputStream in;

	public JavaApplicationCall(AS400 system)
	{
		this.system = system;
	}

	public void setClassPath(String classPath) throws PropertyVetoException
	{
		this.classPath = classPath;
	}

	public String getClassPath()
	{
		return classPath;
	}

	public void setJavaApplication(String application) throws PropertyVetoException
	{
		this.application = application;
	}

	public String getJavaApplication()
	{
		return application;
	}

	public void setParameters(String[] parameters) throws PropertyVetoException
	{
		this.parameters = parameters;
	}

	public String[] getParameters()
	{
		return parameters;
	}

	public AS400 getSystem()
	{
		return system;
	}

	/** Host run options (such as *VERBOSE); kept, the local java takes none of them. */
	public void setOptions(String[] options) throws PropertyVetoException
	{
		this.options = options;
	}

	public String[] getOptions()
	{
		return options;
	}

	/** System properties given to the program (names and values may come in single quotes). */
	public void setProperties(java.util.Properties properties) throws PropertyVetoException
	{
		this.properties = properties;
	}

	public java.util.Properties getProperties()
	{
		return properties;
	}

	public void setJobName(String jobName) throws PropertyVetoException
	{
		this.jobName = jobName;
	}

	public String getJobName()
	{
		return jobName;
	}

	public void setInterpret(String interpret) throws PropertyVetoException
	{
		this.interpret = interpret;
	}

	public String getInterpret()
	{
		return interpret;
	}

	public void setOptimization(String optimization) throws PropertyVetoException
	{
		this.optimization = optimization;
	}

	public String getOptimization()
	{
		return optimization;
	}

	public void setSecurityCheckLevel(String securityCheckLevel) throws PropertyVetoException
	{
		this.securityCheckLevel = securityCheckLevel;
	}

	public String getSecurityCheckLevel()
	{
		return securityCheckLevel;
	}

	public boolean run() throws Exception
	{
		system.connectService(AS400.COMMAND);
		StringBuilder cp = new StringBuilder();
		for (String d : classPath.split(":")) {
			if (d.trim().length() == 0)
				continue;
			File f = d.trim().equals(".") ? LocalSystem.ifsRoot() : LocalSystem.ifsFile(d.trim());
			cp.append(cp.length() > 0 ? File.pathSeparator : "").append(f.getPath());
		}
		ArrayList<String> cmd = new ArrayList<>();
		cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		cmd.add("-cp");
		cmd.add(cp.length() > 0 ? cp.toString() : LocalSystem.ifsRoot().getPath());
		if (properties != null)
			for (String n : properties.stringPropertyNames())
				if (n.replace("'", "").equalsIgnoreCase("os400.xrun.option") && properties.getProperty(n).replace("'", "").startsWith("jdwp:"))
					cmd.add("-agentlib:jdwp=" + properties.getProperty(n).replace("'", "").substring(5));
				else
					cmd.add("-D" + n.replace("'", "") + "=" + properties.getProperty(n).replace("'", ""));
		cmd.add(application);
		for (String p : parameters)
			cmd.add(p);
		Process p = new ProcessBuilder(cmd).directory(LocalSystem.ifsRoot()).start();
		LocalSystem.started(system, p);
		in = p.getOutputStream();
		Thread e = pump(p.getErrorStream(), err);
		Thread o = pump(p.getInputStream(), out);
		int rc = p.waitFor();
		o.join();
		e.join();
		in = null;
		messages = rc == 0 ? new AS400Message[0]
				: new AS400Message[] { new AS400Message("JVAB534", "Java program " + application + " ended with exit code " + rc + ".", 40) };
		return rc == 0;
	}

	private static Thread pump(java.io.InputStream s, ConcurrentLinkedQueue<String> q)
	{
		Thread t = new Thread(() -> {
			try (BufferedReader r = new BufferedReader(new InputStreamReader(s))) {
				for (String line; (line = r.readLine()) != null;)
					q.add(line);
			} catch (Exception x) {
			}
		});
		t.setDaemon(true);
		t.start();
		return t;
	}

	/** The next line the program wrote to standard output, or null if none is waiting. */
	public String getStandardOutString()
	{
		return out.poll();
	}

	/** The next line the program wrote to standard error, or null if none is waiting. */
	public String getStandardErrorString()
	{
		return err.poll();
	}

	public void sendStandardInString(String data)
	{
		OutputStream o = in;
		if (o == null)
			return;
		try {
			o.write((data + "\n").getBytes(StandardCharsets.UTF_8));
			o.flush();
		} catch (Exception e) {
		}
	}

	public AS400Message[] getMessageList()
	{
		return messages;
	}
}
