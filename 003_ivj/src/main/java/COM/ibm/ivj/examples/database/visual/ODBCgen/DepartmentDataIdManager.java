package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * The Manager class for execution of SQL requests affecting DepartmentDataId objects.
 */

/**
 * Manager for all SQL operations on DataId objects.
 */
public class DepartmentDataIdManager extends DAManager {
	/**
	 * Action dispatcher method.
	 * @param action java.lang.String - action to dispatch
	 * @param args java.lang.Object[] - arguments for the action
	 */
	public void _executeAction(String action, Object[] args) throws Exception {
		// Only these two actions are handled here; the names must match the strings passed to
		// _putOnBackgroundThread in this class.
		if (action.equals("deleteFetched()")) {
			deleteFetched();
		} else if (action.equals("updateFetched()")) {
			updateFetched();
		} else {
			super._executeAction(action, args); // let parent have a crack at it
		}
	}
	/**
	 * Returns a reference to the manager cached object.
	 * @return COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDataId
	 */
	public DepartmentDataId element () {
		return (DepartmentDataId) super._cachedObject;
	}
	/**
	 * Constructs a new empty element for use by the manager.
	 * @return DataAccessObject -- a new empty element.
	 */
	protected DataAccessObject newElement () {
		return new DepartmentDataId ();
	}
	/**
	 * The <code>firePropertyChange()</code> method is a convenience method
	 * provided by PropertyChangeSupport objects. It fires a property
	 * change event out to all the listeners registered against a particular
	 * property.
	 *
	 * @param propName property name
	 * @param oldVal the old value of the property
	 * @param newVal the new value of the property
	 */
	protected void firePropertyChange (String propName, Object oldVal, Object newVal) {
		super.firePropertyChange (propName, oldVal, newVal);
	}
	/**
	 * The select method opens all the rows in a resultSet.  This method is synchronous if the isAsynchronous property is false,
	 * when asynchronous, it starts a thread that immediately returns.
	 * @param selectStatement - The criteria string that defines the rows to be returned.  This specification is in SQL or SQL-like language.
	 * There may also be bind-variables defined using the ? character.  These values must be set with the (protected)
	 * getRequestBuffer() method obtained after this method has been invoked.  The following is valid input for this select method: ", account WHERE "
	 */
	public void select (String selectStatement) throws DAException {
		// check to see if this request should be put on the background thread
		if ((!this._onBackground()) && this.isAsynchronous()) {
			// When asynchronous, the call is queued under its own signature and runs again on the
			// background thread, where _onBackground() is true and the request goes on to execute.
			Object[] args = { selectStatement };
			_putOnBackgroundThread("select(String)", args);
			return;
		}
		try {
			if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");
			// Closing first means an earlier cursor is released before _stmt and _rs are replaced.
			if (isOpen()) close(); // close the cursor if open
			// A null criteria string runs the base query alone and selects every row.
			if (selectStatement == null) selectStatement = "";
			// The criteria are appended as raw text after the base query, so they must begin with
			// valid SQL that may follow the FROM clause.
			_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + selectStatement);
			_setStmtOptions();
			_rs = _stmt.executeQuery();
			_map = new DepartmentDataIdMap();
			_fillInternalSequence();
		} catch (SQLException e) {
			throw new DAException("SELECT_FAILED", e);
		} finally {
			// _dbclose runs even when the query fails; the busy flag is also cleared so the
			// manager can accept new requests.
			_dbclose();
			_setBusy(false); // turn off busy flag in case of conversion exception
		}
		// The completion event fires only on success, because an exception leaves the method
		// before this line.
		_managerSupport.fireSelectComplete("select(String)");
	}
	/**
	 * Allows package access to the support - for the InternalSequence to notify changes
	 */
	ManagerCompleteSupport _getManagerSupport() {
		return _managerSupport;
	}
	/**
	 * DepartmentDataIdManager constructor comment.
	 */
	public DepartmentDataIdManager() {
		super();
	}
	/**
	 * Returns the current datastore for this DAObject
	 */
	public DatastoreJDBC getCurrentDatastore() {
		// Order of precedence: this object's datastore, then Department's default, then the
		// application-wide one.
		if (getObjectsDatastore() != null) {
			return getObjectsDatastore();
		} else if (Department.getDefaultDatastore() != null) {
			return Department.getDefaultDatastore();
		} else
			return DatastoreJDBC.getApplicationDatastore();
	}
	/**
	 * Delete the row associated with the current, fetched element.
	 */
	public void deleteFetched() throws DAException {
		// check to see if this request should be put on the background thread
		if ((!_onBackground()) && isAsynchronous()) {
			_putOnBackgroundThread("deleteFetched()", null);
			return;
		}
		try {
			if (!isOpen()) throw new DAException("CURSOR_NOT_OPEN");
			if (!isFetched()) throw new DAException("ROW_NOT_FETCHED");
			// This is a positioned delete on the open cursor, so it affects only the row fetched
			// last.
			PreparedStatement ps = getCurrentDatastore().getConnection().prepareStatement("DELETE FROM " + Department.getQualifier() + "DEPARTMENT WHERE CURRENT OF " + _rs.getCursorName());
			try {
				ps.executeUpdate();
			} finally {
				ps.close();
			}
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
		} finally {
			_setBusy(false);
		}
		// The row is gone, so nothing counts as fetched until the next fetch.
		_setFetched(false);
		element().setModified(false);
		_managerSupport.fireDeleteFetchedComplete();
	}
	/**
	 * Sets the busy state (outstanding select, update, delete not complete) of this manager.
	 * @param busy boolean
	 */
	protected void _setBusy(boolean busy) {
		super._setBusy(busy);
	}
	/**
	 * DepartmentDataIdManager constructor comment.
	 */
	public DepartmentDataIdManager(DatastoreJDBC db) {
		super(db);
	}
	/**
	 * Updates the current DataId element.  Changing an attribute value in the attached element marks that attribute as modified.
	 * This method uses a JDBC PreparedStatement to affect the changes and is positioned at the
	 * current row (where CURRENT OF cursor) in order to correctly work when performing operations while iterating a result set.
	 * @exception COM.ibm.ivj.eab.data.DAException
	 */
	public void updateFetched() throws DAException {
		// check to see if this request should be put on the background thread
		if ((!_onBackground()) && isAsynchronous()) {
			_putOnBackgroundThread("updateFetched()", null);
			return;
		}
		DepartmentDataId element = element();
		try {
			if (!isOpen()) throw new DAException("CURSOR_NOT_OPEN");
			if (!isFetched()) throw new DAException("ROW_NOT_FETCHED");
			// An unchanged element raises NO_CHANGES_MADE instead of running an empty UPDATE.
			if (!element.isModified()) throw new DAException("NO_CHANGES_MADE");
			PreparedStatement ps = getCurrentDatastore().getConnection().prepareStatement(Department.generator.genUpdateDataIdFetched(Department.getQualifier(), element.modified) + _rs.getCursorName());
			try {
			// The bind index moves forward only for modified columns, which matches the columns
			// the generated SET clause lists.
			int index = 1;
			// A deptno longer than 3 characters, for example "A0001", raises INVALID_LENGTH before
			// the statement runs; null is bound as SQL NULL.
			if (element.modified[0]) {
				if (element.getDeptno() == null)
					ps.setNull (index++, Types.CHAR);
				else if (element.getDeptno().length() <= 3)
					ps.setObject (index++, element.getDeptno(), Types.CHAR);
				else
					throw new DAException ("INVALID_LENGTH", "deptno");
			}
			ps.executeUpdate();
			} finally {
			ps.close();
			}
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
		} finally {
			_setBusy(false);
		}
		// The modified flags are cleared only after a successful update, so a failed update can be
		// retried.
		element.setModified(false);
		_managerSupport.fireUpdateFetchedComplete();
	}
	/**
	 * The utility method returns the base SQL select statement, to which selection criteria may be appended.
	 */
	public static String getSQLBaseQuery () {
		// Criteria passed to select or open are appended to this string, so it ends with the alias
		// T1 and a trailing space.
		return  "SELECT T1.DEPTNO           FROM " + Department.getQualifier() + "DEPARTMENT T1 ";
	}
	/**
	 * This open method allows the programmer to open a set of rows with an explicitly defined cursor.  This method is synchronous if the
	 * isAsynchronous property is false, when asynchronous, it starts a thread that immediately returns.
	 * @param selectStatement java.lang.String -- The criteria string that defines the rows to be returned.  This specification is in SQL or SQL-like language.
	 * There may also be bind-variables defined using the ? character.  These values must be set with the (protected)
	 * getRequestBuffer() method obtained after this method has been invoked.  The following is valid input for this select method: ", account WHERE "
	 */
	public void open (String selectStatement) throws DAException {
		// check to see if this request should be put on the background thread
		if ((!this._onBackground()) && this.isAsynchronous()) {
			Object[] args = { selectStatement };
			_putOnBackgroundThread("open(String)", args);
			return;
		}
		try {
			if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");
			if (isOpen()) close(); // close the cursor if open
			if (selectStatement == null) selectStatement = "";
			_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + selectStatement);
			_setStmtOptions();
			_rs = _stmt.executeQuery();
			_map = new DepartmentDataIdMap();
			// Unlike select, open leaves rows unread on the cursor so they can be fetched one at a
			// time and updated or deleted by position.
			_setOpen(true);
		} catch (SQLException e) {
			_dbclose();
			throw new DAException("OPEN_FAILED", e);
		} finally {
			_setBusy(false); // turn off busy flag in case of conversion exception
		}
		_managerSupport.fireOpenComplete("open(String)");
	}
}
