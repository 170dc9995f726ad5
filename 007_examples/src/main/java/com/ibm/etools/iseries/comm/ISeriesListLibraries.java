package com.ibm.etools.iseries.comm;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import com.ibm.etools.iseries.comm.filters.ISeriesLibraryFilterString;

/** Lists the libraries of the host that fit a library filter (objects of type *LIB in QSYS). */
public class ISeriesListLibraries extends ISeriesList
{
	public List getList(ISeriesLibraryFilterString filter) throws Exception
	{
		List<Object> l = new ArrayList<>();
		try (Connection c = connect()) {
			for (String lib : libraries(c, filter.getLibrary()))
				l.add(new ISeriesHostObject(lib, "*LIB", "PROD", "QSYS", null, 0, null));
		}
		return l;
	}
}
