package com.ibm.etools.iseries.comm;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.ibm.etools.iseries.comm.filters.ISeriesMemberFilterString;

/**
 * Lists the members that fit a member filter. Each database file has one member, named as the
 * file, of member type PF or LF (the file's attribute without "-DTA").
 */
public class ISeriesListMembers extends ISeriesList
{
	public List getList(ISeriesMemberFilterString filter) throws Exception
	{
		List<Object> l = new ArrayList<>();
		try (Connection c = connect()) {
			for (String lib : libraries(c, filter.getLibrary()))
				for (Map.Entry<String, List<String>> f : files(c, lib).entrySet()) {
					String attribute = f.getValue().get(0);
					String type = attribute.replace("-DTA", "");
					if (matches(filter.getFile(), f.getKey()) && typeMatches(filter.getObjectType(), "*FILE", attribute)
							&& matches(filter.getMember(), f.getKey()) && matches(filter.getMemberType(), type))
						l.add(new ISeriesHostObject(f.getKey(), type, attribute, lib, f.getKey(), 0, null));
				}
		}
		return l;
	}
}
