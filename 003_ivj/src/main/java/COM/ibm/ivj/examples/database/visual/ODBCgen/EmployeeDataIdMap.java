/*
 * Copies column 1 of the current row, the EMPNO value from the manager's base query, into an
 * EmployeeDataId, storing null for SQL NULL; the procedure flag is not used.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

/** Copies a result row into an EmployeeDataId. */
class EmployeeDataIdMap implements DAMap {

    public void putResultSetInto(DataAccessObject map, ResultSet rs, boolean isRsFromProcedure) throws DAException, SQLException {
        EmployeeDataId dataId = (EmployeeDataId) map;
        dataId._setEmpno(rs.getString(1));
        if (rs.wasNull())
            dataId._setEmpno(null);
    }
}
