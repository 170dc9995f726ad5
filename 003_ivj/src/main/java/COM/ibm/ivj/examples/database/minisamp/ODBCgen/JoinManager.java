package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.SQLException;

/**
 * The JoinManager class manages a collection of Join objects.
 * @see COM.ibm.ivj.eab.data.DAManager
 * @see COM.ibm.ivj.eab.data.DataAccessObject
 * @see COM.ibm.ivj.eab.data.DatastoreJDBC
 */

public class JoinManager extends COM.ibm.ivj.eab.data.DAManager {
/**
 * This is the constructor method
 */
public JoinManager() {
}
/**
 * public constructor, with a passed in datastore
 */
public JoinManager(COM.ibm.ivj.eab.data.DatastoreJDBC aDatastore) {
	super(aDatastore);
}
/**
 * utility method that can execute the data access methods on a separate thread.
 */
public void _executeAction(java.lang.String action, Object args[]) throws java.lang.Exception {
	super._executeAction(action,args);
}
/**
 * Returns the manager's completion event support.
 * @return COM.ibm.ivj.eab.data.ManagerCompleteSupport
 */
ManagerCompleteSupport _getManagerSupport() {
	return super._managerSupport;
}
/**
 * protected utility method that allocates a new Join.
 */
protected final COM.ibm.ivj.eab.data.DataAccessObject _newElement() {
    Join aJoin = (Join)newElement();
    aJoin.setObjectsDatastore(getObjectsDatastore());
    return aJoin;
}
/**
 *   SQLBaseQuery
 * @return java.lang.String
 */
public static String getSQLBaseQuery()
{
return  "select  d.deptname,  e.firstnme, e.midinit, e.lastname  from employee e, department d  where d.deptno=e.workdept ";
}
/**
 * protected method to construct a DataAccessObject specified by the manager.
 *  <br> This is meant to be overriden by subclasses, it is the factory method
 *  <br> for generating new instances of the specified object type.
 * @return COM.ibm.ivj.eab.data.DataAccessObject
 */
protected COM.ibm.ivj.eab.data.DataAccessObject newElement() {
		return new Join();
}
/**
 * method to open a result set for the base query using the current datastore,
 * on a background thread if the manager is asynchronous.
 * @param aCriteria java.lang.String
 */
public void open(String aCriteria) throws COM.ibm.ivj.eab.data.DAException {
	if (!_onBackground() && isAsynchronous()) {
		Object arguments[] = {aCriteria};
		_putOnBackgroundThread("open(String)", arguments);
	} else {
		try
		{
        	if (getCurrentDatastore() == null)
            	throw new DAException("NO_CONNECT_EXIST");
			if (isOpen())
				close();
			if(aCriteria==null)
			aCriteria = "";
			super._stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery()+aCriteria);
			_setStmtOptions();
			super._rs = super._stmt.executeQuery();
			super._map = new JoinMap();
			_setOpen(true);
		}
		catch(SQLException e)
		{
			_dbclose();
			throw new DAException("OPEN_FAILED", e);
		}
		finally {
			// raise the flag that no background process is running
			_setBusy(false);
		}
		super._managerSupport.fireOpenComplete("open(String)");
	}
}
/**
 * Sets the busy flag of the manager.
 * @param busy boolean
 */
protected void _setBusy(boolean busy) {
	super._setBusy(busy);
}
/**
 * Fires a property change event.
 */
protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	super.firePropertyChange(propertyName,oldValue,newValue);
}
/**
 * get the datastore object to be used by objects of this manager
 * @return COM.ibm.ivj.eab.data.DatastoreJDBC
 */
public COM.ibm.ivj.eab.data.DatastoreJDBC getCurrentDatastore() {
    COM.ibm.ivj.eab.data.DatastoreJDBC ds = null;
    if (getObjectsDatastore()!=null) {
        ds = getObjectsDatastore();
    } else if ((ds = Join.getDefaultDatastore())!=null) {
    } else {
        ds = DatastoreJDBC.getApplicationDatastore();
    }
    return ds;
}
/**
 * method to retrieve the current manager's Join element
 * @return Join
 */
public Join element() {
    return (Join) _cachedObject;
}
/**
 * set the datastore object to be used by objects in this manager
 * @param aJdbcDatastore DatastoreJDBC
 */
public void setObjectsDatastore(COM.ibm.ivj.eab.data.DatastoreJDBC aJdbcDatastore){
    super.setObjectsDatastore(aJdbcDatastore);
    ((Join)_cachedObject).setObjectsDatastore(aJdbcDatastore);
}
/**
 * user method to execute a query on the current datastore object.
 */
public void select(String aQuery) throws COM.ibm.ivj.eab.data.DAException {
	if (!_onBackground() && isAsynchronous()) {
		Object args[] = {aQuery};
		_putOnBackgroundThread("select(String)", args);
	} else {
		try
		{
           // check for the existence of some valid connection
           if (getCurrentDatastore() == null)
               throw new COM.ibm.ivj.eab.data.DAException("NO_CONNECT_EXIST");
			if (isOpen())
				close();
			if(aQuery==null)
			aQuery = "";
            super._stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery()+aQuery);
			_setStmtOptions();
			super._rs = super._stmt.executeQuery();
			super._map = new JoinMap();
			_fillInternalSequence();
		}
		catch(java.sql.SQLException e)
		{
			throw new COM.ibm.ivj.eab.data.DAException("SELECT_FAILED", e);
		}
		finally
		{
			_dbclose();
			// raise the flag that no background process is running
			_setBusy(false);
		}
		super._managerSupport.fireSelectComplete("select(String)");
	}
}
}
