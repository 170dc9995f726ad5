/*
 * Maps one row of the DEPARTMENT table, keyed by deptno, onto an object and runs its insert,
 * select, update and delete statements through JDBC. The key lives in a DepartmentDataId; the four
 * other columns are plain fields with public setters that mark per-column flags and package
 * setters that only load values. update() and update(newKeys) use those flags to write just the
 * changed columns, and every successful statement ends with setModified(false) to clear them. Each
 * database method first checks whether it should re-queue itself on a background thread, and
 * _executeAction later dispatches it back by the same action string. The table qualifier and
 * default datastore are static, so they are shared by every instance.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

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
import java.sql.Types;

public class Department extends PersistentObject implements Cloneable, Serializable {
    /**
     * Holds the key column; it is replaced only through setDataId, and the constructor never
     * leaves it null.
     */
    private DepartmentDataId theDataId;
    /**
     * Transient because it is rebuilt in readObject after deserialization and must always point at
     * the current theDataId.
     */
    private transient PODataIdPropertyChangeAdapter iDataIdAdapter;
    private String iDeptname = null;
    private String iMgrno = null;
    private String iAdmrdept = null;
    private String iLocation = null;
    /**
     * One dirty flag per non-key column, indexed 0 deptname, 1 mgrno, 2 admrdept, 3 location, the
     * same order as the non-key column list given to generator.
     */
    boolean[] modified = {false, false, false, false};
    /**
     * Shared by all instances; built from the table name, the key column, and the non-key columns
     * in the order that the modified flags and the update bindings follow.
     */
    static DASQLGenerator generator = new DASQLGenerator("DEPARTMENT",new String[] {"deptno"}, new String[] { "deptname","mgrno","admrdept","location" }, new String[] {"deptno"}, null);
    /**
     * Class-wide default datastore, consulted after an instance's own datastore and before the
     * application datastore.
     */
    private static DatastoreJDBC iDepartmentDatastore;
    /**
     * Prefix put before DEPARTMENT in every statement; it is either empty or ends with a dot, as
     * kept by setQualifier.
     */
    private static String _qualifier = "";
/**
 * Compares this object to the specified object. The result is true
 * if and only if the argument is a Department object having the
 * same key and attribute values as this object.
 * @return boolean indicating if the other objects is equivalent
 * @param o Object The Object with which to compare
 */
public boolean equals(Object o) { /*Checks for object equality*/
    if (!(o instanceof Department)) return false;
    Department that = (Department) o;
    if (!theDataId.equals(that.theDataId)) return false;
    // A reference match covers both being null or sharing one String; otherwise a single null
    // means unequal, and only then is equals called, so no null is ever dereferenced.
    if (this.iDeptname != that.iDeptname) {
        if (this.iDeptname == null || that.iDeptname == null) return false;
        if (!this.iDeptname.equals(that.iDeptname)) return false;
    }
    if (this.iMgrno != that.iMgrno) {
        if (this.iMgrno == null || that.iMgrno == null) return false;
        if (!this.iMgrno.equals(that.iMgrno)) return false;
    }
    if (this.iAdmrdept != that.iAdmrdept) {
        if (this.iAdmrdept == null || that.iAdmrdept == null) return false;
        if (!this.iAdmrdept.equals(that.iAdmrdept)) return false;
    }
    if (this.iLocation != that.iLocation) {
        if (this.iLocation == null || that.iLocation == null) return false;
        if (!this.iLocation.equals(that.iLocation)) return false;
    }
    return true;
}
/**
 * Used when the key itself has changed, so that the partial update writes every column rather than
 * only the ones set since the last save.
 */
void setAllModified(){
    for (int i=0;i<modified.length;i++) modified[i] = true;
}
/**
 * @return java.lang.String[] An array containing the key followed by the
 * non-key attributes of this object in a String format
 */
public String[] getAttributeStrings() {
    // Key first, then the four columns in table order, matching getAttributes.
    return new String[] {
        getDeptno(),
        getDeptname(),
        getMgrno(),
        getAdmrdept(),
        getLocation()};
}
public void add() throws DAException {
    // When asynchronous, the call is queued by name and returns at once; the background thread
    // later comes back through _executeAction, where _onBackground is true, so the SQL runs there.
    if (!_onBackground() && isAsynchronous()) { /*If asynchronous and not already on the background thread */
         _putOnBackgroundThread("add()", new Object[0]);/*Execute add method on background thread */
         return;
     }
     try {
    if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");  
     _stmt = getCurrentDatastore().getConnection().prepareStatement("INSERT INTO "+getQualifier()+"DEPARTMENT ("+
"                   DEPTNO,"+
"                   DEPTNAME,"+
"                   MGRNO,"+
"                   ADMRDEPT,"+
"                   LOCATION )"+
"           VALUES (?,"+
"                   ?,"+
"                   ?,"+
"                   ?,"+
"                   ?) ");
        // Parameters are bound in the order of the column list above: key at 1, then deptname,
        // mgrno, admrdept, location at 2 to 5.
        if (getDeptno() == null) {
            _stmt.setNull(1,Types.CHAR);
        } else {
            // Each column is length-checked before executeUpdate, so a too-long value, such as a
            // four-character deptno, fails with INVALID_LENGTH and nothing is sent; the limits are
            // 3, 29, 6, 3 and 16 characters.
            if (getDeptno().length() > 3) throw new DAException("INVALID_LENGTH", "deptno");
            _stmt.setObject(1, getDeptno(), Types.CHAR);
        }
        if (getDeptname() == null) {
            _stmt.setNull(2,Types.CHAR);
        } else {
            if (getDeptname().length() > 29) throw new DAException("INVALID_LENGTH", "deptname");
            _stmt.setObject(2, getDeptname(), Types.CHAR);
        }
        if (getMgrno() == null) {
            _stmt.setNull(3,Types.CHAR);
        } else {
            if (getMgrno().length() > 6) throw new DAException("INVALID_LENGTH", "mgrno");
            _stmt.setObject(3, getMgrno(), Types.CHAR);
        }
        if (getAdmrdept() == null) {
            _stmt.setNull(4,Types.CHAR);
        } else {
            if (getAdmrdept().length() > 3) throw new DAException("INVALID_LENGTH", "admrdept");
            _stmt.setObject(4, getAdmrdept(), Types.CHAR);
        }
        if (getLocation() == null) {
            _stmt.setNull(5,Types.CHAR);
        } else {
            if (getLocation().length() > 16) throw new DAException("INVALID_LENGTH", "location");
            _stmt.setObject(5, getLocation(), Types.CHAR);
        }
         // A single-row insert must report exactly one row; any other count is turned into a
         // DAException instead of being accepted.
         int affctd = _stmt.executeUpdate();
        if (affctd == 0) {
 	      _stmt.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
    }
    if (affctd > 1) {
 	        _stmt.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
    }
         _stmt.close();
    } catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "add() ",e);
    } finally {
 // Runs on every path, so the statement is closed and the busy flag cleared even when a length
 // check or the SQL fails.
 try { if (_stmt != null) _stmt.close(); } catch (SQLException ignore) { }
 _stmt = null;
    _setBusy(false);
 	}
    // Reached only when no exception was thrown, so the dirty flags are cleared and the completion
    // event fires only after a successful insert.
    setModified(false);
    _poSupport.fireUpdateComplete("add()", null);
    return;
}
/**
 * Returns the current default DatastoreJDBC for all
 * Department instances
 */
protected static DatastoreJDBC _getStaticDatastore() {
    // Unlike getCurrentDatastore, this skips any per-instance datastore and falls back straight to
    // the application datastore.
    if (iDepartmentDatastore != null) return iDepartmentDatastore;/* Return the class default datastore if it is set */
    return DatastoreJDBC.getApplicationDatastore();
}
void _setDeptno(String deptno) {
    theDataId._setDeptno(deptno);
}
public boolean isMgrnoNullable(){
    return true;
}
public String getAdmrdept() {
    return iAdmrdept;
}
public boolean isAdmrdeptNullable(){
    return true;
}
public boolean isLocationNullable(){
    return true;
}
public static void setQualifier(String qualifier) {
    // Normalizes the prefix: null or empty gives no qualifier, and a name without a trailing dot
    // gets one, so "ADMIN" and "ADMIN." both yield "ADMIN.DEPARTMENT"; the change affects every
    // instance at once.
    if (qualifier == null) {
        _qualifier = "";/* Set qualifier to be blank */
    } else if (qualifier.equals("")){
        _qualifier = qualifier;/* Set qualifier to be passed in qualifier */
    } else {
        if(qualifier.endsWith(".")) {
            _qualifier = qualifier;/* Set qualifier to be passed in qualifier */
        } else {
             _qualifier = qualifier + ".";
        }
    }
}
public String getMgrno() {
    return iMgrno;
}
public void retrieve() throws DAException{
    if (!_onBackground() && isAsynchronous()) { /*If asynchronous and not already on the background thread */
         _putOnBackgroundThread("retrieve()", new Object[0]);/*Execute retrieve method on background thread */
         return;
     }
    try{
    // Loads the four non-key columns for the current deptno, with the same async re-queue and
    // cleanup pattern as add.
    if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");  
     _stmt = getCurrentDatastore().getConnection().prepareStatement(
"SELECT              DEPTNAME,"+
"             MGRNO,"+
"             ADMRDEPT,"+
"             LOCATION"+
"         FROM "+getQualifier()+"DEPARTMENT"+
" WHERE "+
"             DEPTNO = ? ");
    if (getDeptno() == null) {
            _stmt.setNull(1, Types.CHAR);
        } else{
            if (getDeptno().length() > 3) throw new DAException("INVALID_LENGTH", "deptno");
            _stmt.setObject(1, getDeptno(), Types.CHAR);
        }
        // Columns are read by position 1 to 4, following the SELECT list order, not by name.
        ResultSet _rs= _stmt.executeQuery();
        if (_rs.next()==true) {
            _setDeptname(_rs.getString(1));
            // wasNull is checked after each getString so that a SQL NULL is stored as Java null;
            // the package setters are used so loading does not mark columns dirty.
            if (_rs.wasNull()==true) _setDeptname(null);
            _setMgrno(_rs.getString(2));
            if (_rs.wasNull()==true) _setMgrno(null);
            _setAdmrdept(_rs.getString(3));
            if (_rs.wasNull()==true) _setAdmrdept(null);
            _setLocation(_rs.getString(4));
            if (_rs.wasNull()==true) _setLocation(null);
            _stmt.close();
        } else {
        _stmt.close();
        // An absent key is reported as METHOD_NO_RESULTS, leaving the fields as they were.
        throw new DAException("METHOD_NO_RESULTS");
        } 
    } catch (SQLException e){
        throw new DAException("ERROR_IN_METHOD", "retrieve() ",e);
    } finally {
    try { if (_stmt != null) _stmt.close(); } catch (SQLException ignore) { }
    _stmt = null;
    _setBusy(false);
    }
    // Values just loaded now match the row, so all dirty flags are cleared before the
    // retrieve-complete event fires.
    setModified(false);
    _poSupport.fireRetrieveComplete("retrieve()", null);
    return;
}
void _setAdmrdept(String admrdept) {
    // Package-level loader used by retrieve: it never sets a dirty flag and fires a property
    // change only while _sendingAttributeEvents is on.
    if (_sendingAttributeEvents) {
        String oldValue = this.iAdmrdept;
        this.iAdmrdept = admrdept;
    _changes.firePropertyChange("admrdept", oldValue, admrdept);
    }
    else this.iAdmrdept = admrdept;
    return;
}
public void setDeptno(String deptno) {
    theDataId.setDeptno(deptno);
}
public void setAdmrdept(String admrdept) {
        String oldValue = this.iAdmrdept;
    // Public setters mark their column index, so the next update() includes this column; the event
    // fires even if the value did not change.
    modified[2] = true;
    this.iAdmrdept = admrdept;
    setModified(true);
    _changes.firePropertyChange("admrdept", oldValue, admrdept);
    return;
}
public void setModified(boolean modified) {
    // Clearing resets the key's flag and all column flags; setting true leaves the per-column
    // flags alone, since the setters have already marked theirs.
    if (!modified) {
        theDataId.setModified(false);
        for (int i=0;i<this.modified.length;i++) this.modified[i] = false;
    }
    super.setModified(modified);
}
void _setLocation(String location) {
    if (_sendingAttributeEvents) {
        String oldValue = this.iLocation;
        this.iLocation = location;
    _changes.firePropertyChange("location", oldValue, location);
    }
    else this.iLocation = location;
    return;
}
/**
 * Signifies which DepartmentDataId instance this instance is
 * associated with.
 */
public void setDataId(DepartmentDataId dataId) throws DAException{
    // The new id is marked fully modified, so the next update() rewrites every column; oldValue is
    // never null here because the constructors always create an id.
    if (dataId == null) throw new DAException("CANT_SET_DATAID_NULL");        /*Value cannot be null.*/      
     DepartmentDataId oldValue = theDataId;
    theDataId = dataId;
    // Re-points the existing adapter instead of creating a new one, so it now follows the new id.
    iDataIdAdapter.setSource(theDataId);/*Adaptor has same source now*/
    setModified(true);
    for (int i=0;i<theDataId.modified.length;i++) theDataId.modified[i] = true;
    firePropertyChange("dataId", oldValue, dataId);
    // Two events fire, one for the whole id and one for the deptno it carries, so listeners bound
    // to either property see the change.
    firePropertyChange("deptno", oldValue.getDeptno(), dataId.getDeptno());
}
public boolean isModified() {
    // True if any column or the key has changed, which is what update() checks before building a
    // statement.
    return super.isModified() || ((PODataId)theDataId).isModified();
}
public String toString() {
    // Joins key and name with a dot, for example "A00.Sales".
    return toString(".");
}
protected void _setBusy(boolean busy) {
    super._setBusy(busy);
}
public String getDeptname() {
    return iDeptname;
}
/**
 * The key is delegated to theDataId, so it is never stored on this object.
 */
public String getDeptno() {
    return theDataId.getDeptno();
}
public void updateAll() throws DAException {
    if (!_onBackground() && isAsynchronous()) { /*If asynchronous and not already on the background thread */
         _putOnBackgroundThread("updateAll()", new Object[0]);/*Execute updateAll method on background thread */
         return;
     }
// Writes all four non-key columns regardless of the dirty flags, matched by the current deptno.
try {
    if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");  
     _stmt = getCurrentDatastore().getConnection().prepareStatement("UPDATE "+getQualifier()+"DEPARTMENT SET "+
"                   DEPTNAME = ?, "+
"                   MGRNO = ?, "+
"                   ADMRDEPT = ?, "+
"                   LOCATION = ?"+
"         WHERE "+
"             DEPTNO = ? ");
        // Bound in SET order at 1 to 4, with the key last at 5 as the WHERE value.
        if (getDeptname() == null) {
              _stmt.setNull(1, Types.CHAR);
        } else {
            if (getDeptname().length() > 29) throw new DAException("INVALID_LENGTH", "deptname");
           _stmt.setObject(1, getDeptname(), Types.CHAR);
        }
        if (getMgrno() == null) {
              _stmt.setNull(2, Types.CHAR);
        } else {
            if (getMgrno().length() > 6) throw new DAException("INVALID_LENGTH", "mgrno");
           _stmt.setObject(2, getMgrno(), Types.CHAR);
        }
        if (getAdmrdept() == null) {
              _stmt.setNull(3, Types.CHAR);
        } else {
            if (getAdmrdept().length() > 3) throw new DAException("INVALID_LENGTH", "admrdept");
           _stmt.setObject(3, getAdmrdept(), Types.CHAR);
        }
        if (getLocation() == null) {
              _stmt.setNull(4, Types.CHAR);
        } else {
            if (getLocation().length() > 16) throw new DAException("INVALID_LENGTH", "location");
           _stmt.setObject(4, getLocation(), Types.CHAR);
        }
        if (getDeptno() == null) {
              _stmt.setNull(5, Types.CHAR);
        } else {
            if (getDeptno().length() > 3) throw new DAException("INVALID_LENGTH", "deptno");
           _stmt.setObject(5, getDeptno(), Types.CHAR);
        }
        int affctd =  _stmt.executeUpdate();
        if (affctd == 0) {
 		  _stmt.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (affctd > 1) {
 		    _stmt.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
         _stmt.close();
 		} catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "updateAll() ",e);
    } finally {
 try { if (_stmt != null) _stmt.close(); } catch (SQLException ignore) { }
 _stmt = null;
    _setBusy(false);
 	}
    setModified(false);
    _poSupport.fireUpdateComplete("updateAll()", null);
    return;
}
/**
 * Bridges the generic PODataId setter to setDataId; a data id of another class fails the cast with
 * ClassCastException.
 */
public void setObjectDataId(PODataId theDataId) throws DAException{
    this.setDataId((DepartmentDataId) theDataId);
}
public Department (DatastoreJDBC aDatastore) {
/*Create Department from any properties associated with the Datastore that were passed in.*/
 this(null,aDatastore);
}
/**
 * Returns true.
 */
public boolean hasDataId() {
    return true;
}
/**
 * Dispatches the named action to the matching method.
 */
public void _executeAction(String actionName, Object[] args) throws Exception{
    // Action strings must equal exactly those passed to _putOnBackgroundThread by each method; an
    // unknown name does nothing, and args is read only for the update(dataId) case.
    if (actionName.equals("add()")) {
        add();
    } else if (actionName.equals("retrieve()")) {
        retrieve();
    } else if (actionName.equals("delete()")) {
        delete();
    } else if (actionName.equals("updateAll()")) {
        updateAll();
    } else if (actionName.equals("update(dataId)")) {
        update((DepartmentDataId) args[0]);
    } else if (actionName.equals("update()")) {
        update();
    }

    return;
}
/**
 * Construct the Department by using any 
 * default properties
 */
public Department() {
/*Create Department from any default properties associated with this class*/
 this(null,null);
}
/**
 * Construct the Department. Take the 
 * properties from the DepartmentDataId
 * and merge them in with any default properties
 */
public Department (DepartmentDataId aDataId) {
    this(aDataId,null);
}
/**
 * Makes a copy of this object.  It makes a flat copy of the cache.
 * This method returns a Object so the caller has to cast it to 
 * a Department.
 */
public Object clone() {
     // The key is cloned, so changing the copy's key leaves this one unchanged; the copy gets a
     // fresh modified array, so it starts clean even if this object is dirty.
     Department dup = new Department((DepartmentDataId) theDataId.clone(), getObjectsDatastore());
     dup.iDeptname = iDeptname;
     dup.iMgrno = iMgrno;
     dup.iAdmrdept = iAdmrdept;
     dup.iLocation = iLocation;
    return dup;
}
/**
 * Removes the row with the current deptno; zero or several rows deleted are both reported as
 * errors.
 */
public void delete() throws DAException{
    if (!_onBackground() && isAsynchronous()) { /*If asynchronous and not already on the background thread */
        _putOnBackgroundThread("delete()", new Object[0]);/*Execute delete method on background thread */
        return;
    }
    try {
    if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");  
    _stmt = getCurrentDatastore().getConnection().prepareStatement("DELETE FROM "+getQualifier()+"DEPARTMENT WHERE "+
"             DEPTNO = ? ");
        if (getDeptno() == null) {
            _stmt.setNull(1, Types.CHAR);
        } else{
            if (getDeptno().length() > 3) throw new DAException("INVALID_LENGTH", "deptno");
            _stmt.setObject(1, getDeptno(), Types.CHAR);
        }
        int affctd = _stmt.executeUpdate();
        if (affctd == 0) {
 		    _stmt.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
    }
        if (affctd > 1) {
 		    _stmt.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
         _stmt.close();
    } catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "delete() ",e);
     } finally {
     try { if (_stmt != null) _stmt.close(); } catch (SQLException ignore) { }
     _stmt = null;
    _setBusy(false);
    }
    setModified(false);
    _poSupport.fireUpdateComplete("delete()", null);
    return;
}
protected POCompleteSupport _getPOCompleteSupport() {
    return _poSupport;
}
public PODataId getObjectDataId() {
    return theDataId;
}
public DepartmentDataId getDataId() {
    return theDataId;
}
void _setDeptname(String deptname) {
    if (_sendingAttributeEvents) {
        String oldValue = this.iDeptname;
        this.iDeptname = deptname;
    _changes.firePropertyChange("deptname", oldValue, deptname);
    }
    else this.iDeptname = deptname;
    return;
}
public void update() throws DAException{
    if (!_onBackground() && isAsynchronous()) { /*If asynchronous and not already on the background thread */
         _putOnBackgroundThread("update()", null);/*Execute update method on background thread */
         return;
     }
try {
    if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");  
    // An unchanged object is refused before any statement is prepared.
    if (!isModified()) throw new DAException("NO_CHANGES_MADE");
    // A changed key forces all four columns into the statement.
    if (((PODataId)theDataId).isModified()) setAllModified();
     // The SQL text depends on the flags, so it is generated per call rather than fixed.
     _stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdate(getQualifier(),modified));
    // ptr advances only for flagged columns; with only mgrno set the flags are false, true, false,
    // false, so mgrno binds at 1 and the key at 2.
    int ptr=1;
    if (modified[0]) {
        if (getDeptname() == null) {
               _stmt.setNull(ptr++, Types.CHAR);
        } else {
            if (getDeptname().length() > 29) throw new DAException("INVALID_LENGTH", "deptname");
            _stmt.setObject(ptr++, getDeptname(), Types.CHAR);
        }
    }
    if (modified[1]) {
        if (getMgrno() == null) {
               _stmt.setNull(ptr++, Types.CHAR);
        } else {
            if (getMgrno().length() > 6) throw new DAException("INVALID_LENGTH", "mgrno");
            _stmt.setObject(ptr++, getMgrno(), Types.CHAR);
        }
    }
    if (modified[2]) {
        if (getAdmrdept() == null) {
               _stmt.setNull(ptr++, Types.CHAR);
        } else {
            if (getAdmrdept().length() > 3) throw new DAException("INVALID_LENGTH", "admrdept");
            _stmt.setObject(ptr++, getAdmrdept(), Types.CHAR);
        }
    }
    if (modified[3]) {
        if (getLocation() == null) {
               _stmt.setNull(ptr++, Types.CHAR);
        } else {
            if (getLocation().length() > 16) throw new DAException("INVALID_LENGTH", "location");
            _stmt.setObject(ptr++, getLocation(), Types.CHAR);
        }
    }
    // The key is always bound last, after however many columns were flagged, as the WHERE value.
    if (getDeptno() == null) {
           _stmt.setNull(ptr++, Types.CHAR);
    } else {
        if (getDeptno().length() > 3) throw new DAException("INVALID_LENGTH", "deptno");
        _stmt.setObject(ptr++, getDeptno(), Types.CHAR);
    }
    int affctd =  _stmt.executeUpdate();
    // Closed before the row count is checked, so the error paths below need no close of their own.
    _stmt.close();
    if (affctd == 0) {
    throw new DAException("METHOD_AFFCTD_NOROWS");
    }
    if (affctd > 1) {
        throw new DAException("METHOD_AFFCTD_MULTROWS");
    }
 }catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "update() ",e);
    } finally {
    try { if (_stmt != null) _stmt.close(); } catch (SQLException ignore) { }
    _stmt = null;
    _setBusy(false);
    }
    setModified(false);
    _poSupport.fireUpdateComplete("update()", null);
    return;
}
public String getLocation() {
    return iLocation;
}
public Department (DepartmentDataId aDataId, DatastoreJDBC aDatastore) {
/*Create Department from any properties associated with the Datastore that were passed in.*/
    super(aDatastore);
    // A null data id is replaced by a new empty one, so theDataId is never null afterwards.
    if (aDataId == null) {
         theDataId = new DepartmentDataId();
    }else{
         theDataId = aDataId;
    }
   // Built here after theDataId is fixed, since the adapter is tied to that particular id.
   iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
     }
public String toString(String delimiter) {
    // Either part may print as "null" when the key or name has not been set.
    return getDeptno() + delimiter + getDeptname();
}
/**
 * Moves the row to a new key: the first parameter is the new deptno, then the flagged columns,
 * then the current deptno as the WHERE value.
 */
public void update(DepartmentDataId newKeys) throws DAException{
    if (!_onBackground() && isAsynchronous()) { /*If asynchronous and not already on the background thread */
         _putOnBackgroundThread("update(dataId)", new Object[] { newKeys });/*Execute update method on background thread */
         return;
    }
    try {
        if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");  
        // Checked inside the try so that the finally block still clears the busy flag.
        if (newKeys == null) throw new DAException("CANT_SET_DATAID_NULL");  
        // A key that is already dirty forces every column into the statement, as in update().
        if (((PODataId)theDataId).isModified()) setAllModified();
         _stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdateDataId(getQualifier(),modified));
        int ptr=1;
        // The new key is bound at 1 because the generated statement sets the key column before the
        // other columns.
        if (newKeys.getDeptno() == null) {
               _stmt.setNull(ptr++, Types.CHAR);
        } else {
            if (newKeys.getDeptno().length() > 3) throw new DAException("INVALID_LENGTH", "deptno");
            _stmt.setObject(ptr++, newKeys.getDeptno(), Types.CHAR);
        }
        if (modified[0]) {
            if (getDeptname() == null) {
                   _stmt.setNull(ptr++, Types.CHAR);
            } else {
                if (getDeptname().length() > 29) throw new DAException("INVALID_LENGTH", "deptname");
                _stmt.setObject(ptr++, getDeptname(), Types.CHAR);
            }
        }
        if (modified[1]) {
            if (getMgrno() == null) {
                   _stmt.setNull(ptr++, Types.CHAR);
            } else {
                if (getMgrno().length() > 6) throw new DAException("INVALID_LENGTH", "mgrno");
                _stmt.setObject(ptr++, getMgrno(), Types.CHAR);
            }
        }
        if (modified[2]) {
            if (getAdmrdept() == null) {
                   _stmt.setNull(ptr++, Types.CHAR);
            } else {
                if (getAdmrdept().length() > 3) throw new DAException("INVALID_LENGTH", "admrdept");
                _stmt.setObject(ptr++, getAdmrdept(), Types.CHAR);
            }
        }
        if (modified[3]) {
            if (getLocation() == null) {
                   _stmt.setNull(ptr++, Types.CHAR);
            } else {
                if (getLocation().length() > 16) throw new DAException("INVALID_LENGTH", "location");
                _stmt.setObject(ptr++, getLocation(), Types.CHAR);
            }
        }
        // The old key, still held in theDataId, selects the row being moved.
        if (getDeptno() == null) {
               _stmt.setNull(ptr++, Types.CHAR);
        } else {
            if (getDeptno().length() > 3) throw new DAException("INVALID_LENGTH", "deptno");
            _stmt.setObject(ptr++, getDeptno(), Types.CHAR);
        }
        int affctd =  _stmt.executeUpdate();
        _stmt.close();
        if (affctd == 0) {
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (affctd > 1) {
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        // Adopting the new key marks everything modified, but setModified(false) below clears that
        // once the row has been written.
        this.setDataId(newKeys);
     } catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "update(dataId) ",e);
     } finally {
         try { if (_stmt != null) _stmt.close(); } catch (SQLException ignore) { }
         _stmt = null;
            _setBusy(false);
     }
    setModified(false);
    _poSupport.fireUpdateComplete("update(dataId)", null);
    return;
}
/**
 * Resolution order is the instance's datastore, then the class default, then the application
 * datastore; each database method fails with NO_CONNECT_EXIST only when all three are null.
 */
public DatastoreJDBC getCurrentDatastore() {
    if (getObjectsDatastore() != null) return getObjectsDatastore();/* Return the object's datastore if it is not null */
    if (getDefaultDatastore() != null) return getDefaultDatastore();/* Return the class default datastore if it is not null */
    return DatastoreJDBC.getApplicationDatastore();
}
/**
 * @return java.lang.Object[] An array containing the key followed by the 
 * non-key attributes of this object
 */
public Object[] getAttributes() {
    // Same order as getAttributeStrings, key first.
    return new Object[] {
        getDeptno(),
        getDeptname(),
        getMgrno(),
        getAdmrdept(),
        getLocation()};
}
public boolean isReadOnly(){
        return false;
}
/**
 * Shared by all instances; passing null makes lookups fall through to the application datastore.
 */
public static void setDefaultDatastore(DatastoreJDBC datastore) {
    iDepartmentDatastore = datastore;
}
public void setMgrno(String mgrno) {
     String oldValue = this.iMgrno;
    modified[1] = true;
    this.iMgrno = mgrno;
    setModified(true);
    _changes.firePropertyChange("mgrno", oldValue, mgrno);
    return;
}
/**
 * Already normalized by setQualifier, so it can be prepended directly to the table name.
 */
public static String getQualifier() {
    return _qualifier;
}
public boolean isDeptnoNullable(){
    return true;
}
void _setMgrno(String mgrno) {
    if (_sendingAttributeEvents) {
        String oldValue = this.iMgrno;
        this.iMgrno = mgrno;
    _changes.firePropertyChange("mgrno", oldValue, mgrno);
    }
    else this.iMgrno = mgrno;
    return;
}
public void setLocation(String location) {
     String oldValue = this.iLocation;
    modified[3] = true;
    this.iLocation = location;
    setModified(true);
    _changes.firePropertyChange("location", oldValue, location);
    return;
}
public static DatastoreJDBC getDefaultDatastore() {
    return iDepartmentDatastore;
}
/**
 * Sets flag 0, the slot that update() reads for deptname.
 */
public void setDeptname(String deptname) {
     String oldValue = this.iDeptname;
    modified[0] = true;
    this.iDeptname = deptname;
    setModified(true);
    _changes.firePropertyChange("deptname", oldValue, deptname);
    return;
}
public boolean isDeptnameNullable(){
    return true;
}
/**
 * Restores the fields and recreates the transient data id adapter.
 */
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
   // Fields are read first so theDataId is restored before the transient adapter is rebuilt around
   // it.
   in.defaultReadObject();
   iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
}
}
