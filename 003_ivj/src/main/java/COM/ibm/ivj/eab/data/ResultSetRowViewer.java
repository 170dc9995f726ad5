package COM.ibm.ivj.eab.data;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * This class is used to represent the current row of a JDBC result set
 * as a DataAccessObjectForm, so that the columns of the row can be bound
 * to property editors.
 * The current result set to be viewed is specified using the <code>setResultSet</code>
 * method, and the row is moved along using <code>next</code>.
 * The <code>isFetched</code> method indicates if the viewer is currently displaying data.
 */
public class ResultSetRowViewer extends DataAccessObjectForm {
private static String copywrite = "IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of IBM\n(C) Copyright IBM Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
	private transient ResultSet resultSet;
	private transient ResultSetMetaData metaData;
	private transient String[] labels;
	private transient String[] names;
	private transient boolean[] nullables;
	private transient boolean[] readOnlies;
	private transient boolean[] modifieds;
	private transient int[] sqlTypes;
	private transient boolean modified = false;
	private transient Object[] rowData;
	private transient boolean open = false;
	private transient boolean fetched = false;
	private transient int columnCount;
	private transient Statement statement;
	protected transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

	/**
	 * Performs any required validation on the target data access form.
	 */
	protected DataAccessObject validateTarget(DataAccessObject target) {
		return target;
	}
	
	/**
	 * Return the default class for a given result set type.
	 */
	private static Class classFor(int rsType) {
		// Linear scan over the parallel SQLTypes/SQLClasses tables; the two arrays must stay the
		// same length and in the same order. Returns null for any SQL type not listed, so the form
		// gets a null data type for that column.
		for (int i=0;i<SQLTypes.length;i++) 
			if (SQLTypes[i] == rsType) return SQLClasses[i];

		// Oops, we don't handle that SQL type
		return null;
	}

	/**
	 * Determine if this form is currently over a row.
	 *
	 * @return boolean true if the form is aligned with a row, false if it is not.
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
		// Closing always clears the fetched state too, so listeners see "fetched" go false before
		// "open" does.
		if (!open) _setFetched(false);
		propertyChangeSupport.firePropertyChange("open", new Boolean(oldValue), new Boolean(open));
	}
	/**
	 * Determine if any of the attributes of this object have been modified from
	 * their fetched values.
	 * @return true if the attributes have been modified, false if not.
	 */
	public boolean isModified() {
		return modified;
	}
	/** Set if this object has been modified from its original values.
	 */
	synchronized public void setModified(boolean newValue) {
		// Return if no change.
		if (modified == newValue) return;

		boolean oldValue = modified;
		modified = newValue;

		// Reset the modified flags if we were
		// previously modified and now we are not.
		if (!modified && oldValue) {
			// modifieds is null until a result set with metadata has been set up.
			if (modifieds != null)
			for (int i=0;i<modifieds.length;i++) modifieds[i] = false;
		}
		propertyChangeSupport.firePropertyChange("modified", new Boolean(oldValue), new Boolean(modified));
	}
	/**
	 * Return the names of all of the attributes that have been modified
	 * from the values in the database.
	 *
	 * @return java.lang.String[] the names of the modified attributes.
	 */
	public String[] getModifiedNames() {
		// If we are not modified, return nothing
		if (modifieds == null) return null;

		// Otherwise, find all modified
		Vector names = new Vector();
		for (int i=0;i<modifieds.length;i++) {
			if (modifieds[i])
				names.addElement(this.names[i]);
		}
		// Returns an empty array (not null) when flags exist but none are set; the order matches
		// getModifiedValues.
		String[] modifiedValues = new String[names.size()];
		names.copyInto(modifiedValues);
		return modifiedValues;
	}
	/**
	 * Return the current values of all of the attributes that have been modified
	 * from the values in the database.
	 * The values are in the same order as the names returned by getModifiedNames().
	 *
	 * @return java.lang.Object[] the values of the modified attributes.
	 */
	public Object[] getModifiedValues() {
		// If we are not modified, return null
		if (modifieds == null) return null;

		// Otherwise, find all modified values
		Vector values = new Vector();
		for (int i=0;i<modifieds.length;i++) {
			// Reads the current editor value, not rowData, so the value sent to the database is
			// whatever the user last entered.
			if (modifieds[i])
				values.addElement(getEditor(i).getValue());
		}
		Object[] modifiedValues = new Object[values.size()];
		values.copyInto(modifiedValues);
		return modifiedValues;
	}
	/**
	 * Determine if this form has been fetched with a single row.
	 */
	public boolean isFetched() {
		return fetched;
	}
	/**
	 * Set the fetch state of this form.
	 * @param newValue boolean new state
	 */
	private void _setFetched(boolean newValue) {
		boolean oldValue = fetched;
		fetched = newValue;
		propertyChangeSupport.firePropertyChange("fetched", new Boolean(oldValue), new Boolean(fetched));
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
	 * Will also cause the labels of this object to be set to the
	 * labels of the columns of the result set, and the attribute
	 * names to the column names.
	 *
	 * @param newValue a ResultSet to be bound with this data access object.
	 * @exception SQLException The exception description.
	 */
	synchronized public void setResultSet(ResultSet newValue) throws SQLException {
		ResultSet oldValue = resultSet;
		resultSet = newValue;
		// The form is rebuilt before the property change fires, so listeners see labels and names
		// that already match the new result set.
		if (resultSet!=null) _setupForm(resultSet.getMetaData());
		// Fire the property change
		propertyChangeSupport.firePropertyChange("resultSet", oldValue, resultSet);
		// Setting a null result set closes the viewer, which also clears the fetched state.
		_setOpen(resultSet!=null);
	}
	/**
	 * Close any open result set.
	 *
	 * @exception SQLException - thrown if an error occurs on the JDBC return.
	 */
	synchronized public void close() throws SQLException {
		if (resultSet != null) resultSet.close();
		_setOpen(false);
	}
	/**
	 * Position to the next row of the data access view and read the data into the view.
	 * The view is marked as not open if there are no more rows.
	 *
	 * @return boolean True if the next row was correctly posited as the new record.
	 * @exception SQLException The exception description.
	 */
	synchronized public boolean next() throws SQLException {
		if (resultSet != null && resultSet.next()) {
			// A fresh array per row, so a previous row's data is never overwritten in place.
			rowData = new Object[columnCount];
			for (int i = 0;i<columnCount;i++) {
				rowData[i] = resultSet.getObject(i + 1);
				// wasNull must follow getObject on the same column; SQL NULL is passed to the
				// editor as null rather than as a driver default value.
				if (resultSet.wasNull())
					getEditor(i).setValue(null);
				else
					getEditor(i).setValue(rowData[i]);
			}
			// Loading editor values may mark attributes modified through attributeFromEditor, so
			// the flags are reset after the whole row is in.
			setModified(false);
			_setFetched(true);
			return true;
		} else {
			// Running past the last row closes the viewer; a later next() returns false until a
			// new result set is set.
			_setFetched(false);
			_setOpen(false);
			return false;
		}
	}
	/**
	 * Cancel a pending delete or update statement. This method can be called from another thread.
	 */
	public void cancel() throws SQLException {
		// Copied into a local so a concurrent finally block that nulls the field cannot cause a
		// null dereference between the test and the call.
		Statement pending = statement;
		if (pending != null) pending.cancel();
	}
	/**
	 * Delete the currently fetched row from the table specified using the
	 * cursor associate with the result set. The row is no longer marked as fetched
	 * if the delete is successful. An exception is thrown if the delete is not successful.
	 *
	 * @param cursorTable title of the table from which the cursor was created.
	 * @param connection java.sql.Connection that the reuslt set is currently using.
	 */
	synchronized public void deleteFetched(String cursorTable,Connection connection) throws SQLException {
		try {
			statement = connection.createStatement();
			// Positioned delete: the result set's cursor must still be on the fetched row, and
			// cursorTable is spliced into the SQL text unchanged.
			String deleteStatement = "DELETE from " + cursorTable + " where current of " + getCursorName();
			statement.executeUpdate(deleteStatement);
			setModified(false);
			_setFetched(false);
		} finally {
			// The statement is always closed and cleared, even when the delete throws, so cancel()
			// never sees a stale statement.
			if (statement != null) statement.close();
			statement = null;
		}
	}
	/**
	 * update the currently fetched row using the cursor name of the result
	 * set currently being shown by tracking modifications to this object
	 * and using the result set cursor.
	 *
	 * @param cursorTable java.lang.String the name of the table to update
	 * @param connection java.sql.Connection the connection with which the result set is associated
	 */
	synchronized public void updateFetched(String cursorTable,Connection connection) throws SQLException {
		// Called before the modified check; returns null only when no form has been set up.
		String[] modNames = getModifiedNames();
		if (!modified) return;

		String updateStatement = "UPDATE " + cursorTable + " SET ";
		String comma = "";
		for (int i=0;i<modNames.length;i++) {
			// Each modified column becomes "name = ?"; for example names A and B give "UPDATE T
			// SET A = ?, B = ? where current of C".
			updateStatement += comma + modNames[i] + " = ?";
			comma = ", ";
		}
		updateStatement += " where current of " + getCursorName();
		// Values come back in the same order as modNames, so parameter i+1 lines up with the i-th
		// "?".
		Object[] modifiedObjects = getModifiedValues();
		try {
			statement = connection.prepareStatement(updateStatement);
			for (int i=0;i<modifiedObjects.length;i++) {
				((PreparedStatement)statement).setObject(i + 1,modifiedObjects[i]);
			}
			((PreparedStatement)statement).executeUpdate();	
			setModified(false);
			// After an update the row counts as no longer fetched; call next() to show data again.
			_setFetched(false);
		} finally {
			if (statement != null) statement.close();
			statement = null;
		}
	}
	/**
	 * Copy the contents of a property editor into an attribute of this object.
	 * This method marks the current attribute as having been modified.
	 * This will fire a PropertyChangeEvent on this object when this method is called.
	 * @param attributeName String an attribute of this data object
	 * @param attributeValue PropertyEditor the value of the attribute as a property editor
	 */
	synchronized public void attributeFromEditor(String attributeName, PropertyEditor attributeValue) {
		if (names == null) return;
		// Find the attribute index
		synchronized(names) {
			for (int i=0; i<names.length; ++i) {
				// Matches by reference, not equals, so the caller must pass the same String
				// instance held in names.
				if (attributeName == names[i]) {
					modifieds[i] = true;
					setModified(true);
					break;
				}
			}
		}
	}
	public void attributeIntoEditor(String attributeName,PropertyEditor attributeEditor) {
	}
	/**
	 * Set up the form's attributes from the columns of the result set meta data.
	 */
	private void _setupForm(ResultSetMetaData rsmd) throws SQLException {
		// If metadata is empty, nothing to do
		if (rsmd == null) {
			columnCount = 0;
			return;
		}
		// Allocate labels
		columnCount = rsmd.getColumnCount();
		labels = new String[columnCount];
		names = new String[columnCount];
		nullables = new boolean[columnCount];
		modifieds = new boolean[columnCount];
		Class[] dataTypes = new Class[columnCount];
		int[] dataSizes = new int[columnCount];
		// This local shadows the sqlTypes field, which therefore is not filled here.
		int[] sqlTypes = new int[columnCount];
		boolean[] attributeFlags = null;
		// Get the labels
		for (int i=0;i<columnCount;i++) {
			labels[i] = rsmd.getColumnLabel(i+1);
			names[i]  = rsmd.getColumnName(i+1);
			nullables[i] = rsmd.isNullable(i+1) != ResultSetMetaData.columnNoNulls;
			// Editability is set by index before setObjectForm is called with the new attributes.
			setAttributeEditable(i,!rsmd.isReadOnly(i+1));
			sqlTypes[i] = rsmd.getColumnType(i+1);
			dataTypes[i]= classFor(sqlTypes[i]);
			dataSizes[i]= rsmd.getColumnDisplaySize(i+1);
		}
		// Allocating new modifieds above already cleared the flags; this resets the overall flag
		// and fires the event.
		setModified(false);
		// Set the labels in the form
		setObjectForm(labels,names,nullables,dataTypes,dataSizes,attributeFlags);
	}
	
	/**
	 * Obtain the cursor name associated with the ResultSet.
	 */
	synchronized public String getCursorName() throws SQLException {
		// Throws NullPointerException if no result set has been set.
		return resultSet.getCursorName();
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
	
	// This table lists the SQL types and the associated generic classes
	// to be used (the caller can override this later by commands to the form)
	static Class booleanClass,byteClass,shortClass,integerClass,longClass;
	static Class doubleClass,floatClass,bigDecimalClass,stringClass,sqlDateClass;
	static Class sqlTimeClass,sqlTimestampClass,byteArrayClass;
	/**
	 * Parallel to SQLClasses: entry i of each array describes the same SQL type.
	 */
	protected final static int[] SQLTypes = {
                java.sql.Types.BIT, 		// -7
                java.sql.Types.TINYINT, 	// -6
                java.sql.Types.SMALLINT, 	//  5
                java.sql.Types.INTEGER,  	//  4
                java.sql.Types.BIGINT, 		// -5
                java.sql.Types.FLOAT,		//  6
                java.sql.Types.REAL,		//  7
                java.sql.Types.DOUBLE,		//  8
                java.sql.Types.NUMERIC,		//  2
                java.sql.Types.DECIMAL,		//  3
                java.sql.Types.CHAR,		//  1
                java.sql.Types.VARCHAR,		//  12
                java.sql.Types.LONGVARCHAR,	//  -1
                java.sql.Types.DATE,		//  91
                java.sql.Types.TIME,		//  92
                java.sql.Types.TIMESTAMP,	//  93
                java.sql.Types.BINARY,		//  -2
                java.sql.Types.VARBINARY,	//  -3
                java.sql.Types.LONGVARBINARY};	//  -4
	/**
	 * Each entry caches its Class in a static field, so repeated types share one Class; a missing
	 * class raises NoClassDefFoundError during class initialisation.
	 */
	protected final static Class[] SQLClasses = {
				(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")))	,
				(byteClass != null ? byteClass : (byteClass = loadClass("java.lang.Byte")))		,
				(shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short")))		,
				(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")))		,
				(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")))		,
				(doubleClass != null ? doubleClass : (doubleClass = loadClass("java.lang.Double")))		,
				(floatClass != null ? floatClass : (floatClass = loadClass("java.lang.Float")))		,
				(doubleClass != null ? doubleClass : (doubleClass = loadClass("java.lang.Double")))		,
				(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")))		,
				(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")))		,
				(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))		,
				(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))		,
				(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))		,
				(sqlDateClass != null ? sqlDateClass : (sqlDateClass = loadClass("java.sql.Date")))		,
				(sqlTimeClass != null ? sqlTimeClass : (sqlTimeClass = loadClass("java.sql.Time")))		,
				(sqlTimestampClass != null ? sqlTimestampClass : (sqlTimestampClass = loadClass("java.sql.Timestamp")))	,
				(byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")))	,
				(byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")))	,
				(byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")))	};
	/**
	 * Load a class by name.
	 * @return java.lang.Class
	 * @param className java.lang.String
	 */
	static Class loadClass(String className) {
		try { return Class.forName(className); }
		catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
	}
}
