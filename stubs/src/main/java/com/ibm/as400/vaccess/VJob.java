package com.ibm.as400.vaccess;

import java.util.ArrayList;

/**
 * Stand-in for the AS/400 host's job node: a local process; its details are the job log, lines
 * that describe the process.
 */
public class VJob implements VNode
{
	private static final String[] COLUMNS = { "Message" };
	static final String[] JOB_COLUMNS = { "Name", "User", "Number", "Status", "Started" };
	private ProcessHandle process;
	private VObject[] log = new VObject[0];

	public VJob()
	{
	}

	VJob(ProcessHandle process)
	{
		this.process = process;
	}

	String getName()
	{
		String c = process.info().command().orElse("");
		c = c.substring(c.lastIndexOf('/') + 1);
		return (c.length() > 10 ? c.substring(0, 10) : c).toUpperCase();
	}

	String getUser()
	{
		return process.info().user().orElse("").toUpperCase();
	}

	String getNumber()
	{
		// Six digits like a host job number, but a process id above 999999 gives seven or more
		// digits.
		return String.format("%06d", process.pid());
	}

	public void load()
	{
		if (process == null)
			return;
		ArrayList<VObject> l = new ArrayList<>();
		ProcessHandle.Info i = process.info();
		line(l, "Job " + getNumber() + "/" + getUser() + "/" + getName() + " started" + i.startInstant().map(s -> " on " + s).orElse("") + ".");
		line(l, "Command: " + i.commandLine().orElse(i.command().orElse("")));
		line(l, "Processing time: " + i.totalCpuDuration().map(d -> d.toMillis() + " ms").orElse("not known") + ".");
		line(l, process.isAlive() ? "Job is active." : "Job ended.");
		log = l.toArray(new VObject[0]);
	}

	private static void line(ArrayList<VObject> l, String text)
	{
		l.add(new VObject() {
			public String getText()
			{
				return text;
			}

			public Object getDetailsValue(int column)
			{
				return text;
			}
		});
	}

	public String getText()
	{
		return process == null ? "" : getNumber() + "/" + getUser() + "/" + getName();
	}

	public Object getDetailsValue(int column)
	{
		switch (column) {
			case 0: return getName();
			case 1: return getUser();
			case 2: return getNumber();
			// Only two statuses: a live process is *ACTIVE and any other *OUTQ, while a host job
			// may also be *JOBQ.
			case 3: return process.isAlive() ? "*ACTIVE" : "*OUTQ";
			default: return process.info().startInstant().map(Object::toString).orElse("");
		}
	}

	public VNode[] getNodeChildren()
	{
		return new VNode[0];
	}

	public VObject[] getDetailsChildren()
	{
		return log;
	}

	public String[] getDetailsColumns()
	{
		return COLUMNS;
	}

	public String toString()
	{
		return getText();
	}
}
