package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Instances of this class are manager helper classes which know
 * how to create an instance of DEPARTMENT from a java.sql.ResultSet.
 */
class DepartmentMap implements DAMap {
/**
 * Copies the current result set row into the given Department.
 */
public void putResultSetInto(DataAccessObject daObject, ResultSet rs, boolean ensureNonNull) throws DAException, SQLException {
    Department t = (Department)daObject;
    t._setDeptno(rs.getString(1));
    if (rs.wasNull()) t._setDeptno(null);
    t._setDeptname(rs.getString(2));
    if (rs.wasNull()) t._setDeptname(null);
    t._setMgrno(rs.getString(3));
    if (rs.wasNull()) t._setMgrno(null);
    t._setAdmrdept(rs.getString(4));
    if (rs.wasNull()) t._setAdmrdept(null);
    t._setLocation(rs.getString(5));
    if (rs.wasNull()) t._setLocation(null);
}
}
