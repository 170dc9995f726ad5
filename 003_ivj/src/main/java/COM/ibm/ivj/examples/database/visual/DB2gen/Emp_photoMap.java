/*
 * Copies one result-set row into an Emp_photo by column position: 1 empno, 2 photo_format and 3
 * picture, the same order as the manager's base SELECT.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

class Emp_photoMap implements DAMap {
/** Method to initialize a given Emp_photo. */
public void putResultSetInto(DataAccessObject iObj,ResultSet iRS, boolean hasDataId) throws DAException, SQLException {
  Emp_photo obj = (Emp_photo) iObj;
    obj._setEmpno(iRS.getString(1));
    // After each read, wasNull marks an SQL NULL column, and the field is then set to null.
    if (iRS.wasNull()) obj._setEmpno(null);
    obj._setPhoto_format(iRS.getString(2));
    if (iRS.wasNull()) obj._setPhoto_format(null);
    obj._setPicture(iRS.getBytes(3));
    if (iRS.wasNull()) obj._setPicture(null);
}
}
