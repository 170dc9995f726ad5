package com.ibm.db.selector;

import com.ibm.ivj.db.uibeans.Select;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Base of the selector beans: each picks cells out of the result of a Select bean and follows
 * its changes. The first picked cell is offered as typed properties (boolean, int, string ...);
 * the notification type names the one of them whose change is told to property change listeners
 * (NONE: none). Rows and columns are numbered from 1; a row number of 0 means the current row of
 * the Select. A maximum of NO_MAXIMUM takes all rows or columns from the start on.
 */
public abstract class Selector implements java.io.Serializable, PropertyChangeListener, TableModelListener {
	public static final int NONE = -2;
	public static final int NATIVE = 0;
	public static final int BOOLEAN = 1;
	public static final int BYTE = 3;
	public static final int SHORT = 4;
	public static final int INT = 5;
	public static final int LONG = 6;
	public static final int FLOAT = 7;
	public static final int DOUBLE = 8;
	public static final int BIGINTEGER = 9;
	public static final int BIGDECIMAL = 10;
	public static final int DATE = 11;
	public static final int TIME = 12;
	public static final int TIMESTAMP = 13;
	public static final int BYTEARRAY = 14;
	public static final int STRING = 15;
	public static final int OBJECT = 16;
	public static final int VECTOR = 17;
	public static final int VECTOR_ARRAY = 18;
	public static final int VECTOR_OF_VECTORS = 19;
	public static final int NO_MAXIMUM = Integer.MIN_VALUE;

	/** Property names of the types, by type number. */
	static final String[] PROPERTIES = {"object", "boolean", null, "byte", "short", "int", "long", "float", "double",
		"bigInteger", "bigDecimal", "date", "time", "timestamp", "byteArray", "string", "object", "vector", "vectorArray",
		"vectorOfVectors"};

	private Select select;
	private int notificationType = NONE;
	private int vectorContentType = NATIVE;
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);

private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	propertyChange = new PropertyChangeSupport(this);
}

public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
	propertyChange.addPropertyChangeListener(l);
}
/**
 * The value converted to the type (a type number); NATIVE and OBJECT leave it as it is.
 */
static Object convert(Object value, int type) {
	if (value == null || type == NATIVE || type == OBJECT)
		return value;
	switch (type) {
		case STRING:
			return value instanceof byte[] ? new String((byte[]) value) : value.toString();
		case BYTEARRAY:
			return value instanceof byte[] ? value : value.toString().getBytes();
		case BOOLEAN:
			if (value instanceof Boolean)
				return value;
			if (value instanceof Number)
				return Boolean.valueOf(((Number) value).doubleValue() != 0);
			return Boolean.valueOf(value.toString().trim());
		case DATE:
			return value instanceof java.util.Date ? new java.sql.Date(((java.util.Date) value).getTime()) : java.sql.Date.valueOf(value.toString().trim());
		case TIME:
			return value instanceof java.util.Date ? new java.sql.Time(((java.util.Date) value).getTime()) : java.sql.Time.valueOf(value.toString().trim());
		case TIMESTAMP:
			return value instanceof java.util.Date ? new java.sql.Timestamp(((java.util.Date) value).getTime()) : java.sql.Timestamp.valueOf(value.toString().trim());
	}
	BigDecimal number = value instanceof Boolean ? BigDecimal.valueOf(((Boolean) value).booleanValue() ? 1 : 0) : new BigDecimal(value.toString().trim());
	switch (type) {
		case BYTE: return Byte.valueOf(number.byteValue());
		case SHORT: return Short.valueOf(number.shortValue());
		case INT: return Integer.valueOf(number.intValue());
		case LONG: return Long.valueOf(number.longValue());
		case FLOAT: return Float.valueOf(number.floatValue());
		case DOUBLE: return Double.valueOf(number.doubleValue());
		case BIGINTEGER: return number.toBigInteger();
		case BIGDECIMAL: return number;
	}
	throw new IllegalArgumentException("No value type " + type);
}
/**
 * The 0-based column of the Select named, or -1.
 */
int columnIndex(String columnName) {
	return select == null || columnName == null ? -1 : select.getColumnIndex(columnName) - 1;
}
/**
 * The number of rows or columns from start (1-based) on, at most maximum, of count in all.
 */
static int count(int start, int maximum, int count) {
	int n = Math.max(0, count - start + 1);
	return maximum == NO_MAXIMUM ? n : Math.min(n, Math.max(0, maximum));
}
/**
 * The picked cell the typed properties give, or null.
 */
abstract Object firstValue();
public BigDecimal getBigDecimal() {
	return (BigDecimal) convert(firstValue(), BIGDECIMAL);
}
public BigInteger getBigInteger() {
	return (BigInteger) convert(firstValue(), BIGINTEGER);
}
public Boolean getBoolean() {
	return (Boolean) convert(firstValue(), BOOLEAN);
}
public Byte getByte() {
	return (Byte) convert(firstValue(), BYTE);
}
public byte[] getByteArray() {
	return (byte[]) convert(firstValue(), BYTEARRAY);
}
public java.sql.Date getDate() {
	return (java.sql.Date) convert(firstValue(), DATE);
}
public Double getDouble() {
	return (Double) convert(firstValue(), DOUBLE);
}
public Float getFloat() {
	return (Float) convert(firstValue(), FLOAT);
}
public Integer getInt() {
	return (Integer) convert(firstValue(), INT);
}
public Long getLong() {
	return (Long) convert(firstValue(), LONG);
}
public int getNotificationType() {
	return notificationType;
}
public Object getObject() {
	return firstValue();
}
public Select getSelect() {
	return select;
}
public Short getShort() {
	return (Short) convert(firstValue(), SHORT);
}
public String getString() {
	return (String) convert(firstValue(), STRING);
}
public java.sql.Time getTime() {
	return (java.sql.Time) convert(firstValue(), TIME);
}
public java.sql.Timestamp getTimestamp() {
	return (java.sql.Timestamp) convert(firstValue(), TIMESTAMP);
}
public int getVectorContentType() {
	return vectorContentType;
}
/**
 * The Select's 0-based row for a row number (0: the current row), or -1 when it has none.
 */
int rowIndex(int rowNumber) {
	if (select == null || !select.isExecuted())
		return -1;
	int row = rowNumber == 0 ? select.getCurrentRow() : rowNumber;
	return row >= 1 && row <= select.getNumRows() ? row - 1 : -1;
}
public void propertyChange(PropertyChangeEvent event) {
	selectionChanged();
}
public synchronized void removePropertyChangeListener(PropertyChangeListener l) {
	propertyChange.removePropertyChangeListener(l);
}
/**
 * Tells the listeners that the picked cells may have changed: the property of the notification
 * type, and what the subclass tells.
 */
protected void selectionChanged() {
	if (notificationType != NONE)
		propertyChange.firePropertyChange(PROPERTIES[notificationType], null, notificationValue());
}
/**
 * The value of the notification type's property.
 */
Object notificationValue() {
	return convert(firstValue(), notificationType);
}
public void setNotificationType(int type) {
	int old = notificationType;
	notificationType = type;
	propertyChange.firePropertyChange("notificationType", old, type);
}
public void setSelect(Select newSelect) {
	Select old = select;
	if (old != null) {
		old.removePropertyChangeListener(this);
		old.removeTableModelListener(this);
	}
	select = newSelect;
	if (select != null) {
		select.addPropertyChangeListener(this);
		select.addTableModelListener(this);
	}
	propertyChange.firePropertyChange("select", old, newSelect);
	selectionChanged();
}
public void setVectorContentType(int type) {
	int old = vectorContentType;
	vectorContentType = type;
	propertyChange.firePropertyChange("vectorContentType", old, type);
	selectionChanged();
}
public void tableChanged(TableModelEvent event) {
	selectionChanged();
}
/**
 * The Select's cells of a row (columns from start, count of them), converted to the vector
 * content type.
 */
Vector rowVector(int row, int startColumn, int columns) {
	Vector vector = new Vector();
	for (int c = 0; c < columns; c++)
		vector.addElement(convert(select.getValueAt(row, startColumn - 1 + c), vectorContentType));
	return vector;
}
}
