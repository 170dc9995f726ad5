package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;

class EmployeeDataIdMap implements  DAMap {
/**
 * Copies the EMPNO column of the current result set row
 * into the Java attribute
 */
public void putResultSetInto(DataAccessObject dao, ResultSet rs, boolean qualifiedNames) throws DAException, java.sql.SQLException {
	EmployeeDataId val = (EmployeeDataId) dao;
	//Column EMPLOYEE.EMPNO
	val._setEmpno( rs.getString(1));
	if (rs.wasNull()) val._setEmpno(null);
}
}
