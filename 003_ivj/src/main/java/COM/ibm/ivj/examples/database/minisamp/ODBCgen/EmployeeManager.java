/*
 * Runs SQL against the EMPLOYEE table and manages the cursor and cached Employee for that work.
 * open and openEmpInDept leave a result set open and fire open-complete. select and
 * selectEmpInDept fill the internal sequence, always release database resources, and fire
 * select-complete. deleteFetched and updateFetched change the row under the open cursor through
 * WHERE CURRENT OF. When the manager is asynchronous and not already on its background thread,
 * each public operation queues itself under a signature string and returns. _executeAction then
 * maps that string back to the method. Every query starts from getSQLBaseQuery, and each operation
 * clears the busy flag in a finally block.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.Types;

public class EmployeeManager extends DAManager
{
/**
 * The strings here must match exactly the ones each method passes to _putOnBackgroundThread. Any
 * other signature, including open(String) and select(String), goes to the superclass.
 */
public void _executeAction(String pMethodName, Object[] pArgsList) throws java.lang.Exception
{
	if (pMethodName.equals( "deleteFetched()" ))
	{
		deleteFetched();
	}
	else
	if (pMethodName.equals( "updateFetched()" ))
	{
		updateFetched();
	}
	else
	if (pMethodName.equals( "openEmpInDept(String, String)" ))
	{
		// Arguments are read by position: department first, then condition.
		openEmpInDept((String)pArgsList[0], (String)pArgsList[1]);
	}
	else
	if (pMethodName.equals( "selectEmpInDept(String, String)" ))
	{
		selectEmpInDept((String)pArgsList[0], (String)pArgsList[1]);
	}
	else
	super._executeAction(pMethodName, pArgsList);
}
	public void openEmpInDept(String department, String condition) throws DAException
	{
		// Queuing returns at once with no result; the caller learns of completion only through the
		// fired event when the queued call runs.
		if ((!_onBackground()) && (isAsynchronous())) {
			_putOnBackgroundThread("openEmpInDept(String, String)", new Object[] {department, condition});
			return;
		}

		try {
			if (getCurrentDatastore() == null)
				throw new COM.ibm.ivj.eab.data.DAException("NO_CONNECT_EXIST");
			// Any previous cursor is closed first, because _stmt, _rs and _map are about to be
			// replaced.
			if (isOpen())
				close();

			// A null condition becomes empty so the concatenation does not append the text "null".
			// For example, department "D11" with condition "order by lastname" gives "...EMPLOYEE
			// T1 where workdept=? order by lastname".
			if (condition == null)
				condition = "";
			_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + "where workdept=? " + condition);
			if (department == null)
				throw new COM.ibm.ivj.eab.data.DAException("COLUMN_NOT_NULLABLE", "department");
			// The department binds as CHAR to the single placeholder in the prepared text.
			_stmt.setObject(1, department, Types.CHAR);
			_setStmtOptions();

			// Unlike selectEmpInDept, the result set stays open and _setOpen(true) marks the
			// cursor as usable by deleteFetched and updateFetched.
			_rs = _stmt.executeQuery();
			_map = new EmployeeMap();
			_setOpen(true);	
		} catch (java.sql.SQLException _e) 
		{
			// On SQL failure, the statement and result set are released before the error is
			// wrapped.
			_dbclose();
			throw new COM.ibm.ivj.eab.data.DAException("ERROR_IN_METHOD", "openEmpInDept(String, String) ", _e);

		} finally
		{
			_setBusy(false);	// the open is complete !
		}
		// This is reached only when no exception escaped, so listeners are told only of successful
		// opens.
		_managerSupport.fireOpenComplete("openEmpInDept(String, String)");
	}
/**
 * Returns the manager's cached current object; the cast assumes it was created as an Employee.
 */
public Employee element()
{
	return (Employee) _cachedObject;
}
protected void firePropertyChange(String propertyName, Object oldValue, Object newValue)
{
	super.firePropertyChange(propertyName, oldValue, newValue);
}
	/**
	 * Reads every row into the internal sequence and then closes the database resources in
	 * finally, so no cursor is left open and _setOpen is never called.
	 */
	public void select(String whereClause) throws DAException 
	{
		if ((!_onBackground()) && (isAsynchronous())) {
			_putOnBackgroundThread("select(String)", new Object[] { whereClause});
			return;
		}
		try {
			// Make sure we can connect to a database
			if (getCurrentDatastore() == null)
				throw new COM.ibm.ivj.eab.data.DAException("NO_CONNECT_EXIST");

			// See if the ResultSet is open | close it 
			if (isOpen())
				close();

			if (whereClause == null)
				whereClause = "";
			_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + whereClause);
			
			_setStmtOptions();
			
			_rs = _stmt.executeQuery();
			_map = new EmployeeMap();
			// This step must run before the finally block's _dbclose, which discards the result
			// set it reads.
			_fillInternalSequence();

		} catch (java.sql.SQLException _e) {
			throw new COM.ibm.ivj.eab.data.DAException("SELECT_FAILED", _e);
		} finally {
			// The close runs on success and failure alike, unlike open, which closes only when it
			// fails.
			_dbclose();
			_setBusy(false);
		}
			
		_managerSupport.fireSelectComplete("select(String)");
	}
protected DataAccessObject newElement()
{
	return new Employee();
}
	/**
	 * Combines the department filter of openEmpInDept with the load-then-close behaviour of
	 * select.
	 */
	public void selectEmpInDept(String department, String condition) throws DAException
	{
		if ((!_onBackground()) && (isAsynchronous())) {
			_putOnBackgroundThread("selectEmpInDept(String, String)", new Object[] {department, condition});
			return;
		}
		try {
			if (getCurrentDatastore() == null)
				throw new COM.ibm.ivj.eab.data.DAException("NO_CONNECT_EXIST");
			if (isOpen())
				close();

			if (condition == null)
				condition = "";
			_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + "where workdept=? " + condition);
			
			if (department == null)
				throw new COM.ibm.ivj.eab.data.DAException("COLUMN_NOT_NULLABLE", "department");
			_stmt.setObject(1, department, Types.CHAR);
		
			_setStmtOptions();
			
			_rs = _stmt.executeQuery();
			_map = new EmployeeMap();
			_fillInternalSequence();

		} catch (java.sql.SQLException _e) {
			throw new COM.ibm.ivj.eab.data.DAException("ERROR_IN_METHOD", "selectEmpInDept(String, String) ", _e);
		} finally {
			_dbclose();
			_setBusy(false);
		}
		_managerSupport.fireSelectComplete("selectEmpInDept(String, String)");
	}
public EmployeeManager() {
	super();
}
	/**
	 * Removes the row the cursor is on. It requires an open cursor and a fetched row; otherwise it
	 * throws before any SQL runs.
	 */
	public void deleteFetched() throws DAException 
	{
		if ((!_onBackground()) && (isAsynchronous())) {
			_putOnBackgroundThread("deleteFetched()", null);
			return;
		}
		try 
		{

			// Make sure we are on a current / valid row
			if (!isOpen())
				throw new COM.ibm.ivj.eab.data.DAException("CURSOR_NOT_OPEN");
			if (!isFetched())
				throw new COM.ibm.ivj.eab.data.DAException("ROW_NOT_FETCHED");

			// Delete the current row 
			StringBuffer _sqlBuf = new StringBuffer("DELETE FROM ");
			// The qualifier is concatenated directly before EMPLOYEE, so any separator must be
			// part of the qualifier itself. The statement ends with the result set's cursor name.
			_sqlBuf.append(Employee.getQualifier());
			_sqlBuf.append("EMPLOYEE WHERE CURRENT OF ");
			_sqlBuf.append(_rs.getCursorName());
			PreparedStatement _delStmt = getCurrentDatastore().getConnection().prepareStatement(_sqlBuf.toString());
			try {
				_delStmt.executeUpdate();
			} finally {
				// The delete statement is closed even if executeUpdate fails.
				_delStmt.close();
			}

		} 
		catch (java.sql.SQLException _e) 
		{
			throw new COM.ibm.ivj.eab.data.DAException("ERROR_IN_METHOD", "deleteFetched() ", _e);
		} 
		finally 
		{
			_setBusy(false);
		}
		// After a successful delete the row counts as not fetched, so calling again throws
		// ROW_NOT_FETCHED until another fetch.
		_setFetched(false);
		element().setModified(false);
		_managerSupport.fireDeleteFetchedComplete();
	}
	public void updateFetched() throws DAException 
	{
		if ((!_onBackground()) && (isAsynchronous())) {
			_putOnBackgroundThread("updateFetched()", null);
			return;
		}
		// The element is taken before the checks because its modified flags decide both the SQL
		// text and which values are bound.
		Employee _obj = element();
		try 
		{ 
			if (!isOpen())
				throw new COM.ibm.ivj.eab.data.DAException("CURSOR_NOT_OPEN");
			if (!isFetched())
				throw new COM.ibm.ivj.eab.data.DAException("ROW_NOT_FETCHED");
			if (!_obj.isModified())
				throw new COM.ibm.ivj.eab.data.DAException("NO_CHANGES_MADE");
			
			// The generator builds the SET list from the data-id flags and the attribute flags,
			// and the cursor name is appended after it. The bind order below must follow the
			// generator's column order.
			PreparedStatement _tempStmt = getCurrentDatastore().getConnection().prepareStatement(
					Employee.generator.genUpdateFetched(Employee.getQualifier(),_obj.getDataId().modified,_obj.modified) + _rs.getCursorName());
			try {
			
			// _index advances only for modified columns. If only lastname and salary changed,
			// lastname binds to 1 and salary to 2.
			int _index = 1;
			if (_obj.getDataId().modified[0] == true)  
			{
				if (_obj.getEmpno() == null)
					_tempStmt.setNull(_index++, Types.CHAR);
				else 
				{
		// Character values longer than the column width throw INVALID_LENGTH before execution; the
		// finally block still closes the statement.
		if (_obj.getEmpno().length()> 6)
			throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "empno");
	_tempStmt.setObject(_index++, _obj.getEmpno(), Types.CHAR);
				}
			}
			// _obj.modified covers only the non-id attributes, so it is shifted by one from the
			// form's indexes: modified[0] is firstnme and modified[12] is comm.
			if (_obj.modified[0] == true)  
			{
				if (_obj.getFirstnme() == null)
					_tempStmt.setNull(_index++, Types.CHAR);
				else 
				{
		if (_obj.getFirstnme().length()> 12)
			throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "firstnme");
	_tempStmt.setObject(_index++, _obj.getFirstnme(), Types.CHAR);
				}
			}
			if (_obj.modified[1] == true)  
			{
				if (_obj.getMidinit() == null)
					_tempStmt.setNull(_index++, Types.CHAR);
				else 
				{
		if (_obj.getMidinit().length()> 1)
			throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "midinit");
	_tempStmt.setObject(_index++, _obj.getMidinit(), Types.CHAR);
				}
			}
			if (_obj.modified[2] == true)  
			{
				if (_obj.getLastname() == null)
					_tempStmt.setNull(_index++, Types.CHAR);
				else 
				{
		if (_obj.getLastname().length()> 15)
			throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "lastname");
	_tempStmt.setObject(_index++, _obj.getLastname(), Types.CHAR);
				}
			}
			if (_obj.modified[3] == true)  
			{
				if (_obj.getWorkdept() == null)
					_tempStmt.setNull(_index++, Types.CHAR);
				else 
				{
		if (_obj.getWorkdept().length()> 3)
			throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "workdept");
	_tempStmt.setObject(_index++, _obj.getWorkdept(), Types.CHAR);
				}
			}
			if (_obj.modified[4] == true)  
			{
				if (_obj.getPhoneno() == null)
					_tempStmt.setNull(_index++, Types.CHAR);
				else 
				{
		if (_obj.getPhoneno().length()> 4)
			throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "phoneno");
	_tempStmt.setObject(_index++, _obj.getPhoneno(), Types.CHAR);
				}
			}
			if (_obj.modified[5] == true)  
			{
				if (_obj.getHiredate() == null)
					_tempStmt.setNull(_index++, Types.CHAR);
				else 
				{
		if (_obj.getHiredate().length()> 10)
			throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "hiredate");
	_tempStmt.setObject(_index++, _obj.getHiredate(), Types.CHAR);
				}
			}
			if (_obj.modified[6] == true)  
			{
				if (_obj.getJob() == null)
					_tempStmt.setNull(_index++, Types.CHAR);
				else 
				{
		if (_obj.getJob().length()> 8)
			throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "job");
	_tempStmt.setObject(_index++, _obj.getJob(), Types.CHAR);
				}
			}
			if (_obj.modified[7] == true)  
			{
				if (_obj.getEdlevel() == null)
					_tempStmt.setNull(_index++, Types.DECIMAL);
				else 
				{
	// Decimals have no length check and are bound with their own scale; for example, 52750.00
	// binds with scale 2.
	_tempStmt.setObject(_index++, _obj.getEdlevel(), Types.DECIMAL, _obj.getEdlevel().scale());
				}
			}
			if (_obj.modified[8] == true)  
			{
				if (_obj.getSex() == null)
					_tempStmt.setNull(_index++, Types.CHAR);
				else 
				{
		if (_obj.getSex().length()> 1)
			throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "sex");
	_tempStmt.setObject(_index++, _obj.getSex(), Types.CHAR);
				}
			}
			if (_obj.modified[9] == true)  
			{
				if (_obj.getBirthdate() == null)
					_tempStmt.setNull(_index++, Types.CHAR);
				else 
				{
		if (_obj.getBirthdate().length()> 10)
			throw new COM.ibm.ivj.eab.data.DAException("INVALID_LENGTH", "birthdate");
	_tempStmt.setObject(_index++, _obj.getBirthdate(), Types.CHAR);
				}
			}
			if (_obj.modified[10] == true)  
			{
				if (_obj.getSalary() == null)
					_tempStmt.setNull(_index++, Types.DECIMAL);
				else 
				{
	_tempStmt.setObject(_index++, _obj.getSalary(), Types.DECIMAL, _obj.getSalary().scale());
				}
			}
			if (_obj.modified[11] == true)  
			{
				if (_obj.getBonus() == null)
					_tempStmt.setNull(_index++, Types.DECIMAL);
				else 
				{
	_tempStmt.setObject(_index++, _obj.getBonus(), Types.DECIMAL, _obj.getBonus().scale());
				}
			}
			if (_obj.modified[12] == true)  
			{
				if (_obj.getComm() == null)
					_tempStmt.setNull(_index++, Types.DECIMAL);
				else 
				{
	_tempStmt.setObject(_index++, _obj.getComm(), Types.DECIMAL, _obj.getComm().scale());
				}
			}		
			_tempStmt.executeUpdate();
			} finally {
				_tempStmt.close();
			}
			
		} 
		catch (java.sql.SQLException _e) 
		{
			throw new COM.ibm.ivj.eab.data.DAException("ERROR_IN_METHOD", "updateFetched() ", _e);
		} 
		finally 
		{
			_setBusy(false);
		}
		// Modified flags are cleared only after a successful update, so a failed update can be
		// retried with the same changes.
		_obj.setModified(false);
		_managerSupport.fireUpdateFetchedComplete();
	}
/**
 * The trailing space after "EMPLOYEE T1" lets callers append a where clause directly. The column
 * order matches the form's attribute order, empno through comm.
 */
public static String getSQLBaseQuery()
{
	StringBuffer _buff = new StringBuffer("SELECT T1.EMPNO, ");
	_buff.append("                   T1.FIRSTNME, ");
	_buff.append("                   T1.MIDINIT, ");
	_buff.append("                   T1.LASTNAME, ");
	_buff.append("                   T1.WORKDEPT, ");
	_buff.append("                   T1.PHONENO, ");
	_buff.append("                   T1.HIREDATE, ");
	_buff.append("                   T1.JOB, ");
	_buff.append("                   T1.EDLEVEL, ");
	_buff.append("                   T1.SEX, ");
	_buff.append("                   T1.BIRTHDATE, ");
	_buff.append("                   T1.SALARY, ");
	_buff.append("                   T1.BONUS, ");
	_buff.append("                   T1.COMM ");
	_buff.append("          FROM ");
	_buff.append(Employee.getQualifier());
	_buff.append("EMPLOYEE T1 ");
	return _buff.toString();
}
	/**
	 * Same connection and cursor checks as select, but it keeps the result set open for fetching
	 * and releases resources only if the query fails.
	 */
	public void open(String whereClause) throws DAException 
	{
		if ((!_onBackground()) && (isAsynchronous())) {
			_putOnBackgroundThread("open(String)", new Object[] { whereClause});
			return;
		}
		try {
			// Make sure we can connect to a database
			if (getCurrentDatastore() == null)
				throw new COM.ibm.ivj.eab.data.DAException("NO_CONNECT_EXIST");

			// See if the ResultSet is open | close it 
			if (isOpen())
				close();

			if (whereClause == null)
				whereClause = "";

			_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + whereClause);
			
			_setStmtOptions();
			
			_rs = _stmt.executeQuery();
			_map = new EmployeeMap();
			_setOpen(true);

		} catch (java.sql.SQLException _e) {
			_dbclose();
			throw new COM.ibm.ivj.eab.data.DAException("OPEN_FAILED", _e);
		} finally {
			_setBusy(false);
		}
			
		_managerSupport.fireOpenComplete("open(String)");
	}
/**
 * The manager's own datastore is used first, then Employee's default, then the application-wide
 * datastore.
 */
public DatastoreJDBC getCurrentDatastore()
{
	if (getObjectsDatastore() != null)
		return getObjectsDatastore();
	else if (Employee.getDefaultDatastore() != null)
		return Employee.getDefaultDatastore();
	else
		return DatastoreJDBC.getApplicationDatastore();
}
ManagerCompleteSupport _getManagerSupport()
{
            return _managerSupport;
}
/**
 * The cached Employee is given the same datastore, so it and the manager resolve to one
 * connection.
 */
public void setObjectsDatastore( DatastoreJDBC pDatastore )
{
	super.setObjectsDatastore(pDatastore);
	((Employee)_cachedObject).setObjectsDatastore(pDatastore);
}
protected void _setBusy(boolean pBusy)
{
	super._setBusy(pBusy);
}
public EmployeeManager(DatastoreJDBC pDatastore) 
{
	super(pDatastore);
}
/**
 * Each element from the newElement factory is given this manager's datastore. Because this method
 * is final, subclasses customise creation only through newElement.
 */
protected final DataAccessObject _newElement()
{
	DataAccessObject _elem = newElement();
	((Employee) _elem).setObjectsDatastore(getObjectsDatastore());
	return _elem;
}
}
