package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DepartmentDataIdManager extends DAManager {

	protected void firePropertyChange(java.lang.String propertyName, java.lang.Object oldValue, java.lang.Object newValue) {
		super.firePropertyChange(propertyName, oldValue, newValue);
  }


public DepartmentDataIdManager() {
  }


public DepartmentDataIdManager(DatastoreJDBC ds) {
  super(ds);
}


public void _executeAction(String key, Object[] args) throws Exception {
  String methodName = key;

  if (methodName.equals("deleteFetched()")) {
    deleteFetched();
  } else if (methodName.equals("updateFetched()")) {
    updateFetched();
  } else {

    super._executeAction(key, args);
  }
}


protected void _setBusy(boolean b) {
  super._setBusy(b);
}


public DepartmentDataId element() {
  return (DepartmentDataId) super._cachedObject;
}


protected DataAccessObject newElement() {
  return new DepartmentDataId();
}


ManagerCompleteSupport _getManagerSupport() {
  return super._managerSupport;
}


public DatastoreJDBC getCurrentDatastore() {
  if ( getObjectsDatastore() != null ) {					// connection owned by this instance
    return getObjectsDatastore();
  } else if ( Department.getDefaultDatastore() != null) {
	return Department.getDefaultDatastore();				
  }
  return DatastoreJDBC.getApplicationDatastore();
}


/**
 * Deletes the object that is currently fetched.
 */
public void deleteFetched() throws DAException {
  // put the delete request on the background thread if async is selected
  if (!_onBackground() && isAsynchronous()) {	
	_putOnBackgroundThread("deleteFetched()", null);
	return;
  }

  try {
	/* Can't proceed without a cursor */
	if (!isOpen())
	  throw new DAException("CURSOR_NOT_OPEN");
	/* Can't proceed without a row */
	if (!isFetched())
	  throw new DAException("ROW_NOT_FETCHED");

	// delete the row under the cursor
	PreparedStatement sqlstmt = getCurrentDatastore().getConnection().prepareStatement("DELETE FROM " + Department.getQualifier() + "DEPARTMENT WHERE CURRENT OF "+
			super._rs.getCursorName());
	try {
	  sqlstmt.executeUpdate();
	} finally {
	  sqlstmt.close();
	}
  } catch (SQLException e) {
	throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
  } finally {
	// put _setBusy last since it may cause closing 
	_setBusy(false);
  }

  // no row is fetched any longer
  _setFetched(false);
  element().setModified(false);

  super._managerSupport.fireDeleteFetchedComplete();
}


public static String getSQLBaseQuery() {
  StringBuffer sqlbuff = new StringBuffer();

  sqlbuff.append("SELECT T1." + "DEPTNO" + "           ");
  sqlbuff.append("FROM " + Department.getQualifier() + "DEPARTMENT T1 ");

  return sqlbuff.toString();
}


/**
 * Opens a cursor over the Department data ids matching the given WHERE clause.
 * <p>
 * If {@link COM.ibm.ivj.eab.data.DAManager#isAsynchronous()} is true, the request
 * is put on the background thread.
 * <p>
 * If this manager has already had a cursor open prior to calling this method,
 * the existing cursor is automatically closed and the new cursor is opened
 */
public void open(String whereClause) throws DAException {
  // put the open request on the background thread if async is selected
  if (!_onBackground() && isAsynchronous()) {
	_putOnBackgroundThread( "open(String)", 
			new Object[]{whereClause} );
	return;
  }

  try {
	if (getCurrentDatastore() == null)
	  throw new DAException("NO_CONNECT_EXIST");
	// Close existing cursor if open
	if (isOpen())
	  close();

	if (whereClause == null) {
	  whereClause = "";
	}

	super._stmt = getCurrentDatastore().getConnection().prepareStatement(
	  getSQLBaseQuery() + whereClause);
	_setStmtOptions();

	super._rs = super._stmt.executeQuery();

	super._map = new DepartmentDataIdMap();

	_setOpen(true);
  } catch (SQLException e) {
	_dbclose();
	throw new DAException("OPEN_FAILED", e);
  } finally {
	// put _setBusy last since it may cause closing 
	_setBusy(false);
  }

  super._managerSupport.fireOpenComplete("open(String)");
}



/**
 * Executes a select on the Department datastore.
 * The resultset of the select may then be accessed by calling one of the fetch methods.
 * <p>
 * If {@link COM.ibm.ivj.eab.data.DAManager#isAsynchronous()} is true, the request
 * is put on the background thread.
 * <p>
 * If this manager has already had a cursor open prior to calling this method,
 * the existing cursor is automatically closed and the new cursor is opened
 * @param whereClause
 */
public void select(String whereClause) throws DAException {
  // put the select request on the background thread if async is selected
  if (!_onBackground() && isAsynchronous()) {
	_putOnBackgroundThread( "select(String)", 
			new Object[]{whereClause} );
	return;
  }
  
  try {
	if (getCurrentDatastore() == null)
	  throw new DAException("NO_CONNECT_EXIST");
	// Close existing cursor if open
	if (isOpen())
	  close();

	if (whereClause == null) {
	  whereClause = "";
	}
	super._stmt = getCurrentDatastore().getConnection().prepareStatement(
	  getSQLBaseQuery() + whereClause);
	_setStmtOptions();
	super._rs = super._stmt.executeQuery();
	super._map = new DepartmentDataIdMap();
	_fillInternalSequence();
  } catch (SQLException e) {
  	throw new DAException("SELECT_FAILED", e);
  } finally {
	_dbclose();
	// put _setBusy last since it may cause closing 
	_setBusy(false);
  }


  super._managerSupport.fireSelectComplete("select(String)");
}


  /**
   * Executes an update on the Department datastore for all "Change Data Id" attributes in target
   * DataAccessObject.  An "UPDATE WHERE CURRENT OF <CURSOR>" SQL statement is executed; the
   * manager must have a cursor open and a row fetched.
   */
  public void updateFetched() throws DAException {
  
  // put the update request on the background thread if async is selected
  if (!_onBackground() && isAsynchronous()) {
	_putOnBackgroundThread("updateFetched()", null);
	return;
  } // end if
  DepartmentDataId target = element();

  try {
	// Can't proceed without a row
	if (!isOpen())
	  throw new DAException("CURSOR_NOT_OPEN");
	if (!isFetched())
	  throw new DAException("ROW_NOT_FETCHED");
	if (!target.isModified())
	  throw new DAException("NO_CHANGES_MADE");

	PreparedStatement sqlstmt = getCurrentDatastore().getConnection().prepareStatement( 
		Department.generator.genUpdateDataIdFetched(Department.getQualifier(), target.modified) +
		super._rs.getCursorName() );

	try {
	int p = 1;
	if (target.modified[0])
	  if (target.getDeptno() == null)
		sqlstmt.setNull(p++, java.sql.Types.CHAR);
	  else if (target.getDeptno().length() > 3) {
		throw new DAException("INVALID_LENGTH", "deptno");
	  } else {
		sqlstmt.setObject(p++, target.getDeptno(), java.sql.Types.CHAR);
	  } // end if-else-else
	
	sqlstmt.executeUpdate();
	} finally {
	sqlstmt.close();
	}
  } catch (SQLException e) {
	throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
  } finally {
	// put _setBusy last since it may cause closing 
	_setBusy(false);
  }

  target.setModified(false);

  super._managerSupport.fireUpdateFetchedComplete();
}
}
