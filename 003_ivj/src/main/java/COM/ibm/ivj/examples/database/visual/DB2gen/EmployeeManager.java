package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DatastoreJDBC;

/**
 * This class encapsulates the DB2gen framework for data access to the EMPLOYEE database table.
 */
public class EmployeeManager extends COM.ibm.ivj.eab.data.DAManager {
  /**
   * This method extends the superclass behavior; it will perform backgrounded queries and connection actions.
   */
  public void _executeAction(String actionName, Object[] _args) throws Exception {
    if (actionName.equals("deleteFetched()"))
      deleteFetched();

    else
      if (actionName.equals("updateFetched()"))
        updateFetched();

      else
        if (actionName.equals("openEmpInDept(String, String)"))
          openEmpInDept((String) _args[0], (String) _args[1]);

        else
          if (actionName.equals("selectEmpInDept(String, String)"))
            selectEmpInDept((String) _args[0], (String) _args[1]);

          else
            super._executeAction(actionName, _args);
  }
  /*************************************************************************
   * Opens a cursor on the employees of the given department.
   * The second argument is appended after the "where workdept=?" predicate,
   * e.g. an ORDER BY clause; null means nothing is appended.
   ************************************************************************/
  public void openEmpInDept(String _s1, String _s2) throws COM.ibm.ivj.eab.data.DAException {
    if (!this._onBackground() && this.isAsynchronous()) {
      _putOnBackgroundThread("openEmpInDept(String, String)", new Object[] { _s1, _s2});
      return;
    }
    try {
      if (getCurrentDatastore() == null)
        throw new COM.ibm.ivj.eab.data.DAException("NO_CONNECT_EXIST");

      if (this.isOpen())
        this.close();

      if (_s2 == null)
        _s2 = "";

      _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + "where workdept=? " + _s2);

      { //Binding block (parameters)
        Object _bind;
        if (_s1 == null)
          throw new COM.ibm.ivj.eab.data.DAException("COLUMN_NOT_NULLABLE", "department");

        else
          if (_s1.length() > 3)
            throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "department");

          else
            _bind = _s1;

        _stmt.setObject(1, _bind, java.sql.Types.CHAR);

      } // end binding block

      this._setStmtOptions();
      _rs = _stmt.executeQuery();
      _map = new EmployeeMap();
      _setOpen(true);
    } catch (java.sql.SQLException _e) {
      this._dbclose();
      throw new COM.ibm.ivj.eab.data.DAException("ERROR_IN_METHOD", "openEmpInDept(String, String) ", _e);
    } finally {
      _setBusy(false);
    }
    _managerSupport.fireOpenComplete("openEmpInDept(String, String)");
  }
  /*************************************************************************
   * Creates a new Employee.
   *
   * Returns: A new instance of Employee.
   ************************************************************************/
  protected COM.ibm.ivj.eab.data.DataAccessObject newElement() {
    return new Employee();
  }
  protected void firePropertyChange(String arg1, Object arg2, Object arg3) {
    super.firePropertyChange(arg1, arg2, arg3);
  }
  /*************************************************************************
   * Reads all rows of the base query into the internal sequence.
   * The argument is appended to the base query, e.g. a WHERE or ORDER BY
   * clause; null means nothing is appended.
   ************************************************************************/
  public void select(String _s1) throws COM.ibm.ivj.eab.data.DAException {
    if (!this._onBackground() && this.isAsynchronous()) {
      _putOnBackgroundThread("select(String)", new Object[] { _s1});
      return;
    }
    try {
      if (getCurrentDatastore() == null)
        throw new COM.ibm.ivj.eab.data.DAException("NO_CONNECT_EXIST");

      if (this.isOpen())
        this.close();

      if (_s1 == null)
        _s1 = "";

      _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + _s1);

      this._setStmtOptions();
      _rs = _stmt.executeQuery();
      _map = new EmployeeMap();
      _fillInternalSequence();
    } catch (java.sql.SQLException _e) {
      throw new COM.ibm.ivj.eab.data.DAException("SELECT_FAILED", _e);
    } finally {
      this._dbclose();
      _setBusy(false);
    }
    _managerSupport.fireSelectComplete("select(String)");
  }
  /*************************************************************************
   * Reads the employees of the given department into the internal sequence.
   * The second argument is appended after the "where workdept=?" predicate,
   * e.g. an ORDER BY clause; null means nothing is appended.
   ************************************************************************/
  public void selectEmpInDept(String _s1, String _s2) throws COM.ibm.ivj.eab.data.DAException {
    if (!this._onBackground() && this.isAsynchronous()) {
      _putOnBackgroundThread("selectEmpInDept(String, String)", new Object[] { _s1, _s2});
      return;
    }
    try {
      if (getCurrentDatastore() == null)
        throw new COM.ibm.ivj.eab.data.DAException("NO_CONNECT_EXIST");

      if (this.isOpen())
        this.close();

      if (_s2 == null)
        _s2 = "";

      _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + "where workdept=? " + _s2);

      { //Binding block (parameters)
        Object _bind;
        if (_s1 == null)
          throw new COM.ibm.ivj.eab.data.DAException("COLUMN_NOT_NULLABLE", "department");

        else
          if (_s1.length() > 3)
            throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "department");

          else
            _bind = _s1;

        _stmt.setObject(1, _bind, java.sql.Types.CHAR);

      } // end binding block

      this._setStmtOptions();
      _rs = _stmt.executeQuery();
      _map = new EmployeeMap();
      _fillInternalSequence();
    } catch (java.sql.SQLException _e) {
      throw new COM.ibm.ivj.eab.data.DAException("ERROR_IN_METHOD", "selectEmpInDept(String, String) ", _e);
    } finally {
      this._dbclose();
      _setBusy(false);
    }
    _managerSupport.fireSelectComplete("selectEmpInDept(String, String)");
  }
  /**
   * Creates a new EmployeeManager, which can be used to access
   * the EMPLOYEE table.
   */
  public EmployeeManager() {
    super();
  }
  /*************************************************************************
   * Deletes the row which was last fetched.
   * 
   * Preconditions: The ResultSet must not be null, and the cursor must be on a row.
   ************************************************************************/
  public void deleteFetched() throws COM.ibm.ivj.eab.data.DAException {
    if (!this._onBackground() && this.isAsynchronous()) {
      _putOnBackgroundThread("deleteFetched()", null);
      return;
    }
    try {
      if (!isOpen())
        throw new COM.ibm.ivj.eab.data.DAException("CURSOR_NOT_OPEN");

      if (!isFetched())
        throw new COM.ibm.ivj.eab.data.DAException("ROW_NOT_FETCHED");

      String _updateFetchedStatement = "DELETE FROM " + Employee.getQualifier() + "EMPLOYEE WHERE CURRENT OF " + _rs.getCursorName();

      java.sql.PreparedStatement _uStmt = getCurrentDatastore().getConnection().prepareStatement(_updateFetchedStatement);

      try {
        _uStmt.executeUpdate();
      } finally {
        _uStmt.close();
      }

    } catch (java.sql.SQLException _SQLex) {
      throw new COM.ibm.ivj.eab.data.DAException("ERROR_IN_METHOD", "deleteFetched() ", _SQLex);
    } finally {
      _setBusy(false);
    }
    _setFetched(false);
    element().setModified(false);
    _managerSupport.fireDeleteFetchedComplete();
  }
  /*************************************************************************
   * Updates the row that was last fetched using the modified values of the cached Employee.
   * If the manager object is not fetched to a row, this method will return an error.
   *
   * Preconditions: The ResultSet must not be null, and the cursor must be on a row.
   ************************************************************************/
  public void updateFetched() throws COM.ibm.ivj.eab.data.DAException {
    if (!this._onBackground() && this.isAsynchronous()) {
      _putOnBackgroundThread("updateFetched()", null);
      return;
    }
    final Employee _toUse = element();
    try {
      if (!isOpen())
        throw new COM.ibm.ivj.eab.data.DAException("CURSOR_NOT_OPEN");

      if (!isFetched())
        throw new COM.ibm.ivj.eab.data.DAException("ROW_NOT_FETCHED");

      if (!_toUse.isModified())
        throw new COM.ibm.ivj.eab.data.DAException("NO_CHANGES_MADE");

      String _updateFetchedStatement = Employee.generator.genUpdateFetched(Employee.getQualifier(), _toUse.getDataId().modified, _toUse.modified);
      _updateFetchedStatement += _rs.getCursorName();

      java.sql.PreparedStatement _uStmt = getCurrentDatastore().getConnection().prepareStatement(_updateFetchedStatement);
      try {

      int _paramIndex = 1;

      if (_toUse.getDataId().modified[0]) {
        { //Binding block (parameters)
          Object _bind;
          if (_toUse.getEmpno() == null)
            throw new COM.ibm.ivj.eab.data.DAException("COLUMN_NOT_NULLABLE", "empno");

          else
            if (_toUse.getEmpno().length() > 6)
              throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "empno");

            else
              _bind = _toUse.getEmpno();
          _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.CHAR);
        } // end binding block
      }

      if (_toUse.modified[0]) {
        { //Binding block (parameters)
          Object _bind;
          if (_toUse.getFirstnme() == null)
            throw new COM.ibm.ivj.eab.data.DAException("COLUMN_NOT_NULLABLE", "firstnme");

          else
            if (_toUse.getFirstnme().length() > 12)
              throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "firstnme");

            else
              _bind = _toUse.getFirstnme();
          _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.VARCHAR);
        } // end binding block
      }

      if (_toUse.modified[1]) {
        { //Binding block (parameters)
          Object _bind;
          if (_toUse.getMidinit() == null)
            throw new COM.ibm.ivj.eab.data.DAException("COLUMN_NOT_NULLABLE", "midinit");

          else
            if (_toUse.getMidinit().length() > 1)
              throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "midinit");

            else
              _bind = _toUse.getMidinit();
          _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.CHAR);
        } // end binding block
      }

      if (_toUse.modified[2]) {
        { //Binding block (parameters)
          Object _bind;
          if (_toUse.getLastname() == null)
            throw new COM.ibm.ivj.eab.data.DAException("COLUMN_NOT_NULLABLE", "lastname");

          else
            if (_toUse.getLastname().length() > 15)
              throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "lastname");

            else
              _bind = _toUse.getLastname();
          _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.VARCHAR);
        } // end binding block
      }

      if (_toUse.modified[3]) {
        { //Binding block (parameters)
          Object _bind;
          if (_toUse.getWorkdept() == null) {
            _uStmt.setNull(_paramIndex++, java.sql.Types.CHAR);
          } else {
            if (_toUse.getWorkdept().length() > 3)
              throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "workdept");

            else
              _bind = _toUse.getWorkdept();
            _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.CHAR);
          }
        } // end binding block
      }

      if (_toUse.modified[4]) {
        { //Binding block (parameters)
          Object _bind;
          if (_toUse.getPhoneno() == null) {
            _uStmt.setNull(_paramIndex++, java.sql.Types.CHAR);
          } else {
            if (_toUse.getPhoneno().length() > 4)
              throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "phoneno");

            else
              _bind = _toUse.getPhoneno();
            _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.CHAR);
          }
        } // end binding block
      }

      if (_toUse.modified[5]) {
        { //Binding block (parameters)
          Object _bind;
          if (_toUse.getHiredate() == null) {
            _uStmt.setNull(_paramIndex++, java.sql.Types.DATE);
          } else {
            _bind = _toUse.getHiredate();
            _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.DATE);
          }
        } // end binding block
      }

      if (_toUse.modified[6]) {
        { //Binding block (parameters)
          Object _bind;
          if (_toUse.getJob() == null) {
            _uStmt.setNull(_paramIndex++, java.sql.Types.CHAR);
          } else {
            if (_toUse.getJob().length() > 8)
              throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "job");

            else
              _bind = _toUse.getJob();
            _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.CHAR);
          }
        } // end binding block
      }

      if (_toUse.modified[7]) {
        { //Binding block (parameters)
          Object _bind = new java.lang.Integer(_toUse.getEdlevel());
          _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.SMALLINT);
        } // end binding block
      }

      if (_toUse.modified[8]) {
        { //Binding block (parameters)
          Object _bind;
          if (_toUse.getSex() == null) {
            _uStmt.setNull(_paramIndex++, java.sql.Types.CHAR);
          } else {
            if (_toUse.getSex().length() > 1)
              throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "sex");

            else
              _bind = _toUse.getSex();
            _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.CHAR);
          }
        } // end binding block
      }

      if (_toUse.modified[9]) {
        { //Binding block (parameters)
          Object _bind;
          if (_toUse.getBirthdate() == null) {
            _uStmt.setNull(_paramIndex++, java.sql.Types.DATE);
          } else {
            _bind = _toUse.getBirthdate();
            _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.DATE);
          }
        } // end binding block
      }

      if (_toUse.modified[10]) {
        { //Binding block (parameters)
          Object _bind;
          if (_toUse.getSalary() == null) {
            _uStmt.setNull(_paramIndex++, java.sql.Types.DECIMAL);
          } else {
            _bind = _toUse.getSalary();
            _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.DECIMAL, _toUse.getSalary().scale());
          }
        } // end binding block
      }

      if (_toUse.modified[11]) {
        { //Binding block (parameters)
          Object _bind;
          if (_toUse.getBonus() == null) {
            _uStmt.setNull(_paramIndex++, java.sql.Types.DECIMAL);
          } else {
            _bind = _toUse.getBonus();
            _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.DECIMAL, _toUse.getBonus().scale());
          }
        } // end binding block
      }

      if (_toUse.modified[12]) {
        { //Binding block (parameters)
          Object _bind;
          if (_toUse.getComm() == null) {
            _uStmt.setNull(_paramIndex++, java.sql.Types.DECIMAL);
          } else {
            _bind = _toUse.getComm();
            _uStmt.setObject(_paramIndex++, _bind, java.sql.Types.DECIMAL, _toUse.getComm().scale());
          }
        } // end binding block
      }

      _uStmt.executeUpdate();
      } finally {
      _uStmt.close();
      }
    } catch (java.sql.SQLException _SQLex) {
      throw new COM.ibm.ivj.eab.data.DAException("ERROR_IN_METHOD", "updateFetched() ", _SQLex);
    } finally {
      _setBusy(false);
    }
    _toUse.setModified(false);
    _managerSupport.fireUpdateFetchedComplete();
  }
  /*************************************************************************
   * Gets the base part of the query string used by the open and select methods.
   *************************************************************************/
  public static String getSQLBaseQuery() {
    StringBuffer _statement = new StringBuffer();

    _statement.append("SELECT T1.EMPNO," + "                    T1.FIRSTNME," + "                    T1.MIDINIT," + "                    T1.LASTNAME," + "                    T1.WORKDEPT," + "                    T1.PHONENO," + "                    T1.HIREDATE," + "                    T1.JOB," + "                    T1.EDLEVEL," + "                    T1.SEX," + "                    T1.BIRTHDATE," + "                    T1.SALARY," + "                    T1.BONUS," + "                    T1.COMM          " + " FROM ");

    _statement.append(Employee.getQualifier());

    _statement.append("EMPLOYEE T1 ");

    return _statement.toString();
  }
  /*************************************************************************
   * Opens a row cursor on the base query.
   *
   * Parameters: Caller can append an optional clause, e.g. a WHERE or ORDER BY
   *     clause. If it is null, only the base query is used.
   *
   * Preconditions: A datastore must be available through getCurrentDatastore().
   ************************************************************************/
  public void open(String _s1) throws COM.ibm.ivj.eab.data.DAException {
    if (!this._onBackground() && this.isAsynchronous()) {
      _putOnBackgroundThread("open(String)", new Object[] { _s1});
      return;
    }
    try {
      if (getCurrentDatastore() == null)
        throw new COM.ibm.ivj.eab.data.DAException("NO_CONNECT_EXIST");

      if (this.isOpen())
        this.close();

      if (_s1 == null)
        _s1 = "";

      _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + _s1);

      this._setStmtOptions();
      _rs = _stmt.executeQuery();
      _map = new EmployeeMap();
      _setOpen(true);
    } catch (java.sql.SQLException _e) {
      this._dbclose();
      throw new COM.ibm.ivj.eab.data.DAException("OPEN_FAILED", _e);
    } finally {
      _setBusy(false);
    }
    _managerSupport.fireOpenComplete("open(String)");
  }
  /*************************************************************************
   * Returns a reference to the Employee which is last fetched into cachedObject.
   ************************************************************************/
  public Employee element() {
    return (Employee) _cachedObject;
  }
  /**
   * Gives package access to the manager's completion support.
   */
  COM.ibm.ivj.eab.data.ManagerCompleteSupport _getManagerSupport() {
    return _managerSupport;
  }
  /*************************************************************************
   * Returns the datastore to use: the manager's own one if set, otherwise
   * the default datastore of Employee, otherwise the application datastore.
   ************************************************************************/
  public DatastoreJDBC getCurrentDatastore() {
    if (getObjectsDatastore() != null)
      return getObjectsDatastore();

    if (Employee.getDefaultDatastore() != null)
      return Employee.getDefaultDatastore();

    return DatastoreJDBC.getApplicationDatastore();
  }
  /**
   * Sets the datastore on this manager and on its cached Employee.
   */
  public void setObjectsDatastore(DatastoreJDBC datastore) {
    super.setObjectsDatastore(datastore);
    ((Employee) _cachedObject).setObjectsDatastore(datastore);
  }
  protected void _setBusy(boolean newBusy) {
    super._setBusy(newBusy);
  }
  /**
   * Creates an EmployeeManager instance with a specific DatastoreJDBC on which to execute data access.
   */
  public EmployeeManager(DatastoreJDBC datastore) {
    super(datastore);
  }
  /**
   * Creates a new element that uses this manager's datastore.
   */
  final protected COM.ibm.ivj.eab.data.DataAccessObject _newElement() {
    COM.ibm.ivj.eab.data.DataAccessObject _toAdd = newElement();
    ((Employee) _toAdd).setObjectsDatastore(getObjectsDatastore());
    return _toAdd;
  }
}
