/*
 * Runs a fixed join of the employee and department tables, matched on department number, and
 * exposes its rows as Join objects through the DAManager framework. select and open follow the
 * same steps: hand off to a background thread when asynchronous, pick a datastore, close any open
 * cursor, append the caller's text to the base query, execute it, and install a JoinMap to turn
 * rows into Join objects. select then fills the internal sequence and releases the database
 * resources. open instead keeps the result set and marks the manager open.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.SQLException;

public class JoinManager extends DAManager
{
public void _executeAction(java.lang.String action, java.lang.Object[] args) throws java.lang.Exception 
{
	super._executeAction(action, args);
}
protected DataAccessObject newElement() {
	return new Join();
}
public JoinManager() {
	super();
}
protected void firePropertyChange(java.lang.String propName,
    java.lang.Object oldValue, java.lang.Object newValue)
{
	super.firePropertyChange(propName, oldValue, newValue);
}
public void select(java.lang.String whereClause) throws DAException 
{
	// In asynchronous mode a foreground call is queued under its signature name with its arguments
	// and returns at once; the queued run passes this test because it is on the background thread.
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("select(String)", new Object[]{whereClause});
		return;
	}
	try {
		if (getCurrentDatastore() == null)
			throw new DAException("NO_CONNECT_EXIST");
		if (isOpen())	// Close the Manager if already open
			close();
		// The text is appended right after the base query's trailing space, so it must extend the
		// existing where, e.g. "and d.deptno='A00'" gives "... where d.deptno=e.workdept and
		// d.deptno='A00'"; null runs the unfiltered join.
		if (whereClause == null)
			whereClause = "";
		_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + whereClause);
		_setStmtOptions();
		_rs = _stmt.executeQuery();
		_map = new JoinMap();
		_fillInternalSequence();
	} catch (SQLException sqlExc) {
		throw new DAException("SELECT_FAILED", sqlExc);
	} finally {
		// Resources are closed and busy is cleared even on failure; an exception skips the
		// completion event below.
		_dbclose();
		_setBusy(false);
	}
	
	_managerSupport.fireSelectComplete("select(String)");
}
ManagerCompleteSupport _getManagerSupport() {
	return _managerSupport;
}
public Join element() {
	return (Join) _cachedObject;
}
public DatastoreJDBC getCurrentDatastore()
{
	// The manager's own datastore wins, then Join's default, then the application-wide one.
	if (getObjectsDatastore() != null)
		return getObjectsDatastore();
	else if (Join.getDefaultDatastore() != null) 
		return Join.getDefaultDatastore();
	else
		return DatastoreJDBC.getApplicationDatastore();
}
public void setObjectsDatastore(DatastoreJDBC aDatastore) {

	// The cached element gets the same datastore so it stays consistent with the manager.
	super.setObjectsDatastore(aDatastore);
	((Join) _cachedObject).setObjectsDatastore(aDatastore);
}
protected void _setBusy(boolean b) {
	super._setBusy(b);
}
public JoinManager(DatastoreJDBC aDatastore) {
	super(aDatastore);
}
/**
 * Replaces newElement() for internal wiring of Resolver instances.
 */
final protected DataAccessObject _newElement() {
	DataAccessObject newObj = newElement();
	// Wire the new object to this manager's datastore
	Join concreteObj = (Join) newObj;
	// Uses the manager's own datastore, not the fallback chain, so this may be null.
	concreteObj.setObjectsDatastore(getObjectsDatastore());
	return (DataAccessObject) concreteObj;
}
public static String getSQLBaseQuery() {
  
	return "select  d.deptname, " +
	" e.firstnme, e.midinit, e.lastname" +
	" from employee e, department d" +
	" where d.deptno=e.workdept" +
	" ";
}
public void open(java.lang.String whereClause) throws DAException 
{
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("open(String)", new Object[]{whereClause});
		return;
	}
	try {
		// Check for valid connection to datastore
		if (getCurrentDatastore() == null) 
			throw new DAException("NO_CONNECT_EXIST");
		// Close the Manager if already open
		if (isOpen())	
			close();
		if (whereClause == null)
			whereClause = "";
		_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + whereClause);
		_setStmtOptions();
		_rs = _stmt.executeQuery(); 
		_map = new JoinMap();
		_setOpen(true);
	} catch (SQLException sqlExc) {
		// Resources are closed only on failure; on success the result set stays open for reading
		// rows.
		_dbclose();
		throw new DAException("OPEN_FAILED", sqlExc);
	} finally {
		_setBusy(false);
	}
	_managerSupport.fireOpenComplete("open(String)");
}
}
