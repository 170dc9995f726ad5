package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Manager for Data Access adapter to database table EMPLOYEE.
 * @see Employee
 */

//===========================================================================
//  COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeManager
//===========================================================================
public class EmployeeManager extends DAManager
{

public void _executeAction(String methodSignature, Object[] args) throws Exception
{
    if (methodSignature.equals("deleteFetched()"))
    	deleteFetched();
    else if (methodSignature.equals("updateFetched()"))
    	updateFetched();
    else if (methodSignature.equals("openEmpInDept(String, String)"))
    	openEmpInDept((String)args[0],(String)args[1]);
    else if (methodSignature.equals("selectEmpInDept(String, String)"))
    	selectEmpInDept((String)args[0],(String)args[1]);
    else
    	super._executeAction(methodSignature, args);
}
/**
 * Opens this manager.
 * @param department the DEPARTMENT of type java.lang.String
 * @param sqlSuffix the suffix to append to the SQL
 * @exception COM.ibm.ivj.eab.data.DAException If there are problems during the open process.
 */

//===========================================================================
//                             openEmpInDept
//===========================================================================
public void openEmpInDept(String department, String sqlSuffix) throws DAException
{
    /* Process asynchronously */
    if (!(_onBackground()) && isAsynchronous())
    {
        _putOnBackgroundThread("openEmpInDept(String, String)", new Object[]{department,sqlSuffix});
        return;
    }
    
    try
    {
        if (getCurrentDatastore() == null)
            throw new DAException("NO_CONNECT_EXIST");
        
        if (isOpen())
            close();
        
        if (sqlSuffix == null)
        	sqlSuffix = "";
        
        _stmt = getCurrentDatastore().getConnection().prepareStatement(
                                              getSQLBaseQuery()+ 
"where workdept=? "+sqlSuffix); 
        /* Set statement parameters */
        if (department == null)
            throw new DAException ("COLUMN_NOT_NULLABLE", "department");
        if (department.length() > 3)
            throw new DAException ("INVALID_LENGTH",
	                                      "department");
        _stmt.setObject(1, department, Types.CHAR);
        _setStmtOptions();
        _rs = _stmt.executeQuery();
        _map = new EmployeeMap();
        _setOpen(true);
    }
    catch (SQLException e)
    {
        _dbclose();
        throw new DAException("ERROR_IN_METHOD", "openEmpInDept(String, String) ", e);
    }
    finally
    {
        _setBusy(false);
    }
    _managerSupport.fireOpenComplete("openEmpInDept(String, String)");
}
/**
 * Creates a new, empty Employee element.
 */
protected DataAccessObject newElement()
{
	return new Employee();
}
/**
 * Fires property change events, using the specified String as the name of the property
 * that has changed, and Object values as the old and new values of that property.
 * When this method is called through personalized setXxx methods in subclasses of their respective
 * DataAccess Manager classes, it enables PropertyChangeListeners that want to know about the these
 * changes to be notified via the propertyChange() callback method.
 * @param propertyName The name of the property
 * @param oldValue The object containing the old value of the property
 * @param newValue The object containing the new value of the property
 */

//============================================================================
//                          firePropertyChange()
//============================================================================
protected void firePropertyChange(String propertyName,Object oldValue,Object newValue)
{
    super.firePropertyChange(propertyName,oldValue,newValue);
}
/**
 * Open the DAManager with the given where clause and closes when selection is complete.
 * @param sqlSuffix appended to the SQL string.
 */

//===========================================================================
//                        select()
//===========================================================================
public void select(String sqlSuffix) throws DAException
{
    /* Process asynchronously */
    if (!(_onBackground()) && isAsynchronous())
    {
        _putOnBackgroundThread("select(String)", new Object[]{sqlSuffix});
        return;
    }
    
    try
    {
        if (getCurrentDatastore() == null)
            throw new DAException("NO_CONNECT_EXIST");
        
        if (isOpen())
            close();
        
        if (sqlSuffix == null)
        	sqlSuffix = "";
        
        _stmt = getCurrentDatastore().getConnection().prepareStatement(
                                              getSQLBaseQuery() + sqlSuffix); 
        _setStmtOptions();
        _rs = _stmt.executeQuery();
        _map = new EmployeeMap();
		_fillInternalSequence();
	
    }
    catch(SQLException e)
    {
        throw new DAException("SELECT_FAILED", e) ;
    }
    finally
    {
        _dbclose();
        _setBusy(false);
    }
    _managerSupport.fireSelectComplete("select(String)");
}
/**
 * Selects the employees of the given department and closes when selection is complete.
 * @param department java.lang.String
 * @param sqlSuffix java.lang.String
 * @exception COM.ibm.ivj.eab.data.DAException If there are problems during the selection.
 */

//===========================================================================
//                     selectEmpInDept
//===========================================================================
public void selectEmpInDept(String department, String sqlSuffix) throws DAException
{
    /* Process asynchronously */
    if (!(_onBackground()) && isAsynchronous())
    {
        _putOnBackgroundThread("selectEmpInDept(String, String)", new Object[]{department,sqlSuffix});
        return;
    }
    
    try
    {
        if (getCurrentDatastore() == null)
            throw new DAException("NO_CONNECT_EXIST");
        
        if (isOpen())
            close();
        
        if (sqlSuffix == null)
        	sqlSuffix = "";
        
        _stmt = getCurrentDatastore().getConnection().prepareStatement(
                                              getSQLBaseQuery()+ 
"where workdept=? "+sqlSuffix); 
        /* Set statement parameters */
        if (department == null)
            throw new DAException ("COLUMN_NOT_NULLABLE", "department");
        if (department.length() > 3)
            throw new DAException ("INVALID_LENGTH",
	                                      "department");
        _stmt.setObject(1, department, Types.CHAR);
        _setStmtOptions();
        _rs = _stmt.executeQuery();
        _map = new EmployeeMap();
		_fillInternalSequence();
	
    }
    catch (SQLException e)
    {
        throw new DAException("ERROR_IN_METHOD", "selectEmpInDept(String, String) ", e);
    }
    finally
    {
        _dbclose();
        _setBusy(false);
    }
    _managerSupport.fireSelectComplete("selectEmpInDept(String, String)");
}
/**
 * Constructor for EmployeeManager.
 */
public EmployeeManager() {
	super();
}
/**
 * Deletes the row that is currently fetched from the database.
 * @exception COM.ibm.ivj.eab.data.DAException If there are problems during the delete.
 */
//===========================================================================
//                           deleteFetched()
//===========================================================================
public void deleteFetched() throws DAException
{
    PreparedStatement _deleteStmt = null;
    /* Process asynchronously */
    if (!(_onBackground()) && isAsynchronous())
    {
        _putOnBackgroundThread("deleteFetched()", null);
        return;
    }
    
    try
    {
        if (!isOpen())
            throw new DAException("CURSOR_NOT_OPEN");
        
        if (!isFetched())
            throw new DAException("ROW_NOT_FETCHED");
        
        _deleteStmt = getCurrentDatastore().getConnection().prepareStatement("DELETE FROM " + Employee.getQualifier() + "EMPLOYEE WHERE CURRENT OF " + _rs.getCursorName());
        _deleteStmt.executeUpdate();
    }
    catch (SQLException e)
    {
        throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
    }
    finally
    {
        if (_deleteStmt != null)
            try { _deleteStmt.close(); } catch (SQLException ignore) { }
        _setBusy(false);
    }
    _setFetched(false);
    ((Employee)_cachedObject).setModified(false);
    _managerSupport.fireDeleteFetchedComplete();
}
/**
 * Return the select statement that this Manager is based on.
 * @return java.lang.String The SELECT statement without a WHERE clause.
 */

//===========================================================================
//                              getSQLBaseQuery()
//===========================================================================
public static String getSQLBaseQuery()
{
    return ("SELECT T1.EMPNO," +
                   "                    T1.FIRSTNME," +
                   "                    T1.MIDINIT," +
                   "                    T1.LASTNAME," +
                   "                    T1.WORKDEPT," +
                   "                    T1.PHONENO," +
                   "                    T1.HIREDATE," +
                   "                    T1.JOB," +
                   "                    T1.EDLEVEL," +
                   "                    T1.SEX," +
                   "                    T1.BIRTHDATE," +
                   "                    T1.SALARY," +
                   "                    T1.BONUS," +
                   "                    T1.COMM " +
                   "          FROM " + Employee.getQualifier() + "EMPLOYEE " + "T1 ");
}
/**
 * Opens this DAManager for Employee objects.
 * @exception COM.ibm.ivj.eab.data.DAException Contains any cause of error that occurs during the open operation.
 * @param sqlSuffix the suffix to appear after the SELECT statement
 */
//===========================================================================
//                             open
//===========================================================================
public void open(String sqlSuffix) throws DAException
{
    /* Process asynchronously */
    if (!(_onBackground()) && isAsynchronous())
    {
        _putOnBackgroundThread("open(String)", new Object[]{sqlSuffix});
        return;
    }
    
    try
    {
        if (getCurrentDatastore() == null)
            throw new DAException("NO_CONNECT_EXIST");
        
        if (isOpen())
            close();
        
        if (sqlSuffix == null)
        	sqlSuffix = "";
        
        _stmt = getCurrentDatastore().getConnection().prepareStatement(
                                              getSQLBaseQuery()+ 
sqlSuffix); 
        _setStmtOptions();
        _rs = _stmt.executeQuery();
        _map = new EmployeeMap();
        _setOpen(true);
    }
    catch (SQLException e)
    {
        _dbclose();
        throw new DAException("OPEN_FAILED", e);
    }
    finally
    {
        _setBusy(false);
    }
    _managerSupport.fireOpenComplete("open(String)");
}
/**
 * Return the current object element of this DAManager.
 * @return <CODE>Employee</CODE> that represents the current row .
 */

//===========================================================================
//                             element()
//===========================================================================
public Employee element()
{
    return(Employee)_cachedObject;
}
/**
 * Gets the Datastore that is 
 * currently associated with the DAManager.
 * @return the current associated Datastore is returned.
 */

//===========================================================================
//                         getCurrentDatastore
//===========================================================================
public DatastoreJDBC getCurrentDatastore()
{
    if (getObjectsDatastore() != null)
        return getObjectsDatastore();
    else if (Employee.getDefaultDatastore() != null)
        return Employee.getDefaultDatastore();
    else
        return DatastoreJDBC.getApplicationDatastore();
}
ManagerCompleteSupport _getManagerSupport() {
	return _managerSupport;
}
/**
 * Update the currently fetched row in the database.
 * @exception COM.ibm.ivj.eab.data.DAException Contains any cause of error that occurs during the updateFetched operation.
 * @param  none
 */

//===========================================================================
//                         updateFetched()
//===========================================================================
public void updateFetched() throws DAException
{
    PreparedStatement _updateStmt = null;
    /* Process asynchronously */
    if (!(_onBackground()) && isAsynchronous())
    {
        _putOnBackgroundThread("updateFetched()", null);
        return;
    }
    
    Employee eObj = element();    
    try
    {
        if (!isOpen())
            throw new DAException("CURSOR_NOT_OPEN");
        if (!isFetched())
            throw new DAException("ROW_NOT_FETCHED");
	if (!eObj.isModified())
            throw new DAException("NO_CHANGES_MADE");
 
        _updateStmt = getCurrentDatastore().getConnection().prepareStatement(
Employee.generator.genUpdateFetched(Employee.getQualifier(),eObj.getDataId().modified,eObj.modified)
            + _rs.getCursorName());
        int idx = 1;
        if(eObj.getDataId().modified[0])
        {
            if (eObj.getEmpno() == null)
                throw new DAException ("COLUMN_NOT_NULLABLE", "empno");
            if (eObj.getEmpno().length() > 6)
                throw new DAException ("INVALID_LENGTH",
		 	                                  "empno");
            _updateStmt.setObject(idx++, eObj.getEmpno(),Types.CHAR);
        }
        if(eObj.modified[0])
        {
            if (eObj.getFirstnme() == null)
                throw new DAException ("COLUMN_NOT_NULLABLE", "firstnme");
            if (eObj.getFirstnme().length() > 12)
                throw new DAException ("INVALID_LENGTH",
		 	                                  "firstnme");
            _updateStmt.setObject(idx++, eObj.getFirstnme(),Types.VARCHAR);
        }
        if(eObj.modified[1])
        {
            if (eObj.getMidinit() == null)
                throw new DAException ("COLUMN_NOT_NULLABLE", "midinit");
            if (eObj.getMidinit().length() > 1)
                throw new DAException ("INVALID_LENGTH",
		 	                                  "midinit");
            _updateStmt.setObject(idx++, eObj.getMidinit(),Types.CHAR);
        }
        if(eObj.modified[2])
        {
            if (eObj.getLastname() == null)
                throw new DAException ("COLUMN_NOT_NULLABLE", "lastname");
            if (eObj.getLastname().length() > 15)
                throw new DAException ("INVALID_LENGTH",
		 	                                  "lastname");
            _updateStmt.setObject(idx++, eObj.getLastname(),Types.VARCHAR);
        }
        if(eObj.modified[3])
        {
            if (eObj.getWorkdept() == null)
                _updateStmt.setNull(idx++, Types.CHAR);
            else
            {
                if (eObj.getWorkdept().length() > 3)
                    throw new DAException ("INVALID_LENGTH",
		 	                                  "workdept");
                _updateStmt.setObject(idx++, eObj.getWorkdept(),Types.CHAR);
            }
        }
        if(eObj.modified[4])
        {
            if (eObj.getPhoneno() == null)
                _updateStmt.setNull(idx++, Types.CHAR);
            else
            {
                if (eObj.getPhoneno().length() > 4)
                    throw new DAException ("INVALID_LENGTH",
		 	                                  "phoneno");
                _updateStmt.setObject(idx++, eObj.getPhoneno(),Types.CHAR);
            }
        }
        if(eObj.modified[5])
        {
            if (eObj.getHiredate() == null)
                _updateStmt.setNull(idx++, Types.DATE);
            else
                _updateStmt.setObject(idx++, eObj.getHiredate(),Types.DATE);
        }
        if(eObj.modified[6])
        {
            if (eObj.getJob() == null)
                _updateStmt.setNull(idx++, Types.CHAR);
            else
            {
                if (eObj.getJob().length() > 8)
                    throw new DAException ("INVALID_LENGTH",
		 	                                  "job");
                _updateStmt.setObject(idx++, eObj.getJob(),Types.CHAR);
            }
        }
        if(eObj.modified[7])
        {
            _updateStmt.setObject(idx++, new Integer(eObj.getEdlevel()), Types.SMALLINT);
        }
        if(eObj.modified[8])
        {
            if (eObj.getSex() == null)
                _updateStmt.setNull(idx++, Types.CHAR);
            else
            {
                if (eObj.getSex().length() > 1)
                    throw new DAException ("INVALID_LENGTH",
		 	                                  "sex");
                _updateStmt.setObject(idx++, eObj.getSex(),Types.CHAR);
            }
        }
        if(eObj.modified[9])
        {
            if (eObj.getBirthdate() == null)
                _updateStmt.setNull(idx++, Types.DATE);
            else
                _updateStmt.setObject(idx++, eObj.getBirthdate(),Types.DATE);
        }
        if(eObj.modified[10])
        {
            if (eObj.getSalary() == null)
                _updateStmt.setNull(idx++, Types.DECIMAL);
            else
                _updateStmt.setObject(idx++, eObj.getSalary(),Types.DECIMAL,eObj.getSalary().scale());
        }
        if(eObj.modified[11])
        {
            if (eObj.getBonus() == null)
                _updateStmt.setNull(idx++, Types.DECIMAL);
            else
                _updateStmt.setObject(idx++, eObj.getBonus(),Types.DECIMAL,eObj.getBonus().scale());
        }
        if(eObj.modified[12])
        {
            if (eObj.getComm() == null)
                _updateStmt.setNull(idx++, Types.DECIMAL);
            else
                _updateStmt.setObject(idx++, eObj.getComm(),Types.DECIMAL,eObj.getComm().scale());
        }
        _updateStmt.executeUpdate();
        _updateStmt.close();
    }
    catch (SQLException e)
    {
        throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
    }
    finally
    {
        if (_updateStmt != null)
            try { _updateStmt.close(); } catch (SQLException ignore) { }
        _setBusy(false);
    }
    eObj.setModified(false);
    _managerSupport.fireUpdateFetchedComplete();
}
/**
 * Set the <code>DatastoreJDBC</code> object from where the 
 * object will retrieve its data values from. This method will overwrite
 * the default <code>DatastoreJDBC</code>.
 * @param aDatastore COM.ibm.ivj.eab.data.DatastoreJDBC
 * @return none
 */

//===========================================================================
//                              set Datastore
//===========================================================================
public void setObjectsDatastore(DatastoreJDBC aDatastore)
{
    super.setObjectsDatastore(aDatastore);
    /* Need to set the reference in the Element to be the same Datastore as the Manager */
    ((Employee)super._cachedObject).setObjectsDatastore(aDatastore);
}
/**
 * This method sets the current state of the <code>Manager</code> to busy or not busy.
 * @param newBusy boolean - <code>true</code> if the <code>Manager</code> is busy,
 *                          <code>false</code> if it is not busy.
 */
protected void _setBusy(boolean newBusy) {
	super._setBusy(newBusy);
}
/**
 * Constructor for EmployeeManager.
 * @param newDatastore DatastoreJDBC
 */
public EmployeeManager(DatastoreJDBC newDatastore) {
	super(newDatastore);
}
/**
 * Creates a new element that uses the same Datastore as this manager.
 */
protected final DataAccessObject _newElement() {
	Employee newElement =(Employee)newElement(); 
	newElement.setObjectsDatastore(getObjectsDatastore());
	return newElement;
}
}
