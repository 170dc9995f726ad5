/*
 * For each library that fits the filter, lists its files as *FILE objects; for QSYS it also lists
 * every library as a *LIB object. Objects are added library by library, and files in name order.
 */
package com.ibm.etools.iseries.comm;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.ibm.etools.iseries.comm.filters.ISeriesObjectFilterString;

/**
 * Lists the objects that fit an object filter: the files (*FILE) of the libraries, and in
 * library QSYS the libraries themselves (*LIB). A file's size is its record count times its
 * record length.
 */
public class ISeriesListObjects extends ISeriesList
{
	public List getList(ISeriesObjectFilterString filter) throws Exception
	{
		List<Object> l = new ArrayList<>();
		try (Connection c = connect()) {
			// Every library is fetched once up front, so the QSYS case can offer all of them
			// whatever the library filter says; the object name part of the filter is matched
			// against them instead.
			List<String> all = libraries(c, "*ALL");
			for (String lib : libraries(c, filter.getLibrary())) {
				if (lib.equals("QSYS"))
					for (String sub : all)
						if (matches(filter.getFile(), sub) && typeMatches(filter.getObjectType(), "*LIB", "PROD"))
							l.add(new ISeriesHostObject(sub, "*LIB", "PROD", lib, null, 0, null));
				for (Map.Entry<String, List<String>> f : files(c, lib).entrySet()) {
					String attribute = f.getValue().get(0);
					if (!matches(filter.getFile(), f.getKey()) || !typeMatches(filter.getObjectType(), "*FILE", attribute))
						continue;
					// Starts at index 2 so that only the table entries of the {attribute, format,
					// table, ...} list are visited. Example: a file with formats A and B, holding
					// 10 rows of 30 bytes and 5 rows of 20 bytes, gets size 10*30 + 5*20 = 400.
					long size = 0;
					for (int i = 2; i < f.getValue().size(); i += 2)
						try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM \"" + lib + "\".\"" + f.getValue().get(i) + "\"")) {
							// COUNT(*) yields exactly one row, so the result of next() is not
							// checked.
							rs.next();
							int length = 0;
							for (com.ibm.etools.iseries.comm.interfaces.ISeriesHostFieldBasic fd : fields(c, lib, f.getValue().get(i)))
								length += fd.getLength();
							size += rs.getLong(1) * length;
						}
					l.add(new ISeriesHostObject(f.getKey(), "*FILE", attribute, lib, null, size, null));
				}
			}
		}
		return l;
	}
}
