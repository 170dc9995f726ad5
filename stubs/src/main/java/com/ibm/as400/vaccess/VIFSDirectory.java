package com.ibm.as400.vaccess;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.LocalSystem;

/**
 * Stand-in for the AS/400 host's IFS directory node: a directory under the local IFS root; its tree
 * children are the sub-directories, its details the directory's entries (name, size, modified).
 */
public class VIFSDirectory implements VNode
{
	private static final String[] COLUMNS = { "Name", "Size", "Modified" };
	private AS400 system;
	private String path;
	private VNode[] dirs = new VNode[0];
	private VObject[] entries = new VObject[0];

	public VIFSDirectory()
	{
	}

	public VIFSDirectory(AS400 system, String path)
	{
		this.system = system;
		this.path = path;
	}

	public void load() throws Exception
	{
		if (system == null || path == null)
			return;
		system.connectService(AS400.FILE);
		// Lists through java.io.File on the machine this JVM runs on, not the integrated file
		// system of the host the AS400 object names; that object is only connected and handed to
		// subdirectories.
		File[] files = LocalSystem.ifsFile(path).listFiles();
		if (files == null)
			files = new File[0];
		Arrays.sort(files);
		ArrayList<VNode> d = new ArrayList<>();
		ArrayList<VObject> e = new ArrayList<>();
		for (File f : files) {
			if (f.isDirectory()) {
				VIFSDirectory v = new VIFSDirectory(system, LocalSystem.ifsPath(f));
				d.add(v);
				e.add(v);
			} else
				e.add(new VObject() {
					public String getText()
					{
						return f.getName();
					}

					public Object getDetailsValue(int column)
					{
						return column == 0 ? f.getName() : column == 1 ? (Object) Long.valueOf(f.length()) : new Date(f.lastModified());
					}

					public String toString()
					{
						return getText();
					}
				});
		}
		dirs = d.toArray(new VNode[0]);
		entries = e.toArray(new VObject[0]);
	}

	public String getText()
	{
		if (path == null)
			return "";
		String n = path.substring(path.lastIndexOf('/') + 1);
		return n.length() == 0 ? path : n;
	}

	public Object getDetailsValue(int column)
	{
		if (column == 0)
			return getText();
		return column == 1 ? null : new Date(LocalSystem.ifsFile(path).lastModified());
	}

	public VNode[] getNodeChildren()
	{
		return dirs;
	}

	public VObject[] getDetailsChildren()
	{
		return entries;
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
