/*
 * Copies the current row of a result set into an Employee, reading fourteen columns by position.
 * Column 1 is empno and column 14 is comm, so the query's select list must keep that order. After
 * each read, wasNull is checked and the field is set to null explicitly, so a SQL NULL never
 * leaves a default value behind. Decimal columns are read with a fixed scale.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

class EmployeeMap implements DAMap {
/**
 * Assigns the resultset values into the Employee instance.
 */
public void putResultSetInto(DataAccessObject employeeParm, ResultSet resultSet, boolean shiftReader) throws DAException, SQLException {

	// A ClassCastException is thrown here if the object passed in is not an Employee.
	Employee employee  = (Employee) employeeParm;
	employee._setEmpno( resultSet.getString (1));

	// wasNull only reports on the most recent getter call, so each check must come right after its
	// own read.
	if (resultSet.wasNull()) {
		employee._setEmpno(null);
	}
	employee._setFirstnme( resultSet.getString (2));

	if (resultSet.wasNull()) {
		employee._setFirstnme(null);
	}
	employee._setMidinit( resultSet.getString (3));

	if (resultSet.wasNull()) {
		employee._setMidinit(null);
	}
	employee._setLastname( resultSet.getString (4));

	if (resultSet.wasNull()) {
		employee._setLastname(null);
	}
	employee._setWorkdept( resultSet.getString (5));

	if (resultSet.wasNull()) {
		employee._setWorkdept(null);
	}
	employee._setPhoneno( resultSet.getString (6));

	if (resultSet.wasNull()) {
		employee._setPhoneno(null);
	}
	employee._setHiredate( resultSet.getString (7));

	if (resultSet.wasNull()) {
		employee._setHiredate(null);
	}
	employee._setJob( resultSet.getString (8));

	if (resultSet.wasNull()) {
		employee._setJob(null);
	}
	// Scale 0 keeps edlevel a whole number, so a value of 16 stays 16.
	employee._setEdlevel( resultSet.getBigDecimal (9,0));

	if (resultSet.wasNull()) {
		employee._setEdlevel(null);
	}
	employee._setSex( resultSet.getString (10));

	if (resultSet.wasNull()) {
		employee._setSex(null);
	}
	employee._setBirthdate( resultSet.getString (11));

	if (resultSet.wasNull()) {
		employee._setBirthdate(null);
	}
	// Scale 2 gives money fields two decimal places, so a salary of 52750 reads as 52750.00.
	employee._setSalary( resultSet.getBigDecimal (12,2));

	if (resultSet.wasNull()) {
		employee._setSalary(null);
	}
	employee._setBonus( resultSet.getBigDecimal (13,2));

	if (resultSet.wasNull()) {
		employee._setBonus(null);
	}
	employee._setComm( resultSet.getBigDecimal (14,2));

	if (resultSet.wasNull()) {
		employee._setComm(null);
	}
}
}
