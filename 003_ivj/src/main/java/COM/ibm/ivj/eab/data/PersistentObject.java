package COM.ibm.ivj.eab.data;

import java.sql.SQLException;

/**
 * This is the super class for all datastore objects that can be run on a background thread.
 */
public abstract class PersistentObject implements Cloneable,  java.io.Serializable, OnThreadActionExecutor, DataAccessObject {
	private static String copywrite = "Licensed Materials - Property of IBM\n5739-B75 5739-B74 5765-C09 and Other Materials\n(C) Copyright IBM Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";
	/**
	 * Transient fields, such as the statement, datastore, busy state, listener support and
	 * modified flag, are not serialized. After deserialization readObject rebuilds the support
	 * objects and the sending-events flag, because field initializers do not run on deserialization.
	 */
	protected transient java.sql.PreparedStatement _stmt;
	private transient DatastoreJDBC _objectsDatastore;
	private transient boolean _isBusyFlag = false;
	private boolean _isAsync = false;
	private transient OnThreadActionDispatcher _currentAction;
	protected transient DAPropertySupport _changes = new DAPropertySupport(this);
	protected transient POCompleteSupport _poSupport = new POCompleteSupport(this);
	protected transient boolean _isModified = false;
	protected transient boolean _sendingAttributeEvents = true;
/**
 * This is the default constructor.
 */
public PersistentObject() {
	super();
}
/*
 * Initialize the datastore. <P>
 */
public PersistentObject(DatastoreJDBC objectsDataStore) {
	super();
	_objectsDatastore = objectsDataStore;
}
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	_changes = new DAPropertySupport(this);
	_poSupport = new POCompleteSupport(this);
	_sendingAttributeEvents = true;
}
public abstract void _executeAction(java.lang.String action, java.lang.Object[] parms) throws java.lang.Exception;
/**
 * Reports the given exception to the POCompleteListeners.
 *
 * @param exceptionParm java.lang.Exception
 */
public void _handleException(Exception exceptionParm) {
	_poSupport.fireExceptionOccurred(exceptionParm);
}
/**
 * Asks if this has been modified since the last refresh or read.
 * @return boolean.  false if we have not been modified.
 */
protected boolean _isModified() {
	return _isModified;
}
/**
 * This is a general implementation of _onBackground which assumes that only
 * the toplevel PO has to be checked.	This can be overriden if necessary.
 * @return boolean true if we should go to the background thread.  False is we
 *		can not.
 */
protected boolean  _onBackground() throws DAException {
	// If a dispatcher is set and agrees, the work goes to the background. Otherwise the object
	// claims the busy flag under its lock, so a second caller fails with OBJ_IS_BUSY instead of
	// running at the same time.
	if (_currentAction != null && _currentAction.onBackground()) {
		return true;
	} else {
		synchronized (this) {
			if (isBusy())
				throw new DAException("OBJ_IS_BUSY");
			_setBusy(true);
			return false;
		}
	}
}
/**
 * This method requests to run the given operation on a background thread.  From here on
 * the action and the parms belong to this instance.  The caller should not run the action
 * until this object calls it from a background thread.
 */
protected void _putOnBackgroundThread(String action, Object[] actionParms) throws DAException {
	// Only records the dispatcher; _onBackground consults it later. A new call replaces any
	// earlier pending action.
	_currentAction = new OnThreadActionDispatcher(this, action, actionParms);
}
/**
 * Sets the busy state and fires a "busy" property change if it changed.
 *
 * @param newBusy boolean the new busy state
 */
protected void _setBusy(boolean newBusy) {
	boolean oldBusy = _isBusyFlag;
	// Does nothing when the value is unchanged, so "busy" events mark real transitions only.
	if (oldBusy == newBusy)
		return;
	_isBusyFlag = newBusy;
	_changes.firePropertyChange("busy", new Boolean(oldBusy), new Boolean(newBusy));
}
public void addPOCompleteListener(POCompleteListener listener) {
	_poSupport.addPOCompleteListener(listener);
}
public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
	_changes.addPropertyChangeListener(listener);
}
/**
 * Cancel the current operation.  The Listener methods will be
 * notified.
 */
public void cancel() throws DAException {
	// With no statement open, only the cancel-complete notice is sent. A failed JDBC cancel throws
	// before listeners are told.
	if (_stmt != null) {
		try {
			_stmt.cancel(); 
		} catch (SQLException e) {
			throw new DAException("CANCEL_FAILED", e);
		}
	}
	_poSupport.fireCancelComplete();
}
public abstract java.lang.Object clone(); 
/**
 * This is a convience method which allows sub classes
 * to fire one of their property events.
 * 
 * @param property String
 * @param oldValue Object
 * @param newValue Object
 */
protected void firePropertyChange(String property, Object oldValue, Object newValue) {
	_changes.firePropertyChange(property, oldValue, newValue);
}
/**
 * @return DatastoreJDBC This is the datastore that is currently in use to access this object.
 */
public abstract DatastoreJDBC getCurrentDatastore();
/**
 * @return PODataId Abstract identifying data element that is to be used to associate
 * the PersistentObject with information mainted outside the sub-classed PersistentObject.
 */
public PODataId getObjectDataId() {
	// Default for objects without a data id. hasDataId returns false to match; a subclass that
	// overrides one should override the other too.
	return null;
}
/**
 * The datastore we are currently to get objects from.
 */
public DatastoreJDBC getObjectsDatastore() {
	return _objectsDatastore;
}
/**
 * @return boolean true if we expect the object to have a object data ID.  False if not.
 */
public boolean hasDataId() {
	return false;
}
/**
 * @return boolean True if the QueryObject will be requested when the start method is executed False if the request is done on the callers thread.
 */
public boolean isAsynchronous() {
	return _isAsync;
}
/**
 * True if a query being serviced on the background thread.
 */
public boolean isBusy() {
	return _isBusyFlag;
}
/**
 * Asks if this has been modified since the last refresh or read.
 * @return boolean.  false if we have not been modified.
 */
public boolean isModified() {
	return _isModified;
}
/**
 * @return boolean Set to true if this PO can not be saved to a datastore.
 */
public abstract boolean isReadOnly();
/**
 * @param listener The listener to remove.
 */
public void removePOCompleteListener(POCompleteListener listener) {
	_poSupport.removePOCompleteListener(listener);
}
public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
	_changes.removePropertyChangeListener(listener);
}
/**
 * @param asynch True if the QueryObject will be requested when the start method is executed False if the request is done on the callers thread.
 */
public void setAsynchronous(boolean asynch) {
	// Unlike setModified, this fires even when the value is unchanged; the change support decides
	// whether equal values reach listeners.
	boolean oldIsAsynch = _isAsync;
	_isAsync = asynch;
	_changes.firePropertyChange("asynchronous", new Boolean(oldIsAsynch), new Boolean(asynch));
}
/**
 * This method gets called when the PO should be aware the if the object has been
 * modified.
 * @param newValue boolean true if we have been modified.
 */
public void setModified(boolean newValue) {
	// An equal value returns early, so no "modified" event is fired for it.
	// PODataIdPropertyChangeAdapter relies on these events.
	if (newValue == _isModified)
		return;
	boolean tmpValue = _isModified;
	_isModified = newValue;
	_changes.firePropertyChange("modified", new Boolean(tmpValue), new Boolean(_isModified));
}
/**
 * This method sets the Abstract ID for the object data for this object.
 */
public void setObjectDataId(PODataId dataId) throws DAException {
}
/**
 * @param anObjectsDatastore The datastore to get objects from.
 */
public void setObjectsDatastore(DatastoreJDBC anObjectsDatastore) {
	DatastoreJDBC oldDS = _objectsDatastore;
	_objectsDatastore = anObjectsDatastore;
	// Fires with the previous datastore as the old value; either value may be null.
	_changes.firePropertyChange("objectsDatastore", oldDS, _objectsDatastore);
}
public abstract String toString();
/**
 * @return String A string representation of the class.
 */
public abstract String toString(String padding);
/**
 * @return if we are currently sending publishing attribute events.
 */
protected boolean _isSendingAttributeEvents() {
	return _sendingAttributeEvents;
}
/**
 * Sets whether attribute events are sent, also on the object data ID if there is one.
 */
protected void _setSendingAttributeEvents(boolean value) {
	_sendingAttributeEvents = value;
	// When there is a data id, the setting is passed on to it so that the object and its id stay
	// in step. A subclass must return a non-null id when hasDataId is true.
	if (hasDataId())
		getObjectDataId()._setSendingAttributeEvents(value);
}
public abstract Object[] getAttributes();

public abstract String[] getAttributeStrings();
}
