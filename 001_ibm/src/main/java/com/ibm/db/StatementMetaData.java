package com.ibm.db;

import java.util.Vector;

/**
 * Meta data of an SQL statement: its name, its SQL text, the tables it reads, its result columns
 * and its parameters, each with an SQL type and a Java type. Columns and parameters are numbered
 * from 1. A statement that gives more than one result set chains the meta data of the next one.
 */
public class StatementMetaData implements java.io.Serializable {
	private String name;
	private String sql;
	private Vector tables = new Vector();
	private Vector columns = new Vector();
	private Vector parameters = new Vector();
	private StatementMetaData nextMetaData;

public void addColumn(String name, int sqlType, int javaType) {
	columns.addElement(new Object[] {name, Integer.valueOf(sqlType), Integer.valueOf(javaType)});
}
public void addParameter(String name, int sqlType, int javaType) {
	parameters.addElement(new Object[] {name, Integer.valueOf(sqlType), Integer.valueOf(javaType)});
}
public void addTable(String name) {
	tables.addElement(name);
}
public int getColumnCount() {
	return columns.size();
}
/**
 * The 1-based index of the column, matched with or without its table qualifier; 0 when unknown.
 */
public int getColumnIndex(String name) {
	for (int i = 1; i <= getColumnCount(); i++) {
		String column = getColumnName(i);
		if (column.equalsIgnoreCase(name) || column.substring(column.lastIndexOf('.') + 1).equalsIgnoreCase(name))
			return i;
	}
	return 0;
}
public String getColumnName(int index) {
	return (String) ((Object[]) columns.elementAt(index - 1))[0];
}
public int getColumnSQLType(int index) {
	return ((Integer) ((Object[]) columns.elementAt(index - 1))[1]).intValue();
}
public String getName() {
	return name;
}
public StatementMetaData getNextMetaData() {
	return nextMetaData;
}
public int getParameterCount() {
	return parameters().size();
}
/**
 * The 1-based index of the parameter; 0 when unknown.
 */
public int getParameterIndex(String name) {
	for (int i = 1; i <= getParameterCount(); i++)
		if (getParameterName(i).equalsIgnoreCase(name))
			return i;
	return 0;
}
public String getParameterName(int index) {
	return (String) ((Object[]) parameters().elementAt(index - 1))[0];
}
public int getParameterSQLType(int index) {
	return ((Integer) ((Object[]) parameters().elementAt(index - 1))[1]).intValue();
}
public String getSQL() {
	return sql;
}
public int getTableCount() {
	return tables.size();
}
public String getTableName(int index) {
	return (String) tables.elementAt(index - 1);
}
public void setName(String name) {
	this.name = name;
}
public void setNextMetaData(StatementMetaData next) {
	nextMetaData = next;
}
/**
 * The parameters added; when none were (SQL written by hand), the :name markers of the SQL, of
 * unknown SQL type.
 */
private Vector parameters() {
	if (!parameters.isEmpty() || sql == null)
		return parameters;
	Vector names = new Vector(), markers = new Vector();
	SelectStatement.jdbcSQL(sql, names);
	for (int i = 0; i < names.size(); i++)
		if (names.elementAt(i) != null && names.indexOf(names.elementAt(i)) == i)
			markers.addElement(new Object[] {names.elementAt(i), Integer.valueOf(java.sql.Types.OTHER), Integer.valueOf(java.sql.Types.OTHER)});
	return markers;
}
public void setSQL(String sql) {
	this.sql = sql;
}
}
