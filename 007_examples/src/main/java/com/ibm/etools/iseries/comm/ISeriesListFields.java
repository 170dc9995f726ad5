/*
 * Walks the libraries, then their files, then each file's record formats, then each format's
 * columns, and keeps the fields whose names fit every part of the filter.
 */
package com.ibm.etools.iseries.comm;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.ibm.as400.access.AS400;
import com.ibm.etools.iseries.comm.filters.ISeriesFieldFilterString;
import com.ibm.etools.iseries.comm.interfaces.ISeriesHostFieldBasic;

/** Lists the fields (ISeriesHostFieldBasic) of the record formats that fit a field filter. */
public class ISeriesListFields extends ISeriesList
{
	public ISeriesListFields()
	{
	}

	public ISeriesListFields(AS400 system)
	{
		this.system = system;
	}

	/**
	 * Each files() value is {attribute, format, table, format, table, ...}, so the loop starts at
	 * index 1 and steps by two: v.get(i) is a format name and v.get(i + 1) is the table that holds
	 * its columns. For a file with no dotted tables, both entries are the file name.
	 */
	public List getList(ISeriesFieldFilterString filter) throws Exception
	{
		List<Object> l = new ArrayList<>();
		// One connection serves every catalog query and is closed when the list is built, even if
		// a query fails.
		try (Connection c = connect()) {
			for (String lib : libraries(c, filter.getLibrary()))
				for (Map.Entry<String, List<String>> f : files(c, lib).entrySet()) {
					List<String> v = f.getValue();
					if (matches(filter.getFile(), f.getKey()))
						for (int i = 1; i < v.size(); i += 2)
							if (matches(filter.getRecord(), v.get(i)))
								for (ISeriesHostFieldBasic fd : fields(c, lib, v.get(i + 1)))
									if (matches(filter.getField(), fd.getInternalName()))
										l.add(fd);
				}
		}
		return l;
	}
}
