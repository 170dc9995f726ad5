package com.ibm.as400.vaccess;

import java.beans.PropertyVetoException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.TreeMap;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.LocalSystem;

/**
 * Stand-in for the AS/400 host's record list table pane: the records of a database file
 * ("/QSYS.LIB/LIB.LIB/FILE.FILE", a table of the host's database) in a table, read in arrival order,
 * or by key: the records whose key compares with the given key values as the search type says,
 * in key order. The key fields are the file's primary key, else the fields of its first index.
 */
public class RecordListTablePane extends PaneSupport
{
	public static final int KEY_EQ = 0;
	public static final int KEY_GT = 1;
	public static final int KEY_GE = 2;
	public static final int KEY_LT = 3;
	public static final int KEY_LE = 4;
	private static final String[] OPERATORS = { "=", ">", ">=", "<", "<=" };
	private AS400 system;
	private String fileName;
	private boolean keyed;
	private Object[] key;
	private int searchType = KEY_EQ;
	private JTable table = new JTable();

	public RecordListTablePane()
	{
		add(new JScrollPane(table));
	}

	public void setSystem(AS400 system) throws PropertyVetoException
	{
		this.system = system;
	}

	public void setFileName(String fileName) throws PropertyVetoException
	{
		this.fileName = fileName;
	}

	public void setKeyed(boolean keyed) throws PropertyVetoException
	{
		this.keyed = keyed;
	}

	public void setKey(Object[] key) throws PropertyVetoException
	{
		this.key = key;
	}

	public void setSearchType(int searchType) throws PropertyVetoException
	{
		this.searchType = searchType;
	}

	public void load()
	{
		try {
			system.connectService(AS400.RECORDACCESS);
			String[] lf = LocalSystem.libraryFile(fileName);
			Connection c = LocalSystem.database();
			String sql = "SELECT * FROM \"" + lf[0] + "\".\"" + lf[1] + "\"";
			ArrayList<String> keys = keyFields(c.getMetaData(), lf[0], lf[1]);
			int n = 0;
			if (keyed) {
				if (keys.isEmpty())
					throw new java.io.IOException("File " + lf[0] + "/" + lf[1] + " is not keyed.");
				n = Math.min(key == null ? 0 : key.length, keys.size());
				StringBuilder w = new StringBuilder();
				if (n > 0) {
					// compare (k1, k2, ...) with the key values field by field, as a key does
					String op = OPERATORS[searchType];
					for (int i = 0; i < n; i++) {
						StringBuilder part = new StringBuilder();
						for (int j = 0; j < i; j++)
							part.append("\"").append(keys.get(j)).append("\" = ? AND ");
						String last = searchType == KEY_EQ || i == n - 1 ? op : op.substring(0, 1);
						part.append("\"").append(keys.get(i)).append("\" ").append(last).append(" ?");
						if (searchType == KEY_EQ) {
							w = part;
							continue;
						}
						w.append(w.length() > 0 ? " OR " : "").append("(").append(part).append(")");
					}
					sql += " WHERE " + w;
				}
				StringBuilder order = new StringBuilder();
				for (String k : keys)
					order.append(order.length() > 0 ? ", " : "").append("\"").append(k).append("\"");
				sql += " ORDER BY " + order;
			}
			Object[] k = new Object[n];
			for (int i = 0; i < n; i++)
				k[i] = keyValue(c.getMetaData(), lf[0], lf[1], keys.get(i), key[i]);
			try (PreparedStatement ps = c.prepareStatement(sql)) {
				int p = 1;
				if (keyed && n > 0) {
					if (searchType == KEY_EQ)
						for (int i = 0; i < n; i++)
							ps.setObject(p++, k[i]);
					else
						for (int i = 0; i < n; i++)
							for (int j = 0; j <= i; j++)
								ps.setObject(p++, k[j]);
				}
				try (ResultSet rs = ps.executeQuery()) {
					table.setModel(SQLResultSetTablePane.model(rs));
				}
			}
		} catch (Exception e) {
			table.setModel(new DefaultTableModel());
			fireError(e);
		}
	}

	/**
	 * The key value converted to its key field's type: a number for a character field is its digits,
	 * filled with zeros on the left to the field's length.
	 */
	static Object keyValue(DatabaseMetaData md, String library, String file, String field, Object value) throws java.sql.SQLException
	{
		if (!(value instanceof Number))
			return value;
		try (ResultSet rs = md.getColumns(null, library, file, field)) {
			if (rs.next() && (rs.getInt("DATA_TYPE") == Types.CHAR || rs.getInt("DATA_TYPE") == Types.VARCHAR)) {
				String s = value.toString();
				return "0".repeat(Math.max(0, rs.getInt("COLUMN_SIZE") - s.length())) + s;
			}
		}
		return value;
	}

	/** The primary key fields of the file, else the fields of its first index. */
	static ArrayList<String> keyFields(DatabaseMetaData md, String library, String file) throws java.sql.SQLException
	{
		TreeMap<Integer, String> k = new TreeMap<>();
		try (ResultSet rs = md.getPrimaryKeys(null, library, file)) {
			while (rs.next())
				k.put(rs.getInt("KEY_SEQ"), rs.getString("COLUMN_NAME"));
		}
		if (k.isEmpty())
			try (ResultSet rs = md.getIndexInfo(null, library, file, false, false)) {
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

	void refresh()
	{
	}
}
