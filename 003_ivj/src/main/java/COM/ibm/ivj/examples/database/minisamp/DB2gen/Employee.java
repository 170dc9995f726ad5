/*
 * Maps one row of the EMPLOYEE table, keyed by an empno held in an EmployeeDataId, to a persistent
 * object with JDBC insert, select, update and delete methods, plus two static queries. Public
 * setters store a value, flag that column in the modified array and fire a property change.
 * update() then has the static DASQLGenerator build SQL for just the flagged columns and binds
 * values in the same column order. Each data method finds its connection through
 * getCurrentDatastore, prefixes the table with the class-wide qualifier, checks nullability and
 * length before binding, and clears the modified flags only after success. When the object is
 * asynchronous, the data methods queue themselves by name with _putOnBackgroundThread, and
 * _executeAction maps the name back to the call.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DASQLGenerator;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.POCompleteSupport;
import COM.ibm.ivj.eab.data.PODataId;
import COM.ibm.ivj.eab.data.PODataIdPropertyChangeAdapter;
import COM.ibm.ivj.eab.data.PersistentObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * The datastore default, the qualifier and the generator are static, so changing any of them
 * affects every Employee instance at once.
 */
public class Employee extends PersistentObject implements Cloneable, Serializable {
  /**
   * Class-wide default set by setDefaultDatastore; when null, both getCurrentDatastore and
   * _getStaticDatastore fall back to DatastoreJDBC.getApplicationDatastore().
   */
  private static DatastoreJDBC iEmployeeDatastore;
  /**
   * Schema prefix written directly before every table name; setQualifier keeps it empty or ending
   * in '.', so a qualifier of SAMPLE makes the SQL read SAMPLE.EMPLOYEE.
   */
  private static String _qualifier = "";
  /**
   * Key object holding empno; the constructors and setDataId never leave it null, so getEmpno,
   * isModified and setModified call it without a check.
   */
  private EmployeeDataId theDataId;
  /**
   * This field is transient, so a deserialized Employee has no adapter until one is built again.
   * The constructors create it, and readObject builds it again.
   */
  private transient PODataIdPropertyChangeAdapter iDataIdAdapter;
  /**
   * Null here stands for SQL NULL in the nullable columns, but firstnme, midinit and lastname must
   * be non-null before add, updateAll or an update that has them flagged.
   */
  private String iFirstnme = null;
  private String iMidinit = null;
  private String iLastname = null;
  private String iWorkdept = null;
  private String iPhoneno = null;
  private java.sql.Date iHiredate = null;
  private String iJob = null;
  /**
   * Primitive, so edlevel never reaches the database as NULL from this side; it stays 0 until set
   * or retrieved.
   */
  private short iEdlevel = 0;
  private String iSex = null;
  private java.sql.Date iBirthdate = null;
  private BigDecimal iSalary = null;
  private BigDecimal iBonus = null;
  private BigDecimal iComm = null;
  /**
   * One flag per non-key column in the generator's column order: 0 firstnme, 1 midinit, 2
   * lastname, 3 workdept, 4 phoneno, 5 hiredate, 6 job, 7 edlevel, 8 sex, 9 birthdate, 10 salary,
   * 11 bonus, 12 comm. Public setters set their slot, the update methods read the slots, and
   * setModified(false) clears them.
   */
  boolean[] modified = { false, false, false, false, false, false, false, false, false, false, false, false, false };
  /**
   * Builds the partial UPDATE statements for update() and update(dataId) from the table name, the
   * key column and the thirteen attribute columns; the attribute order here must match the
   * modified indices and the binding order in both update methods.
   */
  static DASQLGenerator generator = new DASQLGenerator("EMPLOYEE", new String[] { "empno" }, new String[] { "firstnme", "midinit", "lastname", "workdept", "phoneno", "hiredate", "job", "edlevel", "sex", "birthdate", "salary", "bonus", "comm" }, new String[] { "empno" }, null);
/********************************************************
 * Inserts this employee as a new row of the EMPLOYEE table.
 */
public void add() throws DAException {
  // When the object is asynchronous and this call is not on the background thread, the call is
  // queued under the name add() and returns at once; when _executeAction later calls add() on the
  // background thread, _onBackground() lets it run through.
  if (_onBackground() == false && isAsynchronous()) {
    _putOnBackgroundThread("add()", new Object[] {});
    return;
  }
try {
  // Throws NO_CONNECT_EXIST before any SQL runs when the object, the class and the application all
  // lack a datastore.
  if (getCurrentDatastore() == null)
      throw new DAException("NO_CONNECT_EXIST");

  // The statement is stored in the inherited _stmt field so the finally block can close it however
  // the method exits; all fourteen columns are listed, key first.
  _stmt = getCurrentDatastore().getConnection().prepareStatement(
               "INSERT INTO " + getQualifier() + "EMPLOYEE (" +
               "                   EMPNO," + 
               "                   FIRSTNME," + 
               "                   MIDINIT," + 
               "                   LASTNAME," + 
               "                   WORKDEPT," + 
               "                   PHONENO," + 
               "                   HIREDATE," + 
               "                   JOB," + 
               "                   EDLEVEL," + 
               "                   SEX," + 
               "                   BIRTHDATE," + 
               "                   SALARY," + 
               "                   BONUS," + 
               "                   COMM )" + 
               "           VALUES (?," + 
               "                   ?," + 
               "                   ?," + 
               "                   ?," + 
               "                   ?," + 
               "                   ?," + 
               "                   ?," + 
               "                   ?," + 
               "                   ?," + 
               "                   ?," + 
               "                   ?," + 
               "                   ?," + 
               "                   ?," + 
               "                   ?) "  
            );
  // Each value is checked before it is bound. Non-nullable columns reject null with
  // COLUMN_NOT_NULLABLE, and strings wider than the column reject with INVALID_LENGTH; for
  // example, empno 0000100 has 7 characters, fails the 6-character limit and stops the insert
  // before it runs.
  if (getEmpno() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "empno"); }
  if (getEmpno().length() > 6) { throw new DAException("INVALID_LENGTH", "empno"); }
  _stmt.setObject(1, getEmpno(), Types.CHAR);
  if (getFirstnme() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "firstnme"); }
  if (getFirstnme().length() > 12) { throw new DAException("INVALID_LENGTH", "firstnme"); }
  _stmt.setObject(2, getFirstnme(), Types.VARCHAR);
  if (getMidinit() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "midinit"); }
  if (getMidinit().length() > 1) { throw new DAException("INVALID_LENGTH", "midinit"); }
  _stmt.setObject(3, getMidinit(), Types.CHAR);
  if (getLastname() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "lastname"); }
  if (getLastname().length() > 15) { throw new DAException("INVALID_LENGTH", "lastname"); }
  _stmt.setObject(4, getLastname(), Types.VARCHAR);
  // Nullable columns bind an explicitly typed NULL when the field is null and length-check only
  // real values.
  if (getWorkdept() == null) {
    _stmt.setNull(5, Types.CHAR);
  } else {
    if (getWorkdept().length() > 3) { throw new DAException("INVALID_LENGTH", "workdept"); }
    _stmt.setObject(5, getWorkdept(), Types.CHAR);
  }
  if (getPhoneno() == null) {
    _stmt.setNull(6, Types.CHAR);
  } else {
    if (getPhoneno().length() > 4) { throw new DAException("INVALID_LENGTH", "phoneno"); }
    _stmt.setObject(6, getPhoneno(), Types.CHAR);
  }
  if (getHiredate() == null) {
    _stmt.setNull(7, Types.DATE);
  } else {
    _stmt.setObject(7, getHiredate(), Types.DATE);
  }
  if (getJob() == null) {
    _stmt.setNull(8, Types.CHAR);
  } else {
    if (getJob().length() > 8) { throw new DAException("INVALID_LENGTH", "job"); }
    _stmt.setObject(8, getJob(), Types.CHAR);
  }
  // edlevel is boxed as an Integer but sent as SMALLINT; there is no null check because the field
  // is a short.
  _stmt.setObject(9, new Integer(getEdlevel()), Types.SMALLINT);
  if (getSex() == null) {
    _stmt.setNull(10, Types.CHAR);
  } else {
    if (getSex().length() > 1) { throw new DAException("INVALID_LENGTH", "sex"); }
    _stmt.setObject(10, getSex(), Types.CHAR);
  }
  if (getBirthdate() == null) {
    _stmt.setNull(11, Types.DATE);
  } else {
    _stmt.setObject(11, getBirthdate(), Types.DATE);
  }
  if (getSalary() == null) {
    _stmt.setNull(12, Types.DECIMAL);
  } else {
    // The value's own scale is passed along, so 1234.50 (scale 2) is sent with two decimal places
    // rather than rescaled.
    _stmt.setObject(12, getSalary(), Types.DECIMAL, getSalary().scale());
  }
  if (getBonus() == null) {
    _stmt.setNull(13, Types.DECIMAL);
  } else {
    _stmt.setObject(13, getBonus(), Types.DECIMAL, getBonus().scale());
  }
  if (getComm() == null) {
    _stmt.setNull(14, Types.DECIMAL);
  } else {
    _stmt.setObject(14, getComm(), Types.DECIMAL, getComm().scale());
  }

  // A single-row insert must affect exactly one row; zero or several rows is raised as a
  // DAException rather than passing silently.
  int _rowsUpdated = _stmt.executeUpdate();
  if (_rowsUpdated == 0)
  {
    _stmt.close();
    throw new DAException("METHOD_AFFCTD_NOROWS");
  }
  
  if (_rowsUpdated > 1)
  {
    _stmt.close();
    throw new DAException("METHOD_AFFCTD_MULTROWS");
  }
  _stmt.close();
}
catch (SQLException _SQLException)
{
  // SQL failures are wrapped together with the method name, so callers only ever catch
  // DAException.
  throw new DAException("ERROR_IN_METHOD", "add() ", _SQLException);
}
finally
{
  // Runs on every exit: closes any statement still open, ignoring close errors so they do not
  // replace the real exception, then clears _stmt and resets the busy flag.
  if (_stmt != null) { try { _stmt.close(); } catch (SQLException _e) { } }
  _stmt = null;
  _setBusy(false);
}
  // Reached only when no exception escaped, so a failed add keeps its modified flags and fires no
  // completion event; on success all flags, the dataId's included, are cleared before the add()
  // completion event.
  setModified(false);
  super._poSupport.fireUpdateComplete("add()", null);
}
/********************************************************
 * Returns a copy of this employee with a cloned dataId.
 */
public Object clone() {
  // The key object is cloned, so changing the copy's empno leaves this object's key alone; the
  // copy is constructed with this object's own datastore from getObjectsDatastore.
  Employee _copy = new Employee((EmployeeDataId)theDataId.clone(), getObjectsDatastore());

  // Attribute values are copied by reference, while the copy's per-column modified flags start out
  // all false.
  _copy.iFirstnme = iFirstnme;
  _copy.iMidinit = iMidinit;
  _copy.iLastname = iLastname;
  _copy.iWorkdept = iWorkdept;
  _copy.iPhoneno = iPhoneno;
  _copy.iHiredate = iHiredate;
  _copy.iJob = iJob;
  _copy.iEdlevel = iEdlevel;
  _copy.iSex = iSex;
  _copy.iBirthdate = iBirthdate;
  _copy.iSalary = iSalary;
  _copy.iBonus = iBonus;
  _copy.iComm = iComm;

  return _copy;
}
/********************************************************
 * Returns the class default datastore, or the application-wide
 * datastore if no class default has been set.
 * @return COM.ibm.ivj.eab.data.DatastoreJDBC
*/
protected static DatastoreJDBC _getStaticDatastore() {
	// Serves the static queries, which have no instance datastore to consult, so the lookup starts
	// at the class default.
	if (iEmployeeDatastore != null) {
		return iEmployeeDatastore;
	} else {
		return DatastoreJDBC.getApplicationDatastore();
	}
}
/********************************************************
 * @return String[]
 */
public String[] getAttributeStrings() {
	// Strings go in as they are and may be null, while dates, edlevel and decimals go through
	// String.valueOf, so a missing salary becomes the text null; the order matches getAttributes
	// and toString.
	return new String[]{getEmpno(),getFirstnme(),getMidinit(),getLastname(),getWorkdept(),getPhoneno(),
		String.valueOf(getHiredate()),getJob(),String.valueOf(getEdlevel()),getSex(),String.valueOf(getBirthdate()),
		String.valueOf(getSalary()),String.valueOf(getBonus()),String.valueOf(getComm())};
}
/********************************************************
 * @return EmployeeDataId
 */
public EmployeeDataId getDataId() {
	return theDataId;
}
/********************************************************
 * @return short
 */
public short getEdlevel() {
	return iEdlevel;
}
/********************************************************
 * @return String
 */
public String getEmpno() {
// empno has no field in this class; it is read from the key object, so replacing the dataId
// changes it.
return theDataId.getEmpno();
}
/********************************************************
 * @return String
 */
public String getFirstnme() {
	return iFirstnme;
}
/********************************************************
 * @return java.sql.Date
 */
public java.sql.Date getHiredate() {
	return iHiredate;
}
/********************************************************
 * GetJob property.
 * @return String
 */
public String getJob() {
	return iJob;
}
/********************************************************
 * @return String
 */
public String getMidinit() {
	return iMidinit;
}
/********************************************************
 * @return java.math.BigDecimal
 */
public BigDecimal getBonus() {
return iBonus;
}
/********************************************************
 * @return java.sql.Date
 */
public java.sql.Date getBirthdate() {
	return iBirthdate;
}
/********************************************************
 * @return java.math.BigDecimal
 */
public java.math.BigDecimal getComm() {
	return iComm;
}
/********************************************************
 * @return String
 */
public String getLastname() {
	return iLastname;
}
/********************************************************
 * @return String
 */
public String getPhoneno() {
	return iPhoneno;
}
/********************************************************
 * Returns the JDBC datastore used by this object: the object's own
 * datastore if one is set, otherwise the datastore set for the
 * Employee class with <i>Employee.setDefaultDatastore</i>, otherwise the
 * application-wide default datastore.
 *
 * @return The datastore used by this object
 * @see #setDefaultDatastore
 * @see DatastoreJDBC#setApplicationDatastore
 */
public DatastoreJDBC getCurrentDatastore()
{
  // The object's own datastore wins, then the class default, then the application default; that
  // last one may also be null, in which case the data methods throw NO_CONNECT_EXIST.
  if ( getObjectsDatastore() != null )
    return getObjectsDatastore();

  if ( getDefaultDatastore() != null )
    return getDefaultDatastore();
  else
    return DatastoreJDBC.getApplicationDatastore();
}
/********************************************************
 * @return COM.ibm.ivj.eab.data.DatastoreJDBC
 */
public static DatastoreJDBC getDefaultDatastore() {
	return iEmployeeDatastore;
}
/********************************************************
 * @return String
 */
public static String getQualifier() {
	return _qualifier;
}
/********************************************************
 * @return java.math.BigDecimal
 */
public java.math.BigDecimal getSalary() {
	return iSalary;
}
/********************************************************
 * @return String
 */
public String getSex() {
	return iSex;
}
/********************************************************
 * @return String
 */
public String getWorkdept() {
	return iWorkdept;
}
public boolean hasDataId() {
  // Always true, because every constructor assigns theDataId.
  return true;
}
	// Constructs an Employee that uses the given datastore
public Employee(DatastoreJDBC oDataStore) {
	this(null, oDataStore);
}
/********************************************************
 * Constructs an Employee with a new DataId.
 */
public Employee() {
  // Passes null for both, so the main constructor creates a fresh EmployeeDataId.
  this(null, null);
}
/********************************************************
 * Constructs an Employee with a specific DataId.
 * @param oDataId
 */
public Employee(EmployeeDataId oDataId) {
  this(oDataId, null);
}
/********************************************************
 * Constructs an Employee with a specific DataId.
 * @param oDataId
 * @param oDatastore
 */
public Employee(EmployeeDataId oDataId, DatastoreJDBC oDatastore) {
	super(oDatastore);
	// A null id is replaced by a fresh EmployeeDataId, which keeps theDataId non-null for
	// getEmpno, isModified and setModified.
	if (oDataId == null)
		this.theDataId = new EmployeeDataId();
	else
		this.theDataId = oDataId;
	// The adapter is built only after theDataId is settled and is tied to both the key object and
	// this Employee.
	iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
}
/********************************************************
 * Compares the dataId and all attributes.
 */
public boolean equals(Object aValue) {
	// if not an Employee then return false
	if (!(aValue instanceof Employee)) {
		// instanceof is false for null, so a null argument returns false before the cast.
		return false;
	}
	Employee value = (Employee)aValue;
	// check dataid first
	if (!theDataId.equals(value.theDataId)) {
		return false;
	}
	// Every reference field uses the same test: identical references, both null included, match; a
	// null on one side fails; otherwise equals decides. BigDecimal.equals also compares scale, so
	// a salary of 1.5 does not equal 1.50.
	if (iFirstnme != value.iFirstnme)
		if (iFirstnme == null || value.iFirstnme == null)
			return false;
		else if (!iFirstnme.equals(value.iFirstnme))
			return false;
	if (iMidinit != value.iMidinit)
		if (iMidinit == null || value.iMidinit == null)
			return false;
		else if (!iMidinit.equals(value.iMidinit))
			return false;
	if (iLastname != value.iLastname)
		if (iLastname == null || value.iLastname == null)
			return false;
		else if (!iLastname.equals(value.iLastname))
			return false;
	if (iWorkdept != value.iWorkdept)
		if (iWorkdept == null || value.iWorkdept == null)
			return false;
		else if (!iWorkdept.equals(value.iWorkdept))
			return false;
	if (iPhoneno != value.iPhoneno)
		if (iPhoneno == null || value.iPhoneno == null)
			return false;
		else if (!iPhoneno.equals(value.iPhoneno))
			return false;
	if (iHiredate != value.iHiredate)
		if (iHiredate == null || value.iHiredate == null)
			return false;
		else if (!iHiredate.equals(value.iHiredate))
			return false;
	if (iJob != value.iJob)
		if (iJob == null || value.iJob == null)
			return false;
		else if (!iJob.equals(value.iJob))
			return false;
	// edlevel is a primitive and is compared by value.
	if (iEdlevel != value.iEdlevel)
		return false;
	if (iSex != value.iSex)
		if (iSex == null || value.iSex == null)
			return false;
		else if (!iSex.equals(value.iSex))
			return false;
	if (iBirthdate != value.iBirthdate)
		if (iBirthdate == null || value.iBirthdate == null)
			return false;
		else if (!iBirthdate.equals(value.iBirthdate))
			return false;
	if (iSalary != value.iSalary)
		if (iSalary == null || value.iSalary == null)
			return false;
		else if (!iSalary.equals(value.iSalary))
			return false;
	if (iBonus != value.iBonus)
		if (iBonus == null || value.iBonus == null)
			return false;
		else if (!iBonus.equals(value.iBonus))
			return false;
	if (iComm != value.iComm)
		if (iComm == null || value.iComm == null)
			return false;
		else if (!iComm.equals(value.iComm))
			return false;
	return true;
}
/********************************************************
 * @return boolean
 */
public boolean isBirthdateNullable() {
	return true;
}
/********************************************************
 * @return boolean
 */
public boolean isBonusNullable() {
	return true;
}
/********************************************************
 * @return boolean
 */
public boolean isCommNullable() {
	return true;
}
/********************************************************
 * @return boolean
 */
public boolean isEdlevelNullable() {
	// Always false, since the short field cannot hold null; add and updateAll bind it every time,
	// and update() binds it whenever slot 7 is set.
	return false;
}
/********************************************************
 * @return boolean
 */
public boolean isEmpnoNullable() {
	// empno, firstnme, midinit and lastname report false here and are exactly the string columns
	// the write methods reject with COLUMN_NOT_NULLABLE.
	return false;
}
/********************************************************
 * @return boolean
 */
public boolean isFirstnmeNullable() {
	return false;
}
/********************************************************
 * @return boolean
 */
public boolean isHiredateNullable() {
	return true;
}
/********************************************************
 * @return boolean
 */
public boolean isJobNullable() {
	return true;
}
/********************************************************
 * @return boolean
 */
public boolean isLastnameNullable() {
	return false;
}
/********************************************************
 * @return boolean
 */
public boolean isMidinitNullable() {
	return false;
}
/********************************************************
 * @return boolean
 */
public boolean isPhonenoNullable() {
	return true;
}
/********************************************************
 * @return boolean
 */
public boolean isSalaryNullable() {
	return true;
}
/********************************************************
 * @return boolean
 */
public boolean isSexNullable() {
	return true;
}
/********************************************************
 * @return boolean
 */
public boolean isWorkdeptNullable() {
	return true;
}
/********************************************************
 * Calls the colstats stored procedure for the given table and column
 * and returns the value of its fourth (output) parameter.
 */
public static double POAvg(String tablename, String columnname) throws DAException {
// getDouble returns 0 when the fourth parameter is SQL NULL, so a result of 0 does not tell NULL
// apart from a real zero.
double _retVal = 0;
CallableStatement _stmt = null;
try
{
  if (_getStaticDatastore() == null)
    throw new DAException("NO_CONNECT_EXIST");

  // Five-parameter call: parameters 1 and 2 carry the table and column names in, 3 to 5 are
  // registered as outputs (INTEGER, DOUBLE, DOUBLE), and only the fourth is read back.
  _stmt = _getStaticDatastore().getConnection().prepareCall("{ call colstats(?,?,?,?,?) }");

  _stmt.registerOutParameter(3, Types.INTEGER);
  _stmt.registerOutParameter(4, Types.DOUBLE);
  _stmt.registerOutParameter(5, Types.DOUBLE);
  // Both names must be non-null and at most 16 characters; these checks run after the outputs are
  // registered but before the call executes.
  if (tablename == null) { throw new DAException("COLUMN_NOT_NULLABLE", "table"); }
  if (tablename.length() > 16) { throw new DAException("INVALID_LENGTH", "table"); }
  _stmt.setObject(1, tablename, Types.CHAR);
  if (columnname == null) { throw new DAException("COLUMN_NOT_NULLABLE", "column"); }
  if (columnname.length() > 16) { throw new DAException("INVALID_LENGTH", "column"); }
  _stmt.setObject(2, columnname, Types.CHAR);

  // The update count is ignored; only the output parameter read next matters.
  _stmt.executeUpdate();

  _retVal = _stmt.getDouble(4);
  _stmt.close();
}
catch (SQLException _SQLException)
{
  throw new DAException("ERROR_IN_METHOD", "POAvg(String, String) ", _SQLException);
}
finally
{
  // Uses a local statement rather than the inherited _stmt because the method is static, and so it
  // resets no busy flag.
  if (_stmt != null) { try { _stmt.close(); } catch (SQLException _e) { } }
}
  return _retVal;
}
/********************************************************
 * Returns the number of employees in the given department.
 */
public static Integer numEmpInDept(String department) throws DAException {
Integer _retVal = null;
PreparedStatement _stmt = null;
try
{
  if (_getStaticDatastore() == null)
    throw new DAException("NO_CONNECT_EXIST");

  // Counts rows of the qualified employee table whose workdept equals the argument, using the
  // class or application datastore.
  _stmt = _getStaticDatastore().getConnection().prepareStatement(
               "select count(empno) from " + getQualifier() + "employee where workdept=? "
            );
  // department follows the workdept rules: non-null and at most 3 characters.
  if (department == null) { throw new DAException("COLUMN_NOT_NULLABLE", "department"); }
  if (department.length() > 3) { throw new DAException("INVALID_LENGTH", "department"); }
  _stmt.setObject(1, department, Types.CHAR);
  ResultSet _rs = _stmt.executeQuery();
  // SQL COUNT returns a single row even for a department with no employees, giving 0; _retVal
  // stays null only if that count came back as SQL NULL.
  if (_rs.next() == true)
  {
    int _int = 0;
    _int = _rs.getInt(1);
    if (!_rs.wasNull())
      _retVal = new Integer(_int);
  }
  else
  {
    _stmt.close();
    throw new DAException("METHOD_NO_RESULTS");
  }

  _stmt.close();
}
catch (SQLException _SQLException)
{
  throw new DAException("ERROR_IN_METHOD", "numEmpInDept(String) ", _SQLException);
}
finally
{
  if (_stmt != null) { try { _stmt.close(); } catch (SQLException _e) { } }
}
  return _retVal;
}
/********************************************************
 * Sets the default-datastore of the Employee class.
 * @param oDatastoreJDBC COM.ibm.ivj.eab.data.DatastoreJDBC
 */
public static void setDefaultDatastore(DatastoreJDBC oDatastoreJDBC) {
	// Affects every Employee that has no datastore of its own, and both static queries.
	iEmployeeDatastore = oDatastoreJDBC;
}
/********************************************************
 * @param aValue short
 */
public void setEdlevel(short aValue) {
	// Public setters share one order: remember the old value, flag the column's slot (7 for
	// edlevel), store the new value, mark the object modified, then fire a change with the old and
	// new values; edlevel is boxed as Short for the event.
	short oldValue = iEdlevel;
	modified[7] = true;
	iEdlevel = aValue;
	setModified(true);
	super._changes.firePropertyChange("edlevel", new Short(oldValue), new Short(aValue));
}
/********************************************************
 * @param newDataId EmployeeDataId
 */
public void setDataId(EmployeeDataId newDataId) throws DAException {
	// Rejecting null keeps theDataId non-null for every other method.
	if (newDataId == null)
		throw new DAException("CANT_SET_DATAID_NULL");
	EmployeeDataId oldValue = theDataId;
	theDataId = newDataId;
	// Moves the adapter onto the new key object through setSource.
	iDataIdAdapter.setSource(theDataId);
	setModified(true);
	// Every key flag is set, so isModified reports true and the next update() rewrites every
	// column through setAllModified.
	for (int i = 0; i < theDataId.modified.length; i++)
		theDataId.modified[i] = true;	
	// Fires two events, one for the whole key object and one for empno, because getEmpno reads
	// through the dataId and so changed as well.
	firePropertyChange("dataId", oldValue, newDataId);
	firePropertyChange("empno", oldValue.getEmpno(), newDataId.getEmpno());
}
/********************************************************
 * @param aValue java.lang.String
 */
public void setEmpno(String aValue) {
	// Goes only to the key object; no modified slot or event of this class is touched here, and
	// isModified sees whatever change the dataId records.
	theDataId.setEmpno(aValue);	
}
/********************************************************
 * @param aValue String
 */
public void setFirstnme(String aValue) {
	String oldValue = iFirstnme;
	// Slot 0 matches firstnme's first place in the generator's attribute columns.
	modified[0] = true;
	iFirstnme = aValue;
	setModified(true);
	super._changes.firePropertyChange("firstnme", oldValue, aValue);
}
/********************************************************
 * @param aValue java.sql.Date
 */
public void setHiredate(java.sql.Date aValue) {
	java.sql.Date oldValue = iHiredate;
	modified[5] = true;
	iHiredate = aValue;
	setModified(true);
	super._changes.firePropertyChange("hiredate", oldValue, aValue);
}
/********************************************************
 * Set new value for job.
 * @param aValue String
 */
public void setJob(String aValue) {
	String oldValue = iJob;
	modified[6] = true;
	iJob = aValue;
	setModified(true);
	super._changes.firePropertyChange("job", oldValue, aValue);
	
}
/********************************************************
 * @param aValue String
 */
public void setMidinit(String aValue) {
	String oldValue = iMidinit;
	modified[1] = true;
	iMidinit = aValue;
	setModified(true);
	super._changes.firePropertyChange("midinit", oldValue, aValue);
}
/********************************************************
 * @param aValue java.math.BigDecimal
 */
public void setBonus(BigDecimal aValue) {
	BigDecimal oldValue = iBonus;
	modified[11] = true;
	iBonus = aValue;
	setModified(true);
	super._changes.firePropertyChange("bonus", oldValue, aValue);
	
}
/********************************************************
 * @param aValue java.sql.Date
 */
public void setBirthdate(java.sql.Date aValue) {
	java.sql.Date oldValue = iBirthdate;
	modified[9] = true;
	iBirthdate = aValue;
	setModified(true);
	super._changes.firePropertyChange("birthdate", oldValue, aValue);
}
/********************************************************
 * @param aValue java.math.BigDecimal
 */
public void setComm(java.math.BigDecimal aValue) {
	BigDecimal oldValue = iComm;
	modified[12] = true;
	iComm = aValue;
	setModified(true);
	super._changes.firePropertyChange("comm", oldValue, aValue);
}
/********************************************************
 * Set new value for lastname.
 * @param aValue String
 */
public void setLastname(String aValue) {
	String oldValue = iLastname;
	modified[2] = true;
	iLastname = aValue;
	setModified(true);
	super._changes.firePropertyChange("lastname", oldValue, aValue);
	
}
/********************************************************
 * @param aValue String
 */
public void setPhoneno(String aValue) {
	String oldValue = iPhoneno;
	modified[4] = true;
	iPhoneno = aValue;
	setModified(true);
	super._changes.firePropertyChange("phoneno", oldValue, aValue);
}
/********************************************************
 * The qualifier is prepended to every schema-object (table, view) used in our auto-generated SQL.
 * A trailing "." is added when missing; null is treated as an empty qualifier.
 * @param aQualifier
 */
public static void setQualifier(String aQualifier) {
	// Examples: null gives no prefix, SAMPLE becomes SAMPLE. and SAMPLE. is kept as given, so the
	// SQL text is the qualifier followed directly by the table name.
	if (aQualifier == null)
		_qualifier = "";
	else if (aQualifier.equals(""))
		_qualifier = aQualifier;
	else if (!aQualifier.endsWith("."))
		_qualifier = aQualifier+".";
	else
		_qualifier = aQualifier; 
}
/********************************************************
 * @param aValue java.math.BigDecimal
 */
public void setSalary(BigDecimal aValue) {
	BigDecimal oldValue = iSalary;
	modified[10] = true;
	iSalary = aValue;
	setModified(true);
	super._changes.firePropertyChange("salary", oldValue, aValue);
	
}
/********************************************************
 * @param aValue String
 */
public void setSex(String aValue) {
	String oldValue = iSex;
	modified[8] = true;
	iSex = aValue;
	setModified(true);
	super._changes.firePropertyChange("sex", oldValue, aValue);
	
}
/********************************************************
 * @param aValue String
 */
public void setWorkdept(String aValue) {
	String oldValue = iWorkdept;
	modified[3] = true;
	iWorkdept = aValue;
	setModified(true);
	super._changes.firePropertyChange("workdept", oldValue, aValue);
}
/********************************************************
 * Marks every attribute as modified.
 */
void setAllModified() {
  // Called by both update methods when the key has changed, so the generated UPDATE covers all
  // thirteen columns.
  for (int i = 0; i < modified.length; i++)
    modified[i] = true;
}
/********************************************************
 * Sets the model as modified.  If flag is false, the modified flags of
 * this object and of its dataId are cleared.
 */
public void setModified(boolean flag) {
  // Clearing resets the dataId and all thirteen column flags before the superclass flag; setting
  // true leaves the per-column flags as the setters left them.
  if (flag == false) {
    theDataId.setModified(false);
    for (int i = 0; i < modified.length; i++)
      modified[i] = false;
  }
  super.setModified(flag);
}
/********************************************************
 * Construct a string representation separated by "."
 * @return String
 */
public String toString() {
	return toString(".");
}
/********************************************************
 * Construct a string representation using a passed separator
 * @return String
 */
public String toString(String sep) {
	// Concatenation turns null fields into null, so an employee with only empno 000010 set prints
	// 000010, then seven .null parts, then .0 for edlevel, then five more .null parts.
	return getEmpno() + sep +
		getFirstnme() + sep +
		getMidinit() + sep +
		getLastname() + sep +
		getWorkdept() + sep +
		getPhoneno() + sep +
		getHiredate() + sep +
		getJob() + sep +
		getEdlevel() + sep +
		getSex() + sep +
		getBirthdate() + sep +
		getSalary() + sep +
		getBonus() + sep +
		getComm();
}
/********************************************************
 * Updates only the modified columns of this employee's row
 * (all columns if the dataId was modified).
 */
public void update() throws DAException {
  // update() queues with null args, which is fine because the update() branch of _executeAction
  // never reads them.
  if (_onBackground() == false && isAsynchronous()) {
    _putOnBackgroundThread("update()", null);
    return;
  }
try {
  if (getCurrentDatastore() == null)
      throw new DAException("NO_CONNECT_EXIST");
  // Throws NO_CHANGES_MADE when neither the object nor its key has pending changes, so no empty
  // UPDATE is sent.
  if (isModified() == false) {
    throw new DAException("NO_CHANGES_MADE");
  }
  
  // A changed key forces every column into the statement.
  if (theDataId.isModified())
    setAllModified();
    
  // The generator builds SET clauses only for the flagged columns; the values below are bound in
  // the same order with a running counter, and the key comes last for the WHERE clause.
  _stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdate(getQualifier(), modified));
  // Worked case: after setJob and setSalary only slots 6 and 10 are set, so job binds at 1, salary
  // at 2 and empno at 3.
  int _counter = 1;
  if (modified[0] == true) {
    if (getFirstnme() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "firstnme"); }
    if (getFirstnme().length() > 12) { throw new DAException("INVALID_LENGTH", "firstnme"); }
    _stmt.setObject(_counter++, getFirstnme(), Types.VARCHAR);
  }
  if (modified[1] == true) {
    if (getMidinit() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "midinit"); }
    if (getMidinit().length() > 1) { throw new DAException("INVALID_LENGTH", "midinit"); }
    _stmt.setObject(_counter++, getMidinit(), Types.CHAR);
  }
  if (modified[2] == true) {
    if (getLastname() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "lastname"); }
    if (getLastname().length() > 15) { throw new DAException("INVALID_LENGTH", "lastname"); }
    _stmt.setObject(_counter++, getLastname(), Types.VARCHAR);
  }
  if (modified[3] == true) {
    if (getWorkdept() == null) {
      _stmt.setNull(_counter++, Types.CHAR);
    } else {
      if (getWorkdept().length() > 3) { throw new DAException("INVALID_LENGTH", "workdept"); }
      _stmt.setObject(_counter++, getWorkdept(), Types.CHAR);
    }
  }
  if (modified[4] == true) {
    if (getPhoneno() == null) {
      _stmt.setNull(_counter++, Types.CHAR);
    } else {
      if (getPhoneno().length() > 4) { throw new DAException("INVALID_LENGTH", "phoneno"); }
      _stmt.setObject(_counter++, getPhoneno(), Types.CHAR);
    }
  }
  if (modified[5] == true) {
    if (getHiredate() == null) {
      _stmt.setNull(_counter++, Types.DATE);
    } else {
      _stmt.setObject(_counter++, getHiredate(), Types.DATE);
    }
  }
  if (modified[6] == true) {
    if (getJob() == null) {
      _stmt.setNull(_counter++, Types.CHAR);
    } else {
      if (getJob().length() > 8) { throw new DAException("INVALID_LENGTH", "job"); }
      _stmt.setObject(_counter++, getJob(), Types.CHAR);
    }
  }
  if (modified[7] == true) {
    _stmt.setObject(_counter++, new Integer(getEdlevel()), Types.SMALLINT);
  }
  if (modified[8] == true) {
    if (getSex() == null) {
      _stmt.setNull(_counter++, Types.CHAR);
    } else {
      if (getSex().length() > 1) { throw new DAException("INVALID_LENGTH", "sex"); }
      _stmt.setObject(_counter++, getSex(), Types.CHAR);
    }
  }
  if (modified[9] == true) {
    if (getBirthdate() == null) {
      _stmt.setNull(_counter++, Types.DATE);
    } else {
      _stmt.setObject(_counter++, getBirthdate(), Types.DATE);
    }
  }
  if (modified[10] == true) {
    if (getSalary() == null) {
      _stmt.setNull(_counter++, Types.DECIMAL);
    } else {
      _stmt.setObject(_counter++, getSalary(), Types.DECIMAL, getSalary().scale());
    }
  }
  if (modified[11] == true) {
    if (getBonus() == null) {
      _stmt.setNull(_counter++, Types.DECIMAL);
    } else {
      _stmt.setObject(_counter++, getBonus(), Types.DECIMAL, getBonus().scale());
    }
  }
  if (modified[12] == true) {
    if (getComm() == null) {
      _stmt.setNull(_counter++, Types.DECIMAL);
    } else {
      _stmt.setObject(_counter++, getComm(), Types.DECIMAL, getComm().scale());
    }
  }

  // empno is bound last, as the WHERE value, after all flagged columns.
  if (getEmpno() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "empno"); }
  if (getEmpno().length() > 6) { throw new DAException("INVALID_LENGTH", "empno"); }
  _stmt.setObject(_counter++, getEmpno(), Types.CHAR);

  int _rowsUpdated = _stmt.executeUpdate();
  // Closed right after execution, so the two row-count errors below need no close of their own.
  _stmt.close();
  if (_rowsUpdated == 0)
  {
    throw new DAException("METHOD_AFFCTD_NOROWS");
  }
  else if (_rowsUpdated > 1)
  {
    throw new DAException("METHOD_AFFCTD_MULTROWS");
  }
}
catch (SQLException _SQLException)
{
  throw new DAException("ERROR_IN_METHOD", "update() ", _SQLException);
}
finally
{
  if (_stmt != null) { try { _stmt.close(); } catch (SQLException _e) { } }
  _stmt = null;
  _setBusy(false);
}
  // Reached only on success, so a failed update keeps its flags and a retry sends the same
  // columns.
  setModified(false);
  super._poSupport.fireUpdateComplete("update()", null);
}
/********************************************************
 * Updates the modified columns and moves the row to the key of newDataId,
 * which then becomes this object's dataId.
 */
public void update(EmployeeDataId newDataId) throws DAException {
  if (_onBackground() == false && isAsynchronous()) {
    // The new key travels in args so that _executeAction can pass it back as args[0].
    _putOnBackgroundThread("update(dataId)", new Object[] {newDataId});
    return;
  }
try {
  if (getCurrentDatastore() == null)
      throw new DAException("NO_CONNECT_EXIST");
  // There is no NO_CHANGES_MADE check here; with no flagged columns, only the new and the current
  // empno are bound.
  if (newDataId == null)
      throw new DAException("CANT_SET_DATAID_NULL");

  if (theDataId.isModified())
    setAllModified();
    
  // The bind order differs from update(): the new empno comes first, then the flagged columns,
  // then the current empno for the WHERE clause.
  _stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdateDataId(getQualifier(), modified));
  int _counter = 1;

  if (newDataId.getEmpno() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "empno"); }
  if (newDataId.getEmpno().length() > 6) { throw new DAException("INVALID_LENGTH", "empno"); }
  _stmt.setObject(_counter++, newDataId.getEmpno(), Types.CHAR);
  if (modified[0] == true) {
    if (getFirstnme() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "firstnme"); }
    if (getFirstnme().length() > 12) { throw new DAException("INVALID_LENGTH", "firstnme"); }
    _stmt.setObject(_counter++, getFirstnme(), Types.VARCHAR);
  }
  if (modified[1] == true) {
    if (getMidinit() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "midinit"); }
    if (getMidinit().length() > 1) { throw new DAException("INVALID_LENGTH", "midinit"); }
    _stmt.setObject(_counter++, getMidinit(), Types.CHAR);
  }
  if (modified[2] == true) {
    if (getLastname() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "lastname"); }
    if (getLastname().length() > 15) { throw new DAException("INVALID_LENGTH", "lastname"); }
    _stmt.setObject(_counter++, getLastname(), Types.VARCHAR);
  }
  if (modified[3] == true) {
    if (getWorkdept() == null) {
      _stmt.setNull(_counter++, Types.CHAR);
    } else {
      if (getWorkdept().length() > 3) { throw new DAException("INVALID_LENGTH", "workdept"); }
      _stmt.setObject(_counter++, getWorkdept(), Types.CHAR);
    }
  }
  if (modified[4] == true) {
    if (getPhoneno() == null) {
      _stmt.setNull(_counter++, Types.CHAR);
    } else {
      if (getPhoneno().length() > 4) { throw new DAException("INVALID_LENGTH", "phoneno"); }
      _stmt.setObject(_counter++, getPhoneno(), Types.CHAR);
    }
  }
  if (modified[5] == true) {
    if (getHiredate() == null) {
      _stmt.setNull(_counter++, Types.DATE);
    } else {
      _stmt.setObject(_counter++, getHiredate(), Types.DATE);
    }
  }
  if (modified[6] == true) {
    if (getJob() == null) {
      _stmt.setNull(_counter++, Types.CHAR);
    } else {
      if (getJob().length() > 8) { throw new DAException("INVALID_LENGTH", "job"); }
      _stmt.setObject(_counter++, getJob(), Types.CHAR);
    }
  }
  if (modified[7] == true) {
    _stmt.setObject(_counter++, new Integer(getEdlevel()), Types.SMALLINT);
  }
  if (modified[8] == true) {
    if (getSex() == null) {
      _stmt.setNull(_counter++, Types.CHAR);
    } else {
      if (getSex().length() > 1) { throw new DAException("INVALID_LENGTH", "sex"); }
      _stmt.setObject(_counter++, getSex(), Types.CHAR);
    }
  }
  if (modified[9] == true) {
    if (getBirthdate() == null) {
      _stmt.setNull(_counter++, Types.DATE);
    } else {
      _stmt.setObject(_counter++, getBirthdate(), Types.DATE);
    }
  }
  if (modified[10] == true) {
    if (getSalary() == null) {
      _stmt.setNull(_counter++, Types.DECIMAL);
    } else {
      _stmt.setObject(_counter++, getSalary(), Types.DECIMAL, getSalary().scale());
    }
  }
  if (modified[11] == true) {
    if (getBonus() == null) {
      _stmt.setNull(_counter++, Types.DECIMAL);
    } else {
      _stmt.setObject(_counter++, getBonus(), Types.DECIMAL, getBonus().scale());
    }
  }
  if (modified[12] == true) {
    if (getComm() == null) {
      _stmt.setNull(_counter++, Types.DECIMAL);
    } else {
      _stmt.setObject(_counter++, getComm(), Types.DECIMAL, getComm().scale());
    }
  }

  // The current key, still the old one at this point, picks the row to change.
  if (getEmpno() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "empno"); }
  if (getEmpno().length() > 6) { throw new DAException("INVALID_LENGTH", "empno"); }
  _stmt.setObject(_counter++, getEmpno(), Types.CHAR);

  int _rowsUpdated = _stmt.executeUpdate();
  _stmt.close();
  if (_rowsUpdated == 0)
  {
    throw new DAException("METHOD_AFFCTD_NOROWS");
  }
  else if (_rowsUpdated > 1)
  {
    throw new DAException("METHOD_AFFCTD_MULTROWS");
  }
  // The key is swapped only after exactly one row changed; setDataId marks the key modified and
  // fires the dataId and empno events, and the setModified(false) after the finally block then
  // clears those flags again.
  setDataId(newDataId);
}
catch (SQLException _SQLException)
{
  throw new DAException("ERROR_IN_METHOD", "update(dataId) ", _SQLException);
}
finally
{
  if (_stmt != null) { try { _stmt.close(); } catch (SQLException _e) { } }
  _stmt = null;
  _setBusy(false);
}
  setModified(false);
  super._poSupport.fireUpdateComplete("update(dataId)", null);
}
/********************************************************
 * Updates every column of this employee's row.
 */
public void updateAll() throws DAException {
  if (_onBackground() == false && isAsynchronous()) {
    _putOnBackgroundThread("updateAll()", new Object[] {});
    return;
  }
try {
  if (getCurrentDatastore() == null)
      throw new DAException("NO_CONNECT_EXIST");

  // A fixed statement sets all thirteen columns whatever the modified flags say, with empno as
  // parameter 14 in the WHERE clause; unlike update() it does not require pending changes.
  _stmt = getCurrentDatastore().getConnection().prepareStatement(
               "UPDATE " + getQualifier() + "EMPLOYEE SET " +
               "                   FIRSTNME = ?, " + 
               "                   MIDINIT = ?, " + 
               "                   LASTNAME = ?, " + 
               "                   WORKDEPT = ?, " + 
               "                   PHONENO = ?, " + 
               "                   HIREDATE = ?, " + 
               "                   JOB = ?, " + 
               "                   EDLEVEL = ?, " + 
               "                   SEX = ?, " + 
               "                   BIRTHDATE = ?, " + 
               "                   SALARY = ?, " + 
               "                   BONUS = ?, " + 
               "                   COMM = ?" + 
               "         WHERE " + 
               "             EMPNO = ? " 
            );
  // Same per-column checks as add, but each index is one lower because empno moves to the end.
  if (getFirstnme() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "firstnme"); }
  if (getFirstnme().length() > 12) { throw new DAException("INVALID_LENGTH", "firstnme"); }
  _stmt.setObject(1, getFirstnme(), Types.VARCHAR);
  if (getMidinit() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "midinit"); }
  if (getMidinit().length() > 1) { throw new DAException("INVALID_LENGTH", "midinit"); }
  _stmt.setObject(2, getMidinit(), Types.CHAR);
  if (getLastname() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "lastname"); }
  if (getLastname().length() > 15) { throw new DAException("INVALID_LENGTH", "lastname"); }
  _stmt.setObject(3, getLastname(), Types.VARCHAR);
  if (getWorkdept() == null) {
    _stmt.setNull(4, Types.CHAR);
  } else {
    if (getWorkdept().length() > 3) { throw new DAException("INVALID_LENGTH", "workdept"); }
    _stmt.setObject(4, getWorkdept(), Types.CHAR);
  }
  if (getPhoneno() == null) {
    _stmt.setNull(5, Types.CHAR);
  } else {
    if (getPhoneno().length() > 4) { throw new DAException("INVALID_LENGTH", "phoneno"); }
    _stmt.setObject(5, getPhoneno(), Types.CHAR);
  }
  if (getHiredate() == null) {
    _stmt.setNull(6, Types.DATE);
  } else {
    _stmt.setObject(6, getHiredate(), Types.DATE);
  }
  if (getJob() == null) {
    _stmt.setNull(7, Types.CHAR);
  } else {
    if (getJob().length() > 8) { throw new DAException("INVALID_LENGTH", "job"); }
    _stmt.setObject(7, getJob(), Types.CHAR);
  }
  _stmt.setObject(8, new Integer(getEdlevel()), Types.SMALLINT);
  if (getSex() == null) {
    _stmt.setNull(9, Types.CHAR);
  } else {
    if (getSex().length() > 1) { throw new DAException("INVALID_LENGTH", "sex"); }
    _stmt.setObject(9, getSex(), Types.CHAR);
  }
  if (getBirthdate() == null) {
    _stmt.setNull(10, Types.DATE);
  } else {
    _stmt.setObject(10, getBirthdate(), Types.DATE);
  }
  if (getSalary() == null) {
    _stmt.setNull(11, Types.DECIMAL);
  } else {
    _stmt.setObject(11, getSalary(), Types.DECIMAL, getSalary().scale());
  }
  if (getBonus() == null) {
    _stmt.setNull(12, Types.DECIMAL);
  } else {
    _stmt.setObject(12, getBonus(), Types.DECIMAL, getBonus().scale());
  }
  if (getComm() == null) {
    _stmt.setNull(13, Types.DECIMAL);
  } else {
    _stmt.setObject(13, getComm(), Types.DECIMAL, getComm().scale());
  }

  if (getEmpno() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "empno"); }
  if (getEmpno().length() > 6) { throw new DAException("INVALID_LENGTH", "empno"); }
  _stmt.setObject(14, getEmpno(), Types.CHAR);

  int _rowsUpdated = _stmt.executeUpdate();
  if (_rowsUpdated == 0)
  {
    _stmt.close();
    throw new DAException("METHOD_AFFCTD_NOROWS");
  }
  else if (_rowsUpdated > 1)
  {
    _stmt.close();
    throw new DAException("METHOD_AFFCTD_MULTROWS");
  }
  _stmt.close();
}
catch (SQLException _SQLException)
{
  throw new DAException("ERROR_IN_METHOD", "updateAll() ", _SQLException);
}
finally
{
  if (_stmt != null) { try { _stmt.close(); } catch (SQLException _e) { } }
  _stmt = null;
  _setBusy(false);
}
  setModified(false);
  super._poSupport.fireUpdateComplete("updateAll()", null);
}
/********************************************************
 * Loads all attributes of this employee from its row.
 */
public void retrieve() throws DAException {
  if (_onBackground() == false && isAsynchronous()) {
    _putOnBackgroundThread("retrieve()", new Object[] {});
    return;
  }
try {
  if (getCurrentDatastore() == null)
      throw new DAException("NO_CONNECT_EXIST");

  // Selects every non-key column for the current empno, in the order read back below.
  _stmt = getCurrentDatastore().getConnection().prepareStatement(
               "SELECT              FIRSTNME," + 
               "             MIDINIT," + 
               "             LASTNAME," + 
               "             WORKDEPT," + 
               "             PHONENO," + 
               "             HIREDATE," + 
               "             JOB," + 
               "             EDLEVEL," + 
               "             SEX," + 
               "             BIRTHDATE," + 
               "             SALARY," + 
               "             BONUS," + 
               "             COMM" + 
               "         FROM " + getQualifier() + "EMPLOYEE WHERE " + 
               "             EMPNO = ? " 
            );
  if (getEmpno() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "empno"); }
  if (getEmpno().length() > 6) { throw new DAException("INVALID_LENGTH", "empno"); }
  _stmt.setObject(1, getEmpno(), Types.CHAR);
  ResultSet _rs = _stmt.executeQuery();
  // Only the first row is read; no row means this empno is not in the table, and METHOD_NO_RESULTS
  // is thrown.
  if (_rs.next() == true)
  {
    // Values go through the _set variants, which leave the modified flags alone and fire events
    // only while attribute events are on; the wasNull check after each read stores null explicitly
    // for SQL NULL.
    _setFirstnme(_rs.getString(1));
    if (_rs.wasNull())
      _setFirstnme(null);
    _setMidinit(_rs.getString(2));
    if (_rs.wasNull())
      _setMidinit(null);
    _setLastname(_rs.getString(3));
    if (_rs.wasNull())
      _setLastname(null);
    _setWorkdept(_rs.getString(4));
    if (_rs.wasNull())
      _setWorkdept(null);
    _setPhoneno(_rs.getString(5));
    if (_rs.wasNull())
      _setPhoneno(null);
    _setHiredate(_rs.getDate(6));
    if (_rs.wasNull())
      _setHiredate(null);
    _setJob(_rs.getString(7));
    if (_rs.wasNull())
      _setJob(null);
    // No wasNull check here: edlevel is a short reported as not nullable, and getShort yields 0
    // for SQL NULL.
    _setEdlevel(_rs.getShort(8));
    _setSex(_rs.getString(9));
    if (_rs.wasNull())
      _setSex(null);
    _setBirthdate(_rs.getDate(10));
    if (_rs.wasNull())
      _setBirthdate(null);
    // Decimals are read with scale 2, so a stored 52750 comes back as 52750.00.
    _setSalary(_rs.getBigDecimal(11, 2));
    if (_rs.wasNull())
      _setSalary(null);
    _setBonus(_rs.getBigDecimal(12, 2));
    if (_rs.wasNull())
      _setBonus(null);
    _setComm(_rs.getBigDecimal(13, 2));
    if (_rs.wasNull())
      _setComm(null);
  }
  else
  {
    _stmt.close();
    throw new DAException("METHOD_NO_RESULTS");
  }

  _stmt.close();
}
catch (SQLException _SQLException)
{
  throw new DAException("ERROR_IN_METHOD", "retrieve() ", _SQLException);
}
finally
{
  if (_stmt != null) { try { _stmt.close(); } catch (SQLException _e) { } }
  _stmt = null;
  _setBusy(false);
}
  // Freshly loaded values are not pending changes, so every flag is cleared before the retrieve
  // completion event.
  setModified(false);
  super._poSupport.fireRetrieveComplete("retrieve()", null);
}
/********************************************************
 * Deletes this employee's row.
 */
public void delete() throws DAException {
  if (_onBackground() == false && isAsynchronous()) {
    _putOnBackgroundThread("delete()", new Object[] {});
    return;
  }
try {
  if (getCurrentDatastore() == null)
      throw new DAException("NO_CONNECT_EXIST");

  // Deletes by key alone; the attribute values stay in this object.
  _stmt = getCurrentDatastore().getConnection().prepareStatement(
               "DELETE FROM " + getQualifier() + "EMPLOYEE WHERE " + 
               "             EMPNO = ? " 
            );
  if (getEmpno() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "empno"); }
  if (getEmpno().length() > 6) { throw new DAException("INVALID_LENGTH", "empno"); }
  _stmt.setObject(1, getEmpno(), Types.CHAR);

  // Zero rows means no row had this empno, which is raised as an error instead of being reported
  // as success.
  int _rowsUpdated = _stmt.executeUpdate();
  if (_rowsUpdated == 0)
  {
    _stmt.close();
    throw new DAException("METHOD_AFFCTD_NOROWS");
  }
  else if (_rowsUpdated > 1)
  {
    _stmt.close();
    throw new DAException("METHOD_AFFCTD_MULTROWS");
  }
  _stmt.close();
}
catch (SQLException _SQLException)
{
  throw new DAException("ERROR_IN_METHOD", "delete() ", _SQLException);
}
finally
{
  if (_stmt != null) { try { _stmt.close(); } catch (SQLException _e) { } }
  _stmt = null;
  _setBusy(false);
}
  // Leaves the object with no pending changes, and reports completion through the same update
  // completion event the write methods use.
  setModified(false);
  super._poSupport.fireUpdateComplete("delete()", null);
}
  public boolean isModified() {
    // Pending changes exist when a setter has set the superclass flag or the key object reports a
    // change, for example after setDataId.
    return super.isModified() || theDataId.isModified();
  }
/********************************************************
 * Runs the named action; used for actions put on the background thread.
 * @param attributeName java.lang.String
 * @param args java.lang.Object[]
 */
public void _executeAction(String attributeName, Object[] args) throws Exception {
  // Dispatches on the names the data methods give to _putOnBackgroundThread, and an unknown name
  // does nothing; only update(dataId) reads args, taking the new key from args[0].
  if (attributeName.equals("add()"))
    add();
  else if (attributeName.equals("retrieve()"))
    retrieve();
  else if (attributeName.equals("delete()"))
    delete();
  else if (attributeName.equals("updateAll()"))
    updateAll();
  else if (attributeName.equals("update(dataId)"))
    update((EmployeeDataId)args[0]);
  else if (attributeName.equals("update()"))
    update();
}
/********************************************************
 * @return COM.ibm.ivj.eab.data.POCompleteSupport
*/
protected POCompleteSupport _getPOCompleteSupport() {
  return super._poSupport;
}
/********************************************************
 * @return Object[]
 */
public Object[] getAttributes() {
	// Same order as getAttributeStrings, with edlevel boxed as Short and null fields kept as null.
	return new Object[]{getEmpno(),getFirstnme(),getMidinit(),getLastname(),getWorkdept(),getPhoneno(),
		getHiredate(),getJob(),new Short(getEdlevel()),getSex(),getBirthdate(),
		getSalary(),getBonus(),getComm()};
}
/********************************************************
 * @return PODataId
 */
public PODataId getObjectDataId() {
  // Returns the same key object as getDataId, typed as the generic PODataId.
  return theDataId;
}
/********************************************************
 * @return boolean
 */
public boolean isReadOnly() {
	return false;
}
/********************************************************
 * @param aBoolean boolean
*/
protected void _setBusy(boolean aBoolean) {
  // Only forwards to the superclass; the data methods call it with false from their finally
  // blocks.
  super._setBusy(aBoolean);
}
/********************************************************
 * @param aValue short
 */
void _setEdlevel(short aValue) {
	// Used by retrieve: sets the field without touching the modified slot, and fires a change
	// event only while the superclass has attribute events switched on.
	if (super._sendingAttributeEvents) {
		short oldValue = iEdlevel;
		iEdlevel = aValue;
		super._changes.firePropertyChange("edlevel", new Short(oldValue), new Short(aValue));
	} else
		iEdlevel = aValue;
}
/********************************************************
 * @param aValue java.lang.String
 */
void _setEmpno(String aValue) {
	// Forwards to the key object's own _setEmpno instead of its public setter.
	theDataId._setEmpno(aValue);	
}
/********************************************************
 * @param aValue java.lang.String
 */
void _setFirstnme(String aValue) {
	if (super._sendingAttributeEvents) {
		String oldValue = iFirstnme;
		iFirstnme = aValue;
		super._changes.firePropertyChange("firstnme", oldValue, aValue);
	} else
		iFirstnme = aValue;
}
/********************************************************
 * @param aValue java.sql.Date
 */
void _setHiredate(java.sql.Date aValue) {
	if (super._sendingAttributeEvents) {
		java.sql.Date oldValue = iHiredate;
		iHiredate = aValue;
		super._changes.firePropertyChange("hiredate", oldValue, aValue);
	} else
		iHiredate = aValue;
}
/********************************************************
 * Set new value for job.
 * @param aValue String
 */
void _setJob(String aValue) {
	if (super._sendingAttributeEvents) {
		String oldValue = iJob;
		iJob = aValue;
		super._changes.firePropertyChange("job", oldValue, aValue);
	} else
		iJob = aValue;
}
/********************************************************
 * @param aValue java.lang.String
 */
void _setMidinit(String aValue) {
	if (super._sendingAttributeEvents) {
		String oldValue = iMidinit;
		iMidinit = aValue;
		super._changes.firePropertyChange("midinit", oldValue, aValue);
	} else
		iMidinit = aValue;
}
/********************************************************
 * @param aValue java.math.BigDecimal
 */
void _setBonus(BigDecimal aValue) {
	if (super._sendingAttributeEvents) {
		BigDecimal oldValue = iBonus;
		iBonus = aValue;
		super._changes.firePropertyChange("bonus", oldValue, aValue);
	} else
		iBonus = aValue;
}
/********************************************************
 * @param aValue java.sql.Date
 */
void _setBirthdate(java.sql.Date aValue) {
	if (super._sendingAttributeEvents) {
		java.sql.Date oldValue = iBirthdate;
		iBirthdate = aValue;
		super._changes.firePropertyChange("birthdate", oldValue, aValue);
	} else
		iBirthdate = aValue;
}
/********************************************************
 * @param aValue java.math.BigDecimal
 */
void _setComm(java.math.BigDecimal aValue) {
	if (super._sendingAttributeEvents) {
		BigDecimal oldValue = iComm;
		iComm = aValue;
		super._changes.firePropertyChange("comm", oldValue, aValue);
	} else
		iComm = aValue;
}
/********************************************************
 * Set new value for lastname.
 * @param aValue String
 */
void _setLastname(String aValue) {
	if (super._sendingAttributeEvents) {
		String oldValue = iLastname;
		iLastname = aValue;
		super._changes.firePropertyChange("lastname", oldValue, aValue);
	} else
		iLastname = aValue;
}
/********************************************************
 * @param aValue java.math.BigDecimal
 */
void _setSalary(BigDecimal aValue) {
	if (super._sendingAttributeEvents) {
		BigDecimal oldValue = iSalary;
		iSalary = aValue;
		super._changes.firePropertyChange("salary", oldValue, aValue);
	} else
		iSalary = aValue;
}
/********************************************************
 * @param aValue String
 */
void _setSex(String aValue) {
	if (super._sendingAttributeEvents) {
		String oldValue = iSex;
		iSex = aValue;
		super._changes.firePropertyChange("sex", oldValue, aValue);
	} else
		iSex = aValue;
}
/********************************************************
 * @param aValue String
 */
void _setWorkdept(String aValue) {
	if (super._sendingAttributeEvents) {
		String oldValue = iWorkdept;
		iWorkdept = aValue;
		super._changes.firePropertyChange("workdept", oldValue, aValue);
	} else
		iWorkdept = aValue;
}
/********************************************************
 * @param aValue java.lang.String
 */
void _setPhoneno(String aValue) {
	if (super._sendingAttributeEvents) {
		String oldValue = iPhoneno;
		iPhoneno = aValue;
		super._changes.firePropertyChange("phoneno", oldValue, aValue);
	} else
		iPhoneno = aValue;
}
/********************************************************
 * @param anObjectDataId COM.ibm.ivj.eab.data.PODataId
 */
public void setObjectDataId(PODataId anObjectDataId) throws DAException {
	// The cast requires an EmployeeDataId; a null passes the cast and is then rejected by
	// setDataId with CANT_SET_DATAID_NULL.
	setDataId((EmployeeDataId)anObjectDataId);
}
/**
 * Restores the fields and recreates the transient data id adapter.
 */
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	// Must follow defaultReadObject, because the adapter is built around the restored theDataId.
	iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
}
}
