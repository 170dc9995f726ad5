package COM.ibm.ivj.examples.database.visual.DB2gen;

/**
 * This class is used by DB2gen to encapsulate the mapping between
 * the ResultSet and the domain object, Employee.
 * Typically, this class is called internally by the Manager object.
 */
class EmployeeMap implements COM.ibm.ivj.eab.data.DAMap {
  /**
   * Gets the values from the current row of a <b>ResultSet</b> into the
   * given <b>DataAccessObject</b>.
   *
   * @param	_do	The <b>DataAccessObject</b> to put the <b>ResultSet</b> into
   * @param	_rs	The <b>ResultSet</b> to put into the <b>DataAccessObject</b>
   */
  public void putResultSetInto(COM.ibm.ivj.eab.data.DataAccessObject _do, java.sql.ResultSet _rs, boolean _dataOnly) throws COM.ibm.ivj.eab.data.DAException, java.sql.SQLException {
    final Employee _toSet = (Employee) _do;
    _toSet._setEmpno(_rs.getString(1));
    if (_rs.wasNull())
      _toSet._setEmpno(null);

    _toSet._setFirstnme(_rs.getString(2));
    if (_rs.wasNull())
      _toSet._setFirstnme(null);

    _toSet._setMidinit(_rs.getString(3));
    if (_rs.wasNull())
      _toSet._setMidinit(null);

    _toSet._setLastname(_rs.getString(4));
    if (_rs.wasNull())
      _toSet._setLastname(null);

    _toSet._setWorkdept(_rs.getString(5));
    if (_rs.wasNull())
      _toSet._setWorkdept(null);

    _toSet._setPhoneno(_rs.getString(6));
    if (_rs.wasNull())
      _toSet._setPhoneno(null);

    _toSet._setHiredate(_rs.getDate(7));
    if (_rs.wasNull())
      _toSet._setHiredate(null);

    _toSet._setJob(_rs.getString(8));
    if (_rs.wasNull())
      _toSet._setJob(null);

    _toSet._setEdlevel(_rs.getShort(9));
    //No null check here: edlevel is held as a primitive short.

    _toSet._setSex(_rs.getString(10));
    if (_rs.wasNull())
      _toSet._setSex(null);

    _toSet._setBirthdate(_rs.getDate(11));
    if (_rs.wasNull())
      _toSet._setBirthdate(null);

    _toSet._setSalary(_rs.getBigDecimal(12, 2));
    if (_rs.wasNull())
      _toSet._setSalary(null);

    _toSet._setBonus(_rs.getBigDecimal(13, 2));
    if (_rs.wasNull())
      _toSet._setBonus(null);

    _toSet._setComm(_rs.getBigDecimal(14, 2));
    if (_rs.wasNull())
      _toSet._setComm(null);

  }
}
