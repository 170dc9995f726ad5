package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Instances of this class are managers which also know how to manage
 * database information about the DEPARTMENT table.
 */
public class  DepartmentManager extends DAManager {
	
	/**
	 * _executeAction(String, Object[]) method comment.
	 */
	public void _executeAction(String action, Object[] args) throws Exception {
		
		if (action.equals("deleteFetched()")) {
			deleteFetched();
			
		} else if (action.equals("updateFetched()")) {
			updateFetched();
		} else {
			super._executeAction(action, args);
		}
	}
	
	/**
	 * Creates a new element of the proper type.
	 */
	protected DataAccessObject newElement() {
		return new Department();
	}
	
	/**
	 * Creates a manager with the application default datastore.
	 */
	public DepartmentManager() {
		super();
	}
	
	protected void firePropertyChange(java.lang.String propertyName, Object oldValue, Object newValue) {
		super.firePropertyChange(propertyName, oldValue, newValue);
	}
	
	/**
	 * Selects a set of objects from the database.
	 * @param sqlSuffix  The SQL String used to qualify the query.  This String should
	 * start with the keyword <b><i>WHERE</b></i>
	 * @exception COM.ibm.ivj.eab.data.DAException If there is no datastore or the query fails.
	 */
	public void select(String sqlSuffix) throws DAException {
		if (!_onBackground() && isAsynchronous()) {
			_putOnBackgroundThread("select(String)", new Object[] {sqlSuffix});
			return;
		}
		try {
			//if Connection does not exist, error
			if (getCurrentDatastore() == null) {
				throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
			}
			
			//if Collection already opened, close it.
			if (isOpen()) {
				close();
			}
			
			if (sqlSuffix == null) {
				sqlSuffix = "";
			}
			
			//get a Prepared Statement
			_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery()+ sqlSuffix);
			_setStmtOptions();
			
			//execute the query
			_rs   = _stmt.executeQuery();
			
			//Produce an object to work with the resultset.
			_map  = new DepartmentMap();
			
			_fillInternalSequence();
		}
		
		catch (SQLException e) {
			
			throw new DAException("SELECT_FAILED", e);
		}
		finally {
			_dbclose();
			_setBusy(false);
		}
		_managerSupport.fireSelectComplete("select(String)");
	}
	
	/**
	 * Deletes the fetched DEPARTMENT row from the
	 * currently open cursor.
	 */
	public void deleteFetched() throws DAException {
		if (!_onBackground() && isAsynchronous()) {
			_putOnBackgroundThread("deleteFetched()", null);
			return;
		}
		PreparedStatement stmt = null;
		try {
			// No open cursor, throw exception.
			if (!isOpen()) {
				throw new DAException("CURSOR_NOT_OPEN"); //$NON-NLS-1$
			}
			
			//Currently not on a row, throw exception.
			if (!(isFetched())) {
				throw new DAException("ROW_NOT_FETCHED"); //$NON-NLS-1$
			}
			
			// Produce a prepared statement that deletes the row under the cursor
			stmt = getCurrentDatastore().getConnection().prepareStatement("DELETE FROM " + 
				Department.getQualifier()+        "DEPARTMENT "           + 
				"WHERE CURRENT OF "               + _rs.getCursorName());
			
			stmt.executeUpdate();
			
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e); //$NON-NLS-2$//$NON-NLS-1$
			} finally {
				if (stmt != null) {
					try {
						stmt.close();
					} catch (SQLException closeEx) {
					}
				}
				_setBusy(false);
			}
			_setFetched(false);
			element().setModified(false);
			_managerSupport.fireDeleteFetchedComplete();
	}
	
	/**
	 * Modifies the currently fetched table row in the database.
	 */
	public void updateFetched() throws DAException {
		if (!_onBackground() && isAsynchronous()) {
			_putOnBackgroundThread("updateFetched()", null);
			return;
		}
		Department data = element();
		PreparedStatement stmt = null;
		try {
			// No open cursor, throw exception.
			if (!isOpen()) {
				throw new DAException("CURSOR_NOT_OPEN"); //$NON-NLS-1$
			}
			
			//Currently not on a row, throw exception.
			if (!(isFetched())) {
				throw new DAException("ROW_NOT_FETCHED"); //$NON-NLS-1$
			}
			
			//Check for whether changes have been made.
			if (!data.isModified()) {
				throw new DAException("NO_CHANGES_MADE"); //$NON-NLS-1$
			}
			
			//Generate the prepared string
			String prepStr = Department.generator.genUpdateFetched(Department.getQualifier(),data.getDataId().modified,data.modified) + 
			_rs.getCursorName();
			stmt = getCurrentDatastore().getConnection().prepareStatement(prepStr);
			
			//------- Set columns in this update statement--------
			int i = 1;
			
			if (data.getDataId().modified[0]) {
				if (data.getDeptno()== null) 
					stmt.setNull(i++,java.sql.Types.CHAR);
				else if (data.getDeptno().length() > 3)
					throw new DAException("INVALID_LENGTH", "deptno"); //$NON-NLS-1$
				else 
					stmt.setObject(i++,data.getDeptno(),java.sql.Types.CHAR);
			}
			
			if (data.modified[0]) {
				if (data.getDeptname()== null) 
					stmt.setNull(i++,java.sql.Types.CHAR);
				else if (data.getDeptname().length() > 29)
					throw new DAException("INVALID_LENGTH", "deptname"); //$NON-NLS-1$
				else 
					stmt.setObject(i++,data.getDeptname(),java.sql.Types.CHAR);
			}
			
			if (data.modified[1]) {
				if (data.getMgrno()== null) 
					stmt.setNull(i++,java.sql.Types.CHAR);
				else if (data.getMgrno().length() > 6)
					throw new DAException("INVALID_LENGTH", "mgrno"); //$NON-NLS-1$
				else 
					stmt.setObject(i++,data.getMgrno(),java.sql.Types.CHAR);
			}
			
			if (data.modified[2]) {
				if (data.getAdmrdept()== null) 
					stmt.setNull(i++,java.sql.Types.CHAR);
				else if (data.getAdmrdept().length() > 3)
					throw new DAException("INVALID_LENGTH", "admrdept"); //$NON-NLS-1$
				else 
					stmt.setObject(i++,data.getAdmrdept(),java.sql.Types.CHAR);
			}
			
			if (data.modified[3]) {
				if (data.getLocation()== null) 
					stmt.setNull(i++,java.sql.Types.CHAR);
				else if (data.getLocation().length() > 16)
					throw new DAException("INVALID_LENGTH", "location"); //$NON-NLS-1$
				else 
					stmt.setObject(i++,data.getLocation(),java.sql.Types.CHAR);
			}
			
			
			//Execute the update and close the prepared statement.
			stmt.executeUpdate();
			stmt.close();
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e); //$NON-NLS-2$//$NON-NLS-1$
			} finally {
				if (stmt != null) {
					try {
						stmt.close();
					} catch (SQLException closeEx) {
					}
				}
				_setBusy(false);
			}
			data.setModified(false);
			_managerSupport.fireUpdateFetchedComplete();
	}
	
	/**
	 * Creates the base select statement for the DEPARTMENT table,
	 * prefixed with the Department qualifier.
	 * @return java.lang.String
	 */
	public static String getSQLBaseQuery() {
		return 
			"SELECT "+ 
			"T1.DEPTNO,                    " +
			"T1.DEPTNAME,                    " +
			"T1.MGRNO,                    " +
			"T1.ADMRDEPT,                    " +
			"T1.LOCATION           " +
			"FROM " +Department.getQualifier()+ "DEPARTMENT "+ 
			"T1 ";
	}
	
	/**
	 * Opens a new cursor from the database.  If the manager already
	 * has an open cursor, it will close it first.
	 * @param sqlSuffix  The SQL String used to qualify the query.  This String should
	 * start with the keyword <b><i>WHERE</b></i> and specifies the query the cursor
	 * will be returning from the database.
	 */
	public void open(String sqlSuffix) throws DAException {
		if (!_onBackground() && isAsynchronous()) {
			_putOnBackgroundThread("open(String)", new Object[] {sqlSuffix});
			return;
		}
		try {
			//if Connection does not exist, error
			if (getCurrentDatastore() == null) {
				throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
			}
			
			//if Collection already opened, close it.
			if (isOpen()) {
				close();
			}
			
			if (sqlSuffix == null) {
				sqlSuffix = "";
			}
			
			//get a Prepared Statement
			_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery()+ sqlSuffix);
			_setStmtOptions();
			
			//execute the query
			_rs   = _stmt.executeQuery();
			
			//Produce an object to work with the resultset.
			_map  = new DepartmentMap();
			_setOpen(true);
		}
		catch (SQLException e) {
			_dbclose();
			throw new DAException("OPEN_FAILED", e);
		}
		finally {
			_setBusy(false);
		}
		_managerSupport.fireOpenComplete("open(String)");
	}
	
	/**
	 * Returns the datastore to be used by this object.
	 * @return The manager's own datastore, else the Department default
	 * datastore, else the application datastore.
	 */
	public DatastoreJDBC getCurrentDatastore() {
		if (getObjectsDatastore() != null) {
			return getObjectsDatastore();
		} else

		if (Department.getDefaultDatastore() != null) {
			return Department.getDefaultDatastore();
			
		} else  {
			return DatastoreJDBC.getApplicationDatastore();
		}
	}
	
	/**
	 * Accessor method.
	 * @return Returns the DAManager's helper which manages internal action listeners.
	 */
	ManagerCompleteSupport _getManagerSupport() {
		return this._managerSupport;
	}
	
	/**
	 * Returns the current element as a Department.
	 */
	public Department element() {
		return (Department) _cachedObject;
	}
	
	/**
	 * Sets the datastore for the manager itself as well as
	 * the manager's element.
	 * @param aDatastore The new datastore
	 */
	public void setObjectsDatastore(DatastoreJDBC aDatastore) {
		super.setObjectsDatastore(aDatastore);
		((Department) _cachedObject).setObjectsDatastore(aDatastore);
	}
	
	/**
	 * Change the _busy attribute, and notify property change
	 * listeners.
	 * @param newBusy The new _busy.
	 */
	protected  void _setBusy(boolean newBusy) {
		super._setBusy(newBusy);
	}
	
	/**
	 * Creates a manager with the given datastore.
	 * @param store The datastore to use.
	 */
	public DepartmentManager(DatastoreJDBC store) {
		super(store);
	}
	
	/**
	 * A final implementation which delegates to newElement() and
	 * gives the new element this manager's datastore.
	 * @return DataAccessObject
	 */
	protected final DataAccessObject _newElement() {
		Department dao = (Department)newElement();
		dao.setObjectsDatastore(getObjectsDatastore());
		return dao;
	}
}
