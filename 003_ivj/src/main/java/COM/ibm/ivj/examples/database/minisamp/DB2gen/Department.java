package COM.ibm.ivj.examples.database.minisamp.DB2gen;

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

/**
 * Persistent object for one row of the DEPARTMENT table. The key deptno lives in the
 * DepartmentDataId. deptname, mgrno, admrdept and location are held here, with per-attribute
 * modified flags that let update() write only the changed columns.
 */
public class Department extends PersistentObject
    implements Cloneable, Serializable {
    private static DatastoreJDBC iDepartmentDatastore;
    private static String _qualifier = "";
    private DepartmentDataId theDataId;
    private transient PODataIdPropertyChangeAdapter iDataIdAdapter;
    private String iDeptname = null;
    private String iMgrno = null;
    private String iAdmrdept = null;
    private String iLocation = null;

    // used in keeping track of updates
    boolean modified[] = new boolean[] {
        false,false,false,false
    };

    // We will use a shared generator
    static DASQLGenerator generator = new DASQLGenerator(
        "DEPARTMENT",
        new String[] {"deptno"},
        new String[] {"deptname","mgrno","admrdept","location"},
        new String[] {"deptno"},
        null
    );

    public boolean equals(Object otherPersistentObject) {
        if(!(otherPersistentObject instanceof Department)) {
            return false;
        }
        Department other = (Department)otherPersistentObject;
        // Equality covers the dataId and the four attributes. Two nulls match; a null and a
        // non-null do not. Modified flags and the datastore are not compared.
        if(!theDataId.equals(other.theDataId)) {
            return false;
        }
        if(iDeptname != other.iDeptname) {
            if(iDeptname == null || other.iDeptname == null) {
                return false;
            }
            if(!iDeptname.equals(other.iDeptname)) {
                return false;
            }
        }
        if(iMgrno != other.iMgrno) {
            if(iMgrno == null || other.iMgrno == null) {
                return false;
            }
            if(!iMgrno.equals(other.iMgrno)) {
                return false;
            }
        }
        if(iAdmrdept != other.iAdmrdept) {
            if(iAdmrdept == null || other.iAdmrdept == null) {
                return false;
            }
            if(!iAdmrdept.equals(other.iAdmrdept)) {
                return false;
            }
        }
        if(iLocation != other.iLocation) {
            if(iLocation == null || other.iLocation == null) {
                return false;
            }
            if(!iLocation.equals(other.iLocation)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tell the persistent object that all attributes need to be saved (used
     * for updates)
     */
    void setAllModified() {
        // Indexes of modified: 0 is deptname, 1 mgrno, 2 admrdept, 3 location, the same order as
        // the non-key columns given to the shared generator.
        for(int i=0;i<modified.length;i++) {
            modified[i] = true;
        }
    }

    public String[] getAttributeStrings () {
        return new String [] {
            (getDeptno()),
            (getDeptname()),
            (getMgrno()),
            (getAdmrdept()),
            (getLocation()),
        };
    }

    /**
     *  This is the method used to add a generic persistent object to the
     *  database
     */
    public void add() throws DAException {
        // When asynchronous and called off the background thread, the call is queued under the
        // name "add()" and returns at once. The background thread calls this method again through
        // _executeAction, so the name must match the one tested there. retrieve, updateAll, delete
        // and both updates follow the same pattern.
        if (!_onBackground() && isAsynchronous()){
            _putOnBackgroundThread("add()", new Object[0]);
            return;
        }
        try {
            if (getCurrentDatastore() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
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
            // A null in a non-nullable column is rejected, and every value is checked against its
            // column width: deptno and admrdept at most 3 characters, deptname 29, mgrno 6,
            // location 16. A failed check throws before the statement runs.
            if (getDeptno() == null){
                throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
            }
            if (getDeptno().length() > 3){
                throw new DAException("INVALID_LENGTH", "deptno");
            }

            _stmt.setObject(1, getDeptno(), Types.CHAR);

            if (getDeptname() == null){
                throw new DAException("COLUMN_NOT_NULLABLE", "deptname");
            }
            if (getDeptname().length() > 29){
                throw new DAException("INVALID_LENGTH", "deptname");
            }

            _stmt.setObject(2, getDeptname(), Types.VARCHAR);

            if (getMgrno() == null){
                _stmt.setNull(3, Types.CHAR);
            }
            else {
                if (getMgrno().length() > 6){
                    throw new DAException("INVALID_LENGTH", "mgrno");
                }

                _stmt.setObject(3, getMgrno(), Types.CHAR);

            }
            if (getAdmrdept() == null){
                throw new DAException("COLUMN_NOT_NULLABLE", "admrdept");
            }
            if (getAdmrdept().length() > 3){
                throw new DAException("INVALID_LENGTH", "admrdept");
            }

            _stmt.setObject(4, getAdmrdept(), Types.CHAR);

            if (getLocation() == null){
                _stmt.setNull(5, Types.CHAR);
            }
            else {
                if (getLocation().length() > 16){
                    throw new DAException("INVALID_LENGTH", "location");
                }

                _stmt.setObject(5, getLocation(), Types.CHAR);

            }
            // Exactly one inserted row counts as success; zero or more than one raise a
            // DAException after closing the statement.
            int affected = _stmt.executeUpdate();
            if (affected == 0){
                _stmt.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (affected > 1){
                _stmt.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            _stmt.close();
        }catch (SQLException sqle) {
            throw new DAException("ERROR_IN_METHOD", "add() ", sqle);
        }
        finally {
            // The busy state is cleared on every path. setModified(false) and the completion event
            // below run only when no exception was thrown, so a failed add leaves the object
            // modified.
            if (_stmt != null) { try { _stmt.close(); } catch (SQLException closeEx) { } }
            _stmt = null;
            _setBusy(false);
        }
        setModified(false);
        _poSupport.fireUpdateComplete("add()", null);
    }

    /**
     * Gets the dataId
     * @return DepartmentDataId
     */
    public DepartmentDataId getDataId() {
        return theDataId;
    }
    /**
     * Gets the static datastore for use in the default constructor
     * @return COM.ibm.ivj.eab.data.DatastoreJDBC
     */
    protected static DatastoreJDBC _getStaticDatastore() {
        // Class default first, then the application datastore; unlike getCurrentDatastore, this
        // ignores any datastore held by an instance.
        if (iDepartmentDatastore != null) {
            return iDepartmentDatastore;
        }
        return DatastoreJDBC.getApplicationDatastore();
    }
    /**
     * Returns true if the mgrno attribute is allowed to be set to null
     * @return boolean
     */
    public boolean isMgrnoNullable() {
        return true;
    }

    /**
     * Sets the deptno attribute into the internal data structure of PersistentObjectDataId
     * @param _deptno java.lang.String
     */
    void _setDeptno(String _deptno) {
        theDataId._setDeptno(_deptno);
    }
    /**
     * Gets the admrdept attribute 
     * @return java.lang.String
     */
    public String getAdmrdept() {
        return iAdmrdept;
    }
    /**
     * Returns true if the admrdept attribute is allowed to be set to null
     * @return boolean
     */
    public boolean isAdmrdeptNullable() {
        return false;
    }
    /**
     * Sets a different dataId for this object.
     * @param newDataId DepartmentDataId
     */
 public void setDataId(DepartmentDataId newDataId) throws DAException {
     if (newDataId == null){
         throw new DAException("CANT_SET_DATAID_NULL");
     }
     DepartmentDataId oldValue = theDataId;
     theDataId = newDataId;
     // The adapter is repointed at the new dataId, so its property changes keep reaching this
     // object.
     iDataIdAdapter.setSource(theDataId);
     // Changing the key marks this object and every key field modified, so a later update() writes
     // all columns.
     setModified(true);
     for(int i=0;i<theDataId.modified.length;i++) {
         theDataId.modified[i] = true;
     }
     firePropertyChange( "dataId" , oldValue , newDataId );

     // oldValue is never null here because every constructor gives theDataId a value.
     firePropertyChange( "deptno" , oldValue.getDeptno() , newDataId.getDeptno() );
 }
/**
 * Sets the default qualifier
 * @param newQualifier java.lang.String
 */
public static void setQualifier(String newQualifier) {
    // The qualifier is static, so it applies to every Department. Null becomes empty, and a
    // non-empty name gets a trailing dot if it lacks one: "SAMP" gives "SAMP.DEPARTMENT" in the
    // statements, and "SAMP." is kept as is.
    if (newQualifier == null) {
        _qualifier = "";
    }
    else if (newQualifier.equals("")) {
        _qualifier = newQualifier;
    }
    else if (!newQualifier.endsWith(".")) {
        _qualifier = newQualifier + ".";
    }
    else {
        _qualifier = newQualifier;
    }
}

    /**
     * Gets the value for the mgrno attribute 
     * @return java.lang.String
     */
    public String getMgrno() {
        return iMgrno;
    }
    /**
     * This method is used to retrieve a generic persistent object using
     *  the table's primary key
     */
    public void retrieve() throws DAException {
        if (!_onBackground() && isAsynchronous()){
            _putOnBackgroundThread("retrieve()", new Object[0]);
            return;
        }
        try {
            if (getCurrentDatastore() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            _stmt = getCurrentDatastore().getConnection().prepareStatement("SELECT "+
"             DEPTNAME,"+
"             MGRNO,"+
"             ADMRDEPT,"+
"             LOCATION "+
"         FROM "+
getQualifier()+"DEPARTMENT WHERE "+
"             DEPTNO = ? ");

            if (getDeptno() == null){
                throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
            }
            if (getDeptno().length() > 3){
                throw new DAException("INVALID_LENGTH", "deptno");
            }

            _stmt.setObject(1, getDeptno(), Types.CHAR);

            ResultSet resultset = _stmt.executeQuery();
            // Only the first row is read; a missing row raises METHOD_NO_RESULTS. Columns are read
            // by position in select-list order.
            if (!resultset.next()){
                _stmt.close();
                throw new DAException("METHOD_NO_RESULTS");
            }
            _setDeptname(resultset.getString(1));
            if (resultset.wasNull()){
                _setDeptname(null);
            }

            _setMgrno(resultset.getString(2));
            if (resultset.wasNull()){
                _setMgrno(null);
            }

            _setAdmrdept(resultset.getString(3));
            if (resultset.wasNull()){
                _setAdmrdept(null);
            }

            _setLocation(resultset.getString(4));
            if (resultset.wasNull()){
                _setLocation(null);
            }

            _stmt.close();
        }
        catch (SQLException sqle) {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
        }
        finally {
            if (_stmt != null) { try { _stmt.close(); } catch (SQLException closeEx) { } }
            _stmt = null;
            _setBusy(false);
        }
        // A successful retrieve clears all modified flags, so the loaded values count as saved.
        setModified(false);
        _poSupport.fireRetrieveComplete("retrieve()", null);
    }
    /**
     * Constructs a Department with the given dataId and no datastore
     */
    public Department(DepartmentDataId newDataId) {
        this(newDataId,null);
    }
    /**
     * Sets the value for the admrdept attribute 
     * @param newAdmrdept java.lang.String
     */
    void _setAdmrdept(String newAdmrdept) {
        // Used when loading from the database. It changes the value without setting a modified
        // flag, and fires a change event only when attribute events are enabled. The other
        // underscore setters behave the same way.
        if(_sendingAttributeEvents){
            Object oldValue = iAdmrdept;
            iAdmrdept = newAdmrdept;
            _changes.firePropertyChange( "admrdept" , oldValue, newAdmrdept );
        } else {
            iAdmrdept = newAdmrdept;
        }
    }
    /**
     * Sets the value for the admrdept attribute 
     * @param newAdmrdept java.lang.String
     */
    public void setAdmrdept(String newAdmrdept) {
        Object oldValue = iAdmrdept;
        // Index 2 is admrdept, so the next update() includes that column.
        modified[2] = true;
        iAdmrdept = newAdmrdept;
        setModified(true);
        _changes.firePropertyChange( "admrdept" , oldValue, newAdmrdept );

    }
    /**
     * Overriden to get the modified flag to propagate to the attributes
     * @param value boolean
     */
    public void setModified(boolean value) {
        // Clearing propagates to the dataId and every attribute flag. Setting to true only touches
        // the object flag, since each setter marks its own attribute index.
        if (!value) {
            theDataId.setModified(false);
            for(int i=0;i<modified.length;i++) {
                modified[i] = false;
            }
        }
        super.setModified(value);
    }
    /**
     * Sets the value for the location attribute 
     * @param newLocation java.lang.String
     */
    void _setLocation(String newLocation) {
        if(_sendingAttributeEvents){
            Object oldValue = iLocation;
            iLocation = newLocation;
            _changes.firePropertyChange( "location" , oldValue, newLocation );
        } else {
            iLocation = newLocation;
        }
    }
    /**
     * This method sets the deptno attribute into the internal data structure of PersistentObjectDataId
     * @param _deptno java.lang.String
     */
    public void setDeptno(String _deptno) {
        // The key change is recorded on the dataId only, and isModified() picks it up from there.
        theDataId.setDeptno(_deptno);
    }
    /**
     * Returns false if the location attribute cannot be null
     * @return boolean
     */
    public boolean isLocationNullable() {
        return true;
    }
    /**
     * Returns the attribute values separated by "."
     * @return java.lang.String
     */
    public String toString( ) {
        return toString(".");
    }
    /**
     * Returns true if this object or its dataId has been modified
     * @return boolean
     */

    public boolean isModified() {
        // Covers key changes made through setDeptno, which are tracked on the dataId rather than
        // in modified.
        return super.isModified() || ((PODataId)theDataId).isModified();
    }


    /**
     * Sets the persistent object's busy state.
     * @param busy boolean
     */
    protected void _setBusy(boolean busy) {
        super._setBusy(busy);
    }
    /**
     * Gets the value for the deptname attribute 
     * @return java.lang.String
     */
    public String getDeptname() {
        return iDeptname;
    }
    /**
     * This method returns the deptno attribute from the internal data structure of PersistentObjectDataId
     * @return java.lang.String
     */
    public String getDeptno() {
        return theDataId.getDeptno();
    }
    /**
     *  This is the method to update all the columns within the table
     */
    public void updateAll() throws DAException {
        if (!_onBackground() && isAsynchronous()){
            _putOnBackgroundThread("updateAll()", new Object[0]);
            return;
        }
        try {
            if (getCurrentDatastore() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            _stmt = getCurrentDatastore().getConnection().prepareStatement("UPDATE "+getQualifier()+"DEPARTMENT SET "+
"                   DEPTNAME = ?, "+
"                   MGRNO = ?, "+
"                   ADMRDEPT = ?, "+
"                   LOCATION = ?"+
"         WHERE "+
"             DEPTNO = ? ");

            if (getDeptname() == null){
                throw new DAException("COLUMN_NOT_NULLABLE", "deptname");
            }
            if (getDeptname().length() > 29){
                throw new DAException("INVALID_LENGTH", "deptname");
            }

            _stmt.setObject(1, getDeptname(), Types.VARCHAR);

            if (getMgrno() == null){
                _stmt.setNull(2, Types.CHAR);
            }
            else {
                if (getMgrno().length() > 6){
                    throw new DAException("INVALID_LENGTH", "mgrno");
                }

                _stmt.setObject(2, getMgrno(), Types.CHAR);

            }
            if (getAdmrdept() == null){
                throw new DAException("COLUMN_NOT_NULLABLE", "admrdept");
            }
            if (getAdmrdept().length() > 3){
                throw new DAException("INVALID_LENGTH", "admrdept");
            }

            _stmt.setObject(3, getAdmrdept(), Types.CHAR);

            if (getLocation() == null){
                _stmt.setNull(4, Types.CHAR);
            }
            else {
                if (getLocation().length() > 16){
                    throw new DAException("INVALID_LENGTH", "location");
                }

                _stmt.setObject(4, getLocation(), Types.CHAR);

            }
            if (getDeptno() == null){
                throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
            }
            if (getDeptno().length() > 3){
                throw new DAException("INVALID_LENGTH", "deptno");
            }

            _stmt.setObject(5, getDeptno(), Types.CHAR);

            int affected = _stmt.executeUpdate();
            if (affected == 0){
                _stmt.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (affected > 1){
                _stmt.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            _stmt.close();
        }catch (SQLException sqle) {
            throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqle);
        }
        finally {
            if (_stmt != null) { try { _stmt.close(); } catch (SQLException closeEx) { } }
            _stmt = null;
            _setBusy(false);
        }
        setModified(false);
        _poSupport.fireUpdateComplete("updateAll()", null);
    }
    /**
     * Sets a different dataId for this object.
     * @param newDataId DepartmentDataId
     */
    public void setObjectDataId(PODataId newDataId) throws DAException {
        setDataId((DepartmentDataId)newDataId);
    }
    /**
     * PersistentObject constructor comment.
     * @param JDBCDatastoreRef COM.ibm.ivj.eab.data.DatastoreJDBC
     */
    public Department(DatastoreJDBC JDBCDatastoreRef) {
        this(null,JDBCDatastoreRef);
    }
    /**
     * returns true since a reference to a Department always has a dataId
     * @return boolean
     */
    public boolean hasDataId() {
        return true;
    }
    /**
     * Runs the named action; used for actions put on the background thread.
     * @param action java.lang.String
     * @param parms java.lang.Object[]
     */
    public void _executeAction(String action, Object[] parms) throws Exception {
            // Dispatches queued actions by the exact names passed to _putOnBackgroundThread; an
            // unknown name does nothing. "update(dataId)" expects the new DepartmentDataId in
            // parms[0].
            if(action.equals("add()")) {add();}
            else if(action.equals("retrieve()")) {retrieve();}
            else if(action.equals("delete()")) {delete();}
            else if(action.equals("updateAll()")) {updateAll();}
            else if(action.equals("update(dataId)")) {update((DepartmentDataId)parms[0]); }
            else if(action.equals("update()")) {update();}
    }
    /**
     * Constructs a Department with a new DepartmentDataId and no datastore
     */
    public Department() {
        this(null,null);
    }
    /**
     *  clones a Department
     */
    public Object clone() {
        // The dataId is cloned and the datastore shared. Attribute values are copied without
        // events, and the clone starts with all modified flags cleared.
        Department result = new Department((DepartmentDataId)theDataId.clone(),getObjectsDatastore());
        result.iDeptname = iDeptname;
        result.iMgrno = iMgrno;
        result.iAdmrdept = iAdmrdept;
        result.iLocation = iLocation;
        return result;
    }
    /**
     *  This is the method used to delete a persistent object from the
     *  database with its primary key
     */
    public void delete() throws DAException {
        if (!_onBackground() && isAsynchronous()){
            _putOnBackgroundThread("delete()", new Object[0]);
            return;
        }
        try {
            if (getCurrentDatastore() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            _stmt = getCurrentDatastore().getConnection().prepareStatement("DELETE FROM "+
getQualifier()+"DEPARTMENT WHERE "+
"             DEPTNO = ? ");

            if (getDeptno() == null){
                throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
            }
            if (getDeptno().length() > 3){
                throw new DAException("INVALID_LENGTH", "deptno");
            }

            _stmt.setObject(1, getDeptno(), Types.CHAR);

            int affected = _stmt.executeUpdate();
            if (affected == 0){
                _stmt.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (affected > 1){
                _stmt.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            _stmt.close();
        }catch (SQLException sqle) {
            throw new DAException("ERROR_IN_METHOD", "delete() ", sqle);
        }
        finally {
            if (_stmt != null) { try { _stmt.close(); } catch (SQLException closeEx) { } }
            _stmt = null;
            _setBusy(false);
        }
        setModified(false);
        _poSupport.fireUpdateComplete("delete()", null);
    }
    /**
     * Updates the row of this object, giving it the key of the new dataId,
     * then sets the new dataId on this object
     * @param newDataId DepartmentDataId
     */

public void update(DepartmentDataId newDataId) throws DAException {
    if (!_onBackground() && isAsynchronous()){
        _putOnBackgroundThread("update(dataId)", new Object[] {newDataId});
        return;
    }
    try {
        if (getCurrentDatastore() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        }
        if (newDataId == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        }
        // When the key itself is modified, every attribute flag is set, so the statement writes
        // all four columns rather than only the ones changed through setters.
        if (((PODataId)theDataId).isModified()) {
            setAllModified();
        }
        // Parameters are bound in a fixed order. The new deptno comes first, then each attribute
        // whose modified flag is set, in index order, and the current deptno comes last for the
        // row lookup. The statement built from the same flags must take them in that order. With
        // only mgrno and location flagged, 1 is the new deptno, 2 is mgrno, 3 is location and 4 is
        // the current deptno.
        _stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdateDataId(getQualifier(),modified));
        int paramNum = 1;
        if (newDataId.getDeptno() == null){
            throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
        }
        if (newDataId.getDeptno().length() > 3){
            throw new DAException("INVALID_LENGTH", "deptno");
        }
        _stmt.setObject(paramNum++, newDataId.getDeptno(), Types.CHAR);

        if (modified[0]){

            if (getDeptname() == null){
                throw new DAException("COLUMN_NOT_NULLABLE", "deptname");
            }
            if (getDeptname().length() > 29){
                throw new DAException("INVALID_LENGTH", "deptname");
            }
            _stmt.setObject(paramNum++, getDeptname(), Types.VARCHAR);

        }

        if (modified[1]){

            if (getMgrno() == null){
                _stmt.setNull(paramNum++, Types.CHAR);
            }
            else {
                if (getMgrno().length() > 6){
                    throw new DAException("INVALID_LENGTH", "mgrno");
                }
                _stmt.setObject(paramNum++, getMgrno(), Types.CHAR);

            }

        }

        if (modified[2]){

            if (getAdmrdept() == null){
                throw new DAException("COLUMN_NOT_NULLABLE", "admrdept");
            }
            if (getAdmrdept().length() > 3){
                throw new DAException("INVALID_LENGTH", "admrdept");
            }
            _stmt.setObject(paramNum++, getAdmrdept(), Types.CHAR);

        }

        if (modified[3]){

            if (getLocation() == null){
                _stmt.setNull(paramNum++, Types.CHAR);
            }
            else {
                if (getLocation().length() > 16){
                    throw new DAException("INVALID_LENGTH", "location");
                }
                _stmt.setObject(paramNum++, getLocation(), Types.CHAR);

            }

        }
        if (getDeptno() == null){
            throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
        }
        if (getDeptno().length() > 3){
            throw new DAException("INVALID_LENGTH", "deptno");
        }

        _stmt.setObject(paramNum++, getDeptno(), Types.CHAR);

        int affected = _stmt.executeUpdate();
        // The statement is closed before the count is checked; zero rows means no row has the
        // current deptno.
        _stmt.close();
        if (affected == 0){
            throw new DAException("METHOD_AFFCTD_NOROWS");
        } else if (affected > 1){
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        // The new dataId is set only after exactly one row changed, so a failed update leaves the
        // old key on this object. setDataId marks everything modified, and the setModified(false)
        // call after the try block clears that again, so that call must stay after this one.
        setDataId(newDataId);
    } catch (java.sql.SQLException except) {
        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", except);
    } finally {
        if (_stmt != null) { try { _stmt.close(); } catch (SQLException closeEx) { } }
        _stmt = null;
        _setBusy(false);
    }
    // signal that everything has been written.
    setModified(false);
    _poSupport.fireUpdateComplete("update(dataId)", null);
}
    /**
     * Returns the POCompleteSupport associated with this object
     * @return COM.ibm.ivj.eab.data.POCompleteSupport
     */
    protected POCompleteSupport _getPOCompleteSupport() {
        return _poSupport;
    }
    /**
     * This method returns the DataId attribute
     * @return COM.ibm.ivj.eab.data.PODataId
     */
    public PODataId getObjectDataId() {
        return theDataId;
    }
    /**
     * Sets the value for the deptname attribute 
     * @param newDeptname java.lang.String
     */
    void _setDeptname(String newDeptname) {
        if(_sendingAttributeEvents){
            Object oldValue = iDeptname;
            iDeptname = newDeptname;
            _changes.firePropertyChange( "deptname" , oldValue, newDeptname );
        } else {
            iDeptname = newDeptname;
        }
    }
    /**
     *  This is the method used to update from the current state of the persistent object
     */
    public void update() throws DAException {
        if (!_onBackground() && isAsynchronous()){
            _putOnBackgroundThread("update()", null);
            return;
        }
        try {
            if (getCurrentDatastore() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            // Nothing is written when neither the attributes nor the dataId are modified; the
            // caller gets NO_CHANGES_MADE instead.
            if (!isModified()) {
                throw new DAException("NO_CHANGES_MADE");
            }
            // A modified key makes the statement set all four columns, as in update(dataId).
            if (((PODataId)theDataId).isModified()) {
                setAllModified();
            }
            // The SET list and the bindings below both follow the modified flags, and the current
            // deptno is bound last. With only deptname flagged, 1 is deptname and 2 is deptno.
            _stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdate(getQualifier(),modified));
            int paramNum = 1;
            if (modified[0]){

                if (getDeptname() == null){
                    throw new DAException("COLUMN_NOT_NULLABLE", "deptname");
                }
                if (getDeptname().length() > 29){
                    throw new DAException("INVALID_LENGTH", "deptname");
                }
                _stmt.setObject(paramNum++, getDeptname(), Types.VARCHAR);

            }

            if (modified[1]){

                if (getMgrno() == null){
                    _stmt.setNull(paramNum++, Types.CHAR);
                }
                else {
                    if (getMgrno().length() > 6){
                        throw new DAException("INVALID_LENGTH", "mgrno");
                    }
                    _stmt.setObject(paramNum++, getMgrno(), Types.CHAR);

                }

            }

            if (modified[2]){

                if (getAdmrdept() == null){
                    throw new DAException("COLUMN_NOT_NULLABLE", "admrdept");
                }
                if (getAdmrdept().length() > 3){
                    throw new DAException("INVALID_LENGTH", "admrdept");
                }
                _stmt.setObject(paramNum++, getAdmrdept(), Types.CHAR);

            }

            if (modified[3]){

                if (getLocation() == null){
                    _stmt.setNull(paramNum++, Types.CHAR);
                }
                else {
                    if (getLocation().length() > 16){
                        throw new DAException("INVALID_LENGTH", "location");
                    }
                    _stmt.setObject(paramNum++, getLocation(), Types.CHAR);

                }

            }
            if (getDeptno() == null){
                throw new DAException("COLUMN_NOT_NULLABLE", "deptno");
            }
            if (getDeptno().length() > 3){
                throw new DAException("INVALID_LENGTH", "deptno");
            }

            _stmt.setObject(paramNum++, getDeptno(), Types.CHAR);

            int affected = _stmt.executeUpdate();
            _stmt.close();
            if (affected == 0){
                throw new DAException("METHOD_AFFCTD_NOROWS");
            } else if (affected > 1){
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
        }catch (java.sql.SQLException sqle) {
            throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
        }
        finally {
            if (_stmt != null) { try { _stmt.close(); } catch (SQLException closeEx) { } }
            _stmt = null;
            _setBusy(false);
        }
        setModified(false);
        _poSupport.fireUpdateComplete("update()", null);
    }
    /**
     * Returns the values of all the attributes, key first
     * @return java.lang.Object[]
     */
    public Object[] getAttributes () {
        // Key first, then deptname, mgrno, admrdept and location, the same order as
        // getAttributeStrings and toString.
        return new Object [] {
            (getDeptno()),
            (getDeptname()),
            (getMgrno()),
            (getAdmrdept()),
            (getLocation()),
        };
    }
    /**
     * Gets the value for the location attribute 
     * @return java.lang.String
     */
    public String getLocation() {
        return iLocation;	
    }
    /**
     * Returns the attribute values of the Department separated by the given delimiter.
     * @return java.lang.String
     */
    public String toString( String delimeter ) {
        // A null attribute appears as "null". With "." as delimiter and no manager or location,
        // the result looks like "D01.NAME.null.A00.null".
        return new StringBuffer()
                .append (getDeptno())
                .append (delimeter)
                .append (getDeptname())
                .append (delimeter)
                .append (getMgrno())
                .append (delimeter)
                .append (getAdmrdept())
                .append (delimeter)
                .append (getLocation())
        .toString();
    }
    /**
     * Returns false if the deptno attribute cannot be null
     * @return boolean
     */
    public boolean isDeptnoNullable() {
        return false;
    }
    /**
     * Constructs a Department; a null dataId is replaced with a new DepartmentDataId
     */
    public Department(DepartmentDataId newDataId, DatastoreJDBC JDBCDatastoreRef) {
        // A null dataId is replaced with a new DepartmentDataId, so theDataId is never null after
        // construction. The adapter forwards the dataId's property changes to this object.
        super(JDBCDatastoreRef);
        if(newDataId == null) {
            this.theDataId = new DepartmentDataId();
        } else {
            this.theDataId = newDataId;
        }
        iDataIdAdapter = new PODataIdPropertyChangeAdapter(this.theDataId,this);
    }
    /**
     * Returns the datastore which should be used for any persistence methods.
     * @return COM.ibm.ivj.eab.data.DatastoreJDBC
     */

    public COM.ibm.ivj.eab.data.DatastoreJDBC getCurrentDatastore() {
        // Datastore precedence is the one this object was built with, then the class default from
        // setDefaultDatastore, then the application datastore. Every persistence method throws
        // NO_CONNECT_EXIST when the result is null.
        if (getObjectsDatastore() != null) {
            return getObjectsDatastore();
        }
        else if (getDefaultDatastore() != null) {
            return getDefaultDatastore();
        }
        return COM.ibm.ivj.eab.data.DatastoreJDBC.getApplicationDatastore();
    }
    /**
     * Returns false, a Department can be changed
     * @return boolean
     */
    public boolean isReadOnly() {
        return false;
    }
    /**
     * This operation sets the default datastore used by the class to the datastore passed is
     * @param newObjectsDatastore COM.ibm.ivj.eab.data.DatastoreJDBC
     */
    public static void setDefaultDatastore(DatastoreJDBC newObjectsDatastore) {
        // Static, so this sets the default for every Department that has no datastore of its own.
        iDepartmentDatastore = newObjectsDatastore;
    }
    /**
     * This method sets the mgrno attribute on the Department
     * @param newMgrno java.lang.String
     */
    public void setMgrno(String newMgrno) {
        Object oldValue = iMgrno;
        modified[1] = true;
        iMgrno = newMgrno;
        setModified(true);
        _changes.firePropertyChange( "mgrno" , oldValue, newMgrno );
    }
/**
 * This is the default qualifier
 * @return java.lang.String
 */
public static String getQualifier() {
    return _qualifier;
}
    /**
     * Sets the value for the mgrno attribute 
     * @param newMgrno java.lang.String
     */
    void _setMgrno(String newMgrno) {
        if(_sendingAttributeEvents){
            Object oldValue = iMgrno;
            iMgrno = newMgrno;
            _changes.firePropertyChange( "mgrno" , oldValue, newMgrno );
        } else {
            iMgrno = newMgrno;
        }
    }
    /**
     * Set the value for the location attribute 
     * @param newLocation java.lang.String
     */
    public void setLocation(String newLocation) {
        Object oldValue = iLocation;
        modified[3] = true;
        iLocation = newLocation;
        setModified(true);
        _changes.firePropertyChange( "location" , oldValue, newLocation );
    }
    /**
     * Return the default datastore used by the class
     * @return COM.ibm.ivj.eab.data.DatastoreJDBC
     */
    public static DatastoreJDBC getDefaultDatastore() {
        return iDepartmentDatastore;
    }
    /**
     * The setter method for the deptname attribute 
     * @param newDeptname java.lang.String
     */
    public void setDeptname(String newDeptname) {
        Object oldValue = iDeptname;
        modified[0] = true;
        iDeptname = newDeptname;
        setModified(true);
        _changes.firePropertyChange( "deptname" , oldValue, newDeptname );
    }
    /**
     * Returns false if the deptname attribute cannot be null
     * @return boolean
     */
    public boolean isDeptnameNullable() {
        return false;
    }
/**
 * Restores the fields and recreates the transient data id adapter.
 */
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
}
}
