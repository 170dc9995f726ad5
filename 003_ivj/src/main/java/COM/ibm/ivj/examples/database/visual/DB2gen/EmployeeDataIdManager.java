/*
 * Runs queries over the EMPLOYEE table that return only EMPNO keys as EmployeeDataId objects, and
 * deletes or updates the row under the open cursor. On an asynchronous manager called off the
 * background thread, each operation queues its signature and arguments and returns; _executeAction
 * maps those signatures back to calls. The open variants leave a cursor open for fetching, while
 * the select variants fill the internal sequence and then call _dbclose. Each operation calls
 * _setBusy(false) in a finally block, and its completion event fires only on success.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

public class EmployeeDataIdManager extends DAManager {
/**
 * The signature strings must match those passed to _putOnBackgroundThread exactly; any other
 * signature, including those of open and select, goes to the superclass.
 */
public void _executeAction(String actionSignature, Object[] args) throws Exception {
	if (actionSignature.equals("deleteFetched()"))
		deleteFetched();
	else
		if (actionSignature.equals("updateFetched()"))
			updateFetched();
		else
			if (actionSignature.equals("openEmpInDept(String, String)"))
				openEmpInDept((String) args[0], (String) args[1]);
			else
				if (actionSignature.equals("selectEmpInDept(String, String)"))
					selectEmpInDept((String) args[0], (String) args[1]);
				else
					super._executeAction(actionSignature, args);

}
public void openEmpInDept(String argDepartment, String sqlSpecial) throws DAException {
	// On an asynchronous manager called off the background thread, the arguments are queued under
	// the signature that _executeAction dispatches, and the method returns at once.
	if (!_onBackground() && isAsynchronous()) {
		Object [] args = new Object [2];
		args[0] = argDepartment;
		args[1] = sqlSpecial;
		_putOnBackgroundThread( "openEmpInDept(String, String)", args);
		return;
	}

	try {
		if (getCurrentDatastore() == null)
			throw new DAException("NO_CONNECT_EXIST");


		if (isOpen()) {
			close();
		}

		if (sqlSpecial == null) sqlSpecial = "";
		// The caller's suffix follows the WHERE clause. For department D11 and suffix order by
		// empno, the text ends with where workdept=? order by empno.
		_stmt = getCurrentDatastore().getConnection().prepareStatement (getSQLBaseQuery() + "where workdept=? " + sqlSpecial);

		if (argDepartment == null)
			throw new DAException ("COLUMN_NOT_NULLABLE", "department");
		// The department is bound as CHAR and may hold at most 3 characters; a null or longer
		// value raises DAException before the query runs.
		if (argDepartment.length() > 3)
			throw new DAException ("INVALID_LENGTH", "department");
		_stmt.setObject (1, argDepartment, java.sql.Types.CHAR);


		_setStmtOptions ();

		_rs = _stmt.executeQuery ();

		_map = new EmployeeDataIdMap ();
		_setOpen (true);
	} catch (java.sql.SQLException e) {
			_dbclose();
			throw new DAException("ERROR_IN_METHOD", "openEmpInDept(String, String) ", e); 
	} finally
		{ _setBusy( false); }

 	// Reached only when the query succeeded; the cursor stays open for later fetches.
 	_getManagerSupport().fireOpenComplete("openEmpInDept(String, String)");
 }
/**
 * Creates a new instance of the DataAccessObject.
 * Typically used internally, invoked on all types of DAManagers.
 */
protected DataAccessObject newElement() {

	return new EmployeeDataId();
}
/**
 * Fires a PropertyChangeEvent to listeners.
 */
protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	super.firePropertyChange( propertyName, oldValue, newValue);
}
public void select(String sqlSpecial) throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		Object [] args = new Object [1];
		args[0] = sqlSpecial;
		_putOnBackgroundThread( "select(String)", args);
		return;
	}

	try {
		if (getCurrentDatastore() == null)
			throw new DAException("NO_CONNECT_EXIST");


		if (isOpen()) {
			close();
		}

		if (sqlSpecial == null) sqlSpecial = "";
		_stmt = getCurrentDatastore().getConnection().prepareStatement (getSQLBaseQuery() + sqlSpecial);

		_setStmtOptions ();
		_rs = _stmt.executeQuery ();
		_map = new EmployeeDataIdMap ();
		// Unlike open, this fills the internal sequence from _rs. The finally block then calls
		// _dbclose, and _setOpen is never called.
		_fillInternalSequence();
	} catch (java.sql.SQLException se) {
		throw new DAException( "SELECT_FAILED", se);
	}
	finally {
		_dbclose();
		_setBusy( false);
	}

	_getManagerSupport().fireSelectComplete("select(String)");
}
public void selectEmpInDept(String argDepartment, String sqlSpecial) throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		Object [] args = new Object [2];
		args[0] = argDepartment;
		args[1] = sqlSpecial;
		_putOnBackgroundThread( "selectEmpInDept(String, String)", args);
		return;
	}

	try {
		if (getCurrentDatastore() == null)
			throw new DAException("NO_CONNECT_EXIST");


		if (isOpen()) {
			close();
		}

		if (sqlSpecial == null) sqlSpecial = "";
		_stmt = getCurrentDatastore().getConnection().prepareStatement (getSQLBaseQuery() + "where workdept=? " + sqlSpecial);

		if (argDepartment == null)
			throw new DAException ("COLUMN_NOT_NULLABLE", "department");
		if (argDepartment.length() > 3)
			throw new DAException ("INVALID_LENGTH", "department");
		_stmt.setObject (1, argDepartment, java.sql.Types.CHAR);

		_setStmtOptions ();
		_rs = _stmt.executeQuery ();
		_map = new EmployeeDataIdMap ();
		_fillInternalSequence();
	} catch (java.sql.SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "selectEmpInDept(String, String) ", e); 
	} finally
		{ _dbclose();
		_setBusy( false); }

	_getManagerSupport().fireSelectComplete("selectEmpInDept(String, String)");
}public EmployeeDataIdManager() {
	super();
}
public void deleteFetched() throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread( "deleteFetched()", null);
		return;
	}

	try {
		if (!isOpen()) 
			throw new DAException( "CURSOR_NOT_OPEN");
		if (!isFetched())
			throw new DAException( "ROW_NOT_FETCHED");
		// A positioned delete: WHERE CURRENT OF the result set's cursor name targets the row just
		// fetched, which is why both the open and fetched checks come first.
		java.sql.PreparedStatement ds = getCurrentDatastore().getConnection().prepareStatement (
	"DELETE FROM " + Employee.getQualifier() + "EMPLOYEE WHERE CURRENT OF " + _rs.getCursorName());
		try { ds.executeUpdate (); } finally { ds.close (); }
	}
	catch (java.sql.SQLException se) {
		throw new DAException( "ERROR_IN_METHOD", "deleteFetched() ", se);
	}
	finally {_setBusy( false);}

	// Runs only after a successful delete; the fetched flag and the element's modified flags are
	// cleared.
	_setFetched( false);
	element().setModified(false);
	_getManagerSupport().fireDeleteFetchedComplete();
}
/**
 * Writes the modified empno of the row at the current cursor position.
 */
public void updateFetched() throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread( "updateFetched()", null);
		return;
	}

	EmployeeDataId modObject = element();

	try {
		// JDBC parameter index, starting at 1 and advanced once per bound column, so only modified
		// columns are bound, in order.
		int updateCount = 1;
		if (!isOpen()) 
			throw new DAException( "CURSOR_NOT_OPEN");
		if (!isFetched())
			throw new DAException( "ROW_NOT_FETCHED");
		// setModified(true) from setEmpno is what lets this pass; an element whose empno was never
		// set raises NO_CHANGES_MADE.
		if (!modObject.isModified())
			throw new DAException( "NO_CHANGES_MADE");
		
		java.sql.PreparedStatement s = 
			getCurrentDatastore().getConnection().prepareStatement (
				Employee.generator.genUpdateDataIdFetched(Employee.getQualifier(), modObject.modified) 
				+ _rs.getCursorName()
			);
		try {



	if (modObject.modified[0]) {
	if (modObject.getEmpno() == null)
		throw new DAException ("COLUMN_NOT_NULLABLE", "empno");
	// Empno must be non-null and at most 6 characters, the width the form declares.
	if (modObject.getEmpno().length() > 6)
		throw new DAException ("INVALID_LENGTH", "empno");
	s.setObject (updateCount++, modObject.getEmpno() , java.sql.Types.CHAR);
	 }


		s.executeUpdate();
		} finally {
		s.close();
		}
	}
	catch (java.sql.SQLException se) {
		throw new DAException( "ERROR_IN_METHOD", "updateFetched() ", se);
	}
	finally {
		_setBusy( false);
	}

	// Through EmployeeDataId.setModified(false), this also clears the per-column flags, so the
	// next update starts clean.
	modObject.setModified(false);
	_getManagerSupport().fireUpdateFetchedComplete();
}
public static String getSQLBaseQuery() {
	// The trailing space lets callers append a WHERE or ORDER BY clause directly; EMPNO comes back
	// as column 1, which EmployeeDataIdMap reads.
	return "SELECT T1.EMPNO           FROM " + Employee.getQualifier()+"EMPLOYEE T1 " ;
}

public void open(String sqlSpecial) throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		Object [] args = new Object [1];
		args[0] = sqlSpecial;
		_putOnBackgroundThread( "open(String)", args);
		return;
	}

	try {
		if (getCurrentDatastore() == null)
			throw new DAException("NO_CONNECT_EXIST");


		if (isOpen()) {
			close();
		}

		if (sqlSpecial == null) sqlSpecial = "";
		_stmt = getCurrentDatastore().getConnection().prepareStatement (getSQLBaseQuery() + sqlSpecial);

		_setStmtOptions ();

		_rs = _stmt.executeQuery ();


		_map = new EmployeeDataIdMap ();
		// Unlike select, this leaves the result set open and marks the manager open, so
		// deleteFetched and updateFetched can act on fetched rows.
		_setOpen (true);
	} catch (java.sql.SQLException se) {
		_dbclose();
		throw new DAException( "OPEN_FAILED", se);
	} 
	finally
		{ _setBusy( false); }

	_getManagerSupport().fireOpenComplete("open(String)");
}
public DatastoreJDBC getCurrentDatastore() {
	// Return the objects' datastore if it's not null...
	//
	if (getObjectsDatastore() != null)
		return getObjectsDatastore();

	// If the objects' datastore was null, then return
	// Employee's default datastore.
	//
	if (Employee.getDefaultDatastore() != null)
		return Employee.getDefaultDatastore();

	// If Employee's default datastore was also null,
	// return the application datastore as a last resort...
	//
	return DatastoreJDBC.getApplicationDatastore();
}
ManagerCompleteSupport _getManagerSupport() { return super._managerSupport; }
protected void _setBusy(boolean _busy) {
	super._setBusy( _busy);
}
public EmployeeDataIdManager(DatastoreJDBC argDatastore) {
	super( argDatastore);
}
/**
 * Returns the cached object that the cursor operations work on, cast to EmployeeDataId.
 */
public EmployeeDataId element() {
	return (EmployeeDataId) _cachedObject;
}
}
