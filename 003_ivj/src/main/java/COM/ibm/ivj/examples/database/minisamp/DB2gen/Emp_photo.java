/*
 * Maps one row of the EMP_PHOTO table to a persistent object. The key columns EMPNO and
 * PHOTO_FORMAT are held in a data id object, and the PICTURE column is held as a binary stream.
 * Each data method (add, retrieve, delete, updateAll and both update forms) first checks whether
 * it should hand itself to a background thread, which calls back through _executeAction by action
 * name. Otherwise it picks a datastore with getCurrentDatastore, binds checked key values into the
 * prepared statement kept in _stmt, runs it, closes it and clears the busy flag in finally, then
 * resets the modified flags and fires a completion event. The write methods require exactly one
 * affected row. A static qualifier prefixes the table name in every statement.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAIOStream;
import COM.ibm.ivj.eab.data.DASQLGenerator;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.POCompleteSupport;
import COM.ibm.ivj.eab.data.PODataId;
import COM.ibm.ivj.eab.data.PODataIdPropertyChangeAdapter;
import COM.ibm.ivj.eab.data.PersistentObject;

public class Emp_photo extends PersistentObject implements Cloneable, java.io.Serializable
{
	/**
	 * Holds the key columns. The empno and photo_format getters and setters delegate here, and its
	 * own modified flag also makes isModified true. The constructors and setDataId never leave it
	 * null, so equals and setDataId dereference it without checks.
	 */
	private Emp_photoDataId theDataId;
	/**
	 * Starts as an empty stream, and setPicture never replaces it with null, but _setPicture can
	 * store null when attribute events are off.
	 */
	private DAIOStream iPicture = new DAIOStream();
/**
 * One flag per non-key column; index 0 is PICTURE. The generator reads the array to choose SET
 * clauses, and the update methods test the same index, so placeholder positions line up.
 */
boolean[] modified = {
false 
};
	/**
	 * Class-wide datastore shared by every instance; when it is null, lookups fall back to the
	 * application datastore.
	 */
	static private DatastoreJDBC iEmp_photoDatastore = null;

/**
 * Two objects are equal when their data ids are equal and their picture streams are the same
 * reference or are equal by DAIOStream.equals.
 */
public boolean equals(Object obj)
{
	if (!(obj instanceof Emp_photo))
		return false;
	Emp_photo myObj = (Emp_photo)obj;
	// check to see if dataIds are different
	
	if (!theDataId.equals(myObj.theDataId))
		return false;
	
	// check the data values
	if (iPicture != myObj.iPicture)
	{
		if ((iPicture == null) || (myObj.iPicture == null))
			return false;
		if (!iPicture.equals(myObj.iPicture))
			return false;
	}
	
	return true;
}
protected static DatastoreJDBC _getStaticDatastore() {
	if (iEmp_photoDatastore != null)
		return iEmp_photoDatastore;
	else
		return DatastoreJDBC.getApplicationDatastore();
}
/**
 * The picture is binary, so an empty string stands in its slot to keep three entries aligned with
 * getAttributes.
 */
public String[] getAttributeStrings() {
	return (new String[] {
		getEmpno(), getPhoto_format(), ""
	});
	}
public void add() throws DAException {

	// When asynchronous and still on the caller's thread, the call is queued under the name
	// "add()" and returns at once; _executeAction later runs add() again on the background thread,
	// where this test is false.
	if ((!_onBackground()) && (isAsynchronous())) {
		Object[] sig = {};
		_putOnBackgroundThread("add()", sig);
		return;
	}
	try {
		if (getCurrentDatastore() == null) {
			throw new DAException("NO_CONNECT_EXIST");
			}
		// All three columns are inserted. The checks that follow reject a null empno or one over 6
		// characters, and a null photo_format or one over 10, after the statement is prepared;
		// finally still closes it.
		_stmt = getCurrentDatastore().getConnection().prepareStatement(new StringBuffer("INSERT INTO ").append(getQualifier()).append("EMP_PHOTO (").append("                   EMPNO,").append("                   PHOTO_FORMAT,").append("                   PICTURE )").append("           VALUES (?,").append("                   ?,").append("                   ?) ").toString());
			// setting Empno.
		if (getEmpno() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","empno");
		} else if (getEmpno().length() > 6) {
			throw new DAException("INVALID_LENGTH","empno");
		} else {
			_stmt.setObject(1, getEmpno(), java.sql.Types.CHAR);
			}
			// setting Photo_format.
		if (getPhoto_format() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","photo_format");
		} else if (getPhoto_format().length() > 10) {
			throw new DAException("INVALID_LENGTH","photo_format");
		} else {
			_stmt.setObject(2, getPhoto_format(), java.sql.Types.VARCHAR);
			}
		// setting Picture.
			_stmt.setBinaryStream(3, getPicture().getInputStreamOrFile(), getPicture().getReadLength());
		int rowCount = _stmt.executeUpdate();
		if (rowCount == 0) {
			_stmt.close();
			throw new DAException("METHOD_AFFCTD_NOROWS");
		}
		else if (rowCount > 1) {
			_stmt.close();
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
		// The statement may be closed again in finally; closing an already closed JDBC statement
		// has no effect.
		_stmt.close();
	} catch (java.sql.SQLException e) {
		throw new DAException("ERROR_IN_METHOD","add() ",e);
	}
	finally {
		if (_stmt != null) {
			try {
				_stmt.close();
			} catch (java.sql.SQLException ignored) {
			}
		}
		_stmt= null;
		_setBusy(false);
	}
	// Reached only when no exception was thrown, so failed inserts keep their modified flags.
	setModified(false);
	_poSupport.fireUpdateComplete("add()", null);
	}
public void setPhoto_format( String value) {
	theDataId.setPhoto_format( value);
	}
public String getPhoto_format() {
	return theDataId.getPhoto_format();
	}
/**
 * Normalises the schema prefix so that it ends in a dot. For example, "SCHEMA" becomes "SCHEMA.",
 * giving "SCHEMA.EMP_PHOTO" in the SQL, while null or "" leaves the table name unqualified.
 */
public static void setQualifier(String newQualifier ) {
	if (newQualifier == null)
		_qualifier = "";
	else if (newQualifier.equals(""))
		_qualifier = newQualifier;
	else if (!newQualifier.endsWith("."))
		_qualifier = newQualifier + ".";
	else 
		_qualifier = newQualifier;
	}
public void retrieve() throws DAException {

	if ((!_onBackground()) && (isAsynchronous())) {
		Object[] sig = {};
		_putOnBackgroundThread("retrieve()", sig);
		return;
	}
	try {
		if (getCurrentDatastore() == null) {
			throw new DAException("NO_CONNECT_EXIST");
			}
		// Only PICTURE is selected, since the key columns are already known and are used as the
		// filter.
		_stmt = getCurrentDatastore().getConnection().prepareStatement(new StringBuffer("SELECT              PICTURE         FROM ").append(getQualifier()).append("EMP_PHOTO WHERE ").append("             EMPNO = ? AND ").append("             PHOTO_FORMAT = ? ").toString());
			// setting Empno.
		if (getEmpno() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","empno");
		} else if (getEmpno().length() > 6) {
			throw new DAException("INVALID_LENGTH","empno");
		} else {
			_stmt.setObject(1, getEmpno(), java.sql.Types.CHAR);
			}
			// setting Photo_format.
		if (getPhoto_format() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","photo_format");
		} else if (getPhoto_format().length() > 10) {
			throw new DAException("INVALID_LENGTH","photo_format");
		} else {
			_stmt.setObject(2, getPhoto_format(), java.sql.Types.VARCHAR);
			}
		java.sql.ResultSet rs = _stmt.executeQuery();
		// setting Picture.
			if (rs.next()) {
			// Only the first matching row is read; no row raises METHOD_NO_RESULTS instead of
			// leaving the picture unchanged.
			getPicture().getFromLob(rs.getBinaryStream(1),false);
			} else {
				_stmt.close();
				throw new DAException("METHOD_NO_RESULTS");
				}
		_stmt.close();
	} catch (java.sql.SQLException e) {
		throw new DAException("ERROR_IN_METHOD","retrieve() ",e);
	}
	finally {
		if (_stmt != null) try { _stmt.close(); } catch (java.sql.SQLException ignored) { }
		_stmt= null;
		_setBusy(false);
	}
	setModified(false);
	_poSupport.fireRetrieveComplete("retrieve()", null);
	}
/**
 * A null data id is replaced by a fresh one. The adapter forwards property changes from the data
 * id to this object's listeners.
 */
public Emp_photo(Emp_photoDataId argDataId,DatastoreJDBC argDS) {
	super(argDS);
	if (argDataId == null) {
		theDataId = new Emp_photoDataId();
	} else {
		theDataId = argDataId;
	}
	iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
	}
/**
 * Clearing resets the data id flags and every column flag. Setting true marks only the
 * object-level flag, so the update methods still see which columns changed.
 */
public void setModified(boolean state) {
	if (!state) {
		theDataId.setModified(false);
		for(int i = 0;i < modified.length;i++)
			modified[i] = false;
	}
	super.setModified(state);
	}
public boolean isModified() 
{
	return super.isModified() || theDataId.isModified();
} 
	public java.lang.String toString()
	{
		return toString(".");
	}
/**
 * Rewrites the key to dId's values and optionally the picture, locating the row by the current
 * key. If the picture is unmodified, the parameters are 1 and 2 for dId's empno and photo_format
 * and 3 and 4 for the current ones. A modified picture takes position 3 and pushes the old key to
 * 4 and 5. This order must match the SQL from genUpdateDataId.
 */
public void update(Emp_photoDataId dId) throws DAException {

	if ((!_onBackground()) && (isAsynchronous())) {
		Object[] sig = {dId};
		_putOnBackgroundThread("update(dataId)", sig);
		return;
	}
	try {
		if (getCurrentDatastore() == null) {
			throw new DAException("NO_CONNECT_EXIST");
			}
		int paramIndex = 1;
		if (dId == null) {
			throw new DAException("CANT_SET_DATAID_NULL");
			}
		// if any columns in a data Id are modified, mark all columns modified
		if (theDataId.isModified()) {
			setAllModified();
			}
		_stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdateDataId(getQualifier(), modified));

		// setting dataId Empno.
		if (dId.getEmpno() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","empno");
		} else if (dId.getEmpno().length() > 6) {
			throw new DAException("INVALID_LENGTH","empno");
		} else {
			_stmt.setObject(paramIndex++, dId.getEmpno(), java.sql.Types.CHAR);
		 }
		// setting dataId Photo_format.
		if (dId.getPhoto_format() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","photo_format");
		} else if (dId.getPhoto_format().length() > 10) {
			throw new DAException("INVALID_LENGTH","photo_format");
		} else {
			_stmt.setObject(paramIndex++, dId.getPhoto_format(), java.sql.Types.VARCHAR);
			}
			if (modified[0]) {
				_stmt.setBinaryStream(paramIndex++, getPicture().getInputStreamOrFile(), getPicture().getReadLength());
				}
		// setting Empno for where.
		if (getEmpno() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","empno");
		} else if (getEmpno().length() > 6) {
			throw new DAException("INVALID_LENGTH","empno");
		} else {
			_stmt.setObject(paramIndex++, getEmpno(), java.sql.Types.CHAR);
			}
		// setting Photo_format for where.
		if (getPhoto_format() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","photo_format");
		} else if (getPhoto_format().length() > 10) {
			throw new DAException("INVALID_LENGTH","photo_format");
		} else {
			_stmt.setObject(paramIndex++, getPhoto_format(), java.sql.Types.VARCHAR);
			}
		int rowCount = _stmt.executeUpdate();
		// Closed before the row-count checks, so those throws need no close of their own.
		_stmt.close();
		if (rowCount == 0) {
			throw new DAException("METHOD_AFFCTD_NOROWS");
		} else if (rowCount > 1) {
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
		// setDataId marks the object and the new data id as modified; the setModified(false) below
		// clears those flags again after a successful update.
		setDataId(dId);
	} catch (java.sql.SQLException e) {
		throw new DAException("ERROR_IN_METHOD","update(dataId) ",e);
	}
	finally {
		if (_stmt != null) try { _stmt.close(); } catch (java.sql.SQLException ignored) { }
		_stmt= null;
		_setBusy(false);
	}
	setModified(false);
	_poSupport.fireUpdateComplete("update(dataId)", null);
	}
	protected void _setBusy(boolean state) {
		super._setBusy(state);
	}
	public boolean isPhoto_formatNullable() {
		return false;
}
/**
 * A data id of any other type fails the cast with ClassCastException.
 */
public void setObjectDataId(PODataId value0)  throws DAException  {
	COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId value =(COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId)value0;
	setDataId(value);
	}
/**
 * Unlike update(), this writes PICTURE whatever the modified flags say and needs no changes to
 * have been made.
 */
public void updateAll() throws DAException {

	if ((!_onBackground()) && (isAsynchronous())) {
		Object[] sig = {};
		_putOnBackgroundThread("updateAll()", sig);
		return;
	}
	try {
		if (getCurrentDatastore() == null) {
			throw new DAException("NO_CONNECT_EXIST");
			}
		_stmt = getCurrentDatastore().getConnection().prepareStatement(new StringBuffer("UPDATE ").append(getQualifier()).append("EMP_PHOTO SET ").append("                   PICTURE = ?").append("         WHERE ").append("             EMPNO = ? AND ").append("             PHOTO_FORMAT = ? ").toString());
			// setting Picture.
			_stmt.setBinaryStream(1, getPicture().getInputStreamOrFile(), getPicture().getReadLength());
			// setting Empno.
		if (getEmpno() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","empno");
		} else if (getEmpno().length() > 6) {
			throw new DAException("INVALID_LENGTH","empno");
		} else {
			_stmt.setObject(2, getEmpno(), java.sql.Types.CHAR);
			}
			// setting Photo_format.
		if (getPhoto_format() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","photo_format");
		} else if (getPhoto_format().length() > 10) {
			throw new DAException("INVALID_LENGTH","photo_format");
		} else {
			_stmt.setObject(3, getPhoto_format(), java.sql.Types.VARCHAR);
			}
		int rowCount = _stmt.executeUpdate();
		if (rowCount == 0) {
			_stmt.close();
			throw new DAException("METHOD_AFFCTD_NOROWS");
		}
		else if (rowCount > 1) {
			_stmt.close();
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
		_stmt.close();
	} catch (java.sql.SQLException e) {
		throw new DAException("ERROR_IN_METHOD","updateAll() ",e);
	}
	finally {
		if (_stmt != null) try { _stmt.close(); } catch (java.sql.SQLException ignored) { }
		_stmt= null;
		_setBusy(false);
	}
	setModified(false);
	_poSupport.fireUpdateComplete("updateAll()", null);
	}
	public Emp_photo(DatastoreJDBC argDS) {
		this(null, argDS);
	}
		public boolean hasDataId() {
			return true;
	  }
	/**
	 * Replays a queued action by the same name string passed to _putOnBackgroundThread. An
	 * unmatched name does nothing.
	 */
	public void _executeAction(java.lang.String actionName, Object[] parms) throws Exception {
	if (actionName.equals("retrieve()")) {
		retrieve();
	} else if (actionName.equals("add()")) {
		add();
	} else if (actionName.equals("delete()")) {
		delete();
	} else if (actionName.equals("updateAll()")) {
		updateAll();
	} else if (actionName.equals("update(dataId)")) {
		// update(dataId) is the only queued action with a parameter, and its single element is the
		// new data id.
		update((COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId)parms[0]);
	} else if (actionName.equals("update()")) {
		update();
	}
	}
	
	// default constructor
	public Emp_photo() {
		this(null, null);
	}
/**
 * A null value keeps the old stream but still marks the column modified and fires the event with
 * null as the new value.
 */
public void setPicture(DAIOStream value) {
	DAIOStream old = iPicture;
	modified[0] = true;
	if (value != null) {
		iPicture = value;
		}
	setModified(true);
	_changes.firePropertyChange ("picture", old, value);
	}
void _setEmpno(java.lang.String empno) {
	theDataId._setEmpno(empno);
	}
/**
 * Used without marking anything modified. It fires the change only when attribute events are on,
 * and in that case it ignores null as setPicture does.
 */
void _setPicture(DAIOStream value) {
	if (_sendingAttributeEvents) {
		DAIOStream old = iPicture;
		if (value != null) {
			iPicture = value;
			}
		_changes.firePropertyChange ("picture", old, value);
	} else {
		iPicture = value;
		}
	}
void _setPhoto_format(java.lang.String photo_format) {
	theDataId._setPhoto_format(photo_format);
	}
public Emp_photoDataId getDataId()  {
	return theDataId;
	}
public void delete() throws DAException {

	if ((!_onBackground()) && (isAsynchronous())) {
		Object[] sig = {};
		_putOnBackgroundThread("delete()", sig);
		return;
	}
	try {
		if (getCurrentDatastore() == null) {
			throw new DAException("NO_CONNECT_EXIST");
			}
		// The row is located by both key columns, with the same length checks as add.
		_stmt = getCurrentDatastore().getConnection().prepareStatement(new StringBuffer("DELETE FROM ").append(getQualifier()).append("EMP_PHOTO WHERE ").append("             EMPNO = ? AND ").append("             PHOTO_FORMAT = ? ").toString());
			// setting Empno.
		if (getEmpno() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","empno");
		} else if (getEmpno().length() > 6) {
			throw new DAException("INVALID_LENGTH","empno");
		} else {
			_stmt.setObject(1, getEmpno(), java.sql.Types.CHAR);
			}
			// setting Photo_format.
		if (getPhoto_format() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","photo_format");
		} else if (getPhoto_format().length() > 10) {
			throw new DAException("INVALID_LENGTH","photo_format");
		} else {
			_stmt.setObject(2, getPhoto_format(), java.sql.Types.VARCHAR);
			}
		int rowCount = _stmt.executeUpdate();
		if (rowCount == 0) {
			_stmt.close();
			throw new DAException("METHOD_AFFCTD_NOROWS");
		}
		else if (rowCount > 1) {
			_stmt.close();
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
		_stmt.close();
	} catch (java.sql.SQLException e) {
		throw new DAException("ERROR_IN_METHOD","delete() ",e);
	}
	finally {
		if (_stmt != null) try { _stmt.close(); } catch (java.sql.SQLException ignored) { }
		_stmt= null;
		_setBusy(false);
	}
	setModified(false);
	_poSupport.fireUpdateComplete("delete()", null);
	}
public PODataId getObjectDataId()  {
	return theDataId;
	}
public void update() throws DAException {

	if ((!_onBackground()) && (isAsynchronous())) {
		// Passes null rather than an empty array; _executeAction ignores parms for "update()".
		_putOnBackgroundThread("update()", null);
		return;
	}
	try {
		if (getCurrentDatastore() == null) {
			throw new DAException("NO_CONNECT_EXIST");
			}
		int paramIndex = 1;
		// An unchanged object raises NO_CHANGES_MADE before any SQL is built.
		if (!isModified()) {
			throw new DAException("NO_CHANGES_MADE");
			}
		// if any columns in a data Id are modified, mark all columns modified
		if (theDataId.isModified()) {
			setAllModified();
			}
		// The SET list comes from the modified flags, so with PICTURE unmodified the only
		// parameters are the two WHERE keys at positions 1 and 2.
		_stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdate(getQualifier(), modified));
			if (modified[0]) {
				_stmt.setBinaryStream(paramIndex++, getPicture().getInputStreamOrFile(), getPicture().getReadLength());
				}
		// setting Empno for where.
		if (getEmpno() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","empno");
		} else if (getEmpno().length() > 6) {
			throw new DAException("INVALID_LENGTH","empno");
		} else {
			_stmt.setObject(paramIndex++, getEmpno(), java.sql.Types.CHAR);
			}
		// setting Photo_format for where.
		if (getPhoto_format() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE","photo_format");
		} else if (getPhoto_format().length() > 10) {
			throw new DAException("INVALID_LENGTH","photo_format");
		} else {
			_stmt.setObject(paramIndex++, getPhoto_format(), java.sql.Types.VARCHAR);
			}
		int rowCount = _stmt.executeUpdate();
		_stmt.close();
		if (rowCount== 0) {
			throw new DAException("METHOD_AFFCTD_NOROWS");
		} else if (rowCount > 1) {
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
	} catch (java.sql.SQLException e) {
		throw new DAException("ERROR_IN_METHOD","update() ",e);
	}
	finally {
		if (_stmt != null) try { _stmt.close(); } catch (java.sql.SQLException ignored) { }
		_stmt= null;
		_setBusy(false);
	}
	setModified(false);
	_poSupport.fireUpdateComplete("update()", null);
	}
public DAIOStream getPicture() {
	return iPicture;
	}
	public boolean isPictureNullable() {
		return true;
}
	public boolean isEmpnoNullable() {
		return false;
}
public void setEmpno( String value) {
	theDataId.setEmpno( value);
	}
/**
 * For empno "000130" and photo_format "gif" with separator ".", this returns "000130.gif.", with
 * an empty slot for the picture.
 */
public java.lang.String toString(java.lang.String separator) {
	return ((getEmpno()) + separator +  (getPhoto_format()) + separator +  (""));
	}
public Object[] getAttributes() {
	return (new Object[] {
		getEmpno(), getPhoto_format(), getPicture()
	});
	}
/**
 * Looks for a datastore in order: the one given to this instance, then the class default, then the
 * application datastore.
 */
public DatastoreJDBC getCurrentDatastore() {
	if (getObjectsDatastore() != null)
		return getObjectsDatastore();
	else if (getDefaultDatastore() != null) 
		return getDefaultDatastore();
	else
		  return DatastoreJDBC.getApplicationDatastore();
	}
/**
 * Deep-copies the data id and picture and shares the datastore. The clone's column modified flags
 * start false.
 */
public Object clone() {
	Emp_photo myClone = new Emp_photo((Emp_photoDataId)theDataId.clone(), getObjectsDatastore());
	myClone.iPicture = (DAIOStream)iPicture.clone();
	return myClone;
}
public boolean isReadOnly() {
	return false;
}
public static void setDefaultDatastore( DatastoreJDBC newDatastore ) {
	iEmp_photoDatastore = newDatastore;
	}
public java.lang.String getEmpno() {
	return theDataId.getEmpno();
	}
protected POCompleteSupport _getPOCompleteSupport() {
	return _poSupport;
}
	/**
	 * Replacing the key marks the object and every column of the new data id modified, so a later
	 * update writes all key columns. The adapter is repointed so later changes to the new data id
	 * still reach listeners.
	 */
	public void setDataId(Emp_photoDataId value) throws DAException {
		if (value == null) {
			throw new DAException("CANT_SET_DATAID_NULL");
		}
		Emp_photoDataId old = theDataId;
		theDataId = value;
		iDataIdAdapter.setSource(theDataId);
		setModified(true);
		// mark every column of the new data id as modified
		for (int i = 0; 
		i < theDataId.modified.length; i++)
			theDataId.modified[i] = true;
		firePropertyChange("dataId", old, value);
		// old is non-null because theDataId never is.
		firePropertyChange("empno", old.getEmpno(), value.getEmpno());
		firePropertyChange("photo_format", old.getPhoto_format(), value.getPhoto_format());
	}
	public Emp_photo(Emp_photoDataId value0)
	{
		this(value0, null);
	}
/**
 * Not serialized; readObject rebuilds it from the restored data id.
 */
private transient PODataIdPropertyChangeAdapter iDataIdAdapter;
public static DatastoreJDBC getDefaultDatastore()
{
	return iEmp_photoDatastore;	
}

void setAllModified() {
	for (int i = 0; i < modified.length; i++)
		modified[i] = true;
}
/**
 * Receives the table name and the key and non-key column lists; genUpdate and genUpdateDataId
 * build UPDATE text from these and the modified array.
 */
static DASQLGenerator generator = new DASQLGenerator( "EMP_PHOTO", 
	new String[] {"empno",
				"photo_format"},
	new String[] {"picture"},
	new String[] {"empno",
				"photo_format"}, null );
	/**
	 * Empty by default, so statements name EMP_PHOTO unqualified until setQualifier is called.
	 */
	private static String _qualifier = "";
	public static String getQualifier() {
	return _qualifier;
}
/**
 * Restores the fields and recreates the transient data id adapter.
 */
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	// Must run after defaultReadObject, because it needs the restored theDataId.
	iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
}
}
