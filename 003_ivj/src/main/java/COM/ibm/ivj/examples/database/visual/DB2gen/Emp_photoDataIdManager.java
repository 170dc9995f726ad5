package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Manager class for Emp_photoDataId objects.
 */
public class Emp_photoDataIdManager extends DAManager {
    /**
     * Dispatches an action queued for the background thread by its method signature.
     */
public void _executeAction(String methName, Object[] args) throws Exception {
    if (methName.equals("deleteFetched()")) {
        deleteFetched();
    }
    else
    if (methName.equals("updateFetched()")) {
        updateFetched();
    }
    else
    if (methName.equals("openListGifs(String)")) {
        openListGifs((String) args[0]);
    }
    else
    if (methName.equals("selectListGifs(String)")) {
        selectListGifs((String) args[0]);
    }
    else {
        super._executeAction(methName, args);
    }
}


    /**
     * DataAccessObject factory.
     * Creates new instance of Emp_photoDataId.
     * @return DataAccessObject The new Emp_photoDataId instance that was created.
     */
    protected DataAccessObject newElement() {
        return new Emp_photoDataId();
    }


    /**
     * Default constructor.
     */
    public Emp_photoDataIdManager() {
        super();
    }


    /**
     * Fires a PropertyChangeEvent to all registered listeners.
     * @param propertyName String - the name of the property
     * @param oldValue Object - the old value of the property
     * @param newValue Object - the new value of the property
     */
    @Override
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }


/**
 * Queries results from the database where clause passed in through the supplied String argument
 * and sets the internal ResultSet of the DAManager.
 * @param sqlSuffix String - This argument is appended to the end of the base select query.
 * @exception DAException - if no datastore is available or a SQLException occurs
 */
public void select(String sqlSuffix) throws DAException {
    
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("select(String)", new Object[] {sqlSuffix});
        return;
    }
    
    try {
        // Make sure we have a connection
        if (getCurrentDatastore() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        }
        
        // Make sure DAManager has not been opened
        if (isOpen()) {
            close(); // Allow a reselect to occur...close old cursor.
        }

        // If no where clause argument was passed, default to an empty string

        if (sqlSuffix == null) {
            sqlSuffix = "";
        }
    
        // Cache the PreparedStatement...and don't forget to apply any settings (e.g. QueryTimeoutLimit)
        _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + sqlSuffix);
        _setStmtOptions();
    
        // Now execute the query
        _rs = _stmt.executeQuery();
        _map = new Emp_photoDataIdMap();
        _fillInternalSequence();
    
    } catch (SQLException e) {
        throw new DAException("SELECT_FAILED", e);
    } finally {
        _dbclose();
        _setBusy(false);
    }
    
    // Notify listeners of select completion
    _managerSupport.fireSelectComplete("select(String)");
}


    /**
     * Deletes the currently fetched object.
     * @exception COM.ibm.ivj.eab.data.DAException - if a SQLException occurs or cursor is closed
     */
    public void deleteFetched() throws COM.ibm.ivj.eab.data.DAException {

        if (!_onBackground() && isAsynchronous()) {
            _putOnBackgroundThread("deleteFetched()", null);
            return;
        }
        
        try {
            
            // Check to see if closed
            if (!isOpen()) {
                throw new DAException("CURSOR_NOT_OPEN");
            }
        
            // Check to see if a row has been fetched yet
            if (!isFetched()) {
                throw new DAException("ROW_NOT_FETCHED");
            }

            PreparedStatement thisStatement;
            String sql = "DELETE FROM " + Emp_photo.getQualifier() + "EMP_PHOTO WHERE CURRENT OF "; 
            
            thisStatement = getCurrentDatastore().getConnection().prepareStatement(sql + _rs.getCursorName());
            try {
                thisStatement.executeUpdate();
            } finally {
                thisStatement.close();
            }

        } catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD","deleteFetched() ",e);
        } finally {
            _setBusy(false);
        }
        _setFetched(false); // Signify the row is no longer fetched
        element().setModified(false); // Must reset modified flag on element (in case of reuse)
        _managerSupport.fireDeleteFetchedComplete();
    }


/**
 * Queries the GIF photos ordered by empno and sets the internal ResultSet of the DAManager.
 * @param sqlSuffix String - This argument is appended to the end of the query.
 * @exception COM.ibm.ivj.eab.data.DAException - if no datastore is available or a SQLException occurs
 */
public void selectListGifs(String sqlSuffix) throws COM.ibm.ivj.eab.data.DAException {

    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("selectListGifs(String)", new Object[] {sqlSuffix});
        return;
    }

    try {
        // Make sure we have a connection
        if (getCurrentDatastore() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        }
        
        // Make sure DAManager has not been opened
        if (isOpen()) {
            close(); // Allow a reselect to occur...close old cursor
        }
    
        // If no suffix argument was passed, default to an empty string
        if (sqlSuffix == null) {
            sqlSuffix = "";
        }

        // Cache the PreparedStatement...and don't forget to apply any settings (e.g. QueryTimeoutLimit)
        _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + "where photo_format='gif' order by empno " + sqlSuffix);
        _setStmtOptions();
    
        // Now execute the query
        _rs = _stmt.executeQuery();
        _map = new Emp_photoDataIdMap();
        _fillInternalSequence();
    
    } catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD","selectListGifs(String) ",e);
    } finally {
        _dbclose();
        _setBusy(false);
    }
    
    // Notify listeners of select completion
    _managerSupport.fireSelectComplete("selectListGifs(String)");
}


/**
 * Accesses the current result set.
 * @return Emp_photoDataId - the current Emp_photoDataId object.
 */
public Emp_photoDataId element() {
    return (Emp_photoDataId) _cachedObject;
}


    /**
     * Updates the currently fetched object.
     * NOTE:  Fill updateable columns in an Emp_photoDataId object, send this message,
     * and this method will only update those columns in the result set.
     * @exception DAException - if a SQLException occurs or cursor is closed
     */
    public void updateFetched() throws COM.ibm.ivj.eab.data.DAException {

        if (!_onBackground() && isAsynchronous()) {
            _putOnBackgroundThread("updateFetched()", null);
            return;
        }

        Emp_photoDataId element = element();
        
        try {
            PreparedStatement thisStatement;
            int index = 1;
            
            // Check to see if closed
            if (!isOpen()) {
                throw new DAException("CURSOR_NOT_OPEN");
            }
        
            // Check to see if a row has been fetched yet
            if (!isFetched()) {
                throw new DAException("ROW_NOT_FETCHED");
            }
            
            // Have element check to see if anything changed
            if (!element.isModified()) {
                throw new DAException("NO_CHANGES_MADE");
            }

            thisStatement = getCurrentDatastore().getConnection().prepareStatement(
                Emp_photo.generator.genUpdateDataIdFetched(
                    Emp_photo.getQualifier(),
                    element.modified
                ) + _rs.getCursorName());
            try {

            if (element.modified[0]) {
                if (element.getEmpno() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE","empno");
                }
                else if (element.getEmpno().length() > 6) {
                    throw new DAException("INVALID_LENGTH","empno");
                }
                thisStatement.setObject(index++, element.getEmpno(), Types.CHAR);
            }

            if (element.modified[1]) {
                if (element.getPhoto_format() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE","photo_format");
                }
                else if (element.getPhoto_format().length() > 10) {
                    throw new DAException("INVALID_LENGTH","photo_format");
                }
                thisStatement.setObject(index++, element.getPhoto_format(), Types.VARCHAR);
            }
            
            // Our last act should be to execute the statement and close it...it goes out of scope anyways
            thisStatement.executeUpdate();
            } finally {
            thisStatement.close();
            }
        
        } catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD","updateFetched() ",e);
        } finally {
            _setBusy(false);
        }

        element.setModified(false); // Must reset modified flag on element
        _managerSupport.fireUpdateFetchedComplete();
        
    }


/**
 * Returns the the base select query. This base query is constant for the Emp_photoDataIdManager.
 * @return String
 */
public static String getSQLBaseQuery() {
    
    String queryString = "SELECT T1.EMPNO,                    T1.PHOTO_FORMAT           FROM ";
    queryString += Emp_photo.getQualifier() + "EMP_PHOTO T1 ";
    return queryString;
    
}


/**
 * Queries results from the database where clause passed in through the supplied String argument
 * and sets the internal ResultSet of the DAManager.
 * @exception COM.ibm.ivj.eab.data.DAException - if no datastore is available or a SQLException occurs
 */
public void open(String sqlSuffix) throws COM.ibm.ivj.eab.data.DAException {
    
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("open(String)", new Object[] {sqlSuffix});
        return;
    }
    
    try {
        // Make sure we have a connection
        if (getCurrentDatastore() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        }
        
        // Make sure DAManager has not been opened
        if (isOpen()) {
            close(); // Allow a reopen to occur....close old cursor
        }
    
        // If no where clause argument was passed, default to an empty string

        if (sqlSuffix == null) {
            sqlSuffix = "";
        }

        // Cache the PreparedStatement...and don't forget to apply any settings (e.g. QueryTimeoutLimit)
        _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + sqlSuffix);
        _setStmtOptions();

        // Now execute the query
        _rs = _stmt.executeQuery();
        _map = new Emp_photoDataIdMap();
        _setOpen(true);
    
    } catch (SQLException e) {
        _dbclose();
        throw new DAException("OPEN_FAILED", e);
    } finally {
        _setBusy(false);
    }
    
    // Notify listeners of open completion
    _managerSupport.fireOpenComplete("open(String)");
}


/**
 * Returns the current default Datastore used by the DAManager.
 * @return DatastoreJDBC
 */
public DatastoreJDBC getCurrentDatastore() {
    if (getObjectsDatastore() != null)
        return getObjectsDatastore();
    else if (Emp_photo.getDefaultDatastore() != null)
        return Emp_photo.getDefaultDatastore();
    else
        return DatastoreJDBC.getApplicationDatastore();
}


/**
 * Returns the manager's completion-event support.
 */
ManagerCompleteSupport _getManagerSupport() {
    return this._managerSupport;
}


/**
 * Sets whether the manager is busy.
 * @param b boolean
 */
protected void _setBusy(boolean b) {
    super._setBusy(b);
}


    /**
     * Constructs a new DAManager  for the given Datastore.
     * @param ds A Datastore.
     */
    public Emp_photoDataIdManager(DatastoreJDBC ds) {
        super(ds);
    }


/**
 * Opens a cursor over the GIF photos ordered by empno and sets the internal ResultSet of the DAManager.
 * @param sqlSuffix String - This argument is appended to the end of the query.
 * @exception DAException - if no datastore is available or a SQLException occurs
 */
public void openListGifs(String sqlSuffix) throws DAException {
    
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("openListGifs(String)", new Object[] {sqlSuffix});
        return;
    }
    
    try {
        // Make sure we have a connection
        if (getCurrentDatastore() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        }
        
        // Make sure DAManager has not been opened
        if (isOpen()) {
            close(); // Allow a reopen to occur....close old cursor
        }
    
        // If no suffix argument was passed, default to an empty string

        if (sqlSuffix == null) {
            sqlSuffix = "";
        }

        // Cache the PreparedStatement...and don't forget to apply any settings (e.g. QueryTimeoutLimit)
        _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + "where photo_format='gif' order by empno " + sqlSuffix);
        _setStmtOptions();

        // Now execute the query
        _rs = _stmt.executeQuery();
        _map = new Emp_photoDataIdMap();
        _setOpen(true);
    
    } catch (SQLException e) {
        _dbclose();
        throw new DAException("ERROR_IN_METHOD","openListGifs(String) ", e);
    } finally {
        _setBusy(false);
    }
    
    // Notify listeners of open completion
    _managerSupport.fireOpenComplete("openListGifs(String)");
}
}
