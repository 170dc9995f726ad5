package com.ibm.db.selector;

import java.util.Vector;

/**
 * Picks cells of one column of a Select's result: from the start row on, at most the maximum
 * number of rows; the vector may begin with the column's name.
 */
public class ColumnSelector extends ListSelector {
	private String columnName;
	private int startRowNumber = 1;
	private int maximumRows = NO_MAXIMUM;
	private boolean includeColumnName;

private int rows() {
	return columnIndex(columnName) < 0 || !getSelect().isExecuted() ? 0 : count(startRowNumber, maximumRows, getSelect().getNumRows());
}
public String getColumnName() {
	return columnName;
}
public int getMaximumRows() {
	return maximumRows;
}
public int getStartRowNumber() {
	return startRowNumber;
}
public Vector getVector() {
	Vector vector = new Vector();
	if (includeColumnName && columnIndex(columnName) >= 0)
		vector.addElement(getSelect().getColumnName(columnIndex(columnName)));
	Vector values = values();
	for (int i = 0; i < values.size(); i++)
		vector.addElement(convert(values.elementAt(i), getVectorContentType()));
	return vector;
}
public boolean isIncludeColumnName() {
	return includeColumnName;
}
public void setColumnName(String name) {
	String old = columnName;
	columnName = name;
	propertyChange.firePropertyChange("columnName", old, name);
	selectionChanged();
}
public void setIncludeColumnName(boolean include) {
	boolean old = includeColumnName;
	includeColumnName = include;
	propertyChange.firePropertyChange("includeColumnName", old, include);
	selectionChanged();
}
public void setMaximumRows(int maximum) {
	int old = maximumRows;
	maximumRows = maximum;
	propertyChange.firePropertyChange("maximumRows", old, maximum);
	selectionChanged();
}
public void setStartRowNumber(int row) {
	int old = startRowNumber;
	startRowNumber = row;
	propertyChange.firePropertyChange("startRowNumber", old, row);
	selectionChanged();
}
/**
 * Stores the elements in the picked cells of the column, in order (after the name, when the
 * vector includes it).
 */
public void setVector(Vector vector) {
	int first = includeColumnName ? 1 : 0;
	for (int r = 0; r < Math.min(rows(), vector.size() - first); r++)
		getSelect().setValueAt(vector.elementAt(first + r), startRowNumber - 1 + r, columnIndex(columnName));
}
Vector values() {
	Vector values = new Vector();
	for (int r = 0; r < rows(); r++)
		values.addElement(getSelect().getValueAt(startRowNumber - 1 + r, columnIndex(columnName)));
	return values;
}
}
