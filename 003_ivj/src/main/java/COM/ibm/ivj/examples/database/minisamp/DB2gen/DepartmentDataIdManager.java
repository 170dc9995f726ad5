/*
 * Reads and changes DEPARTMENT rows through the DEPTNO column over JDBC. select runs the base
 * query plus a caller's WHERE clause, fills the internal sequence and closes the cursor at once.
 * open runs the same query but keeps the cursor open, so deleteFetched and updateFetched can act
 * on the fetched row with positioned SQL. When asynchronous and called off the background thread,
 * each public operation hands itself to _putOnBackgroundThread under a name string and returns.
 * getCurrentDatastore picks the datastore on each call.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DepartmentDataIdManager extends DAManager {
public void _executeAction (String eventSourceName, Object[] args) throws Exception {
	// These strings must equal the ones passed to _putOnBackgroundThread below. Any other name,
	// including the select and open names, goes to the superclass.
	if (eventSourceName.equals("deleteFetched()")) {
		deleteFetched();
		return;
	}
	if (eventSourceName.equals("updateFetched()")) {
		updateFetched();
		return;
	}
	super._executeAction(eventSourceName, args);
}
protected DataAccessObject newElement() {
	return new DepartmentDataId();
}
public DepartmentDataIdManager () {
	super();
	}
public DepartmentDataId element () {
	// Throws ClassCastException if the cached object is not a DepartmentDataId.
	return (DepartmentDataId)super._cachedObject;
}
protected void firePropertyChange(String propName, Object oldValue, Object newValue) {
	super.firePropertyChange(propName, oldValue, newValue);
}
public void select (java.lang.String WHEREClause) throws DAException {
	if (!this._onBackground() && this.isAsynchronous()) {
		_putOnBackgroundThread("select(String)", new Object[] {WHEREClause});
		return;
	}
	try {
		if (getCurrentDatastore() == null)
			throw new DAException("NO_CONNECT_EXIST");
		// Closing first means a repeated select or open replaces the previous cursor instead of
		// leaving it open.
		if (this.isOpen())
			this.close();
		// A null clause becomes empty, so the base query alone selects every department row.
		if (WHEREClause == null)
			WHEREClause = "";
		// For the clause "WHERE T1.DEPTNO = 'A00'" the text becomes the base query followed
		// directly by that clause, since the base query ends in a space.
		String stmtString = getSQLBaseQuery() + WHEREClause;
		super._stmt = getCurrentDatastore().getConnection().prepareStatement(stmtString);
		_setStmtOptions();
		super._rs = super._stmt.executeQuery();
		// The map tells the superclass how to copy column 1 of each row into a DepartmentDataId.
		super._map = new DepartmentDataIdMap();
		this._fillInternalSequence();
	} catch (SQLException exc) {
		throw new DAException("SELECT_FAILED", exc);
	} finally {
		// This runs on success and on failure alike, so select never leaves the cursor open. The
		// completion event below fires only when no exception was thrown.
		this._dbclose();
		_setBusy(false);
	}
	super._managerSupport.fireSelectComplete("select(String)");
}
ManagerCompleteSupport _getManagerSupport(){
		return super._managerSupport;
}
public DatastoreJDBC getCurrentDatastore() {
	// The order of preference is the manager's own datastore, then Department's default, then the
	// application datastore. If all three are null, select and open throw NO_CONNECT_EXIST.
	if (this.getObjectsDatastore() != null)
		return this.getObjectsDatastore();
	else if (Department.getDefaultDatastore() != null)
		return Department.getDefaultDatastore();
	else return DatastoreJDBC.getApplicationDatastore();
}
/**
 * This operation deletes the data object in which the datastore cursor is currently positioned. The cursor must be open and fetched.
 */
public void deleteFetched () throws DAException {
	if (!this._onBackground() && this.isAsynchronous()) {
		_putOnBackgroundThread("deleteFetched()", null);
		return;
	}
	try {
		if (!this.isOpen())
			throw new DAException("CURSOR_NOT_OPEN");
		if (!this.isFetched())
			throw new DAException("ROW_NOT_FETCHED");
		// WHERE CURRENT OF ties the delete to the row on which the open result set is positioned,
		// named by its cursor.
		String holdPositionedUpdate1 = "DELETE FROM " + Department.getQualifier() +  "DEPARTMENT " + "WHERE CURRENT OF " + super._rs.getCursorName();
		PreparedStatement holdPositionedUpdate2 = getCurrentDatastore().getConnection().prepareStatement(holdPositionedUpdate1);
		try {
			holdPositionedUpdate2.executeUpdate();
		} finally {
			// Closing in finally releases the statement even when executeUpdate fails.
			holdPositionedUpdate2.close();
		}
		holdPositionedUpdate2 = null;
	}	catch (SQLException exc) {
		throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", exc);
	}	finally {
		_setBusy(false);
	}	
	// This is reached only after a successful delete, which leaves the row no longer fetched and
	// the element marked unmodified.
	this._setFetched(false);
	element().setModified(false);
	super._managerSupport.fireDeleteFetchedComplete();
}
protected void _setBusy(boolean newBusy) {
	super._setBusy(newBusy);
}
/**
 * This method is used for creating a data access manager with a specific datastore
 */
  public DepartmentDataIdManager (DatastoreJDBC theDatastore) {
	super(theDatastore);
	}
/**
 * This operation updates the data object in which the datastore cursor is currently positioned.
 */
public void updateFetched () throws DAException {
	if (!this._onBackground() && this.isAsynchronous()) {
		_putOnBackgroundThread("updateFetched()", null);
		return;
	}
	DepartmentDataId theObj = element();
	try {
		if (!this.isOpen())
			throw new DAException("CURSOR_NOT_OPEN");
		if (!this.isFetched())
			throw new DAException("ROW_NOT_FETCHED");
		if (!theObj.isModified())
			throw new DAException("NO_CHANGES_MADE");
		// The cursor name is appended straight onto the generated statement text, which is built
		// from the qualifier and the theObj.modified flags.
		String sqlStatement = Department.generator.genUpdateDataIdFetched(Department.getQualifier(), theObj.modified) + super._rs.getCursorName();
		PreparedStatement holdPositionedUpdate2 = getCurrentDatastore().getConnection().prepareStatement(sqlStatement);
		try {
		// JDBC parameters are 1-based, and each modified column that is bound takes the next
		// position.
		int bindIndex = 1;

		if (theObj.modified[0]) {
			if (theObj.getDeptno() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
			// For example "A00" passes, while "A001" has length 4 and is rejected before anything
			// executes. These checks sit inside the inner try, so the statement is still closed.
			if (theObj.getDeptno().length() > 3)
				throw new DAException("INVALID_LENGTH", "deptno");	
 			holdPositionedUpdate2.setObject(bindIndex++, theObj.getDeptno(), java.sql.Types.CHAR);
		}
		holdPositionedUpdate2.executeUpdate();
		} finally {
		holdPositionedUpdate2.close();
		}
		holdPositionedUpdate2 = null;
	} catch (SQLException exc) {
		throw new DAException("ERROR_IN_METHOD", "updateFetched() ", exc);
	} finally {
		_setBusy(false);
	}	
	// The flag is cleared only after a successful update, so after a failure the object still
	// reports isModified as true.
	theObj.setModified(false);
	super._managerSupport.fireUpdateFetchedComplete();
}
public static String getSQLBaseQuery() {
	// DEPTNO is column 1, which DepartmentDataIdMap reads with getString(1), so adding or
	// reordering columns here requires matching changes there.
	String theStatement = "SELECT T1.DEPTNO" +
		"           FROM " + Department.getQualifier() + "DEPARTMENT T1 ";
	return theStatement;
}
/**
 * This operation retrieves the data objects that satisfy the specified selection criteria and opens the datastore cursor.
 */
public void open (java.lang.String WHEREClause) throws DAException {
	if (!this._onBackground() && this.isAsynchronous()) {
		_putOnBackgroundThread("open(String)", new Object[] {WHEREClause});
		return;
	}
	try {
		if (getCurrentDatastore() == null)
			throw new DAException("NO_CONNECT_EXIST");
		if (this.isOpen())
			this.close();
		if (WHEREClause == null)
			WHEREClause = "";
		String stmtString = getSQLBaseQuery() + WHEREClause;
 		super._stmt = getCurrentDatastore().getConnection().prepareStatement(stmtString);
		_setStmtOptions();
 		super._rs = super._stmt.executeQuery();
		super._map = new DepartmentDataIdMap();
		// Unlike select, the statement and result set stay open here. They are closed only when
		// the query fails, before OPEN_FAILED is thrown.
		this._setOpen(true);
	} catch (SQLException exc) {
		this._dbclose();
		throw new DAException("OPEN_FAILED", exc);
	} finally {
		_setBusy(false);
	}
	super._managerSupport.fireOpenComplete("open(String)");
}
}
