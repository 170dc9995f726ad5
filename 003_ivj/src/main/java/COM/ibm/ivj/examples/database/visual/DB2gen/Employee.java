package COM.ibm.ivj.examples.database.visual.DB2gen;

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
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Persistent bean for one row of the EMPLOYEE table. EMPNO lives in the EmployeeDataId, and every
 * other column is held in its own field here.
 */
public class Employee extends PersistentObject implements Cloneable, Serializable {
    private static DatastoreJDBC iEmployeeDatastore;
    private static String _qualifier = "";
    private EmployeeDataId theDataId;
    private transient PODataIdPropertyChangeAdapter iDataIdAdapter;
	private String iFirstnme = null;
	private String iMidinit = null;
	private String iLastname = null;
	private String iWorkdept = null;
	private String iPhoneno = null;
	private Date iHiredate = null;
	private String iJob = null;
	private short iEdlevel = 0;
	private String iSex = null;
	private Date iBirthdate = null;
	private BigDecimal iSalary = null;
	private BigDecimal iBonus = null;
	private BigDecimal iComm = null;
	/**
	 * Per-column dirty flags, one for each non-key column in the generator's list below, in the
	 * same order: 0=firstnme, 1=midinit, 2=lastname, 3=workdept, 4=phoneno, 5=hiredate, 6=job,
	 * 7=edlevel, 8=sex, 9=birthdate, 10=salary, 11=bonus, 12=comm. The setters, update() and the
	 * generator all rely on this index order, so a column added or moved must change all of them
	 * together.
	 */
	boolean[] modified = {false, false, false, false, false, 
	                      false, false, false, false, false,
	                      false, false, false};
	/**
	 * Builds the UPDATE SQL for update() and update(dataId) from the modified flags. The column
	 * order here must match both the modified array and the order in which those methods bind
	 * parameters.
	 */
	static DASQLGenerator generator = new DASQLGenerator("EMPLOYEE",
	                new String[] {"empno"},
                    new String[] {"firstnme",
                                  "midinit",
                                  "lastname",
                                  "workdept",
                                  "phoneno",
                                  "hiredate",
                                  "job",
                                  "edlevel",
                                  "sex",
                                  "birthdate",
                                  "salary",
                                  "bonus",
                                  "comm"},
                    new String[] {"empno"},
                    null);
/**
 * Object equality check
 * @return boolean true if all attributes of objects are equal
 */
public boolean equals(Object o) {
	// A null argument or another type is unequal. The key is compared first, then each column
	// pairwise.
	if (!(o instanceof Employee))
		return false;
	Employee comparison = (Employee) o;
	if (!theDataId.equals(comparison.theDataId))
		return (false);
	// Two fields count as equal when both are null or both equal; a null on only one side makes
	// the objects unequal. The same pattern repeats for every reference-typed column below.
	if (this.iFirstnme != comparison.iFirstnme) {
		if ((this.iFirstnme == null) || (comparison.iFirstnme == null)) {
			return (false);
		}
		if (! this.iFirstnme.equals(comparison.iFirstnme))
			return (false);
	}
	if (this.iMidinit != comparison.iMidinit) {
		if ((this.iMidinit == null) || (comparison.iMidinit == null)) {
			return (false);
		}
		if (! this.iMidinit.equals(comparison.iMidinit))
			return (false);
	}
	if (this.iLastname != comparison.iLastname) {
		if ((this.iLastname == null) || (comparison.iLastname == null)) {
			return (false);
		}
		if (! this.iLastname.equals(comparison.iLastname))
			return (false);
	}
	if (this.iWorkdept != comparison.iWorkdept) {
		if ((this.iWorkdept == null) || (comparison.iWorkdept == null)) {
			return (false);
		}
		if (! this.iWorkdept.equals(comparison.iWorkdept))
			return (false);
	}
	if (this.iPhoneno != comparison.iPhoneno) {
		if ((this.iPhoneno == null) || (comparison.iPhoneno == null)) {
			return (false);
		}
		if (! this.iPhoneno.equals(comparison.iPhoneno))
			return (false);
	}
	if (this.iHiredate != comparison.iHiredate) {
		if ((this.iHiredate == null) || (comparison.iHiredate == null)) {
			return (false);
		}
		if (! this.iHiredate.equals(comparison.iHiredate))
			return (false);
	}
	if (this.iJob != comparison.iJob) {
		if ((this.iJob == null) || (comparison.iJob == null)) {
			return (false);
		}
		if (! this.iJob.equals(comparison.iJob))
			return (false);
	}
	// edlevel is a primitive, so it is compared directly and has no null case.
	if (this.iEdlevel != comparison.iEdlevel)
		return (false);
	if (this.iSex != comparison.iSex) {
		if ((this.iSex == null) || (comparison.iSex == null)) {
			return (false);
		}
		if (! this.iSex.equals(comparison.iSex))
			return (false);
	}
	if (this.iBirthdate != comparison.iBirthdate) {
		if ((this.iBirthdate == null) || (comparison.iBirthdate == null)) {
			return (false);
		}
		if (! this.iBirthdate.equals(comparison.iBirthdate))
			return (false);
	}
	if (this.iSalary != comparison.iSalary) {
		if ((this.iSalary == null) || (comparison.iSalary == null)) {
			return (false);
		}
		if (! this.iSalary.equals(comparison.iSalary))
			return (false);
	}
	if (this.iBonus != comparison.iBonus) {
		if ((this.iBonus == null) || (comparison.iBonus == null)) {
			return (false);
		}
		if (! this.iBonus.equals(comparison.iBonus))
			return (false);
	}
	if (this.iComm != comparison.iComm) {
		if ((this.iComm == null) || (comparison.iComm == null)) {
			return (false);
		}
		if (! this.iComm.equals(comparison.iComm))
			return (false);
	}
	return (true);
}
/**
 * Determine if phoneno is nullable
 * @return boolean (true==nullable)
 */
public boolean isPhonenoNullable() {
        return true;
}
/**
 * Creates an Employee with the given data id and datastore.
 * @param newDataId the data id, or null to create an empty one
 * @param ds the datastore to use
 */
public Employee(EmployeeDataId newDataId,
                DatastoreJDBC ds) {
        // theDataId is never left null. A missing id is replaced with an empty one, so later calls
        // such as getEmpno() can dereference it.
        super(ds);
        if (newDataId == null)
                theDataId = new EmployeeDataId();
        else
                theDataId = newDataId;
        // For the dataId changed to work with change events, set up
        // a property change adapter to listen to the associated dataId, and
        // trigger firings when those change.
        iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
}

/**
 * Get the value of the midinit attribute
 * @return String 
 */
public String getMidinit() {
    return iMidinit;
}
/**
 * The "Add" operation uses database operation attributes/operation state of
 * the persistent bean to add the persistent bean to the database.
 */
public void add() throws DAException {

        //
        // If asynch processing is on, and the method has been called
        // on the main thread, place the operation onto the background thread
        // so that it doesn't block the main thread.
        //
        if (!_onBackground() && isAsynchronous()) {
                // The action name must match one of the strings checked in _executeAction, or the
                // deferred call does nothing.
                _putOnBackgroundThread("add()", new Object[] {});
                return;
        }
        try {
                // A datastore is looked up in order: the object's own, then the class default,
                // then the application default. Null only when all three are missing.
                if (getCurrentDatastore() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                _stmt= getCurrentDatastore().getConnection().prepareStatement(
                       "INSERT INTO "+getQualifier()+"EMPLOYEE ("
                            +"                   EMPNO,"
                            +"                   FIRSTNME,"
                            +"                   MIDINIT,"
                            +"                   LASTNAME,"
                            +"                   WORKDEPT,"
                            +"                   PHONENO,"
                            +"                   HIREDATE,"
                            +"                   JOB,"
                            +"                   EDLEVEL,"
                            +"                   SEX,"
                            +"                   BIRTHDATE,"
                            +"                   SALARY,"
                            +"                   BONUS,"
                            +"                   COMM )"
                            +"           VALUES (?,"
                            +"                   ?,"
                            +"                   ?,"
                            +"                   ?,"
                            +"                   ?,"
                            +"                   ?,"
                            +"                   ?,"
                            +"                   ?,"
                            +"                   ?,"
                            +"                   ?,"
                            +"                   ?,"
                            +"                   ?,"
                            +"                   ?,"
                            +"                   ?) ");
                // Each value is checked for null and length before it is bound. The limits (empno
                // 6, firstnme 12, midinit 1, lastname 15, workdept 3, phoneno 4, job 8, sex 1) are
                // enforced here before the database sees the row. These checks throw DAException
                // directly, not SQLException, so they are not wrapped by the catch below.
                if (getEmpno() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "empno"); //$NON-NLS-1$
                if (getEmpno().length() > 6)
                        throw new DAException("INVALID_LENGTH", "empno"); //$NON-NLS-1$
                // Parameter positions 1..14 follow the column list of the INSERT text in order.
                // Reordering either one silently stores values in the wrong columns.
                _stmt.setObject(1, getEmpno(), Types.CHAR);
                if (getFirstnme() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstnme"); //$NON-NLS-1$
                if (getFirstnme().length() > 12)
                        throw new DAException("INVALID_LENGTH", "firstnme"); //$NON-NLS-1$
                _stmt.setObject(2, getFirstnme(), Types.VARCHAR);
                if (getMidinit() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "midinit"); //$NON-NLS-1$
                if (getMidinit().length() > 1)
                        throw new DAException("INVALID_LENGTH", "midinit"); //$NON-NLS-1$
                _stmt.setObject(3, getMidinit(), Types.CHAR);
                if (getLastname() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "lastname"); //$NON-NLS-1$
                if (getLastname().length() > 15)
                        throw new DAException("INVALID_LENGTH", "lastname"); //$NON-NLS-1$
                _stmt.setObject(4, getLastname(), Types.VARCHAR);
                // Nullable columns bind SQL NULL with the column's type rather than being
                // rejected.
                if (getWorkdept() == null)
                        _stmt.setNull(5, Types.CHAR);
                else {
                  if (getWorkdept().length() > 3)
                        throw new DAException("INVALID_LENGTH", "workdept"); //$NON-NLS-1$
                _stmt.setObject(5, getWorkdept(), Types.CHAR);
                }
                if (getPhoneno() == null)
                        _stmt.setNull(6, Types.CHAR);
                else {
                  if (getPhoneno().length() > 4)
                        throw new DAException("INVALID_LENGTH", "phoneno"); //$NON-NLS-1$
                _stmt.setObject(6, getPhoneno(), Types.CHAR);
                }
                if (getHiredate() == null)
                        _stmt.setNull(7, Types.DATE);
                else
                  _stmt.setObject(7, getHiredate(), Types.DATE);
                if (getJob() == null)
                        _stmt.setNull(8, Types.CHAR);
                else {
                  if (getJob().length() > 8)
                        throw new DAException("INVALID_LENGTH", "job"); //$NON-NLS-1$
                _stmt.setObject(8, getJob(), Types.CHAR);
                }
                // The short is widened to an Integer for binding as SMALLINT. A primitive is never
                // null, so 0 is written when no value was set.
                _stmt.setObject(9, new Integer(getEdlevel()), Types.SMALLINT);
                if (getSex() == null)
                        _stmt.setNull(10, Types.CHAR);
                else {
                  if (getSex().length() > 1)
                        throw new DAException("INVALID_LENGTH", "sex"); //$NON-NLS-1$
                _stmt.setObject(10, getSex(), Types.CHAR);
                }
                if (getBirthdate() == null)
                        _stmt.setNull(11, Types.DATE);
                else
                  _stmt.setObject(11, getBirthdate(), Types.DATE);
                if (getSalary() == null)
                        _stmt.setNull(12, Types.DECIMAL);
                else
                  _stmt.setObject(12, getSalary(), Types.DECIMAL,
                                  getSalary().scale());
                if (getBonus() == null)
                        _stmt.setNull(13, Types.DECIMAL);
                else
                  _stmt.setObject(13, getBonus(), Types.DECIMAL,
                                  getBonus().scale());
                if (getComm() == null)
                        _stmt.setNull(14, Types.DECIMAL);
                else
                  _stmt.setObject(14, getComm(), Types.DECIMAL,
                                  getComm().scale());
                int rows;
                rows= _stmt.executeUpdate();
                // Exactly one row must be affected. Zero or several rows are reported as distinct
                // errors.
                if (rows == 0) {
                        _stmt.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                else if (rows > 1) {
                        _stmt.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                _stmt.close();
        } 
        // Error mapping
        catch (java.sql.SQLException except) {
            throw new DAException( "ERROR_IN_METHOD","add() ", except);
        }
        finally {
                // This runs on success and on every error path, so the busy flag is always cleared
                // and the statement is closed and dropped.
                if (_stmt != null)
                        try { _stmt.close(); } catch (SQLException closeError) { }
                _stmt= null;
                _setBusy(false);
        }
        // Reached only when no exception was thrown. Only then are the dirty flags cleared and
        // completion announced, so a failed add leaves the object still marked as modified.
        setModified(false);
        _poSupport.fireUpdateComplete("add()", null);
}
/**
 * Obtain the default DatastoreJDBC for this class.
 */
protected static DatastoreJDBC _getStaticDatastore() {
    // Static counterpart of getCurrentDatastore without the per-object step: the class default
    // first, then the application default.
    DatastoreJDBC ds = getDefaultDatastore();
    if (ds != null)
        return ds;
    return DatastoreJDBC.getApplicationDatastore();
}

/**
 *  Get the current values of the attributes of the object
 * @return An String array of the attributes
 */
public java.lang.String[] getAttributeStrings() {
	// Non-string columns pass through String.valueOf, so a null date or decimal becomes the text
	// "null" rather than a null entry. Empno and the string columns can still be null here.
	return new String[] {getEmpno(),
	                     getFirstnme(),
	                     getMidinit(),
	                     getLastname(),
	                     getWorkdept(),
	                     getPhoneno(),
	                     String.valueOf(getHiredate()),
	                     getJob(),
	                     String.valueOf(getEdlevel()),
	                     getSex(),
	                     String.valueOf(getBirthdate()),
	                     String.valueOf(getSalary()),
	                     String.valueOf(getBonus()),
	                     String.valueOf(getComm())
	};
}
/**
 * Determine if job is nullable
 * @return boolean (true==nullable)
 */
public boolean isJobNullable() {
        return true;
}
/**
 * Set the value of the phoneno attribute
 * @param newValue String
 */
public void setPhoneno(String newValue) {
        String old = iPhoneno;
        // Index 4 is phoneno in the modified array. Setting it makes update() include this column.
        modified[4] = true;
        iPhoneno = newValue;
        setModified(true);
        _changes.firePropertyChange("phoneno", old, newValue);
}
/**
 * Set the value of the salary attribute
 * @param newValue BigDecimal
 */
public void setSalary(BigDecimal newValue) {
        BigDecimal old = iSalary;
        // Index 10 is salary in the modified array.
        modified[10] = true;
        iSalary = newValue;
        setModified(true);
        _changes.firePropertyChange("salary", old, newValue);
}
/**
 * Get the value of the workdept attribute
 * @return String 
 */
public String getWorkdept() {
    return iWorkdept;
}
/**
 * Determine if bonus is nullable
 * @return boolean (true==nullable)
 */
public boolean isBonusNullable() {
        return true;
}
/**
 * Get the value of the phoneno attribute
 * @return String 
 */
public String getPhoneno() {
    return iPhoneno;
}
/**
 * Direct set of the salary attribute
 * @param newVal BigDecimal  
 */
void _setSalary(BigDecimal newVal) {
    // Direct setters change only the field and, if enabled, fire a change event. They never set a
    // modified flag, so values loaded by retrieve() do not count as user changes.
    if (_sendingAttributeEvents) {
        BigDecimal old = iSalary;
        iSalary = newVal;
        _changes.firePropertyChange("salary", old, newVal);
    } else
        iSalary = newVal;
}
/**
 * The "Retrieve" operation uses database operation attributes/operation state
 * of the persistent bean to retrieve the persistent bean from the database.
 */
public void retrieve() throws DAException {

        //
        // If asynch processing is on, and the method has been called
        // on the main thread, place the operation onto the background thread
        // so that it doesn't block
        // the main thread.
        //
        if (!_onBackground() && isAsynchronous()) {
                // Deferred under the name "retrieve()", which _executeAction maps back to this
                // method.
                _putOnBackgroundThread("retrieve()", new Object[] {});
                return;
        }

        try {
                if (getCurrentDatastore() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                _stmt= getCurrentDatastore().getConnection().prepareStatement(
                       "SELECT              FIRSTNME,"
                            +"             MIDINIT,"
                            +"             LASTNAME,"
                            +"             WORKDEPT,"
                            +"             PHONENO,"
                            +"             HIREDATE,"
                            +"             JOB,"
                            +"             EDLEVEL,"
                            +"             SEX,"
                            +"             BIRTHDATE,"
                            +"             SALARY,"
                            +"             BONUS,"
                            +"             COMM"
                            +"         FROM "+getQualifier()+"EMPLOYEE" +" WHERE "
                            +"             EMPNO = ? ");
                if (getEmpno() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "empno"); //$NON-NLS-1$
                if (getEmpno().length() > 6)
                        throw new DAException("INVALID_LENGTH", "empno"); //$NON-NLS-1$
                // The key alone selects the row. All other fields are overwritten from the result.
                _stmt.setObject(1, getEmpno(), Types.CHAR);
                ResultSet _rs= _stmt.executeQuery();
                // No matching row is reported as an error. Only the first row is read; empno is
                // the key, so at most one row is expected.
                if (!_rs.next()) {
                        _stmt.close();
                        throw new DAException("METHOD_NO_RESULTS");
                }
                // Result columns are numbered from 1 in SELECT order (firstnme=1 ... comm=13),
                // which is one less than the INSERT positions because empno is not selected.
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
                // getShort returns 0 for SQL NULL, and a primitive cannot hold null, so there is
                // no wasNull check here.
                _setEdlevel(_rs.getShort(8));
                _setSex(_rs.getString(9));
                if (_rs.wasNull())
                        _setSex(null);
                _setBirthdate(_rs.getDate(10));
                if (_rs.wasNull())
                        _setBirthdate(null);
                // Decimals are read with a fixed scale of 2, so a stored 100 is loaded as 100.00.
                _setSalary(_rs.getBigDecimal(11, 2));
                if (_rs.wasNull())
                        _setSalary(null);
                _setBonus(_rs.getBigDecimal(12, 2));
                if (_rs.wasNull())
                        _setBonus(null);
                _setComm(_rs.getBigDecimal(13, 2));
                if (_rs.wasNull())
                        _setComm(null);
                _stmt.close();
        } 
        // Error mapping
        catch (java.sql.SQLException except) {
            throw new DAException( "ERROR_IN_METHOD","retrieve() ", except);
        }
        finally {
                if (_stmt != null)
                        try { _stmt.close(); } catch (SQLException closeError) { }
                _stmt= null;
                _setBusy(false);
        }
        // After a successful load the object matches the database, so all dirty flags are cleared.
        setModified(false);
        _poSupport.fireRetrieveComplete("retrieve()", null);
}
/**
  * Function to return number of employees in specified department.
  * @return java.lang.Integer
  * @throws DAException
  */
public static java.lang.Integer numEmpInDept(String department0) throws DAException {
  // Uses the class-level datastore, not an instance's, because this is a static query.
  PreparedStatement _stmt= null;
  try {
    if (_getStaticDatastore() == null)
      throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
    _stmt= _getStaticDatastore().getConnection().prepareStatement(
    "select count(empno) from "+getQualifier()+"employee where workdept=? "); //$NON-NLS-1$
    // The department is checked against the workdept width of 3 before binding.
    if (department0 == null)
        throw new DAException("COLUMN_NOT_NULLABLE", "department"); //$NON-NLS-1$
    if (department0.length() > 3)
        throw new DAException("INVALID_LENGTH", "department"); //$NON-NLS-1$
    _stmt.setObject(1, department0, Types.CHAR);
    ResultSet _rs = _stmt.executeQuery();
    // COUNT returns exactly one row even when no employee matches, so a matching department with
    // no staff yields 0, not this error.
    if (!_rs.next()){
      _stmt.close();
      throw new DAException("METHOD_NO_RESULTS"); //$NON-NLS-1$
    }
    // getInt returns 0 for SQL NULL; the wasNull check below turns that case into a null Integer.
    java.lang.Integer _ret = new java.lang.Integer(_rs.getInt(1));
    if (_rs.wasNull()) 
      _ret = null;
    _stmt.close();
    return _ret;
  }
  // Error mapping
  catch (SQLException except) {
    throw new DAException( "ERROR_IN_METHOD","numEmpInDept(String) ", except); //$NON-NLS-1$
  }
  finally {
    if (_stmt != null)
      try { _stmt.close(); } catch (SQLException closeError) { }
  }
}
/**
 * Determine if salary is nullable
 * @return boolean (true==nullable)
 */
public boolean isSalaryNullable() {
        return true;
}
/**
 * Get the value of the job attribute
 * @return String 
 */
public String getJob() {
    return iJob;
}
/**
 * Get the value of the firstnme attribute
 * @return String 
 */
public String getFirstnme() {
    return iFirstnme;
}
/**
 * Return whether this object is in a changed state or not.
 * @return boolean   True indicates that the object has been changed.
 */
public boolean isModified() {
        // An object also counts as changed when only its key was changed, even if no column flag
        // is set.
        return super.isModified() ||
               (((PODataId) theDataId).isModified());
}
/**
 * Get the value of the sex attribute
 * @return String 
 */
public String getSex() {
    return iSex;
}
/**
 * Get the string representation of this object using "." as the delimiter.
 * @return java.lang.String
 */
public String toString() {
    // Prints empno, first name, middle initial and last name joined by "."; other columns are not
    // included.
    return toString(".");
}
/**
 * Set the value of the birthdate attribute
 * @param newValue Date
 */
public void setBirthdate(Date newValue) {
        Date old = iBirthdate;
        // Index 9 is birthdate in the modified array.
        modified[9] = true;
        iBirthdate = newValue;
        setModified(true);
        _changes.firePropertyChange("birthdate", old, newValue);
}
/**
 * Set the value of the job attribute
 * @param newValue String
 */
public void setJob(String newValue) {
        String old = iJob;
        // Index 6 is job in the modified array.
        modified[6] = true;
        iJob = newValue;
        setModified(true);
        _changes.firePropertyChange("job", old, newValue);
}
/**
 * Determine if birthdate is nullable
 * @return boolean (true==nullable)
 */
public boolean isBirthdateNullable() {
        return true;
}
/**
 * Creates an Employee with the given data id and no datastore.
 */
public Employee(EmployeeDataId newDataId) {
        // The id is created empty, and the datastore falls back as getCurrentDatastore describes.
        this(newDataId, null);
}
/**
 * Set the value of the lastname attribute
 * @param newValue String
 */
public void setLastname(String newValue) {
        String old = iLastname;
        // Index 2 is lastname in the modified array.
        modified[2] = true;
        iLastname = newValue;
        setModified(true);
        _changes.firePropertyChange("lastname", old, newValue);
}
/**
 * Get the value of the lastname attribute
 * @return String 
 */
public String getLastname() {
    return iLastname;
}
/**
 * Direct set of the birthdate attribute
 * @param newVal Date  
 */
void _setBirthdate(Date newVal) {
    if (_sendingAttributeEvents) {
        Date old = iBirthdate;
        iBirthdate = newVal;
        _changes.firePropertyChange("birthdate", old, newVal);
    } else
        iBirthdate = newVal;
}
/**
 * Executes an action contained in the receiver.
 * This method is used to execute non-property change events that were deferred to run on the background thread.
 * @param actionName Name of the action - should be the signature of the deferred operation.  Current format of the name should be operationName + "()" if the operation did not have parameters or operationName + "(argclass1name, argclass2name, ... argclassnname )". 
 * @param args Object[] - An array of Objects representing the arguments for the operation, in order.  The arguments should currently be Objects, use object wrappers for primitives.
 */
public void _executeAction(String actionName, Object[] args) throws Exception {
    // Each name must equal the string the matching method passes to _putOnBackgroundThread. Only
    // "update(dataId)" reads args, taking args[0] as the new id. An unknown name does nothing.
    if (actionName.equals("add()")) {
       add();
    }
    else if (actionName.equals("retrieve()")) {
       retrieve();
    }
    else if (actionName.equals("delete()")) {
       delete();
    }
    else if (actionName.equals("updateAll()")) {
       updateAll();
    }
    else if (actionName.equals("update(dataId)")) {
       update((EmployeeDataId)args[0]);
    }
    else if (actionName.equals("update()")) {
       update();
    }
}
/**
 * Determine if lastname is nullable
 * @return boolean (true==nullable)
 */
public boolean isLastnameNullable() {
        return false;
}
/**
 * Direct set of the phoneno attribute
 * @param newVal String  
 */
void _setPhoneno(String newVal) {
    if (_sendingAttributeEvents) {
        String old = iPhoneno;
        iPhoneno = newVal;
        _changes.firePropertyChange("phoneno", old, newVal);
    } else
        iPhoneno = newVal;
}
/**
 * Clones the calling object, returning a new object with the same attribute values
 * @return The cloned object  
 */
public Object clone() {
    // The id is cloned so the copy's key can change independently. Column values are shared
    // references, and the copy's per-column flags start out false.
    Employee myClone = new Employee(
                                                             (EmployeeDataId)theDataId.clone(),
                                                             getObjectsDatastore());
    myClone.iFirstnme = iFirstnme;
    myClone.iMidinit = iMidinit;
    myClone.iLastname = iLastname;
    myClone.iWorkdept = iWorkdept;
    myClone.iPhoneno = iPhoneno;
    myClone.iHiredate = iHiredate;
    myClone.iJob = iJob;
    myClone.iEdlevel = iEdlevel;
    myClone.iSex = iSex;
    myClone.iBirthdate = iBirthdate;
    myClone.iSalary = iSalary;
    myClone.iBonus = iBonus;
    myClone.iComm = iComm;
    return myClone;
}

/**
 * The "Delete" operation uses attributes/operation state of the persistent
 * bean to delete the persistent bean from the database.
 */
public void delete() throws DAException {

        //
        // If asynch processing is on, and the method has been called
        // on the main thread, place the operation onto the background thread
        // so that it doesn't block
        // the main thread.
        //
        if (!_onBackground() && isAsynchronous()) {
                // Deferred under the name "delete()".
                _putOnBackgroundThread("delete()", new Object[] {});
                return;
        }
        try {
                if (getCurrentDatastore() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                _stmt= getCurrentDatastore().getConnection().prepareStatement(
                       "DELETE FROM "+getQualifier()+"EMPLOYEE" +" WHERE "
                            +"             EMPNO = ? ");
                if (getEmpno() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "empno"); //$NON-NLS-1$
                if (getEmpno().length() > 6)
                        throw new DAException("INVALID_LENGTH", "empno"); //$NON-NLS-1$
                _stmt.setObject(1, getEmpno(), Types.CHAR);
                int rows;
                rows= _stmt.executeUpdate();
                // Deleting a key that is not present counts as failure, so the modified flag is
                // not cleared.
                if (rows == 0) {
                        _stmt.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                else if (rows > 1) {
                        _stmt.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                _stmt.close();
        } 
        // Error mapping
        catch (java.sql.SQLException except) {
            throw new DAException( "ERROR_IN_METHOD","delete() ", except);
        }
        finally {
                if (_stmt != null)
                        try { _stmt.close(); } catch (SQLException closeError) { }
                _stmt= null;
                _setBusy(false);
        }
        // The object keeps its field values after deletion; only its dirty state is reset.
        setModified(false);
        _poSupport.fireUpdateComplete("delete()", null);
}
/**
 * Get the value of the hiredate attribute
 * @return Date 
 */
public Date getHiredate() {
    return iHiredate;
}
/**
 * Set the value of the bonus attribute
 * @param newValue BigDecimal
 */
public void setBonus(BigDecimal newValue) {
        BigDecimal old = iBonus;
        // Index 11 is bonus in the modified array.
        modified[11] = true;
        iBonus = newValue;
        setModified(true);
        _changes.firePropertyChange("bonus", old, newValue);
}
/**
 * The getter method that the change manager uses to get the POCompleteSupport object
 * associated with this PO.
 * @return POCompleteSupport  The delegate to manage firing
 * 			property change events for business data methods completing.
 */
protected POCompleteSupport _getPOCompleteSupport() {
        return _poSupport;
}
/**
 * The "Update" operation uses database operation attributes/operation state
 * of the persistent bean to update the database from the persistent bean.
 * This method relies on the generator to provide the SQL for the
 * modified columns of the table this bean maps to.
 */
public void update() throws DAException {

        //
        // If asynch processing is on, and the method has been called
        // on the main thread, place the operation onto the background thread
        // so that it doesn't block
        // the main thread.
        //
        if (!_onBackground() && isAsynchronous()) {
                _putOnBackgroundThread("update()", null);
                return;
        }
        try {
                int _param;
                if (getCurrentDatastore() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                // Updating with nothing changed is treated as an error, not as a silent no-op.
                if (isModified()==false)
                        throw new DAException("NO_CHANGES_MADE");
                // A changed key means the row being addressed may differ from the one last loaded,
                // so every column is written, not just those edited.
                if (theDataId.isModified())
                  setAllModified();
                // The SQL contains one SET placeholder for each true flag, in array order,
                // followed by the EMPNO placeholder in the WHERE clause.
                _stmt= getCurrentDatastore().getConnection().prepareStatement(generator.genUpdate(getQualifier(), modified));
                // Parameters are bound in the same order as the flags are tested. For example,
                // with only phoneno and salary modified, 1=phoneno, 2=salary and 3=empno.
                _param=1;
                if (modified[0]) { 
                if (getFirstnme() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstnme"); //$NON-NLS-1$
                if (getFirstnme().length() > 12)
                        throw new DAException("INVALID_LENGTH", "firstnme"); //$NON-NLS-1$
                _stmt.setObject(_param++, getFirstnme(), Types.VARCHAR);
                }
                if (modified[1]) { 
                if (getMidinit() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "midinit"); //$NON-NLS-1$
                if (getMidinit().length() > 1)
                        throw new DAException("INVALID_LENGTH", "midinit"); //$NON-NLS-1$
                _stmt.setObject(_param++, getMidinit(), Types.CHAR);
                }
                if (modified[2]) { 
                if (getLastname() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "lastname"); //$NON-NLS-1$
                if (getLastname().length() > 15)
                        throw new DAException("INVALID_LENGTH", "lastname"); //$NON-NLS-1$
                _stmt.setObject(_param++, getLastname(), Types.VARCHAR);
                }
                if (modified[3]) { 
                if (getWorkdept() == null)
                        _stmt.setNull(_param++, Types.CHAR);
                else {
                  if (getWorkdept().length() > 3)
                        throw new DAException("INVALID_LENGTH", "workdept"); //$NON-NLS-1$
                _stmt.setObject(_param++, getWorkdept(), Types.CHAR);
                }
                }
                if (modified[4]) { 
                if (getPhoneno() == null)
                        _stmt.setNull(_param++, Types.CHAR);
                else {
                  if (getPhoneno().length() > 4)
                        throw new DAException("INVALID_LENGTH", "phoneno"); //$NON-NLS-1$
                _stmt.setObject(_param++, getPhoneno(), Types.CHAR);
                }
                }
                if (modified[5]) { 
                if (getHiredate() == null)
                        _stmt.setNull(_param++, Types.DATE);
                else
                  _stmt.setObject(_param++, getHiredate(), Types.DATE);
                }
                if (modified[6]) { 
                if (getJob() == null)
                        _stmt.setNull(_param++, Types.CHAR);
                else {
                  if (getJob().length() > 8)
                        throw new DAException("INVALID_LENGTH", "job"); //$NON-NLS-1$
                _stmt.setObject(_param++, getJob(), Types.CHAR);
                }
                }
                if (modified[7]) { 
                _stmt.setObject( _param++, new Integer(getEdlevel()), Types.SMALLINT);
                }
                if (modified[8]) { 
                if (getSex() == null)
                        _stmt.setNull(_param++, Types.CHAR);
                else {
                  if (getSex().length() > 1)
                        throw new DAException("INVALID_LENGTH", "sex"); //$NON-NLS-1$
                _stmt.setObject(_param++, getSex(), Types.CHAR);
                }
                }
                if (modified[9]) { 
                if (getBirthdate() == null)
                        _stmt.setNull(_param++, Types.DATE);
                else
                  _stmt.setObject(_param++, getBirthdate(), Types.DATE);
                }
                if (modified[10]) { 
                if (getSalary() == null)
                        _stmt.setNull(_param++, Types.DECIMAL);
                else
                  _stmt.setObject(_param++, getSalary(), Types.DECIMAL,
                                  getSalary().scale());
                }
                if (modified[11]) { 
                if (getBonus() == null)
                        _stmt.setNull(_param++, Types.DECIMAL);
                else
                  _stmt.setObject(_param++, getBonus(), Types.DECIMAL,
                                  getBonus().scale());
                }
                if (modified[12]) { 
                if (getComm() == null)
                        _stmt.setNull(_param++, Types.DECIMAL);
                else
                  _stmt.setObject(_param++, getComm(), Types.DECIMAL,
                                  getComm().scale());
                }
                // The key is always bound last, after all of the SET values.
                if (getEmpno() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "empno"); //$NON-NLS-1$
                if (getEmpno().length() > 6)
                        throw new DAException("INVALID_LENGTH", "empno"); //$NON-NLS-1$
                _stmt.setObject(_param++, getEmpno(), Types.CHAR);
                int rows= _stmt.executeUpdate();
                _stmt.close();
                // The statement is already closed here, so these throws need no further cleanup.
                if (rows == 0) 
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                else if (rows > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        // Error mapping
        catch (java.sql.SQLException except) {
            throw new DAException("ERROR_IN_METHOD", "update() ", except);
        }
        finally {
                if (_stmt != null)
                        try { _stmt.close(); } catch (SQLException closeError) { }
                _stmt= null;
                _setBusy(false);
        }
        setModified(false);
        _poSupport.fireUpdateComplete("update()", null);
}
/**
 * Obtain the Average of a Column contained within a Table.
 * @return double
 * @throws DAException
 */
public static double POAvg(String table0, String column0) throws DAException {
  double _ret = 0;
  CallableStatement _stmt = null;
  try {
    if (_getStaticDatastore() == null)
      throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
    // The procedure takes two inputs and three outputs. Only output 4 is returned as the average;
    // outputs 3 and 5 are registered only so the call can complete.
    _stmt = _getStaticDatastore().getConnection().prepareCall( 
      "{ call colstats(?,?,?,?,?) }"    //$NON-NLS-1$
      );
    _stmt.registerOutParameter(3,Types.INTEGER);
    _stmt.registerOutParameter(4,Types.DOUBLE);
    _stmt.registerOutParameter(5,Types.DOUBLE);
    if (table0 == null)
        throw new DAException("COLUMN_NOT_NULLABLE", "Table"); //$NON-NLS-1$
    // Table and column names are limited to 16 characters before binding.
    if (table0.length() > 16)
        throw new DAException("INVALID_LENGTH", "Table"); //$NON-NLS-1$
    _stmt.setObject(1, table0, Types.CHAR);
    if (column0 == null)
        throw new DAException("COLUMN_NOT_NULLABLE", "Column"); //$NON-NLS-1$
    if (column0.length() > 16)
        throw new DAException("INVALID_LENGTH", "Column"); //$NON-NLS-1$
    _stmt.setObject(2, column0, Types.CHAR);
    _stmt.executeUpdate();
    _ret = _stmt.getDouble(4);
    _stmt.close();
    return _ret;
  }
  // Error mapping
  catch (SQLException except) {
    throw new DAException( "ERROR_IN_METHOD","POAvg(String, String) ", except); //$NON-NLS-1$
  }
  finally {
    if (_stmt != null)
      try { _stmt.close(); } catch (SQLException closeError) { }
  }
}
/**
 * Set the value of the hiredate attribute
 * @param newValue Date
 */
public void setHiredate(Date newValue) {
        Date old = iHiredate;
        // Index 5 is hiredate in the modified array.
        modified[5] = true;
        iHiredate = newValue;
        setModified(true);
        _changes.firePropertyChange("hiredate", old, newValue);
}
/**
 * Direct set of the firstnme attribute
 * @param newVal String  
 */
void _setFirstnme(String newVal) {
    if (_sendingAttributeEvents) {
        String old = iFirstnme;
        iFirstnme = newVal;
        _changes.firePropertyChange("firstnme", old, newVal);
    } else
        iFirstnme = newVal;
}
/**
 * Set the attribute of the empno
 */
public void setEmpno(String newEmpno) {
        // Changing the key goes through the id, which tracks its own modified state. isModified()
        // and update() react to that state, not to this object's column flags.
        theDataId.setEmpno(newEmpno);
}
/**
 * Get the EmployeeDataId for this object.
 * @return EmployeeDataId
 */
public EmployeeDataId getDataId() {
        return theDataId;
}
/**
 * Set the value of the workdept attribute
 * @param newValue String
 */
public void setWorkdept(String newValue) {
        String old = iWorkdept;
        // Index 3 is workdept in the modified array.
        modified[3] = true;
        iWorkdept = newValue;
        setModified(true);
        _changes.firePropertyChange("workdept", old, newValue);
}
/**
 * Get the current datastore for this object.  Checks first if an objectsDatastore
 * is set for the receiver, then the class default datastore, and otherwise
 * returns the application default datastore.
 * @return DatastoreJDBC
 */
public DatastoreJDBC getCurrentDatastore() {
        // The per-object datastore wins over the class default, which in turn wins over the
        // application default.
        DatastoreJDBC cds = getObjectsDatastore();
        if (cds != null)
                return cds;
        else if ((cds = getDefaultDatastore()) != null)
                return cds;
        else
                return DatastoreJDBC.getApplicationDatastore();
}
/**
 * Get the string representation of this object using the given delimiter.
 * @return java.lang.String
 */
public String toString(String delimiter) {
    StringBuffer result = new StringBuffer();
    result.append(getEmpno());
    result.append(delimiter);
    result.append(getFirstnme());
    result.append(delimiter);
    result.append(getMidinit());
    result.append(delimiter);
    result.append(getLastname());
    return result.toString();
}
/**
 * Direct set of the hiredate attribute
 * @param newVal Date  
 */
void _setHiredate(Date newVal) {
    if (_sendingAttributeEvents) {
        Date old = iHiredate;
        iHiredate = newVal;
        _changes.firePropertyChange("hiredate", old, newVal);
    } else
        iHiredate = newVal;
}
/**
 * Get the attribute of empno
 * @return String
 * @pre none
 * @post none
 */
public String getEmpno() {
        return theDataId.getEmpno();
}
/**
 * Determine if workdept is nullable
 * @return boolean (true==nullable)
 */
public boolean isWorkdeptNullable() {
        return true;
}
/**
 * Set the value of the firstnme attribute
 * @param newValue String
 */
public void setFirstnme(String newValue) {
        String old = iFirstnme;
        modified[0] = true;
        iFirstnme = newValue;
        setModified(true);
        _changes.firePropertyChange("firstnme", old, newValue);
}
/**
 * Direct set of the edlevel attribute
 * @param newVal short  
 */
void _setEdlevel(short newVal) {
    // The short is boxed for the change event because property events carry objects.
    if (_sendingAttributeEvents) {
        short old = iEdlevel;
        iEdlevel = newVal;
        _changes.firePropertyChange("edlevel", new Short(old), new Short(newVal));
    } else
        iEdlevel = newVal;
}
/**
 * Set all attributes to modified.
 * @return void
 */
void setAllModified() {
    // Used when the key changed, so that update writes every column.
    for (int idx = 0; idx < modified.length; idx++) {
        modified[idx] = true;
    }
}
/**
 * Determine if hiredate is nullable
 * @return boolean (true==nullable)
 */
public boolean isHiredateNullable() {
        return true;
}
/**
 * Get the value of the salary attribute
 * @return BigDecimal
 */
public BigDecimal getSalary() {
    return iSalary;
}
/**
 * Determine if midinit is nullable
 * @return boolean (true==nullable)
 */
public boolean isMidinitNullable() {
        return false;
}
/**
 * Direct set of the comm attribute
 * @param newVal BigDecimal  
 */
void _setComm(BigDecimal newVal) {
    if (_sendingAttributeEvents) {
        BigDecimal old = iComm;
        iComm = newVal;
        _changes.firePropertyChange("comm", old, newVal);
    } else
        iComm = newVal;
}
/**
 * Determine if firstnme is nullable
 * @return boolean (true==nullable)
 */
public boolean isFirstnmeNullable() {
        return false;
}
/**
 * Determine if edlevel is nullable
 * @return boolean (true==nullable)
 */
public boolean isEdlevelNullable() {
        return false;
}
/**
 * Get the value of the edlevel attribute
 * @return short 
 */
public short getEdlevel() {
    return iEdlevel;
}
/**
 * Set the value of the sex attribute
 * @param newValue String
 */
public void setSex(String newValue) {
        String old = iSex;
        // Index 8 is sex in the modified array.
        modified[8] = true;
        iSex = newValue;
        setModified(true);
        _changes.firePropertyChange("sex", old, newValue);
}
/**
 * Set the defaults qualifier for instances of this class.
 * @param qualifier0 String The qualifier to use.  If the string does not
 * end in a period, it will have one added. 
 */
public static void setQualifier(String qualifier0) {
  // A null qualifier becomes empty, and any non-empty one is made to end in ".". For example,
  // "DSN8" becomes "DSN8." and yields "DSN8.EMPLOYEE" in the SQL.
  if (qualifier0 == null)
    _qualifier = "";
  else if (qualifier0.equals(""))
    _qualifier = qualifier0;
  else if (!qualifier0.endsWith("."))
    _qualifier = qualifier0 +".";
  else
    _qualifier = qualifier0;
}
/**
 * Direct set of the workdept attribute
 * @param newVal String  
 */
void _setWorkdept(String newVal) {
    if (_sendingAttributeEvents) {
        String old = iWorkdept;
        iWorkdept = newVal;
        _changes.firePropertyChange("workdept", old, newVal);
    } else
        iWorkdept = newVal;
}
/**
 * Get the value of the comm attribute
 * @return BigDecimal
 */
public BigDecimal getComm() {
    return iComm;
}
/**
 * Set the value of the comm attribute
 * @param newValue BigDecimal
 */
public void setComm(BigDecimal newValue) {
        BigDecimal old = iComm;
        // Index 12 is comm in the modified array.
        modified[12] = true;
        iComm = newValue;
        setModified(true);
        _changes.firePropertyChange("comm", old, newValue);
}
/**
 * Set the state of the modified flag.  Setting this to false will also clear
 * the modified flags of all attributes and of the data id.
 * @return void
 * @param aFlag boolean The new value of the modified flag.
 */
public void setModified(boolean aFlag) {
	// Clearing the flag also resets the id's flag and every column flag, so the next update()
	// starts from an empty change set. Setting it to true leaves the column flags unchanged.
	if (!aFlag){
	  theDataId.setModified(false);
	  for (int idx=0; idx<modified.length;idx++){
	    modified[idx] = false;
            }
	  }
	  super.setModified(aFlag);
}
/**
 * Direct set of the lastname attribute
 * @param newVal String  
 */
void _setLastname(String newVal) {
    if (_sendingAttributeEvents) {
        String old = iLastname;
        iLastname = newVal;
        _changes.firePropertyChange("lastname", old, newVal);
    } else
        iLastname = newVal;
}
/**
 * Get the value of the bonus attribute
 * @return BigDecimal
 */
public BigDecimal getBonus() {
    return iBonus;
}
/**
 * Direct set of the midinit attribute
 * @param newVal String  
 */
void _setMidinit(String newVal) {
    if (_sendingAttributeEvents) {
        String old = iMidinit;
        iMidinit = newVal;
        _changes.firePropertyChange("midinit", old, newVal);
    } else
        iMidinit = newVal;
}
/**
 * Direct set of the sex attribute
 * @param newVal String  
 */
void _setSex(String newVal) {
    if (_sendingAttributeEvents) {
        String old = iSex;
        iSex = newVal;
        _changes.firePropertyChange("sex", old, newVal);
    } else
        iSex = newVal;
}
/**
 * Set the busy flag for a managed object.
 * @param _new A boolean value, true if the object is busy, false if the object is not busy.
 */
protected void _setBusy(boolean _new) {
        super._setBusy(_new);
}
/**
 * Sets the PODataId
 * @param newDataId a PODataId used by this PersistentObject
 * @pre newDataId must be of type EmployeeDataId, appropriate to this class
 */
public void setObjectDataId(PODataId newDataId) throws DAException {
        // The cast fails with ClassCastException when given any other PODataId type.
        setDataId((EmployeeDataId) newDataId);
}
/**
 * The "UpdateAll" operation uses database operation attributes/operation state
 * of the persistent bean to update/set ALL database fields from the
 * persistent bean where the dataId is equal.
 */
public void updateAll() throws DAException {

        //
        // If asynch processing is on, and the method has been called
        // on the main thread, place the operation onto the background thread
        // so that it doesn't block
        // the main thread.
        //
        if (!_onBackground() && isAsynchronous()) {
                _putOnBackgroundThread("updateAll()", new Object[] {});
                return;
        }

        try {
                if (getCurrentDatastore() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                // Writes every column regardless of the modified flags. Positions are 1..13 for
                // the SET values and 14 for the key.
                _stmt= getCurrentDatastore().getConnection().prepareStatement(
                       "UPDATE "+getQualifier()+"EMPLOYEE SET "
                            +"                   FIRSTNME = ?, "
                            +"                   MIDINIT = ?, "
                            +"                   LASTNAME = ?, "
                            +"                   WORKDEPT = ?, "
                            +"                   PHONENO = ?, "
                            +"                   HIREDATE = ?, "
                            +"                   JOB = ?, "
                            +"                   EDLEVEL = ?, "
                            +"                   SEX = ?, "
                            +"                   BIRTHDATE = ?, "
                            +"                   SALARY = ?, "
                            +"                   BONUS = ?, "
                            +"                   COMM = ?"
                            +"         WHERE "
                            +"             EMPNO = ? ");
                // The same null and length rules as add() apply, because every column is written
                // here.
                if (getFirstnme() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstnme"); //$NON-NLS-1$
                if (getFirstnme().length() > 12)
                        throw new DAException("INVALID_LENGTH", "firstnme"); //$NON-NLS-1$
                _stmt.setObject(1, getFirstnme(), Types.VARCHAR);
                if (getMidinit() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "midinit"); //$NON-NLS-1$
                if (getMidinit().length() > 1)
                        throw new DAException("INVALID_LENGTH", "midinit"); //$NON-NLS-1$
                _stmt.setObject(2, getMidinit(), Types.CHAR);
                if (getLastname() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "lastname"); //$NON-NLS-1$
                if (getLastname().length() > 15)
                        throw new DAException("INVALID_LENGTH", "lastname"); //$NON-NLS-1$
                _stmt.setObject(3, getLastname(), Types.VARCHAR);
                if (getWorkdept() == null)
                        _stmt.setNull(4, Types.CHAR);
                else {
                  if (getWorkdept().length() > 3)
                        throw new DAException("INVALID_LENGTH", "workdept"); //$NON-NLS-1$
                _stmt.setObject(4, getWorkdept(), Types.CHAR);
                }
                if (getPhoneno() == null)
                        _stmt.setNull(5, Types.CHAR);
                else {
                  if (getPhoneno().length() > 4)
                        throw new DAException("INVALID_LENGTH", "phoneno"); //$NON-NLS-1$
                _stmt.setObject(5, getPhoneno(), Types.CHAR);
                }
                if (getHiredate() == null)
                        _stmt.setNull(6, Types.DATE);
                else
                  _stmt.setObject(6, getHiredate(), Types.DATE);
                if (getJob() == null)
                        _stmt.setNull(7, Types.CHAR);
                else {
                  if (getJob().length() > 8)
                        throw new DAException("INVALID_LENGTH", "job"); //$NON-NLS-1$
                _stmt.setObject(7, getJob(), Types.CHAR);
                }
                _stmt.setObject(8, new Integer(getEdlevel()), Types.SMALLINT);
                if (getSex() == null)
                        _stmt.setNull(9, Types.CHAR);
                else {
                  if (getSex().length() > 1)
                        throw new DAException("INVALID_LENGTH", "sex"); //$NON-NLS-1$
                _stmt.setObject(9, getSex(), Types.CHAR);
                }
                if (getBirthdate() == null)
                        _stmt.setNull(10, Types.DATE);
                else
                  _stmt.setObject(10, getBirthdate(), Types.DATE);
                if (getSalary() == null)
                        _stmt.setNull(11, Types.DECIMAL);
                else
                  _stmt.setObject(11, getSalary(), Types.DECIMAL,
                                  getSalary().scale());
                if (getBonus() == null)
                        _stmt.setNull(12, Types.DECIMAL);
                else
                  _stmt.setObject(12, getBonus(), Types.DECIMAL,
                                  getBonus().scale());
                if (getComm() == null)
                        _stmt.setNull(13, Types.DECIMAL);
                else
                  _stmt.setObject(13, getComm(), Types.DECIMAL,
                                  getComm().scale());
                if (getEmpno() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "empno"); //$NON-NLS-1$
                if (getEmpno().length() > 6)
                        throw new DAException("INVALID_LENGTH", "empno"); //$NON-NLS-1$
                _stmt.setObject(14, getEmpno(), Types.CHAR);
                int rows;
                rows= _stmt.executeUpdate();
                if (rows == 0) {
                        _stmt.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                else if (rows > 1) {
                        _stmt.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                _stmt.close();
        } 
        // Error mapping
        catch (java.sql.SQLException except) {
            throw new DAException( "ERROR_IN_METHOD","updateAll() ", except);
        }
        finally {
                if (_stmt != null)
                        try { _stmt.close(); } catch (SQLException closeError) { }
                _stmt= null;
                _setBusy(false);
        }
        // Reached only after exactly one row was updated.
        setModified(false);
        _poSupport.fireUpdateComplete("updateAll()", null);
}
/**
 * Creates an Employee with a new data id and the given datastore.
 * @param ds the datastore to use
 */
public Employee(DatastoreJDBC ds) {
        this(null, ds);
}
/**
 * The "Update" operation uses database operation attributes/operation state
 * of the persistent bean to update the database from the persistent bean
 * where the contained dataId is equal, setting the key to the new dataId.
 * This method relies on the generator to provide the SQL for the
 * modified columns of the table this bean maps to.
 */
public void update(EmployeeDataId newDataId) throws DAException {

        //
        // If asynch processing is on, and the method has been called
        // on the main thread, place the operation onto the background thread
        // so that it doesn't block
        // the main thread.
        //
        if (!_onBackground() && isAsynchronous()) {
                // The new id travels as args[0], which _executeAction casts back to
                // EmployeeDataId.
                _putOnBackgroundThread(
                        "update(dataId)", 
                        new Object[] {newDataId});
                return;
        }

        try {
                int _param;
                if (getCurrentDatastore() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                // Checked before any SQL is prepared, so a null id never reaches the database.
                if (newDataId == null)
                        throw new DAException("CANT_SET_DATAID_NULL");
                if (theDataId.isModified())
                  setAllModified();
                // This SQL places the new EMPNO first in the SET list, then the modified columns,
                // then the old EMPNO in the WHERE clause.
                _stmt= getCurrentDatastore().getConnection().prepareStatement(generator.genUpdateDataId(getQualifier(), modified));
                _param=1;
                if (newDataId.getEmpno() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "empno"); //$NON-NLS-1$
                if (newDataId.getEmpno().length() > 6)
                        throw new DAException("INVALID_LENGTH", "empno"); //$NON-NLS-1$
                // Parameter 1 is the new key. For example, with only job modified, 1=new empno,
                // 2=job and 3=current empno.
                _stmt.setObject(_param++, newDataId.getEmpno(), Types.CHAR);
                if (modified[0]) { 
                if (getFirstnme() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstnme"); //$NON-NLS-1$
                if (getFirstnme().length() > 12)
                        throw new DAException("INVALID_LENGTH", "firstnme"); //$NON-NLS-1$
                _stmt.setObject(_param++, getFirstnme(), Types.VARCHAR);
                }
                if (modified[1]) { 
                if (getMidinit() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "midinit"); //$NON-NLS-1$
                if (getMidinit().length() > 1)
                        throw new DAException("INVALID_LENGTH", "midinit"); //$NON-NLS-1$
                _stmt.setObject(_param++, getMidinit(), Types.CHAR);
                }
                if (modified[2]) { 
                if (getLastname() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "lastname"); //$NON-NLS-1$
                if (getLastname().length() > 15)
                        throw new DAException("INVALID_LENGTH", "lastname"); //$NON-NLS-1$
                _stmt.setObject(_param++, getLastname(), Types.VARCHAR);
                }
                if (modified[3]) { 
                if (getWorkdept() == null)
                        _stmt.setNull(_param++, Types.CHAR);
                else {
                  if (getWorkdept().length() > 3)
                        throw new DAException("INVALID_LENGTH", "workdept"); //$NON-NLS-1$
                _stmt.setObject(_param++, getWorkdept(), Types.CHAR);
                }
                }
                if (modified[4]) { 
                if (getPhoneno() == null)
                        _stmt.setNull(_param++, Types.CHAR);
                else {
                  if (getPhoneno().length() > 4)
                        throw new DAException("INVALID_LENGTH", "phoneno"); //$NON-NLS-1$
                _stmt.setObject(_param++, getPhoneno(), Types.CHAR);
                }
                }
                if (modified[5]) { 
                if (getHiredate() == null)
                        _stmt.setNull(_param++, Types.DATE);
                else
                  _stmt.setObject(_param++, getHiredate(), Types.DATE);
                }
                if (modified[6]) { 
                if (getJob() == null)
                        _stmt.setNull(_param++, Types.CHAR);
                else {
                  if (getJob().length() > 8)
                        throw new DAException("INVALID_LENGTH", "job"); //$NON-NLS-1$
                _stmt.setObject(_param++, getJob(), Types.CHAR);
                }
                }
                if (modified[7]) { 
                _stmt.setObject( _param++, new Integer(getEdlevel()), Types.SMALLINT);
                }
                if (modified[8]) { 
                if (getSex() == null)
                        _stmt.setNull(_param++, Types.CHAR);
                else {
                  if (getSex().length() > 1)
                        throw new DAException("INVALID_LENGTH", "sex"); //$NON-NLS-1$
                _stmt.setObject(_param++, getSex(), Types.CHAR);
                }
                }
                if (modified[9]) { 
                if (getBirthdate() == null)
                        _stmt.setNull(_param++, Types.DATE);
                else
                  _stmt.setObject(_param++, getBirthdate(), Types.DATE);
                }
                if (modified[10]) { 
                if (getSalary() == null)
                        _stmt.setNull(_param++, Types.DECIMAL);
                else
                  _stmt.setObject(_param++, getSalary(), Types.DECIMAL,
                                  getSalary().scale());
                }
                if (modified[11]) { 
                if (getBonus() == null)
                        _stmt.setNull(_param++, Types.DECIMAL);
                else
                  _stmt.setObject(_param++, getBonus(), Types.DECIMAL,
                                  getBonus().scale());
                }
                if (modified[12]) { 
                if (getComm() == null)
                        _stmt.setNull(_param++, Types.DECIMAL);
                else
                  _stmt.setObject(_param++, getComm(), Types.DECIMAL,
                                  getComm().scale());
                }
                // The WHERE clause uses the current (old) key, so the row is found before its key
                // is changed.
                if (getEmpno() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "empno"); //$NON-NLS-1$
                if (getEmpno().length() > 6)
                        throw new DAException("INVALID_LENGTH", "empno"); //$NON-NLS-1$
                _stmt.setObject(_param++, getEmpno(), Types.CHAR);
                int rows= _stmt.executeUpdate();
                _stmt.close();
                if (rows == 0) {
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                else if (rows > 1) {
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                // The in-memory id is switched only after the database row was changed. Its
                // setModified(true) and id flags are then cleared by setModified(false) below.
                setDataId(newDataId);
        } 
        // Error mapping
        catch (java.sql.SQLException except) {
            throw new DAException( "ERROR_IN_METHOD","update(dataId) ", except);
        }
        finally {
                if (_stmt != null)
                        try { _stmt.close(); } catch (SQLException closeError) { }
                _stmt= null;
                _setBusy(false);
        }
        // Clears both the column flags and the flags that setDataId just set on the new id.
        setModified(false);
        _poSupport.fireUpdateComplete("update(dataId)", null);
}
/**
 * If the Id for this entity is an object, this method returns true.
 * @return boolean
 */
public boolean hasDataId() {
        return true;
}
/**
 * Creates an Employee with a new data id and no datastore.
 */
public Employee() {
        this(null, null);
}
/**
 * Set the value of the edlevel attribute
 * @param newValue short
 */
public void setEdlevel(short newValue) {
        short old = iEdlevel;
        // Index 7 is edlevel in the modified array.
        modified[7] = true;
        iEdlevel = newValue;
        setModified(true);
        _changes.firePropertyChange("edlevel", new Short(old), new Short(newValue));
}
/**
 * Determine if sex is nullable
 * @return boolean (true==nullable)
 */
public boolean isSexNullable() {
        return true;
}
/**
 * Direct set of the empno attribute
 */
void _setEmpno(String empno) {
    theDataId._setEmpno(empno);
}
/**
 * Get the EmployeeDataId for this object.
 * @return PODataId
 */
public PODataId getObjectDataId() {
        return theDataId;
}
/**
 * Get the list of attributes for the object
 * @return java.lang.Object[]
 */
public Object[] getAttributes() {
	// Same order as getAttributeStrings, with edlevel boxed as a Short. Nulls stay null here.
	return new Object[] {getEmpno(),
	                     getFirstnme(),
	                     getMidinit(),
	                     getLastname(),
	                     getWorkdept(),
	                     getPhoneno(),
	                     getHiredate(),
	                     getJob(),
	                     new Short(getEdlevel()),
	                     getSex(),
	                     getBirthdate(),
	                     getSalary(),
	                     getBonus(),
	                     getComm()
	};
}
/**
 * Determine if empno is nullable
 * @return boolean (true==nullable)
 */
public boolean isEmpnoNullable() {
        return false;
}
/**
 * Determine if comm is nullable
 * @return boolean (true==nullable)
 */
public boolean isCommNullable() {
        return true;
}
/**
 * Sets the id for this persistent object
 * @param newDataId EmployeeDataId
 */
public void setDataId(EmployeeDataId newDataId) throws DAException {
        // A null id is refused so that theDataId is never null.
        if (newDataId == null)
                throw new DAException("CANT_SET_DATAID_NULL");
        EmployeeDataId oldDataId = theDataId;
        theDataId = newDataId;
        // Re-targeted so that key change events from the new id reach this object; otherwise the
        // adapter would keep listening to the old id.
        iDataIdAdapter.setSource(theDataId);
        setModified(true);
	// Every key flag is marked, so a later update() treats the key as changed and writes all
	// columns.
	for(int i = 0; i < theDataId.modified.length; i++)
		theDataId.modified[i] = true;
        this.firePropertyChange("dataId", oldDataId, newDataId); //$NON-NLS-1$
        // Both events fire after the field is replaced, so listeners that read getDataId() see the
        // new id.
        this.firePropertyChange("empno", oldDataId.getEmpno(), newDataId.getEmpno());
}
/**
 * Direct set of the job attribute
 * @param newVal String  
 */
void _setJob(String newVal) {
    if (_sendingAttributeEvents) {
        String old = iJob;
        iJob = newVal;
        _changes.firePropertyChange("job", old, newVal);
    } else
        iJob = newVal;
}
/**
 * Get the is read only state for this persistent class.
 * @return boolean.  Always false.
 */
public boolean isReadOnly() {
  return false;
}
/**
 * Sets the default DatastoreJDBC for this class
 * @param DS The DatastoreJDBC to use. 
 */
public static void setDefaultDatastore(DatastoreJDBC DS) {
  iEmployeeDatastore = DS;
}
/**
 * Get the defaults qualifier for instances of this class.
 * @returns String
 */
public static String getQualifier() {
  return _qualifier;
}
/**
 * Set the value of the midinit attribute
 * @param newValue String
 */
public void setMidinit(String newValue) {
        String old = iMidinit;
        // Index 1 is midinit in the modified array.
        modified[1] = true;
        iMidinit = newValue;
        setModified(true);
        _changes.firePropertyChange("midinit", old, newValue);
}
/**
 * Get the value of the birthdate attribute
 * @return Date 
 */
public Date getBirthdate() {
    return iBirthdate;
}
/**
 * Obtain the default DatastoreJDBC for this class.
 */
public static DatastoreJDBC getDefaultDatastore() {
  return iEmployeeDatastore;
}
/**
 * Direct set of the bonus attribute
 * @param newVal BigDecimal  
 */
void _setBonus(BigDecimal newVal) {
    if (_sendingAttributeEvents) {
        BigDecimal old = iBonus;
        iBonus = newVal;
        _changes.firePropertyChange("bonus", old, newVal);
    } else
        iBonus = newVal;
}
/**
 * Restores the fields and recreates the transient data id adapter.
 */
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    in.defaultReadObject();
    iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
}
}
