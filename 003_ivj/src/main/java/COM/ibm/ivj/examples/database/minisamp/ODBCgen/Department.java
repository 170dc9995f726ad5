package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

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

/**
 * Supports a Department Persistent Object.
 * Table Name is DEPARTMENT in Database
 */
public class Department extends PersistentObject implements Cloneable, Serializable {
	private static DatastoreJDBC iDepartmentDatastore = null;
	private static String _qualifier = "";
	private DepartmentDataId theDataId;
	private transient PODataIdPropertyChangeAdapter iDataIdAdapter;
	private String iDeptname = null;
	private String iMgrno = null;
	private String iAdmrdept = null;
	private String iLocation = null;
	/**
	 * Per-column dirty flags in the generator's column order: 0 deptname, 1 mgrno, 2 admrdept, 3
	 * location. The update methods bind only the columns whose flag is set, so this order must
	 * match the column list passed to the generator below.
	 */
	boolean modified[] = {false, false, false, false};
	static DASQLGenerator generator;
	static {
		// Table DEPARTMENT with key column deptno and the four value columns. The order of the
		// value columns here defines what each index of the modified array means.
		generator = new DASQLGenerator("DEPARTMENT", new String[] {"deptno"}, new String[] {"deptname", "mgrno", "admrdept", "location"}, new String[] {"deptno"}, null);
	}
/**
 * This ensures persistent objects are evaluated on value.
 */
public boolean equals(Object anObject)
{

	// theDataId is never null, because the constructors substitute a fresh data id and setDataId
	// rejects null. So it can be compared without a null check.
	if (!(anObject instanceof Department)) return false;
	Department dataObject = (Department) anObject;

	/* dataId_ */
		if (!theDataId.equals(dataObject.theDataId)) return false;

	/* iDeptname */
	if (iDeptname != dataObject.iDeptname) {
		if (iDeptname == null) return false;
		if (dataObject.iDeptname == null) return false;
		if (!iDeptname.equals(dataObject.iDeptname)) return false;
	}


	/* iMgrno */
	if (iMgrno != dataObject.iMgrno) {
		if (iMgrno == null) return false;
		if (dataObject.iMgrno == null) return false;
		if (!iMgrno.equals(dataObject.iMgrno)) return false;
	}


	/* iAdmrdept */
	if (iAdmrdept != dataObject.iAdmrdept) {
		if (iAdmrdept == null) return false;
		if (dataObject.iAdmrdept == null) return false;
		if (!iAdmrdept.equals(dataObject.iAdmrdept)) return false;
	}


	/* iLocation */
	if (iLocation != dataObject.iLocation) {
		if (iLocation == null) return false;
		if (dataObject.iLocation == null) return false;
		if (!iLocation.equals(dataObject.iLocation)) return false;
	}


	return true;
}
		/**
		 * Used when the key has changed, so the generated UPDATE writes every value column rather
		 * than only the edited ones.
		 */
		void setAllModified() {
			for (int i = 0; i < modified.length; i++) {modified[i] = true;}
		}
/**
 * Returns a String[] of all the (accessor) attribute string representations of this persistent object.
 * @return java.lang.String[]
 */
public java.lang.String[] getAttributeStrings() {
	String[] attribs = {
		getDeptno(),
		getDeptname(),
		getMgrno(),
		getAdmrdept(),
		getLocation()};return attribs;
}
/**
 * Add this Department in the database.
 * @exception DAException
 */
public void add() throws DAException {
	// Outside the background thread, an asynchronous object queues the action by name and returns
	// at once. The name must match one handled in _executeAction. The completion event then fires
	// from the background run instead of here.
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("add()", new Object[] {});
		return;
	} else {
		try {
			if (getCurrentDatastore() == null )
				throw new DAException("NO_CONNECT_EXIST");

			// The qualifier is prefixed to the table name, so "SAMPLE." gives "SAMPLE.DEPARTMENT".
			// Parameters 1 to 5 follow the column order DEPTNO, DEPTNAME, MGRNO, ADMRDEPT,
			// LOCATION.
			_stmt = getCurrentDatastore().getConnection().prepareStatement("INSERT INTO " + getQualifier() + "DEPARTMENT " + "(" + "                   DEPTNO" + ","
				+ "                   DEPTNAME" + ","
				+ "                   MGRNO" + ","
				+ "                   ADMRDEPT" + ","
				+ "                   LOCATION" + " )"
				+ "           VALUES (?" + ","
				+ "                   ?" + ","
				+ "                   ?" + ","
				+ "                   ?" + ","
				+ "                   ?" + ") ");

			if (getDeptno() == null)
				_stmt.setNull(1, java.sql.Types.CHAR);
			else {
				// Lengths are checked before the statement runs: deptno and admrdept up to 3,
				// mgrno up to 6, deptname up to 29, location up to 16. Exceeding a limit throws,
				// and nothing is sent to the database.
				if (getDeptno().length() > 3)
				{
					throw new DAException("INVALID_LENGTH", "deptno");
				}
				_stmt.setObject(1, getDeptno(), java.sql.Types.CHAR);
			} // end if
			if (getDeptname() == null)
				_stmt.setNull(2, java.sql.Types.CHAR);
			else {
				if (getDeptname().length() > 29)
				{
					throw new DAException("INVALID_LENGTH", "deptname");
				}
				_stmt.setObject(2, getDeptname(), java.sql.Types.CHAR);
			} // end if
			if (getMgrno() == null)
				_stmt.setNull(3, java.sql.Types.CHAR);
			else {
				if (getMgrno().length() > 6)
				{
					throw new DAException("INVALID_LENGTH", "mgrno");
				}
				_stmt.setObject(3, getMgrno(), java.sql.Types.CHAR);
			} // end if
			if (getAdmrdept() == null)
				_stmt.setNull(4, java.sql.Types.CHAR);
			else {
				if (getAdmrdept().length() > 3)
				{
					throw new DAException("INVALID_LENGTH", "admrdept");
				}
				_stmt.setObject(4, getAdmrdept(), java.sql.Types.CHAR);
			} // end if
			if (getLocation() == null)
				_stmt.setNull(5, java.sql.Types.CHAR);
			else {
				if (getLocation().length() > 16)
				{
					throw new DAException("INVALID_LENGTH", "location");
				}
				_stmt.setObject(5, getLocation(), java.sql.Types.CHAR);
			} // end if
			int rows = _stmt.executeUpdate();
			// Exactly one row must be affected. Zero or several rows are reported as DAException,
			// and the statement is closed on each path.
			if (rows == 0){ _stmt.close(); throw new DAException("METHOD_AFFCTD_NOROWS");}
			else if (rows > 1){ _stmt.close(); throw new DAException("METHOD_AFFCTD_MULTROWS");} else _stmt.close();
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "add() ", e);
		} finally {
			// This runs on success and on every exception, so the shared statement field is
			// cleared and the busy state is reset either way.
			try { if (_stmt != null) _stmt.close(); } catch (SQLException closeError) {}
			_stmt = null;
			_setBusy(false);
		}
	}
	// Reached only when no exception was thrown. The dirty flags are cleared, and listeners are
	// told only after a successful write.
	setModified(false);
	_poSupport.fireUpdateComplete("add()", null);

}
protected static DatastoreJDBC _getStaticDatastore() {
	// The class default takes precedence. If none is set, this falls back to the application-wide
	// datastore.
	if ( iDepartmentDatastore != null ) return iDepartmentDatastore;
	return DatastoreJDBC.getApplicationDatastore();
}
/**
 * Creates a Department with the given data id and datastore.
 * @param theDataId DepartmentDataId
 * @param dstore DatastoreJDBC
 */
public Department(DepartmentDataId theDataId, DatastoreJDBC dstore) {
	super(dstore);
	// A null id is replaced so that theDataId is never null for the life of the object.
	if (theDataId == null) {
		this.theDataId = new DepartmentDataId();
	} else {
		this.theDataId = theDataId;
	}
	// Forwards property changes of the data id to this object. setDataId repoints it when the id
	// is replaced.
	iDataIdAdapter = new PODataIdPropertyChangeAdapter(this.theDataId,this);
}
/**
 * Returns the default datastore of the class.
 */
public static DatastoreJDBC getDefaultDatastore() {
	return iDepartmentDatastore ;
}
/**
 * isMgrnoNullable method comment.
 * Only valid for String types, returns true of SQL table allows a null value for that key
 * If true you may set the value to null.
 */
public boolean isMgrnoNullable() {return true;}
				/**
				 * Package-level key setter that goes straight to the data id without touching this
				 * object's flags.
				 */
				void _setDeptno(java.lang.String aString){theDataId._setDeptno(aString);}
	/**
	 * Gets the admrdept property (java.lang.String) value.
	 * @return The admrdept property value.
	 */
	public java.lang.String getAdmrdept() {
			return iAdmrdept;
	}
/**
 * isAdmrdeptNullable method comment.
 * Only valid for String types, returns true of SQL table allows a null value for that key
 * If true you may set the value to null.
 */
public boolean isAdmrdeptNullable() {return true;}
/**
 * isLocationNullable method comment.
 * Only valid for String types, returns true of SQL table allows a null value for that key
 * If true you may set the value to null.
 */
public boolean isLocationNullable() {return true;}
public static void setQualifier(String qualifierValue ){

 // null is stored as "" (no qualifier). A non-empty value gets a trailing dot if it lacks one, so
 // "SAMPLE" and "SAMPLE." both become "SAMPLE.".
 if (qualifierValue == null) 
	_qualifier = "";
 else {
	if (qualifierValue.equals(""))
		_qualifier = qualifierValue;
	else {
		if (!qualifierValue.endsWith("."))
			_qualifier = qualifierValue + "." ;
		else
			_qualifier = qualifierValue;  
       }
 }
}
	/**
	 * Gets the mgrno property (java.lang.String) value.
	 * @return The mgrno property value.
	 */
	public java.lang.String getMgrno() {
			return iMgrno;
	}
/**
 * Retrieve this Department from the database.
 * @exception DAException
 */
public void retrieve() throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("retrieve()", new Object[] {});
		return;
	} else {
		try {
			if (getCurrentDatastore() == null )
				throw new DAException("NO_CONNECT_EXIST");

			_stmt = getCurrentDatastore().getConnection().prepareStatement("SELECT " + "             DEPTNAME" + ","
				+ "             MGRNO" + ","
				+ "             ADMRDEPT" + ","
				+ "             LOCATION" + "         " + "FROM " + getQualifier() + "DEPARTMENT " + "WHERE " + "             DEPTNO = ? ");

			if (getDeptno() == null)
				_stmt.setNull(1, java.sql.Types.CHAR);
			else {
				if (getDeptno().length() > 3)
				{
					throw new DAException("INVALID_LENGTH", "deptno");
				}
				_stmt.setObject(1, getDeptno(), java.sql.Types.CHAR);
			} // end if
			ResultSet result = _stmt.executeQuery();

			// No matching key throws METHOD_NO_RESULTS before any field is touched.
			if (!result.next()){_stmt.close(); throw new DAException("METHOD_NO_RESULTS");}
			{
				// The internal setters are used so that loading from the database does not set the
				// dirty flags. wasNull turns a SQL NULL into a Java null.
				_setDeptname(result.getString(1));
				if (result.wasNull()){ _setDeptname(null);}
			}
			{
				_setMgrno(result.getString(2));
				if (result.wasNull()){ _setMgrno(null);}
			}
			{
				_setAdmrdept(result.getString(3));
				if (result.wasNull()){ _setAdmrdept(null);}
			}
			{
				_setLocation(result.getString(4));
				if (result.wasNull()){ _setLocation(null);}
			}
			_stmt.close();
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
		} finally {
			try { if (_stmt != null) _stmt.close(); } catch (SQLException closeError) {}
			_stmt = null;
			_setBusy(false);
		}
	}
	// A fresh load matches the database, so all dirty state is cleared.
	setModified(false);
	_poSupport.fireRetrieveComplete("retrieve()", null);

}
			public void setDataId(DepartmentDataId aDataId) throws DAException {
	// A null id is refused, which keeps theDataId non-null for equals and the key getters.
	if (aDataId == null) {
		throw new DAException("CANT_SET_DATAID_NULL");
	} else {
		DepartmentDataId old = this.theDataId;
		this.theDataId = aDataId;
		iDataIdAdapter.setSource(this.theDataId);
		setModified(true);
		// Every key flag is set so the new key counts as modified. update() then marks all columns
		// through setAllModified.
		for (int i = 0; i < this.theDataId.modified.length; i++) {
			this.theDataId.modified[i] = true;
			}

		firePropertyChange("dataId",old,theDataId);

		// old is never null here, so its deptno can be read for the event.
		firePropertyChange("deptno",old.getDeptno(),theDataId.getDeptno());
	}
}
	/**
	 * Internal setter: it fires an event only while attribute events are enabled, and it never
	 * marks the column dirty.
	 */
	void _setAdmrdept(String newValue){
		if(_sendingAttributeEvents){
			java.lang.String oldValue = this.iAdmrdept;
			this.iAdmrdept = newValue;
			_changes.firePropertyChange("admrdept", oldValue, newValue);
		} else {
			this.iAdmrdept = newValue;
		}
	}
/**
 * Sets the admrdept property (java.lang.String) value.
 * @param newValue The new value for the property.
 */
public void setAdmrdept(String newValue) {
	String oldValue = this.iAdmrdept;

		// Index 2 is admrdept in the generator's column order.
		modified[2] = true;
		iAdmrdept = newValue;
		setModified(true);
		_changes.firePropertyChange("admrdept", oldValue, newValue);
}
/**
 * Sets the modified state. Clearing it also clears the data id and the per-column modified flags.
 */
public void setModified(boolean aBoolean){
	  // Only clearing propagates: it resets the data id and all column flags. Setting true leaves
	  // the per-column flags as the setters left them.
	  if(!aBoolean){
		theDataId.setModified(aBoolean);
		for (int i = 0; i < modified.length; i++) {
			modified[i] = false;
		}
		}
		super.setModified(aBoolean);
	}
	void _setLocation(String newValue){
		if(_sendingAttributeEvents){
			java.lang.String oldValue = this.iLocation;
			this.iLocation = newValue;
			_changes.firePropertyChange("location", oldValue, newValue);
		} else {
			this.iLocation = newValue;
		}
	}
			public void setDeptno(java.lang.String aString) {theDataId.setDeptno(aString);}
/**
 * Indicates whether you have changed any of the values of this class's attributes or its data id.
 * The isModified method reflects this object's instance state. It makes no calls on the database 
 * to determine modification.
 * @return boolean
 */
   public boolean isModified(){
	// A change to the key alone also counts as a modification.
	return super.isModified() || ((PODataId) theDataId).isModified();
	}
/**
 * Returns a String containing the String representation of each attribute, (separated by "."), of this Department.
 */
public String toString() {return toString(".");}
/**
 * Update this Department in the database, using the given data id as its new key.
 * @exception DAException
 */
public void update(DepartmentDataId newDataId) throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("update(dataId)", new Object[] {newDataId});
		return;
	} else {
		try {
			// Both checks run before any statement is prepared, so a missing datastore or a null
			// new id sends nothing to the database.
			if (getCurrentDatastore() == null ) throw new DAException("NO_CONNECT_EXIST");
			if (newDataId == null) throw new DAException("CANT_SET_DATAID_NULL");
			// When the key changed, all columns are written, not just the edited ones.
			if (((PODataId) theDataId).isModified()) setAllModified();
			_stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdateDataId(getQualifier(),modified));
			// Binding order must match genUpdateDataId: first the new deptno, then each flagged
			// column in array order, then the current deptno for the WHERE clause. For example,
			// with only mgrno flagged: 1 = new deptno, 2 = mgrno, 3 = old deptno.
			int index = 1;
			if (newDataId.getDeptno() == null)
				_stmt.setNull(index++, java.sql.Types.CHAR);
			else {
				if (newDataId.getDeptno().length() > 3)
				{
					throw new DAException("INVALID_LENGTH", "deptno");
				}
					_stmt.setObject(index++, newDataId.getDeptno(), java.sql.Types.CHAR);
			} // end if
			if (modified[0]) {
				if (getDeptname() == null)
					_stmt.setNull(index++, java.sql.Types.CHAR);
				else {
					if (getDeptname().length() > 29)
					{
						throw new DAException("INVALID_LENGTH", "deptname");
					}
					_stmt.setObject(index++, getDeptname(), java.sql.Types.CHAR);
				} // end if
			} // end if
			if (modified[1]) {
				if (getMgrno() == null)
					_stmt.setNull(index++, java.sql.Types.CHAR);
				else {
					if (getMgrno().length() > 6)
					{
						throw new DAException("INVALID_LENGTH", "mgrno");
					}
					_stmt.setObject(index++, getMgrno(), java.sql.Types.CHAR);
				} // end if
			} // end if
			if (modified[2]) {
				if (getAdmrdept() == null)
					_stmt.setNull(index++, java.sql.Types.CHAR);
				else {
					if (getAdmrdept().length() > 3)
					{
						throw new DAException("INVALID_LENGTH", "admrdept");
					}
					_stmt.setObject(index++, getAdmrdept(), java.sql.Types.CHAR);
				} // end if
			} // end if
			if (modified[3]) {
				if (getLocation() == null)
					_stmt.setNull(index++, java.sql.Types.CHAR);
				else {
					if (getLocation().length() > 16)
					{
						throw new DAException("INVALID_LENGTH", "location");
					}
					_stmt.setObject(index++, getLocation(), java.sql.Types.CHAR);
				} // end if
			} // end if
			// The WHERE clause uses the still-current key. The new id is installed only after the
			// row is confirmed.
			if (getDeptno() == null)
				_stmt.setNull(index++, java.sql.Types.CHAR);
			else {
			if (getDeptno().length() > 3)
			{
				throw new DAException("INVALID_LENGTH", "deptno");
			}
				_stmt.setObject(index++, getDeptno(), java.sql.Types.CHAR);
			} // end if
			int n = _stmt.executeUpdate();
			_stmt.close();
			if (n == 0) throw new DAException("METHOD_AFFCTD_NOROWS");
			else if (n > 1) throw new DAException("METHOD_AFFCTD_MULTROWS");
			// This runs only after exactly one row changed. setDataId marks the key modified, and
			// the setModified(false) that follows clears it again.
			setDataId(newDataId);

		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
		} finally {
			try { if (_stmt != null) _stmt.close(); } catch (SQLException closeError) {}
			_stmt = null;
			_setBusy(false);
		}
	}
	setModified(false);
	_poSupport.fireUpdateComplete("update(dataId)", null);

}
protected void _setBusy(boolean busy){

	super._setBusy(busy);

}
/**
 * Gets the deptname property (java.lang.String) value.
 * @return The deptname property value.
 */
public java.lang.String getDeptname() {
		return iDeptname;
}
/**
 * Gets the deptno property (java.lang.String) value.
 * @return The deptno property value.
 */
public java.lang.String getDeptno() {
		return theDataId.getDeptno();
}
/**
 * Update all of the value in this Department in the database.
 * @exception DAException
 */
public void updateAll() throws DAException {
	// updateAll writes all four value columns regardless of the dirty flags.
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("updateAll()", new Object[] {});
		return;
	} else {
		try {
			if (getCurrentDatastore() == null )
				throw new DAException("NO_CONNECT_EXIST");

			_stmt = getCurrentDatastore().getConnection().prepareStatement("UPDATE " + getQualifier()
				+ "DEPARTMENT SET " + "                   DEPTNAME = ?"
				+ ", " + "                   MGRNO = ?"
				+ ", " + "                   ADMRDEPT = ?"
				+ ", " + "                   LOCATION = ?" + "         " + "WHERE " + "             DEPTNO = ? ");

			// Parameters 1 to 4 are the SET columns in order; 5 is deptno in the WHERE clause.
			if (getDeptname() == null)
				_stmt.setNull(1, java.sql.Types.CHAR);
			else {
				if (getDeptname().length() > 29)
				{
					throw new DAException("INVALID_LENGTH", "deptname");
				}
				_stmt.setObject(1, getDeptname(), java.sql.Types.CHAR);
			} // end if
			if (getMgrno() == null)
				_stmt.setNull(2, java.sql.Types.CHAR);
			else {
				if (getMgrno().length() > 6)
				{
					throw new DAException("INVALID_LENGTH", "mgrno");
				}
				_stmt.setObject(2, getMgrno(), java.sql.Types.CHAR);
			} // end if
			if (getAdmrdept() == null)
				_stmt.setNull(3, java.sql.Types.CHAR);
			else {
				if (getAdmrdept().length() > 3)
				{
					throw new DAException("INVALID_LENGTH", "admrdept");
				}
				_stmt.setObject(3, getAdmrdept(), java.sql.Types.CHAR);
			} // end if
			if (getLocation() == null)
				_stmt.setNull(4, java.sql.Types.CHAR);
			else {
				if (getLocation().length() > 16)
				{
					throw new DAException("INVALID_LENGTH", "location");
				}
				_stmt.setObject(4, getLocation(), java.sql.Types.CHAR);
			} // end if
			if (getDeptno() == null)
				_stmt.setNull(5, java.sql.Types.CHAR);
			else {
				if (getDeptno().length() > 3)
				{
					throw new DAException("INVALID_LENGTH", "deptno");
				}
				_stmt.setObject(5, getDeptno(), java.sql.Types.CHAR);
			} // end if
			int rows = _stmt.executeUpdate();
			if (rows == 0){ _stmt.close(); throw new DAException("METHOD_AFFCTD_NOROWS");}
			else if (rows > 1){ _stmt.close(); throw new DAException("METHOD_AFFCTD_MULTROWS");} else _stmt.close();
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
		} finally {
			try { if (_stmt != null) _stmt.close(); } catch (SQLException closeError) {}
			_stmt = null;
			_setBusy(false);
		}
	}
	setModified(false);
	_poSupport.fireUpdateComplete("updateAll()", null);

}
public void setObjectDataId(PODataId dataId) throws DAException {setDataId((DepartmentDataId) dataId);}
	/**
	 * Creates a Department with a new data id on the given datastore.
	 */
	public Department(DatastoreJDBC caller) { this(null, caller);}
/**
 * This is always true for a persistent object.
 */
public boolean hasDataId() {
	return true;
}
/**
 * Executes the named action; used to run actions deferred to the background thread.
 */
public void _executeAction(String actionName, Object[] args) throws Exception {
	// These names must match the strings passed to _putOnBackgroundThread. An unknown name is
	// silently ignored.
	if (actionName.equals("add()")) add();
	else if (actionName.equals("retrieve()")) retrieve();
	else if (actionName.equals("delete()")) delete();
	else if (actionName.equals("updateAll()")) updateAll();
	else if (actionName.equals("update(dataId)")) update((DepartmentDataId) args[0]);
	else if (actionName.equals("update()")) update();
}
/**
 * Creates a Department with a new data id and no datastore.
 */
public Department() { this(null, null);}
/**
 * Creates a new instance (a "deep" copy) of this object. This object will not be
 * persistent in the database, but will have values similar to this object.
 * @return java.lang.Object
 */
public Object clone(){
	// The data id is cloned and the datastore is shared. The new object starts with all dirty
	// flags false.
	Department copy = new Department(
	(DepartmentDataId) theDataId.clone(),
	getObjectsDatastore()		);
	
	copy.iDeptname = iDeptname;
	copy.iMgrno = iMgrno;
	copy.iAdmrdept = iAdmrdept;
	copy.iLocation = iLocation;

	
return copy;
}
/**
 * Delete this Department instance from the database.
 * @exception DAException
 */
public void delete() throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("delete()", new Object[] {});
		return;
	} else {
		try {
			if (getCurrentDatastore() == null )
				throw new DAException("NO_CONNECT_EXIST");

			_stmt = getCurrentDatastore().getConnection().prepareStatement("DELETE FROM " + getQualifier()
				+ "DEPARTMENT " + "WHERE " + "             DEPTNO = ? ");

			if (getDeptno() == null)
				_stmt.setNull(1, java.sql.Types.CHAR);
			else {
			if (getDeptno().length() > 3)
			{
				throw new DAException("INVALID_LENGTH", "deptno");
			}
				_stmt.setObject(1, getDeptno(), java.sql.Types.CHAR);
			} // end if
			// Deleting requires exactly one row with this deptno.
			int rows = _stmt.executeUpdate();

			if (rows == 0){ _stmt.close(); throw new DAException("METHOD_AFFCTD_NOROWS");}
			else if (rows > 1){ _stmt.close(); throw new DAException("METHOD_AFFCTD_MULTROWS");} else _stmt.close();
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "delete() ", e);
		} finally {
			try { if (_stmt != null) _stmt.close(); } catch (SQLException closeError) {}
			_stmt = null;
			_setBusy(false);
		}
	}
	setModified(false);
	_poSupport.fireUpdateComplete("delete()", null);

}
protected POCompleteSupport _getPOCompleteSupport() { return _poSupport;}
	/**
	 * Returns the DataId object for this persistent object.
	 */
	public PODataId getObjectDataId() {return theDataId;}
	void _setDeptname(String newValue){
		if(_sendingAttributeEvents){
			java.lang.String oldValue = this.iDeptname;
			this.iDeptname = newValue;
			_changes.firePropertyChange("deptname", oldValue, newValue);
		} else {
			this.iDeptname = newValue;
		}
	}
/**
 * Update this Department in the database.
 * @exception DAException
 */
public void update() throws DAException {
	if (!_onBackground() && isAsynchronous()) {
		_putOnBackgroundThread("update()", null);
		return;
	} else {
		try {
			if (getCurrentDatastore() == null )
				throw new DAException("NO_CONNECT_EXIST");
			// An unchanged object is refused rather than sending an empty UPDATE.
			if (!isModified()) throw new DAException("NO_CHANGES_MADE");
			if (((PODataId) theDataId).isModified()) setAllModified();

			_stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdate(getQualifier(),modified));
			// Flagged columns are bound in array order, then deptno for the WHERE clause. This
			// order must match the statement produced by genUpdate.
			int index = 1;
			if (modified[0]) {
				if (getDeptname() == null)
					_stmt.setNull(index++, java.sql.Types.CHAR);
				else {
					if (getDeptname().length() > 29)
					{
						throw new DAException("INVALID_LENGTH", "deptname");
					}
					_stmt.setObject(index++, getDeptname(), java.sql.Types.CHAR);
				}
			}
			if (modified[1]) {
				if (getMgrno() == null)
					_stmt.setNull(index++, java.sql.Types.CHAR);
				else {
					if (getMgrno().length() > 6)
					{
						throw new DAException("INVALID_LENGTH", "mgrno");
					}
					_stmt.setObject(index++, getMgrno(), java.sql.Types.CHAR);
				}
			}
			if (modified[2]) {
				if (getAdmrdept() == null)
					_stmt.setNull(index++, java.sql.Types.CHAR);
				else {
					if (getAdmrdept().length() > 3)
					{
						throw new DAException("INVALID_LENGTH", "admrdept");
					}
					_stmt.setObject(index++, getAdmrdept(), java.sql.Types.CHAR);
				}
			}
			if (modified[3]) {
				if (getLocation() == null)
					_stmt.setNull(index++, java.sql.Types.CHAR);
				else {
					if (getLocation().length() > 16)
					{
						throw new DAException("INVALID_LENGTH", "location");
					}
					_stmt.setObject(index++, getLocation(), java.sql.Types.CHAR);
				}
			}
			if (getDeptno() == null)
				_stmt.setNull(index++, java.sql.Types.CHAR);
			else {
				if (getDeptno().length() > 3)
				{
					throw new DAException("INVALID_LENGTH", "deptno");
				}
				_stmt.setObject(index++, getDeptno(), java.sql.Types.CHAR);
				}
			int n = _stmt.executeUpdate();
			_stmt.close();
			if (n == 0) throw new DAException("METHOD_AFFCTD_NOROWS");
			else if (n > 1) throw new DAException("METHOD_AFFCTD_MULTROWS");
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "update() ", e);
		} finally {
			try { if (_stmt != null) _stmt.close(); } catch (SQLException closeError) {}
			_stmt = null;
			_setBusy(false);
		}
	}
	setModified(false);
	_poSupport.fireUpdateComplete("update()", null);

}
/**
 * Returns an Object[] of all the attributes of this persistent object. This Object array 
 * is homogeneous  of type: java.lang.String 
 * @return java.lang.Object[]
 */
public Object[] getAttributes() {	
	Object[] attribs =  {
		getDeptno(),
		getDeptname(),
		getMgrno(),
		getAdmrdept(),
		getLocation()};return attribs;
}
/**
 * Returns a String of the each String representation of each attribute, separated by a separater string
 */
public String toString(String separater){
	// Null attributes are appended as the text "null". The separator appears between values only,
	// for example "A00.NAME.X.Y.LOC".
	StringBuffer sb = new StringBuffer();
	sb.append(getDeptno()).append(separater);
	sb.append(getDeptname()).append(separater);
	sb.append(getMgrno()).append(separater);
	sb.append(getAdmrdept()).append(separater);
	sb.append(getLocation());
return sb.toString();
}
/**
 * isDeptnoNullable method comment.
 * Only valid for String types, returns true of SQL table allows a null value for that key
 * If true you may set the value to null.
 */
public boolean isDeptnoNullable() {return true;}
/**
 * Returns the DatastoreJDBC to be used by this object.  The order of precedence will be:
 * Object's datastore, then class's default datastore (see setDefaultDatastore),
 * then the fall-back default will be the application DatastoreJDBC.  
 */
public DatastoreJDBC getCurrentDatastore() {
	// Precedence is the object's own datastore, then the class default, then the application
	// datastore.
	if (getObjectsDatastore() != null) return getObjectsDatastore();
	if (getDefaultDatastore() != null) return getDefaultDatastore();
	else return DatastoreJDBC.getApplicationDatastore();
} 
/**
 * isReadOnly method comment.
 * If true you may not set aValue. It is considered read-only.
 */
public boolean isReadOnly() {return false;}
/**
 * Sets the default Datastore for this class, shared by all instances
 * that have no datastore of their own.
 * @param ds DatastoreJDBC
 */ 
public static void setDefaultDatastore(DatastoreJDBC ds) {
	iDepartmentDatastore = ds;
}
/**
 * Sets the mgrno property (java.lang.String) value.
 * @param newValue The new value for the property.
 */
public void setMgrno(String newValue) {
	String oldValue = this.iMgrno;

		// Index 1 is mgrno in the generator's column order.
		modified[1] = true;
		iMgrno = newValue;
		setModified(true);
		_changes.firePropertyChange("mgrno", oldValue, newValue);
}
public static String getQualifier( ){

 return _qualifier ;
}
	void _setMgrno(String newValue){
		if(_sendingAttributeEvents){
			java.lang.String oldValue = this.iMgrno;
			this.iMgrno = newValue;
			_changes.firePropertyChange("mgrno", oldValue, newValue);
		} else {
			this.iMgrno = newValue;
		}
	}
	/**
	 * Gets the dataId property (DepartmentDataId) value.
	 * @return The dataId property value.
	 * @see #setDataId
	 */
	public DepartmentDataId getDataId() {
			return theDataId;
	}
public String getLocation() {
	return iLocation;
}
/**
 * Sets the location property (java.lang.String) value.
 * @param newValue The new value for the property.
 */
public void setLocation(String newValue) {
	String oldValue = this.iLocation;

		// Index 3 is location in the generator's column order.
		modified[3] = true;
		iLocation = newValue;
		setModified(true);
		_changes.firePropertyChange("location", oldValue, newValue);
}
/**
 * Creates a Department with the given data id and no datastore.
 * @param dataId DepartmentDataId
 */
public Department(DepartmentDataId dataId) {this(dataId, null);}
/**
 * Sets the deptname property (java.lang.String) value.
 * @param newValue The new value for the property.
 */
public void setDeptname(String newValue) {
	String oldValue = this.iDeptname;

		// Index 0 is deptname. The flag and the event are set even when the value is unchanged.
		modified[0] = true;
		iDeptname = newValue;
		setModified(true);
		_changes.firePropertyChange("deptname", oldValue, newValue);
}
/**
 * isDeptnameNullable method comment.
 * Only valid for String types, returns true of SQL table allows a null value for that key
 * If true you may set the value to null.
 */
public boolean isDeptnameNullable() {return true;}


/**
 * Restores the fields and recreates the transient data id adapter.
 */
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
}
}
