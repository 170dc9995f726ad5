package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Copies one SELECT row into a Join. Columns are read by position: 1 deptname, 2 firstnme, 3
 * midinit, 4 lastname.
 */
class JoinMap implements DAMap{
	/**
	 * Used to set a newly refreshed object with results
	 * of a SELECT query.
	 * @param object COM.ibm.ivj.eab.data.DataAccessObject
	 * @param resultSet java.sql.ResultSet
	 * @param refresh boolean
	 */
	public void putResultSetInto(DataAccessObject object, ResultSet resultSet, boolean refresh) throws DAException, java.sql.SQLException
	{
		Join target = (Join)object;
		target._setDeptname(resultSet.getString(1));
		// wasNull refers to the column read just before, so each check must directly follow its
		// getString.
		if (resultSet.wasNull()) target._setDeptname(null);
		
		target._setFirstnme(resultSet.getString(2));
		if (resultSet.wasNull()) target._setFirstnme(null);
		
		target._setMidinit(resultSet.getString(3));
		if (resultSet.wasNull()) target._setMidinit(null);
		
		target._setLastname(resultSet.getString(4));
		if (resultSet.wasNull()) target._setLastname(null);
		
	}
}
