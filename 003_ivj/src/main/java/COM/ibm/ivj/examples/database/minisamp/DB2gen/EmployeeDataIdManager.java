/*
 * Runs SQL against the EMPLOYEE table for EmployeeDataId rows, each holding only EMPNO. Every
 * public operation first checks whether it must move to a background thread, queueing itself under
 * an action string that _executeAction maps back to the method. On the working thread it uses the
 * statement, result set and map fields inherited from DAManager. Open methods leave a cursor open
 * for fetched-row update and delete, while select methods fill the internal sequence and then
 * close it; each path clears the busy flag in finally before firing its completion event.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Manager for EmployeeDataId objects
 */
public  class EmployeeDataIdManager extends DAManager {
  /**
   * Action strings must match exactly those passed to _putOnBackgroundThread; open(String),
   * select(String) and any other unmatched names fall through to the superclass.
   */
  public void _executeAction(String action, Object[] args) throws Exception {
	if(action.equals("deleteFetched()")){
	  deleteFetched();
	}
	else if(action.equals("updateFetched()")){
	  updateFetched();
	}
	else if(action.equals("openEmpInDept(String, String)")){
	  openEmpInDept((java.lang.String) args[0], (java.lang.String) args[1]);
	}
	else if(action.equals("selectEmpInDept(String, String)")){
	  selectEmpInDept((java.lang.String) args[0], (java.lang.String) args[1]);
	}
	else {
	  super._executeAction(action, args);
	}
  }
public EmployeeDataIdManager() {
  super();
}
	/**
	 * Uses the given datastore.
	 */
public EmployeeDataIdManager(DatastoreJDBC ds) {
  super(ds);
}
	/**
	 * Deletes the data record which row the object references
	 * in the database. The manager's cursor must be fetched onto the target row.
	 */
public void deleteFetched() throws DAException {
  // On an asynchronous manager, a call from outside the background thread only queues the action
  // by name and returns; the same check heads every public operation here.
  if(!_onBackground() && isAsynchronous() ){
	_putOnBackgroundThread("deleteFetched()",null);
	return;
  }
  PreparedStatement delete = null;
  try {
	if(!this.isOpen()){
	  throw new DAException("CURSOR_NOT_OPEN");
	}
	if(!this.isFetched()){
	  throw new DAException("ROW_NOT_FETCHED");
	}
	// This is a positioned delete: WHERE CURRENT OF the open result set's cursor removes the row
	// last fetched, which is why an open cursor and a fetched row are required.
	delete =
	  getCurrentDatastore().getConnection().prepareStatement("DELETE FROM " +
	  						Employee.getQualifier() + "EMPLOYEE" +
										  " WHERE CURRENT OF " +
										                      super._rs.getCursorName());

	delete.executeUpdate();
  }
  catch (SQLException e) {
  	throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
  }
  finally{
	if (delete != null) {
	  try {
		delete.close();
	  }
	  catch (SQLException ignored) {
	  }
	}
	_setBusy(false);
  }
  // This is reached only when the delete succeeded. Clearing the fetched flag makes deleteFetched
  // and updateFetched reject the row until another fetch.
  this._setFetched(false);
  element().setModified(false);
  super._managerSupport.fireDeleteFetchedComplete();
  return;
}
protected DataAccessObject newElement() {
  return new EmployeeDataId();
}
protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
  super.firePropertyChange( propertyName,  oldValue,  newValue);
}
	/**
	 * Returns the base SQL query for the managers operations.
	 */
public static String getSQLBaseQuery() {
  // The FROM clause ends with a trailing space, so a suffix or where clause can be appended
  // directly. The qualifier is glued straight onto EMPLOYEE, so a qualifier X. gives FROM
  // X.EMPLOYEE T1 followed by a space.
  return "SELECT T1.EMPNO".concat(
                                 "           FROM " + Employee.getQualifier() +
								 "EMPLOYEE T1 ");
}
	/**
	 * Open method. Take a String as parameter
	 * Allows the manager to conduct queries/selects in addition
	 * to the getSQLBaseQuery()
	*/
public void open(String discriminator) throws DAException {

  if( ! _onBackground() && isAsynchronous()){
	this._putOnBackgroundThread("open(String)", new Object[]{discriminator});
	return;
  }

  try {
	if (getCurrentDatastore() == null) {
	  throw new DAException("NO_CONNECT_EXIST");
	}
	if (this.isOpen()) {
	  this.close();
	}
	// A null discriminator becomes empty, so the base query runs unfiltered; any text given is
	// appended to the SQL as is.
	if (discriminator == null) {
	  discriminator = "";
	}
	
	super._stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery().concat(discriminator));

	_setStmtOptions();
	super._rs = super._stmt.executeQuery();

	// Unlike select, the result set stays open here for later fetches.
	super._map = new EmployeeDataIdMap();

	this._setOpen(true);
  }
  catch (SQLException e) {
	// On an SQL error the statement and result set are closed before the error is wrapped as
	// OPEN_FAILED.
	_dbclose();
	throw new DAException("OPEN_FAILED", e);
  }
  finally{
	_setBusy(false);
  }
  super._managerSupport.fireOpenComplete("open(String)");

}
	/**
	 * Select method. Take a String as parameter
	 * Allows the  manager to conduct queries/selects in addition
	 * to the getSQLBaseQuery()
	 */
public void select(String discriminator) throws DAException {
  if( ! _onBackground() && isAsynchronous()){
	this._putOnBackgroundThread("select(String)", new Object[]{discriminator});
	return;
  }
  try {
		
	if (getCurrentDatastore() == null) {
	  throw new DAException("NO_CONNECT_EXIST");
	}
	if (this.isOpen()) {
	  this.close();
	}
	if (discriminator == null) {
	  discriminator = "";
	}
		
	super._stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery().concat(discriminator));

	_setStmtOptions();
	super._rs = super._stmt.executeQuery();


	super._map = new EmployeeDataIdMap();

	// All rows are read into the internal sequence while the result set is still open; the finally
	// block then closes it whether or not reading succeeded.
	this._fillInternalSequence();

  }
  catch (SQLException e) {
	throw new DAException("SELECT_FAILED", e);
  }
  finally{

	this._dbclose();
	_setBusy(false);

  }
  super._managerSupport.fireSelectComplete("select(String)");

}
public void selectEmpInDept(java.lang.String department, String discriminator) throws DAException {

  if( ! _onBackground() && isAsynchronous()){
	this._putOnBackgroundThread("selectEmpInDept(String, String)",
                                   new Object[]{department, discriminator});
	return;
  }

  try {
	if (getCurrentDatastore() == null) {
	  throw new DAException("NO_CONNECT_EXIST");
	}
	if (this.isOpen()) {
	  this.close();
	}
	if (discriminator == null) {
	  discriminator = "";
	}
		
	// The department filter is bound as parameter 1. The SQL reads EMPLOYEE T1 where workdept=?
	// followed directly by the discriminator, for example order by EMPNO.
	super._stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery().concat("where workdept=? ").concat(discriminator));

	if (department == null){
	  throw new DAException("COLUMN_NOT_NULLABLE", "department");
	}
	  
	// The department may be at most three characters and is bound as CHAR: D11 passes, while D111
	// throws INVALID_LENGTH before the query runs.
	if (department.length() > 3){
	  throw new DAException("INVALID_LENGTH", "department");
	}
	super._stmt.setObject(1, department,java.sql.Types.CHAR);
	
	_setStmtOptions();
	super._rs = super._stmt.executeQuery();


	super._map = new EmployeeDataIdMap();

	this._fillInternalSequence();

  }
  catch (SQLException e) {
  	throw new DAException("ERROR_IN_METHOD", "selectEmpInDept(String, String) ", e);
  }
  finally{

	this._dbclose();
	_setBusy(false);

  }
  super._managerSupport.fireSelectComplete("selectEmpInDept(String, String)");

}
public void openEmpInDept(java.lang.String department, String discriminator) throws DAException {

  if( ! _onBackground() && isAsynchronous()){
	this._putOnBackgroundThread("openEmpInDept(String, String)",
                                   new Object[]{department, discriminator});
	return;
  }
  
  try {
	if (getCurrentDatastore() == null) {
	  throw new DAException("NO_CONNECT_EXIST");
	}
	if (this.isOpen()) {
	  this.close();
	}

	if (discriminator == null) {
	  discriminator = "";
	}
		
	// This uses the same SQL and checks as selectEmpInDept, but the result set is left open as a
	// cursor for fetched-row operations.
	super._stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery().concat("where workdept=? ").concat(discriminator));

	if (department == null){
	  throw new DAException("COLUMN_NOT_NULLABLE", "department");
    }
		
	if (department.length() > 3){
	  throw new DAException("INVALID_LENGTH", "department");
    }
	super._stmt.setObject(1, department,java.sql.Types.CHAR);
		
	_setStmtOptions();
	super._rs = super._stmt.executeQuery();


	super._map = new EmployeeDataIdMap();

	this._setOpen(true);
  }
  catch (SQLException e) {
	_dbclose();
	throw new DAException("ERROR_IN_METHOD", "openEmpInDept(String, String) ", e);
  }
  finally{
	_setBusy(false);
  }
  super._managerSupport.fireOpenComplete("openEmpInDept(String, String)");

}
	/**
	 * Updates the data record which row the object references
	 * in the database. The manager's cursor must be fetched onto the target row.
	 */
public void updateFetched() throws DAException {
  if(! _onBackground() && isAsynchronous() ){
	this._putOnBackgroundThread("updateFetched()",	null);
	return;
  }

  // This is the positional parameter index for the generated UPDATE. It advances once per modified
  // column bound, so the binding order follows the modified flags passed to the generator.
  int jj = 1;
  PreparedStatement update = null;

  EmployeeDataId e = this.element();
	
  try {
	if(!this.isOpen()){
	  throw new DAException("CURSOR_NOT_OPEN");
	}
	if(!this.isFetched()){
	  throw new DAException("ROW_NOT_FETCHED");
	}
	 
	if(! e.isModified()) {
	  throw new DAException("NO_CHANGES_MADE");
	 }

	// Only the modified columns are part of the update statement.
	String updateFetchString = Employee.generator.genUpdateDataIdFetched(
                                                                         Employee.getQualifier(),
                                                                         e.modified);

	// Appending the cursor name to the generated text makes it a positioned update of the fetched
	// row.
	update = getCurrentDatastore().getConnection().prepareStatement(updateFetchString +
																					  super._rs.getCursorName());

		
	if (e.modified[0]) {
	  if (e.getEmpno() == null){
		throw new DAException("COLUMN_NOT_NULLABLE", "empno");
      }
		
	  // EMPNO holds at most six characters; a seven-character value throws INVALID_LENGTH before
	  // anything is sent.
	  if (e.getEmpno().length() > 6){
		throw new DAException("INVALID_LENGTH", "empno");
      }
	  update.setObject(jj++, e.getEmpno(),java.sql.Types.CHAR);
       }
	 
	update.executeUpdate();


  }
  catch (SQLException ex) {
	throw new DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
  }
  finally{
	if (update != null) {
	  try {
		update.close();
	  }
	  catch (SQLException ignored) {
	  }
	}
	_setBusy(false);
  }
	
  // Now we set the modified flags to false, make sure we do this last
  e.setModified(false);
	
  // call on the manager support to fire indicating completion.
  super._managerSupport.fireUpdateFetchedComplete();
  
}
	/**
	 * Returns the objects datastore, else the Employee default datastore,
	 * else the application datastore.
	 */
public DatastoreJDBC getCurrentDatastore() {
  if (this.getObjectsDatastore() != null) {
	return this.getObjectsDatastore();
  }
  if (Employee.getDefaultDatastore() != null) {
	return Employee.getDefaultDatastore();
  }
 	
  //otherwise go for the default
  return DatastoreJDBC.getApplicationDatastore();
}
public EmployeeDataId element() {
  // Casts the cached current object; newElement supplies EmployeeDataId instances, which is the
  // type this cast expects.
  return (EmployeeDataId) super._cachedObject;
}
	/**
	 * ManagerCompleteSupport _getManagerSupport.
	 * @return ManagerCompleteSupport
	 */
ManagerCompleteSupport _getManagerSupport() {
  return super._managerSupport;
}
protected void _setBusy(boolean busy) {
  super._setBusy(busy);
}
}
