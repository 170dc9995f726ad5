package com.ibm.etools.iseries.ui;

import java.beans.PropertyVetoException;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.table.DefaultTableModel;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400JDBCDriver;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.Record;
import com.ibm.as400.access.RecordFormat;

/**
 * Record-level access to one record format of a database file on the host, through the host's
 * database: the file is the table or view LIBRARY.FILE, or LIBRARY."FILE.FORMAT" for a named
 * format of a file with several. Keyed access (file access type 0) reads in the order of the
 * file's key (its primary key, else its first index), sequential access (1) in arrival order.
 * Open type 0 is read only, 1 read-write. Commit lock level 3 (none) writes at once; the others
 * work under commitment control, where changes wait for commit() or rollback().
 * <p>
 * Records are handed out as DefaultTableModels: column 0 ("RRN") holds the relative record number
 * (the record's place in arrival order, from 1) as a String, the other columns the fields, named
 * "LIBRARY.FILE.FIELD" (only the column names given, if any). Models given to the writing methods
 * name their fields the same way (or by field name alone); fields they leave out get blanks, zeros
 * or the lowest date on add. A check condition class (an AbstractCondition, named by package and
 * class) filters the records read.
 */
public class RecordIOManager
{
	private AS400 system;
	private String systemName = "";
	private String userId = "";
	private String password = "";
	private String fileName = "";
	private String library = "";
	private String recordFormatName = "";
	private int fileAccessType = 0;
	private int openType = 1;
	private int packetSize = 10;
	private int commitLockLevel = 3;
	private String journal = "";
	private String journalLibrary = "";
	private ArrayList columnNames;
	private String checkConditionClassName = "";
	private String checkConditionPackageName = "";
	/** Records are read in ascending (else descending) order. */
	boolean ascending = true;
	/** Index of the current record among the records read in order; -1 before the first. */
	int position = -1;

	private Connection connection;
	private String table;
	private RecordFormat format;
	private String[] columns;
	private int[] types;
	private ArrayList<String> keys;
	private AbstractCondition condition;

	public RecordIOManager()
	{
	}

	public RecordIOManager(String fileName, String library)
	{
		this.fileName = fileName;
		this.library = library;
	}

	public RecordIOManager(String systemName, String userId, String password, String fileName, String library, int fileAccessType, int openType,
			int packetSize, int commitLockLevel, String journal, String journalLibrary)
	{
		this(fileName, library);
		this.systemName = systemName;
		this.userId = userId;
		this.password = password;
		this.fileAccessType = fileAccessType;
		this.openType = openType;
		this.packetSize = packetSize;
		this.commitLockLevel = commitLockLevel;
		this.journal = journal;
		this.journalLibrary = journalLibrary;
	}

	public RecordIOManager(String systemName, String userId, String password, String fileName, String library, int fileAccessType, int openType,
			int packetSize, int commitLockLevel, String journal, String journalLibrary, String recordFormatName, ArrayList columnNames)
	{
		this(systemName, userId, password, fileName, library, fileAccessType, openType, packetSize, commitLockLevel, journal, journalLibrary);
		this.recordFormatName = recordFormatName;
		this.columnNames = columnNames;
	}

	public void setSystem(AS400 system)
	{
		this.system = system;
	}

	public void setLibrary(String library) throws PropertyVetoException
	{
		this.library = library;
	}

	public void setFileName(String fileName) throws PropertyVetoException
	{
		this.fileName = fileName;
	}

	public void setRecordFormatName(String recordFormatName) throws PropertyVetoException
	{
		this.recordFormatName = recordFormatName;
	}

	public void setCommitLockLevel(int commitLockLevel)
	{
		this.commitLockLevel = commitLockLevel;
	}

	public void setCheckConditionClassName(String checkConditionClassName)
	{
		this.checkConditionClassName = checkConditionClassName;
	}

	public void setCheckConditionPackageName(String checkConditionPackageName)
	{
		this.checkConditionPackageName = checkConditionPackageName;
	}

	int getPacketSize()
	{
		return packetSize;
	}

	/** Opens the file: signs on (with a system of its own if none was set) and reads its format. */
	public void openFile() throws AS400Exception, AS400SecurityException, IOException
	{
		if (connection != null)
			return;
		if (system == null)
			system = new AS400(systemName, userId, password);
		system.connectService(AS400.RECORDACCESS);
		String lib = library.trim().toUpperCase(), file = fileName.trim().toUpperCase();
		String fmt = recordFormatName == null ? "" : recordFormatName.trim().toUpperCase();
		Connection c = null;
		try {
			c = new AS400JDBCDriver().connect(system, null, lib);
			DatabaseMetaData md = c.getMetaData();
			String named = null, plain = null, first = null;
			try (ResultSet rs = md.getTables(null, lib, "%", new String[] { "TABLE", "VIEW" })) {
				while (rs.next()) {
					String t = rs.getString("TABLE_NAME");
					if (t.equals(file + "." + fmt))
						named = t;
					else if (t.equals(file))
						plain = t;
					else if (first == null && t.startsWith(file + "."))
						first = t;
				}
			}
			table = named != null ? named : plain != null ? plain : first;
			if (table == null)
				throw error("File " + file + " in library " + lib + " not found.");
			keys = fileAccessType == 0 ? keyFields(md, lib, table) : new ArrayList<>();
			try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT * FROM " + quoted() + " WHERE 1 = 0")) {
				ResultSetMetaData rmd = rs.getMetaData();
				format = new RecordFormat(table.substring(table.indexOf('.') + 1), rmd);
				columns = new String[rmd.getColumnCount()];
				types = new int[columns.length];
				for (int i = 0; i < columns.length; i++) {
					columns[i] = rmd.getColumnName(i + 1);
					types[i] = rmd.getColumnType(i + 1);
				}
			}
			if (checkConditionClassName != null && checkConditionClassName.trim().length() > 0) {
				String pkg = checkConditionPackageName == null ? "" : checkConditionPackageName.trim();
				condition = (AbstractCondition) Class.forName((pkg.length() > 0 ? pkg + "." : "") + checkConditionClassName.trim()).getDeclaredConstructor().newInstance();
			}
			c.setAutoCommit(commitLockLevel == 3);
			connection = c;
		} catch (SQLException | ReflectiveOperationException e) {
			throw error(e.toString());
		} finally {
			if (connection == null && c != null)
				try {
					c.close();
				} catch (SQLException e) {
				}
		}
	}

	/** Closes the file; changes not committed are rolled back. */
	public void closeFile() throws AS400Exception
	{
		if (connection == null)
			return;
		try {
			if (!connection.getAutoCommit())
				connection.rollback();
			connection.close();
		} catch (SQLException e) {
			throw error(e.toString());
		} finally {
			connection = null;
			position = -1;
		}
	}

	public DefaultTableModel readAllRecords() throws AS400Exception, AS400SecurityException, IOException
	{
		return model(select(null));
	}

	/** The first record with the key (leading key fields), or no row. */
	public DefaultTableModel readRecord(String[] key) throws AS400Exception, AS400SecurityException, IOException
	{
		List<Object[]> found = select(key);
		if (found.isEmpty())
			return model(found);
		List<Object[]> all = select(null);
		for (int i = 0; i < all.size(); i++)
			if (all.get(i)[0].equals(found.get(0)[0]))
				position = i;
		return model(found.subList(0, 1));
	}

	/** Every record with the key. */
	DefaultTableModel readAllRecordsEqual(String[] key) throws AS400Exception, AS400SecurityException, IOException
	{
		return model(select(key));
	}

	/** The record at an index of the records in order (LAST: the last one); null if there is none. */
	DefaultTableModel readAt(int index) throws AS400Exception, AS400SecurityException, IOException
	{
		List<Object[]> all = select(null);
		if (index == LAST)
			index = all.size() - 1;
		if (index < 0 || index >= all.size())
			return null;
		position = index;
		return model(all.subList(index, index + 1));
	}

	static final int LAST = Integer.MAX_VALUE;

	/** The relative record number of the first record with the key values; the fallback if the file has no key. */
	int recordNumberOf(Object[] keyValues, int fallback) throws AS400Exception, AS400SecurityException, IOException
	{
		openFile();
		if (keys.isEmpty() || keyValues == null)
			return fallback;
		List<Object[]> found = select(keyValues);
		return found.isEmpty() ? fallback : (Integer) found.get(0)[0];
	}

	/** The names of the fields in the records handed out, and of the key fields. */
	List<String> fieldNames() throws AS400Exception, AS400SecurityException, IOException
	{
		openFile();
		List<String> l = new ArrayList<>();
		for (String c : columns)
			if (selected(c))
				l.add(c);
		return l;
	}

	List<String> keyNames() throws AS400Exception, AS400SecurityException, IOException
	{
		openFile();
		return keys;
	}

	/** Updates each record of the model: by its relative record number (column "RRN"), else by the key fields it holds. */
	public void updateRecord(DefaultTableModel records) throws AS400Exception, AS400SecurityException, IOException
	{
		writable();
		int rrn = column(records, "RRN");
		for (int row = 0; row < records.getRowCount(); row++) {
			if (rrn >= 0 && records.getValueAt(row, rrn) != null) {
				Map<Integer, Object[]> change = new HashMap<>();
				change.put(Integer.valueOf(records.getValueAt(row, rrn).toString().trim()), values(records, row, false));
				byRecordNumber(change);
			} else {
				String[] key = new String[keys.size()];
				if (key.length == 0)
					throw error("File " + fileName + " has no key fields to find the record by.");
				for (int k = 0; k < key.length; k++) {
					int col = column(records, keys.get(k));
					key[k] = col < 0 ? null : String.valueOf(records.getValueAt(row, col));
				}
				update(key, records, row);
			}
		}
	}

	/** Updates the fields of the model's first row in the records with the key. */
	public void updateRecord(String[] key, DefaultTableModel partialRecord) throws AS400Exception, AS400SecurityException, IOException
	{
		writable();
		update(key, partialRecord, 0);
	}

	public void addRecord(DefaultTableModel partialRecord) throws AS400Exception, AS400SecurityException, IOException
	{
		writable();
		StringBuilder names = new StringBuilder(), marks = new StringBuilder();
		for (String c : columns) {
			names.append(names.length() > 0 ? ", " : "").append('"').append(c).append('"');
			marks.append(marks.length() > 0 ? ", " : "").append('?');
		}
		try (PreparedStatement ps = connection.prepareStatement("INSERT INTO " + quoted() + " (" + names + ") VALUES (" + marks + ")")) {
			for (int row = 0; row < partialRecord.getRowCount(); row++) {
				Object[] v = values(partialRecord, row, true);
				for (int i = 0; i < columns.length; i++)
					ps.setObject(i + 1, v[i]);
				ps.executeUpdate();
			}
		} catch (SQLException | IllegalArgumentException e) {
			throw error(e.toString());
		}
	}

	public void deleteRecord(int[] relativeRecordNumbers) throws AS400Exception, AS400SecurityException, IOException
	{
		writable();
		Map<Integer, Object[]> delete = new HashMap<>();
		for (int n : relativeRecordNumbers)
			delete.put(n, null);
		byRecordNumber(delete);
	}

	public void deleteRecord(String[] key) throws AS400Exception, AS400SecurityException, IOException
	{
		writable();
		if (where(key).length() == 0)
			throw error("File " + fileName + " has no key fields to find the records by.");
		try (PreparedStatement ps = connection.prepareStatement("DELETE FROM " + quoted() + where(key))) {
			setKey(ps, key, 1);
			ps.executeUpdate();
		} catch (SQLException | IllegalArgumentException e) {
			throw error(e.toString());
		}
	}

	public void commit() throws AS400Exception
	{
		try {
			if (connection != null && !connection.getAutoCommit())
				connection.commit();
		} catch (SQLException e) {
			throw error(e.toString());
		}
	}

	public void rollback() throws AS400Exception
	{
		try {
			if (connection != null && !connection.getAutoCommit())
				connection.rollback();
		} catch (SQLException e) {
			throw error(e.toString());
		}
	}

	static AS400Exception error(String text)
	{
		return new AS400Exception(new AS400Message[] { new AS400Message("CPF9898", text, 40) });
	}

	private String quoted()
	{
		return "\"" + library.trim().toUpperCase() + "\".\"" + table + "\"";
	}

	private boolean selected(String column)
	{
		if (columnNames == null || columnNames.isEmpty())
			return true;
		for (Object n : columnNames)
			if (column.equalsIgnoreCase(String.valueOf(n).trim()))
				return true;
		return false;
	}

	private void writable() throws AS400Exception, AS400SecurityException, IOException
	{
		openFile();
		if (openType == 0)
			throw error("File " + fileName + " is open for input only.");
	}

	/** " WHERE k1 = ? AND ..." for the leading key fields that the key gives. */
	private String where(Object[] key)
	{
		StringBuilder w = new StringBuilder();
		for (int k = 0; key != null && k < Math.min(key.length, keys.size()); k++)
			w.append(k == 0 ? " WHERE " : " AND ").append('"').append(keys.get(k)).append("\" = ?");
		return w.toString();
	}

	private int setKey(PreparedStatement ps, Object[] key, int p) throws SQLException
	{
		for (int k = 0; key != null && k < Math.min(key.length, keys.size()); k++)
			ps.setObject(p++, convert(key[k], types[index(keys.get(k))]));
		return p;
	}

	private int index(String column)
	{
		for (int i = 0; i < columns.length; i++)
			if (columns[i].equalsIgnoreCase(column))
				return i;
		return -1;
	}

	/** The records (relative record number first, then every field) in order, with the key; filtered by the condition. */
	private List<Object[]> select(Object[] key) throws AS400Exception, AS400SecurityException, IOException
	{
		openFile();
		StringBuilder order = new StringBuilder();
		for (String k : keys.isEmpty() ? List.of("_RRN") : keys)
			order.append(order.length() > 0 ? ", " : " ORDER BY ").append('"').append(k).append('"').append(ascending ? "" : " DESC");
		String sql = "SELECT * FROM (SELECT ROW_NUMBER() OVER () AS \"_RRN\", T.* FROM " + quoted() + " T) X" + where(key) + order;
		List<Object[]> l = new ArrayList<>();
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			setKey(ps, key, 1);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					Object[] r = new Object[columns.length + 1];
					r[0] = (int) rs.getLong(1);
					for (int i = 0; i < columns.length; i++)
						r[i + 1] = rs.getObject(i + 2);
					if (condition == null || condition.isConditionValid(new Record(format, java.util.Arrays.copyOfRange(r, 1, r.length))))
						l.add(r);
				}
			}
		} catch (SQLException | IllegalArgumentException e) {
			throw error(e.toString());
		}
		return l;
	}

	private DefaultTableModel model(List<Object[]> records)
	{
		List<String> names = new ArrayList<>();
		names.add("RRN");
		List<Integer> cols = new ArrayList<>();
		for (int i = 0; i < columns.length; i++)
			if (selected(columns[i])) {
				names.add(library.trim().toUpperCase() + "." + fileName.trim().toUpperCase() + "." + columns[i]);
				cols.add(i);
			}
		DefaultTableModel m = new DefaultTableModel(names.toArray(), 0);
		for (Object[] r : records) {
			Object[] row = new Object[names.size()];
			row[0] = String.valueOf(r[0]);
			for (int j = 0; j < cols.size(); j++)
				row[j + 1] = r[cols.get(j) + 1];
			m.addRow(row);
		}
		return m;
	}

	/** The model's column for a field ("LIB.FILE.FIELD" or "FIELD"), or -1. */
	private static int column(DefaultTableModel m, String field)
	{
		for (int c = 0; c < m.getColumnCount(); c++) {
			String n = m.getColumnName(c);
			if (n.substring(n.lastIndexOf('.') + 1).equalsIgnoreCase(field))
				return c;
		}
		return -1;
	}

	/** The values of every field from a row of a model; fields it lacks are defaults (adding) or NONE. */
	private Object[] values(DefaultTableModel m, int row, boolean defaults)
	{
		Object[] v = new Object[columns.length];
		for (int i = 0; i < columns.length; i++) {
			int c = column(m, columns[i]);
			v[i] = c >= 0 ? convert(m.getValueAt(row, c), types[i]) : defaults ? convert("", types[i]) : NONE;
		}
		return v;
	}

	private static final Object NONE = new Object();

	private void update(String[] key, DefaultTableModel m, int row) throws AS400Exception
	{
		Object[] v = values(m, row, false);
		StringBuilder set = new StringBuilder();
		for (int i = 0; i < columns.length; i++)
			if (v[i] != NONE)
				set.append(set.length() > 0 ? ", " : " SET ").append('"').append(columns[i]).append("\" = ?");
		if (set.length() == 0)
			return;
		try (PreparedStatement ps = connection.prepareStatement("UPDATE " + quoted() + set + where(key))) {
			int p = 1;
			for (int i = 0; i < columns.length; i++)
				if (v[i] != NONE)
					ps.setObject(p++, v[i]);
			setKey(ps, key, p);
			ps.executeUpdate();
		} catch (SQLException | IllegalArgumentException e) {
			throw error(e.toString());
		}
	}

	/** Goes through the file in arrival order: changes (values, NONE kept) or deletes (null) the records by number. */
	private void byRecordNumber(Map<Integer, Object[]> changes) throws AS400Exception
	{
		try (Statement s = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
				ResultSet rs = s.executeQuery("SELECT * FROM " + quoted() + " FOR UPDATE")) {
			for (int n = 1; rs.next(); n++) {
				if (!changes.containsKey(n))
					continue;
				Object[] v = changes.get(n);
				if (v == null) {
					rs.deleteRow();
					continue;
				}
				for (int i = 0; i < v.length; i++)
					if (v[i] != NONE)
						rs.updateObject(i + 1, v[i]);
				rs.updateRow();
			}
		} catch (SQLException | IllegalArgumentException e) {
			throw error(e.toString());
		}
	}

	/** A value for a field of an SQL type: text is turned into numbers, dates and times; blank text is zero or the lowest date. */
	static Object convert(Object value, int type)
	{
		if (!(value instanceof String))
			return value;
		String s = ((String) value).trim();
		switch (type) {
			case Types.DECIMAL:
			case Types.NUMERIC: return new BigDecimal(s.length() == 0 ? "0" : s);
			case Types.SMALLINT:
			case Types.INTEGER: return Integer.valueOf(s.length() == 0 ? "0" : s);
			case Types.BIGINT: return Long.valueOf(s.length() == 0 ? "0" : s);
			case Types.REAL: return Float.valueOf(s.length() == 0 ? "0" : s);
			case Types.FLOAT:
			case Types.DOUBLE: return Double.valueOf(s.length() == 0 ? "0" : s);
			case Types.DATE: return java.sql.Date.valueOf(s.length() == 0 ? "0001-01-01" : s);
			case Types.TIME: return java.sql.Time.valueOf(s.length() == 0 ? "00:00:00" : s);
			case Types.TIMESTAMP: return java.sql.Timestamp.valueOf(s.length() == 0 ? "0001-01-01 00:00:00" : s);
			default: return value;
		}
	}

	/** The key fields of a file: its primary key, else the fields of its first index. */
	private static ArrayList<String> keyFields(DatabaseMetaData md, String library, String table) throws SQLException
	{
		TreeMap<Integer, String> k = new TreeMap<>();
		try (ResultSet rs = md.getPrimaryKeys(null, library, table)) {
			while (rs.next())
				k.put(rs.getInt("KEY_SEQ"), rs.getString("COLUMN_NAME"));
		}
		if (k.isEmpty())
			try (ResultSet rs = md.getIndexInfo(null, library, table, false, false)) {
				String index = null;
				while (rs.next()) {
					if (rs.getString("INDEX_NAME") == null)
						continue;
					if (index == null)
						index = rs.getString("INDEX_NAME");
					if (index.equals(rs.getString("INDEX_NAME")))
						k.put((int) rs.getShort("ORDINAL_POSITION"), rs.getString("COLUMN_NAME"));
				}
			}
		return new ArrayList<>(k.values());
	}
}
