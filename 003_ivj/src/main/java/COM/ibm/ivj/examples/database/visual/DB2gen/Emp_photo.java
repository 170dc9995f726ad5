/*
 * Maps one row of the EMP_PHOTO table, keyed by empno and photo_format held in a separate data id
 * object, with one nullable binary picture column. Each of add, retrieve, updateAll, both update
 * methods and delete either queues itself on a background thread when the object is asynchronous,
 * or prepares a JDBC statement on the current datastore, checks and binds the key values, checks
 * the affected row count, and in finally closes the statement and clears the busy state. On
 * success it resets the change flags and fires a completion event. Change tracking is split
 * between the superclass flag, the data id's own flags and the one-element modified array for
 * picture, which shapes the generated UPDATE text.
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
import java.util.Arrays;

public class Emp_photo extends PersistentObject implements Cloneable, Serializable {
	/**
	 * Class-wide datastore set by setDefaultDatastore; while it is null, _getStaticDatastore and
	 * getCurrentDatastore fall back to the application datastore.
	 */
	private static DatastoreJDBC iEmp_photoDatastore;
	/**
	 * Prefix put straight before "EMP_PHOTO" in every statement; setQualifier keeps it either
	 * empty or ending in a dot, so "SCHEMA" gives "SCHEMA.EMP_PHOTO".
	 */
	private static String _qualifier = "";
	private byte[] iPicture = null;
	/**
	 * Holds both key columns; the constructor supplies a fresh one when given null, and setDataId
	 * rejects null, so instance methods can dereference it without a check.
	 */
	private Emp_photoDataId theDataId;
	/**
	 * Transient, so readObject rebuilds it after deserialization; setDataId re-points it at each
	 * new data id.
	 */
	transient private PODataIdPropertyChangeAdapter iDataIdAdapter;
	/**
	 * One flag per non-key column, index 0 being picture; set by setPicture or setAllModified,
	 * read when binding update parameters, and cleared by setModified(false).
	 */
	boolean[] modified = { false };
	/**
	 * Shared by all instances; it is given the table name, the key columns and the single non-key
	 * column picture, and update() and update(dataId) ask it for UPDATE text built from the
	 * modified flags.
	 */
	static DASQLGenerator generator = new DASQLGenerator("EMP_PHOTO", new String[] { "empno", "photo_format" }, new String[] { "picture" }, new String[] { "empno", "photo_format" }, null);

/**
 * Tests if two objects' states are the same.
 */
public boolean equals(Object obj){
	// objects of other types are never equal
	if (!(obj instanceof Emp_photo)) {
		return false;
	}
	Emp_photo compareObj = (Emp_photo) obj;
	// Keys are compared through the data id's equals before the picture bytes are looked at.
	if (!theDataId.equals(compareObj.theDataId)) {
		return false;
	}
	// The reference test covers the same array and both null; past it, one null side means
	// unequal, otherwise contents decide, so two separate arrays {1,2} and {1,2} compare equal.
	if (iPicture != compareObj.iPicture) {
		if (iPicture == null || compareObj.iPicture == null)
			return false;
		if (!Arrays.equals(iPicture, compareObj.iPicture))
			return false;
	}
	return true;
}
/**
 * Marks every non-key column as changed so the next update writes all of them; the update methods
 * call it when the key itself has been changed.
 */
void setAllModified(){
	int size = modified.length;
	for (int i = 0; i < size; i++) {
		modified[i] = true;
	}
}
public String[] getAttributeStrings (){
	// String.valueOf receives the byte array as an Object, so the picture appears as the array's
	// default string form or "null", not as its bytes.
	return new String[] {getEmpno(), getPhoto_format(), String.valueOf(getPicture())};
}
public void setDataId(Emp_photoDataId dataId) throws DAException {
    // A null data id is rejected before any state changes, so the old id stays in place.
    if (dataId == null) {
        throw new DAException("CANT_SET_DATAID_NULL");
    }
    Emp_photoDataId oldDataId = theDataId;
    theDataId = dataId;
    // Re-pointing the adapter routes property changes on the new key object to this one.
    iDataIdAdapter.setSource(theDataId);
    setModified(true);
    // Every flag of the new data id is set, so isModified reports true until a successful database
    // call clears it.
    int length = theDataId.modified.length;
    boolean[] mods = theDataId.modified;
    for (int i = 0; i < length; i++)
        mods[i] = true;
    firePropertyChange("dataId", oldDataId, dataId);
    /* Notify all external interested parties that the attributes of the object have changed */
    firePropertyChange("empno", oldDataId.getEmpno(), dataId.getEmpno());
    firePropertyChange("photo_format", oldDataId.getPhoto_format(), dataId.getPhoto_format());
}
/**
 * Add a row to the data store containing the values of this object
 */
public void add () throws DAException {
    // check for method request
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("add()", new Object[]{});
        return;
    }
    int rowsAffected;
    try {
        if (getCurrentDatastore() == null) { // raise exception - datastore must be set
            throw new DAException("NO_CONNECT_EXIST");
        }
        // The statement is kept in the shared _stmt field so the finally block can close it on
        // every path.
        _stmt = getCurrentDatastore().getConnection().prepareStatement("INSERT INTO " + getQualifier() + "EMP_PHOTO (" +
                                                                       "                   EMPNO," +
                                                                       "                   PHOTO_FORMAT," +
                                                                       "                   PICTURE )" +
                                                                       "           VALUES (?," +
                                                                       "                   ?," +
                                                                       "                   ?) ");
        // Both key columns are required: empno may hold at most 6 characters and photo_format at
        // most 10; a failed check throws DAException before anything runs.
        if (getEmpno() == null) throw new DAException("COLUMN_NOT_NULLABLE", "empno");
        if (getEmpno().length() > 6) throw new DAException("INVALID_LENGTH", "empno");
        _stmt.setObject(1, getEmpno(), java.sql.Types.CHAR);
        if (getPhoto_format() == null) throw new DAException("COLUMN_NOT_NULLABLE", "photo_format");
        if (getPhoto_format().length() > 10) throw new DAException("INVALID_LENGTH", "photo_format");
        _stmt.setObject(2, getPhoto_format(), java.sql.Types.VARCHAR);
        // A null picture is written as SQL NULL typed LONGVARBINARY.
        if (getPicture() == null) {
            _stmt.setNull(3, java.sql.Types.LONGVARBINARY);
        } else {
            _stmt.setObject(3, getPicture(), java.sql.Types.LONGVARBINARY);
        }
        rowsAffected = _stmt.executeUpdate();
        // Exactly one row must be inserted; zero or several rows raise distinct DAExceptions.
        if (rowsAffected == 0) {
            _stmt.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
        } else if (rowsAffected > 1) {
            _stmt.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        _stmt.close();
    }
    catch (SQLException e) {
        // JDBC failures are wrapped in DAException, which carries the method name and the cause.
        throw new DAException("ERROR_IN_METHOD", "add() ", e);
    }
    finally {
        // Runs after success and after any exception alike; close errors are ignored, the field is
        // nulled and busy is cleared so the object can take its next request.
        if (_stmt != null) {
            try {
                _stmt.close();
            } catch (SQLException closeError) {
            }
        }
        _stmt = null;
        _setBusy(false);
    }
    // Reached only on success: flags are cleared and listeners receive the completion event.
    setModified(false);
    _poSupport.fireUpdateComplete("add()", null);
}
/**
 * Class-level lookup only: the class default if set, otherwise the application datastore, with no
 * per-object datastore involved.
 */
protected static DatastoreJDBC _getStaticDatastore () {
    if (iEmp_photoDatastore != null)
        return iEmp_photoDatastore;
    else
        return DatastoreJDBC.getApplicationDatastore();
}
public String getPhoto_format (){
	return theDataId.getPhoto_format();
}
public void setPhoto_format (String val){
	theDataId.setPhoto_format(val);
}
public static void setQualifier (String s) {
    // null and "" both give no prefix; "SCHEMA" becomes "SCHEMA." and "SCHEMA." is kept as is.
    if (s == null) {
        _qualifier = "";
    } else if (s.equals("")) {
        _qualifier = s;
    } else if (!s.endsWith(".")) {
        _qualifier = s + ".";
    } else {
        _qualifier = s;
    }
}
/**
 * Retrieve the non-key columns for the current primary keys.
 */
public void retrieve () throws DAException {
    // check for method request
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("retrieve()", new Object[]{});
        return;
    }
    ResultSet result;
    try {
        if (getCurrentDatastore() == null) { // raise exception - datastore must be set
            throw new DAException("NO_CONNECT_EXIST");
        }
        _stmt = getCurrentDatastore().getConnection().prepareStatement("SELECT              PICTURE         FROM " + getQualifier() + "EMP_PHOTO WHERE " +
                                                                       "             EMPNO = ? AND " +
                                                                       "             PHOTO_FORMAT = ? ");
        if (getEmpno() == null) throw new DAException("COLUMN_NOT_NULLABLE", "empno");
        if (getEmpno().length() > 6) throw new DAException("INVALID_LENGTH", "empno");
        _stmt.setObject(1, getEmpno(), java.sql.Types.CHAR);
        if (getPhoto_format() == null) throw new DAException("COLUMN_NOT_NULLABLE", "photo_format");
        if (getPhoto_format().length() > 10) throw new DAException("INVALID_LENGTH", "photo_format");
        _stmt.setObject(2, getPhoto_format(), java.sql.Types.VARCHAR);
        result = _stmt.executeQuery();
        // Only the first matching row is read; the picture is set through _setPicture, so it does
        // not mark the column as changed.
        if (result.next()) {
            _setPicture(result.getBytes(1));
            // wasNull is checked after getBytes so that a NULL column stores null in the field.
            if (result.wasNull()) {
                _setPicture(null);
            }
        } else {
            _stmt.close();
            // No row for the key raises METHOD_NO_RESULTS and leaves the picture as it was.
            throw new DAException("METHOD_NO_RESULTS");
        }
        _stmt.close();
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
    }
    finally {
        if (_stmt != null) {
            try {
                _stmt.close();
            } catch (SQLException closeError) {
            }
        }
        _stmt = null;
        _setBusy(false);
    }
    //      set that no updates have been made at this point
    setModified(false);
    _poSupport.fireRetrieveComplete("retrieve()", null);
}
/**
 * Update all retrieved columns for the DataId specified.
 */
public void update (Emp_photoDataId theDataId) throws DAException {
    // check for method request
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("update(dataId)", new Object[]{theDataId});
        return;
    }
    int rowsAffected;
    try {
        if (getCurrentDatastore() == null) { // raise exception - datastore must be set
            throw new DAException("NO_CONNECT_EXIST");
        }
        if (theDataId == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        }
        // If the current key was itself changed, every non-key column is forced into the SET list.
        if (((PODataId) this.theDataId).isModified()) {
            setAllModified();
        }
        // Parameters are bound in this order: new empno, new photo_format, picture when flagged,
        // then the current empno and photo_format; with picture unflagged that makes 4
        // placeholders, with it flagged 5.
        _stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdateDataId(getQualifier(), modified));
        int stmtCount = 1;
        Emp_photoDataId anId = theDataId;
        if (anId.getEmpno() == null) throw new DAException("COLUMN_NOT_NULLABLE", "empno");
        if (anId.getEmpno().length() > 6) throw new DAException("INVALID_LENGTH", "empno");
        _stmt.setObject(stmtCount++, anId.getEmpno(), java.sql.Types.CHAR);
        if (anId.getPhoto_format() == null) throw new DAException("COLUMN_NOT_NULLABLE", "photo_format");
        if (anId.getPhoto_format().length() > 10) throw new DAException("INVALID_LENGTH", "photo_format");
        _stmt.setObject(stmtCount++, anId.getPhoto_format(), java.sql.Types.VARCHAR);
        if (modified[0]) {
            if (getPicture() == null) {
                _stmt.setNull(stmtCount++, java.sql.Types.LONGVARBINARY);
            } else {
                _stmt.setObject(stmtCount++, getPicture(), java.sql.Types.LONGVARBINARY);
            }
        }
        if (getEmpno() == null) throw new DAException("COLUMN_NOT_NULLABLE", "empno");
        if (getEmpno().length() > 6) throw new DAException("INVALID_LENGTH", "empno");
        _stmt.setObject(stmtCount++, getEmpno(), java.sql.Types.CHAR);
        if (getPhoto_format() == null) throw new DAException("COLUMN_NOT_NULLABLE", "photo_format");
        if (getPhoto_format().length() > 10) throw new DAException("INVALID_LENGTH", "photo_format");
        _stmt.setObject(stmtCount++, getPhoto_format(), java.sql.Types.VARCHAR);
        rowsAffected = _stmt.executeUpdate();
        _stmt.close();
        if (rowsAffected == 0) {
            throw new DAException("METHOD_AFFCTD_NOROWS");
        } else if (rowsAffected > 1) {
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        // After exactly one row is updated, the object adopts the new key; setDataId marks it
        // changed and fires key events, and setModified(false) below then clears those flags.
        setDataId(theDataId);
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
    }
    finally {
        if (_stmt != null) {
            try {
                _stmt.close();
            } catch (SQLException closeError) {
            }
        }
        _stmt = null;
        _setBusy(false);
    }
    setModified(false);
    _poSupport.fireUpdateComplete("update(dataId)", null);
}
/**
 * Only false clears the data id and column flags; true leaves them as they are, and the superclass
 * flag is set in both cases.
 */
public void setModified(boolean newValue) {
    if (!newValue) {
        theDataId.setModified(false);
        int length = modified.length;
        for (int i = 0; i < length; i++)
            modified[i] = false;
    }
    super.setModified(newValue);
}
/**
 * Returns true when the PersistentObject is modified.  A PersistentObject is modified when
 * one of its non-key attributes is changed or one of its key attributes is changed.
 */
public boolean isModified() {
    // True when the superclass flag is set or when the key object reports a change.
    return super.isModified() || ((PODataId)theDataId).isModified();
}
/**
 * Gives a string representing the key attributes in this class.
 */
public String toString () {
    return toString(".");
}
protected void _setBusy(boolean newValue) {
    super._setBusy(newValue);
}
public Emp_photoDataId getDataId() {
    return theDataId;
}
public boolean isPhoto_formatNullable() {
    return false;
}
/**
 * Sets the picture without touching any change flag, so values loaded by retrieve do not count as
 * edits; the property event fires only while _sendingAttributeEvents is on.
 */
void _setPicture(byte[] val) {
    if (_sendingAttributeEvents) {
        byte[] oldval = iPicture;
        iPicture = val;
        _changes.firePropertyChange("picture", oldval, val);
    } else {
        iPicture = val;
    }
}
/**
 * Update all columns for the current primary keys.
 */
public void updateAll () throws DAException {
    // check for method request
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("updateAll()", new Object[]{});
        return;
    }
    int rowsAffected;
    try {
        if (getCurrentDatastore() == null) { // raise exception - datastore must be set
            throw new DAException("NO_CONNECT_EXIST");
        }
        // Always writes picture, whatever the flags say, and does not require a prior change,
        // unlike update().
        _stmt = getCurrentDatastore().getConnection().prepareStatement("UPDATE " + getQualifier() + "EMP_PHOTO SET " +
                                                                       "                   PICTURE = ?" +
                                                                       "         WHERE " +
                                                                       "             EMPNO = ? AND " +
                                                                       "             PHOTO_FORMAT = ? ");
        if (getPicture() == null) {
            _stmt.setNull(1, java.sql.Types.LONGVARBINARY);
        } else {
            _stmt.setObject(1, getPicture(), java.sql.Types.LONGVARBINARY);
        }
        if (getEmpno() == null) throw new DAException("COLUMN_NOT_NULLABLE", "empno");
        if (getEmpno().length() > 6) throw new DAException("INVALID_LENGTH", "empno");
        _stmt.setObject(2, getEmpno(), java.sql.Types.CHAR);
        if (getPhoto_format() == null) throw new DAException("COLUMN_NOT_NULLABLE", "photo_format");
        if (getPhoto_format().length() > 10) throw new DAException("INVALID_LENGTH", "photo_format");
        _stmt.setObject(3, getPhoto_format(), java.sql.Types.VARCHAR);
        rowsAffected = _stmt.executeUpdate();
        if (rowsAffected == 0) {
            _stmt.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
        } else if (rowsAffected > 1) {
            _stmt.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        _stmt.close();
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
    }
    finally {
        if (_stmt != null) {
            try {
                _stmt.close();
            } catch (SQLException closeError) {
            }
        }
        _stmt = null;
        _setBusy(false);
    }
    setModified(false);
    _poSupport.fireUpdateComplete("updateAll()", null);
}
public void setObjectDataId(PODataId dataId) throws DAException {
    setDataId((Emp_photoDataId) dataId);
}
/**
 * Setting the picture flags column 0 and the object as changed before the "picture" event fires,
 * so listeners already see isModified as true.
 */
public void setPicture(byte[] iPicture) {
    byte[] oldVal = this.iPicture;
    this.modified[0] = true;
    this.iPicture = iPicture;
    setModified(true);
    _changes.firePropertyChange("picture", oldVal, iPicture);
}
/**
 * Called by the actionRequester to execute one of the action-methods on this class.
 */
public void _executeAction (String key, Object[] parms) throws Exception {
    // The keys are the same strings the action methods pass to _putOnBackgroundThread; an unknown
    // key does nothing, and only update(dataId) reads parms, casting its first element.
    if (key.equals("retrieve()")) {
        retrieve();
    } else if (key.equals("add()")) {
        add();
    } else if (key.equals("delete()")) {
        delete();
    } else if (key.equals("updateAll()")) {
        updateAll();
    } else if (key.equals("update(dataId)")) {
        update((Emp_photoDataId) parms[0]);
    } else if (key.equals("update()")) {
        update();
    }
}
public Emp_photo() {
    // With a null id and a null datastore the object gets an empty key and resolves its datastore
    // through the class and application fallbacks.
    this(null, null);
}
public boolean hasDataId() {
    return true;
}
public Emp_photo(DatastoreJDBC ds) {
    this(null, ds);
}
void _setEmpno(String val) {
    theDataId._setEmpno(val);
}
/**
 * Return a clone of this object.
 */
public Object clone () {
    // The key object is cloned and the datastore reused, but the picture array is shared rather
    // than copied, and the new object starts with cleared column flags.
    Emp_photo pers = new Emp_photo((Emp_photoDataId) theDataId.clone(), getObjectsDatastore());
    pers.iPicture = iPicture;
    return pers;
}
void _setPhoto_format(String val) {
    theDataId._setPhoto_format(val);
}
/**
 * Delete the row representing this object from the data store
 */
public void delete () throws DAException {
    // check for method request
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("delete()", new Object[]{});
        return;
    }
    int rowsAffected;
    try {
        if (getCurrentDatastore() == null) { // raise exception - datastore must be set
            throw new DAException("NO_CONNECT_EXIST");
        }
        _stmt = getCurrentDatastore().getConnection().prepareStatement("DELETE FROM " + getQualifier() + "EMP_PHOTO WHERE " +
                                                                       "             EMPNO = ? AND " +
                                                                       "             PHOTO_FORMAT = ? ");
        if (getEmpno() == null) throw new DAException("COLUMN_NOT_NULLABLE", "empno");
        if (getEmpno().length() > 6) throw new DAException("INVALID_LENGTH", "empno");
        _stmt.setObject(1, getEmpno(), java.sql.Types.CHAR);
        if (getPhoto_format() == null) throw new DAException("COLUMN_NOT_NULLABLE", "photo_format");
        if (getPhoto_format().length() > 10) throw new DAException("INVALID_LENGTH", "photo_format");
        _stmt.setObject(2, getPhoto_format(), java.sql.Types.VARCHAR);
        rowsAffected = _stmt.executeUpdate();
        if (rowsAffected == 0) {
            _stmt.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
        } else if (rowsAffected > 1) {
            _stmt.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        _stmt.close();
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "delete() ", e);
    }
    finally {
        if (_stmt != null) {
            try {
                _stmt.close();
            } catch (SQLException closeError) {
            }
        }
        _stmt = null;
        _setBusy(false);
    }
    setModified(false);
    _poSupport.fireUpdateComplete("delete()", null);
}
/**
 * Get the POCompleteSupport object for this class.
 */
protected POCompleteSupport _getPOCompleteSupport() {
    return _poSupport;
}
public PODataId getObjectDataId() {
    return theDataId;
}
/**
 * Update each modified column value in the data store using the value of the same 
 * attribute in this object, for the current primary keys.
 */
public void update () throws DAException {
    // check for method request
    if (!_onBackground() && isAsynchronous()) {
        // Passes null parameters, which _executeAction never reads for "update()".
        _putOnBackgroundThread("update()", null);
        return;
    }
    int rowsAffected;
    try {
        if (getCurrentDatastore() == null) { // raise exception - datastore must be set
            throw new DAException("NO_CONNECT_EXIST");
        }
        // An update with nothing changed fails with NO_CHANGES_MADE before any statement is
        // prepared.
        if (!isModified()) {
            throw new DAException("NO_CHANGES_MADE");
        }
        if (((PODataId) theDataId).isModified()) {
            setAllModified();
        }
        _stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdate(getQualifier(), modified));
        int stmtCount = 1;
        // Parameters follow the generated SET list: picture only if flagged, then the two key
        // values for the WHERE clause; with only picture changed that is 3 placeholders.
        if (modified[0]) {
            if (getPicture() == null) {
                _stmt.setNull(stmtCount++, java.sql.Types.LONGVARBINARY);
            } else {
                _stmt.setObject(stmtCount++, getPicture(), java.sql.Types.LONGVARBINARY);
            }
        }
        if (getEmpno() == null) throw new DAException("COLUMN_NOT_NULLABLE", "empno");
        if (getEmpno().length() > 6) throw new DAException("INVALID_LENGTH", "empno");
        _stmt.setObject(stmtCount++, getEmpno(), java.sql.Types.CHAR);
        if (getPhoto_format() == null) throw new DAException("COLUMN_NOT_NULLABLE", "photo_format");
        if (getPhoto_format().length() > 10) throw new DAException("INVALID_LENGTH", "photo_format");
        _stmt.setObject(stmtCount++, getPhoto_format(), java.sql.Types.VARCHAR);
        rowsAffected = _stmt.executeUpdate();
        // The statement is closed before the row count is judged; the finally block closes it
        // again, which JDBC treats as having no effect.
        _stmt.close();
        if (rowsAffected == 0) {
            throw new DAException("METHOD_AFFCTD_NOROWS");
        } else if (rowsAffected > 1) {
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "update() ", e);
    }
    finally {
        if (_stmt != null) {
            try {
                _stmt.close();
            } catch (SQLException closeError) {
            }
        }
        _stmt = null;
        _setBusy(false);
    }
    setModified(false);
    _poSupport.fireUpdateComplete("update()", null);
}
public boolean isPictureNullable() {
    return true;
}
public boolean isEmpnoNullable() {
    return false;
}
/**
 * Returns an array of the attributes contained in this class.
 */
public Object[] getAttributes() {
    return new Object[] {getEmpno(),getPhoto_format(),getPicture()};
}
public void setEmpno (String val){
	theDataId.setEmpno(val);
}
/**
 * Gives a string representing the key attributes in this class.
 */
public String toString (String separator) {
    return getEmpno()+separator+getPhoto_format();
}
public DatastoreJDBC getCurrentDatastore () {
    // get the object's datastore
    if (getObjectsDatastore() != null) {
        return getObjectsDatastore();
    }
    // get the class's datastore
    if (getDefaultDatastore() != null) {
        return getDefaultDatastore();
    }
    // fall back to the application datastore
    return DatastoreJDBC.getApplicationDatastore();
}
public Emp_photo(Emp_photoDataId dataId, DatastoreJDBC ds) {
	super(ds);
    if (dataId == null) {
        theDataId = new Emp_photoDataId();
    } else {
        theDataId = dataId;
    }
    // The adapter links the key object's property changes to this one; it is rebuilt after
    // deserialization and in setDataId.
    iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
}
public boolean isReadOnly() {
    return false;
}
/**
 * Sets the datastore to be used for this class
 */
public static void setDefaultDatastore(DatastoreJDBC datastore) {
    iEmp_photoDatastore = datastore;
}
public String getEmpno (){
	return theDataId.getEmpno();
}
public Emp_photo(Emp_photoDataId dataId) {
	this(dataId, null);
}
public static String getQualifier() {
    return _qualifier;
}
/**
 * Gets the datastore used for this class
 */
public static DatastoreJDBC getDefaultDatastore() {
    return iEmp_photoDatastore;
}
public byte[] getPicture() {
    return iPicture;
}

/**
 * Restores the fields and recreates the transient data id adapter.
 */
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Restores the non-transient fields first, so the data id exists before the adapter is built
    // on it.
    in.defaultReadObject();
    iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
}
}
