package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DASQLGenerator;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.POCompleteSupport;
import COM.ibm.ivj.eab.data.PODataId;
import COM.ibm.ivj.eab.data.PODataIdPropertyChangeAdapter;
import COM.ibm.ivj.eab.data.PersistentObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

/**
 * This persistent object has methods that allow it to persist to / retrieve
 * from a relational (JDBC) datastore using generated SQL.
 * It has the following methods:
 * 
 *      add()                    Add object to datastore.
 *      retrieve()               Retrieve object from datastore.
 *      update()                 Update the object in the datastore
 *                               (modified attributes only).
 *      update(EmployeeDataId)   Update the object in the datastore
 *                               and give it a new data id.
 *      updateAll()              Update the object in the datastore
 *                               (all attributes).
 *      delete()                 Delete the object from datastore.
 * 
 * It can get and set the values of the following columns from table EMPLOYEE:
 *  
 *      EMPNO
 *      FIRSTNME
 *      MIDINIT
 *      LASTNAME
 *      WORKDEPT
 *      PHONENO
 *      HIREDATE
 *      JOB
 *      EDLEVEL
 *      SEX
 *      BIRTHDATE
 *      SALARY
 *      BONUS
 *      COMM
 */

public class Employee extends PersistentObject implements Cloneable, Serializable {

    /**
     * The class static datastore object.
     */
    private static COM.ibm.ivj.eab.data.DatastoreJDBC iEmployeeDatastore;

    /**
     * The schema correlator string (assumed to be "" if not set).
    */
    private static String _qualifier = "";

    // Full EmployeeDataId - includes all columns in primary key
    // for SQL column: EMPNO.
    private EmployeeDataId theDataId;
    /**
     * Forwards property changes from the data id to this object. It is transient, so it is not
     * serialized with the object. The constructor creates it, and setDataId() re-points it at a
     * new id.
     */
    private transient PODataIdPropertyChangeAdapter iDataIdAdapter;
    //
    // Buffers for SQL column values in this class.
    //
    private java.lang.String iFirstnme = null;
    private java.lang.String iMidinit = null;
    private java.lang.String iLastname = null;
    private java.lang.String iWorkdept = null;
    private java.lang.String iPhoneno = null;
    private java.lang.String iHiredate = null;
    private java.lang.String iJob = null;
    private java.math.BigDecimal iEdlevel = null;
    private java.lang.String iSex = null;
    private java.lang.String iBirthdate = null;
    private java.math.BigDecimal iSalary = null;
    private java.math.BigDecimal iBonus = null;
    private java.math.BigDecimal iComm = null;

    /**
     * One flag per non-key column, indexed in the generator's column order (0=FIRSTNME … 12=COMM).
     * It must keep exactly 13 entries to match the column list passed to the generator below.
     * EMPNO has no flag here; its changes are tracked by the EmployeeDataId.
     */
    boolean[] modified={false, false, false, false, false, false, false, false, false, false, false, false, false, };
    /**
     * Builds the UPDATE statements for update() and update(EmployeeDataId). EMPNO is the key
     * column. The thirteen attribute columns are listed in the same order as the modified[]
     * indices (firstnme=0 … comm=12). The bind loops in both update methods walk that same order.
     * Reordering this list without reordering the flags and binds would put values into the wrong
     * columns.
     */
    static DASQLGenerator generator = 
     new DASQLGenerator("EMPLOYEE", 
        new String[]{"empno"}, 
        new String[]{"firstnme", "midinit", "lastname", "workdept", "phoneno", "hiredate", "job", "edlevel", "sex", "birthdate", "salary", "bonus", "comm"}, 
                        new String[]{"empno"}, null);
    


/**
 * Compares this object to the specified object. Two objects of type "Employee"
 * are equal if they have attributes that are equal and have data ids that are
 * equal.
 * 
 * @param object java.lang.Object
 */
public boolean equals(Object object)
{
  // A null argument fails instanceof, so equals(null) is false.
  if (!(object instanceof Employee))
    return false;
  
  Employee otherObj = (Employee)object;
     
  // The data ids are compared first; equal attributes with different keys are not equal.
  if (!theDataId.equals(otherObj.theDataId))
    return false;
     
  // The reference test covers two nulls or the same instance. A value is equal to null only if
  // both sides are null.
  if (iFirstnme != otherObj.iFirstnme)
  {
    if (iFirstnme == null || otherObj.iFirstnme == null)
      return false;
    if (!iFirstnme.equals(otherObj.iFirstnme))
      return false;
  }
  if (iMidinit != otherObj.iMidinit)
  {
    if (iMidinit == null || otherObj.iMidinit == null)
      return false;
    if (!iMidinit.equals(otherObj.iMidinit))
      return false;
  }
  if (iLastname != otherObj.iLastname)
  {
    if (iLastname == null || otherObj.iLastname == null)
      return false;
    if (!iLastname.equals(otherObj.iLastname))
      return false;
  }
  if (iWorkdept != otherObj.iWorkdept)
  {
    if (iWorkdept == null || otherObj.iWorkdept == null)
      return false;
    if (!iWorkdept.equals(otherObj.iWorkdept))
      return false;
  }
  if (iPhoneno != otherObj.iPhoneno)
  {
    if (iPhoneno == null || otherObj.iPhoneno == null)
      return false;
    if (!iPhoneno.equals(otherObj.iPhoneno))
      return false;
  }
  if (iHiredate != otherObj.iHiredate)
  {
    if (iHiredate == null || otherObj.iHiredate == null)
      return false;
    if (!iHiredate.equals(otherObj.iHiredate))
      return false;
  }
  if (iJob != otherObj.iJob)
  {
    if (iJob == null || otherObj.iJob == null)
      return false;
    if (!iJob.equals(otherObj.iJob))
      return false;
  }
  if (iEdlevel != otherObj.iEdlevel)
  {
    if (iEdlevel == null || otherObj.iEdlevel == null)
      return false;
    if (!iEdlevel.equals(otherObj.iEdlevel))
      return false;
  }
  if (iSex != otherObj.iSex)
  {
    if (iSex == null || otherObj.iSex == null)
      return false;
    if (!iSex.equals(otherObj.iSex))
      return false;
  }
  if (iBirthdate != otherObj.iBirthdate)
  {
    if (iBirthdate == null || otherObj.iBirthdate == null)
      return false;
    if (!iBirthdate.equals(otherObj.iBirthdate))
      return false;
  }
  if (iSalary != otherObj.iSalary)
  {
    if (iSalary == null || otherObj.iSalary == null)
      return false;
    // BigDecimal.equals compares scale too, so 1200.5 and 1200.50 are not equal here.
    if (!iSalary.equals(otherObj.iSalary))
      return false;
  }
  if (iBonus != otherObj.iBonus)
  {
    if (iBonus == null || otherObj.iBonus == null)
      return false;
    if (!iBonus.equals(otherObj.iBonus))
      return false;
  }
  if (iComm != otherObj.iComm)
  {
    if (iComm == null || otherObj.iComm == null)
      return false;
    if (!iComm.equals(otherObj.iComm))
      return false;
  }
  
  return true;
}
/**
 * Returns whether the EDLEVEL column may be null.
 */
public boolean isEdlevelNullable() { return true; }
/**
 * Returns whether the MIDINIT column may be null.
 */
public boolean isMidinitNullable() { return true; }
/**
 * Method to get the contents of the MIDINIT SQL column.
 * @return java.lang.String containing MIDINIT SQL column contents.
 * @see Employee#setMidinit()
 */
public String getMidinit() {
    return iMidinit;
}
/**
 * Adds the current Object to the datastore, causing a corresponding row to
 * be added to the EMPLOYEE table with the values of all column attributes
 * (EMPNO, FIRSTNME, MIDINIT, LASTNAME,
 * WORKDEPT, PHONENO, HIREDATE, JOB,
 * EDLEVEL, SEX, BIRTHDATE, SALARY,
 * BONUS, COMM).
 *   
 * If this object is asynchronous and not already running on a background
 * thread, add() is queued on a background thread instead. On success an
 * update complete event is fired.
 *   
 * @throws DAException if no datastore is available, a value is too long,
 * not exactly one row was added, or a database error occurs.
 */
public void add() throws DAException {

  // When the object is asynchronous and the caller is not the background thread, the call is
  // handed off and returns at once. The queued call re-enters this method on the background
  // thread, where _onBackground() is true and the work runs.
  if (!_onBackground() && isAsynchronous()) {
    _putOnBackgroundThread("add()", new Object[] {});
    return;
  }

  try {
    if (getCurrentDatastore() == null) {
      throw new DAException("NO_CONNECT_EXIST");
    }

    // The qualifier already ends in "." when set (see setQualifier), so it is joined straight onto
    // the table name. Example: "SCHEMA." gives "INSERT INTO SCHEMA.EMPLOYEE".
    _stmt = getCurrentDatastore().getConnection().prepareStatement(
    new StringBuffer(String.valueOf("INSERT INTO ")).append(
        getQualifier()).append("EMPLOYEE (").append(
"                   EMPNO,").append(
"                   FIRSTNME,").append(
"                   MIDINIT,").append(
"                   LASTNAME,").append(
"                   WORKDEPT,").append(
"                   PHONENO,").append(
"                   HIREDATE,").append(
"                   JOB,").append(
"                   EDLEVEL,").append(
"                   SEX,").append(
"                   BIRTHDATE,").append(
"                   SALARY,").append(
"                   BONUS,").append(
"                   COMM )").append(
"           VALUES (?,").append(
"                   ?,").append(
"                   ?,").append(
"                   ?,").append(
"                   ?,").append(
"                   ?,").append(
"                   ?,").append(
"                   ?,").append(
"                   ?,").append(
"                   ?,").append(
"                   ?,").append(
"                   ?,").append(
"                   ?,").append(
"                   ?) ").toString());

    // setAdd binds
    if ( getEmpno() == null) {
        // A null key is bound as SQL NULL rather than rejected, even though EMPNO identifies the
        // row.
        _stmt.setNull(1, Types.CHAR );
      }
      else {
        // Lengths are checked before the statement runs, so an over-long value throws and no row
        // is written. The limits used here are EMPNO 6, FIRSTNME 12, MIDINIT 1, LASTNAME 15,
        // WORKDEPT 3, PHONENO 4, HIREDATE 10, JOB 8, SEX 1 and BIRTHDATE 10. The same limits are
        // repeated in every bind block.
        if (getEmpno().length() > 6) {
          throw new DAException("INVALID_LENGTH", "empno");
        }
        _stmt.setObject( 1, getEmpno(), Types.CHAR);
      }
     if ( getFirstnme() == null) {
        _stmt.setNull(2, Types.CHAR );
      }
      else {
        if (getFirstnme().length() > 12) {
          throw new DAException("INVALID_LENGTH", "firstnme");
        }
        _stmt.setObject( 2, getFirstnme(), Types.CHAR);
      }
     if ( getMidinit() == null) {
        _stmt.setNull(3, Types.CHAR );
      }
      else {
        if (getMidinit().length() > 1) {
          throw new DAException("INVALID_LENGTH", "midinit");
        }
        _stmt.setObject( 3, getMidinit(), Types.CHAR);
      }
     if ( getLastname() == null) {
        _stmt.setNull(4, Types.CHAR );
      }
      else {
        if (getLastname().length() > 15) {
          throw new DAException("INVALID_LENGTH", "lastname");
        }
        _stmt.setObject( 4, getLastname(), Types.CHAR);
      }
     if ( getWorkdept() == null) {
        _stmt.setNull(5, Types.CHAR );
      }
      else {
        if (getWorkdept().length() > 3) {
          throw new DAException("INVALID_LENGTH", "workdept");
        }
        _stmt.setObject( 5, getWorkdept(), Types.CHAR);
      }
     if ( getPhoneno() == null) {
        _stmt.setNull(6, Types.CHAR );
      }
      else {
        if (getPhoneno().length() > 4) {
          throw new DAException("INVALID_LENGTH", "phoneno");
        }
        _stmt.setObject( 6, getPhoneno(), Types.CHAR);
      }
     if ( getHiredate() == null) {
        _stmt.setNull(7, Types.CHAR );
      }
      else {
        if (getHiredate().length() > 10) {
          throw new DAException("INVALID_LENGTH", "hiredate");
        }
        _stmt.setObject( 7, getHiredate(), Types.CHAR);
      }
     if ( getJob() == null) {
        _stmt.setNull(8, Types.CHAR );
      }
      else {
        if (getJob().length() > 8) {
          throw new DAException("INVALID_LENGTH", "job");
        }
        _stmt.setObject( 8, getJob(), Types.CHAR);
      }
     if ( getEdlevel() == null) {
        _stmt.setNull(9, Types.DECIMAL );
      }
      else {
        // Decimal values are bound with their own scale, so 1200.5 is sent with scale 1 and
        // 1200.50 with scale 2. No rounding is applied on the way in.
        _stmt.setObject( 9, getEdlevel(), Types.DECIMAL, getEdlevel().scale());
      }
     if ( getSex() == null) {
        _stmt.setNull(10, Types.CHAR );
      }
      else {
        if (getSex().length() > 1) {
          throw new DAException("INVALID_LENGTH", "sex");
        }
        _stmt.setObject( 10, getSex(), Types.CHAR);
      }
     if ( getBirthdate() == null) {
        _stmt.setNull(11, Types.CHAR );
      }
      else {
        if (getBirthdate().length() > 10) {
          throw new DAException("INVALID_LENGTH", "birthdate");
        }
        _stmt.setObject( 11, getBirthdate(), Types.CHAR);
      }
     if ( getSalary() == null) {
        _stmt.setNull(12, Types.DECIMAL );
      }
      else {
        _stmt.setObject( 12, getSalary(), Types.DECIMAL, getSalary().scale());
      }
     if ( getBonus() == null) {
        _stmt.setNull(13, Types.DECIMAL );
      }
      else {
        _stmt.setObject( 13, getBonus(), Types.DECIMAL, getBonus().scale());
      }
     if ( getComm() == null) {
        _stmt.setNull(14, Types.DECIMAL );
      }
      else {
        _stmt.setObject( 14, getComm(), Types.DECIMAL, getComm().scale());
      }


    // An INSERT normally affects one row. Any other count is reported as an error after the
    // statement is closed.
    int count = _stmt.executeUpdate();

    if (count == 0) {
      _stmt.close();
      throw new DAException("METHOD_AFFCTD_NOROWS");
    }

    if (count > 1) {
      _stmt.close();
      throw new DAException("METHOD_AFFCTD_MULTROWS");
    }

    _stmt.close();

  } catch (java.sql.SQLException e) {
    throw new DAException("ERROR_IN_METHOD", "add() ", e);
  } finally {
    // Runs on every path, including thrown DAExceptions, so the statement field is dropped and the
    // busy flag is always cleared.
    _closeStatement();
    _stmt = null;
    _setBusy(false);
  }

  // Flags are cleared and the completion event fired only on success. Any exception leaves the
  // object marked modified.
  setModified(false);
  _poSupport.fireUpdateComplete("add()", null);
}
/**
 * Method to set the contents of the BIRTHDATE SQL column.
 * @param value java.lang.String to be put in SQL column BIRTHDATE.
 * @see Employee#getBirthdate()
 */
public void setBirthdate(java.lang.String value) {
  java.lang.String oldValue = iBirthdate;
      // The index must match this column's position in the generator list (BIRTHDATE is 9). A
      // wrong index would send another column in update().
      modified[9]=true;
      iBirthdate = value;
      setModified(true);
  // The event is fired even when the new value equals the old one. The column is marked modified
  // either way.
  _changes.firePropertyChange("birthdate", oldValue, value);   
}
/**
 * Returns the static datastore for the persistent object.  This is either the
 * objects default or application default datastore.
 * 
 * @return COM.ibm.ivj.eab.data.DatastoreJDBC
 */
protected static DatastoreJDBC _getStaticDatastore() {
	// The same chain without the per-object step, used by the static query.
	if (iEmployeeDatastore != null)
	  return iEmployeeDatastore;
	return DatastoreJDBC.getApplicationDatastore();
}
/**
 * Method to get the PersistentObjects attribute values,
 * in order of column selection, returned as a String array.
 * 
 * @return String[] containing the string values of all attributes.
 */
public String[] getAttributeStrings() {
	// String columns stay null when empty, but String.valueOf turns a null BigDecimal into the
	// text "null". Example: a missing bonus becomes "null", while a missing job stays null.
	return new String[] {
              getEmpno(), getFirstnme(), getMidinit(), getLastname(), getWorkdept(), getPhoneno(), 
              getHiredate(), getJob(), String.valueOf(getEdlevel()), getSex(), 
              getBirthdate(), String.valueOf(getSalary()), String.valueOf(getBonus()), String.valueOf(getComm()) ,  
    };
}
/**
 * Returns whether the JOB column may be null.
 */
public boolean isJobNullable() { return true; }
/**
 * Method to set the contents of the PHONENO SQL column.
 * @param value java.lang.String to be put in SQL column PHONENO.
 * @see Employee#getPhoneno()
 */
public void setPhoneno(java.lang.String value) {
  java.lang.String oldValue = iPhoneno;
      modified[4]=true;
      iPhoneno = value;
      setModified(true);
  _changes.firePropertyChange("phoneno", oldValue, value);   
}
/**
 * Method to set the contents of the SALARY SQL column.
 * @param value java.math.BigDecimal to be put in SQL column SALARY.
 * @see Employee#getSalary()
 */
public void setSalary(java.math.BigDecimal value) {
  java.math.BigDecimal oldValue = iSalary;
      modified[10]=true;
      iSalary = value;
      setModified(true);
  _changes.firePropertyChange("salary", oldValue, value);   
}
/**
 * Method to get the contents of the WORKDEPT SQL column.
 * @return java.lang.String containing WORKDEPT SQL column contents.
 * @see Employee#setWorkdept()
 */
public String getWorkdept() {
    return iWorkdept;
}
/**
 * Returns whether the BONUS column may be null.
 */
public boolean isBonusNullable() { return true; }
/**
 * Method to get the contents of the PHONENO SQL column.
 * @return java.lang.String containing PHONENO SQL column contents.
 * @see Employee#setPhoneno()
 */
public String getPhoneno() {
    return iPhoneno;
}
/**
 * Method to set the contents of the SALARY SQL column.
 * @param value java.math.BigDecimal to be put in SQL column SALARY.
 * @see Employee#getSalary()
 */
void _setSalary(java.math.BigDecimal value) {

	// _sendingAttributeEvents decides whether loads notify listeners. The modified flags are never
	// touched here.
	if (_sendingAttributeEvents) {
		java.math.BigDecimal oldValue = iSalary;
		iSalary = value;
		_changes.firePropertyChange("salary", oldValue, value);
     }
	else {
		iSalary = value;
	}

}
/**
 * Retrieves the current contents of the row in datastore specified by the
 * EMPNO attribute into the other attributes (FIRSTNME,
 * MIDINIT, LASTNAME, WORKDEPT,
 * PHONENO, HIREDATE, JOB,
 * EDLEVEL, SEX, BIRTHDATE,
 * SALARY, BONUS, COMM).
 *        
 * If this object is asynchronous and not already running on a background
 * thread, retrieve() is queued on a background thread instead. On success a
 * retrieve complete event is fired.
 * 
 * @exception DAException Thrown if no datastore is available, no row is found
 * or a database error occurs.
 */
public void retrieve() throws DAException {

  if (!_onBackground() && isAsynchronous()) {
    _putOnBackgroundThread("retrieve()", new Object[] {});
    return;
  }

  try {
    if (getCurrentDatastore() == null) {
      throw new DAException("NO_CONNECT_EXIST");
    }

    _stmt = getCurrentDatastore().getConnection().prepareStatement(
    new StringBuffer(String.valueOf("SELECT              FIRSTNME,"))
        .append("             MIDINIT,").append("             LASTNAME,")
        .append("             WORKDEPT,").append("             PHONENO,")
        .append("             HIREDATE,").append("             JOB,")
        .append("             EDLEVEL,").append("             SEX,")
        .append("             BIRTHDATE,").append("             SALARY,")
        .append("             BONUS,").append("             COMM").append("         FROM ")
        .append(getQualifier()).append("EMPLOYEE WHERE ").append("             EMPNO = ? ")
        .toString());

    // setRetrieve binds
    if ( getEmpno() == null) {
        _stmt.setNull(1, Types.CHAR );
      }
      else {
        if (getEmpno().length() > 6) {
          throw new DAException("INVALID_LENGTH", "empno");
        }
        _stmt.setObject( 1, getEmpno(), Types.CHAR);
      }


    // EMPNO is bound once and the first matching row is read. Columns are read by position in the
    // SELECT list above, starting at 1 with FIRSTNME.
    ResultSet resultSet = _stmt.executeQuery();

    if (resultSet.next()) {
      // set the attribute values from database
      _setFirstnme(resultSet.getString(1));
       // getString and getBigDecimal may return a non-null default for SQL NULL, so wasNull()
       // forces the attribute back to null.
       if (resultSet.wasNull()) {
        _setFirstnme(null);
      }
      _setMidinit(resultSet.getString(2));
       if (resultSet.wasNull()) {
        _setMidinit(null);
      }
      _setLastname(resultSet.getString(3));
       if (resultSet.wasNull()) {
        _setLastname(null);
      }
      _setWorkdept(resultSet.getString(4));
       if (resultSet.wasNull()) {
        _setWorkdept(null);
      }
      _setPhoneno(resultSet.getString(5));
       if (resultSet.wasNull()) {
        _setPhoneno(null);
      }
      _setHiredate(resultSet.getString(6));
       if (resultSet.wasNull()) {
        _setHiredate(null);
      }
      _setJob(resultSet.getString(7));
       if (resultSet.wasNull()) {
        _setJob(null);
      }
      // The reads force a scale: EDLEVEL to 0 places, and SALARY, BONUS and COMM to 2. Example: a
      // stored salary of 52750 comes back as 52750.00.
      _setEdlevel(resultSet.getBigDecimal(8, 0));
       if (resultSet.wasNull()) {
        _setEdlevel(null);
      }
      _setSex(resultSet.getString(9));
       if (resultSet.wasNull()) {
        _setSex(null);
      }
      _setBirthdate(resultSet.getString(10));
       if (resultSet.wasNull()) {
        _setBirthdate(null);
      }
      _setSalary(resultSet.getBigDecimal(11, 2));
       if (resultSet.wasNull()) {
        _setSalary(null);
      }
      _setBonus(resultSet.getBigDecimal(12, 2));
       if (resultSet.wasNull()) {
        _setBonus(null);
      }
      _setComm(resultSet.getBigDecimal(13, 2));
       if (resultSet.wasNull()) {
        _setComm(null);
      }
    } else {
      _stmt.close();
      // No row for this EMPNO leaves the attributes as they were and throws.
      throw new DAException("METHOD_NO_RESULTS");
    }

    _stmt.close();

  } catch (java.sql.SQLException e) {
    throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
  } finally {
    _closeStatement();
    _stmt = null;
    _setBusy(false);
  }

  // The object now matches the stored row, so it is no longer modified.
  setModified(false);
  _poSupport.fireRetrieveComplete("retrieve()", null);
}
/**
 * Sets this persistent objects EmployeeDataId object and marks it as modified.
 */
public void setDataId(EmployeeDataId anEmployeeDataId) throws DAException {

  // A null id is rejected before any field changes. That keeps theDataId non-null, which equals(),
  // getEmpno() and isModified() rely on.
  if (anEmployeeDataId == null) {
    // Data Id set to null is NOT valid.
    throw new DAException("CANT_SET_DATAID_NULL");
  }

  EmployeeDataId oldDataId = theDataId;
  theDataId = anEmployeeDataId;
  // Re-points the adapter so events now come from the new id instead of the old one.
  iDataIdAdapter.setSource(theDataId);
  setModified(true);
  // Every key flag on the new id is set. The next update() then treats the key as changed and
  // writes all attributes.
  for (int i = 0; i < theDataId.modified.length; i++) { theDataId.modified[i]=true; } 

  firePropertyChange("dataId", oldDataId, theDataId);
  // The old id's EMPNO is read here, after the field is replaced. This works because oldDataId
  // still holds the previous object.
  firePropertyChange("empno", oldDataId.getEmpno(), anEmployeeDataId.getEmpno());
}
/**
 * Method that counts employees by department.
 * 
 * @param department of employees (WORKDEPT)
 * @return Count of employees in department.
 *
 * @throws DAException The numEmpInDept method can throw exceptions
 * if no datastore is available, the department is null, no result is
 * returned or a database error occurs.
 */
public static Integer numEmpInDept(java.lang.String department) throws DAException {

  // Uses the class-wide datastore chain (class default, then application default), not any
  // per-object datastore.
  Integer count = null;
  PreparedStatement preparedStatement = null;

  try {
    if (_getStaticDatastore() == null) {
      throw new DAException("NO_CONNECT_EXIST");
    }

    preparedStatement = _getStaticDatastore().getConnection().
    prepareStatement("select count(empno) from " + getQualifier() + "employee  where workdept=? ");

    // The null department is rejected after the statement is prepared; the finally block closes
    // that statement.
    if (department == null) {
      throw new DAException("COLUMN_NOT_NULLABLE", "department");
    }
    preparedStatement.setObject(1, department, Types.CHAR);
    
    ResultSet resultSet = preparedStatement.executeQuery();
    // COUNT always returns one row, so a department with no employees yields 0 rather than
    // METHOD_NO_RESULTS.
    if (resultSet.next()) {
      Integer attrValue = new Integer(resultSet.getInt(1));
       // getInt returns 0 for SQL NULL, so wasNull() is what turns a NULL count into a null
       // result.
       if (resultSet.wasNull()) {
        attrValue = null;
      }
      count = attrValue;
    } else {
      preparedStatement.close();
      throw new DAException("METHOD_NO_RESULTS");
    }

    preparedStatement.close();    

  } catch (java.sql.SQLException e) {
    throw new DAException("ERROR_IN_METHOD", "numEmpInDept(String) ", e);
  } finally {
    if (preparedStatement != null) {
      try {
        preparedStatement.close();
      } catch (java.sql.SQLException closeError) {
      }
    }
  }

  return count;
}
/**
 * This method returns the persistent object's EmployeeDataId.
 * @return The persistent object's EmployeeDataId.
 */
public EmployeeDataId getDataId() {

  return theDataId;
}
/**
 * Returns whether the SALARY column may be null.
 */
public boolean isSalaryNullable() { return true; }
/**
 * Method to get the contents of the JOB SQL column.
 * @return java.lang.String containing JOB SQL column contents.
 * @see Employee#setJob()
 */
public String getJob() {
    return iJob;
}
/**
 * Method to get the contents of the FIRSTNME SQL column.
 * @return java.lang.String containing FIRSTNME SQL column contents.
 * @see Employee#setFirstnme()
 */
public String getFirstnme() {
    return iFirstnme;
}
/**
 * Method to get the modified status of this PersistentObject. This will return
 * 'true' if the EmployeeDataId or any attributes for this object have been 
 * modified and not yet applied to the database. 
 * @return boolean true if this PersistentObject has modifications that have
 * not yet been updated to the datastore.
 */
public boolean isModified() {
	// The object counts as modified if either the flags handled by the superclass or the key's own
	// flag are set.
	return super.isModified() || ((PODataId) theDataId).isModified();
}
/**
 * Returns whether the SEX column may be null.
 */
public boolean isSexNullable() { return true; }
/**
 * Method to get the contents of the SEX SQL column.
 * @return java.lang.String containing SEX SQL column contents.
 * @see Employee#setSex()
 */
public String getSex() {
    return iSex;
}
/**
 * Returns a string representing this object. This string contains all of the
 * attributes and Ids for this PO, using "." to separate all attribute values.
 * 
 * @return java.lang.String
 */
public String toString() {
	return toString(".");
}
/**
 * Method to set the contents of the JOB SQL column.
 * @param value java.lang.String to be put in SQL column JOB.
 * @see Employee#getJob()
 */
public void setJob(java.lang.String value) {
  java.lang.String oldValue = iJob;
      modified[6]=true;
      iJob = value;
      setModified(true);
  _changes.firePropertyChange("job", oldValue, value);   
}
/**
 * Returns a string representing this object. This string contains all of the
 * attributes and Ids for this PO, using the specified delimiter to delimit
 * attribute values.
 * 
 * @return java.lang.String
 */
public String toString(String del) {
	// StringBuffer.append writes "null" for null Strings too, so every missing value shows as
	// "null" between delimiters.
	return new StringBuffer(String.valueOf(getEmpno())).append(del).append(
getFirstnme()).append(del).append(getMidinit()).append(
						del).append(getLastname()).append(del).append(getWorkdept()).append(
					del).append(getPhoneno()).append(del).append(getHiredate()).append(
				del).append(getJob()).append(del).append(String.valueOf(getEdlevel())).append(del).append(
				getSex()).append(del).append(getBirthdate()).append(del).append(
	 	             String.valueOf(getSalary())).append(del).append(String.valueOf(getBonus())).append(
	 del).append(String.valueOf(getComm())) .toString();
}
/**
 * Constructs an object with default EmployeeDataId and default datastore.
 * This is equivalent to Employee(null,null).
 */
public Employee() {
  this(null, null);
}
public Employee(EmployeeDataId aEmployeeDataId) {
  this(aEmployeeDataId, null);
}
/**
 * Constructs the object from DataId and datastore parameters
 * @param aEmployeeDataId EmployeeDataId, or null for a new default one
 * @param aDatastore DatastoreJDBC
 */
public Employee(EmployeeDataId aEmployeeDataId, DatastoreJDBC aDatastore) {

  super(aDatastore);

  // A null id argument gets a fresh, empty EmployeeDataId, so theDataId is never null after
  // construction.
  if (aEmployeeDataId == null) {
    theDataId = new EmployeeDataId();
  } else {
    theDataId = aEmployeeDataId;
  }
  // The adapter links id events to this object. Each constructor path reaches here, so the adapter
  // is always set.
  iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);

}
/**
 * Constructs the object from datastore parameter
 * @param aDatastore DatastoreJDBC
 */
public Employee(DatastoreJDBC aDatastore) {
  this(null, aDatastore);
}
/**
 * Obtains the current Datastore for this object in the following precedence:
 *     1) objects datastore, 2) Objects default datastore,
 *     3) Applications default datastore. 
 *   
 * @return COM.ibm.ivj.eab.data.DatastoreJDBC
 */
public COM.ibm.ivj.eab.data.DatastoreJDBC getCurrentDatastore() {

  // The datastore is taken from this object first, then the class default, then the application
  // default. The result may still be null, and each operation checks for that.
  if (getObjectsDatastore() != null)
     return getObjectsDatastore();
   else if (getDefaultDatastore() != null)
     return getDefaultDatastore();
  else
    return DatastoreJDBC.getApplicationDatastore();
}
/**
 * Method to set the contents of the WORKDEPT SQL column.
 * @param value java.lang.String to be put in SQL column WORKDEPT.
 * @see Employee#getWorkdept()
 */
public void setWorkdept(java.lang.String value) {
  java.lang.String oldValue = iWorkdept;
      modified[3]=true;
      iWorkdept = value;
      setModified(true);
  _changes.firePropertyChange("workdept", oldValue, value);   
}
/**
 * Method to set the contents of the HIREDATE SQL column.
 * @param value java.lang.String to be put in SQL column HIREDATE.
 * @see Employee#getHiredate()
 */
void _setHiredate(java.lang.String value) {

	if (_sendingAttributeEvents) {
		java.lang.String oldValue = iHiredate;
		iHiredate = value;
		_changes.firePropertyChange("hiredate", oldValue, value);
     }
	else {
		iHiredate = value;
	}

}
/**
 * Method to set the contents of the EDLEVEL SQL column.
 * @param value java.math.BigDecimal to be put in SQL column EDLEVEL.
 * @see Employee#getEdlevel()
 */
void _setEdlevel(java.math.BigDecimal value) {

	if (_sendingAttributeEvents) {
		java.math.BigDecimal oldValue = iEdlevel;
		iEdlevel = value;
		_changes.firePropertyChange("edlevel", oldValue, value);
     }
	else {
		iEdlevel = value;
	}

}
/**
 * Accessor for the empno property, held in the EmployeeDataId object.
 *    
 * @return java.lang.String
 */
public String getEmpno() {
	return theDataId.getEmpno();
}
/**
 * Returns whether the WORKDEPT column may be null.
 */
public boolean isWorkdeptNullable() { return true; }
/**
 * Method to set the contents of the FIRSTNME SQL column.
 * @param value java.lang.String to be put in SQL column FIRSTNME.
 * @see Employee#getFirstnme()
 */
public void setFirstnme(java.lang.String value) {
  java.lang.String oldValue = iFirstnme;
      modified[0]=true;
      iFirstnme = value;
      setModified(true);
  _changes.firePropertyChange("firstnme", oldValue, value);   
}
/**
 * Method to set the contents of the BIRTHDATE SQL column.
 * @param value java.lang.String to be put in SQL column BIRTHDATE.
 * @see Employee#getBirthdate()
 */
void _setBirthdate(java.lang.String value) {

	if (_sendingAttributeEvents) {
		java.lang.String oldValue = iBirthdate;
		iBirthdate = value;
		_changes.firePropertyChange("birthdate", oldValue, value);
     }
	else {
		iBirthdate = value;
	}

}
/**
 * Helper method to mark all EMPLOYEE attrs as modified
 */
void setAllModified() {
  // Only the attribute flags are set; the data id's flags are left as they are.
  for (int i = 0; i < modified.length; i++) { modified[i]=true; }
}
/**
 * Returns whether the HIREDATE column may be null.
 */
public boolean isHiredateNullable() { return true; }
/**
 * Method to get the contents of the SALARY SQL column.
 * @return java.math.BigDecimal containing SALARY SQL column contents.
 * @see Employee#setSalary()
 */
public BigDecimal getSalary() {
    return iSalary;
}
/**
 * Method to set the contents of the HIREDATE SQL column.
 * @param value java.lang.String to be put in SQL column HIREDATE.
 * @see Employee#getHiredate()
 */
public void setHiredate(java.lang.String value) {
  java.lang.String oldValue = iHiredate;
      modified[5]=true;
      iHiredate = value;
      setModified(true);
  _changes.firePropertyChange("hiredate", oldValue, value);   
}
/**
 * Method to set the contents of the COMM SQL column.
 * @param value java.math.BigDecimal to be put in SQL column COMM.
 * @see Employee#getComm()
 */
void _setComm(java.math.BigDecimal value) {

	if (_sendingAttributeEvents) {
		java.math.BigDecimal oldValue = iComm;
		iComm = value;
		_changes.firePropertyChange("comm", oldValue, value);
     }
	else {
		iComm = value;
	}

}
/**
 * Returns whether the LASTNAME column may be null.
 */
public boolean isLastnameNullable() { return true; }
/**
 * Method to set the contents of the LASTNAME SQL column.
 * @param value java.lang.String to be put in SQL column LASTNAME.
 * @see Employee#getLastname()
 */
public void setLastname(java.lang.String value) {
  java.lang.String oldValue = iLastname;
      modified[2]=true;
      iLastname = value;
      setModified(true);
  _changes.firePropertyChange("lastname", oldValue, value);   
}
/**
 * Method to get the contents of the LASTNAME SQL column.
 * @return java.lang.String containing LASTNAME SQL column contents.
 * @see Employee#setLastname()
 */
public String getLastname() {
    return iLastname;
}
/**
 * Runs the named datastore operation; used when an operation is executed
 * on a background thread.
 */
public void _executeAction(String methodName, Object params[]) throws Exception {
   // These names must match exactly the strings each method passes to _putOnBackgroundThread. An
   // unmatched name does nothing.
   if (methodName.equals("add()"))
      add();
   else if (methodName.equals("retrieve()"))
      retrieve();
   else if (methodName.equals("delete()"))
      delete();
   else if (methodName.equals("updateAll()"))
      updateAll();
   else if (methodName.equals("update(dataId)"))
      update((EmployeeDataId) params[0]);
   else if (methodName.equals("update()"))
      update();
}
/**
 * Returns whether the PHONENO column may be null.
 */
public boolean isPhonenoNullable() { return true; }
/**
 * Method to set the contents of the PHONENO SQL column.
 * @param value java.lang.String to be put in SQL column PHONENO.
 * @see Employee#getPhoneno()
 */
void _setPhoneno(java.lang.String value) {

	if (_sendingAttributeEvents) {
		java.lang.String oldValue = iPhoneno;
		iPhoneno = value;
		_changes.firePropertyChange("phoneno", oldValue, value);
     }
	else {
		iPhoneno = value;
	}

}
/**
 * Creates a clone of this object. It provides a "deep" copy by cloning the
 * inner EmployeeDataId object rather than copying its reference.
 * <p>
 * <b>NOTE:</b> This copy does not change the modified flag for this object.
 *
 * @return Object the cloned Object
 */
public Object clone() {
   
  // The data id is cloned, so key changes on the copy do not reach this object. The attribute
  // values are shared references. The new object starts with all flags clear, whatever this one
  // holds.
  Employee cloneObj = new Employee((EmployeeDataId) theDataId.clone(), getObjectsDatastore());

  cloneObj.iFirstnme = iFirstnme; 
  cloneObj.iMidinit = iMidinit; 
  cloneObj.iLastname = iLastname; 
  cloneObj.iWorkdept = iWorkdept; 
  cloneObj.iPhoneno = iPhoneno; 
  cloneObj.iHiredate = iHiredate; 
  cloneObj.iJob = iJob; 
  cloneObj.iEdlevel = iEdlevel; 
  cloneObj.iSex = iSex; 
  cloneObj.iBirthdate = iBirthdate; 
  cloneObj.iSalary = iSalary; 
  cloneObj.iBonus = iBonus; 
  cloneObj.iComm = iComm; 
 
          
  return cloneObj;
}
/**
 * Method to get the contents of the BIRTHDATE SQL column.
 * @return java.lang.String containing BIRTHDATE SQL column contents.
 * @see Employee#setBirthdate()
 */
public String getBirthdate() {
    return iBirthdate;
}
/**
 * Deletes the current Object from the datastore, causing the row with this
 * object's EMPNO to be deleted from the EMPLOYEE table.
 *   
 * If this object is asynchronous and not already running on a background
 * thread, delete() is queued on a background thread instead. On success an
 * update complete event is fired.
 *     
 * @throws DAException if no datastore is available, the key is too long,
 * not exactly one row was deleted, or a database error occurs.
 */
public void delete() throws DAException {

  if (!_onBackground() && isAsynchronous()) {
    _putOnBackgroundThread("delete()", new Object[] {});
    return;
  }

  try {
    if (getCurrentDatastore() == null) {
      throw new DAException("NO_CONNECT_EXIST");
    }

    // Removes the row matched by the current EMPNO. The object's own attributes are left
    // unchanged.
    _stmt = getCurrentDatastore().getConnection().prepareStatement(
    new StringBuffer(String.valueOf("DELETE FROM ")).append(getQualifier()).append(
        "EMPLOYEE WHERE ").append("             EMPNO = ? ").toString());

    // setDelete binds
    if (getEmpno() == null) {
      _stmt.setNull(1, Types.CHAR);
    } else {
      if (getEmpno().length() > 6) {
        throw new DAException("INVALID_LENGTH", "empno");
      }
      _stmt.setObject(1, getEmpno(), Types.CHAR);
    }


    int count = _stmt.executeUpdate();

    if (count == 0) {
      _stmt.close();
      throw new DAException("METHOD_AFFCTD_NOROWS");
    }

    if (count > 1) {
      _stmt.close();
      throw new DAException("METHOD_AFFCTD_MULTROWS");
    }

    _stmt.close();

  } catch (java.sql.SQLException e) {
    throw new DAException("ERROR_IN_METHOD", "delete() ", e);
  } finally {
    _closeStatement();
    _stmt = null;
    _setBusy(false);
  }

  // After a delete the flags are cleared even though no row now backs this object. A later
  // update() would then fail with no changes, or find no row.
  setModified(false);
  _poSupport.fireUpdateComplete("delete()", null);
}
/**
 * Method to get the contents of the HIREDATE SQL column.
 * @return java.lang.String containing HIREDATE SQL column contents.
 * @see Employee#setHiredate()
 */
public String getHiredate() {
    return iHiredate;
}
/**
 * Method to set the contents of the BONUS SQL column.
 * @param value java.math.BigDecimal to be put in SQL column BONUS.
 * @see Employee#getBonus()
 */
public void setBonus(java.math.BigDecimal value) {
  java.math.BigDecimal oldValue = iBonus;
      modified[11]=true;
      iBonus = value;
      setModified(true);
  _changes.firePropertyChange("bonus", oldValue, value);   
}
/**
 * Update an existing row from datastore with values from this object, using
 * only the attributes that have been modified (all of them if the data id
 * was modified). The row is located by EMPNO.
 *   
 * If this object is asynchronous and not already running on a background
 * thread, update() is queued on a background thread instead. On success an
 * update complete event is fired.
 * 
 * @throws DAException if no datastore is available, nothing was modified,
 * a value is too long, not exactly one row was updated, or a database
 * error occurs.
 */
public void update() throws DAException {

  if (!_onBackground() && isAsynchronous()) {
    // This queues null as the parameter array rather than an empty one; _executeAction ignores
    // params for "update()".
    _putOnBackgroundThread("update()", null);
    return;
  }

  try {
    if (getCurrentDatastore() == null) {
      throw new DAException("NO_CONNECT_EXIST");
    }

    // This check combines the attribute flags with the data id's own flag. A key-only change
    // therefore still counts as a modification.
    if (!isModified()) {
      throw new DAException("NO_CHANGES_MADE");
    }

	// if dataId was modified - we must update ALL attributes
	if (((PODataId) theDataId).isModified()) {
	   setAllModified();
  	}

    // The SQL holds one SET placeholder per true flag plus the key in the WHERE clause. The binds
    // below must follow the same flag order. Example: if only modified[3] and modified[10] are
    // set, WORKDEPT is bound at 1, SALARY at 2 and EMPNO at 3.
    _stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdate(getQualifier(), modified));

	// The parameter position advances only for columns that are bound. Each position therefore
	// depends on how many flags before it are true.
	int index = 1;
	// setModifyAttrs
	if ( modified[0]){
 		if ( getFirstnme() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getFirstnme().length() > 12) {
            throw new DAException("INVALID_LENGTH", "firstnme");
          }
          _stmt.setObject( index++, getFirstnme(), Types.CHAR);
        }
	}
	if ( modified[1]){
 		if ( getMidinit() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getMidinit().length() > 1) {
            throw new DAException("INVALID_LENGTH", "midinit");
          }
          _stmt.setObject( index++, getMidinit(), Types.CHAR);
        }
	}
	if ( modified[2]){
 		if ( getLastname() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getLastname().length() > 15) {
            throw new DAException("INVALID_LENGTH", "lastname");
          }
          _stmt.setObject( index++, getLastname(), Types.CHAR);
        }
	}
	if ( modified[3]){
 		if ( getWorkdept() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getWorkdept().length() > 3) {
            throw new DAException("INVALID_LENGTH", "workdept");
          }
          _stmt.setObject( index++, getWorkdept(), Types.CHAR);
        }
	}
	if ( modified[4]){
 		if ( getPhoneno() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getPhoneno().length() > 4) {
            throw new DAException("INVALID_LENGTH", "phoneno");
          }
          _stmt.setObject( index++, getPhoneno(), Types.CHAR);
        }
	}
	if ( modified[5]){
 		if ( getHiredate() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getHiredate().length() > 10) {
            throw new DAException("INVALID_LENGTH", "hiredate");
          }
          _stmt.setObject( index++, getHiredate(), Types.CHAR);
        }
	}
	if ( modified[6]){
 		if ( getJob() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getJob().length() > 8) {
            throw new DAException("INVALID_LENGTH", "job");
          }
          _stmt.setObject( index++, getJob(), Types.CHAR);
        }
	}
	if ( modified[7]){
 		if ( getEdlevel() == null) {
	    	_stmt.setNull( index++, Types.DECIMAL );
        }
        else {
          _stmt.setObject( index++, getEdlevel(), Types.DECIMAL, getEdlevel().scale());
        }
	}
	if ( modified[8]){
 		if ( getSex() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getSex().length() > 1) {
            throw new DAException("INVALID_LENGTH", "sex");
          }
          _stmt.setObject( index++, getSex(), Types.CHAR);
        }
	}
	if ( modified[9]){
 		if ( getBirthdate() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getBirthdate().length() > 10) {
            throw new DAException("INVALID_LENGTH", "birthdate");
          }
          _stmt.setObject( index++, getBirthdate(), Types.CHAR);
        }
	}
	if ( modified[10]){
 		if ( getSalary() == null) {
	    	_stmt.setNull( index++, Types.DECIMAL );
        }
        else {
          _stmt.setObject( index++, getSalary(), Types.DECIMAL, getSalary().scale());
        }
	}
	if ( modified[11]){
 		if ( getBonus() == null) {
	    	_stmt.setNull( index++, Types.DECIMAL );
        }
        else {
          _stmt.setObject( index++, getBonus(), Types.DECIMAL, getBonus().scale());
        }
	}
	if ( modified[12]){
 		if ( getComm() == null) {
	    	_stmt.setNull( index++, Types.DECIMAL );
        }
        else {
          _stmt.setObject( index++, getComm(), Types.DECIMAL, getComm().scale());
        }
	}

	// where clause bind for the key
	if ( getEmpno() == null) {
	    	// The key is bound last because it fills the WHERE placeholder after all SET columns.
	    	_stmt.setNull(index++, Types.CHAR );
	    }
	    else {
	        if (getEmpno().length() > 6) {
	          throw new DAException("INVALID_LENGTH", "empno");
	        }
	        _stmt.setObject( index++, getEmpno(), Types.CHAR);
    }

    int count = _stmt.executeUpdate();

    // This statement is closed before the row count is checked, so the count checks below do not
    // close it.
    _stmt.close();

    // Exactly one row must change. Zero means no row has this EMPNO; more than one means EMPNO did
    // not identify a single row.
    if (count == 0)
      throw new DAException("METHOD_AFFCTD_NOROWS");

    if (count > 1)
      throw new DAException("METHOD_AFFCTD_MULTROWS");

  } catch (java.sql.SQLException e) {
    throw new DAException("ERROR_IN_METHOD", "update() ", e);
  } finally {
    _closeStatement();
    _stmt = null;
    _setBusy(false);
  }

  setModified(false);
  _poSupport.fireUpdateComplete("update()", null);
}
/**
 * Returns the objects POCompleteSupport instance.
 * @return COM.ibm.ivj.eab.data.POCompleteSupport
 */
protected POCompleteSupport _getPOCompleteSupport() {
  return _poSupport;
}
/**
 * Method to set the contents of the FIRSTNME SQL column.
 * @param value java.lang.String to be put in SQL column FIRSTNME.
 * @see Employee#getFirstnme()
 */
void _setFirstnme(java.lang.String value) {

	if (_sendingAttributeEvents) {
		java.lang.String oldValue = iFirstnme;
		iFirstnme = value;
		_changes.firePropertyChange("firstnme", oldValue, value);
     }
	else {
		iFirstnme = value;
	}

}
/**
 * Sets the contents of the EMPNO SQL column into the EmployeeDataId object.
 *   
 * @param empno java.lang.String to be put in the EMPNO SQL column.
 */
public void setEmpno(String empno) {
  // This goes through the data id's setter, so the key change should show in the id's modified
  // state, which isModified() reads.
  theDataId.setEmpno(empno);
}
/**
 * Method to set the contents of the WORKDEPT SQL column.
 * @param value java.lang.String to be put in SQL column WORKDEPT.
 * @see Employee#getWorkdept()
 */
void _setWorkdept(java.lang.String value) {

	if (_sendingAttributeEvents) {
		java.lang.String oldValue = iWorkdept;
		iWorkdept = value;
		_changes.firePropertyChange("workdept", oldValue, value);
     }
	else {
		iWorkdept = value;
	}

}
/**
 * Method to get the contents of the COMM SQL column.
 * @return java.math.BigDecimal containing COMM SQL column contents.
 * @see Employee#setComm()
 */
public BigDecimal getComm() {
    return iComm;
}
/**
 * Method to set the contents of the COMM SQL column.
 * @param value java.math.BigDecimal to be put in SQL column COMM.
 * @see Employee#getComm()
 */
public void setComm(java.math.BigDecimal value) {
  java.math.BigDecimal oldValue = iComm;
      modified[12]=true;
      iComm = value;
      setModified(true);
  _changes.firePropertyChange("comm", oldValue, value);   
}
/**
 * Method to set the modified status of this PersistentObject.
 * If "false" is passed for the modified value, each attribute will have its
 * own modified indicator cleared (reset).
 * 
 * @param flag boolean containing 'true' if this PO has been modified. 
 */
public void setModified(boolean flag) {
	// Clearing resets the key flag and all 13 attribute flags. Passing true leaves the per-column
	// flags as the setters left them.
	if (!flag) {
		((PODataId) theDataId).setModified(false);

		for (int i = 0; i < modified.length; i++) {
			modified[i] = false;
		}
    }
    
	// The superclass flag is set last, after the per-column state is already consistent.
	super.setModified(flag);
}
/**
 * Method to set the contents of the LASTNAME SQL column.
 * @param value java.lang.String to be put in SQL column LASTNAME.
 * @see Employee#getLastname()
 */
void _setLastname(java.lang.String value) {

	if (_sendingAttributeEvents) {
		java.lang.String oldValue = iLastname;
		iLastname = value;
		_changes.firePropertyChange("lastname", oldValue, value);
     }
	else {
		iLastname = value;
	}

}
/**
 * Method to get the contents of the BONUS SQL column.
 * @return java.math.BigDecimal containing BONUS SQL column contents.
 * @see Employee#setBonus()
 */
public BigDecimal getBonus() {
    return iBonus;
}
/**
 * Method to set the contents of the MIDINIT SQL column.
 * @param value java.lang.String to be put in SQL column MIDINIT.
 * @see Employee#getMidinit()
 */
void _setMidinit(java.lang.String value) {
	if (_sendingAttributeEvents) {
		java.lang.String oldValue = iMidinit;
		iMidinit = value;
		_changes.firePropertyChange("midinit", oldValue, value);
     }
	else {
		iMidinit = value;
	}
}
/**
 * Method to set the contents of the SEX SQL column.
 * @param value java.lang.String to be put in SQL column SEX.
 * @see Employee#getSex()
 */
void _setSex(java.lang.String value) {
	if (_sendingAttributeEvents) {
		java.lang.String oldValue = iSex;
		iSex = value;
		_changes.firePropertyChange("sex", oldValue, value);
	}
	else {
		iSex = value;
	}
}
/**
 * Method to set busy indicator of this object to 'b'.
 *  
 * @param b boolean flag indicating this object is busy.
 */
protected void _setBusy(boolean b) {
	// This only delegates to the superclass. The finally blocks call it so the busy state clears
	// after every operation.
	super._setBusy(b);
}
/**
 * Closes the current statement, if any, ignoring close errors.
 */
private void _closeStatement() {
	if (_stmt != null) {
		try {
			_stmt.close();
		} catch (java.sql.SQLException closeError) {
		}
	}
}
/**
 * Restores the fields and recreates the transient data id adapter.
 */
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
}
/**
 * Sets this persistent objects PODataId object. This method invokes
 * setDataId() with the correctly cast parameter. 
 */
public void setObjectDataId(PODataId aNewPODataId) throws DAException {
	setDataId((EmployeeDataId)aNewPODataId);
}
/**
 * Update an existing row from datastore with values from this object, using
 * all the attributes of this object. The row is located by EMPNO.
 *   
 * If this object is asynchronous and not already running on a background
 * thread, updateAll() is queued on a background thread instead. On success an
 * update complete event is fired.
 *  
 * @throws DAException if no datastore is available, a value is too long,
 * not exactly one row was updated, or a database error occurs.
 */
public void updateAll() throws DAException {

  if (!_onBackground() && isAsynchronous()) {
    _putOnBackgroundThread("updateAll()", new Object[] {});
    return;
  }

  try {
    if (getCurrentDatastore() == null) {
      throw new DAException("NO_CONNECT_EXIST");
    }

    
	  
	  // This writes all thirteen attributes whatever the flags say. Its positions are fixed:
	  // attributes 1–13 and EMPNO 14.
	  _stmt = getCurrentDatastore().getConnection().prepareStatement(
      new StringBuffer(String.valueOf("UPDATE ")).append(getQualifier()).append(
          "EMPLOYEE SET ").append("                   FIRSTNME = ?, ").append(
"                   MIDINIT = ?, ").append(
"                   LASTNAME = ?, ").append(
"                   WORKDEPT = ?, ").append(
"                   PHONENO = ?, ").append(
"                   HIREDATE = ?, ").append(
"                   JOB = ?, ").append(
"                   EDLEVEL = ?, ").append(
"                   SEX = ?, ").append(
"                   BIRTHDATE = ?, ").append(
"                   SALARY = ?, ").append(
"                   BONUS = ?, ").append(
"                   COMM = ?").append(
"         WHERE ").append(
"             EMPNO = ? ").toString());

    
      // setUpdate binds 

	     if ( getFirstnme() == null) {
		       _stmt.setNull(1, Types.CHAR );
	      }
	      else {
	        if (getFirstnme().length() > 12) {
	          throw new DAException("INVALID_LENGTH", "firstnme");
	        }
	        _stmt.setObject( 1, getFirstnme(), Types.CHAR);
    }
       	     if ( getMidinit() == null) {
		       _stmt.setNull(2, Types.CHAR );
	      }
	      else {
	        if (getMidinit().length() > 1) {
	          throw new DAException("INVALID_LENGTH", "midinit");
	        }
	        _stmt.setObject( 2, getMidinit(), Types.CHAR);
    }
       	     if ( getLastname() == null) {
		       _stmt.setNull(3, Types.CHAR );
	      }
	      else {
	        if (getLastname().length() > 15) {
	          throw new DAException("INVALID_LENGTH", "lastname");
	        }
	        _stmt.setObject( 3, getLastname(), Types.CHAR);
    }
       	     if ( getWorkdept() == null) {
		       _stmt.setNull(4, Types.CHAR );
	      }
	      else {
	        if (getWorkdept().length() > 3) {
	          throw new DAException("INVALID_LENGTH", "workdept");
	        }
	        _stmt.setObject( 4, getWorkdept(), Types.CHAR);
    }
       	     if ( getPhoneno() == null) {
		       _stmt.setNull(5, Types.CHAR );
	      }
	      else {
	        if (getPhoneno().length() > 4) {
	          throw new DAException("INVALID_LENGTH", "phoneno");
	        }
	        _stmt.setObject( 5, getPhoneno(), Types.CHAR);
    }
       	     if ( getHiredate() == null) {
		       _stmt.setNull(6, Types.CHAR );
	      }
	      else {
	        if (getHiredate().length() > 10) {
	          throw new DAException("INVALID_LENGTH", "hiredate");
	        }
	        _stmt.setObject( 6, getHiredate(), Types.CHAR);
    }
       	     if ( getJob() == null) {
		       _stmt.setNull(7, Types.CHAR );
	      }
	      else {
	        if (getJob().length() > 8) {
	          throw new DAException("INVALID_LENGTH", "job");
	        }
	        _stmt.setObject( 7, getJob(), Types.CHAR);
    }
       	     if ( getEdlevel() == null) {
		       _stmt.setNull(8, Types.DECIMAL );
	      }
	      else {
	        _stmt.setObject( 8, getEdlevel(), Types.DECIMAL, getEdlevel().scale());
    }
       	     if ( getSex() == null) {
		       _stmt.setNull(9, Types.CHAR );
	      }
	      else {
	        if (getSex().length() > 1) {
	          throw new DAException("INVALID_LENGTH", "sex");
	        }
	        _stmt.setObject( 9, getSex(), Types.CHAR);
    }
       	     if ( getBirthdate() == null) {
		       _stmt.setNull(10, Types.CHAR );
	      }
	      else {
	        if (getBirthdate().length() > 10) {
	          throw new DAException("INVALID_LENGTH", "birthdate");
	        }
	        _stmt.setObject( 10, getBirthdate(), Types.CHAR);
    }
       	     if ( getSalary() == null) {
		       _stmt.setNull(11, Types.DECIMAL );
	      }
	      else {
	        _stmt.setObject( 11, getSalary(), Types.DECIMAL, getSalary().scale());
    }
       	     if ( getBonus() == null) {
		       _stmt.setNull(12, Types.DECIMAL );
	      }
	      else {
	        _stmt.setObject( 12, getBonus(), Types.DECIMAL, getBonus().scale());
    }
       	     if ( getComm() == null) {
		       _stmt.setNull(13, Types.DECIMAL );
	      }
	      else {
	        _stmt.setObject( 13, getComm(), Types.DECIMAL, getComm().scale());
    }
       

      // setUpdate where clause binds 
         if ( getEmpno() == null) {
	    	_stmt.setNull(14, Types.CHAR );
	    }
	    else {
            if (getEmpno().length() > 6) {
	          throw new DAException("INVALID_LENGTH", "empno");
	        }
	        _stmt.setObject( 14, getEmpno(), Types.CHAR);
       }

    int count = _stmt.executeUpdate();

    if (count == 0) {
      _stmt.close();
      throw new DAException("METHOD_AFFCTD_NOROWS");
    }

    if (count > 1) {
      _stmt.close();
      throw new DAException("METHOD_AFFCTD_MULTROWS");
    }

    _stmt.close();

  } catch (java.sql.SQLException e) {
    throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
  } finally {
    _closeStatement();
    _stmt = null;
    _setBusy(false);
  }

  setModified(false);
  _poSupport.fireUpdateComplete("updateAll()", null);
}
/**
 * Method to get the contents of the EDLEVEL SQL column.
 * @return java.math.BigDecimal containing EDLEVEL SQL column contents.
 * @see Employee#setEdlevel()
 */
public BigDecimal getEdlevel() {
    return iEdlevel;
}
/**
 * Method that indicates this object has a PODataId object.
 * @return boolean 
 */
public boolean hasDataId() {
  return true;
}
/**
 * Returns whether the FIRSTNME column may be null.
 */
public boolean isFirstnmeNullable() { return true; }
/**
 * Updates the EMPLOYEE datastore using this Employee's EmployeeDataId object to
 * locate the correct row in the datastore, and this Employee's attribute values
 * and the new data id to make the updates. Afterwards the new data id becomes
 * this object's data id.
 *       
 * @throws DAException if no datastore is available, the new data id is null,
 * a value is too long, not exactly one row was updated, or a database error
 * occurs.
 */
public void update(EmployeeDataId aNewDataId) throws DAException {

  if (!_onBackground() && isAsynchronous()) {
    _putOnBackgroundThread("update(dataId)", new Object[] {aNewDataId});
    return;
  }

  try {
   
    if (getCurrentDatastore() == null) {
      throw new DAException("NO_CONNECT_EXIST");
    }
	
    if (aNewDataId == null) {
      // Data Id set to null is NOT valid.
      throw new DAException("CANT_SET_DATAID_NULL");
    }
	
	// if dataId was modified - we must update ALL attributes
	if (((PODataId) theDataId).isModified()) {
	   setAllModified();
  	}

    // In this statement the new key comes first, then the flagged attributes, then the current key
    // in the WHERE clause. The binds below follow that order.
    _stmt = getCurrentDatastore().getConnection().prepareStatement(
      generator.genUpdateDataId(getQualifier(), modified));
    
	  //set dataId pk attr
    int index = 1;
    
     // The new EMPNO fills position 1, so attribute binds start at index 2.
     if ( aNewDataId.getEmpno() == null) {
    	_stmt.setNull(index++, Types.CHAR );
    }
    else {
        if (aNewDataId.getEmpno().length() > 6) {
          throw new DAException("INVALID_LENGTH", "empno");
        }
        _stmt.setObject( index++, aNewDataId.getEmpno(), Types.CHAR);
    }
      

	// setNewDataAttrs
	if ( modified[0]){
 		if ( getFirstnme() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getFirstnme().length() > 12) {
            throw new DAException("INVALID_LENGTH", "firstnme");
          }
          _stmt.setObject( index++, getFirstnme(), Types.CHAR);
        }
	}
	if ( modified[1]){
 		if ( getMidinit() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getMidinit().length() > 1) {
            throw new DAException("INVALID_LENGTH", "midinit");
          }
          _stmt.setObject( index++, getMidinit(), Types.CHAR);
        }
	}
	if ( modified[2]){
 		if ( getLastname() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getLastname().length() > 15) {
            throw new DAException("INVALID_LENGTH", "lastname");
          }
          _stmt.setObject( index++, getLastname(), Types.CHAR);
        }
	}
	if ( modified[3]){
 		if ( getWorkdept() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getWorkdept().length() > 3) {
            throw new DAException("INVALID_LENGTH", "workdept");
          }
          _stmt.setObject( index++, getWorkdept(), Types.CHAR);
        }
	}
	if ( modified[4]){
 		if ( getPhoneno() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getPhoneno().length() > 4) {
            throw new DAException("INVALID_LENGTH", "phoneno");
          }
          _stmt.setObject( index++, getPhoneno(), Types.CHAR);
        }
	}
	if ( modified[5]){
 		if ( getHiredate() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getHiredate().length() > 10) {
            throw new DAException("INVALID_LENGTH", "hiredate");
          }
          _stmt.setObject( index++, getHiredate(), Types.CHAR);
        }
	}
	if ( modified[6]){
 		if ( getJob() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getJob().length() > 8) {
            throw new DAException("INVALID_LENGTH", "job");
          }
          _stmt.setObject( index++, getJob(), Types.CHAR);
        }
	}
	if ( modified[7]){
 		if ( getEdlevel() == null) {
	    	_stmt.setNull( index++, Types.DECIMAL );
        }
        else {
          _stmt.setObject( index++, getEdlevel(), Types.DECIMAL, getEdlevel().scale());
        }
	}
	if ( modified[8]){
 		if ( getSex() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getSex().length() > 1) {
            throw new DAException("INVALID_LENGTH", "sex");
          }
          _stmt.setObject( index++, getSex(), Types.CHAR);
        }
	}
	if ( modified[9]){
 		if ( getBirthdate() == null) {
	    	_stmt.setNull( index++, Types.CHAR );
        }
        else {
          if (getBirthdate().length() > 10) {
            throw new DAException("INVALID_LENGTH", "birthdate");
          }
          _stmt.setObject( index++, getBirthdate(), Types.CHAR);
        }
	}
	if ( modified[10]){
 		if ( getSalary() == null) {
	    	_stmt.setNull( index++, Types.DECIMAL );
        }
        else {
          _stmt.setObject( index++, getSalary(), Types.DECIMAL, getSalary().scale());
        }
	}
	if ( modified[11]){
 		if ( getBonus() == null) {
	    	_stmt.setNull( index++, Types.DECIMAL );
        }
        else {
          _stmt.setObject( index++, getBonus(), Types.DECIMAL, getBonus().scale());
        }
	}
	if ( modified[12]){
 		if ( getComm() == null) {
	    	_stmt.setNull( index++, Types.DECIMAL );
        }
        else {
          _stmt.setObject( index++, getComm(), Types.DECIMAL, getComm().scale());
        }
	}

	// where clause bind for the current key
	if ( getEmpno() == null) {
	    	// The row is found by the key held before the change; the object only switches to
	    	// aNewDataId after the row is updated.
	    	_stmt.setNull(index++, Types.CHAR );
	    }
	    else {
	        if (getEmpno().length() > 6) {
	          throw new DAException("INVALID_LENGTH", "empno");
	        }
	        _stmt.setObject( index++, getEmpno(), Types.CHAR);
    }

    int count = _stmt.executeUpdate();

    _stmt.close();

    if (count == 0)
      throw new DAException("METHOD_AFFCTD_NOROWS");

    if (count > 1)
      throw new DAException("METHOD_AFFCTD_MULTROWS");

	// reset dataId internals to the new data id
	setDataId(aNewDataId);

  } catch (java.sql.SQLException e) {
    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
  } finally {
    _closeStatement();
    _stmt = null;
    _setBusy(false);
  }

  setModified(false);
  _poSupport.fireUpdateComplete("update(dataId)", null);
}
/**
 * Method to set the contents of the EMPNO SQL column into the EmployeeDataId object.
 * 
 * @param aNewEmpno java.lang.String to be put in the EMPNO SQL column.
 */
void _setEmpno(String aNewEmpno) {
  // This is the key's counterpart to the _set methods, delegated to the data id's own _setEmpno.
  theDataId._setEmpno( aNewEmpno);
}
/**
 * Returns whether the BIRTHDATE column may be null.
 */
public boolean isBirthdateNullable() { return true; }
/**
 * This method returns the objects data id as a PODataId.
 * @return COM.ibm.ivj.eab.data.PODataId
 */
public PODataId getObjectDataId() {
	return theDataId;
}
/**
 * Method to get the PersistentObjects attribute values,
 * in order of column selection, returned as an Object array.
 * 
 * @return Object[] containing objects that correspond to the 
 * EMPNO, FIRSTNME, MIDINIT, LASTNAME,
 * WORKDEPT, PHONENO, HIREDATE, JOB,
 * EDLEVEL, SEX, BIRTHDATE, SALARY,
 * BONUS, COMM columns. 
 */
public Object[] getAttributes() {
	// The values keep their own types and nulls, in column order with EMPNO first.
	return new Object[] {
              getEmpno(), getFirstnme(), getMidinit(), getLastname(), getWorkdept(), getPhoneno(), 
              getHiredate(), getJob(), getEdlevel(), getSex(), 
              getBirthdate(), getSalary(), getBonus(), getComm() ,  
    };
}
/**
 * Returns whether the EMPNO column may be null.
 */
public boolean isEmpnoNullable() { return true; }
/**
 * Returns whether the COMM column may be null.
 */
public boolean isCommNullable() { return true; }
/**
 * Method to set the contents of the JOB SQL column.
 * @param value java.lang.String to be put in SQL column JOB.
 * @see Employee#getJob()
 */
void _setJob(java.lang.String value) {

	if (_sendingAttributeEvents) {
		java.lang.String oldValue = iJob;
		iJob = value;
		_changes.firePropertyChange("job", oldValue, value);
     }
	else {
		iJob = value;
	}

}
/**
 * Accessor for the read-only property.  This property is whether or not the
 * data access logic can write to the datastore using this PO as a source.
 *    
 * @return false, this object is not read-only.
 */
public boolean isReadOnly() {
	return false;
}
/**
 * Sets the static default datastore for this class.
 * 
 * @param anInstance DatastoreJDBC
 */
public static void setDefaultDatastore(DatastoreJDBC anInstance) {
   // This is class-wide, so it affects every Employee without its own datastore, including
   // numEmpInDept.
   iEmployeeDatastore = anInstance;
}
/**
 * Returns the schema qualifier used in front of table names.
 * @return java.lang.String
 */
public static String getQualifier() {
        return _qualifier;
    }
/**
 * Sets the schema qualifier used in front of table names; a "." is
 * appended when missing, and null is treated as "".
 * @param qualifier java.lang.String
 */
public static void setQualifier(String qualifier) {
  // null and "" both give no prefix. Otherwise exactly one trailing "." is kept. Example: "SCHEMA"
  // becomes "SCHEMA.", and "SCHEMA." is kept as given.
  if (qualifier == null)
    _qualifier = "";
  else if (qualifier.equals(""))
    _qualifier = qualifier;
  else if (!qualifier.endsWith("."))
    _qualifier = new StringBuffer(String.valueOf(qualifier)).append(".").toString();
  else
    _qualifier = qualifier;
}
/**
 * Method to set the contents of the MIDINIT SQL column.
 * @param value java.lang.String to be put in SQL column MIDINIT.
 * @see Employee#getMidinit()
 */
public void setMidinit(java.lang.String value) {
  java.lang.String oldValue = iMidinit;
      modified[1]=true;
      iMidinit = value;
      setModified(true);
  _changes.firePropertyChange("midinit", oldValue, value);   
}
/**
 * Method to set the contents of the SEX SQL column.
 * @param value java.lang.String to be put in SQL column SEX.
 * @see Employee#getSex()
 */
public void setSex(java.lang.String value) {
  java.lang.String oldValue = iSex;
      modified[8]=true;
      iSex = value;
      setModified(true);
  _changes.firePropertyChange("sex", oldValue, value);   
}
/**
 * Method to set the contents of the EDLEVEL SQL column.
 * @param value java.math.BigDecimal to be put in SQL column EDLEVEL.
 * @see Employee#getEdlevel()
 */
public void setEdlevel(java.math.BigDecimal value) {
  java.math.BigDecimal oldValue = iEdlevel;
      modified[7]=true;
      iEdlevel = value;
      setModified(true);
  _changes.firePropertyChange("edlevel", oldValue, value);   
}
/**
 * Returns the static default datastore for the persistent object.
 * @return COM.ibm.ivj.eab.data.DatastoreJDBC
 */
public static DatastoreJDBC getDefaultDatastore() { 
          return iEmployeeDatastore;
       }
/**
 * Method to set the contents of the BONUS SQL column.
 * @param value java.math.BigDecimal to be put in SQL column BONUS.
 * @see Employee#getBonus()
 */
void _setBonus(java.math.BigDecimal value) {

	if (_sendingAttributeEvents) {
		java.math.BigDecimal oldValue = iBonus;
		iBonus = value;
		_changes.firePropertyChange("bonus", oldValue, value);
     }
	else {
		iBonus = value;
	}

}
}
