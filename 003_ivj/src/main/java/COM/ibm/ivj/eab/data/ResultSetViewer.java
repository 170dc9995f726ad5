package COM.ibm.ivj.eab.data;

import COM.ibm.ivj.javabeans.IMulticolumnListbox;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Shows the rows of a JDBC result set in IBM's multicolumn listbox bean.
 */
public class ResultSetViewer extends IMulticolumnListbox {
private static String copywrite = "IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of IBM\n(C) Copyright IBM Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
	private transient ResultSet resultSet;
	private transient int columnCount;
	private transient boolean open = false;
	private transient volatile boolean _cancel = false;
	private transient boolean _wasSetup = false;
	// Row count for next(int) that fetches all remaining rows
	public final static int FETCH_REMAINING = 0;
	protected transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
/**
 * Create a result set viewer with no body rows.
 */
public ResultSetViewer() {
}
/**
 * Create a result set viewer with heading if hasHeading and no body rows.
 */
public ResultSetViewer(boolean hasHeading) {
	super(hasHeading);
}
/**
 * Determine if this viewer currently has an open result set.
 *
 * @return boolean true if a result set is open, false if it is not.
 */
public boolean isOpen() {
	return open;
}
/**
 * Set the open state property.
 * @param newValue boolean new state
 */
private void _setOpen(boolean newValue) {
	boolean oldValue = open;
	open = newValue;
	propertyChangeSupport.firePropertyChange("open", new Boolean(oldValue), new Boolean(open));
}
/**
 * Obtain the result set currently being shown
 *
 * @return java.sql.ResultSet the current result set
 */
public ResultSet getResultSet() {
	return resultSet;
}
/**
 *
 * Specify a new result set to be shown.
 *
 * Will also cause the header and column text of this listbox
 * to be set to the column labels of the result set.
 *
 * @param newValue a ResultSet to be bound with this multicolumn listbox.
 * @exception SQLException The exception description.
 */
public void setResultSet(ResultSet newValue) throws SQLException {
	setResultSet(newValue,false);
}
/**
 *
 * Specify a new result set to be shown.
 *
 * Unless this is a refresh of an already set up listbox, will also cause
 * the headers and columns of this listbox to be set to the column labels
 * of the result set.
 *
 * @param newValue a ResultSet to be bound with this multicolumn listbox.
 * @param isRefresh boolean true if the current columns should be kept and only the rows removed
 * @exception SQLException The exception description.
 */
public void setResultSet(ResultSet newValue,boolean isRefresh) throws SQLException {
	ResultSet oldValue = resultSet;
	resultSet = newValue;
	// A refresh keeps the existing columns only if the listbox was set up at least once; otherwise
	// it is fully set up.
	if (isRefresh && _wasSetup) {
		// Remove the rows from the current control.
		removeAllRows();
	} else {
		if (resultSet!=null) _setupListbox(resultSet.getMetaData());
	}
	// Fire the property change
	propertyChangeSupport.firePropertyChange("resultSet", oldValue, resultSet);
	_setOpen(resultSet!=null);
}
/**
 *
 * Append another result set to a current result set.
 *
 * @param newValue a ResultSet to be bound with this multicolumn listbox.
 * @exception SQLException The exception description.
 */
public void appendResultSet(ResultSet newValue) throws SQLException {
	ResultSet oldValue = resultSet;
	// The columns are not rebuilt, so the new result set must have the same column layout; rows
	// are kept and later next() calls append.
	resultSet = newValue;
	// Fire the property change
	propertyChangeSupport.firePropertyChange("resultSet", oldValue, resultSet);
	_setOpen(resultSet!=null);
}
/**
 * Position to the next row of the listbox and read the data from the 
 * result set into the listbox.
 * The viewer is marked as not open if there are no more rows.
 *
 * @return boolean True if the next row was correctly posited.
 * @exception SQLException The exception description.
 */
public boolean next() throws SQLException {
	if (resultSet != null && resultSet.next()) {
		String[] rowStrings = new String[columnCount];
		for (int i = 0;i<columnCount;i++) {
			Object val = resultSet.getObject(i + 1);
			// Both checks are needed: some drivers return a non-null default for SQL NULL, and
			// wasNull catches that case.
			if (val != null && !resultSet.wasNull())
				rowStrings[i] = val.toString();
			else
				rowStrings[i] = null;
		}
		// The same array serves as both the displayed text and the row object.
		addRow(rowStrings,rowStrings);
		return true;
	} else {
		// Close if we have run out of data.
		_setOpen(false);
		return false;
	}
}
/**
 * Close any open result set.
 *
 * @exception SQLException - thrown if an error occurs on the JDBC return.
 */
public void close() throws SQLException {
	if (resultSet != null) resultSet.close();
	_setOpen(false);
}
/**
 * Cancel a pending next(int) operation from another thread.
 */
public void cancel() {
	// Only a flag, read between rows by next(int); a single next() already in progress is not
	// interrupted.
	_cancel = true;
}
/**
 * Position to the next rowCount rows of the listbox and read the data into the listbox.
 * This method may be cancelled by calling the cancel() method from another 
 * thread. The listbox is put in bulk change mode while the rows are fetched.
 *
 * @return number of rows actually found (< rowCount : if canceled mid way through)
 * @exception SQLException The exception description.
 */
public int next(int rowCount) throws SQLException {
	int couldRead = 0;
	// Remember the caller's bulk change mode so it can be restored.
	boolean oldBulk = isBulkChangeMode();
	setBulkChangeMode(true);

	try {
		// Cleared at the start, so a cancel issued before this call has no effect.
		_cancel = false;
		if (rowCount == FETCH_REMAINING) 
		while (!_cancel && next()) couldRead++;
		else
		while (!_cancel && next()) {
			couldRead++;
			// For example rowCount 3 stops after the third row is read; a negative count behaves
			// like 1.
			if (--rowCount <= 0) break;
		}
	} finally {
		// Restores the caller's mode even if a fetch throws.
		setBulkChangeMode(oldBulk);			
	}
	return couldRead;
}
/**
 * Set up the listbox to show the rows/columns from the result meta data.
 */
private void _setupListbox(ResultSetMetaData rsmd) throws SQLException {
	// If metadata is empty, clear out the listbox
	if (rsmd == null) {
		columnCount = 0;
	} else {
		columnCount = rsmd.getColumnCount();
	}
	String[] columnLabels = new String[columnCount];
	// Get the column labels
	for (int i=0;i<columnCount;i++) {
		// Not reached when rsmd is null, because columnCount is then 0, so the listbox ends up
		// with no columns.
		columnLabels[i] = rsmd.getColumnLabel(i+1);
	}
	setColumns(columnLabels);
	setToHeadingPreferredWidths();
	_wasSetup = true;
}
/**
 * Add a property change listener to this bean.
 */
public void addPropertyChangeListener(PropertyChangeListener listener) {
	propertyChangeSupport.addPropertyChangeListener(listener);
}
/**
 * Remove a property change listener to this bean.
 */
public void removePropertyChangeListener(PropertyChangeListener listener) {
	propertyChangeSupport.removePropertyChangeListener(listener);
}
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	propertyChangeSupport = new PropertyChangeSupport(this);
}
}
