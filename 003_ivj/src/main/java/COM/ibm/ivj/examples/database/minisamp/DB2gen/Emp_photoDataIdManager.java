/*
 * Runs queries on the EMP_PHOTO table for the empno and photo_format columns, and deletes or
 * updates the fetched row through its cursor. Each public operation first checks whether it should
 * only be queued with _putOnBackgroundThread: asynchronous mode, called off the background thread.
 * select and selectListGifs install a fresh Emp_photoDataIdMap, call _fillInternalSequence and
 * then release the statement. open and openListGifs leave the cursor open, so deleteFetched and
 * updateFetched can act on the current row. All of them share _stmt, _rs, _map and the cached
 * element.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class Emp_photoDataIdManager extends DAManager {
	
/**
 * Dispatches by signature string. For example, "openListGifs(String)" calls openListGifs with
 * arguments[0] cast to String. These strings match the names the four operations here pass to
 * _putOnBackgroundThread. Any other name, such as "select(String)", goes to the superclass.
 */
public void _executeAction( String methodName, java.lang.Object arguments[] ) throws Exception {
	
	if (methodName.equals( "deleteFetched()" ) ) {

		deleteFetched();

		return;

	}	

	if (methodName.equals( "updateFetched()" ) ) {

		updateFetched();

		return;

	}

	if (methodName.equals("openListGifs(String)")) {

		openListGifs( (String)arguments[0]);

		return;

	}		

	if (methodName.equals("selectListGifs(String)")) {

		selectListGifs( (String)arguments[0]);

		return;

	}		

	super._executeAction( methodName, arguments );

}

protected DataAccessObject newElement( ) {

	return new Emp_photoDataId();

}

public Emp_photoDataIdManager() {
	
	super();	
	
}
protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	super.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Runs the base query followed by sqlSuffix. For example, "WHERE EMPNO='000130'" is placed right
 * after the trailing space of the base query, and a null suffix runs the base query alone. The
 * completion event fires only if nothing was thrown.
 */
public void select(String sqlSuffix) throws DAException {
	// In this case the call is only queued and returns at once, so results arrive later through
	// the completion event.
	if (!_onBackground() && isAsynchronous()) {
       _putOnBackgroundThread( "select(String)", new Object[] {sqlSuffix} );
       return;
    }
	
	try {
	   
	   if ( getCurrentDatastore() == null ) throw new DAException( "NO_CONNECT_EXIST" );

	   
	   if (isOpen()) close();

	   if (sqlSuffix == null) sqlSuffix = "";
	   
	   _stmt = getCurrentDatastore().getConnection().prepareStatement( getSQLBaseQuery() + sqlSuffix );

	   _setStmtOptions();	   
						
	   _rs = _stmt.executeQuery( );	   
		
	   _map = new Emp_photoDataIdMap();

       _fillInternalSequence();
       
	} catch (SQLException e) {
		
		throw new DAException( "SELECT_FAILED", e);

	} finally {

		// Runs on failure too, including NO_CONNECT_EXIST, so a failed select leaves no statement
		// open and the manager not busy.
		_dbclose();

		_setBusy( false );
	}

	_managerSupport.fireSelectComplete("select(String)");
}

/**
 * Issues a positioned DELETE naming the cursor of _rs, so it needs an earlier open or openListGifs
 * and a fetched row. On success it clears the fetched flag and the element's modified flag, and
 * the cursor stays open.
 */
public void deleteFetched() throws DAException {
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("deleteFetched()", null);
        return;
    }
    
	try {
	
		if (!isOpen()) throw new DAException("CURSOR_NOT_OPEN");
	
		if (!isFetched()) throw new DAException("ROW_NOT_FETCHED");
		
		PreparedStatement ps = getCurrentDatastore().getConnection().prepareStatement( "DELETE FROM " + Emp_photo.getQualifier() + "EMP_PHOTO" + " WHERE CURRENT OF " + _rs.getCursorName() );
		try {
			ps.executeUpdate();
		} finally {
			ps.close();
		}
		
	} catch (SQLException e) {

		throw new DAException("ERROR_IN_METHOD", "deleteFetched() " ,e);

	} finally {

		_setBusy( false );
	}

	_setFetched(false);
	element().setModified(false);

	_managerSupport.fireDeleteFetchedComplete( );

	return;

}

/**
 * Same steps as select, but the query always filters photo_format 'gif' and orders by empno. The
 * sqlSuffix goes after ORDER BY, so it must be text that is valid there. An SQL error becomes
 * ERROR_IN_METHOD, not SELECT_FAILED.
 */
public void selectListGifs(String sqlSuffix) throws DAException {
	if (!_onBackground() && isAsynchronous()) {
       _putOnBackgroundThread( "selectListGifs(String)", new Object[] {sqlSuffix} );
       return;
    }
	
	try {
	   
	   if ( getCurrentDatastore() == null ) throw new DAException( "NO_CONNECT_EXIST" );

	   
	   if (isOpen()) close();

	   if (sqlSuffix == null) sqlSuffix = "";
	   
	   _stmt = getCurrentDatastore().getConnection().prepareStatement( getSQLBaseQuery() + "where photo_format='gif' order by empno " + sqlSuffix );

	   _setStmtOptions();	   
						
	   _rs = _stmt.executeQuery( );	   
		
	   _map = new Emp_photoDataIdMap();

       _fillInternalSequence();
       
	} catch (SQLException e) {
		
		throw new DAException("ERROR_IN_METHOD", "selectListGifs(String) " ,e);

	} finally {

		_dbclose();

		_setBusy( false );
	}

	_managerSupport.fireSelectComplete("selectListGifs(String)");
}

/**
 * The update is refused unless a cursor is open, a row is fetched and the element reports changes.
 */
public void updateFetched() throws DAException {
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread( "updateFetched()", null );
        return;
    }
	Emp_photoDataId element = element();

	try {

		if (!isOpen()) throw new DAException( "CURSOR_NOT_OPEN");

		if (!isFetched()) throw new DAException("ROW_NOT_FETCHED");

		if (!element.isModified()) throw new DAException( "NO_CHANGES_MADE" );
		
		// The generator builds the UPDATE from element.modified, and the cursor name is appended
		// at its end.
		PreparedStatement updStmt = getCurrentDatastore().getConnection().prepareStatement(Emp_photo.generator.genUpdateDataIdFetched(Emp_photo.getQualifier(), element.modified) + _rs.getCursorName());
		try {
		// Only changed columns are numbered. If only photo_format changed, it is bound at position
		// 1; if both changed, empno takes 1 and photo_format takes 2.
		int pos = 1; 
		if (element.modified[0]) {
			// Both columns are non-null and limited to 6 and 10 characters. A violation throws
			// before executeUpdate, and the statement is still closed.
			if (element.getEmpno() == null) throw new DAException("COLUMN_NOT_NULLABLE", "empno");
			if (element.getEmpno().length() > 6) throw new DAException("INVALID_LENGTH", "empno"); 
			updStmt.setObject(pos++, element.getEmpno(), java.sql.Types.CHAR);
		}
		if (element.modified[1]) {
			if (element.getPhoto_format() == null) throw new DAException("COLUMN_NOT_NULLABLE", "photo_format");
			if (element.getPhoto_format().length() > 10) throw new DAException("INVALID_LENGTH", "photo_format"); 
			updStmt.setObject(pos++, element.getPhoto_format(), java.sql.Types.VARCHAR);
		}

		updStmt.executeUpdate();
		} finally {
			updStmt.close();
		}
		
	} catch (SQLException e) {

		throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);

	} finally {

		_setBusy( false );
	}

	// Only a successful update clears the modified flags, so the same changes can be retried.
	element.setModified(false);
	_managerSupport.fireUpdateFetchedComplete();
}

/**
 * This column order fixes the positions Emp_photoDataIdMap reads: 1 is EMPNO and 2 is
 * PHOTO_FORMAT. The trailing space lets callers append a clause directly.
 */
public static String getSQLBaseQuery() {
	return "SELECT T1.EMPNO,                    T1.PHOTO_FORMAT           FROM " + Emp_photo.getQualifier() + "EMP_PHOTO T1 ";
}
/**
 * Unlike select, this sets the open flag and keeps the result set for fetching. Resources are
 * released only on an SQLException.
 */
public void open(String sqlSuffix) throws DAException {
    if (!_onBackground() && isAsynchronous()) {
    	_putOnBackgroundThread("open(String)", new Object[] {sqlSuffix} );
        return;
    }
    try {
	   
	   if ( getCurrentDatastore() == null ) throw new DAException( "NO_CONNECT_EXIST" );

	   
	   if (isOpen()) close();

	   if (sqlSuffix == null) sqlSuffix = "";
	   
	   _stmt = getCurrentDatastore().getConnection().prepareStatement( getSQLBaseQuery() + sqlSuffix );

	   _setStmtOptions();	   
						
	   _rs = _stmt.executeQuery( );	   
		
	   _map = new Emp_photoDataIdMap();

       _setOpen(true);
       

	} catch (SQLException e) {
		
		_dbclose();
		throw new DAException( "OPEN_FAILED", e);
    
	} finally {
		
		_setBusy( false );
	}

	_managerSupport.fireOpenComplete("open(String)" );
}
public Emp_photoDataId element( ) {
	
	return (Emp_photoDataId)_cachedObject;

}
/**
 * The DAManager's objectsDatastore property is used if it has been set.
 * Otherwise the Emp_photo default datastore is used, and if that is not
 * set either, the application's default datastore.
 */
public DatastoreJDBC getCurrentDatastore( ) {
    
	if ( getObjectsDatastore() != null ) return getObjectsDatastore();
    
	if ( Emp_photo.getDefaultDatastore() != null) return Emp_photo.getDefaultDatastore();
   
	return DatastoreJDBC.getApplicationDatastore();
}
/**
 *	Return the manager support for use by the code within the manager.
 */
ManagerCompleteSupport _getManagerSupport( ) {
	return _managerSupport;
	}
	
/**
 *	'internal' state management method.  Sets the busy property of the manager.
 */
protected void _setBusy( boolean busy ) {
	super._setBusy( busy );
	}
		public Emp_photoDataIdManager(DatastoreJDBC aConn) {
	super(aConn);
	
}
/**
 * Same gif filter and suffix rule as selectListGifs, but the cursor is left open as in open.
 */
public void openListGifs(String sqlSuffix) throws DAException {
  if (!_onBackground() && isAsynchronous()){
  	_putOnBackgroundThread("openListGifs(String)" , new Object[] {sqlSuffix} );
    return;
    }
try {
   
   if ( getCurrentDatastore() == null ) throw new DAException( "NO_CONNECT_EXIST" );

   
   if (isOpen()) close();

   if (sqlSuffix == null) sqlSuffix = "";
   
   _stmt = getCurrentDatastore().getConnection().prepareStatement( getSQLBaseQuery() + "where photo_format='gif' order by empno " + sqlSuffix );

   _setStmtOptions();	   
					
   _rs = _stmt.executeQuery( );	   
	
   _map = new Emp_photoDataIdMap();

   _setOpen(true);
   

} catch (SQLException e) {
	
	_dbclose();
	throw new DAException("ERROR_IN_METHOD", "openListGifs(String) " ,e);

} finally {
	
	_setBusy( false );
}

_managerSupport.fireOpenComplete("openListGifs(String)");
}
}
