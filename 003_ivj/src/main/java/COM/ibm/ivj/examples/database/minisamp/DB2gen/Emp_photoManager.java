/*
 * Runs SQL against the EMP_PHOTO table for Emp_photo rows, with rows mapped by Emp_photoMap. The
 * select variants read the matching rows into the manager through _fillInternalSequence and then
 * close the statement. The open variants instead leave a cursor open, so deleteFetched and
 * updateFetched can act on the fetched row with WHERE CURRENT OF. Each public operation that is
 * called off the background thread in asynchronous mode is handed to _putOnBackgroundThread under
 * its signature, and the call returns at once. Every query starts from getSQLBaseQuery and uses
 * the datastore chosen by getCurrentDatastore.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class Emp_photoManager extends DAManager {
/**
 * Dispatches background calls by the signature strings that the methods pass to
 * _putOnBackgroundThread. select(String) and open(String) are not matched here and fall through to
 * super._executeAction.
 */
public void _executeAction(String signature, Object[] args) throws Exception {
	if (signature.equals("deleteFetched()")) {
		this.deleteFetched();
	} else if (signature.equals("updateFetched()")) {
		this.updateFetched();
	} else if (signature.equals("openListGifs(String)")) {
		this.openListGifs((String) args[0]);
	} else if (signature.equals("selectListGifs(String)")) {
		this.selectListGifs((String) args[0]);
	} else {
		super._executeAction(signature, args);
	}
}
protected DataAccessObject newElement() {
	return new Emp_photo();
}
public Emp_photoManager() {
	super();
}
protected void firePropertyChange(String name, Object old, Object value) {
	super.firePropertyChange(name, old, value);
}
/**
 *  This method executes a query which is bound to return more than one row.
	 You can pass an optional String argument suffix, which will be
	 appended to the end of the generated query. This can be used for specifying
	 a where clause.
 */
public void select(String sqlSuffix) throws DAException {
	// In asynchronous mode the work is queued under the same signature, and this call returns
	// before any query runs.
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("select(String)", new Object[] { sqlSuffix });
		return;
	}
	try {
		if (getCurrentDatastore() == null) {
			throw new DAException("NO_CONNECT_EXIST");
		}
		// A cursor left by an earlier open is closed first, because _stmt and _rs are replaced
		// below.
		boolean isOpen = isOpen();
		if (isOpen) {
			close();
		}
		if (sqlSuffix == null) {
			sqlSuffix = "";
		}
		// A null suffix was turned into an empty string above. The base query ends in a space, so
		// select("WHERE EMPNO='000130'") produces ...EMP_PHOTO T1 WHERE EMPNO='000130'.
		_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + sqlSuffix);
		_setStmtOptions();
		_rs = _stmt.executeQuery();
		_map = new Emp_photoMap();
		_fillInternalSequence();
	} catch (SQLException error) {
		throw new DAException("SELECT_FAILED", error);
	} finally {
		// The statement is closed whether or not reading succeeded. The completion event fires
		// only when no exception left the try block.
		_dbclose();
		_setBusy(false);
	}
	_managerSupport.fireSelectComplete("select(String)");
}
public void deleteFetched() throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("deleteFetched()", null);
		return;
	}
	try {
		if (!isOpen()) {
			throw new DAException("CURSOR_NOT_OPEN");
		}
		if (!isFetched()) {
			throw new DAException("ROW_NOT_FETCHED");
		}
		// Deletes the row under the cursor by naming the result set's cursor, so it relies on the
		// cursor that open or openListGifs keeps open.
		String statement = "DELETE FROM " + Emp_photo.getQualifier() + "EMP_PHOTO WHERE CURRENT OF " + _rs.getCursorName();
		PreparedStatement pStmt = getCurrentDatastore().getConnection().prepareStatement(statement);
		try {
			pStmt.executeUpdate();
		} finally {
			pStmt.close();
		}
	} catch (SQLException error) {
		throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", error);
	} finally {
		_setBusy(false);
	}
	// Reached only on success: the manager no longer has a fetched row, and the cached element is
	// marked unmodified.
	_setFetched(false);
	element().setModified(false);
	_managerSupport.fireDeleteFetchedComplete();
}
public void selectListGifs(String sqlSuffix) throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("selectListGifs(String)", new Object[] { sqlSuffix });
		return;
	}
	try {
		if (getCurrentDatastore() == null) {
			throw new DAException("NO_CONNECT_EXIST");
		}
		boolean isOpen = isOpen();
		if (isOpen) {
			close();
		}
		if (sqlSuffix == null) {
			sqlSuffix = "";
		}
		// The fixed filter and ORDER BY come before the suffix, so the suffix lands after ORDER BY
		// empno and must be text that is valid there.
		_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + "where photo_format='gif' order by empno " + sqlSuffix);
		_setStmtOptions();
		_rs = _stmt.executeQuery();
		_map = new Emp_photoMap();
		_fillInternalSequence();
	} catch (SQLException error) {
		throw new DAException("ERROR_IN_METHOD", "selectListGifs(String) ", error);
	} finally {
		_dbclose();
		_setBusy(false);
	}
	_managerSupport.fireSelectComplete("selectListGifs(String)");
}
public void updateFetched() throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("updateFetched()", null);
		return;
	}
	Emp_photo element = element();
	PreparedStatement pStmt = null;
	try {
		if (!isOpen()) {
			throw new DAException("CURSOR_NOT_OPEN");
		}
		if (!isFetched()) {
			throw new DAException("ROW_NOT_FETCHED");
		}
		// An update with no changed column is rejected before any SQL is built.
		if (!element.isModified()) {
			throw new DAException("NO_CHANGES_MADE");
		}
		// The generated statement depends on which data-id columns and which non-id columns are
		// flagged modified. The cursor name is appended to it to make a positioned update.
		String update = Emp_photo.generator.genUpdateFetched(Emp_photo.getQualifier(), element.getDataId().modified, element.modified);
		pStmt = getCurrentDatastore().getConnection().prepareStatement(update + _rs.getCursorName());
		// Parameters are bound in the order empno, photo_format, picture, and index advances only
		// for modified columns. For example, if only photo_format and picture changed,
		// photo_format binds to 1 and picture to 2.
		int index = 1;

		if (element.getDataId().modified[0]) {
			if (element.getEmpno() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "empno");
			}
			// The length limits 6 and 10 match the attribute widths declared in Emp_photoForm.
			if (element.getEmpno().length() > 6) {
				throw new DAException("INVALID_LENGTH", "empno");
			}
			pStmt.setObject(index++, element.getEmpno(), Types.CHAR);
		}
		if (element.getDataId().modified[1]) {
			if (element.getPhoto_format() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "photo_format");
			}
			if (element.getPhoto_format().length() > 10) {
				throw new DAException("INVALID_LENGTH", "photo_format");
			}
			pStmt.setObject(index++, element.getPhoto_format(), Types.VARCHAR);
		}
		// The element's own modified[0] flags picture, whose bytes are streamed from its input or
		// file for getReadLength bytes.
		if (element.modified[0]) {
			pStmt.setBinaryStream(index++, element.getPicture().getInputStreamOrFile(), element.getPicture().getReadLength());
		}
		pStmt.executeUpdate();
		pStmt.close();
	} catch (SQLException error) {
		throw new DAException("ERROR_IN_METHOD", "updateFetched() ", error);
	} finally {
		if (pStmt != null) {
			try {
				pStmt.close();
			} catch (SQLException e) {
			}
		}
		_setBusy(false);
	}
	// The flags are cleared only after executeUpdate succeeds, so a failed update keeps the
	// changes pending.
	element.setModified(false);
	_managerSupport.fireUpdateFetchedComplete();
}
public static String getSQLBaseQuery() {
	return "SELECT T1.EMPNO, " +
   "                   T1.PHOTO_FORMAT, " +
   "                   T1.PICTURE " +
   "          FROM " + Emp_photo.getQualifier() + "EMP_PHOTO T1 " ;
}
/**
 * Unlike select, a successful call keeps _rs open and marks the manager open. _dbclose runs only
 * on an SQL failure.
 */
public void open(String sqlSuffix) throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("open(String)", new Object[] { sqlSuffix });
		return;
	}
	try {
		if (getCurrentDatastore() == null) {
			throw new DAException("NO_CONNECT_EXIST");
		}
		boolean isOpen = isOpen();
		if (isOpen) {
			close();
		}
		if (sqlSuffix == null) {
			sqlSuffix = "";
		}
		_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + sqlSuffix);
		_setStmtOptions();
		_rs = _stmt.executeQuery();
		_map = new Emp_photoMap();
		_setOpen(true);
	} catch (SQLException error) {
		_dbclose();
		throw new DAException("OPEN_FAILED", error);
	} finally {
		_setBusy(false);
	}
	_managerSupport.fireOpenComplete("open(String)");
}
/**
 * Prefers the manager's own datastore, then Emp_photo's default datastore, then the
 * application-wide datastore.
 */
public DatastoreJDBC getCurrentDatastore() {
	if (getObjectsDatastore() != null) {
		return getObjectsDatastore();
	}
	if (Emp_photo.getDefaultDatastore() != null ) {
		return Emp_photo.getDefaultDatastore();
	}
	return DatastoreJDBC.getApplicationDatastore();
}
ManagerCompleteSupport _getManagerSupport() {
	return _managerSupport;
}
public Emp_photo element() {
	return (Emp_photo) _cachedObject;
}
public void setObjectsDatastore(DatastoreJDBC ds) {
	super.setObjectsDatastore(ds);
	((Emp_photo) this._cachedObject).setObjectsDatastore(ds);
}
protected void _setBusy(boolean b) {
	super._setBusy(b);
}
public Emp_photoManager(DatastoreJDBC ds) {
	super(ds);
}
/**
 * Each new element takes the manager's objects datastore, which may be null.
 */
protected final DataAccessObject _newElement() {
	DataAccessObject obj = newElement();
	((Emp_photo) obj).setObjectsDatastore(getObjectsDatastore());
	return obj;
}
/**
 *  This method executes a query which is bound to return more than one row.
	 You can pass an optional String argument suffix, which will be
	 appended to the end of the generated query. This can be used for specifying
	 a where clause.
 */
public void openListGifs(String sqlSuffix) throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("openListGifs(String)", new Object[] { sqlSuffix });
		return;
	}
	try {
		if (getCurrentDatastore() == null) {
			throw new DAException("NO_CONNECT_EXIST");
		}
		boolean isOpen = isOpen();
		if (isOpen) {
			close();
		}
		if (sqlSuffix == null) {
			sqlSuffix = "";
		}
		_stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + "where photo_format='gif' order by empno " + sqlSuffix);
		_setStmtOptions();
		_rs = _stmt.executeQuery();
		_map = new Emp_photoMap();
		_setOpen(true);
	} catch (SQLException error) {
		_dbclose();
		throw new DAException("ERROR_IN_METHOD", "openListGifs(String) ", error);
	} finally {
		_setBusy(false);
	}
	_managerSupport.fireOpenComplete("openListGifs(String)");
}
}
