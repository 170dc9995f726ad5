/*
 * Copies one result-set row into a Department, reading the five columns by position in the order
 * getSQLBaseQuery selects them: deptno, deptname, mgrno, admrdept, location.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Map class for "Department" objects.
 */
class DepartmentMap implements DAMap {
public void putResultSetInto(DataAccessObject daObject, ResultSet rs, boolean unknownData)
  throws DAException, SQLException {
  Department dao = (Department) daObject;
  // DEPTNO
  dao._setDeptno(rs.getString(1));
  // wasNull reports only the last column read, so each check must follow its own getString; a SQL
  // NULL is stored as null.
  if (rs.wasNull()) {
    dao._setDeptno(null);
  }
  // DEPTNAME
  dao._setDeptname(rs.getString(2));
  if (rs.wasNull()) {
    dao._setDeptname(null);
  }
  // MGRNO
  dao._setMgrno(rs.getString(3));
  if (rs.wasNull()) {
    dao._setMgrno(null);
  }
  // ADMRDEPT
  dao._setAdmrdept(rs.getString(4));
  if (rs.wasNull()) {
    dao._setAdmrdept(null);
  }
  // LOCATION
  dao._setLocation(rs.getString(5));
  if (rs.wasNull()) {
    dao._setLocation(null);
  }
}
}
