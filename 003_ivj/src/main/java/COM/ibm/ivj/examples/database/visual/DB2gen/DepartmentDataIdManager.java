package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Reads rows from a result set and packages them as DepartmentDataId
 * objects.
 */
public class DepartmentDataIdManager extends DAManager {
  /**
   * Construct a DepartmentDataIdManager.
   */
  public DepartmentDataIdManager() {
    super();
  }


  /**
   * Construct a DepartmentDataIdManager that uses the datastore specified by the
   * argument.
   */
  public DepartmentDataIdManager(DatastoreJDBC newDatastore) {
    super(newDatastore);
  }

  /**
   * Do the database interaction necessary to do the arbitrary task specified 
   * by the argument.
   */
  public void _executeAction(String taskName, Object[] args) throws Exception {

    if (taskName.equals("deleteFetched()")) {
      deleteFetched();
    } else if (taskName.equals("updateFetched()")) {
      updateFetched();
    } else {
      super._executeAction(taskName, args);
    }
  }

  /**
   * Create a new DataAccessObject without adding it to this manager's internal
   * set of objects.
   */
  protected DataAccessObject newElement() {
    return new DepartmentDataId();
  }

  /**
   * Propagate changes to the listeners of this bean.
   */
  protected void firePropertyChange(java.lang.String name, java.lang.Object oldValue, java.lang.Object newValue) {
    super.firePropertyChange(name, oldValue, newValue);
  }

  /**
   * Populate this manager with DepartmentDataId objects constructed from the 
   * rows matching the where part supplied.
   */
  public void select(String wherePart) throws DAException {
    if (!_onBackground() && isAsynchronous()) {
      _putOnBackgroundThread("select(String)", new Object[] {wherePart});
      return;
    }

    try {
      if (getCurrentDatastore() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }

      if (isOpen()) {
        close();
      }

      if (wherePart == null) {
        wherePart = "";
      }

      String sql = getSQLBaseQuery() + wherePart;
      Connection connection = getCurrentDatastore().getConnection();

      _stmt = connection.prepareStatement(sql);
      _setStmtOptions();
      _rs = _stmt.executeQuery();

      _map = new DepartmentDataIdMap();
      _fillInternalSequence();

    } catch (SQLException e) {
      throw new DAException("SELECT_FAILED", e);
    } finally {
      _dbclose();
      _setBusy(false);
    }

    _managerSupport.fireSelectComplete("select(String)");
  }

  /**
   * Return the current element.
   */
  public DepartmentDataId element() {
    return (DepartmentDataId)_cachedObject;
  }

  /**
   *  Return the manager support.
   */
  ManagerCompleteSupport _getManagerSupport() {
    return _managerSupport;
  }


  /**
   * Return this manager's own datastore, else the Department default datastore,
   * else the application datastore.
   */
  public DatastoreJDBC getCurrentDatastore() {
    if (getObjectsDatastore() != null)
     return getObjectsDatastore();

    if (Department.getDefaultDatastore() != null)
     return Department.getDefaultDatastore();

    return DatastoreJDBC.getApplicationDatastore();
  }

  /**
   * Delete the row represented by the last fetched dataId (the current dataId) from the datastore table. The 
   * cursor must be open and the row fetched.
   */
  public void deleteFetched() throws DAException {
     if (!_onBackground() && isAsynchronous()) {
       _putOnBackgroundThread("deleteFetched()", null);
       return;
     }

   try {
      if (!isOpen())
         throw new DAException("CURSOR_NOT_OPEN");

      if (!isFetched())
         throw new DAException("ROW_NOT_FETCHED");

      // Use the connection that is associated with the Department datastore.
      String sql = "DELETE FROM " + Department.getQualifier() + "DEPARTMENT WHERE CURRENT OF " + _rs.getCursorName();
      Connection connection = getCurrentDatastore().getConnection();
      PreparedStatement deleteStmt = connection.prepareStatement(sql);
      try {
        deleteStmt.executeUpdate();
      } finally {
        deleteStmt.close();
      }
    } catch (SQLException e) {
      throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
    } finally {
      _setBusy(false);
    }
  _setFetched(false);
  element().setModified(false);
  _managerSupport.fireDeleteFetchedComplete();
  }

  /**
   * Set busy to the specified value.
   */
  protected void _setBusy(boolean newBusy) {
    super._setBusy(newBusy);
  }

  /**
   * Update the row represented by the last-fetched dataId (the current dataId) in 
   * the datastore table from the data object in the cursor (dataId object). The cursor
   * must be open and the row fetched.  All columns that compose the key field must have
   * non-null values before calling this method.  Only those data object attributes that have 
   * been modified will be used in the update statement. A new prepared statement is created and closed
   * on each call.
   */
  public void updateFetched() throws DAException {
    if (!_onBackground() && isAsynchronous()) {
      _putOnBackgroundThread("updateFetched()", null);
      return;
    }

    DepartmentDataId departmentDataId = element();
    try {
      if (!isOpen()) {
        throw new DAException("CURSOR_NOT_OPEN");
      }

      if (!isFetched()) {
        throw new DAException("ROW_NOT_FETCHED");
      }

      if (!departmentDataId.isModified()) {
        throw new DAException("NO_CHANGES_MADE");
      }

      String sql = null;
      // Get the syntactically correct SQL UPDATE CURRENT statement 
      sql = Department.generator.genUpdateDataIdFetched(Department.getQualifier(), departmentDataId.modified) +
      _rs.getCursorName();
      Connection connection = getCurrentDatastore().getConnection();
      PreparedStatement stmt = connection.prepareStatement(sql); 
      try {
      int i = 1;

      if (departmentDataId.modified[0]) {
          if (departmentDataId.getDeptno() == null)
             throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
          if (departmentDataId.getDeptno().length() > 3)
              throw new DAException("INVALID_LENGTH", "deptno");

          stmt.setObject(i++, departmentDataId.getDeptno(), java.sql.Types.CHAR);

      }

      stmt.executeUpdate();
      } finally {
        stmt.close();
      }
      } 
      catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
      }
      finally {
        _setBusy(false);
      }
      departmentDataId.setModified(false);
      _managerSupport.fireUpdateFetchedComplete();
  }

  /**
   * Provides the base query against which the text for the where part is concatenated
   * in order to formulate a valid SQL query statement.
   */
  public static String getSQLBaseQuery() {
    StringBuffer sql = new StringBuffer();
    sql.append("SELECT T1.DEPTNO           FROM ");
    sql.append(Department.getQualifier() + "DEPARTMENT T1 ");
    return sql.toString();
  }

  /**
   * Open the connection using the supplied where part and prepare to fetch.
   */
  public void open(String wherePart) throws DAException {
    if (!_onBackground() && isAsynchronous()) {
      _putOnBackgroundThread("open(String)", new Object[] {wherePart});
      return;
    }
    try {
      if (getCurrentDatastore() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }
      
      if (isOpen()) {
        close();
      }

      if (wherePart == null) {
        wherePart = "";
      }
      
      String sql = getSQLBaseQuery() + wherePart;
      Connection connection = getCurrentDatastore().getConnection();

      _stmt = connection.prepareStatement(sql);
      _setStmtOptions();      
      _rs = _stmt.executeQuery();
      _map = new DepartmentDataIdMap();
      _setOpen(true);

    } catch (SQLException e) {
      _dbclose();
      throw new DAException("OPEN_FAILED", e);
    } finally {
      _setBusy(false);
    }
    _managerSupport.fireOpenComplete("open(String)");
  }
}
