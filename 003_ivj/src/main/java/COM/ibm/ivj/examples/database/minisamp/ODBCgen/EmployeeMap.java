/*
 * Copies one result-set row into an Employee by reading columns 1 to 14 by position, so the
 * query's select list must give them in this order.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

/* the persistent-object -- data-object map class */
class EmployeeMap implements DAMap {
/**
 * The object must be an Employee, or the cast throws ClassCastException; each wasNull check after
 * a read stores null for an SQL NULL column.
 */
public void putResultSetInto(DataAccessObject object, ResultSet resultSet, boolean operatingOnEntirePersistentObject) throws DAException, SQLException {
	Employee po = (Employee) object;
	po._setEmpno(resultSet.getString(1)); if(resultSet.wasNull()) po._setEmpno(null);
	po._setFirstnme(resultSet.getString(2)); if(resultSet.wasNull()) po._setFirstnme(null);
	po._setMidinit(resultSet.getString(3)); if(resultSet.wasNull()) po._setMidinit(null);
	po._setLastname(resultSet.getString(4)); if(resultSet.wasNull()) po._setLastname(null);
	po._setWorkdept(resultSet.getString(5)); if(resultSet.wasNull()) po._setWorkdept(null);
	po._setPhoneno(resultSet.getString(6)); if(resultSet.wasNull()) po._setPhoneno(null);
	po._setHiredate(resultSet.getString(7)); if(resultSet.wasNull()) po._setHiredate(null);
	po._setJob(resultSet.getString(8)); if(resultSet.wasNull()) po._setJob(null);
	// Scale 0 keeps an education level such as 18 as 18, while the scale 2 used for salary, bonus
	// and comm turns 52750.5 into 52750.50.
	po._setEdlevel(resultSet.getBigDecimal(9, 0)); if(resultSet.wasNull()) po._setEdlevel(null);
	po._setSex(resultSet.getString(10)); if(resultSet.wasNull()) po._setSex(null);
	po._setBirthdate(resultSet.getString(11)); if(resultSet.wasNull()) po._setBirthdate(null);
	po._setSalary(resultSet.getBigDecimal(12, 2)); if(resultSet.wasNull()) po._setSalary(null);
	po._setBonus(resultSet.getBigDecimal(13, 2)); if(resultSet.wasNull()) po._setBonus(null);
	po._setComm(resultSet.getBigDecimal(14, 2)); if(resultSet.wasNull()) po._setComm(null);
}
}
