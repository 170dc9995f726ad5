package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DataAccessObject;

class EmployeeDataIdMap implements COM.ibm.ivj.eab.data.DAMap {
/** Moves data from a JDBC ResultSet into an EmployeeDataId object.
  * @param item The object to receive data values.
  * @param cursor The ResultSet positioned on a row of data.
  * @param mustClose Ignored, please close ResultSet yourself.
  */
public void putResultSetInto (DataAccessObject item, java.sql.ResultSet cursor, boolean mustClose) throws COM.ibm.ivj.eab.data.DAException,java.sql.SQLException {

EmployeeDataId tmp = (EmployeeDataId)item;

tmp._setEmpno(cursor.getString(1));
// wasNull reports only on the column read last, so it must come straight after getString(1) and
// before any other getter.
if (cursor.wasNull()) {
tmp._setEmpno(null);
}

}
}
