package com.ibm.db.selector;

import java.util.Vector;

/**
 * Picks cells of one row of a Select's result: from the start column on, at most the maximum
 * number of columns.
 */
public class RowSelector extends ListSelector {
	private int rowNumber;
	private int startColumnNumber = 1;
	private int maximumColumns = NO_MAXIMUM;

private int columns() {
	return rowIndex(rowNumber) < 0 ? 0 : count(startColumnNumber, maximumColumns, getSelect().getColumnCount());
}
public int getMaximumColumns() {
	return maximumColumns;
}
public int getRowNumber() {
	return rowNumber;
}
public int getStartColumnNumber() {
	return startColumnNumber;
}
public Vector getVector() {
	return columns() == 0 ? new Vector() : rowVector(rowIndex(rowNumber), startColumnNumber, columns());
}
public void setMaximumColumns(int maximum) {
	int old = maximumColumns;
	maximumColumns = maximum;
	propertyChange.firePropertyChange("maximumColumns", old, maximum);
	selectionChanged();
}
public void setRowNumber(int row) {
	int old = rowNumber;
	rowNumber = row;
	propertyChange.firePropertyChange("rowNumber", old, row);
	selectionChanged();
}
public void setStartColumnNumber(int column) {
	int old = startColumnNumber;
	startColumnNumber = column;
	propertyChange.firePropertyChange("startColumnNumber", old, column);
	selectionChanged();
}
/**
 * Stores the elements in the picked cells of the row, in order.
 */
public void setVector(Vector vector) {
	int row = rowIndex(rowNumber);
	for (int c = 0; c < Math.min(columns(), vector.size()); c++)
		getSelect().setValueAt(vector.elementAt(c), row, startColumnNumber - 1 + c);
}
Vector values() {
	Vector values = new Vector();
	for (int c = 0; c < columns(); c++)
		values.addElement(getSelect().getValueAt(rowIndex(rowNumber), startColumnNumber - 1 + c));
	return values;
}
}
