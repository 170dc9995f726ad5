/*
 * Runs a cursor over DEPARTMENT rows through a JDBC datastore and keeps a cached Department for
 * the current row. open and select both prepare the base SELECT plus a caller-supplied suffix, run
 * it and install a DepartmentMap to copy rows into Department objects. While the cursor is open
 * and a row is fetched, deleteFetched and updateFetched change that row by cursor name. When the
 * manager is asynchronous and not already on its background thread, each public operation queues
 * itself by signature string and returns. Otherwise it runs, clears the busy flag in a finally
 * block and fires its completion event only if no exception escaped.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DepartmentManager extends DAManager {
/**
 * Runs the named action, handing unknown ones to the superclass.
 */
public void _executeAction( String method, Object[] args ) throws Exception {
	// These strings must match the signatures that deleteFetched and updateFetched pass to
	// _putOnBackgroundThread; any other signature, such as "select(String)", goes to the
	// superclass.
	if(method.equals("deleteFetched()")){
		deleteFetched();
	}
	else if(method.equals("updateFetched()")){
		updateFetched();
	}
	else
	super._executeAction(method,args);
}
/**
 * @return COM.ibm.ivj.eab.data.DataAccessObject
 */
protected DataAccessObject newElement() {
	return new Department();
}

public DepartmentManager() {
	super();
}

protected void firePropertyChange(java.lang.String property, Object oldValue, Object newValue) {
	super.firePropertyChange(property,oldValue,newValue);
}

public void select(String whereAndGroup) throws DAException {

	if (!_onBackground() && isAsynchronous())
	   {
       _putOnBackgroundThread("select(String)", new Object[]{whereAndGroup});
       return;
       }
	try
		{
		DatastoreJDBC tds=getCurrentDatastore();
		if (tds == null )
			throw new DAException("NO_CONNECT_EXIST");
		// Selecting again while a cursor is open closes the earlier cursor first.
		if (isOpen() ) close();
		// A null suffix reads the whole table; a suffix such as "WHERE T1.DEPTNO = 'A00'" is
		// appended right after the trailing space of the base query.
		if (whereAndGroup==null) whereAndGroup="";

		// The suffix text goes into the SQL as is, with no parameter binding.
		_stmt = tds.getConnection().prepareStatement(getSQLBaseQuery()+whereAndGroup);

		_setStmtOptions();
		_rs = _stmt.executeQuery();
		_map= new DepartmentMap();

		_fillInternalSequence();
		
		}
	catch ( SQLException e)
		{
		throw new DAException("SELECT_FAILED",e);
		}
	finally
		{
		// Unlike open, select always calls _dbclose and never sets the open flag, so the rows must
		// already be read into the internal sequence before this runs.
		_dbclose();
		_setBusy(false);
		}
	// Reached only when the try block finished without an exception.
	_managerSupport.fireSelectComplete("select(String)");
	}
public void deleteFetched() throws DAException {

	if ( !(_onBackground()) && isAsynchronous()){
		_putOnBackgroundThread("deleteFetched()",null);
		return;
	}
	
	try {
	// A positioned delete needs both an open cursor and a current fetched row.
	if (!isOpen())	 throw new DAException("CURSOR_NOT_OPEN");
	if (!isFetched())	 throw new DAException("ROW_NOT_FETCHED");
	
	// Targets the row under the open result set's cursor, so it must run on the same connection
	// that open used.
	String delQuery = "DELETE FROM " +
		Department.getQualifier() + "DEPARTMENT WHERE CURRENT OF " + _rs.getCursorName();

	DatastoreJDBC tds=getCurrentDatastore();

	PreparedStatement otherStmt =
		tds.getConnection().prepareStatement(delQuery);
	// The inner finally closes the delete statement even when executeUpdate fails.
	try {
		otherStmt.executeUpdate();
	} finally {
		otherStmt.close();
	}
	}
	catch (java.sql.SQLException e){
		throw new DAException("ERROR_IN_METHOD",("deleteFetched() "),e);
	}
	finally {
        _setBusy(false);
	}
	// Runs only after a successful delete: no row is current any more and the cached element's
	// change flags are cleared.
	_setFetched(false);
	element().setModified(false);
	_managerSupport.fireDeleteFetchedComplete();
	
	}
public Department element() {
	return (Department)_cachedObject;
	}
/**
 * @exception DAException
 */
public void updateFetched() throws DAException {
	if (!_onBackground() && isAsynchronous()) {

		_putOnBackgroundThread("updateFetched()", null);

		return;

	}


	Department theCachedObject = element();

	try {

		if (!isOpen())

			throw new DAException("CURSOR_NOT_OPEN");

		if (!isFetched())

			throw new DAException("ROW_NOT_FETCHED");

		if (!theCachedObject.isModified())

			throw new DAException("NO_CHANGES_MADE");

		// The generated text depends on two flag arrays, getDataId().modified for deptno and
		// modified for the other four columns; the cursor name is appended directly to it next.
		String updCommand =

			Department.generator.genUpdateFetched(

				Department.getQualifier(),

				theCachedObject.getDataId().modified,

				theCachedObject.modified);

		updCommand += _rs.getCursorName();

		DatastoreJDBC tds = getCurrentDatastore();

		java.sql.PreparedStatement updStmt =

			tds.getConnection().prepareStatement(updCommand);

		try {

			// The parameter index advances only for changed columns, in the order deptno,
			// deptname, mgrno, admrdept, location; for example, if only deptname and location
			// changed, deptname is parameter 1 and location is 2.
			int argCount = 1;
	  
		if (theCachedObject.getDataId().modified[0])
		   {

			// A null or overlong value throws before executeUpdate, so nothing is written; the
			// finally blocks still close the statement and clear busy.
			if (theCachedObject.getDeptno() == null)

				throw new DAException("COLUMN_NOT_NULLABLE",("deptno"));

			 if (theCachedObject.getDeptno().length() > 3)

				throw new DAException("INVALID_LENGTH",("deptno"));

		   // Ok let's set this argument.
			updStmt.setObject(argCount++, theCachedObject.getDeptno(),java.sql.Types.CHAR);
		   }
	  

		if (theCachedObject.modified[0])
		   {

			if (theCachedObject.getDeptname() == null)

				throw new DAException("COLUMN_NOT_NULLABLE",("deptname"));

			 if (theCachedObject.getDeptname().length() > 29)

				throw new DAException("INVALID_LENGTH",("deptname"));

		   // Ok let's set this argument.
			updStmt.setObject(argCount++, theCachedObject.getDeptname(),java.sql.Types.VARCHAR);
		   }
	  

		if (theCachedObject.modified[1])
		   {

			// mgrno and location accept null and bind SQL NULL, unlike deptno, deptname and
			// admrdept.
			if (theCachedObject.getMgrno() == null) {
				updStmt.setNull(argCount++,java.sql.Types.CHAR);
			} else {

				 if (theCachedObject.getMgrno().length() > 6)

					throw new DAException("INVALID_LENGTH",("mgrno"));

				 // Ok let's set this argument.
				updStmt.setObject(argCount++, theCachedObject.getMgrno(),java.sql.Types.CHAR);
			}
		   }
	  

		if (theCachedObject.modified[2])
		   {

			if (theCachedObject.getAdmrdept() == null)

				throw new DAException("COLUMN_NOT_NULLABLE",("admrdept"));

			 if (theCachedObject.getAdmrdept().length() > 3)

				throw new DAException("INVALID_LENGTH",("admrdept"));

		   // Ok let's set this argument.
			updStmt.setObject(argCount++, theCachedObject.getAdmrdept(),java.sql.Types.CHAR);
		   }
	  

		if (theCachedObject.modified[3])
		   {

			if (theCachedObject.getLocation() == null) {
				updStmt.setNull(argCount++,java.sql.Types.CHAR);
			} else {

				 if (theCachedObject.getLocation().length() > 16)

					throw new DAException("INVALID_LENGTH",("location"));

				 // Ok let's set this argument.
				updStmt.setObject(argCount++, theCachedObject.getLocation(),java.sql.Types.CHAR);
			}
		   }
	  

		updStmt.executeUpdate();

		} finally {

		updStmt.close();

		}

	} catch (SQLException e) {

		throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);

	} finally {

		_setBusy(false);

	}

	// Change flags are cleared only after the update and the statement close both succeed.
	theCachedObject.setModified(false);

	_managerSupport.fireUpdateFetchedComplete();

}
/**
 * The select-list order matches the column indexes 1 to 5 that DepartmentMap reads, and the alias
 * T1 lets suffix clauses name these columns.
 */
public static java.lang.String getSQLBaseQuery() {

	String sql="SELECT T1.DEPTNO,                    "+
                   "T1.DEPTNAME,                    "+
                   "T1.MGRNO,                    "+
                   "T1.ADMRDEPT,                    "+
                   "T1.LOCATION           "+
              "FROM " + Department.getQualifier() + 
					  "DEPARTMENT T1 ";
					  
	return sql;
	}
/**
 * open keeps the result set live for positioned delete and update, sets the open flag, and calls
 * _dbclose only when the SQL fails.
 */
public void open(String whereAndGroup) throws DAException {

	if ( !_onBackground() && isAsynchronous())
	   {
	   _putOnBackgroundThread("open(String)", new Object[]{whereAndGroup});
	   return; 
	   }
		try{
		DatastoreJDBC tds=getCurrentDatastore();
		if (tds == null ){
			throw new DAException("NO_CONNECT_EXIST");
		}
		if (isOpen() ) {
			close();
		}
		if (whereAndGroup==null) {
			whereAndGroup="";
		}

		_stmt =
			tds.getConnection().prepareStatement(getSQLBaseQuery()+whereAndGroup);
		_setStmtOptions();
		_rs = _stmt.executeQuery();	 
		_map= new DepartmentMap();
		_setOpen(true);
	
		}
		catch (SQLException e){
		_dbclose();
		throw new DAException("OPEN_FAILED",e);
		}
		finally
		{
		_setBusy(false);
		}
	_managerSupport.fireOpenComplete("open(String)");
	}
/**
 * The manager's own datastore comes first, then the Department class default, then the application
 * datastore.
 */
public DatastoreJDBC getCurrentDatastore() {
	if (getObjectsDatastore() != null)
		{
			return getObjectsDatastore();
		}
	else
		{	
			if (Department.getDefaultDatastore() != null)
			return Department.getDefaultDatastore();
			
		}
	return DatastoreJDBC.getApplicationDatastore();
	}
ManagerCompleteSupport _getManagerSupport(){
	return super._managerSupport;
}
/**
 * The cached element gets the same datastore, so later element operations use the manager's
 * connection.
 */
public void setObjectsDatastore(DatastoreJDBC d){
	super.setObjectsDatastore(d);
	((Department)_cachedObject).setObjectsDatastore(d);
}
protected void _setBusy(boolean b) {
  super._setBusy(b);
}
public DepartmentManager(DatastoreJDBC d) {
	super(d);
}
/**
 * Each new element inherits the manager's current datastore.
 */
protected final DataAccessObject _newElement(){
	Department reg=(Department)newElement();
	reg.setObjectsDatastore(getObjectsDatastore());
return reg;
}
}
