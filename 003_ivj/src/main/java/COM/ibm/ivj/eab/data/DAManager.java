package COM.ibm.ivj.eab.data;

import COM.ibm.ivj.javabeans.IVector;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A behavioral class that manages a group of DataAccessObjects with a common
 * format. This class provides several methods for manipulating the 
 * DataAccessObjects it manages. It also allows the application to set properties 
 * that affect all managed DataAccessObjects. 
 * @see  DataAccessObject 
 */
public abstract class DAManager implements Serializable, OnThreadActionExecutor {
	private static String copywrite =
		"IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n"
			+ " - Licensed Material - Program-Property of IBM\n"
			+ "(C) Copyright IBM Corp. 1997 - All Rights Reserved.\n"
			+ "US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * All cursor and flag state is transient, so after deserialization the statement, result set,
	 * map and flags start empty or false.
	 */
	protected transient PreparedStatement _stmt;
	// the statement used to execute the query

	protected transient ResultSet _rs;
	// the results of the query
	
	protected transient DAMap _map;
	// an object hold the mapping information
	
	protected transient DataAccessObject _cachedObject = _newElement();
	// the cached object loaded on fetchs

	private transient boolean _isOpenFlag = false;
	// flag indicating if this DAManager object is open or not

	private transient boolean _isFetchedFlag = false;
	// flag indicating whether the cached DataAccessObject has been fetched
	
	private transient boolean _isAfterLastFlag = false;
	//flag indicating if the ResultSet is after the last row

	protected transient IVector _internalSequence;
	// the internal collection of items managed by this DAManager

	private transient DatastoreJDBC _objectsDatastore;

	private transient boolean _isBusyFlag = false;
	// flag indicating if this DAManager object is busy or not

	private boolean _isAsync = false;
	// flag indicating if this DAManager object is asynchronous or not

	private int _queryTimeout;
	// the query timeout in seconds
	private int _maxRows;
	// the maximum number of rows in a resultset
	
	private transient OnThreadActionDispatcher _currentAction;
	// the current action on the employee thread

	protected transient DAPropertySupport _changes =
		new DAPropertySupport(this);
	protected transient ManagerCompleteSupport _managerSupport =
		new ManagerCompleteSupport(this);
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	_changes = new DAPropertySupport(this);
	_managerSupport = new ManagerCompleteSupport(this);
}
/**
 * Constructs a default DAManager that manages a collection of 
 * DataAccessObjects.
 * 
 */
protected DAManager() {
	super();
	_internalSequence = new IVector();
}
/**
 * Constructs a DAManager that manages a collection of 
 * DataAccessObjects with a specified initialCapacity and
 * capacityIncrement. 
 * 
 * @param initialCapacity int The initial capacity
 * @param capacityIncrement int The increment 
 *													capacity to be used
 */
protected DAManager(int initialCapacity, int capacityIncrement) {
	super();
	_internalSequence = new IVector(initialCapacity, capacityIncrement);
}
/**
 * Constructs a DAManager that manages a collection of 
 * DataAccessObjects on a specifed datastore. The supplied 
 * datastore becomes the objects' datastore.
 * @param newDatastore COM.ibm.ivj.eab.data.DatastoreJDBC
 */
protected DAManager(DatastoreJDBC newDatastore) {
	super();
	_internalSequence = new IVector();
	_objectsDatastore = newDatastore;
}
/**
 * Helper method to close the cursor.
 * @exception COM.ibm.ivj.eab.data.DAException thrown during database errors
 */
protected void _dbclose() throws DAException {
	try {
		// The statement is closed only while the current datastore is connected; the finally block
		// resets the flags even if close throws.
		if (_stmt != null && getCurrentDatastore() != null && getCurrentDatastore().isConnected()) {
			_stmt.close();
			_stmt = null;
		}
	} catch (SQLException sqle) {
		throw new DAException("CLOSE_FAILED",sqle);
	} finally {
		_setOpen(false);
		_setFetched(false);
		_setAfterLastRow(false);
	}

}
/**
 * A helper method for filling Collections with collected information.
 * @return int The number of rows returned
 */
protected int _dbfill(IVector sequence, int numRows) throws DAException {
	int rowcount = 0;
	boolean _moreRows = false;
	_setFetched(false);
	if (!isOpen()) {
		throw new DAException("CURSOR_NOT_OPEN");
	}
	try {
		// numRows of 0 means no limit. The limit test comes first, so once numRows rows are read
		// no extra row is taken from the cursor.
		while ((rowcount < numRows || numRows == 0) && (_moreRows = _rs.next())) {
			DataAccessObject theObject = _newElement();
			// turn off attribute events while the object is being filled
			boolean persistent = theObject instanceof PersistentObject; 
			// Attribute events are turned off while the columns are copied in, so listeners are
			// not notified once for each column.
			if (persistent) {
				((PersistentObject)theObject)._setSendingAttributeEvents(false);
			}			
			_map.putResultSetInto(theObject,_rs,false);
			if (persistent) {
				((PersistentObject)theObject)._setSendingAttributeEvents(true);
			}				
			sequence.getVector().addElement(theObject);
			rowcount++;
		}
		// One modified event for the whole batch, sent even when no row was added.
		sequence.fireVectorModifiedEvent();
		// After-last is set only when next() returned false; stopping at the numRows limit leaves
		// it clear.
		_setAfterLastRow(!_moreRows);
		return rowcount;
	} catch (SQLException e) {
		throw new DAException("FILL_FAILED",e);
	}
}
/**
 * Internal method to execute an action on the employee thread.
 */
public void _executeAction(String actionName, Object[] args) throws Exception {
	// The action names must match exactly the strings passed to _putOnBackgroundThread; an unknown
	// name does nothing.
	if (actionName.equals("fetchNext()"))
		fetchNext();
	else if (actionName.equals("fetchNextInto(DataAccessObject)"))
		fetchNextInto((DataAccessObject) args[0]);
	else if (actionName.equals("fill(int)"))
		fill(((Integer) args[0]).intValue());
	else if (actionName.equals("fill(IVector,int)"))
		fill((IVector) args[0], ((Integer) args[1]).intValue());
	else if (actionName.equals("append(IVector,int)"))
		append((IVector) args[0], ((Integer) args[1]).intValue());
	else if (actionName.equals("append(int)"))
		append(((Integer) args[0]).intValue());
	else if (actionName.equals("select(String)"))
		select((String) args[0]);
	else if (actionName.equals("open(String)"))
		open((String) args[0]);
	else if (actionName.equals("reopen()"))
		reopen();
}
/**
 * Fills the DAManager's list with all the remaining rows.  
 * @exception COM.ibm.ivj.eab.data.DAException
 */
protected void _fillInternalSequence() throws DAException, SQLException {
	// Unlike _dbfill, this checks no open state, sets no flags and sends no fill-complete event;
	// SQLException is passed to the caller.
	_internalSequence.removeAllElements();
	while (_rs.next()) {
		DataAccessObject theObject = _newElement();
		// turn off attribute events while the object is being filled
		boolean persistent = theObject instanceof PersistentObject; 
		if (persistent) {
			((PersistentObject)theObject)._setSendingAttributeEvents(false);
		}
			
		_map.putResultSetInto(theObject,_rs,false);
		
		if (persistent) {
			((PersistentObject)theObject)._setSendingAttributeEvents(true);
		}
		
		_internalSequence.getVector().addElement(theObject);
	}
	_internalSequence.fireVectorModifiedEvent();
}
/**
 * Internal method to handle exceptions occurring on the employee thread.
 */
public void _handleException(Exception e) {
	_managerSupport.fireExceptionOccurred(e);
}
/**
 * Helper method to create a new object for the collection.
 */
protected DataAccessObject _newElement() {
	return newElement();
}
/**
 * Helper function to test and set the busy flag.  Returns true if the 
 * current action is already running on the background thread.
 */
protected boolean _onBackground() throws DAException {
	//If there's an action on the background thread, and we're on it, return true.
	if (_currentAction != null && _currentAction.onBackground())
		return true;

	//Otherwise mark the manager busy, failing if it already is.
	synchronized (this) {
		if (isBusy())
			throw new DAException("OBJ_IS_BUSY");
		_setBusy(true);
	}
	return false;
}
/**
 * Puts an action onto the employee thread.
 */
protected void _putOnBackgroundThread(String actionName, Object[] args)
	throws DAException {
	_currentAction =
		new OnThreadActionDispatcher(this, actionName, args);
}
/**
 * Sets the busy flag for this manager.
 * @see #cancel
 */
protected void _setBusy(boolean busy) {
	// Each setter returns early when the value is unchanged, so no property change is fired
	// without a real change.
	if (busy == _isBusyFlag)
		return;
	boolean oldValue = _isBusyFlag;
	_isBusyFlag = busy;
	_changes.firePropertyChange("busy", new Boolean(oldValue), new Boolean(busy));
}
/**
 * Sets the fetched flag for this manager
 */
protected void _setFetched(boolean fetched) {
	if (fetched == _isFetchedFlag)
		return;
	boolean oldValue = _isFetchedFlag;
	_isFetchedFlag = fetched;
	_changes.firePropertyChange("fetched", new Boolean(oldValue), new Boolean(fetched));
}
/**
 * Sets the open flag for this manager
 */
protected void _setOpen(boolean open) {
	if (open == _isOpenFlag)
		return;
	boolean oldValue = _isOpenFlag;
	_isOpenFlag = open;
	_changes.firePropertyChange("open", new Boolean(oldValue), new Boolean(open));
}
/**
 * Sets the afterlast flag for this manager
 */
protected void _setAfterLastRow(boolean afterLast) {
	if (afterLast == _isAfterLastFlag)
		return;
	boolean oldValue = _isAfterLastFlag;
	_isAfterLastFlag = afterLast;
	_changes.firePropertyChange("afterLastRow", new Boolean(oldValue), new Boolean(afterLast));
}
/**
 * sets the statement options
 */
protected void _setStmtOptions() throws SQLException {
	// Zero means the option is left at the driver default rather than set.
	if (_queryTimeout != 0)
		_stmt.setQueryTimeout(_queryTimeout);
	if (_maxRows != 0)
		_stmt.setMaxRows(_maxRows);
}
/**
 * Adds a ManagerCompleteListener listener. 
 * 
 * This ManagerCompleteListener receives messages from this 
 * DAManager.
 * 
 * @param listener COM.ibm.ivj.eab.data.ManagerCompleteListener The listener to add
 */
public void addManagerCompleteListener(ManagerCompleteListener listener) {
	_managerSupport.addManagerCompleteListener(listener);
}
/**
 * Adds a PropertyChangeListener.
 * 
 * This PropertyChangeListener receives property changes from this 
 * DAManager.
 *
 * @param newListener java.beans.PropertyChangeListener
 */
public void addPropertyChangeListener(PropertyChangeListener newListener) {
	_changes.addPropertyChangeListener(newListener);
}
/**
 * Fetches one or more elements from the cursor, adding them to the end 
 * of the instance's intenal collection. Returns the number of items 
 * actually fetched. 
 * 
 * A numRows value of 0 causes all rows to be fetched.
 * 
 * @param numRows int The number of rows to fetch
 * @return int The number of rows returned
 * @exception COM.ibm.ivj.eab.data.DAException thrown during database errors
 */
public int append(int numRows) throws DAException {
	// A synchronous call runs now, and so does a call already on the background thread; otherwise
	// the work is queued and the immediate result is 0 or false.
	if (_onBackground() || !isAsynchronous()) {
		int count = 0;
		try {
			count = _dbfill(_internalSequence, numRows);
		} finally {
			// Busy is cleared in finally so a failed fill does not leave the manager locked; the
			// complete event is sent only after success.
			_setBusy(false);
		}
		_managerSupport.fireFillComplete("append(int)", new Integer(count));
		return count;

	} else {
		//Under asynchronous operation, return 0.
		_putOnBackgroundThread(
			"append(int)",
			new Object[] {new Integer(numRows)});
		return 0;
	}
}
/**
 * Fetches one or more elements from the cursor, adding them to the end of the specifed collection. Returns the number of items actually fetched. 
 * A numRows value of 0 causes all rows to be fetched.
 * @param sequence COM.ibm.ivj.javabeans.IVector The collection of elements where results are stored
 * @param numRows int The number of rows to fetch
 * @return int The number of rows fetched
 * @exception COM.ibm.ivj.eab.data.DAException thrown for general database errors
 */
public int append(IVector sequence, int numRows) throws DAException {
	if (_onBackground() || !isAsynchronous()) {
		int count = 0;
		try {
			count = _dbfill(sequence, numRows);
		} finally {
			_setBusy(false);
		}
		_managerSupport.fireFillComplete("append(IVector,int)", new Integer(count));
		return count;

	} else {
		//Under asynchronous operation, return 0.
		_putOnBackgroundThread(
			"append(IVector,int)",
			new Object[] { sequence, new Integer(numRows)});
		return 0;
	}
}
/**
 * Cancels the statement being executed.
 * @exception COM.ibm.ivj.eab.data.DAException
 */
public void cancel() throws DAException {
	// cancel does not test or set the busy flag, so it can be called while another operation runs.
	if (_stmt != null) {
		try {
			_stmt.cancel();
		} catch (SQLException sqle) {
			throw new DAException("CANCEL_FAILED",sqle);
		}
	}
	_managerSupport.fireCancelComplete();
}
/**
 * Closes the current query statement and resets the open, fetched and after-last-row flags.
 * @exception COM.ibm.ivj.eab.data.DAException thrown during database errors
 */
public void close() throws DAException {
	_dbclose();
	_managerSupport.fireCloseComplete();
}
/**
 * Deleting the fetched row is not implemented here; always throws a DAException.
 * @exception COM.ibm.ivj.eab.data.DAException always
 */
public void deleteFetched() throws DAException {
	throw new DAException("DEL_FETCHED_NOT_IMPL");
}
/**
 * Returns this instance's cached DataAccessObject. 
 * @return COM.ibm.ivj.eab.data.DataAccessObject
 */
public DataAccessObject elementAsDataAccessObject() {
	return _cachedObject;
}
/**
 * Fetches a single DataAccessObject from the database, setting it as the 
 * cached DataAccessObject and returning a boolean indicating whether or not a 
 * row was retrieved. 
 * 
 * @return boolean true if successful, false otherwise
 * @exception COM.ibm.ivj.eab.data.DAException thrown for general database errors
 */
public boolean fetchNext() throws DAException {
	if (_onBackground() || !isAsynchronous()) {
		boolean success = false;
		try {
			if (!isOpen()) {
				throw new DAException("CURSOR_NOT_OPEN");
			}
			// Check the status of the ResultSet

			if (!_rs.next()) {

				// Reaching the end leaves the cached object untouched and returns false; the
				// fetched flag is then cleared.
				_setAfterLastRow(true);

			} else {

				// The cached object is filled with the true flag, unlike the false used for other
				// targets, and is then marked as not modified.
				_map.putResultSetInto(_cachedObject,_rs,true);
				_cachedObject.setModified(false);
				success = true;
			}
		} catch (SQLException e) {
			_setFetched(false);
			throw new DAException("FETCH_FAILED",e);
		} finally {
			_setBusy(false);
		}
		_setFetched(success);
		_managerSupport.fireFetchComplete("fetchNext()", new Boolean(success));
		return success;

	} else {
		// Under asynchronous operation, return false.

		_putOnBackgroundThread("fetchNext()", null);
		return false;
	}
}
/**
 * Fetches a single DataAccessObject from the database, setting the specifed object with the retrieved data, and returning a boolean indicating whether or not a row was retrieved. 
 * @param theObject COM.ibm.ivj.eab.data.DataAccessObject The object to be reset
 * @return boolean true if the operation was successful, false otherwise
 * @exception COM.ibm.ivj.eab.data.DAException thrown for general database errors
 */
public boolean fetchNextInto(DataAccessObject theObject)
	throws DAException {
	if (_onBackground() || !isAsynchronous()) {
		// Fetched is cleared at once, because this method never loads the cached object.
		_setFetched(false);
		boolean success = false;
		try {
			if (!isOpen()) {
				throw new DAException("CURSOR_NOT_OPEN");
			}
			// Check the status of the ResultSet

			if (!_rs.next()) {
				_setAfterLastRow(true);
			} else {
				_map.putResultSetInto(theObject,_rs,false);
				// The filled object is marked as not modified.
				theObject.setModified(false);
				success = true;
			}
		} catch (SQLException e) {
			throw new DAException("FETCH_FAILED",e);
		} finally {
			_setBusy(false);
		}
		_managerSupport.fireFetchComplete("fetchNextInto(DataAccessObject)", new Boolean(success));
		return success;

	} else { //Under asynchronous operation, return false.
		_putOnBackgroundThread(
			"fetchNextInto(DataAccessObject)",
			new Object[] { theObject });
		return false;
	}
}
/**
 * Fetches the number of rows specified into the internal collection, first removing the old elements if any.
 * @param numRows int The number of rows to fetch
 * @return int The number of elements fetched
 * @exception COM.ibm.ivj.eab.data.DAException thrown for general database errors
 */
public int fill(int numRows) throws DAException {
	if (_onBackground() || !isAsynchronous()) {
		int count = 0;
		try {
			// Clearing happens inside the try, so the list stays empty if the cursor is not open.
			_internalSequence.removeAllElements();
			count = _dbfill(_internalSequence, numRows);
		} finally {
			_setBusy(false);
		}
		_managerSupport.fireFillComplete("fill(int)", new Integer(count));
		return count;

	} else { //Under asynchronous operation, return 0.
		_putOnBackgroundThread(
			"fill(int)",
			new Object[] { new Integer(numRows)});
		return 0;
	}
}
/**
 * Fetches the number of rows specified into the given collection, first removing the old elements if any. Returns the number of rows fetched.
 * @param sequence COM.ibm.ivj.javabeans.IVector The collection where the results are stored	
 * @param numRows int The number of rows to fetch
 * @return int The number of rows fetched
 * @exception COM.ibm.ivj.eab.data.DAException thrown for general database errors
 */
public int fill(IVector sequence, int numRows) throws DAException {
	if (_onBackground() || !isAsynchronous()) {
		int count = 0;
		try {
			sequence.removeAllElements();
			count = _dbfill(sequence, numRows);
		} finally {
			_setBusy(false);
		}
		_managerSupport.fireFillComplete("fill(IVector,int)", new Integer(count));
		return count;

	} else {
		//Under asynchronous operation, return 0.
		_putOnBackgroundThread(
			"fill(IVector,int)",
			new Object[] { sequence, new Integer(numRows)});
		return 0;
	}
}
/**
 * Internal (protected) method to fire a property change.
 */
protected void firePropertyChange(String name, Object oldValue, Object newValue) {
	_changes.firePropertyChange(name, oldValue, newValue);
}
/**
 * Returns the current datastore accessed by this DAManager.
 * @return COM.ibm.ivj.eab.data.DatastoreJDBC
 */
public abstract DatastoreJDBC getCurrentDatastore();
/**
 * Returns the datastore accessed by the individual objects managed.
 * @return COM.ibm.ivj.eab.data.DatastoreJDBC
 */
public DatastoreJDBC getObjectsDatastore() {
	return _objectsDatastore;
}
/**
 * The query timeout in seconds.
 *  A  value of zero means there is no limit.
 *
 * @return the query timeout in seconds.
 */
public int getQueryTimeout() {
  return _queryTimeout;
}
/**
 * The maximum number of rows in the ResultSet.
 * A  value of zero means that all rows in the ResultSet are returned.
 * @return the maximum number of rows in the ResultSet.
 */
public int getMaxRows() {
  return _maxRows;
}
/**
 * Determines whether this DAManager is asynchronous or not.
 * @return boolean true if is asynchronous, false otherwise
 */
public boolean isAsynchronous() {
	return _isAsync;
}
/**
 * Inspects whether the DAManager is processing a request.
 * The status is true until the current request completes.
 */
public boolean isBusy() {
	return _isBusyFlag;
}
/**
 * Inspects whether data has been loaded into the instance's cached DataAccessObject.
 * @return boolean true if an element from the datastore has been loaded, false otherwise
 */
public boolean isFetched() {
	// Each of these getters resets all three flags once the datastore is missing or disconnected,
	// so they can fire property changes.
	if (getCurrentDatastore() == null || !getCurrentDatastore().isConnected())
		{
			_setOpen(false);
			_setFetched(false);
			_setAfterLastRow(false);
		}
	return _isFetchedFlag;
}
/**
 * Inspects whether there is an active result set cursor.
 * @return boolean true if open, otherwise false
 */
public boolean isOpen() {
	if (getCurrentDatastore() == null || !getCurrentDatastore().isConnected())
		{
			_setOpen(false);
			_setFetched(false);
			_setAfterLastRow(false);
		}
	return _isOpenFlag;
}
/**
 * Inspects whether the ResultSet is after the last row
 *
 * @return boolean true if we are after the last row
 */
public boolean isAfterLastRow() {
	if (getCurrentDatastore() == null || !getCurrentDatastore().isConnected())
		{
			_setOpen(false);
			_setFetched(false);
			_setAfterLastRow(false);
		}
	return _isAfterLastFlag;
}
/**
 * Returns the instance's internal collection.
 * @return COM.ibm.ivj.javabeans.IVector
 */
public IVector items() {
	return _internalSequence;
}
/**
 * Returns a new object for storing a result of this query. 
 * Subclasses must implement this method to return the correct class of the object.
 * @return COM.ibm.ivj.eab.data.DataAccessObject
 */
protected abstract DataAccessObject newElement();
/**
 * Opens the result set cursor for the query, using the given extended WHERE clause.
 *  
 * @exception COM.ibm.ivj.eab.data.DAException
 */
public abstract void open(String extWhereClause) throws DAException;
/**
 * Reopens the cursor on the same DatastoreJDBC.
 * @exception COM.ibm.ivj.eab.data.DAException
 */
public void reopen() throws DAException {
	if (_onBackground() || !isAsynchronous()) {
		try {
			// Needs an open statement; the old result set is closed before the query runs again
			// with the current timeout and row limit.
			if (!isOpen())
				throw new DAException("REOPEN_STMT_CLOSED");
			if (_rs != null) {
				_rs.close();
			}
			_setStmtOptions();
			_rs = _stmt.executeQuery();
			_setOpen(true);
			_setFetched(false);
			_setAfterLastRow(false);
		} catch (SQLException sqle) {
			throw new DAException("REOPEN_FAILED",sqle);
		} finally {
			_setBusy(false);
		}
		_managerSupport.fireOpenComplete("reopen()");
	} else {
		//Under asynchronous operation, return immediately.
		_putOnBackgroundThread("reopen()", null);
	}
}
/**
 * Removes the listener from the listener list.
 * @param listener COM.ibm.ivj.eab.data.ManagerCompleteListener The listener to remove
 */
public void removeManagerCompleteListener(
	ManagerCompleteListener listener) {
	_managerSupport.removeManagerCompleteListener(listener);
}
/**
 * Removes a PropertyChangeListener from the listener list.
 *
 * @param oldListener java.beans.PropertyChangeListener the PropertyChangeListener to remove
 */
public void removePropertyChangeListener(PropertyChangeListener oldListener) {
	_changes.removePropertyChangeListener(oldListener);
}
/**
 * Executes the query with the given extended WHERE clause appended.
 * 
 * @param extWhereClause java.lang.String The extended WHERE clause for this query
 * @exception COM.ibm.ivj.eab.data.DAException thrown for general database errors
 */
public abstract void select(String extWhereClause) throws DAException;
/**
 * Sets this DAManager to be Asynchronous.
 * @param newIsAsync boolean true to set this DAManager Asynchronous, false otherwise.
 */
public void setAsynchronous(boolean newIsAsync) {
	// Fires even when the value is unchanged; PropertyChangeSupport drops equal non-null values if
	// _changes passes them on.
	boolean oldValue = _isAsync;
	_isAsync = newIsAsync;
	_changes.firePropertyChange("asynchronous", new Boolean(oldValue), new Boolean(newIsAsync));
}
/**
 * Sets the datastore accessed by the individual objects managed.
 * @param newDatastore COM.ibm.ivj.eab.data.DatastoreJDBC
 */
public void setObjectsDatastore(DatastoreJDBC newDatastore) {
	DatastoreJDBC oldValue = _objectsDatastore;
	_objectsDatastore = newDatastore;
	_changes.firePropertyChange("objectsDatastore", oldValue,newDatastore);
}
/**
 * Sets the query timeout in seconds.
 *  A  value of zero means there is no limit.
 *
 * @param queryTimeout the query timeout in seconds
 */
public void setQueryTimeout(int queryTimeout) {
  int oldValue = _queryTimeout;
  _queryTimeout = queryTimeout;
  _changes.firePropertyChange("queryTimeout", new Integer(oldValue), new Integer(queryTimeout));
}
/**
 * Sets the maximum number of rows in the ResultSet.
 * A  value of zero means that all rows in the ResultSet are returned.
 * @param maxRows the maximum number of rows in the ResultSet
 */
public void setMaxRows(int maxRows) {
  int oldValue = _maxRows;
  _maxRows = maxRows;
  _changes.firePropertyChange("maxRows", new Integer(oldValue), new Integer(maxRows));
}
/**
 * Updating the fetched row is not implemented here; always throws a DAException.
 * @exception COM.ibm.ivj.eab.data.DAException always
 */
public void updateFetched() throws DAException {
	throw new DAException("UPD_FETCHED_NOT_IMPL");
}
}
