package com.ibm.etools.iseries.comm;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400JDBCDriver;

/**
 * Common part of the host list beans. Libraries, files and record formats are read from the
 * catalog of the host's database: a library is a schema, a file is a table (attribute PF-DTA) or
 * a view (LF), and a table or view named "FILE.FORMAT" is record format FORMAT of file FILE (a
 * file with such formats has only those; one with none has the single format named as the file).
 */
abstract class ISeriesList
{
	AS400 system;
	int listType;

	public void setSystem(AS400 system)
	{
		this.system = system;
	}

	public void setListType(int listType)
	{
		this.listType = listType;
	}

	/** A signed-on connection to the host's database. */
	Connection connect() throws SQLException
	{
		return new AS400JDBCDriver().connect(system, null, null);
	}

	/** True if the name fits the name, generic name ("A*S*") or "*ALL"/"*"/blank. */
	static boolean matches(String pattern, String name)
	{
		String p = pattern == null ? "" : pattern.trim().toUpperCase();
		if (p.length() == 0 || p.equals("*") || p.equals("*ALL"))
			return true;
		StringBuilder re = new StringBuilder();
		for (String part : p.split("\\*", -1))
			re.append(re.length() > 0 ? ".*" : "").append(java.util.regex.Pattern.quote(part));
		return name != null && name.toUpperCase().matches(re.toString());
	}

	/** True if one of the blank-separated "TYPE:ATTRIBUTE" filters fits; "PF" fits "PF-DTA". */
	static boolean typeMatches(String filterTypes, String type, String attribute)
	{
		String f = filterTypes == null ? "" : filterTypes.trim();
		if (f.length() == 0)
			return true;
		for (String t : f.split("\\s+")) {
			String[] ta = t.split(":");
			if (!matches(ta[0], type))
				continue;
			if (ta.length < 2 || matches(ta[1], attribute) || attribute.toUpperCase().startsWith(ta[1].toUpperCase() + "-"))
				return true;
		}
		return false;
	}

	/** The libraries that fit a name, generic name or special value (*ALLUSR, *USRLIBL, *CURLIB: no Q libraries). */
	static List<String> libraries(Connection c, String pattern) throws SQLException
	{
		String p = pattern == null ? "*ALL" : pattern.trim().toUpperCase();
		boolean user = p.equals("*ALLUSR") || p.equals("*USRLIBL") || p.equals("*CURLIB");
		boolean all = user || p.equals("*LIBL") || p.equals("*ALL");
		List<String> libs = new ArrayList<>();
		try (ResultSet rs = c.getMetaData().getSchemas()) {
			while (rs.next()) {
				String s = rs.getString("TABLE_SCHEM");
				if (s.startsWith("SYS") || s.equals("NULLID") || s.equals("SQLJ") || s.equals("APP"))
					continue;
				if (all ? !(user && s.startsWith("Q")) : matches(p, s))
					libs.add(s);
			}
		}
		return libs;
	}

	/** The files of a library by name: each {attribute, format name, its table, format name, its table, ...}. */
	static TreeMap<String, List<String>> files(Connection c, String library) throws SQLException
	{
		TreeMap<String, List<String>> files = new TreeMap<>();
		TreeMap<String, String> plain = new TreeMap<>();
		try (ResultSet rs = c.getMetaData().getTables(null, library, "%", new String[] { "TABLE", "VIEW" })) {
			while (rs.next()) {
				String t = rs.getString("TABLE_NAME");
				int dot = t.indexOf('.');
				List<String> f = files.computeIfAbsent(dot < 0 ? t : t.substring(0, dot), k -> new ArrayList<>());
				if (dot < 0)
					plain.put(t, rs.getString("TABLE_TYPE"));
				else {
					f.add(t.substring(dot + 1));
					f.add(t);
				}
			}
		}
		for (String name : files.keySet()) {
			List<String> f = files.get(name);
			if (f.isEmpty()) {
				f.add(name);
				f.add(name);
			}
			f.add(0, "TABLE".equals(plain.get(name)) ? "PF-DTA" : "LF");
		}
		return files;
	}

	/** The fields of one table of the database. */
	static List<com.ibm.etools.iseries.comm.interfaces.ISeriesHostFieldBasic> fields(Connection c, String library, String table) throws SQLException
	{
		List<com.ibm.etools.iseries.comm.interfaces.ISeriesHostFieldBasic> l = new ArrayList<>();
		DatabaseMetaData md = c.getMetaData();
		try (ResultSet rs = md.getColumns(null, library, table, "%")) {
			while (rs.next()) {
				if (!table.equals(rs.getString("TABLE_NAME")))
					continue;
				int size = rs.getInt("COLUMN_SIZE"), scale = rs.getInt("DECIMAL_DIGITS");
				char type;
				int length;
				switch (rs.getInt("DATA_TYPE")) {
					case Types.DECIMAL: type = 'P'; length = size / 2 + 1; break;
					case Types.NUMERIC: type = 'S'; length = size; break;
					case Types.SMALLINT: type = 'B'; length = 2; break;
					case Types.INTEGER: type = 'B'; length = 4; break;
					case Types.BIGINT: type = 'B'; length = 8; break;
					case Types.REAL: type = 'F'; length = 4; break;
					case Types.FLOAT:
					case Types.DOUBLE: type = 'F'; length = 8; break;
					case Types.DATE: type = 'L'; length = 10; break;
					case Types.TIME: type = 'T'; length = 8; break;
					case Types.TIMESTAMP: type = 'Z'; length = 26; break;
					case Types.BINARY:
					case Types.VARBINARY: type = 'H'; length = size; break;
					case Types.VARCHAR: type = 'A'; length = size + 2; break;
					default: type = 'A'; length = size;
				}
				boolean number = "PSBF".indexOf(type) >= 0;
				l.add(new com.ibm.etools.iseries.comm.interfaces.ISeriesHostFieldBasic(rs.getString("COLUMN_NAME"), type, length, number ? size : 0, number ? scale : 0,
						length == 8 && type == 'F'));
			}
		}
		return l;
	}
}
