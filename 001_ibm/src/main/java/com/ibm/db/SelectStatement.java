package com.ibm.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

/**
 * A select statement on a connection: its meta data, its parameter values, and execution into a
 * SelectResult. Parameters are written in the SQL as ? or as :name (a host variable of the
 * statement's meta data). Rows of the result are stored back through searched update, insert
 * and delete statements on the first table of the meta data.
 */
public class SelectStatement implements java.io.Serializable {
	private DatabaseConnection connection;
	private StatementMetaData metaData = new StatementMetaData();
	private Vector parameters = new Vector();
	private int maximumRows;
	private int timeout;

public SelectResult execute() throws DataException {
	Vector names = new Vector();
	String sql = jdbcSQL(metaData.getSQL(), names);
	try {
		PreparedStatement statement = connection.connect().prepareStatement(sql);
		try {
			for (int i = 1; i <= statement.getParameterMetaData().getParameterCount(); i++) {
				int index = i <= names.size() && names.elementAt(i - 1) != null
					? metaData.getParameterIndex((String) names.elementAt(i - 1)) : i;
				bind(statement, i, getParameter(index));
			}
			if (maximumRows > 0)
				statement.setMaxRows(maximumRows);
			statement.setQueryTimeout(timeout);
			ResultSet rs = statement.executeQuery();
			ResultSetMetaData rsmd = rs.getMetaData();
			String[] columnNames = new String[rsmd.getColumnCount()];
			int[] columnTypes = new int[columnNames.length];
			for (int c = 1; c <= columnNames.length; c++) {
				columnNames[c - 1] = c <= metaData.getColumnCount() ? metaData.getColumnName(c) : rsmd.getColumnName(c);
				columnTypes[c - 1] = rsmd.getColumnType(c);
			}
			SelectResult result = new SelectResult(columnNames, columnTypes);
			while (rs.next()) {
				Object[] row = new Object[columnNames.length];
				for (int c = 1; c <= row.length; c++)
					row[c - 1] = rs.getObject(c);
				result.addFetchedRow(row);
			}
			result.setMaxRowsReached(maximumRows > 0 && result.getNumRows() >= maximumRows);
			if (result.getNumRows() > 0)
				result.setCurrentRow(1);
			return result;
		} finally {
			statement.close();
		}
	} catch (SQLException e) {
		throw new DataException(e.getMessage());
	}
}
/**
 * The SQL with each :name outside quotes turned into ?; names gets the parameter name of each ?
 * (null for a plain ?).
 */
static String jdbcSQL(String sql, Vector names) {
	StringBuffer out = new StringBuffer();
	char quote = 0;
	for (int i = 0; i < sql.length(); i++) {
		char ch = sql.charAt(i);
		if (quote != 0) {
			if (ch == quote)
				quote = 0;
		} else if (ch == '\'' || ch == '"') {
			quote = ch;
		} else if (ch == '?') {
			names.addElement(null);
		} else if (ch == ':' && i + 1 < sql.length() && Character.isJavaIdentifierStart(sql.charAt(i + 1))) {
			int end = i + 1;
			while (end < sql.length() && Character.isJavaIdentifierPart(sql.charAt(end)))
				end++;
			names.addElement(sql.substring(i + 1, end));
			out.append('?');
			i = end - 1;
			continue;
		}
		out.append(ch);
	}
	return out.toString();
}
public DatabaseConnection getConnection() {
	return connection;
}
public int getMaximumRows() {
	return maximumRows;
}
public StatementMetaData getMetaData() {
	return metaData;
}
public Object getParameter(int index) {
	return index <= parameters.size() ? parameters.elementAt(index - 1) : null;
}
public int getTimeout() {
	return timeout;
}
/**
 * True when rows can be stored back: the meta data names a table.
 */
public boolean isUpdatable() {
	return metaData.getTableCount() > 0;
}
public void setConnection(DatabaseConnection connection) {
	this.connection = connection;
}
public void setMaximumRows(int maximumRows) {
	this.maximumRows = maximumRows;
}
public void setMetaData(StatementMetaData metaData) {
	this.metaData = metaData;
	parameters = new Vector();
}
public void setParameter(int index, Object value) {
	if (index < 1 || index > metaData.getParameterCount())
		throw new DataRuntimeException("No parameter " + index);
	parameters.setSize(metaData.getParameterCount());
	parameters.setElementAt(value, index - 1);
}
public void setTimeout(int timeout) {
	this.timeout = timeout;
}
/**
 * Stores a row of the result: insert for a new row, else a searched update.
 */
public void storeRow(SelectResult result, int row) throws DataException {
	Object[] values = result.getRow(row);
	Object[] original = result.getOriginalRow(row);
	StringBuffer sql = new StringBuffer();
	Vector args = new Vector();
	if (original == null) {
		StringBuffer marks = new StringBuffer();
		for (int c = 1; c <= values.length; c++) {
			sql.append(c > 1 ? ", " : "").append(column(result, c));
			marks.append(c > 1 ? ", ?" : "?");
			args.addElement(values[c - 1]);
		}
		sql.insert(0, "INSERT INTO " + metaData.getTableName(1) + " (").append(") VALUES (").append(marks).append(")");
	} else {
		sql.append("UPDATE " + metaData.getTableName(1) + " SET ");
		for (int c = 1; c <= values.length; c++) {
			sql.append(c > 1 ? ", " : "").append(column(result, c)).append(" = ?");
			args.addElement(values[c - 1]);
		}
		sql.append(where(result, original, args));
	}
	run(sql.toString(), args);
	result.rowStored(row);
}
/**
 * Deletes the row of the result in the table (a new row only leaves the result).
 */
public void deleteRow(SelectResult result, int row) throws DataException {
	Object[] original = result.getOriginalRow(row);
	if (original != null) {
		Vector args = new Vector();
		run("DELETE FROM " + metaData.getTableName(1) + where(result, original, args), args);
	}
	result.removeRow(row);
}
/**
 * Sets a value of the statement; null as SQL NULL of the type the statement expects.
 */
private static void bind(PreparedStatement statement, int index, Object value) throws SQLException {
	if (value == null)
		statement.setNull(index, statement.getParameterMetaData().getParameterType(index));
	else
		statement.setObject(index, value);
}
private static String column(SelectResult result, int c) {
	String name = result.getColumnName(c);
	return name.substring(name.lastIndexOf('.') + 1);
}
private static String where(SelectResult result, Object[] original, Vector args) {
	StringBuffer where = new StringBuffer(" WHERE ");
	for (int c = 1; c <= original.length; c++) {
		where.append(c > 1 ? " AND " : "").append(column(result, c));
		if (original[c - 1] == null)
			where.append(" IS NULL");
		else {
			where.append(" = ?");
			args.addElement(original[c - 1]);
		}
	}
	return where.toString();
}
private void run(String sql, Vector args) throws DataException {
	if (!isUpdatable())
		throw new DataException("The statement names no table to change: " + metaData.getSQL());
	try {
		PreparedStatement statement = connection.connect().prepareStatement(sql);
		try {
			for (int i = 0; i < args.size(); i++)
				bind(statement, i + 1, args.elementAt(i));
			if (statement.executeUpdate() != 1)
				throw new DataException("Row not found in " + metaData.getTableName(1));
		} finally {
			statement.close();
		}
	} catch (SQLException e) {
		throw new DataException(e.getMessage());
	}
}
}
