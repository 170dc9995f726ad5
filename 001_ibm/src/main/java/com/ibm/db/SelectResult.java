package com.ibm.db;

import java.util.Vector;

/**
 * The rows a select statement gave, with a current row. Rows and columns are numbered from 1;
 * row 0 means no current row. A row added by newRow is marked new until it is stored.
 */
public class SelectResult implements java.io.Serializable {
	private String[] columnNames;
	private int[] columnTypes;
	private Vector rows = new Vector();
	private Vector originals = new Vector();
	private int currentRow;
	private boolean maxRowsReached;

public SelectResult(String[] columnNames, int[] columnTypes) {
	this.columnNames = columnNames;
	this.columnTypes = columnTypes;
}
void addFetchedRow(Object[] row) {
	rows.addElement(row);
	originals.addElement(row.clone());
}
public int getColumnCount() {
	return columnNames.length;
}
public String getColumnName(int column) {
	return columnNames[column - 1];
}
public int getColumnType(int column) {
	return columnTypes[column - 1];
}
public int getCurrentRow() {
	return currentRow;
}
public int getNumRows() {
	return rows.size();
}
/**
 * The values the row had when it was read or last stored; null for a new row.
 */
public Object[] getOriginalRow(int row) {
	return (Object[]) originals.elementAt(row - 1);
}
public Object[] getRow(int row) {
	return (Object[]) rows.elementAt(row - 1);
}
public Object getValueAt(int row, int column) {
	return getRow(row)[column - 1];
}
public boolean isMaxRowsReached() {
	return maxRowsReached;
}
void setMaxRowsReached(boolean reached) {
	maxRowsReached = reached;
}
/**
 * Inserts an empty new row before or after the current one and makes it current.
 */
public void newRow(boolean beforeCurrent) {
	int at = currentRow == 0 ? rows.size() : (beforeCurrent ? currentRow - 1 : currentRow);
	rows.insertElementAt(new Object[columnNames.length], at);
	originals.insertElementAt(null, at);
	currentRow = at + 1;
}
public void removeRow(int row) {
	rows.removeElementAt(row - 1);
	originals.removeElementAt(row - 1);
	if (row < currentRow)
		currentRow--;
	if (currentRow > rows.size())
		currentRow = rows.size();
}
/**
 * Puts the row back to the values it was read with (a new row is removed).
 */
public void restoreRow(int row) {
	Object[] original = getOriginalRow(row);
	if (original == null)
		removeRow(row);
	else
		rows.setElementAt(original.clone(), row - 1);
}
/**
 * Marks the row as stored with its present values.
 */
public void rowStored(int row) {
	originals.setElementAt(getRow(row).clone(), row - 1);
}
public void setCurrentRow(int row) {
	if (row < 0 || row > rows.size())
		throw new IndexOutOfBoundsException("Row " + row + " of " + rows.size());
	currentRow = row;
}
public void setValueAt(Object value, int row, int column) {
	getRow(row)[column - 1] = value;
}
}
