package com.ibm.db.selector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Picks one cell of a Select's result: the column named, in the row of the row number.
 */
public class CellSelector extends Selector {
	private int rowNumber;
	private String columnName;

/**
 * Reads the object that serialize stored in the cell.
 */
public Object deserialize() throws IOException, ClassNotFoundException {
	byte[] data = getByteArray();
	return data == null ? null : new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
}
Object firstValue() {
	int row = rowIndex(rowNumber);
	int column = columnIndex(columnName);
	return row < 0 || column < 0 ? null : getSelect().getValueAt(row, column);
}
public String getColumnName() {
	return columnName;
}
public int getRowNumber() {
	return rowNumber;
}
/**
 * Stores the object, serialized, in the cell.
 */
public void serialize(Serializable object) throws IOException {
	int row = rowIndex(rowNumber);
	int column = columnIndex(columnName);
	if (row < 0 || column < 0)
		throw new IOException("No cell selected");
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	ObjectOutputStream out = new ObjectOutputStream(bytes);
	out.writeObject(object);
	out.close();
	getSelect().setValueAt(bytes.toByteArray(), row, column);
}
public void setColumnName(String name) {
	String old = columnName;
	columnName = name;
	propertyChange.firePropertyChange("columnName", old, name);
	selectionChanged();
}
public void setRowNumber(int row) {
	int old = rowNumber;
	rowNumber = row;
	propertyChange.firePropertyChange("rowNumber", old, row);
	selectionChanged();
}
}
