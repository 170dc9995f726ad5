package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.Types;

public class EmployeeDataIdManager extends DAManager {
public void _executeAction(java.lang.String methodname, Object[] methodargs) throws java.lang.Exception {
	if (methodname.equals("deleteFetched()")) {
		deleteFetched();
	} else if (methodname.equals("updateFetched()")) {
		updateFetched();
	} else if (methodname.equals("openEmpInDept(String, String)")) {
		String param1 = (String) methodargs[0];
		String param2 = (String) methodargs[1];
		openEmpInDept(param1, param2);
	} else if (methodname.equals("selectEmpInDept(String, String)")) {
		String param1 = (String) methodargs[0];
		String param2 = (String) methodargs[1];
		selectEmpInDept(param1, param2);
	} else {
		super._executeAction(methodname, methodargs);
	}
}
public void openEmpInDept(String department, String sql) throws DAException {
	if (!_onBackground() && isAsynchronous()) {
			_putOnBackgroundThread("openEmpInDept(String, String)", new Object[]{department, sql});
			return;		
	}
	try {
	 	// Is a datastore set yet?  If not, cannot perform SQL
	 	if (getCurrentDatastore() == null)
			throw new DAException("NO_CONNECT_EXIST");	 		
	 	//does an existing connection exist?
	 	if (this.isOpen())
			this.close();		
		//(re)establish a fresh connection to the datastore, and set a prepared statement
		if (sql == null) sql = "";
		_stmt = getCurrentDatastore().getConnection().prepareStatement(EmployeeDataIdManager.getSQLBaseQuery() +  "where workdept=? " + sql);
		if (department == null )
			throw new DAException("COLUMN_NOT_NULLABLE","department");
		_stmt.setObject(1, department, Types.CHAR);
		this._setStmtOptions();
	    //issue the request and store the result
	    _rs = _stmt.executeQuery();
	    _map = new EmployeeDataIdMap();
	 	//indicate that the select completed successfully
	    _setOpen(true);
	} catch(java.sql.SQLException _e) {
	    _dbclose();
	    throw new DAException("ERROR_IN_METHOD", "openEmpInDept(String, String) ", _e);
	} finally {
		//housekeeping
		_setBusy(false);
	}
	// Raise the 'openComplete' event
	_managerSupport.fireOpenComplete("openEmpInDept(String, String)");
}
protected DataAccessObject newElement() { return (DataAccessObject) new EmployeeDataId(); } 
/**
 * Returns the item pointed to by getPosition() as a EmployeeDataId 
 */
public EmployeeDataId element() {
	return (EmployeeDataId) _cachedObject;
}
/**
 * Propagates property change event notifications to the superclass.
 */
protected void firePropertyChange(String prop, Object old, Object val) {
	super.firePropertyChange(prop, old, val);
}
public void select(String sql) throws DAException {
	if (!_onBackground() && isAsynchronous()) {
			_putOnBackgroundThread("select(String)", new Object[]{sql});
			return;		
	}
	try {
	 	// Is a datastore set yet?  If not, cannot perform SQL
	 	if (getCurrentDatastore() == null)
			throw new DAException("NO_CONNECT_EXIST");	 	
	 	//does an existing connection exist?
	 	if (this.isOpen())
			this.close();		
		//(re)establish a fresh connection to the datastore
		if (sql == null) sql = "";
		_stmt = getCurrentDatastore().getConnection().prepareStatement(EmployeeDataIdManager.getSQLBaseQuery() + sql);
		this._setStmtOptions();
	    //issue the request and store the result
	    _rs = _stmt.executeQuery();
	    _map = new EmployeeDataIdMap();
	 	//fill the internal sequence
	 	_fillInternalSequence();
	} catch(java.sql.SQLException _e) {
	    throw new DAException("SELECT_FAILED", _e);
	} finally {
			//dbclose cannot throw an exception
			_dbclose();
			// Housekeeping
			_setBusy(false);
	}
	_managerSupport.fireSelectComplete("select(String)");
}
public void selectEmpInDept(String department, String sql) throws DAException {
	if (!_onBackground() && isAsynchronous()) {
			_putOnBackgroundThread("selectEmpInDept(String, String)", new Object[]{department, sql});
			return;		
	}
	try{
	 	// Is a datastore set yet?  If not, cannot perform SQL
	 	if (getCurrentDatastore() == null)
			throw new DAException("NO_CONNECT_EXIST");	 	
	 	//does an existing connection exist?
	 	if (this.isOpen())
			this.close();		
		//(re)establish a fresh connection to the datastore
		if (sql == null) sql = "";
		_stmt = getCurrentDatastore().getConnection().prepareStatement(EmployeeDataIdManager.getSQLBaseQuery() +  "where workdept=? " + sql);
		if (department == null )
			throw new DAException("COLUMN_NOT_NULLABLE","department");
		_stmt.setObject(1, department, Types.CHAR);
		this._setStmtOptions();
	    //issue the request and store the result
	    _rs = _stmt.executeQuery();
	    _map = new EmployeeDataIdMap();
	 	//fill the internal sequence
	 	_fillInternalSequence();
	} catch(java.sql.SQLException _e) {
	    throw new DAException("ERROR_IN_METHOD", "selectEmpInDept(String, String) ", _e);
	} finally {
			//dbclose cannot throw an exception
			_dbclose();
			// Be sure to set the busy flag off
			_setBusy(false);
	}
	_managerSupport.fireSelectComplete("selectEmpInDept(String, String)");
}
public EmployeeDataIdManager() {
	super();
}
/**
 * Deletes the item from the database pointed to by getPosition()
 */
public void deleteFetched() throws DAException {
	if (!_onBackground() && isAsynchronous()) {
			_putOnBackgroundThread("deleteFetched()", null);
			return;		
	}
	try{
	 	//an updateable cursor must be open and in the "fetched" state
		if (!isOpen())
			throw new DAException( "CURSOR_NOT_OPEN");
		if (!isFetched())
			throw new DAException( "ROW_NOT_FETCHED");
		//generate the delete
		StringBuffer str = new StringBuffer();
		str.append("DELETE FROM ");
		str.append(Employee.getQualifier());
		str.append("EMPLOYEE WHERE CURRENT OF ");
		str.append(_rs.getCursorName());
	  	PreparedStatement stmt =
				  getCurrentDatastore().getConnection().prepareStatement(str.toString());
		//issue the delete
		try {
		    stmt.executeUpdate();
		} finally {
			stmt.close();
		}
	} catch(java.sql.SQLException _e) {
	    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", _e);
	} finally {
		_setBusy(false);
	}
	//force a refresh on the next navigation event
	this._setFetched(false);
	// Housekeeping--mark this object as being unmodified
	element().setModified(false);
	// Notify interested parties
	_managerSupport.fireDeleteFetchedComplete();
	return;
}
/**
 * Updates the item in the database pointed to by getPosition() from the item returned by <code>element</code>
 */
public void updateFetched() throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		  _putOnBackgroundThread("updateFetched()", null);
		  return;		
	}
	PreparedStatement stmt = null;
	//assign a local shortcut pointer to the current object
	EmployeeDataId _cur = element();	
	try{
	 	//an updateable cursor must be open and in the "fetched" state
		if (!isOpen())
			throw new DAException( "CURSOR_NOT_OPEN");
		if (!isFetched())
			throw new DAException( "ROW_NOT_FETCHED");
		//is the update necessary?
		if (!_cur.isModified())
			throw new DAException( "NO_CHANGES_MADE");
		//build the update string
	  	stmt =
			getCurrentDatastore().getConnection().prepareStatement(Employee.generator.genUpdateDataIdFetched(Employee.getQualifier(), _cur.modified) + _rs.getCursorName());
		//prepare the update statement with the data from _cur
		int count = 1;
		if( _cur.modified[0]   /*Is this column modified?*/ ){
			String obj = _cur.getEmpno();
			if (obj == null) stmt.setNull(count++, Types.CHAR);
			else {
				if (obj.length() > 6)
					throw new DAException("INVALID_LENGTH", "empno");
				stmt.setObject(count++, obj, Types.CHAR);
			}
		 }
		//issue the update!
		stmt.executeUpdate();
		stmt.close();
		stmt = null;
	} catch(java.sql.SQLException _e) {
	    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", _e);
	} finally {
		if (stmt != null) {
			try {
				stmt.close();
			} catch (java.sql.SQLException _closeEx) {
			}
		}
		_setBusy(false);
	}
	// Housekeeping--mark this object as being unmodified
	_cur.setModified(false);
	// Notify interested parties
	_managerSupport.fireUpdateFetchedComplete();
	return;
}
public static java.lang.String getSQLBaseQuery() {
	StringBuffer sb = new StringBuffer(100);
	sb.append("SELECT ");
	sb.append("T1.EMPNO           ");
	sb.append("FROM ");
	sb.append(Employee.getQualifier());
	sb.append("EMPLOYEE T1 ");
	return sb.toString();
}
public void open(String sql) throws DAException {
	if (!_onBackground() && isAsynchronous()) {
			_putOnBackgroundThread("open(String)", new Object[]{sql});
			return;		
	}
	try {
	 	// Is a datastore set yet?  If not, cannot perform SQL
	 	if (getCurrentDatastore() == null)
			throw new DAException("NO_CONNECT_EXIST");	 	
	 	//does an existing connection exist?
	 	if (this.isOpen())
			this.close();		
		//(re)establish a fresh connection to the datastore
		if (sql == null) sql = "";
		_stmt = getCurrentDatastore().getConnection().prepareStatement(EmployeeDataIdManager.getSQLBaseQuery() +  sql);
		this._setStmtOptions();
	    //issue the request and store the result
	    _rs = _stmt.executeQuery();
	    _map = new EmployeeDataIdMap();
	 	//indicate that the select completed successfully
	    _setOpen(true);
	} catch(java.sql.SQLException _e) {
	    _dbclose();
	    throw new DAException("OPEN_FAILED", _e);
	} finally {
		//housekeeping
		_setBusy(false);
	}
	// Raise the 'openComplete' event
	_managerSupport.fireOpenComplete("open(String)");
}
//dynamic part of get connection
public DatastoreJDBC getCurrentDatastore()
{
	//ask for getObjectsDatastore()
	if (this.getObjectsDatastore() != null)
		return this.getObjectsDatastore();
	//ask for the static default (set by application)
	if (Employee.getDefaultDatastore() != null)
		return Employee.getDefaultDatastore();
	//ask for global application datastore
	return DatastoreJDBC.getApplicationDatastore();
}
/**
 * Retrieves the associated ManagerCompleteSupport object
 */
ManagerCompleteSupport _getManagerSupport() {
	return _managerSupport;
}
/**
 * Housekeeping--mark the busy flag.
 */
protected void _setBusy(boolean b) {
	super._setBusy(b);
}
/**
 * Creates a new EmployeeDataIdManager instance with the given connection1 as
 * its datastore
 */
public EmployeeDataIdManager(DatastoreJDBC connection1) {
	super(connection1);
}
}
