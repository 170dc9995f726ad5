/*
 * Wraps a SelectStatement, and the SelectResult it returns, as a JavaBean and a Swing TableModel.
 * execute takes the connection from the query's alias, runs the statement and keeps the result;
 * close and setQuery drop it again. While no result is held, column names, counts and types come
 * from the statement's meta data, which setQuery takes from the query's SQL specification. A data
 * action first fires the matching DataBeforeListener method, then does its work, then fires the
 * DataAfterListener one. Actions that alter rows also fire a whole-table change and a currentRow
 * property change between the two.
 */
package com.ibm.ivj.db.uibeans;

import com.ibm.db.DataEvent;
import com.ibm.db.DataException;
import com.ibm.db.DataRuntimeException;
import com.ibm.db.DatabaseConnection;
import com.ibm.db.SelectResult;
import com.ibm.db.SelectStatement;
import com.ibm.db.StatementMetaData;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.math.BigDecimal;
import java.sql.Types;

import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * The Select data access bean: runs the select statement of its query on the query's connection
 * alias, with the parameter values set on it, and holds the rows of the result with a current row.
 * Rows, columns and parameters are numbered from 1 in the bean's own methods; the TableModel
 * methods count from 0, as Swing does. Listeners hear before and after each data action, and of
 * changes to the current row and its column values. All rows are read into the cache on execute.
 */
public class Select implements TableModel, java.io.Serializable {
	/**
	 * The statement that is executed: it holds the parameter values, meta data, maximum rows and
	 * timeout, and getSelectStatement hands it out.
	 */
	SelectStatement fieldSelectStatement = new SelectStatement();
	private Query query;
	/**
	 * Null until execute, and again after close or setQuery; row methods either throw or report no
	 * rows while it is null.
	 */
	private SelectResult result;
	private boolean readOnly;
	private boolean fillCacheOnExecute = true;
	private boolean forceSearchedUpdate;
	private boolean lockRows;
	private boolean validateLOBs;
	private boolean distinctTypesEnabled;
	private int packetSize;
	private int maximumPacketsInCache;
	/**
	 * Both listener holders are transient, so readObject must rebuild them after deserialization.
	 */
	private transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	private transient EventListenerList listeners = new EventListenerList();

public Select() {
}
/**
 * Without rebuilding them, each add, remove or fire call after deserialization would throw
 * NullPointerException; listeners registered before serializing are not restored.
 */
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	propertyChange = new PropertyChangeSupport(this);
	listeners = new EventListenerList();
}
public synchronized void addDataAfterListener(DataAfterListener l) {
	listeners.add(DataAfterListener.class, l);
}
public synchronized void addDataBeforeListener(DataBeforeListener l) {
	listeners.add(DataBeforeListener.class, l);
}
public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
	propertyChange.addPropertyChangeListener(l);
}
public void addTableModelListener(TableModelListener l) {
	listeners.add(TableModelListener.class, l);
}
public boolean areDistinctTypesEnabled() {
	return distinctTypesEnabled;
}
/**
 * Statements run to their end before returning, so there is nothing running to cancel; changes
 * to the current row not yet stored are undone.
 */
public void cancelAction() {
	// Acts only when a row is current, because restoreRow goes through current(), which throws
	// when the row number is 0.
	if (result != null && result.getCurrentRow() > 0)
		restoreRow();
}
/**
 * Closes the result; the rows are gone.
 */
public void close() {
	// The result is dropped between the before and after events, and the table change makes views
	// fall back to the meta data columns with no rows.
	fireBefore("aboutToClose");
	result = null;
	fireTableChanged();
	fireAfter("closed");
}
public String[] columnNames() {
	// getColumnName counts from 0, so index i gives the i-th name directly.
	String[] names = new String[getColumnCount()];
	for (int i = 0; i < names.length; i++)
		names[i] = getColumnName(i);
	return names;
}
public void commit() throws DataException {
	fireBefore("aboutToCommit");
	try {
		// connect() on the alias is used for the connection it returns. An SQLException is
		// rethrown as DataException with only its message, and committed is then not fired.
		connection().connect().commit();
	} catch (java.sql.SQLException e) {
		throw new DataException(e.getMessage());
	}
	fireAfter("committed");
}
public void connect() throws DataException {
	fireBefore("aboutToConnect");
	connection().connect();
	fireAfter("connected");
}
private DatabaseConnection connection() throws DataException {
	// Throws instead of returning null, so every database action stops here, after its before
	// event has already gone out.
	if (query == null || query.getConnectionAlias() == null)
		throw new DataException("The query of the Select has no connection alias");
	return query.getConnectionAlias();
}
private int current() {
	// Serves as a guard as well as a getter: it returns the 1-based row, or throws
	// DataRuntimeException when nothing is executed or no row is current.
	if (result == null || result.getCurrentRow() == 0)
		throw new DataRuntimeException("No current row");
	return result.getCurrentRow();
}
public void deleteRow() throws DataException {
	// checkWritable also requires a current row, so a read-only bean or a missing row fails before
	// aboutToDeleteRow is fired.
	checkWritable();
	fireBefore("aboutToDeleteRow");
	// The old number is captured so the currentRow event carries old and new values; equal ints
	// send no event at all.
	int old = getCurrentRow();
	fieldSelectStatement.deleteRow(result, current());
	fireTableChanged();
	propertyChange.firePropertyChange("currentRow", old, getCurrentRow());
	fireAfter("deletedRow");
}
public void disconnect() throws DataException {
	fireBefore("aboutToDisconnect");
	connection().disconnect();
	fireAfter("disconnected");
}
/**
 * Runs the statement with the parameter values set, and makes the first row current.
 */
public void execute() throws DataException {
	// This check comes before aboutToExecute, so listeners hear nothing when the query has no SQL
	// specification. A missing alias, by contrast, fails after it, in connection().
	if (query == null || query.getSQLSpec() == null)
		throw new DataException("The query of the Select has no SQL specification");
	fireBefore("aboutToExecute");
	int old = getCurrentRow();
	// The connection is set on each run, so the alias the query holds now is the one used.
	fieldSelectStatement.setConnection(connection());
	result = fieldSelectStatement.execute();
	fireTableChanged();
	// old belongs to the previous result. For example, re-executing while on row 4 of the old
	// result, with the new one starting on row 1, fires currentRow 4 -> 1.
	propertyChange.firePropertyChange("currentRow", old, getCurrentRow());
	fireAfter("executed");
}
private void fireAfter(String what) {
	fire(DataAfterListener.class, what);
}
private void fireBefore(String what) {
	fire(DataBeforeListener.class, what);
}
/**
 * Looks up the method by name on the listener interface and calls it on every listener registered
 * under that interface. The list is walked from the end, so the listener added last hears first. A
 * listener's RuntimeException is rethrown as it is, and any other failure is wrapped in
 * DataRuntimeException; either way, the remaining listeners are skipped.
 */
private void fire(Class type, String method) {
	Object[] list = listeners.getListenerList();
	DataEvent event = new DataEvent(this);
	// EventListenerList stores flat pairs of class and listener; stepping by 2 from length - 2
	// lands on each pair's class slot.
	for (int i = list.length - 2; i >= 0; i -= 2)
		if (list[i] == type) {
			try {
				type.getMethod(method, new Class[] {DataEvent.class}).invoke(list[i + 1], new Object[] {event});
			} catch (java.lang.reflect.InvocationTargetException e) {
				if (e.getTargetException() instanceof RuntimeException)
					throw (RuntimeException) e.getTargetException();
				throw new DataRuntimeException(e.getTargetException().toString());
			} catch (Exception e) {
				throw new DataRuntimeException(e.toString());
			}
		}
}
private void fireTableChanged() {
	Object[] list = listeners.getListenerList();
	// HEADER_ROW marks the structure as changed, so a JTable refetches columns as well as rows; it
	// is fired even after a single cell changes.
	TableModelEvent event = new TableModelEvent(this, TableModelEvent.HEADER_ROW);
	for (int i = list.length - 2; i >= 0; i -= 2)
		if (list[i] == TableModelListener.class)
			((TableModelListener) list[i + 1]).tableChanged(event);
}
public void firstRow() {
	setCurrentRow(1);
}
public Class getColumnClass(int columnIndex) {
	// Swing's 0-based column is shifted to the bean's 1-based numbering.
	return javaClass(getColumnType(columnIndex + 1));
}
public Class getColumnClass(String columnName) {
	// An unknown name gives index 0, which getColumnType rejects.
	return javaClass(getColumnType(getColumnIndex(columnName)));
}
public int getColumnCount() {
	// Falls back to the meta data before execute or after close, so a table can show its headers
	// with no rows.
	return result != null ? result.getColumnCount() : metaData().getColumnCount();
}
/**
 * The 1-based index of the named column (with or without its table qualifier); 0 when unknown.
 */
public int getColumnIndex(String columnName) {
	// Names are compared ignoring case, first in full and then by the part after the last dot, so
	// "id" matches "EMP.ID". The first match wins when two tables share a column name.
	for (int i = 1; i <= getColumnCount(); i++) {
		String name = getColumnName(i - 1);
		if (name.equalsIgnoreCase(columnName) || name.substring(name.lastIndexOf('.') + 1).equalsIgnoreCase(columnName))
			return i;
	}
	return 0;
}
public String getColumnName(int columnIndex) {
	// The result and the meta data count columns from 1, hence the + 1.
	return result != null ? result.getColumnName(columnIndex + 1) : metaData().getColumnName(columnIndex + 1);
}
private int getColumnType(int column) {
	// Checks the 1-based column against the current count; several callers invoke it only for this
	// check and drop the type.
	if (column < 1 || column > getColumnCount())
		throw new DataRuntimeException("No column " + column);
	return result != null ? result.getColumnType(column) : metaData().getColumnSQLType(column);
}
public Object getColumnValue(int column) {
	getColumnType(column);
	// The result's own getValueAt takes the 1-based row and column, unlike this class's TableModel
	// method.
	return result.getValueAt(current(), column);
}
public Object getColumnValue(String columnName) {
	return getColumnValue(index(columnName));
}
public String getColumnValueToString(int column) {
	Object value = getColumnValue(column);
	return value == null ? null : value.toString();
}
public String getColumnValueToString(String columnName) {
	return getColumnValueToString(index(columnName));
}
/**
 * The 1-based current row; 0 when there is none.
 */
public int getCurrentRow() {
	return result == null ? 0 : result.getCurrentRow();
}
/**
 * All rows are in the one packet of the cache, so the row in the cache is the row.
 */
public int getCurrentRowInCache() {
	return getCurrentRow();
}
public int getMaximumPacketsInCache() {
	return maximumPacketsInCache;
}
public int getMaximumRows() {
	return fieldSelectStatement.getMaximumRows();
}
public int getNumPacketsInCache() {
	// The whole result counts as one packet once it holds at least one row.
	return result == null || result.getNumRows() == 0 ? 0 : 1;
}
public int getNumRows() {
	return result == null ? 0 : result.getNumRows();
}
public int getNumRowsInCache() {
	return getNumRows();
}
public int getPacketSize() {
	return packetSize;
}
public Object getParameter(int index) {
	// Called only to reject an index outside 1 to the meta data's parameter count.
	parameterType(index);
	return fieldSelectStatement.getParameter(index);
}
public Object getParameter(String name) {
	return getParameter(parameterIndex(name));
}
public String getParameterToString(int index) {
	Object value = getParameter(index);
	return value == null ? null : value.toString();
}
public String getParameterToString(String name) {
	return getParameterToString(parameterIndex(name));
}
public Query getQuery() {
	return query;
}
public SelectResult getResult() {
	return result;
}
public int getRowCount() {
	return getNumRows();
}
public SelectStatement getSelectStatement() {
	return fieldSelectStatement;
}
public int getTimeout() {
	return fieldSelectStatement.getTimeout();
}
public Object getValueAt(int rowIndex, int columnIndex) {
	// Shifts Swing's 0-based row and column to the result's 1-based ones. A result must be held,
	// since getRowCount is 0 without one.
	return result.getValueAt(rowIndex + 1, columnIndex + 1);
}
private int index(String columnName) {
	// 0 is getColumnIndex's not-found value; turning it into an exception keeps named access from
	// reaching column 0.
	int index = getColumnIndex(columnName);
	if (index == 0)
		throw new DataRuntimeException("No column " + columnName);
	return index;
}
public boolean isCellEditable(int rowIndex, int columnIndex) {
	// Gives the same answer for every cell: the read-only flag and the statement's updatability,
	// with no check on rows.
	return !readOnly && fieldSelectStatement.isUpdatable();
}
private void checkWritable() throws DataException {
	if (readOnly)
		throw new DataException("The result of the Select is read only");
	// Called for its check, because writing also needs a current row.
	current();
}
public boolean isConnected() {
	return query != null && query.getConnectionAlias() != null && query.getConnectionAlias().isConnected();
}
/**
 * True when the current row is the last one, or there are no rows.
 */
public boolean isEnd() {
	return result == null || result.getCurrentRow() >= result.getNumRows();
}
public boolean isExecuted() {
	return result != null;
}
public boolean isFillCacheOnExecute() {
	return fillCacheOnExecute;
}
public boolean isForceSearchedUpdate() {
	return forceSearchedUpdate;
}
public boolean isLockRows() {
	return lockRows;
}
public boolean isMaxRowsReached() {
	return result != null && result.isMaxRowsReached();
}
public boolean isOpen() {
	return result != null;
}
public boolean isReadOnly() {
	return readOnly;
}
public boolean isValidateLOBs() {
	return validateLOBs;
}
private static Class javaClass(int sqlType) {
	// Maps java.sql.Types codes to the class a column reports to Swing and that fromString parses
	// into; unlisted codes give Object.
	switch (sqlType) {
		case Types.BIT: case Types.BOOLEAN: return Boolean.class;
		case Types.TINYINT: case Types.SMALLINT: return Short.class;
		case Types.INTEGER: return Integer.class;
		case Types.BIGINT: return Long.class;
		case Types.REAL: return Float.class;
		case Types.FLOAT: case Types.DOUBLE: return Double.class;
		case Types.NUMERIC: case Types.DECIMAL: return BigDecimal.class;
		case Types.DATE: return java.sql.Date.class;
		case Types.TIME: return java.sql.Time.class;
		case Types.TIMESTAMP: return java.sql.Timestamp.class;
		case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY: case Types.BLOB: return byte[].class;
		case Types.CHAR: case Types.VARCHAR: case Types.LONGVARCHAR: case Types.CLOB: return String.class;
		default: return Object.class;
	}
}
/**
 * The value of the text for a column or parameter of the SQL type.
 */
private static Object fromString(String text, int sqlType) {
	if (text == null)
		return null;
	Class type = javaClass(sqlType);
	try {
		// String and unmapped types keep the text as it is, untrimmed.
		if (type == String.class || type == Object.class)
			return text;
		if (type == Boolean.class)
			return Boolean.valueOf(text.trim());
		if (type == java.sql.Date.class)
			return java.sql.Date.valueOf(text.trim());
		if (type == java.sql.Time.class)
			return java.sql.Time.valueOf(text.trim());
		if (type == java.sql.Timestamp.class)
			return java.sql.Timestamp.valueOf(text.trim());
		if (type == byte[].class)
			return text.getBytes();
		// Every numeric type is parsed through BigDecimal first. So "12.0" passes for an INTEGER,
		// while "12.5", or a value out of the type's range, fails the exact conversion.
		BigDecimal number = new BigDecimal(text.trim());
		if (type == Short.class)
			return Short.valueOf(number.shortValueExact());
		if (type == Integer.class)
			return Integer.valueOf(number.intValueExact());
		if (type == Long.class)
			return Long.valueOf(number.longValueExact());
		// Float and Double take no exact check; a value too large becomes infinity instead of
		// failing.
		if (type == Float.class)
			return Float.valueOf(number.floatValue());
		if (type == Double.class)
			return Double.valueOf(number.doubleValue());
		return number;
	} catch (RuntimeException e) {
		// Catches NumberFormatException, ArithmeticException and the IllegalArgumentException from
		// date and time parsing alike; the message shows the numeric Types code.
		throw new DataRuntimeException("Not a value of SQL type " + sqlType + ": " + text);
	}
}
public void lastRow() {
	// With no rows getNumRows is 0, so row 0 is what the result is asked for.
	setCurrentRow(getNumRows());
}
/**
 * Rows are stored with a searched update that matches the values the row was read with, so a
 * change made to the row by others meanwhile is found when it is stored; no lock is held.
 */
public void lockRow() throws DataException {
	// Only checks that a row is current, and throws DataRuntimeException otherwise.
	current();
}
private StatementMetaData metaData() {
	return fieldSelectStatement.getMetaData();
}
/**
 * Adds an empty row before or after the current one; it is stored by updateRow.
 */
public void newRow(boolean beforeCurrent) throws DataException {
	// Throws a checked DataException and needs no current row, so a row can be added to an empty
	// result.
	if (result == null)
		throw new DataException("The Select has not been executed");
	if (readOnly)
		throw new DataException("The result of the Select is read only");
	fireBefore("aboutToAddNewRow");
	int old = getCurrentRow();
	// Where the new row lands and whether it becomes current are up to the result; the currentRow
	// event reports any move.
	result.newRow(beforeCurrent);
	fireTableChanged();
	propertyChange.firePropertyChange("currentRow", old, getCurrentRow());
	fireAfter("addedNewRow");
}
/**
 * Every row is read into the cache on execute, so there is no further packet.
 */
public void nextPacket() throws DataException {
	// Only checks that the bean was executed.
	if (result == null)
		throw new DataException("The Select has not been executed");
}
public void nextRow() {
	// There is no bound check here: on the last of 5 rows, the result is asked for row 6.
	setCurrentRow(getCurrentRow() + 1);
}
private int parameterIndex(String name) {
	int index = metaData().getParameterIndex(name);
	// 0 from the meta data means no parameter has that name.
	if (index == 0)
		throw new DataRuntimeException("No parameter " + name);
	return index;
}
private int parameterType(int index) {
	// Parameters count from 1, so a statement with 2 parameters rejects index 0 and index 3.
	if (index < 1 || index > metaData().getParameterCount())
		throw new DataRuntimeException("No parameter " + index);
	return metaData().getParameterSQLType(index);
}
public void previousRow() {
	setCurrentRow(getCurrentRow() - 1);
}
/**
 * Runs the statement again; the current row keeps its number where the new result has it.
 */
public void refresh() throws DataException {
	// The row is read before execute replaces the result. For example, on row 7 with only 5 rows
	// after the rerun, the new result's starting row stays current.
	int row = getCurrentRow();
	execute();
	if (row > 0 && row <= getNumRows())
		setCurrentRow(row);
}
public synchronized void removeDataAfterListener(DataAfterListener l) {
	listeners.remove(DataAfterListener.class, l);
}
public synchronized void removeDataBeforeListener(DataBeforeListener l) {
	listeners.remove(DataBeforeListener.class, l);
}
public synchronized void removePropertyChangeListener(PropertyChangeListener l) {
	propertyChange.removePropertyChangeListener(l);
}
public void removeTableModelListener(TableModelListener l) {
	listeners.remove(TableModelListener.class, l);
}
public void restoreRow() {
	int old = getCurrentRow();
	// current() throws before the call when nothing is executed or no row is current.
	result.restoreRow(current());
	fireTableChanged();
	propertyChange.firePropertyChange("currentRow", old, getCurrentRow());
}
public void rollback() throws DataException {
	fireBefore("aboutToRollback");
	try {
		// As in commit, a failure leaves rolledBack unfired.
		connection().connect().rollback();
	} catch (java.sql.SQLException e) {
		throw new DataException(e.getMessage());
	}
	fireAfter("rolledBack");
}
public void setColumnValue(int column, Object value) {
	getColumnType(column);
	// The old value is read first so the property change can carry it; a non-null value equal to
	// the old one fires no property change.
	Object old = result.getValueAt(current(), column);
	result.setValueAt(value, current(), column);
	fireTableChanged();
	// The property is named after the column, and getColumnName counts from 0, hence column - 1.
	propertyChange.firePropertyChange(getColumnName(column - 1), old, value);
}
public void setColumnValue(String columnName, Object value) {
	setColumnValue(index(columnName), value);
}
public void setColumnValueFromString(int column, String value) {
	// The column's SQL type decides the parsing: "42" for an INTEGER column becomes Integer 42,
	// while "4.2" fails with DataRuntimeException.
	setColumnValue(column, fromString(value, getColumnType(column)));
}
public void setColumnValueFromString(String columnName, String value) {
	setColumnValueFromString(index(columnName), value);
}
public void setCurrentRow(int row) {
	// No range check is made here; the result decides what an out-of-range row does.
	if (result == null)
		throw new DataRuntimeException("The Select has not been executed");
	int old = getCurrentRow();
	result.setCurrentRow(row);
	// Reports the requested row as the new value, not the one the result settled on.
	propertyChange.firePropertyChange("currentRow", old, row);
}
public void setCurrentRowInCache(int row) {
	setCurrentRow(row);
}
public void setDistinctTypesEnabled(boolean enabled) {
	distinctTypesEnabled = enabled;
}
public void setFillCacheOnExecute(boolean fill) {
	fillCacheOnExecute = fill;
}
public void setForceSearchedUpdate(boolean force) {
	forceSearchedUpdate = force;
}
public void setLockRows(boolean lock) {
	lockRows = lock;
}
public void setMaximumPacketsInCache(int packets) {
	maximumPacketsInCache = packets;
}
public void setMaximumRows(int rows) {
	fieldSelectStatement.setMaximumRows(rows);
}
public void setPacketSize(int size) {
	packetSize = size;
}
public void setParameter(int index, Object value) {
	parameterType(index);
	fieldSelectStatement.setParameter(index, value);
}
public void setParameter(String name, Object value) {
	setParameter(parameterIndex(name), value);
}
public void setParameterFromString(int index, String value) {
	// Parsed by the parameter's SQL type, with the same rules as column values.
	setParameter(index, fromString(value, parameterType(index)));
}
public void setParameterFromString(String name, String value) {
	setParameterFromString(parameterIndex(name), value);
}
/**
 * A new query closes the result; its SQL specification becomes the statement's meta data.
 */
public void setQuery(Query query) {
	Query old = this.query;
	this.query = query;
	// Dropping the result here fires neither aboutToClose nor closed; only close() sends those.
	result = null;
	// Without an SQL specification, an empty StatementMetaData is installed instead of null.
	fieldSelectStatement.setMetaData(query == null || query.getSQLSpec() == null ? new StatementMetaData() : query.getSQLSpec());
	fireTableChanged();
	propertyChange.firePropertyChange("query", old, query);
}
public void setReadOnly(boolean readOnly) {
	this.readOnly = readOnly;
}
public void setTimeout(int seconds) {
	fieldSelectStatement.setTimeout(seconds);
}
public void setValidateLOBs(boolean validate) {
	validateLOBs = validate;
}
public void setValueAt(Object value, int rowIndex, int columnIndex) {
	// Writes straight into the result, and fires no property change, unlike setColumnValue.
	result.setValueAt(value, rowIndex + 1, columnIndex + 1);
	fireTableChanged();
}
public void unlockRow() {
	// no lock is held (see lockRow)
}
/**
 * Stores the current row: a new row is inserted, a changed one updated.
 */
public void updateRow() throws DataException {
	checkWritable();
	fireBefore("aboutToUpdateRow");
	// Only the before and after events are fired, with no table or currentRow change.
	fieldSelectStatement.storeRow(result, current());
	fireAfter("updatedRow");
}
}
