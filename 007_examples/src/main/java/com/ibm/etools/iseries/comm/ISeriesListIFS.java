package com.ibm.etools.iseries.comm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.etools.iseries.comm.filters.ISeriesIFSFilterString;

/**
 * Lists the entries of an IFS folder whose names fit the filter's last part ("/dir/na*"):
 * stream files (*STMF) and folders (*DIR), by path.
 */
public class ISeriesListIFS extends ISeriesList
{
	public List getList(ISeriesIFSFilterString filter) throws Exception
	{
		system.connectService(AS400.FILE);
		String path = filter.getPath();
		int slash = path.lastIndexOf('/');
		String dir = slash <= 0 ? "/" : path.substring(0, slash);
		String name = path.substring(slash + 1);
		String[] entries = new IFSJavaFile(system, dir).list();
		List<Object> l = new ArrayList<>();
		if (entries == null)
			return l;
		Arrays.sort(entries);
		for (String n : entries)
			if (matches(name, n)) {
				File f = new IFSJavaFile(system, (dir.endsWith("/") ? dir : dir + "/") + n);
				l.add(new ISeriesHostObject(f.getPath(), f.isDirectory() ? "*DIR" : "*STMF", "", null, null, f.length(), new java.util.Date(f.lastModified())));
			}
		return l;
	}
}
