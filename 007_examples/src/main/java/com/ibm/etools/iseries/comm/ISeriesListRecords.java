/*
 * Lists each record format of each file that fits the library, file, object type and record parts
 * of the filter. Each format's length and field count are read from the columns of its table.
 */
package com.ibm.etools.iseries.comm;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.ibm.etools.iseries.comm.filters.ISeriesRecordFilterString;
import com.ibm.etools.iseries.comm.interfaces.ISeriesHostFieldBasic;

/** Lists the record formats of the database files that fit a record filter. */
public class ISeriesListRecords extends ISeriesList
{
	public List getList(ISeriesRecordFilterString filter) throws Exception
	{
		List<Object> l = new ArrayList<>();
		try (Connection c = connect()) {
			for (String lib : libraries(c, filter.getLibrary()))
				for (Map.Entry<String, List<String>> f : files(c, lib).entrySet()) {
					// v.get(0) is the file's attribute; format names sit at the odd indexes, each
					// followed by the table that holds it.
					List<String> v = f.getValue();
					if (!matches(filter.getFile(), f.getKey()) || !typeMatches(filter.getObjectType(), "*FILE", v.get(0)))
						continue;
					for (int i = 1; i < v.size(); i += 2)
						if (matches(filter.getRecord(), v.get(i))) {
							List<ISeriesHostFieldBasic> fields = fields(c, lib, v.get(i + 1));
							// Example: a format with columns of lengths 10, 5 and 8 gets length 23
							// and field count 3. The columns are fetched once and used for both
							// values.
							int length = 0;
							for (ISeriesHostFieldBasic fd : fields)
								length += fd.getLength();
							l.add(new ISeriesHostRecord(v.get(i), f.getKey(), v.get(0), lib, length, fields.size()));
						}
				}
		}
		return l;
	}
}
