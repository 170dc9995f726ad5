/*
 * Runs queries on the EMPLOYEE table that select only the EMPNO column and turn each row into an
 * EmployeeDataId through EmployeeDataIdMap. The open methods leave a cursor open so rows can be
 * fetched one at a time and then changed or removed in place by updateFetched and deleteFetched,
 * which need an open cursor and a fetched row. The select methods read every row into the internal
 * sequence and then close the statement. In asynchronous mode each public operation queues its own
 * signature string and returns, and _executeAction maps that string back to the call. Every
 * operation clears the busy flag in a finally block and fires its completion event only after
 * success.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;

/** Manager for EmployeeDataId objects read from the EMPLOYEE table. */
public class EmployeeDataIdManager extends DAManager {

    /** Runs a queued action by its signature name. */
    public void _executeAction(String methodName, Object[] args) throws Exception {
        // Each string tested here must match exactly the one the method passes to
        // _putOnBackgroundThread; any signature not listed, such as "open(String)" or
        // "select(String)", goes to the superclass.
        if (methodName.equals("deleteFetched()")) {
            deleteFetched();
        } else if (methodName.equals("updateFetched()")) {
            updateFetched();
        } else if (methodName.equals("openEmpInDept(String, String)")) {
            openEmpInDept((String) args[0], (String) args[1]);
        } else if (methodName.equals("selectEmpInDept(String, String)")) {
            selectEmpInDept((String) args[0], (String) args[1]);
        } else {
            super._executeAction(methodName, args);
        }
    }

    protected void firePropertyChange(String property, Object oldValue, Object newValue) {
        super.firePropertyChange(property, oldValue, newValue);
    }

    public EmployeeDataIdManager() {
        super();
    }

    public EmployeeDataId element() {
        return (EmployeeDataId) _cachedObject;
    }

    public void deleteFetched() throws DAException {
        // When asynchronous and not already on the background thread, the call is queued with no
        // arguments and returns at once, so nothing below runs on the caller's thread.
        if (!_onBackground() && isAsynchronous()) {
            _putOnBackgroundThread("deleteFetched()", null);
            return;
        }
        try {
            if (!isOpen())
                throw new DAException("CURSOR_NOT_OPEN");
            if (!isFetched())
                throw new DAException("ROW_NOT_FETCHED");
            // WHERE CURRENT OF names the open result set's cursor, so the statement deletes the
            // row the cursor sits on rather than matching by key.
            String deleteString = "DELETE FROM " + Employee.getQualifier() + "EMPLOYEE WHERE CURRENT OF " + _rs.getCursorName();
            java.sql.PreparedStatement localPreparedStatement = getCurrentDatastore().getConnection().prepareStatement(deleteString);
            try {
                localPreparedStatement.executeUpdate();
            } finally {
                localPreparedStatement.close();
            }
        } catch (java.sql.SQLException localSqlException) {
            throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", localSqlException);
        } finally {
            _setBusy(false);
        }
        // Reached only when no exception was thrown, so a failed delete leaves the fetched flag
        // and the element's modified state as they were.
        _setFetched(false);
        element().setModified(false);
        _managerSupport.fireDeleteFetchedComplete();
    }

    public static String getSQLBaseQuery() {
        // Callers append their suffix right after the alias, so open("ORDER BY T1.EMPNO") runs
        // "SELECT T1.EMPNO ... FROM <qualifier>EMPLOYEE T1 ORDER BY T1.EMPNO".
        return "SELECT T1.EMPNO           FROM " + Employee.getQualifier() + "EMPLOYEE " + "T1 ";
    }

    public void open(String sqlSuffix) throws DAException {
        if (!_onBackground() && isAsynchronous()) {
            _putOnBackgroundThread("open(String)", new Object[] { sqlSuffix });
            return;
        }
        try {
            if (getCurrentDatastore() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            // Any earlier cursor is closed first, so _stmt and _rs always belong to the newest
            // query.
            if (isOpen())
                close();
            // A null suffix becomes empty, which runs the unfiltered base query.
            if (sqlSuffix == null)
                sqlSuffix = "";
            String sqlText = getSQLBaseQuery() + sqlSuffix;
            _stmt = getCurrentDatastore().getConnection().prepareStatement(sqlText);
            // Statement options are applied before executeQuery so that they take effect for this
            // result set.
            _setStmtOptions();
            _rs = _stmt.executeQuery();
            _map = new EmployeeDataIdMap();
            _setOpen(true);
        } catch (java.sql.SQLException localSqlException) {
            // On an SQL failure the statement and result set are released before the wrapped
            // exception is thrown, so the manager is not left half open.
            _dbclose();
            throw new DAException("OPEN_FAILED", localSqlException);
        } finally {
            _setBusy(false);
        }
        // Skipped when an exception is thrown, so listeners hear of the open only when the cursor
        // is ready.
        _managerSupport.fireOpenComplete("open(String)");
    }

    public void openEmpInDept(String department, String sqlSuffix) throws DAException {
        if (!_onBackground() && isAsynchronous()) {
            _putOnBackgroundThread("openEmpInDept(String, String)", new Object[] { department, sqlSuffix });
            return;
        }
        try {
            if (getCurrentDatastore() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            if (isOpen())
                close();
            if (sqlSuffix == null)
                sqlSuffix = "";
            // The department is bound as parameter 1 and any suffix follows the filter, so
            // openEmpInDept("A00", "order by empno") runs "... T1 where workdept=? order by empno"
            // with "A00" as the value.
            String sqlText = getSQLBaseQuery() + "where workdept=? " + sqlSuffix;
            _stmt = getCurrentDatastore().getConnection().prepareStatement(sqlText);
            // A null department is refused with a DAException, which is not an SQLException and so
            // passes the catch unwrapped; the finally block still clears the busy flag.
            if (department == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "department");
            _stmt.setObject(1, department, java.sql.Types.CHAR);
            _setStmtOptions();
            _rs = _stmt.executeQuery();
            _map = new EmployeeDataIdMap();
            _setOpen(true);
        } catch (java.sql.SQLException localSqlException) {
            _dbclose();
            throw new DAException("ERROR_IN_METHOD", "openEmpInDept(String, String) ", localSqlException);
        } finally {
            _setBusy(false);
        }
        _managerSupport.fireOpenComplete("openEmpInDept(String, String)");
    }

    public void select(String sqlSuffix) throws DAException {
        if (!_onBackground() && isAsynchronous()) {
            _putOnBackgroundThread("select(String)", new Object[] { sqlSuffix });
            return;
        }
        try {
            if (getCurrentDatastore() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            if (isOpen())
                close();
            if (sqlSuffix == null)
                sqlSuffix = "";
            String sqlText = getSQLBaseQuery() + sqlSuffix;
            _stmt = getCurrentDatastore().getConnection().prepareStatement(sqlText);
            _setStmtOptions();
            _rs = _stmt.executeQuery();
            _map = new EmployeeDataIdMap();
            // Unlike open, this never calls _setOpen(true), and the finally block below closes the
            // statement even on success, so no cursor stays open for the fetched-row methods.
            _fillInternalSequence();
        } catch (java.sql.SQLException localSqlException) {
            throw new DAException("SELECT_FAILED", localSqlException);
        } finally {
            _dbclose();
            _setBusy(false);
        }
        _managerSupport.fireSelectComplete("select(String)");
    }

    public void selectEmpInDept(String department, String sqlSuffix) throws DAException {
        if (!_onBackground() && isAsynchronous()) {
            _putOnBackgroundThread("selectEmpInDept(String, String)", new Object[] { department, sqlSuffix });
            return;
        }
        try {
            if (getCurrentDatastore() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            if (isOpen())
                close();
            if (sqlSuffix == null)
                sqlSuffix = "";
            String sqlText = getSQLBaseQuery() + "where workdept=? " + sqlSuffix;
            _stmt = getCurrentDatastore().getConnection().prepareStatement(sqlText);
            if (department == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "department");
            _stmt.setObject(1, department, java.sql.Types.CHAR);
            _setStmtOptions();
            _rs = _stmt.executeQuery();
            _map = new EmployeeDataIdMap();
            _fillInternalSequence();
        } catch (java.sql.SQLException localSqlException) {
            throw new DAException("ERROR_IN_METHOD", "selectEmpInDept(String, String) ", localSqlException);
        } finally {
            _dbclose();
            _setBusy(false);
        }
        _managerSupport.fireSelectComplete("selectEmpInDept(String, String)");
    }

    /**
     * Elements created by the base class are therefore EmployeeDataId objects, which is what
     * element() casts to.
     */
    protected DataAccessObject newElement() {
        return new EmployeeDataId();
    }

    public void updateFetched() throws DAException {
        if (!_onBackground() && isAsynchronous()) {
            _putOnBackgroundThread("updateFetched()", null);
            return;
        }
        // Taken before the try so that the same object is checked, bound and cleared of its
        // modified state at the end.
        EmployeeDataId cachedObject = element();
        try {
            if (!isOpen())
                throw new DAException("CURSOR_NOT_OPEN");
            if (!isFetched())
                throw new DAException("ROW_NOT_FETCHED");
            if (!cachedObject.isModified())
                throw new DAException("NO_CHANGES_MADE");
            // The generated UPDATE includes only the columns flagged in modified; the cursor name
            // appended next ties it to the current row.
            String updateText = Employee.generator.genUpdateDataIdFetched(Employee.getQualifier(), cachedObject.modified);
            updateText += _rs.getCursorName();
            java.sql.PreparedStatement localPreparedStatement = getCurrentDatastore().getConnection().prepareStatement(updateText);
            try {
                // ndx is the next placeholder number, and modified[ndx - 1] is the flag for empno,
                // the only column; with modified = {true} empno is bound at placeholder 1, and
                // with {false} nothing is bound.
                int ndx = 1;
                if (cachedObject.modified[ndx - 1]) {
                    if (cachedObject.getEmpno() == null) {
                        localPreparedStatement.setNull(ndx++, java.sql.Types.CHAR);
                    } else {
                        // A value longer than the six-character column, such as "1234567", is
                        // rejected before binding.
                        if (cachedObject.getEmpno().length() > 6)
                            throw new DAException("INVALID_LENGTH", "empno");
                        localPreparedStatement.setObject(ndx++, cachedObject.getEmpno(), java.sql.Types.CHAR);
                    }
                }
                localPreparedStatement.executeUpdate();
            } finally {
                localPreparedStatement.close();
            }
        } catch (java.sql.SQLException localSqlException) {
            throw new DAException("ERROR_IN_METHOD", "updateFetched() ", localSqlException);
        } finally {
            _setBusy(false);
        }
        // The modified flags are cleared only after the update succeeded, so a failed update can
        // be retried with the same changes.
        cachedObject.setModified(false);
        _managerSupport.fireUpdateFetchedComplete();
    }

    /**
     * Returns the manager's own datastore, else the Employee default, else the application datastore.
     */
    public COM.ibm.ivj.eab.data.DatastoreJDBC getCurrentDatastore() {
        // The first datastore found wins: the one set on this manager, then Employee's default,
        // then the application-wide one.
        if (getObjectsDatastore() != null)
            return getObjectsDatastore();
        if (Employee.getDefaultDatastore() != null)
            return Employee.getDefaultDatastore();
        return COM.ibm.ivj.eab.data.DatastoreJDBC.getApplicationDatastore();
    }

    /**
     * Package-private so that classes in this package can reach the completion-event support.
     */
    COM.ibm.ivj.eab.data.ManagerCompleteSupport _getManagerSupport() {
        return _managerSupport;
    }

    protected void _setBusy(boolean _aFlag) {
        super._setBusy(_aFlag);
    }

    /**
     * Creates a manager bound to the given datastore.
     */
    public EmployeeDataIdManager(COM.ibm.ivj.eab.data.DatastoreJDBC dsm) {
        super(dsm);
    }
}
