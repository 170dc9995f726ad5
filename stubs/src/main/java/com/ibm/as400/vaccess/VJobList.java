package com.ibm.as400.vaccess;

import java.beans.PropertyVetoException;
import java.util.ArrayList;

import com.ibm.as400.access.AS400;

/**
 * Stand-in for the AS/400 host's job list node: the local processes, filtered by user, job name
 * and job number ("*ALL" or empty matches any).
 */
public class VJobList implements VNode
{
	private AS400 system;
	private String user = "*ALL";
	private String name = "*ALL";
	private String number = "*ALL";
	private VObject[] jobs = new VObject[0];

	public VJobList(AS400 system)
	{
		this.system = system;
	}

	public void setUser(String user) throws PropertyVetoException
	{
		this.user = user;
	}

	public void setName(String name) throws PropertyVetoException
	{
		this.name = name;
	}

	public void setNumber(String number) throws PropertyVetoException
	{
		this.number = number;
	}

	private static boolean matches(String filter, String value)
	{
		return filter == null || filter.length() == 0 || filter.equalsIgnoreCase("*ALL") || filter.equalsIgnoreCase(value);
	}

	public void load() throws Exception
	{
		system.connectService(AS400.COMMAND);
		ArrayList<VObject> l = new ArrayList<>();
		// Jobs are the processes ProcessHandle lists on this machine, not host jobs; a filter
		// other than *ALL or empty must equal the whole value, case ignored.
		ProcessHandle.allProcesses().forEach(p -> {
			VJob j = new VJob(p);
			if (matches(user, j.getUser()) && matches(name, j.getName()) && matches(number, j.getNumber())) {
				j.load();
				l.add(j);
			}
		});
		jobs = l.toArray(new VObject[0]);
	}

	public String getText()
	{
		return "Jobs";
	}

	public Object getDetailsValue(int column)
	{
		return column == 0 ? getText() : null;
	}

	public VNode[] getNodeChildren()
	{
		return new VNode[0];
	}

	public VObject[] getDetailsChildren()
	{
		return jobs;
	}

	public String[] getDetailsColumns()
	{
		return VJob.JOB_COLUMNS;
	}

	public String toString()
	{
		return getText();
	}
}
