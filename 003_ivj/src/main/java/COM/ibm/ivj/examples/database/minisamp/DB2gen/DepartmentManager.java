package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;

/**
 * DAO Manager class for Department objects.
 */
public class DepartmentManager extends DAManager {
/**
 * Dispatches the manager's own actions, delegating the rest to the superclass.
 */
public void _executeAction(String methodDescriptor, Object[] parms) throws Exception {
  // Check for built-in mgt methods.
  if (methodDescriptor.equals("deleteFetched()")) {
    deleteFetched();
  }
  else if (methodDescriptor.equals("updateFetched()")) {
    updateFetched();
  }
  else super._executeAction(methodDescriptor, parms);
}
/**
 * Method to create and return a new object in the collection.
 *
 *   @returns COM.ibm.ivj.eab.data.DataAccessObject
 */
protected DataAccessObject newElement() {
    return new Department();
}
public DepartmentManager() {
  super();
}
protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * This method allows you to load a DepartmentManager with rows
 * from the DEPARTMENT table.  The method
 * retrieves the DEPARTMENT data based on the where clause received.
 *
 *   @param where java.lang.String
 */
public void select(java.lang.String where) throws DAException {
  if (_onBackground() == false && isAsynchronous()) {
    _putOnBackgroundThread("select(String)", new Object[] { where });
    return;
  }
  try {
    // Immediately return if no connection exists.
    if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");
    // If a cursor is already open on this statement, close it.
    if (isOpen()) close();
    // Set where clause to blank if necessary.
    if (where == null) where = "";
    _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + where);
    // Call method to set stmt options if defined.
    _setStmtOptions();
    // Issue the retrieval.
    _rs = _stmt.executeQuery();
    // Assign a map to the recordset.
    this._map = new DepartmentMap();
    // Fill the internal sequence.
    _fillInternalSequence();
  }
  catch (java.sql.SQLException sqle) {
    throw new DAException("SELECT_FAILED", sqle);
  }
  finally {
    _dbclose();
    _setBusy(false);
  }
  _managerSupport.fireSelectComplete("select(String)");
}
public Department element() {
  return (Department) _cachedObject;
}
/**
 * Deletes the currently fetched row.
 *
 * @exception DAException If an error occurs while deleting the data.
 */
public void deleteFetched() throws DAException {
  if (_onBackground() == false && isAsynchronous()) {
    _putOnBackgroundThread("deleteFetched()", null);
    return;
  }
  try {
    // Do not allow delete if cursor not open.
    if (!isOpen()) throw new DAException("CURSOR_NOT_OPEN");
    // Do not allow delete if not positioned on a row.
    if (!isFetched()) throw new DAException("ROW_NOT_FETCHED");
    String sqlStmt = "DELETE FROM " + Department.getQualifier() + "DEPARTMENT WHERE CURRENT OF " + _rs.getCursorName();
    PreparedStatement del = getCurrentDatastore().getConnection().prepareStatement(sqlStmt);
    try {
      del.executeUpdate();
    } finally {
      del.close();
    }
  }
  catch (java.sql.SQLException sqle) {
    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqle);
  }
  finally {
    _setBusy(false);
  }
  _setFetched(false);
  element().setModified(false);
  _managerSupport.fireDeleteFetchedComplete();
}
/**
 * Writes the changes of the currently fetched Department back to its row.
 *
 * @exception DAException If an error occurs updating the data.
 */
public void updateFetched() throws DAException {
  if (_onBackground() == false && isAsynchronous()) {
    _putOnBackgroundThread("updateFetched()", null);
    return;
  }
  Department changedRow = element();
  try {
    // Do not allow update if cursor not open.
    if (!isOpen()) throw new DAException("CURSOR_NOT_OPEN");
    // Do not allow update if not positioned on a row.
    if (!isFetched()) throw new DAException("ROW_NOT_FETCHED");
    // Do not allow update if nothing changed.
    if (!changedRow.isModified()) throw new DAException("NO_CHANGES_MADE");
    // Get the statement.
    PreparedStatement updt = getCurrentDatastore().getConnection().prepareStatement(Department.generator.genUpdateFetched(Department.getQualifier(), changedRow.getDataId().modified, changedRow.modified) + _rs.getCursorName());
    try {
    // LOAD THE STATEMENT.
    int parm = 1;
    // Bind the data id parm if modified.
    if (changedRow.getDataId().modified[0]) {
      if (changedRow.getDeptno() == null) throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
      else if (changedRow.getDeptno().length() > 3) throw new DAException("INVALID_LENGTH", "deptno");
      else updt.setObject(parm++, changedRow.getDeptno(), java.sql.Types.CHAR);
    }

    if (changedRow.modified[0]) {
      if (changedRow.getDeptname() == null) throw new DAException("COLUMN_NOT_NULLABLE", "deptname");
      else if (changedRow.getDeptname().length() > 29) throw new DAException("INVALID_LENGTH", "deptname");
      else updt.setObject(parm++, changedRow.getDeptname(), java.sql.Types.VARCHAR);
    }

    if (changedRow.modified[1]) {
      if (changedRow.getMgrno() == null) {
        updt.setNull(parm++, java.sql.Types.CHAR);
      }
      else if (changedRow.getMgrno().length() > 6) throw new DAException("INVALID_LENGTH", "mgrno");
      else updt.setObject(parm++, changedRow.getMgrno(), java.sql.Types.CHAR);
    }

    if (changedRow.modified[2]) {
      if (changedRow.getAdmrdept() == null) throw new DAException("COLUMN_NOT_NULLABLE", "admrdept");
      else if (changedRow.getAdmrdept().length() > 3) throw new DAException("INVALID_LENGTH", "admrdept");
      else updt.setObject(parm++, changedRow.getAdmrdept(), java.sql.Types.CHAR);
    }

    if (changedRow.modified[3]) {
      if (changedRow.getLocation() == null) {
        updt.setNull(parm++, java.sql.Types.CHAR);
      }
      else if (changedRow.getLocation().length() > 16) throw new DAException("INVALID_LENGTH", "location");
      else updt.setObject(parm++, changedRow.getLocation(), java.sql.Types.CHAR);
    }

    updt.executeUpdate();
    } finally {
      updt.close();
    }
  }
  catch (java.sql.SQLException sqle) {
    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqle);
  }
  finally {
    _setBusy(false);
  }
  changedRow.setModified(false);
  _managerSupport.fireUpdateFetchedComplete();
}
/**
 * This method allows you to get the base SELECT statement for the
 * rowset. This is useful for allowing you to add your own extra where
 * clauses if desired. The table name and column list are precomputed
 * for the table. The SELECT is qualified with table alias T1.
 *
 * @return The base query, fully qualified.
 */
public static java.lang.String getSQLBaseQuery() {
  return
    "SELECT T1.DEPTNO," +
    "                    T1.DEPTNAME," +
    "                    T1.MGRNO," +
    "                    T1.ADMRDEPT," +
    "                    T1.LOCATION " +
    "          FROM " +
    Department.getQualifier() +
    "DEPARTMENT T1 ";
}
/**
 * This method allows you to open a Cursor for the DEPARTMENT table.
 * This is useful if you want to do positional updates or deletes .
 *
 * @param where java.lang.String
 *
 * @exception DAException If an error occurs during the open.
 */
public void open(String where) throws DAException {
  if (_onBackground() == false && isAsynchronous()) {
    _putOnBackgroundThread("open(String)", new Object[] { where });
    return;
  }
  try {
    // Immediately return if no connection exists.
    if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");
    // If a cursor is already open on this statement, close it.
    if (isOpen()) close();
    // Set where clause to blank if necessary.
    if (where == null) where = "";
    // Prepare the statement for positioned updates and deletes.
    _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + where);
    // Call method to set stmt options if defined.
    _setStmtOptions();
    // Issue the retrieval.
    _rs = _stmt.executeQuery();
    // Assign a map to the recordset.
    this._map = new DepartmentMap();
    // Set the state as open.
    _setOpen(true);
  }
  catch (java.sql.SQLException sqle) {
    _dbclose();
    throw new DAException("OPEN_FAILED", sqle);
  }
  finally {
    _setBusy(false);
  }
  _managerSupport.fireOpenComplete("open(String)");
}
/**
 * Returns the Datastore of this manager, else the default Datastore of
 * Department, else the application Datastore.
 *
 * @returns COM.ibm.ivj.eab.data.DatastoreJDBC
 */
public DatastoreJDBC getCurrentDatastore() {
  if (getObjectsDatastore() != null) return getObjectsDatastore();
  else if (Department.getDefaultDatastore() != null) return Department.getDefaultDatastore();
  else return DatastoreJDBC.getApplicationDatastore();
}
ManagerCompleteSupport _getManagerSupport() { return _managerSupport; }
/**
 * Method for assigning a Datastore to the current instance
 * of DepartmentManager.
 * @param newObjectsDS COM.ibm.ivj.eab.data.DatastoreJDBC
 */
public void setObjectsDatastore(DatastoreJDBC newObjectsDS) {
  super.setObjectsDatastore(newObjectsDS);
  ((Department) _cachedObject).setObjectsDatastore(newObjectsDS);
}
protected void _setBusy(boolean busy) {
  super._setBusy(busy);
}
public DepartmentManager(DatastoreJDBC newObjectsDatastore) {
  super(newObjectsDatastore);
}
/**
 * Method to create and return a new object in the collection.
 *
 *   @returns COM.ibm.ivj.eab.data.DataAccessObject
 */
protected final DataAccessObject _newElement() {
    DataAccessObject dao = newElement();
    ((Department) dao).setObjectsDatastore(getObjectsDatastore());
    return dao;
}
}
