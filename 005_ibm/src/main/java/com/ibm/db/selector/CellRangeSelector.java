/*
 * Maps a block of the Select's result set onto a TableModel by offsetting the one-based start
 * numbers to zero-based Select indexes. With invertData it swaps rows and columns in every
 * accessor. getVectorOfVectors and setVectorOfVectors read and write the same layout, including
 * the optional column-name entries. Every property setter fires a property change and then
 * selectionChanged, which tells table listeners the whole structure changed.
 */
package com.ibm.db.selector;

import java.util.Vector;

import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Picks a block of cells of a Select's result: rows and columns from their start on, at most
 * their maximums. The block is offered as a table model, as an array of vectors and as a vector
 * of vectors, one vector per row (per column with invertData); with includeColumnNames the
 * column names come first.
 */
public class CellRangeSelector extends Selector implements TableModel {
	/**
	 * Start numbers are one-based, so 1 means the first column or row of the Select.
	 */
	private int startColumnNumber = 1;
	private int maximumColumns = NO_MAXIMUM;
	private int startRowNumber = 1;
	private int maximumRows = NO_MAXIMUM;
	private boolean includeColumnNames;
	private boolean invertData;
	/**
	 * Transient, so readObject must create it again after deserialization.
	 */
	private transient EventListenerList listeners = new EventListenerList();

private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	// Without this, the listener methods would fail on a null list after deserialization.
	listeners = new EventListenerList();
}
public void addTableModelListener(TableModelListener l) {
	listeners.add(TableModelListener.class, l);
}
private int columns() {
	// The block has no columns when there is no Select.
	return getSelect() == null ? 0 : count(startColumnNumber, maximumColumns, getSelect().getColumnCount());
}
Object firstValue() {
	// Returns null when the block is empty. Otherwise it reads the block's top-left cell,
	// converting the one-based start numbers to zero-based indexes.
	return rows() == 0 || columns() == 0 ? null : getSelect().getValueAt(startRowNumber - 1, startColumnNumber - 1);
}
public Class getColumnClass(int column) {
	// When inverted, a column holds one source row with mixed column types, so only Object fits.
	return invertData ? Object.class : getSelect().getColumnClass(startColumnNumber - 1 + column);
}
public int getColumnCount() {
	return invertData ? rows() : columns();
}
public String getColumnName(int column) {
	// Inverted column names are the one-based source row numbers. For example, startRowNumber 3
	// makes column 0 "3".
	return invertData ? String.valueOf(startRowNumber + column) : getSelect().getColumnName(startColumnNumber - 1 + column);
}
public int getMaximumColumns() {
	return maximumColumns;
}
public int getMaximumRows() {
	return maximumRows;
}
public int getRowCount() {
	return invertData ? columns() : rows();
}
public int getStartColumnNumber() {
	return startColumnNumber;
}
public int getStartRowNumber() {
	return startRowNumber;
}
public Object getValueAt(int row, int column) {
	// Example: with startRowNumber 3 and startColumnNumber 2, inverted cell (row 1, column 0)
	// reads Select cell (2, 2). Non-inverted, the same cell reads Select cell (3, 1).
	return invertData ? getSelect().getValueAt(startRowNumber - 1 + column, startColumnNumber - 1 + row)
		: getSelect().getValueAt(startRowNumber - 1 + row, startColumnNumber - 1 + column);
}
public Vector[] getVectorArray() {
	Vector vectors = getVectorOfVectors();
	Vector[] array = new Vector[vectors.size()];
	vectors.copyInto(array);
	return array;
}
/**
 * One vector per row of the block (per column with invertData), converted to the vector content
 * type; with includeColumnNames the names come first (as a first vector, or first elements).
 */
public Vector getVectorOfVectors() {
	Vector vectors = new Vector();
	// Without inversion, the names form a leading vector. With inversion, each vector holds one
	// source column, and its name becomes that vector's first element.
	if (includeColumnNames && !invertData) {
		Vector names = new Vector();
		for (int c = 0; c < columns(); c++)
			names.addElement(getSelect().getColumnName(startColumnNumber - 1 + c));
		vectors.addElement(names);
	}
	for (int r = 0; r < getRowCount(); r++) {
		Vector vector = new Vector();
		if (includeColumnNames && invertData)
			vector.addElement(getSelect().getColumnName(startColumnNumber - 1 + r));
		for (int c = 0; c < getColumnCount(); c++)
			vector.addElement(convert(getValueAt(r, c), getVectorContentType()));
		vectors.addElement(vector);
	}
	return vectors;
}
public boolean isCellEditable(int row, int column) {
	return getSelect().isCellEditable(0, 0);
}
public boolean isIncludeColumnNames() {
	return includeColumnNames;
}
public boolean isInvertData() {
	return invertData;
}
Object notificationValue() {
	// The vector notification types get the block in that form. Other types are left to Selector.
	if (getNotificationType() == VECTOR_ARRAY)
		return getVectorArray();
	if (getNotificationType() == VECTOR_OF_VECTORS)
		return getVectorOfVectors();
	return super.notificationValue();
}
public void removeTableModelListener(TableModelListener l) {
	listeners.remove(TableModelListener.class, l);
}
private int rows() {
	return getSelect() == null || !getSelect().isExecuted() ? 0 : count(startRowNumber, maximumRows, getSelect().getNumRows());
}
protected void selectionChanged() {
	super.selectionChanged();
	Object[] list = listeners.getListenerList();
	// HEADER_ROW tells table listeners that the structure changed, since both column count and
	// rows may differ after any change.
	TableModelEvent event = new TableModelEvent(this, TableModelEvent.HEADER_ROW);
	// EventListenerList stores class and listener pairs, so the listener sits at i+1. Walking
	// backwards notifies the last added listener first.
	for (int i = list.length - 2; i >= 0; i -= 2)
		((TableModelListener) list[i + 1]).tableChanged(event);
}
private void changed(String property, Object old, Object value) {
	// Fired before selectionChanged, so property listeners hear first. No setter checks its value.
	propertyChange.firePropertyChange(property, old, value);
	selectionChanged();
}
public void setIncludeColumnNames(boolean include) {
	boolean old = includeColumnNames;
	includeColumnNames = include;
	changed("includeColumnNames", old, include);
}
public void setInvertData(boolean invert) {
	boolean old = invertData;
	invertData = invert;
	changed("invertData", old, invert);
}
public void setMaximumColumns(int maximum) {
	int old = maximumColumns;
	maximumColumns = maximum;
	changed("maximumColumns", old, maximum);
}
public void setMaximumRows(int maximum) {
	int old = maximumRows;
	maximumRows = maximum;
	changed("maximumRows", old, maximum);
}
public void setStartColumnNumber(int column) {
	int old = startColumnNumber;
	startColumnNumber = column;
	changed("startColumnNumber", old, column);
}
public void setStartRowNumber(int row) {
	int old = startRowNumber;
	startRowNumber = row;
	changed("startRowNumber", old, row);
}
public void setValueAt(Object value, int row, int column) {
	// Uses the same swapped index mapping as getValueAt, so a written cell reads back at the same
	// place.
	if (invertData)
		getSelect().setValueAt(value, startRowNumber - 1 + column, startColumnNumber - 1 + row);
	else
		getSelect().setValueAt(value, startRowNumber - 1 + row, startColumnNumber - 1 + column);
}
public void setVectorArray(Vector[] array) {
	Vector vectors = new Vector();
	for (int i = 0; i < array.length; i++)
		vectors.addElement(array[i]);
	setVectorOfVectors(vectors);
}
/**
 * Stores the vectors in the block, as getVectorOfVectors gives them (names are skipped).
 */
public void setVectorOfVectors(Vector vectors) {
	// first skips the leading names vector, and skip skips each vector's leading name, mirroring
	// getVectorOfVectors.
	int first = includeColumnNames && !invertData ? 1 : 0;
	int skip = includeColumnNames && invertData ? 1 : 0;
	// Surplus or short vectors are tolerated. For example, with names and no inversion, 3 vectors
	// and 5 block rows fill rows 0 and 1 from vectors 1 and 2.
	for (int r = 0; r < Math.min(getRowCount(), vectors.size() - first); r++) {
		Vector vector = (Vector) vectors.elementAt(first + r);
		for (int c = 0; c < Math.min(getColumnCount(), vector.size() - skip); c++)
			setValueAt(vector.elementAt(skip + c), r, c);
	}
}
}
