package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class EmployeeManager extends DAManager {
public EmployeeManager() {
	super();
}
public EmployeeManager(DatastoreJDBC ds) {
	super(ds);
}
/**
 * Define the SQL "SELECT" statement used as a baseline for the string generated when the
 * the Manager populates itself.
 */
public static String getSQLBaseQuery() {
	return new StringBuffer().append( "SELECT T1.EMPNO," )
					.append( "                    T1.FIRSTNME," )
					.append( "                    T1.MIDINIT," )
					.append( "                    T1.LASTNAME," )
					.append( "                    T1.WORKDEPT," )
					.append( "                    T1.PHONENO," )
					.append( "                    T1.HIREDATE," )
					.append( "                    T1.JOB," )
					.append( "                    T1.EDLEVEL," )
					.append( "                    T1.SEX," )
					.append( "                    T1.BIRTHDATE," )
					.append( "                    T1.SALARY," )
					.append( "                    T1.BONUS," )
					.append( "                    T1.COMM           " )
					.append( "FROM " )
					.append( Employee.getQualifier() )
					.append( "EMPLOYEE T1 " )
					.toString();
}
/**
 * Runs the named action, as queued for the background thread.
 *
 * @param action java.lang.String
 * @param arguments java.lang.Object[]
 */
public void _executeAction(String action,
			      Object[] arguments
			     ) throws Exception  {
		     	  	     	  	     	  	 	 	 	 	     
     boolean match	 = false;
     
     if (action.equals("deleteFetched()")) {
	match	 = true;
	deleteFetched();
     } else if (action.equals("updateFetched()")) {
	match	 = true;
	updateFetched();
     } else if (action.equals("openEmpInDept(String, String)")) {
	match	 = true;
	openEmpInDept((String) arguments[0],(String) arguments[1]);
     } else if (action.equals("selectEmpInDept(String, String)")) {
	match	 = true;
	selectEmpInDept((String) arguments[0],(String) arguments[1]);
     }	 
     
     if (match	 == false)
	super._executeAction(action,arguments	);
     
     return;
  }
/**
 * This method deletes the current row from the table.	This operation is possible only if there is an open cursor and a fetched row.
 */
public void deleteFetched() 
	throws DAException {
	    	    	
	if (!_onBackground() && isAsynchronous() ) {
		_putOnBackgroundThread("deleteFetched()", null); 
		return;
	}
	
	try {
		if (!isOpen()) 
			throw new DAException("CURSOR_NOT_OPEN");
		if (!isFetched())
			throw new DAException("ROW_NOT_FETCHED");
	    	    	
		PreparedStatement stmtDelete = getCurrentDatastore().getConnection()
				     .prepareStatement( new StringBuffer()
				     			  .append ("DELETE FROM ")
				     			  .append (Employee.getQualifier())
				     			  .append ("EMPLOYEE WHERE CURRENT OF ")
				     			  .append( _rs.getCursorName() )
				     			  .toString()
				   		      )
				     ;
		try {
			stmtDelete.executeUpdate();
		} finally {
			stmtDelete.close();
		}
				     
	} catch ( SQLException e ) {
		throw new DAException( "ERROR_IN_METHOD", "deleteFetched() ", e );
	} finally { 
		_setBusy( false ); 
	}
	_setFetched( false );
	element().setModified(false);
	_managerSupport.fireDeleteFetchedComplete();
	    	    	
}
protected DataAccessObject newElement() {
	return new Employee();
}
protected void firePropertyChange(java.lang.String propertyName, java.lang.Object oldValue, java.lang.Object newValue) {
	super.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Populate and open the manager, but do not fetch any row.
 */
public void open(String aSQLCriteria) 
	throws DAException {
	    	    	
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("open(String)", new Object[] {aSQLCriteria});
		return;
	 }
	    	    	
	try{
		if (getCurrentDatastore() == null)
			throw new DAException("NO_CONNECT_EXIST");
		if (isOpen())
			 close();
	    		     
		String actualSQLCriteria = (aSQLCriteria == null) ? "" : aSQLCriteria;
		    	    	
		_stmt = getCurrentDatastore().getConnection().
				prepareStatement( new StringBuffer()
							.append( getSQLBaseQuery() )
							.append( actualSQLCriteria )
							.toString()
						 );
		_setStmtOptions();
		_rs = _stmt.executeQuery();
		_map = new EmployeeMap();	//Create a new map object
		_setOpen(true);
		    	    	
	} catch (SQLException e) {
		//SQLException encountered while attempting to open manager
		_dbclose();
		throw new DAException ( "OPEN_FAILED", e 
				) ;
	} finally {
		_setBusy( false); 
	}
	_managerSupport.fireOpenComplete("open(String)");
	    	    	
}
/**
 * Opens the manager on the employees of the given department, but does not fetch any row.
 */
public void openEmpInDept(String aFKValue, String aSQLCriteria) 
	throws DAException {

	   if (!_onBackground() && isAsynchronous()) {
	    	_putOnBackgroundThread("openEmpInDept(String, String)", new Object[] {aFKValue, aSQLCriteria});
	    	return;
	   }
	    	    	
	   //Opens a manager suitable for resultsets that conform to this foreign key.  The user
	   //is responsible for the correctness of the key value.	 Using the incorrect value will
	   //result in no rows being found, but will not result in an exception.
	   
	   try {
	    	if (getCurrentDatastore() == null)
	    		throw new DAException("NO_CONNECT_EXIST");
	    	    
	    	if (isOpen())
	        	close();
	        	    
	    	String actualSQLCriteria = (aSQLCriteria == null) ? "" : aSQLCriteria;
	    	    
	    	_stmt = getCurrentDatastore().getConnection()
	    				.prepareStatement(new StringBuffer()
	    							.append(getSQLBaseQuery())
							.append("where workdept=? ")
					  		.append(actualSQLCriteria)
					  		.toString()
					  );
		if (aFKValue == null)
		   throw new DAException( "COLUMN_NOT_NULLABLE", "department" );
		_stmt.setObject(1,aFKValue,Types.CHAR);
		_setStmtOptions();
		_rs = _stmt.executeQuery();
   		_map = new EmployeeMap();  
   		_setOpen(true);

	    } catch (SQLException e) {
    
				     	_dbclose();
				     	throw new DAException( "ERROR_IN_METHOD", "openEmpInDept(String, String) " , e);

	    } finally { 
		_setBusy( false ); 
	}  
	
	_managerSupport.fireOpenComplete("openEmpInDept(String, String)");
 }
protected void _setBusy(boolean state) {	super._setBusy(state); }
ManagerCompleteSupport _getManagerSupport() {	return _managerSupport; }
/**
 * Retrieve rows from the database, filter them via the specified SQL criteria, and store the
 * results in the internal sequence for later access by the caller.
 *
 * The internal cursor is in closed position during and after this operation.
 */
public void select(String aSQLCriteria) throws DAException {
	    	    	
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("select(String)", new Object[] {aSQLCriteria});
		return;
	}
	    	    	
	try {
		if (getCurrentDatastore() == null)
			throw new DAException("NO_CONNECT_EXIST");
		if (isOpen())
			close();
	    		     
		String actualSQLCriteria = (aSQLCriteria == null) ? "" : aSQLCriteria;
		    	    	
		_stmt = getCurrentDatastore().getConnection().
				prepareStatement( new StringBuffer()
							.append ( getSQLBaseQuery() )
							.append( actualSQLCriteria )
							.toString()
						);
		    	    	
		_setStmtOptions();
		_rs	  = _stmt.executeQuery();
		_map	  = new EmployeeMap();	//Create a new map object
		_fillInternalSequence();	//Fill in the new sequence completely
	    	    	
	} catch (SQLException e) {
		//SQLException encountered while attempting to select from Manager's table
		throw new DAException ( "SELECT_FAILED", e 
				) ;
	} finally { 
		_dbclose(); 
		_setBusy( false ); 
	}
	    	    	
	_managerSupport.fireSelectComplete("select(String)");
	    	    	
}
/**
 * Selects the employees of the given department into the internal sequence.
 */
public void selectEmpInDept(String aFKValue, String aSQLCriteria) 
	throws DAException {

	   if (!_onBackground() && isAsynchronous()) {
	    	_putOnBackgroundThread("selectEmpInDept(String, String)", new Object[] {aFKValue, aSQLCriteria});
	    	return;
	   }
	    	    	
	   //Selects rows from the table for resultsets that conform to this foreign key.  The user
	   //is responsible for the correctness of the key value.	 Using the incorrect value will
	   //result in no rows being found, but will not result in an exception.
	   
	   try {
	    	if (getCurrentDatastore() == null)
	    		throw new DAException("NO_CONNECT_EXIST");
	    	    
	    	if (isOpen())
	        	close();
	        	    
	    	String actualSQLCriteria = (aSQLCriteria == null) ? "" : aSQLCriteria;
	    	    
	    	_stmt = getCurrentDatastore().getConnection()
	    				.prepareStatement(new StringBuffer()
	    							.append(getSQLBaseQuery())
							.append("where workdept=? ")
					  		.append(actualSQLCriteria)
					  		.toString()
					  );
		if (aFKValue == null)
		   throw new DAException( "COLUMN_NOT_NULLABLE", "department" );
		_stmt.setObject(1,aFKValue,Types.CHAR);
		_setStmtOptions();
		_rs = _stmt.executeQuery();
   		_map = new EmployeeMap(); 
   		_fillInternalSequence();   
	    } catch (SQLException e) {
    
				     	throw new DAException( "ERROR_IN_METHOD", "selectEmpInDept(String, String) " , e);

	    } finally {
	    	_dbclose(); 
		_setBusy( false ); 
	}  
	
	_managerSupport.fireSelectComplete("selectEmpInDept(String, String)");
 }
/**
 * Creates a cached object of the appropriate type.
 */
protected final DataAccessObject _newElement() {
	//Cached objects of this Manager need to be peered with the same datastore as the
	//Manager.
	Employee newObject =(Employee) newElement();
	newObject.setObjectsDatastore(getObjectsDatastore());
	return newObject;
}
/**
 * Provide access to the current cached object.
 */
public Employee element() {
	return (Employee) _cachedObject;
}
/**
 * Obtain the Manager's "current" DatastoreJDBC.
 */
public DatastoreJDBC getCurrentDatastore() {
	if ( getObjectsDatastore() != null )
		return getObjectsDatastore();	//1st priority, "manager's"
	else if (Employee.getDefaultDatastore() != null )
		return Employee.getDefaultDatastore();	//2nd priority, "class"
	else
		return DatastoreJDBC.getApplicationDatastore();	//3rd priority, "application"
}
/**
 * Sets the datastore of the manager and of its cached object.
 */
public void setObjectsDatastore(DatastoreJDBC newDatastore) {
	super.setObjectsDatastore( newDatastore );
	((Employee) _cachedObject).setObjectsDatastore( newDatastore );
}
/**
 * Update the currently _fetched row with the attribute values of the "current" cached object.
 * Since the cached object may be modified preparatory to this update, the "dirty" flags
 * in the cached object must indicate the precise columns to be modified, as well as the
 * data values to be used.
 */
public void updateFetched() 
	throws DAException {
	    	    	
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("updateFetched()", null);
		return;
	}
	    	    	
	Employee object = element();
	    	    	
	try {
		if (!isOpen())
			throw new DAException("CURSOR_NOT_OPEN");
		if (!isFetched())
			throw new DAException("ROW_NOT_FETCHED");
		if (!object.isModified())
			throw new DAException("NO_CHANGES_MADE");
	    	    	
	    	int col = 1;
	    	    	
	PreparedStatement stmtUpdate = getCurrentDatastore().getConnection()
	    			.prepareStatement( new StringBuffer()
	    						.append(Employee.generator.genUpdateFetched(
					    					      Employee.getQualifier(),
					    					      object.getDataId().modified,
					    					      object.modified
								   			    )
			  			    	)
					.append(_rs.getCursorName())
					.toString()
				);
	    
	    	try {
	    	if (object.getDataId().modified[0]) {
					     	if ( object.getEmpno() == null)  
						 stmtUpdate.setNull (col++, Types.CHAR); 
							else if ( object.getEmpno().length() > 6) 
						throw new DAException("INVALID_LENGTH", "empno"); 
					    	else	
						stmtUpdate.setObject (col++, object.getEmpno(),Types.CHAR); 
 			}
	    	if (object.modified[0]) {
					     	if ( object.getFirstnme() == null)  
						 stmtUpdate.setNull (col++, Types.CHAR); 
							else if ( object.getFirstnme().length() > 12) 
						throw new DAException("INVALID_LENGTH", "firstnme"); 
					    	else	
						stmtUpdate.setObject (col++, object.getFirstnme(),Types.CHAR); 
 			}
	    	if (object.modified[1]) {
					     	if ( object.getMidinit() == null)  
						 stmtUpdate.setNull (col++, Types.CHAR); 
							else if ( object.getMidinit().length() > 1) 
						throw new DAException("INVALID_LENGTH", "midinit"); 
					    	else	
						stmtUpdate.setObject (col++, object.getMidinit(),Types.CHAR); 
 			}
	    	if (object.modified[2]) {
					     	if ( object.getLastname() == null)  
						 stmtUpdate.setNull (col++, Types.CHAR); 
							else if ( object.getLastname().length() > 15) 
						throw new DAException("INVALID_LENGTH", "lastname"); 
					    	else	
						stmtUpdate.setObject (col++, object.getLastname(),Types.CHAR); 
 			}
	    	if (object.modified[3]) {
					     	if ( object.getWorkdept() == null)  
						 stmtUpdate.setNull (col++, Types.CHAR); 
							else if ( object.getWorkdept().length() > 3) 
						throw new DAException("INVALID_LENGTH", "workdept"); 
					    	else	
						stmtUpdate.setObject (col++, object.getWorkdept(),Types.CHAR); 
 			}
	    	if (object.modified[4]) {
					     	if ( object.getPhoneno() == null)  
						 stmtUpdate.setNull (col++, Types.CHAR); 
							else if ( object.getPhoneno().length() > 4) 
						throw new DAException("INVALID_LENGTH", "phoneno"); 
					    	else	
						stmtUpdate.setObject (col++, object.getPhoneno(),Types.CHAR); 
 			}
	    	if (object.modified[5]) {
					     	if ( object.getHiredate() == null)  
						 stmtUpdate.setNull (col++, Types.CHAR); 
							else if ( object.getHiredate().length() > 10) 
						throw new DAException("INVALID_LENGTH", "hiredate"); 
					    	else	
						stmtUpdate.setObject (col++, object.getHiredate(),Types.CHAR); 
 			}
	    	if (object.modified[6]) {
					     	if ( object.getJob() == null)  
						 stmtUpdate.setNull (col++, Types.CHAR); 
							else if ( object.getJob().length() > 8) 
						throw new DAException("INVALID_LENGTH", "job"); 
					    	else	
						stmtUpdate.setObject (col++, object.getJob(),Types.CHAR); 
 			}
	    	if (object.modified[7]) {
				     	if ( object.getEdlevel() == null )  
					 stmtUpdate.setNull (col++, Types.DECIMAL); 
				    	else	
					stmtUpdate.setObject (col++, object.getEdlevel(), 
								Types.DECIMAL, object.getEdlevel().scale()); 
						
 			}
	    	if (object.modified[8]) {
					     	if ( object.getSex() == null)  
						 stmtUpdate.setNull (col++, Types.CHAR); 
							else if ( object.getSex().length() > 1) 
						throw new DAException("INVALID_LENGTH", "sex"); 
					    	else	
						stmtUpdate.setObject (col++, object.getSex(),Types.CHAR); 
 			}
	    	if (object.modified[9]) {
					     	if ( object.getBirthdate() == null)  
						 stmtUpdate.setNull (col++, Types.CHAR); 
							else if ( object.getBirthdate().length() > 10) 
						throw new DAException("INVALID_LENGTH", "birthdate"); 
					    	else	
						stmtUpdate.setObject (col++, object.getBirthdate(),Types.CHAR); 
 			}
	    	if (object.modified[10]) {
				     	if ( object.getSalary() == null )  
					 stmtUpdate.setNull (col++, Types.DECIMAL); 
				    	else	
					stmtUpdate.setObject (col++, object.getSalary(), 
								Types.DECIMAL, object.getSalary().scale()); 
						
 			}
	    	if (object.modified[11]) {
				     	if ( object.getBonus() == null )  
					 stmtUpdate.setNull (col++, Types.DECIMAL); 
				    	else	
					stmtUpdate.setObject (col++, object.getBonus(), 
								Types.DECIMAL, object.getBonus().scale()); 
						
 			}
	    	if (object.modified[12]) {
				     	if ( object.getComm() == null )  
					 stmtUpdate.setNull (col++, Types.DECIMAL); 
				    	else	
					stmtUpdate.setObject (col++, object.getComm(), 
								Types.DECIMAL, object.getComm().scale()); 
						
 			}
	    	    	
		stmtUpdate.executeUpdate();
	    	} finally {
		stmtUpdate.close();
	    	}
	    	    	
	} catch (SQLException e) {
		throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e
				) ;
	} finally { 
		_setBusy( false ); 
	}  
	    	    	
	object.setModified(false);
	_managerSupport.fireUpdateFetchedComplete();
	    	    	
}
}
