/*
 * Maps one row of the DEPARTMENT table to a persistent object that can insert, read, update and
 * delete that row over JDBC. The key column deptno lives in a separate DepartmentDataId, while the
 * other four columns are held here with a per-column modified flag. Public setters mark those
 * flags, and update() uses them to build and bind only the changed columns. Every database method
 * can be queued to a background thread, reconnects through a chain of datastores, always closes
 * the shared statement and clears the busy state. Only on success does it reset the modified state
 * and fire a completion event.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DASQLGenerator;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.POCompleteSupport;
import COM.ibm.ivj.eab.data.PODataId;
import COM.ibm.ivj.eab.data.PODataIdPropertyChangeAdapter;
import COM.ibm.ivj.eab.data.PersistentObject;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Department extends PersistentObject implements Cloneable, Serializable {
	/**
	 * Class-wide default datastore shared by every Department; getCurrentDatastore() falls back to
	 * it when an instance has no datastore of its own.
	 */
	private static DatastoreJDBC iDepartmentDatastore = null;
	/**
	 * Schema prefix put in front of the table name in every SQL string; setQualifier keeps it
	 * either empty or ending in a dot.
	 */
	private static String _qualifier = "";
	/**
	 * Holds the deptno key; it is never null after construction, because the constructor
	 * substitutes an empty id for null and setDataId rejects null.
	 */
	private DepartmentDataId theDataId;
	/**
	 * Built from theDataId and this object, retargeted by setDataId and rebuilt in readObject,
	 * since transient fields are null after deserialization.
	 */
	private transient PODataIdPropertyChangeAdapter iDataIdAdapter = null;
	private String iDeptname = null;
	private String iMgrno = null;
	private String iAdmrdept = null;
	private String iLocation = null;
	// Per-column change flags: deptname, mgrno, admrdept, location
	boolean[] modified = { false, false, false, false };
	/**
	 * The column array order here matches the index order of modified, so genUpdate and
	 * genUpdateDataId can read flag i as column i.
	 */
	static DASQLGenerator generator = new DASQLGenerator("DEPARTMENT", new String[] { "deptno" },
			new String[] { "deptname", "mgrno", "admrdept", "location" }, new String[] { "deptno" }, null);
	/**
	 * The data ids must be equal first; then each of the four columns matches if both are the same
	 * reference (which includes both null) or both are non-null and String.equals agrees.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof Department))
			return false;
		Department other = ((Department) o);
		if (!theDataId.equals(other.theDataId)) {
			return false;
		}
		;
		if (iDeptname != other.iDeptname) {
			if ((iDeptname == null) || (other.iDeptname == null)) {
				return false;
			}
			;
			if (!iDeptname.equals(other.iDeptname)) {
				return false;
			}
			;
		}
		;
		if (iMgrno != other.iMgrno) {
			if ((iMgrno == null) || (other.iMgrno == null)) {
				return false;
			}
			;
			if (!iMgrno.equals(other.iMgrno)) {
				return false;
			}
			;
		}
		;
		if (iAdmrdept != other.iAdmrdept) {
			if ((iAdmrdept == null) || (other.iAdmrdept == null)) {
				return false;
			}
			;
			if (!iAdmrdept.equals(other.iAdmrdept)) {
				return false;
			}
			;
		}
		;
		if (iLocation != other.iLocation) {
			if ((iLocation == null) || (other.iLocation == null)) {
				return false;
			}
			;
			if (!iLocation.equals(other.iLocation)) {
				return false;
			}
			;
		}
		;
		return true;
	}
	/**
	 * Used by both update methods when the key itself changed, so that every non-key column is
	 * written back, not just the edited ones.
	 */
	void setAllModified() {
		for (int i = 0; i < modified.length; i++) {
			modified[i] = true;
		}
	}
	/**
	 * Values come in INSERT column order: deptno, deptname, mgrno, admrdept, location.
	 */
	public String[] getAttributeStrings() {
		String[] attributes = { getDeptno(), getDeptname(), getMgrno(), getAdmrdept(), getLocation() };
		return attributes;
	}
	/**
	 * Inserts all five columns as one row; on success the object counts as unmodified and
	 * listeners get an update-complete event.
	 */
	public void add() throws DAException {
		// When the object is asynchronous and not already on the worker, the call is queued under
		// the name "add()" and returns at once; _executeAction later calls back into this method
		// on the background thread.
		if ((!_onBackground()) && (this.isAsynchronous())) {
			_putOnBackgroundThread("add()", new Object[] {});
			return;
		}
		;
		try {
			if (getCurrentDatastore() == null)
				throw new DAException("NO_CONNECT_EXIST");
			_stmt = getCurrentDatastore().getConnection().prepareStatement(
					"" + "INSERT INTO " + getQualifier() + "DEPARTMENT (" + "                   DEPTNO,"
							+ "                   DEPTNAME," + "                   MGRNO,"
							+ "                   ADMRDEPT," + "                   LOCATION )"
							+ "           VALUES (?," + "                   ?," + "                   ?,"
							+ "                   ?," + "                   ?) ");
			// The null and length checks mirror the is*Nullable answers and the column widths; for
			// example a deptno of "A001" (length 4) fails with INVALID_LENGTH before anything
			// runs.
			if (getDeptno() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
			;
			if (getDeptno().length() > 3)
				throw new DAException("INVALID_LENGTH", "deptno");
			;
			_stmt.setObject(1, (Object) getDeptno(), java.sql.Types.CHAR);
			if (getDeptname() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "deptname");
			;
			if (getDeptname().length() > 29)
				throw new DAException("INVALID_LENGTH", "deptname");
			;
			_stmt.setObject(2, (Object) getDeptname(), java.sql.Types.VARCHAR);
			// mgrno and location may be null, so null is bound as SQL NULL of type CHAR instead of
			// raising COLUMN_NOT_NULLABLE.
			if (getMgrno() == null)
				_stmt.setNull(3, java.sql.Types.CHAR);
			else {
				if (getMgrno().length() > 6)
					throw new DAException("INVALID_LENGTH", "mgrno");
				;
				_stmt.setObject(3, (Object) getMgrno(), java.sql.Types.CHAR);
			}
			;
			if (getAdmrdept() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "admrdept");
			;
			if (getAdmrdept().length() > 3)
				throw new DAException("INVALID_LENGTH", "admrdept");
			;
			_stmt.setObject(4, (Object) getAdmrdept(), java.sql.Types.CHAR);
			if (getLocation() == null)
				_stmt.setNull(5, java.sql.Types.CHAR);
			else {
				if (getLocation().length() > 16)
					throw new DAException("INVALID_LENGTH", "location");
				;
				_stmt.setObject(5, (Object) getLocation(), java.sql.Types.CHAR);
			}
			;
			// Exactly one affected row counts as success; zero or more than one is turned into a
			// DAException.
			int updateCount = _stmt.executeUpdate();
			if (updateCount == 0) {
				_stmt.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			;
			if (updateCount > 1) {
				_stmt.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			;
			_stmt.close();
		} catch (SQLException e) {
			// Only JDBC failures are wrapped here; the DAExceptions thrown inside the try pass
			// through unchanged, after the finally block has run.
			throw new DAException("ERROR_IN_METHOD", "add() ", e);
		} finally {
			// The shared statement is closed and cleared, and the busy state is reset on every
			// exit path, including when an exception is thrown.
			if (_stmt != null)
				try {
					_stmt.close();
				} catch (SQLException ex) {
				}
			_stmt = null;
			_setBusy(false);
		}
		;
		// Reached only when no exception was thrown, so a failed insert leaves the modified flags
		// and pending changes in place.
		setModified(false);
		_poSupport.fireUpdateComplete("add()", null);
	}
	/**
	 * Class-level lookup: the Department default if one is set, otherwise the application-wide
	 * datastore.
	 */
	protected static DatastoreJDBC _getStaticDatastore() {
		if (iDepartmentDatastore != null)
			return iDepartmentDatastore;
		return DatastoreJDBC.getApplicationDatastore();
	}
	/**
	 * A null dataId gets a fresh empty DepartmentDataId; a null ds is allowed, because
	 * getCurrentDatastore() falls back to the class and application datastores.
	 */
	public Department(DepartmentDataId dataId, DatastoreJDBC ds) {
		super(ds);
		if (dataId == null)
			theDataId = new DepartmentDataId();
		else
			theDataId = dataId;
		iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
	}
	public boolean isMgrnoNullable() {
		return true;
	}
	/**
	 * Replaces the key, points the adapter at the new id and marks every key flag. The data id
	 * then reports modified, and a following update() calls setAllModified and rewrites every
	 * column.
	 */
	public void setDataId(DepartmentDataId dataId) throws DAException {
		if (dataId == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		DepartmentDataId oldValue = theDataId;
		theDataId = dataId;
		iDataIdAdapter.setSource(theDataId);
		setModified(true);
		for (int i = 0; i < theDataId.modified.length; i++) {
			theDataId.modified[i] = true;
		}
		;
		// Two events go out: one for the whole id object and one for the deptno value, which is
		// read from the old and the new id.
		firePropertyChange("dataId", oldValue, dataId);
		firePropertyChange("deptno", oldValue.getDeptno(), dataId.getDeptno());
	}
	void _setDeptno(String deptno) {
		theDataId._setDeptno(deptno);
	}
	public java.lang.String getAdmrdept() {
		return iAdmrdept;
	}
	public boolean isAdmrdeptNullable() {
		return false;
	}
	public boolean isLocationNullable() {
		return true;
	}
	/**
	 * Normalizes the prefix: null becomes "", "" stays "", "HR" becomes "HR.", and "HR." is kept,
	 * so the SQL reads HR.DEPARTMENT.
	 */
	public static void setQualifier(String qualifier) {
		if (qualifier == null) {
			_qualifier = "";
		} else if (qualifier.equals("")) {
			_qualifier = qualifier;
		} else if (!qualifier.endsWith(".")) {
			_qualifier = qualifier + ".";
		} else {
			_qualifier = qualifier;
		}
		;
	}
	public java.lang.String getMgrno() {
		return iMgrno;
	}
	/**
	 * Loads the four non-key columns for the current deptno and then clears all modified state, so
	 * the loaded values do not count as edits.
	 */
	public void retrieve() throws DAException {
		if ((!_onBackground()) && (this.isAsynchronous())) {
			_putOnBackgroundThread("retrieve()", new Object[] {});
			return;
		}
		;
		try {
			if (getCurrentDatastore() == null)
				throw new DAException("NO_CONNECT_EXIST");
			// The SELECT column order fixes the result indexes 1 to 4 read below.
			_stmt = getCurrentDatastore().getConnection().prepareStatement(
					"" + "SELECT              DEPTNAME," + "             MGRNO," + "             ADMRDEPT,"
							+ "             LOCATION" + "         FROM " + getQualifier() + "DEPARTMENT WHERE "
							+ "             DEPTNO = ? ");
			if (getDeptno() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
			;
			if (getDeptno().length() > 3)
				throw new DAException("INVALID_LENGTH", "deptno");
			;
			_stmt.setObject(1, (Object) getDeptno(), java.sql.Types.CHAR);
			ResultSet rs = _stmt.executeQuery();
			// Reading only the first row is enough because the WHERE clause matches on the key; no
			// row gives METHOD_NO_RESULTS.
			if (!rs.next()) {
				_stmt.close();
				throw new DAException("METHOD_NO_RESULTS");
			}
			;
			// Values go through the package-private setters, which leave the modified flags alone
			// and fire property events only when _sendingAttributeEvents is set.
			_setDeptname(rs.getString(1));
			if (rs.wasNull())
				_setDeptname(null);
			;
			_setMgrno(rs.getString(2));
			if (rs.wasNull())
				_setMgrno(null);
			;
			_setAdmrdept(rs.getString(3));
			if (rs.wasNull())
				_setAdmrdept(null);
			;
			_setLocation(rs.getString(4));
			if (rs.wasNull())
				_setLocation(null);
			;
			_stmt.close();
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
		} finally {
			if (_stmt != null)
				try {
					_stmt.close();
				} catch (SQLException ex) {
				}
			_stmt = null;
			_setBusy(false);
		}
		;
		setModified(false);
		_poSupport.fireRetrieveComplete("retrieve()", null);
	}
	/**
	 * Silent variant of setAdmrdept used when loading from the database: it sets no modified flag
	 * and only notifies listeners when attribute events are enabled.
	 */
	void _setAdmrdept(String s) {
		if (_sendingAttributeEvents) {
			String oldVal = iAdmrdept;
			iAdmrdept = s;
			_changes.firePropertyChange("admrdept", oldVal, s);
		} else {
			iAdmrdept = s;
		}
		;
	}
	/**
	 * The key is stored in the data id, so the change is tracked by that object's own modified
	 * flags, not by modified here.
	 */
	public void setDeptno(String deptno) {
		theDataId.setDeptno(deptno);
	}
	/**
	 * Flag index 2 is admrdept; each public setter marks its column, marks the object as modified
	 * and always fires a change event, even when the value is unchanged.
	 */
	public void setAdmrdept(String s) {
		String oldVal = iAdmrdept;
		modified[2] = true;
		iAdmrdept = s;
		setModified(true);
		_changes.firePropertyChange("admrdept", oldVal, s);
	}
	public DepartmentDataId getDataId() {
		return theDataId;
	}
	/**
	 * Clearing resets the data id and all column flags too, but setting true only affects the
	 * inherited state and leaves the column flags as the setters left them.
	 */
	public void setModified(boolean v) {
		if (v == false) {
			theDataId.setModified(false);
			for (int i = 0; i < modified.length; i++) {
				modified[i] = false;
			}
		}
		;
		super.setModified(v);
	}
	void _setLocation(String s) {
		if (_sendingAttributeEvents) {
			String oldVal = iLocation;
			iLocation = s;
			_changes.firePropertyChange("location", oldVal, s);
		} else {
			iLocation = s;
		}
		;
	}
	/**
	 * Modified if either the inherited flag or the key's data id says so; changing just the deptno
	 * is therefore enough for update() to proceed.
	 */
	public boolean isModified() {
		if ((super.isModified() || ((PODataId) theDataId).isModified())) {
			return true;
		} else {
			return false;
		}
	}
	public String toString() {
		return this.toString(".");
	}
	protected void _setBusy(boolean value) {
		super._setBusy(value);
	}
	/**
	 * Writes the changed columns and the key in one statement, then adopts rowSelectionDataId as
	 * this object's id once exactly one row was affected.
	 */
	public void update(DepartmentDataId rowSelectionDataId) throws DAException {
		if ((!_onBackground()) && (this.isAsynchronous())) {
			_putOnBackgroundThread("update(dataId)", new Object[] { rowSelectionDataId });
			return;
		}
		;
		try {
			if (getCurrentDatastore() == null)
				throw new DAException("NO_CONNECT_EXIST");
			if (rowSelectionDataId == null)
				throw new DAException("CANT_SET_DATAID_NULL");
			if (((PODataId) theDataId).isModified())
				setAllModified();
			;
			_stmt = getCurrentDatastore().getConnection()
					.prepareStatement(generator.genUpdateDataId(getQualifier(), modified));
			// Parameters are positional: the key of rowSelectionDataId first, then each flagged
			// column in flag order, and last the current deptno, so the generated SQL must use
			// that order.
			int __col_num__ = 1;
			if (rowSelectionDataId.getDeptno() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
			;
			if (rowSelectionDataId.getDeptno().length() > 3)
				throw new DAException("INVALID_LENGTH", "deptno");
			;
			// For example, with only mgrno flagged, parameter 1 is the selection deptno, 2 is
			// mgrno and 3 is the current deptno.
			_stmt.setObject(__col_num__++, (Object) rowSelectionDataId.getDeptno(), java.sql.Types.CHAR);
			if (modified[0]) {
				if (getDeptname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "deptname");
				;
				if (getDeptname().length() > 29)
					throw new DAException("INVALID_LENGTH", "deptname");
				;
				_stmt.setObject(__col_num__++, (Object) getDeptname(), java.sql.Types.VARCHAR);
			}
			;
			if (modified[1]) {
				if (getMgrno() == null)
					_stmt.setNull(__col_num__++, java.sql.Types.CHAR);
				else {
					if (getMgrno().length() > 6)
						throw new DAException("INVALID_LENGTH", "mgrno");
					;
					_stmt.setObject(__col_num__++, (Object) getMgrno(), java.sql.Types.CHAR);
				}
				;
			}
			;
			if (modified[2]) {
				if (getAdmrdept() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "admrdept");
				;
				if (getAdmrdept().length() > 3)
					throw new DAException("INVALID_LENGTH", "admrdept");
				;
				_stmt.setObject(__col_num__++, (Object) getAdmrdept(), java.sql.Types.CHAR);
			}
			;
			if (modified[3]) {
				if (getLocation() == null)
					_stmt.setNull(__col_num__++, java.sql.Types.CHAR);
				else {
					if (getLocation().length() > 16)
						throw new DAException("INVALID_LENGTH", "location");
					;
					_stmt.setObject(__col_num__++, (Object) getLocation(), java.sql.Types.CHAR);
				}
				;
			}
			;
			if (getDeptno() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
			;
			if (getDeptno().length() > 3)
				throw new DAException("INVALID_LENGTH", "deptno");
			;
			_stmt.setObject(__col_num__++, (Object) getDeptno(), java.sql.Types.CHAR);
			int updCount = _stmt.executeUpdate();
			_stmt.close();
			if (updCount == 0) {
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			;
			if (updCount > 1)
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			;
			// setDataId marks all key flags as modified, but the setModified(false) after the
			// finally block clears them again on success.
			setDataId(rowSelectionDataId);
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
		} finally {
			if (_stmt != null)
				try {
					_stmt.close();
				} catch (SQLException ex) {
				}
			_stmt = null;
			_setBusy(false);
		}
		;
		// A thrown DAException skips this reset, so the pending flags remain for a retry.
		setModified(false);
		_poSupport.fireUpdateComplete("update(dataId)", null);
	}
	public java.lang.String getDeptno() {
		return theDataId.getDeptno();
	}
	/**
	 * Unlike update(), this writes all four non-key columns whatever the modified flags say, with
	 * fixed parameter positions 1 to 4 and deptno at 5.
	 */
	public void updateAll() throws DAException {
		if ((!_onBackground()) && (this.isAsynchronous())) {
			_putOnBackgroundThread("updateAll()", new Object[] {});
			return;
		}
		;
		try {
			if (getCurrentDatastore() == null)
				throw new DAException("NO_CONNECT_EXIST");
			_stmt = getCurrentDatastore().getConnection()
					.prepareStatement("" + "UPDATE " + getQualifier() + "DEPARTMENT SET "
							+ "                   DEPTNAME = ?, " + "                   MGRNO = ?, "
							+ "                   ADMRDEPT = ?, " + "                   LOCATION = ?"
							+ "         WHERE " + "             DEPTNO = ? ");
			if (getDeptname() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "deptname");
			;
			if (getDeptname().length() > 29)
				throw new DAException("INVALID_LENGTH", "deptname");
			;
			_stmt.setObject(1, (Object) getDeptname(), java.sql.Types.VARCHAR);
			if (getMgrno() == null)
				_stmt.setNull(2, java.sql.Types.CHAR);
			else {
				if (getMgrno().length() > 6)
					throw new DAException("INVALID_LENGTH", "mgrno");
				;
				_stmt.setObject(2, (Object) getMgrno(), java.sql.Types.CHAR);
			}
			;
			if (getAdmrdept() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "admrdept");
			;
			if (getAdmrdept().length() > 3)
				throw new DAException("INVALID_LENGTH", "admrdept");
			;
			_stmt.setObject(3, (Object) getAdmrdept(), java.sql.Types.CHAR);
			if (getLocation() == null)
				_stmt.setNull(4, java.sql.Types.CHAR);
			else {
				if (getLocation().length() > 16)
					throw new DAException("INVALID_LENGTH", "location");
				;
				_stmt.setObject(4, (Object) getLocation(), java.sql.Types.CHAR);
			}
			;
			if (getDeptno() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
			;
			if (getDeptno().length() > 3)
				throw new DAException("INVALID_LENGTH", "deptno");
			;
			_stmt.setObject(5, (Object) getDeptno(), java.sql.Types.CHAR);
			int updateCount = _stmt.executeUpdate();
			if (updateCount == 0) {
				_stmt.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			;
			if (updateCount > 1) {
				_stmt.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			;
			_stmt.close();
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
		} finally {
			if (_stmt != null)
				try {
					_stmt.close();
				} catch (SQLException ex) {
				}
			_stmt = null;
			_setBusy(false);
		}
		;
		setModified(false);
		_poSupport.fireUpdateComplete("updateAll()", null);
	}
	public java.lang.String getDeptname() {
		return iDeptname;
	}
	/**
	 * Generic entry point for the base class; a PODataId of any type other than DepartmentDataId
	 * fails with a ClassCastException.
	 */
	public void setObjectDataId(PODataId dataId) throws DAException {
		this.setDataId((DepartmentDataId) dataId);
	}
	public boolean hasDataId() {
		return true;
	}
	// Runs an action queued by _putOnBackgroundThread
	public void _executeAction(String action, Object[] args) throws Exception {
		// The names compared here must match the strings each method passes to
		// _putOnBackgroundThread; an unknown name does nothing.
		if (action.equals("add()")) {
			this.add();
		} else if (action.equals("retrieve()")) {
			this.retrieve();
		} else if (action.equals("delete()")) {
			this.delete();
		} else if (action.equals("updateAll()")) {
			this.updateAll();
		} else if (action.equals("update(dataId)")) {
			// Only update(dataId) takes an argument, and it was queued as the single element of
			// the array.
			this.update((DepartmentDataId) args[0]);
		} else if (action.equals("update()")) {
			this.update();
		}
		;
	}
	public Department() {
		this(null, null);
	}
	public Department(DatastoreJDBC ds) {
		this(null, ds);
	}
	/**
	 * The data id is cloned and the datastore reference is shared; the new object's modified flags
	 * start all false, because the field initializer runs again in the constructor.
	 */
	public Object clone() {
		Department cls = new Department((DepartmentDataId) theDataId.clone(), getObjectsDatastore());
		cls.iDeptname = iDeptname;
		cls.iMgrno = iMgrno;
		cls.iAdmrdept = iAdmrdept;
		cls.iLocation = iLocation;
		return cls;
	}
	/**
	 * Deletes the row that matches the current deptno and requires exactly one affected row;
	 * afterwards the object still holds its values and counts as unmodified.
	 */
	public void delete() throws DAException {
		if ((!_onBackground()) && (this.isAsynchronous())) {
			_putOnBackgroundThread("delete()", new Object[] {});
			return;
		}
		;
		try {
			if (getCurrentDatastore() == null)
				throw new DAException("NO_CONNECT_EXIST");
			_stmt = getCurrentDatastore().getConnection().prepareStatement(
					"" + "DELETE FROM " + getQualifier() + "DEPARTMENT WHERE " + "             DEPTNO = ? ");
			if (getDeptno() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
			;
			if (getDeptno().length() > 3)
				throw new DAException("INVALID_LENGTH", "deptno");
			;
			_stmt.setObject(1, (Object) getDeptno(), java.sql.Types.CHAR);
			int updateCount = _stmt.executeUpdate();
			if (updateCount == 0) {
				_stmt.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			;
			if (updateCount > 1) {
				_stmt.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			;
			_stmt.close();
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "delete() ", e);
		} finally {
			if (_stmt != null)
				try {
					_stmt.close();
				} catch (SQLException ex) {
				}
			_stmt = null;
			_setBusy(false);
		}
		;
		setModified(false);
		_poSupport.fireUpdateComplete("delete()", null);
	}
	protected POCompleteSupport _getPOCompleteSupport() {
		return _poSupport;
	}
	public PODataId getObjectDataId() {
		return theDataId;
	}
	/**
	 * Silent variant of setDeptname used by retrieve().
	 */
	void _setDeptname(String s) {
		if (_sendingAttributeEvents) {
			String oldVal = iDeptname;
			iDeptname = s;
			_changes.firePropertyChange("deptname", oldVal, s);
		} else {
			iDeptname = s;
		}
		;
	}
	/**
	 * Writes only the flagged columns and fails with NO_CHANGES_MADE if neither the columns nor
	 * the key were changed.
	 */
	public void update() throws DAException {
		if ((!_onBackground()) && (this.isAsynchronous())) {
			_putOnBackgroundThread("update()", null);
			return;
		}
		;
		try {
			if (getCurrentDatastore() == null)
				throw new DAException("NO_CONNECT_EXIST");
			if (!isModified())
				throw new DAException("NO_CHANGES_MADE");
			// A changed key flags every column, so the SET list below covers all four non-key
			// columns.
			if (((PODataId) theDataId).isModified())
				setAllModified();
			;
			_stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdate(getQualifier(), modified));
			// The column counter advances only for flagged columns, and the current deptno is
			// always bound last as the WHERE value.
			int __col_num__ = 1;
			if (modified[0]) {
				if (getDeptname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "deptname");
				;
				if (getDeptname().length() > 29)
					throw new DAException("INVALID_LENGTH", "deptname");
				;
				_stmt.setObject(__col_num__++, (Object) getDeptname(), java.sql.Types.VARCHAR);
			}
			;
			if (modified[1]) {
				if (getMgrno() == null)
					_stmt.setNull(__col_num__++, java.sql.Types.CHAR);
				else {
					if (getMgrno().length() > 6)
						throw new DAException("INVALID_LENGTH", "mgrno");
					;
					_stmt.setObject(__col_num__++, (Object) getMgrno(), java.sql.Types.CHAR);
				}
				;
			}
			;
			if (modified[2]) {
				if (getAdmrdept() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "admrdept");
				;
				if (getAdmrdept().length() > 3)
					throw new DAException("INVALID_LENGTH", "admrdept");
				;
				_stmt.setObject(__col_num__++, (Object) getAdmrdept(), java.sql.Types.CHAR);
			}
			;
			if (modified[3]) {
				if (getLocation() == null)
					_stmt.setNull(__col_num__++, java.sql.Types.CHAR);
				else {
					if (getLocation().length() > 16)
						throw new DAException("INVALID_LENGTH", "location");
					;
					_stmt.setObject(__col_num__++, (Object) getLocation(), java.sql.Types.CHAR);
				}
				;
			}
			;
			if (getDeptno() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
			;
			if (getDeptno().length() > 3)
				throw new DAException("INVALID_LENGTH", "deptno");
			;
			_stmt.setObject(__col_num__++, (Object) getDeptno(), java.sql.Types.CHAR);
			int updCount = _stmt.executeUpdate();
			_stmt.close();
			if (updCount == 0) {
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			;
			if (updCount > 1)
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			;
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "update() ", e);
		} finally {
			if (_stmt != null)
				try {
					_stmt.close();
				} catch (SQLException ex) {
				}
			_stmt = null;
			_setBusy(false);
		}
		;
		setModified(false);
		_poSupport.fireUpdateComplete("update()", null);
	}
	public Object[] getAttributes() {
		Object[] attributes = { getDeptno(), getDeptname(), getMgrno(), getAdmrdept(), getLocation() };
		return attributes;
	}
	public java.lang.String getLocation() {
		return iLocation;
	}
	/**
	 * Joins the key and the department name with the given separator, for example "A00" and
	 * "SALES" with "." give "A00.SALES"; a null part shows as "null".
	 */
	public String toString(String key) {
		return "" + getDeptno() + key + getDeptname();
	}
	public boolean isDeptnoNullable() {
		return false;
	}
	public Department(DepartmentDataId dataId) {
		this(dataId, null);
	}
	/**
	 * Chooses the datastore for each database call: the object's own, then the class default, then
	 * the application-wide one; it returns null only when all three are null, which every
	 * operation reports as NO_CONNECT_EXIST.
	 */
	public DatastoreJDBC getCurrentDatastore() {
		if (getObjectsDatastore() != null)
			return getObjectsDatastore();
		if (getDefaultDatastore() != null)
			return getDefaultDatastore();
		return DatastoreJDBC.getApplicationDatastore();
	}
	public boolean isReadOnly() {
		return false;
	}
	/**
	 * Static, so it changes the fallback for every Department that has no datastore of its own.
	 */
	public static void setDefaultDatastore(DatastoreJDBC ds) {
		iDepartmentDatastore = ds;
	}
	/**
	 * Flag index 1 is mgrno; the flag stays set until setModified(false) or a successful database
	 * call clears it.
	 */
	public void setMgrno(String s) {
		String oldVal = iMgrno;
		modified[1] = true;
		iMgrno = s;
		setModified(true);
		_changes.firePropertyChange("mgrno", oldVal, s);
	}
	public static java.lang.String getQualifier() {
		return _qualifier;
	}
	void _setMgrno(String s) {
		if (_sendingAttributeEvents) {
			String oldVal = iMgrno;
			iMgrno = s;
			_changes.firePropertyChange("mgrno", oldVal, s);
		} else {
			iMgrno = s;
		}
		;
	}
	/**
	 * Flag index 3 is location.
	 */
	public void setLocation(String s) {
		String oldVal = iLocation;
		modified[3] = true;
		iLocation = s;
		setModified(true);
		_changes.firePropertyChange("location", oldVal, s);
	}
	public static DatastoreJDBC getDefaultDatastore() {
		return iDepartmentDatastore;
	}
	/**
	 * Flag index 0 is deptname.
	 */
	public void setDeptname(String s) {
		String oldVal = iDeptname;
		modified[0] = true;
		iDeptname = s;
		setModified(true);
		_changes.firePropertyChange("deptname", oldVal, s);
	}
	public boolean isDeptnameNullable() {
		return false;
	}
	/**
	 * Restores the fields and recreates the transient data id adapter.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		in.defaultReadObject();
		// The modified array is not transient, so column flags keep their values through
		// serialization; only the adapter needs rebuilding.
		iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
	}
}
