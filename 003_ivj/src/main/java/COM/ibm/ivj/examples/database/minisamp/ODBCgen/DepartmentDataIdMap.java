/*
 * Copies column 1 of the current result-set row into a DepartmentDataId's deptno;
 * DepartmentDataIdManager installs this map when it opens or selects.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

class DepartmentDataIdMap implements DAMap {

  public void putResultSetInto(DataAccessObject dao, ResultSet rs, boolean useTempDestination) throws DAException, SQLException {
	DepartmentDataId target = (DepartmentDataId) dao;
	target._setDeptno(rs.getString(1));
	// Sets null explicitly when the column was SQL NULL.
	if (rs.wasNull())
	  target._setDeptno(null);
  }

}
