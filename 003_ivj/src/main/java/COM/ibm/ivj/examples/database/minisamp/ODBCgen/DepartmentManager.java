package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class DepartmentManager extends DAManager {
/**
 * Overridden from DAManager. This method is used to execute all actions in
 * this class and its superclass, DAManager (unless overridden).
 *<p>
 *This method typically does not need to be called by application
 * code, it is invoked during action binding.
 */
public void _executeAction (String actionName, Object[] args) throws Exception {
	if (actionName.equals ("deleteFetched()")) {
		deleteFetched ();
	} else if (actionName.equals ("updateFetched()")) {
		updateFetched ();
	} else {
		super._executeAction (actionName, args);
	}
}
/**
 * Create a new element of type Department.
 */
protected DataAccessObject newElement () {
	return new Department ();
}
public DepartmentManager () {
	super ();
}
/**
 * This method is used to fire propertyChange events to listeners for overridden
 * properties of superclasses.
 */
protected void firePropertyChange (String propName, Object oldValue, Object newValue) {
	super.firePropertyChange (propName, oldValue, newValue);
	}
/**
 * Opens a cursor and fetches all DEPARTMENT rows as specified by the WHERE clause.
 */
public void select (String criteria) throws DAException {
	if (!_onBackground () && isAsynchronous ()) {
		_putOnBackgroundThread ("select(String)", new Object[] { criteria });
		return;
	}
	try {
		if (getCurrentDatastore() == null) throw new DAException ("NO_CONNECT_EXIST");
		if (isOpen()) close();

		if (criteria == null) criteria = "";
		_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + criteria);
		_setStmtOptions ();
		_rs = _stmt.executeQuery ();
		_map = new DepartmentMap ();
		_fillInternalSequence ();
	} catch (SQLException sqle) {
		throw new DAException ("SELECT_FAILED", sqle);
	} finally {
		_dbclose ();
		_setBusy (false);
	}
	_managerSupport.fireSelectComplete ("select(String)");
}
/**
 * Deletes the DEPARTMENT row fetched.
 */
public void deleteFetched () throws DAException {
	if (!_onBackground() && isAsynchronous ()) {
		_putOnBackgroundThread ("deleteFetched()", null);
		return;
	}
	try {
		if (!isOpen()) throw new DAException ("CURSOR_NOT_OPEN");
		if (!isFetched()) throw new DAException ("ROW_NOT_FETCHED");

		String query = 
			"DELETE FROM " + Department.getQualifier() + "DEPARTMENT" + " WHERE CURRENT OF " + this._rs.getCursorName();
		PreparedStatement stmt = getCurrentDatastore().getConnection().prepareStatement (query);
		try {
			stmt.executeUpdate();
		} finally {
			stmt.close();
		}
	} catch (SQLException sqle) {
		throw new DAException ("ERROR_IN_METHOD", "deleteFetched() ", sqle);
	} finally {
		_setBusy (false);
	}
		_setFetched (false);
		element().setModified(false);

	_managerSupport.fireDeleteFetchedComplete ();
}
/**
 * This method updates the fetched row.
 */
public void updateFetched () throws DAException {
	if (!_onBackground() && isAsynchronous ()) {
		_putOnBackgroundThread ("updateFetched()", null);
		return;
	}

	Department obj = element();
	
	try {
		if (!isOpen()) throw new DAException ("CURSOR_NOT_OPEN");
		if (!isFetched()) throw new DAException ("ROW_NOT_FETCHED");
		if (!obj.isModified()) throw new DAException ("NO_CHANGES_MADE");
	
		String query = Department.generator.genUpdateFetched 
											(Department.getQualifier(), obj.getDataId().modified, obj.modified);
		query += _rs.getCursorName();
	
		PreparedStatement stmt = getCurrentDatastore().getConnection().prepareStatement (query);
		try {
	
		int f = 1;
		
		if (obj.getDataId().modified[0]) {
			if (obj.getDeptno() == null) {
				stmt.setNull(f++, Types.CHAR);
			} else {
				if (obj.getDeptno().length() > 3) {
					throw new DAException ("INVALID_LENGTH", "deptno");
				}
				stmt.setObject (f++, obj.getDeptno(), Types.CHAR);
			}
		}
		if (obj.modified[0]) {
			if (obj.getDeptname() == null) {
				stmt.setNull(f++, Types.CHAR);
			} else {
				if (obj.getDeptname().length() > 29) {
					throw new DAException ("INVALID_LENGTH", "deptname");
				}
				stmt.setObject (f++, obj.getDeptname(), Types.CHAR);
			}
		}
		if (obj.modified[1]) {
			if (obj.getMgrno() == null) {
				stmt.setNull(f++, Types.CHAR);
			} else {
				if (obj.getMgrno().length() > 6) {
					throw new DAException ("INVALID_LENGTH", "mgrno");
				}
				stmt.setObject (f++, obj.getMgrno(), Types.CHAR);
			}
		}
		if (obj.modified[2]) {
			if (obj.getAdmrdept() == null) {
				stmt.setNull(f++, Types.CHAR);
			} else {
				if (obj.getAdmrdept().length() > 3) {
					throw new DAException ("INVALID_LENGTH", "admrdept");
				}
				stmt.setObject (f++, obj.getAdmrdept(), Types.CHAR);
			}
		}
		if (obj.modified[3]) {
			if (obj.getLocation() == null) {
				stmt.setNull(f++, Types.CHAR);
			} else {
				if (obj.getLocation().length() > 16) {
					throw new DAException ("INVALID_LENGTH", "location");
				}
				stmt.setObject (f++, obj.getLocation(), Types.CHAR);
			}
		}
	
		stmt.executeUpdate ();
		} finally {
		stmt.close();
		}

	} catch (SQLException sqle) {
		throw new DAException ("ERROR_IN_METHOD", "updateFetched() ", sqle);	
	} finally {
		_setBusy (false);	
	}
	obj.setModified(false);
	_managerSupport.fireUpdateFetchedComplete ();
}
/**
 * This method returns the base SQL query used by the methods select and open.
 */
public static String getSQLBaseQuery () {
	return "SELECT T1.DEPTNO,                    T1.DEPTNAME,                    T1.MGRNO,                    T1.ADMRDEPT,                    T1.LOCATION           " + "FROM " + Department.getQualifier() + "DEPARTMENT " + "T1 ";
}
/**
 * Opens a cursor to allow a large number of DEPARTMENT rows to be fetched one at a time.
 */
public void open (String criteria) throws DAException {
	if (!_onBackground () && isAsynchronous ()) {
		_putOnBackgroundThread ("open(String)", new Object[] { criteria });
		return;
	}
	try {
		if (getCurrentDatastore() == null) throw new DAException ("NO_CONNECT_EXIST");
		if (isOpen()) close();

		if (criteria == null) criteria = "";
		_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + criteria);
		_setStmtOptions ();
		_rs = _stmt.executeQuery ();
		_map = new DepartmentMap ();
		_setOpen( true );
	} catch (SQLException sqle) {
		_dbclose ();
		throw new DAException ("OPEN_FAILED", sqle);
	} finally{
		_setBusy (false);
	}
	_managerSupport.fireOpenComplete ("open(String)");
}
/**
 * Returns the element.
 * In this case, the type of the element is Department.
 */
public Department element() {
	return (Department)_cachedObject;
}
/**
 * Returns the datastore that is currently being used (or that will be used) by this manager.
 * If this manager has its own datastore, just return this datastore.
 * Otherwise, check for a default datastore of Department.  Finally, use the application datastore.
 * @see #getObjectsDatastore
 * @see COM.ibm.ivj.eab.data.DatastoreJDBC
 * @return the current datastore
 */
public DatastoreJDBC getCurrentDatastore() {
	if (this.getObjectsDatastore() != null)
		return this.getObjectsDatastore();
	else if (Department.getDefaultDatastore() != null)
		return Department.getDefaultDatastore();
	else
		return DatastoreJDBC.getApplicationDatastore();
}
/**
 * Allows DataManagerCompleteListeners to be notified when actions
 * have been completed.
 */
ManagerCompleteSupport _getManagerSupport () {
	return _managerSupport;
}
/**
 * Set the datastore for this manager and all DataObjects managed by it. */
public void setObjectsDatastore(DatastoreJDBC newDS) {
	super.setObjectsDatastore(newDS);
	((Department)_cachedObject).setObjectsDatastore(newDS);
}
protected void _setBusy(boolean setting) {
	super._setBusy(setting);
}
public DepartmentManager(DatastoreJDBC newDS) {
	super(newDS);
}
/**
 * This method overrides the superclass method to return a DataObject of type Department,
 * using the datastore of this manager.
 * @return a Department.
 */
final protected DataAccessObject _newElement() {
	DataAccessObject newElement = newElement();
	((Department)newElement).setObjectsDatastore(getObjectsDatastore());
	return newElement;
}
}
