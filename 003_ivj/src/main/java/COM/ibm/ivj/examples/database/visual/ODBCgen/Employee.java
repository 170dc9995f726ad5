package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DASQLGenerator;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.POCompleteSupport;
import COM.ibm.ivj.eab.data.PODataId;
import COM.ibm.ivj.eab.data.PODataIdPropertyChangeAdapter;

/**
 * Persistent object for one EMPLOYEE row. The key empno is held in an EmployeeDataId, and the
 * other thirteen columns are held as fields with one change flag each.
 */
public class Employee extends COM.ibm.ivj.eab.data.PersistentObject implements java.lang.Cloneable,java.io.Serializable {
 	    /**
 	     * Class-wide default datastore; null means fall back to the application datastore.
 	     */
 	    private static DatastoreJDBC iEmployeeDatastore = null;
 	    /**
 	     * Always "" or ending in a dot, as setQualifier keeps it.
 	     */
 	    private static String _qualifier = "";
 	    private EmployeeDataId theDataId;
 	    private transient PODataIdPropertyChangeAdapter iDataIdAdapter; //trans
 	    private String iFirstnme = null;
 	    private String iMidinit = null;
 	    private String iLastname = null;
 	    private String iWorkdept = null;
 	    private String iPhoneno = null;
 	    private String iHiredate = null;
 	    private String iJob = null;
 	    private java.math.BigDecimal iEdlevel = null;
 	    private String iSex = null;
 	    private String iBirthdate = null;
 	    private java.math.BigDecimal iSalary = null;
 	    private java.math.BigDecimal iBonus = null;
 	    private java.math.BigDecimal iComm = null;
    /**
     * One flag per non-key column, indexed in the order of the column list given to generator: 0
     * is firstnme and 12 is comm. Each public setter raises its own flag, and update() binds only
     * flagged columns. A new column means changing this array, the generator list and every index
     * together.
     */
    boolean[] modified = new boolean[]{
        false,false,false,false,false,false,false,false,false,false,false,false,false
    };
    /**
     * The order of this column list is what the modified indexes refer to. genUpdate and
     * genUpdateDataId build their SET lists from it.
     */
    static DASQLGenerator generator = new DASQLGenerator("EMPLOYEE",new String[]{"empno"},new String[]{
    "firstnme","midinit","lastname","workdept","phoneno","hiredate","job","edlevel","sex","birthdate","salary","bonus","comm"
    },new String[]{"empno"},null);
/**
 * Equal only when the data IDs and all thirteen attributes match. Two nulls match; a null against
 * a value does not. BigDecimal equality also compares scale, so a salary of 100.0 differs from
 * 100.00.
 */
public boolean equals(Object o) {
if (!(o instanceof Employee)) return false;
Employee employee = (Employee) o;
if (!theDataId.equals(employee.theDataId)) return false;
if (iFirstnme != employee.iFirstnme) {
if (iFirstnme == null || employee.iFirstnme == null) return false;
if (!iFirstnme.equals(employee.iFirstnme)) return false;
}
if (iMidinit != employee.iMidinit) {
if (iMidinit == null || employee.iMidinit == null) return false;
if (!iMidinit.equals(employee.iMidinit)) return false;
}
if (iLastname != employee.iLastname) {
if (iLastname == null || employee.iLastname == null) return false;
if (!iLastname.equals(employee.iLastname)) return false;
}
if (iWorkdept != employee.iWorkdept) {
if (iWorkdept == null || employee.iWorkdept == null) return false;
if (!iWorkdept.equals(employee.iWorkdept)) return false;
}
if (iPhoneno != employee.iPhoneno) {
if (iPhoneno == null || employee.iPhoneno == null) return false;
if (!iPhoneno.equals(employee.iPhoneno)) return false;
}
if (iHiredate != employee.iHiredate) {
if (iHiredate == null || employee.iHiredate == null) return false;
if (!iHiredate.equals(employee.iHiredate)) return false;
}
if (iJob != employee.iJob) {
if (iJob == null || employee.iJob == null) return false;
if (!iJob.equals(employee.iJob)) return false;
}
if (iEdlevel != employee.iEdlevel) {
if (iEdlevel == null || employee.iEdlevel == null) return false;
if (!iEdlevel.equals(employee.iEdlevel)) return false;
}
if (iSex != employee.iSex) {
if (iSex == null || employee.iSex == null) return false;
if (!iSex.equals(employee.iSex)) return false;
}
if (iBirthdate != employee.iBirthdate) {
if (iBirthdate == null || employee.iBirthdate == null) return false;
if (!iBirthdate.equals(employee.iBirthdate)) return false;
}
if (iSalary != employee.iSalary) {
if (iSalary == null || employee.iSalary == null) return false;
if (!iSalary.equals(employee.iSalary)) return false;
}
if (iBonus != employee.iBonus) {
if (iBonus == null || employee.iBonus == null) return false;
if (!iBonus.equals(employee.iBonus)) return false;
}
if (iComm != employee.iComm) {
if (iComm == null || employee.iComm == null) return false;
if (!iComm.equals(employee.iComm)) return false;
}
return true;
}
/** This method indicates if phoneno is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if phoneno is nullable (if it can be null)
*/
public boolean isPhonenoNullable() {
    return true;
}
public java.lang.String getMidinit () {
    return iMidinit;
}
/**This method causes the record to be added to the datastore   
*/
public void add() throws DAException {
    // When asynchronous and not yet on the background thread, the call is queued under this action
    // name and returns at once. The name must match a branch of _executeAction, which calls this
    // method again on the background thread.
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("add()",new Object[] {});
        return;
    }
    try {
        if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");
        _stmt = getCurrentDatastore().getConnection().prepareStatement(new StringBuffer()
            .append("INSERT INTO ")
            .append(getQualifier())
            .append("EMPLOYEE (")
            .append("                   EMPNO,")
            .append("                   FIRSTNME,")
            .append("                   MIDINIT,")
            .append("                   LASTNAME,")
            .append("                   WORKDEPT,")
            .append("                   PHONENO,")
            .append("                   HIREDATE,")
            .append("                   JOB,")
            .append("                   EDLEVEL,")
            .append("                   SEX,")
            .append("                   BIRTHDATE,")
            .append("                   SALARY,")
            .append("                   BONUS,")
            .append("                   COMM )")
            .append("           VALUES (?,")
            .append("                   ?,")
            .append("                   ?,")
            .append("                   ?,")
            .append("                   ?,")
            .append("                   ?,")
            .append("                   ?,")
            .append("                   ?,")
            .append("                   ?,")
            .append("                   ?,")
            .append("                   ?,")
            .append("                   ?,")
            .append("                   ?,")
            .append("                   ?) ")
            .toString());
        if (getEmpno() == null) {
            _stmt.setNull(1,java.sql.Types.CHAR);
        } else {
            // Over-length text is rejected with the column name before the statement runs, and
            // null is sent as SQL NULL. The limits are 6 for empno, 12 firstnme, 1 midinit, 15
            // lastname, 3 workdept, 4 phoneno, 10 for each date, 8 job and 1 sex.
            if (getEmpno().length() > 6) throw new DAException("INVALID_LENGTH","empno");
            _stmt.setObject(1,getEmpno(),java.sql.Types.CHAR);
        }
        if (getFirstnme() == null) {
            _stmt.setNull(2,java.sql.Types.CHAR);
        } else {
            if (getFirstnme().length() > 12) throw new DAException("INVALID_LENGTH","firstnme");
            _stmt.setObject(2,getFirstnme(),java.sql.Types.CHAR);
        }
        if (getMidinit() == null) {
            _stmt.setNull(3,java.sql.Types.CHAR);
        } else {
            if (getMidinit().length() > 1) throw new DAException("INVALID_LENGTH","midinit");
            _stmt.setObject(3,getMidinit(),java.sql.Types.CHAR);
        }
        if (getLastname() == null) {
            _stmt.setNull(4,java.sql.Types.CHAR);
        } else {
            if (getLastname().length() > 15) throw new DAException("INVALID_LENGTH","lastname");
            _stmt.setObject(4,getLastname(),java.sql.Types.CHAR);
        }
        if (getWorkdept() == null) {
            _stmt.setNull(5,java.sql.Types.CHAR);
        } else {
            if (getWorkdept().length() > 3) throw new DAException("INVALID_LENGTH","workdept");
            _stmt.setObject(5,getWorkdept(),java.sql.Types.CHAR);
        }
        if (getPhoneno() == null) {
            _stmt.setNull(6,java.sql.Types.CHAR);
        } else {
            if (getPhoneno().length() > 4) throw new DAException("INVALID_LENGTH","phoneno");
            _stmt.setObject(6,getPhoneno(),java.sql.Types.CHAR);
        }
        if (getHiredate() == null) {
            _stmt.setNull(7,java.sql.Types.CHAR);
        } else {
            if (getHiredate().length() > 10) throw new DAException("INVALID_LENGTH","hiredate");
            _stmt.setObject(7,getHiredate(),java.sql.Types.CHAR);
        }
        if (getJob() == null) {
            _stmt.setNull(8,java.sql.Types.CHAR);
        } else {
            if (getJob().length() > 8) throw new DAException("INVALID_LENGTH","job");
            _stmt.setObject(8,getJob(),java.sql.Types.CHAR);
        }
        if (getEdlevel() == null) {
            _stmt.setNull(9,java.sql.Types.DECIMAL);
        } else {
            // Decimals are sent with their own scale, so a salary of 1234.5 goes with scale 1 and
            // 1234.50 with scale 2.
            _stmt.setObject(9,getEdlevel(),java.sql.Types.DECIMAL, getEdlevel().scale());
        }
        if (getSex() == null) {
            _stmt.setNull(10,java.sql.Types.CHAR);
        } else {
            if (getSex().length() > 1) throw new DAException("INVALID_LENGTH","sex");
            _stmt.setObject(10,getSex(),java.sql.Types.CHAR);
        }
        if (getBirthdate() == null) {
            _stmt.setNull(11,java.sql.Types.CHAR);
        } else {
            if (getBirthdate().length() > 10) throw new DAException("INVALID_LENGTH","birthdate");
            _stmt.setObject(11,getBirthdate(),java.sql.Types.CHAR);
        }
        if (getSalary() == null) {
            _stmt.setNull(12,java.sql.Types.DECIMAL);
        } else {
            _stmt.setObject(12,getSalary(),java.sql.Types.DECIMAL, getSalary().scale());
        }
        if (getBonus() == null) {
            _stmt.setNull(13,java.sql.Types.DECIMAL);
        } else {
            _stmt.setObject(13,getBonus(),java.sql.Types.DECIMAL, getBonus().scale());
        }
        if (getComm() == null) {
            _stmt.setNull(14,java.sql.Types.DECIMAL);
        } else {
            _stmt.setObject(14,getComm(),java.sql.Types.DECIMAL, getComm().scale());
        }
        int nrows = _stmt.executeUpdate();
        // Exactly one row must change. Zero or several rows raise an error, and each path closes
        // the statement first.
        if (nrows == 0) {
            _stmt.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (nrows > 1) {
            _stmt.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        _stmt.close();
    } catch (java.sql.SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "add() ",ex);
    } finally {
        if (_stmt != null) try { _stmt.close(); } catch (java.sql.SQLException e) {}
        _stmt = null;
        _setBusy(false);
    }
    setModified(false);
    _poSupport.fireUpdateComplete("add()",null);
}
/** This is the set method for birthdate
    *   @param iBirthdate
    */
    public void setBirthdate (String iBirthdate) {
        String old = this.iBirthdate;
        // Index 9 is birthdate's place in the generator's column list. Raising it makes the next
        // update() write this column.
        this.modified[9] = true;
        this.iBirthdate = iBirthdate;
        setModified(true);
        _changes.firePropertyChange("birthdate", old, iBirthdate);
    }
protected static DatastoreJDBC _getStaticDatastore() {
    // A class default set through setDefaultDatastore takes precedence over the application
    // datastore.
    if (iEmployeeDatastore != null) return iEmployeeDatastore;
    return DatastoreJDBC.getApplicationDatastore();
}
/** Return the attributes of the class as strings.
    * @return java.lang.String[]
    **/
    public String[] getAttributeStrings() {
        // Text attributes stay null when unset, but decimal ones become the text "null" through
        // String.valueOf.
        return new String[] {getEmpno() ,getFirstnme() ,getMidinit() ,getLastname() ,getWorkdept() ,getPhoneno() ,getHiredate() ,getJob() ,String.valueOf(getEdlevel()) ,getSex() ,getBirthdate() ,String.valueOf(getSalary()) ,String.valueOf(getBonus()) ,String.valueOf(getComm()) };
    }
/** This method indicates if job is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if job is nullable (if it can be null)
*/
public boolean isJobNullable() {
    return true;
}
/** This is the set method for phoneno
    *   @param iPhoneno
    */
    public void setPhoneno (String iPhoneno) {
        String old = this.iPhoneno;
        this.modified[4] = true;
        this.iPhoneno = iPhoneno;
        setModified(true);
        _changes.firePropertyChange("phoneno", old, iPhoneno);
    }
/** This is the set method for salary
    *   @param iSalary
    */
    public void setSalary (java.math.BigDecimal iSalary) {
        java.math.BigDecimal old = this.iSalary;
        this.modified[10] = true;
        this.iSalary = iSalary;
        setModified(true);
        _changes.firePropertyChange("salary", old, iSalary);
    }
/** This is the get method for workdept
    *   @return java.lang.String 
    */
    public java.lang.String getWorkdept () {
        return iWorkdept;
    }
/** This method indicates if bonus is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if bonus is nullable (if it can be null)
*/
public boolean isBonusNullable() {
    return true;
}
/** This is the get method for phoneno
    *   @return java.lang.String 
    */
    public java.lang.String getPhoneno () {
        return iPhoneno;
    }
/**
 * Package-level setter used when loading from the datastore. It never raises a column flag or the
 * modified state. It fires a property change only while _sendingAttributeEvents is on.
 */
void _setSalary(java.math.BigDecimal iSalary) {
    if (_sendingAttributeEvents) {
        java.math.BigDecimal old = this.iSalary;
        this.iSalary = iSalary;
        _changes.firePropertyChange("salary", old, iSalary);
    }
    else this.iSalary = iSalary;
}
/**This method reads the values for the attributes of the record
*/
public void retrieve() throws DAException {
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("retrieve()",new Object[] {});
        return;
    }
    try {
        if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");
        _stmt = getCurrentDatastore().getConnection().prepareStatement(new StringBuffer()
            .append("SELECT              FIRSTNME,")
            .append("             MIDINIT,")
            .append("             LASTNAME,")
            .append("             WORKDEPT,")
            .append("             PHONENO,")
            .append("             HIREDATE,")
            .append("             JOB,")
            .append("             EDLEVEL,")
            .append("             SEX,")
            .append("             BIRTHDATE,")
            .append("             SALARY,")
            .append("             BONUS,")
            .append("             COMM ")
            .append("        FROM ")
            .append(getQualifier())
            .append("EMPLOYEE")
            .append(" WHERE ")
            .append("             EMPNO = ? ")
            .toString());
        // A null key matches no row, so it ends in METHOD_NO_RESULTS.
        if (getEmpno() == null) {
            _stmt.setNull(1,java.sql.Types.CHAR);
        } else {
            if (getEmpno().length() > 6) throw new DAException("INVALID_LENGTH","empno");
            _stmt.setObject(1,getEmpno(),java.sql.Types.CHAR);
        }
        java.sql.ResultSet _rs = _stmt.executeQuery();
        // With no matching row, every attribute keeps its previous value.
        if (!_rs.next()) {
            _stmt.close();
            throw new DAException("METHOD_NO_RESULTS");
        }
        // The underscore setters used here raise no column flags. wasNull reports on the most
        // recent get call, so each check must follow its own read directly.
        _setFirstnme(_rs.getString(1));
        if (_rs.wasNull()) _setFirstnme(null);
        _setMidinit(_rs.getString(2));
        if (_rs.wasNull()) _setMidinit(null);
        _setLastname(_rs.getString(3));
        if (_rs.wasNull()) _setLastname(null);
        _setWorkdept(_rs.getString(4));
        if (_rs.wasNull()) _setWorkdept(null);
        _setPhoneno(_rs.getString(5));
        if (_rs.wasNull()) _setPhoneno(null);
        _setHiredate(_rs.getString(6));
        if (_rs.wasNull()) _setHiredate(null);
        _setJob(_rs.getString(7));
        if (_rs.wasNull()) _setJob(null);
        // Decimals are read at fixed scales: edlevel at 0, and salary, bonus and comm at 2. A
        // stored salary of 1000 comes back as 1000.00.
        _setEdlevel(_rs.getBigDecimal(8,0));
        if (_rs.wasNull()) _setEdlevel(null);
        _setSex(_rs.getString(9));
        if (_rs.wasNull()) _setSex(null);
        _setBirthdate(_rs.getString(10));
        if (_rs.wasNull()) _setBirthdate(null);
        _setSalary(_rs.getBigDecimal(11,2));
        if (_rs.wasNull()) _setSalary(null);
        _setBonus(_rs.getBigDecimal(12,2));
        if (_rs.wasNull()) _setBonus(null);
        _setComm(_rs.getBigDecimal(13,2));
        if (_rs.wasNull()) _setComm(null);
        _stmt.close();
    } catch (java.sql.SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "retrieve() ",ex);
    } finally {
        if (_stmt != null) try { _stmt.close(); } catch (java.sql.SQLException e) {}
        _stmt = null;
        _setBusy(false);
    }
    // The values just read match the datastore, so all change flags are cleared.
    setModified(false);
    _poSupport.fireRetrieveComplete("retrieve()",null);
}
/**The number of employees in a department
*/
public static java.lang.Integer numEmpInDept(java.lang.String department) throws DAException {
    java.sql.PreparedStatement _stmt = null;
    try {
        if (_getStaticDatastore() == null) throw new DAException("NO_CONNECT_EXIST");
        // It runs on the class-level datastore, never on an object's own.
        _stmt = _getStaticDatastore().getConnection().prepareStatement("select count(empno) from " + getQualifier() + "employee  where workdept=? ");
        // A null department is rejected before the query runs.
        if (department == null) throw new DAException("COLUMN_NOT_NULLABLE","department");
        _stmt.setObject(1, department, java.sql.Types.CHAR);
        java.sql.ResultSet _rs = _stmt.executeQuery();
        if (!_rs.next()) {
            _stmt.close();
            throw new DAException("METHOD_NO_RESULTS");
        }
        // A department with no employees counts 0, not null.
        java.lang.Integer retVal = new java.lang.Integer(_rs.getInt(1));
        if (_rs.wasNull()) retVal = null;
        _stmt.close();
        return retVal;
    } catch (java.sql.SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "numEmpInDept(String) ",ex);
    } finally {
        if (_stmt != null) try { _stmt.close(); } catch (java.sql.SQLException e) {}
    }
}
/** 
 * Constructs a new Employee with the specified data ID.
 * @param theDataId COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataId
 */
public Employee(EmployeeDataId theDataId) {
    this(theDataId,null);
}
/** This method indicates if salary is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if salary is nullable (if it can be null)
*/
public boolean isSalaryNullable() {
    return true;
}
/** This is the get method for job
    *   @return java.lang.String 
    */
    public java.lang.String getJob () {
        return iJob;
    }
/** This is the get method for firstnme
    *   @return java.lang.String 
    */
    public java.lang.String getFirstnme () {
        return iFirstnme;
    }
/** indicates if this object has been changed since originally 
*  read from the database
*   @return true if modified
*/
public boolean isModified() {
    // A key change counts even when no column flag is set, so update() does not reject it.
    return super.isModified() || theDataId.isModified();
}
/** This is the get method for sex
    *   @return java.lang.String 
    */
    public java.lang.String getSex () {
        return iSex;
    }
/** Return the object as a string.
    * @return java.lang.String
    **/
    public String toString() {
        return toString(".");
    }
/** This is the set method for job
    *   @param iJob
    */
    public void setJob (String iJob) {
        String old = this.iJob;
        this.modified[6] = true;
        this.iJob = iJob;
        setModified(true);
        _changes.firePropertyChange("job", old, iJob);
    }
/** This method indicates if birthdate is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if birthdate is nullable (if it can be null)
*/
public boolean isBirthdateNullable() {
    return true;
}
/** This is the set method for lastname
    *   @param iLastname
    */
    public void setLastname (String iLastname) {
        String old = this.iLastname;
        this.modified[2] = true;
        this.iLastname = iLastname;
        setModified(true);
        _changes.firePropertyChange("lastname", old, iLastname);
    }
/** This is the get method for lastname
    *   @return java.lang.String 
    */
    public java.lang.String getLastname () {
        return iLastname;
    }
/** This method automatically will call the appropriate method
 * when run on a background thread.  It should be extended to add new actions
* @param action the action to be performed
* @param parms the parameters for the action
 */
public void _executeAction(String action,Object[] parms) throws Exception {
    // Names must equal the strings given to _putOnBackgroundThread exactly. An unknown name does
    // nothing. "update(dataId)" expects the new EmployeeDataId in parms[0].
    if (action.equals("add()"))
        this.add();
    else if (action.equals("retrieve()"))
        this.retrieve();
    else if (action.equals("delete()"))
        this.delete();
    else if (action.equals("updateAll()"))
        this.updateAll();
    else if (action.equals("update(dataId)"))
        this.update((EmployeeDataId)parms[0]);
    else if (action.equals("update()"))
        this.update();
}
/** This method indicates if lastname is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if lastname is nullable (if it can be null)
*/
public boolean isLastnameNullable() {
    return true;
}
void _setPhoneno(java.lang.String iPhoneno) {
    if (_sendingAttributeEvents) {
        java.lang.String old = this.iPhoneno;
        this.iPhoneno = iPhoneno;
        _changes.firePropertyChange("phoneno", old, iPhoneno);
    }
    else this.iPhoneno = iPhoneno;
}
/** Creates a copy of this Employee object.
* @return java.lang.Object 
*/
public Object clone() {
    Employee cclone = null;
    // Fields are copied directly rather than through setters, so the copy starts with no column
    // flags set and fires no events. The data ID is cloned and the datastore is shared. Strings
    // and BigDecimals are immutable, so neither object can change the other's values.
    cclone = new Employee((EmployeeDataId)theDataId.clone(),getObjectsDatastore());
    /* The next statement defeats the getFirstnme method */
    cclone.iFirstnme = iFirstnme;
    /* The next statement defeats the getMidinit method */
    cclone.iMidinit = iMidinit;
    /* The next statement defeats the getLastname method */
    cclone.iLastname = iLastname;
    /* The next statement defeats the getWorkdept method */
    cclone.iWorkdept = iWorkdept;
    /* The next statement defeats the getPhoneno method */
    cclone.iPhoneno = iPhoneno;
    /* The next statement defeats the getHiredate method */
    cclone.iHiredate = iHiredate;
    /* The next statement defeats the getJob method */
    cclone.iJob = iJob;
    /* The next statement defeats the getEdlevel method */
    cclone.iEdlevel = iEdlevel;
    /* The next statement defeats the getSex method */
    cclone.iSex = iSex;
    /* The next statement defeats the getBirthdate method */
    cclone.iBirthdate = iBirthdate;
    /* The next statement defeats the getSalary method */
    cclone.iSalary = iSalary;
    /* The next statement defeats the getBonus method */
    cclone.iBonus = iBonus;
    /* The next statement defeats the getComm method */
    cclone.iComm = iComm;
    return cclone;
}
/** This is the get method for birthdate
    *   @return java.lang.String 
    */
    public java.lang.String getBirthdate () {
        return iBirthdate;
    }
/** This method causes the record to be deleted from the datastore
*/
public void delete() throws DAException {
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("delete()",new Object[] {});
        return;
    }
    try {
        if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");
        _stmt = getCurrentDatastore().getConnection().prepareStatement(new StringBuffer()
            .append("DELETE FROM ")
            .append(getQualifier())
            .append("EMPLOYEE")
            .append(" WHERE ")
            .append("             EMPNO = ? ")
            .toString());
        // In SQL, EMPNO = NULL matches no row, so a null key ends in METHOD_AFFCTD_NOROWS.
        if (getEmpno() == null) {
            _stmt.setNull(1,java.sql.Types.CHAR);
        } else {
            if (getEmpno().length() > 6) throw new DAException("INVALID_LENGTH","empno");
            _stmt.setObject(1,getEmpno(),java.sql.Types.CHAR);
        }
        int nrows = _stmt.executeUpdate();
        if (nrows == 0) {
            _stmt.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (nrows > 1) {
            _stmt.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        _stmt.close();
    } catch (java.sql.SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "delete() ",ex);
    } finally {
        if (_stmt != null) try { _stmt.close(); } catch (java.sql.SQLException e) {}
        _stmt = null;
        _setBusy(false);
    }
    // Clears the flags after the delete; the object keeps its attribute values.
    setModified(false);
    _poSupport.fireUpdateComplete("delete()",null);
}
/** This is the get method for hiredate
    *   @return java.lang.String 
    */
    public java.lang.String getHiredate () {
        return iHiredate;
    }
/** This is the set method for bonus
    *   @param iBonus
    */
    public void setBonus (java.math.BigDecimal iBonus) {
        java.math.BigDecimal old = this.iBonus;
        this.modified[11] = true;
        this.iBonus = iBonus;
        setModified(true);
        _changes.firePropertyChange("bonus", old, iBonus);
    }
/**This method changes the existing record
*/
public void update() throws DAException {
    // Queued with null parms; _executeAction does not read them for this action.
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("update()",null);
        return;
    }
    try {
        if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");
        // A call with nothing to write is rejected. update(dataId) and updateAll() make no such
        // check.
        if (!isModified()) throw new DAException("NO_CHANGES_MADE");
        // A change made only through the data ID leaves every column flag false. Flagging all
        // columns makes such an update write the whole row.
        if(theDataId.isModified()) setAllModified();
        // The SET list comes from generator and holds only the columns whose flag in modified is
        // set, in the generator's column order. The binds below must follow that same order and
        // end with the key for the WHERE clause. A bind added or skipped out of step shifts every
        // later parameter onto the wrong column.
        _stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdate(getQualifier(),modified));
        int modifiedInd = 1;
        if (modified[0] == true) {
            if (getFirstnme() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getFirstnme().length() > 12) throw new DAException("INVALID_LENGTH","firstnme");
                _stmt.setObject(modifiedInd++,getFirstnme(),java.sql.Types.CHAR);
            }
        }
        if (modified[1] == true) {
            if (getMidinit() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getMidinit().length() > 1) throw new DAException("INVALID_LENGTH","midinit");
                _stmt.setObject(modifiedInd++,getMidinit(),java.sql.Types.CHAR);
            }
        }
        if (modified[2] == true) {
            if (getLastname() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getLastname().length() > 15) throw new DAException("INVALID_LENGTH","lastname");
                _stmt.setObject(modifiedInd++,getLastname(),java.sql.Types.CHAR);
            }
        }
        if (modified[3] == true) {
            if (getWorkdept() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getWorkdept().length() > 3) throw new DAException("INVALID_LENGTH","workdept");
                _stmt.setObject(modifiedInd++,getWorkdept(),java.sql.Types.CHAR);
            }
        }
        if (modified[4] == true) {
            if (getPhoneno() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getPhoneno().length() > 4) throw new DAException("INVALID_LENGTH","phoneno");
                _stmt.setObject(modifiedInd++,getPhoneno(),java.sql.Types.CHAR);
            }
        }
        if (modified[5] == true) {
            if (getHiredate() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getHiredate().length() > 10) throw new DAException("INVALID_LENGTH","hiredate");
                _stmt.setObject(modifiedInd++,getHiredate(),java.sql.Types.CHAR);
            }
        }
        if (modified[6] == true) {
            if (getJob() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getJob().length() > 8) throw new DAException("INVALID_LENGTH","job");
                _stmt.setObject(modifiedInd++,getJob(),java.sql.Types.CHAR);
            }
        }
        if (modified[7] == true) {
            if (getEdlevel() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.DECIMAL);
            } else {
                _stmt.setObject(modifiedInd++,getEdlevel(),java.sql.Types.DECIMAL, getEdlevel().scale());
            }
        }
        if (modified[8] == true) {
            if (getSex() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getSex().length() > 1) throw new DAException("INVALID_LENGTH","sex");
                _stmt.setObject(modifiedInd++,getSex(),java.sql.Types.CHAR);
            }
        }
        if (modified[9] == true) {
            if (getBirthdate() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getBirthdate().length() > 10) throw new DAException("INVALID_LENGTH","birthdate");
                _stmt.setObject(modifiedInd++,getBirthdate(),java.sql.Types.CHAR);
            }
        }
        if (modified[10] == true) {
            if (getSalary() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.DECIMAL);
            } else {
                _stmt.setObject(modifiedInd++,getSalary(),java.sql.Types.DECIMAL, getSalary().scale());
            }
        }
        if (modified[11] == true) {
            if (getBonus() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.DECIMAL);
            } else {
                _stmt.setObject(modifiedInd++,getBonus(),java.sql.Types.DECIMAL, getBonus().scale());
            }
        }
        if (modified[12] == true) {
            if (getComm() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.DECIMAL);
            } else {
                _stmt.setObject(modifiedInd++,getComm(),java.sql.Types.DECIMAL, getComm().scale());
            }
        }
        // The current key always binds last, for the WHERE clause.
        if (getEmpno() == null) {
            _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
        } else {
            if (getEmpno().length() > 6) throw new DAException("INVALID_LENGTH","empno");
            _stmt.setObject(modifiedInd++,getEmpno(),java.sql.Types.CHAR);
        }
        int nrows = _stmt.executeUpdate();
        // The statement is closed before the row count is checked, so both error paths below leave
        // it closed.
        _stmt.close();
        if (nrows == 0) {
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (nrows > 1) {
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
    } catch (java.sql.SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "update() ",ex);
    } finally {
        if (_stmt != null) try { _stmt.close(); } catch (java.sql.SQLException e) {}
        _stmt = null;
        _setBusy(false);
    }
    setModified(false);
    _poSupport.fireUpdateComplete("update()",null);
}
/** This method provides access to the POCompleteSupport object.
*	@return COM.ibm.ivj.eab.data.POCompleteSupport
*/
protected POCompleteSupport _getPOCompleteSupport() {
    return _poSupport;
}
void _setFirstnme(java.lang.String iFirstnme) {
    if (_sendingAttributeEvents) {
        java.lang.String old = this.iFirstnme;
        this.iFirstnme = iFirstnme;
        _changes.firePropertyChange("firstnme", old, iFirstnme);
    }
    else this.iFirstnme = iFirstnme;
}
/** 
 * This is the set method for empno
 * @param empno 
 */
public void setEmpno (java.lang.String empno) {
    // The key lives in the data ID, not in the column flags. The change shows through isModified()
    // and makes update() write every column.
    theDataId.setEmpno(empno);
}
public String toString(String splitter) {
    // Only the key and the three name parts are joined. Empno "000010" with no names gives
    // "000010.null.null.null" through toString().
    return this.getEmpno()+splitter+this.getFirstnme()+splitter+this.getMidinit()+splitter+this.getLastname();
}
/** This is the set method for workdept
    *   @param iWorkdept
    */
    public void setWorkdept (String iWorkdept) {
        String old = this.iWorkdept;
        this.modified[3] = true;
        this.iWorkdept = iWorkdept;
        setModified(true);
        _changes.firePropertyChange("workdept", old, iWorkdept);
    }
/** This method returns the object's datastore if set, otherwise the default datastore if set,
* otherwise the application datastore
* @return COM.ibm.ivj.eab.data.DatastoreJDBC
*/
public DatastoreJDBC getCurrentDatastore() {
    // Lookup order is this object's datastore, then the class default shared by all Employees,
    // then the application datastore. If all three are null, every data method fails with
    // NO_CONNECT_EXIST.
    if (getObjectsDatastore() != null) return getObjectsDatastore();
    if (getDefaultDatastore() != null) return getDefaultDatastore();
    return DatastoreJDBC.getApplicationDatastore();
}
void _setHiredate(java.lang.String iHiredate) {
    if (_sendingAttributeEvents) {
        java.lang.String old = this.iHiredate;
        this.iHiredate = iHiredate;
        _changes.firePropertyChange("hiredate", old, iHiredate);
    }
    else this.iHiredate = iHiredate;
}
void _setEdlevel(java.math.BigDecimal iEdlevel) {
    if (_sendingAttributeEvents) {
        java.math.BigDecimal old = this.iEdlevel;
        this.iEdlevel = iEdlevel;
        _changes.firePropertyChange("edlevel", old, iEdlevel);
    }
    else this.iEdlevel = iEdlevel;
}
/** This is the get method for empno
    *   @return java.lang.String 
    */
    public java.lang.String getEmpno () {
        return theDataId.getEmpno();
    }
/** This method indicates if workdept is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if workdept is nullable (if it can be null)
*/
public boolean isWorkdeptNullable() {
    return true;
}
/** This is the set method for firstnme
    *   @param iFirstnme
    */
    public void setFirstnme (String iFirstnme) {
        String old = this.iFirstnme;
        this.modified[0] = true;
        this.iFirstnme = iFirstnme;
        setModified(true);
        _changes.firePropertyChange("firstnme", old, iFirstnme);
    }
void _setBirthdate(java.lang.String iBirthdate) {
        if (_sendingAttributeEvents) {
                java.lang.String old = this.iBirthdate;
                this.iBirthdate = iBirthdate;
                _changes.firePropertyChange("birthdate", old, iBirthdate);
        }
        else this.iBirthdate = iBirthdate;
}
void setAllModified(){
    // Flags every non-key column, so the next generated UPDATE writes all of them.
    for(int i=0;i<modified.length;i++){
		modified[i]=true;
    }
}
/** This method indicates if hiredate is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if hiredate is nullable (if it can be null)
*/
public boolean isHiredateNullable() {
    return true;
}
/** This is the get method for salary
    *   @return java.math.BigDecimal 
    */
    public java.math.BigDecimal getSalary () {
        return iSalary;
    }
/** This is the set method for hiredate
    *   @param iHiredate
    */
    public void setHiredate (String iHiredate) {
        String old = this.iHiredate;
        this.modified[5] = true;
        this.iHiredate = iHiredate;
        setModified(true);
        _changes.firePropertyChange("hiredate", old, iHiredate);
    }
void _setComm(java.math.BigDecimal iComm) {
    if (_sendingAttributeEvents) {
        java.math.BigDecimal old = this.iComm;
        this.iComm = iComm;
        _changes.firePropertyChange("comm", old, iComm);
    }
    else this.iComm = iComm;
}
/** This method indicates if midinit is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if midinit is nullable (if it can be null)
*/
public boolean isMidinitNullable() {
    return true;
}
/** This method indicates if edlevel is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if edlevel is nullable (if it can be null)
*/
public boolean isEdlevelNullable() {
    return true;
}
/** This method indicates if firstnme is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if firstnme is nullable (if it can be null)
*/
public boolean isFirstnmeNullable() {
    return true;
}
/** This is the set method for sex
    *   @param iSex
    */
    public void setSex (String iSex) {
        String old = this.iSex;
        this.modified[8] = true;
        this.iSex = iSex;
        setModified(true);
        _changes.firePropertyChange("sex", old, iSex);
    }
/** This method is used to set the qualifier for the tables used in the 
* generated SQL. If no qualifier is supplied, the syntax TABLENAME.COLUMNNAME is used.  If
* the qualifier exists and ends in '.' then it is used directly with TABLENAME.COLUMNNAME appended.  
* Otherwise QUALIFIER.TABLENAME.COLUMNNAME is used.
* For example, setQualifier("")              :  GRADE.VALUE.
* and setQualifier("schema1.")      :  schema1.GRADE.VALUE
* and setQualifier("OWNER.SCHEMA")   :  OWNER.SCHEMA.GRADE.VALUE
* @param newQual String
*/
public static void setQualifier(String newQual) {
    // Keeps the qualifier either empty or ending in a dot, so it can go straight before the table
    // name. null and "" give no prefix. "OWNER.SCHEMA" becomes "OWNER.SCHEMA.", which yields
    // OWNER.SCHEMA.EMPLOYEE. The value is static and shared by every Employee.
    if (newQual == null) _qualifier = "";
    else if (newQual.equals("")) _qualifier = newQual;
    else if (!newQual.endsWith(".")) _qualifier = newQual + ".";
    else _qualifier = newQual;
}
void _setWorkdept(java.lang.String iWorkdept) {
    if (_sendingAttributeEvents) {
        java.lang.String old = this.iWorkdept;
        this.iWorkdept = iWorkdept;
        _changes.firePropertyChange("workdept", old, iWorkdept);
    }
    else this.iWorkdept = iWorkdept;
}
/** This is the get method for comm
    *   @return java.math.BigDecimal 
    */
    public java.math.BigDecimal getComm () {
        return iComm;
    }
/** This is the set method for comm
    *   @param iComm
    */
    public void setComm (java.math.BigDecimal iComm) {
        java.math.BigDecimal old = this.iComm;
        this.modified[12] = true;
        this.iComm = iComm;
        setModified(true);
        _changes.firePropertyChange("comm", old, iComm);
    }
/**
 * Only false has a side effect here: it clears every column flag and the data ID's flags as well.
 * Passing true leaves the column flags as the setters left them.
 */
public void setModified(boolean x) {
    if(!x){
	    theDataId.setModified(false);

	    for(int i = 0;i<modified.length;i++) modified[i] = false;
	}
    super.setModified(x);
}
void _setLastname(java.lang.String iLastname) {
    if (_sendingAttributeEvents) {
        java.lang.String old = this.iLastname;
        this.iLastname = iLastname;
        _changes.firePropertyChange("lastname", old, iLastname);
    }
    else this.iLastname = iLastname;
}
/** This is the get method for bonus
    *   @return java.math.BigDecimal 
    */
    public java.math.BigDecimal getBonus () {
        return iBonus;
    }
void _setMidinit(java.lang.String iMidinit) {
    if (_sendingAttributeEvents) {
        java.lang.String old = this.iMidinit;
        this.iMidinit = iMidinit;
        _changes.firePropertyChange("midinit", old, iMidinit);
    }
    else this.iMidinit = iMidinit;
}
void _setSex(java.lang.String iSex) {
    if (_sendingAttributeEvents) {
        java.lang.String old = this.iSex;
        this.iSex = iSex;
        _changes.firePropertyChange("sex", old, iSex);
    }
    else this.iSex = iSex;
}
/**This method allows the busy flag to be reset
*/
protected void _setBusy(boolean isBusy) {
    // Called from the finally block of every data method to release the busy state.
    super._setBusy(isBusy);
}
/**
 * A PODataId that is not an EmployeeDataId fails the cast with ClassCastException.
 */
public void setObjectDataId(PODataId poDataId) throws DAException {
    this.setDataId((EmployeeDataId)poDataId);
}
/**This method writes all attributes of the record to the datastore
*/
public void updateAll() throws DAException {
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("updateAll()",new Object[] {});
        return;
    }
    try {
        if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");
        // Writes every column at fixed positions 1 to 13 with the key at 14, whatever the flags
        // say.
        _stmt = getCurrentDatastore().getConnection().prepareStatement(new StringBuffer()
            .append("UPDATE ")
            .append(getQualifier())
            .append("EMPLOYEE SET ")
            .append("                   FIRSTNME = ?, ")
            .append("                   MIDINIT = ?, ")
            .append("                   LASTNAME = ?, ")
            .append("                   WORKDEPT = ?, ")
            .append("                   PHONENO = ?, ")
            .append("                   HIREDATE = ?, ")
            .append("                   JOB = ?, ")
            .append("                   EDLEVEL = ?, ")
            .append("                   SEX = ?, ")
            .append("                   BIRTHDATE = ?, ")
            .append("                   SALARY = ?, ")
            .append("                   BONUS = ?, ")
            .append("                   COMM = ?")
            .append("         WHERE ")
            .append("             EMPNO = ? ")
            .toString());
        if (getFirstnme() == null) {
            _stmt.setNull(1,java.sql.Types.CHAR);
        } else {
            if (getFirstnme().length() > 12) throw new DAException("INVALID_LENGTH","firstnme");
            _stmt.setObject(1,getFirstnme(),java.sql.Types.CHAR);
        }
        if (getMidinit() == null) {
            _stmt.setNull(2,java.sql.Types.CHAR);
        } else {
            if (getMidinit().length() > 1) throw new DAException("INVALID_LENGTH","midinit");
            _stmt.setObject(2,getMidinit(),java.sql.Types.CHAR);
        }
        if (getLastname() == null) {
            _stmt.setNull(3,java.sql.Types.CHAR);
        } else {
            if (getLastname().length() > 15) throw new DAException("INVALID_LENGTH","lastname");
            _stmt.setObject(3,getLastname(),java.sql.Types.CHAR);
        }
        if (getWorkdept() == null) {
            _stmt.setNull(4,java.sql.Types.CHAR);
        } else {
            if (getWorkdept().length() > 3) throw new DAException("INVALID_LENGTH","workdept");
            _stmt.setObject(4,getWorkdept(),java.sql.Types.CHAR);
        }
        if (getPhoneno() == null) {
            _stmt.setNull(5,java.sql.Types.CHAR);
        } else {
            if (getPhoneno().length() > 4) throw new DAException("INVALID_LENGTH","phoneno");
            _stmt.setObject(5,getPhoneno(),java.sql.Types.CHAR);
        }
        if (getHiredate() == null) {
            _stmt.setNull(6,java.sql.Types.CHAR);
        } else {
            if (getHiredate().length() > 10) throw new DAException("INVALID_LENGTH","hiredate");
            _stmt.setObject(6,getHiredate(),java.sql.Types.CHAR);
        }
        if (getJob() == null) {
            _stmt.setNull(7,java.sql.Types.CHAR);
        } else {
            if (getJob().length() > 8) throw new DAException("INVALID_LENGTH","job");
            _stmt.setObject(7,getJob(),java.sql.Types.CHAR);
        }
        if (getEdlevel() == null) {
            _stmt.setNull(8,java.sql.Types.DECIMAL);
        } else {
            _stmt.setObject(8,getEdlevel(),java.sql.Types.DECIMAL, getEdlevel().scale());
        }
        if (getSex() == null) {
            _stmt.setNull(9,java.sql.Types.CHAR);
        } else {
            if (getSex().length() > 1) throw new DAException("INVALID_LENGTH","sex");
            _stmt.setObject(9,getSex(),java.sql.Types.CHAR);
        }
        if (getBirthdate() == null) {
            _stmt.setNull(10,java.sql.Types.CHAR);
        } else {
            if (getBirthdate().length() > 10) throw new DAException("INVALID_LENGTH","birthdate");
            _stmt.setObject(10,getBirthdate(),java.sql.Types.CHAR);
        }
        if (getSalary() == null) {
            _stmt.setNull(11,java.sql.Types.DECIMAL);
        } else {
            _stmt.setObject(11,getSalary(),java.sql.Types.DECIMAL, getSalary().scale());
        }
        if (getBonus() == null) {
            _stmt.setNull(12,java.sql.Types.DECIMAL);
        } else {
            _stmt.setObject(12,getBonus(),java.sql.Types.DECIMAL, getBonus().scale());
        }
        if (getComm() == null) {
            _stmt.setNull(13,java.sql.Types.DECIMAL);
        } else {
            _stmt.setObject(13,getComm(),java.sql.Types.DECIMAL, getComm().scale());
        }
        if (getEmpno() == null) {
            _stmt.setNull(14,java.sql.Types.CHAR);
        } else {
            if (getEmpno().length() > 6) throw new DAException("INVALID_LENGTH","empno");
            _stmt.setObject(14,getEmpno(),java.sql.Types.CHAR);
        }
        int nrows = _stmt.executeUpdate();
        if (nrows == 0) {
            _stmt.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (nrows > 1) {
            _stmt.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        _stmt.close();
    } catch (java.sql.SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "updateAll() ",ex);
    } finally {
        if (_stmt != null) try { _stmt.close(); } catch (java.sql.SQLException e) {}
        _stmt = null;
        _setBusy(false);
    }
    setModified(false);
    _poSupport.fireUpdateComplete("updateAll()",null);
}
/** This is the get method for dataId
    *   @return COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataId 
    */
    public EmployeeDataId getDataId () {
        return theDataId;
    }
/** This is the get method for edlevel
    *   @return java.math.BigDecimal 
    */
    public java.math.BigDecimal getEdlevel () {
        return iEdlevel;
    }
/** 
 * Does this class have a data ID?
 * @return boolean 
 */
public boolean hasDataId() {
    return true;
}
public Employee(DatastoreJDBC dstore) {
    this(null,dstore);
}
public Employee() { this(null,null); }
void _setEmpno(String theEmpno) {
    theDataId._setEmpno(theEmpno);
}
/** This method indicates if sex is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if sex is nullable (if it can be null)
*/
public boolean isSexNullable() {
    return true;
}
/** Return the data Id of this object
    * @return PODataId
    **/
    public PODataId getObjectDataId() {
        return theDataId;
    }
/**This method changes the existing record and/or relocates the data ID
*/
public void update(EmployeeDataId newDataId) throws DAException {
    if (!_onBackground() && isAsynchronous()) {
        // The new data ID travels as the only parameter and comes back through _executeAction.
        _putOnBackgroundThread("update(dataId)",new Object[] {newDataId});
        return;
    }
    try {
        if (getCurrentDatastore() == null) throw new DAException("NO_CONNECT_EXIST");
        // Checked before any statement is prepared.
        if (newDataId == null) throw new DAException("CANT_SET_DATAID_NULL");
        // A changed key flags every column, as in update(), so the relocated row is written in
        // full.
        if(theDataId.isModified()) setAllModified();
        // Parameters go in this order: the new key first, then the flagged columns, then the
        // current key for the WHERE clause. With empno "000010" moving to "000020", "000020" binds
        // to 1 and "000010" binds last.
        _stmt = getCurrentDatastore().getConnection().prepareStatement(generator.genUpdateDataId(getQualifier(),modified));
        int modifiedInd = 1;
        if (newDataId.getEmpno() == null) {
            _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
        } else {
            if (newDataId.getEmpno().length() > 6) throw new DAException("INVALID_LENGTH","empno");
            _stmt.setObject(modifiedInd++,newDataId.getEmpno(),java.sql.Types.CHAR);
        }
        if (modified[0] == true) {
            if (getFirstnme() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getFirstnme().length() > 12) throw new DAException("INVALID_LENGTH","firstnme");
                _stmt.setObject(modifiedInd++,getFirstnme(),java.sql.Types.CHAR);
            }
        }
        if (modified[1] == true) {
            if (getMidinit() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getMidinit().length() > 1) throw new DAException("INVALID_LENGTH","midinit");
                _stmt.setObject(modifiedInd++,getMidinit(),java.sql.Types.CHAR);
            }
        }
        if (modified[2] == true) {
            if (getLastname() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getLastname().length() > 15) throw new DAException("INVALID_LENGTH","lastname");
                _stmt.setObject(modifiedInd++,getLastname(),java.sql.Types.CHAR);
            }
        }
        if (modified[3] == true) {
            if (getWorkdept() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getWorkdept().length() > 3) throw new DAException("INVALID_LENGTH","workdept");
                _stmt.setObject(modifiedInd++,getWorkdept(),java.sql.Types.CHAR);
            }
        }
        if (modified[4] == true) {
            if (getPhoneno() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getPhoneno().length() > 4) throw new DAException("INVALID_LENGTH","phoneno");
                _stmt.setObject(modifiedInd++,getPhoneno(),java.sql.Types.CHAR);
            }
        }
        if (modified[5] == true) {
            if (getHiredate() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getHiredate().length() > 10) throw new DAException("INVALID_LENGTH","hiredate");
                _stmt.setObject(modifiedInd++,getHiredate(),java.sql.Types.CHAR);
            }
        }
        if (modified[6] == true) {
            if (getJob() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getJob().length() > 8) throw new DAException("INVALID_LENGTH","job");
                _stmt.setObject(modifiedInd++,getJob(),java.sql.Types.CHAR);
            }
        }
        if (modified[7] == true) {
            if (getEdlevel() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.DECIMAL);
            } else {
                _stmt.setObject(modifiedInd++,getEdlevel(),java.sql.Types.DECIMAL, getEdlevel().scale());
            }
        }
        if (modified[8] == true) {
            if (getSex() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getSex().length() > 1) throw new DAException("INVALID_LENGTH","sex");
                _stmt.setObject(modifiedInd++,getSex(),java.sql.Types.CHAR);
            }
        }
        if (modified[9] == true) {
            if (getBirthdate() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
            } else {
                if (getBirthdate().length() > 10) throw new DAException("INVALID_LENGTH","birthdate");
                _stmt.setObject(modifiedInd++,getBirthdate(),java.sql.Types.CHAR);
            }
        }
        if (modified[10] == true) {
            if (getSalary() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.DECIMAL);
            } else {
                _stmt.setObject(modifiedInd++,getSalary(),java.sql.Types.DECIMAL, getSalary().scale());
            }
        }
        if (modified[11] == true) {
            if (getBonus() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.DECIMAL);
            } else {
                _stmt.setObject(modifiedInd++,getBonus(),java.sql.Types.DECIMAL, getBonus().scale());
            }
        }
        if (modified[12] == true) {
            if (getComm() == null) {
                _stmt.setNull(modifiedInd++,java.sql.Types.DECIMAL);
            } else {
                _stmt.setObject(modifiedInd++,getComm(),java.sql.Types.DECIMAL, getComm().scale());
            }
        }
        // The current key binds last, so the WHERE clause finds the row under its old key.
        if (getEmpno() == null) {
            _stmt.setNull(modifiedInd++,java.sql.Types.CHAR);
        } else {
            if (getEmpno().length() > 6) throw new DAException("INVALID_LENGTH","empno");
            _stmt.setObject(modifiedInd++,getEmpno(),java.sql.Types.CHAR);
        }
        int nrows = _stmt.executeUpdate();
        _stmt.close();
        if (nrows == 0) {
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (nrows > 1) {
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        // The new data ID is adopted only after exactly one row changed. On any failure the object
        // keeps its old key.
        setDataId(newDataId);
    } catch (java.sql.SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "update(dataId) ",ex);
    } finally {
        if (_stmt != null) try { _stmt.close(); } catch (java.sql.SQLException e) {}
        _stmt = null;
        _setBusy(false);
    }
    // setDataId marks everything modified. This clears it again, because the row now matches the
    // object.
    setModified(false);
    _poSupport.fireUpdateComplete("update(dataId)",null);
}
/** Return the attributes of the class as an Array of values.
    * @return java.lang.Object[]
    **/
    public Object[] getAttributes() {
        return new Object[] {getEmpno() ,getFirstnme() ,getMidinit() ,getLastname() ,getWorkdept() ,getPhoneno() ,getHiredate() ,getJob() ,getEdlevel() ,getSex() ,getBirthdate() ,getSalary() ,getBonus() ,getComm() };
    }
/** This method indicates if empno is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if empno is nullable (if it can be null)
*/
public boolean isEmpnoNullable() {
    return true;
}
/**
 * Rejects null. The new ID becomes the adapter's source, and it and this object are marked
 * modified. Because theDataId is set in every constructor, old is never null here and supplies the
 * previous key for the empno event.
 */
public void setDataId (COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataId theDataId) throws DAException {
    if (theDataId == null) throw new DAException("CANT_SET_DATAID_NULL");
    EmployeeDataId old = this.theDataId;
    this.theDataId = theDataId;
    iDataIdAdapter.setSource(this.theDataId);
    setModified(true);
    // Every field of the new ID is flagged, so isModified() reports the change.
    for(int i =0;i<this.theDataId.modified.length;i++){
        this.theDataId.modified[i] = true;
    }
    firePropertyChange("dataId",old,theDataId);
    firePropertyChange("empno",old.getEmpno(),theDataId.getEmpno());
}
/** This method indicates if comm is ever null.  If it is <i>true</i>
* then its value may be null, if it is <i>false</i> then null values 
* are not allowed.
*   @return true if comm is nullable (if it can be null)
*/
public boolean isCommNullable() {
    return true;
}
/**
 * A null dataId is replaced by an empty EmployeeDataId, so theDataId is never null after
 * construction.
 */
public Employee(EmployeeDataId dataId,DatastoreJDBC dstore) {
    super(dstore);
    if (dataId == null) theDataId = new EmployeeDataId();
    else theDataId = dataId;
    // The adapter ties property changes of the data ID to this object. setDataId moves it to each
    // new ID.
    iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId,this);
}
void _setJob(java.lang.String iJob) {
    if (_sendingAttributeEvents) {
        java.lang.String old = this.iJob;
        this.iJob = iJob;
        _changes.firePropertyChange("job", old, iJob);
    }
    else this.iJob = iJob;
}
/** 
 * Can the attributes of this object be changed?
 * @return boolean  true if this object is read only
 */
public boolean isReadOnly() {
    return false;
}
public static void setDefaultDatastore(DatastoreJDBC newDstore) {
    // Static, so it changes the datastore for every Employee without one of its own, and for
    // numEmpInDept.
    iEmployeeDatastore = newDstore;
}
public static java.lang.String getQualifier() {
    return _qualifier;
}
public void setMidinit (String iMidinit) {
    String old = this.iMidinit;
    this.modified[1] = true;
    this.iMidinit = iMidinit;
    setModified(true);
    _changes.firePropertyChange("midinit", old, iMidinit);
}
public void setEdlevel (java.math.BigDecimal iEdlevel) {
    java.math.BigDecimal old = this.iEdlevel;
    this.modified[7] = true;
    this.iEdlevel = iEdlevel;
    setModified(true);
    _changes.firePropertyChange("edlevel", old, iEdlevel);
}
public static DatastoreJDBC getDefaultDatastore() {
    return iEmployeeDatastore;
}
void _setBonus(java.math.BigDecimal iBonus) {
    if (_sendingAttributeEvents) {
        java.math.BigDecimal old = this.iBonus;
        this.iBonus = iBonus;
        _changes.firePropertyChange("bonus", old, iBonus);
    }
    else this.iBonus = iBonus;
}
/**
 * Restores the fields and recreates the transient data id adapter.
 */
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    in.defaultReadObject();
    iDataIdAdapter = new PODataIdPropertyChangeAdapter(theDataId, this);
}
}
