package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

/*
 * This class is the default mapping object which maps 
 * column values from a JDBC ResultSet to 
 * a Join DataAccessObject.
 * 
 * Columns whose value is SQL NULL are set to null.
 *
 * This ResultSetMap uses the current columns in the ResultSet:
 *		Column                             Value
 *		------------------               ---------
 *		d.deptname from datatable              deptname
 * 		e.firstnme from datatable              firstnme
 * 		e.midinit from datatable              midinit
 * 		e.lastname from datatable              lastname
 * 
 * @see Join
 */
class JoinMap implements DAMap
{
	/**
	 * Default constructor
	 */
	JoinMap()
	{
		super();
	}
	public void putResultSetInto(DataAccessObject dao, ResultSet resultSet, boolean readOnly) 
			throws DAException, SQLException 
	{
		Join concreteObj = (Join) dao;

		concreteObj._setDeptname(resultSet.getString(1));
		if (resultSet.wasNull()) {
			concreteObj._setDeptname(null);
		}

		concreteObj._setFirstnme(resultSet.getString(2));
		if (resultSet.wasNull()) {
			concreteObj._setFirstnme(null);
		}

		concreteObj._setMidinit(resultSet.getString(3));
		if (resultSet.wasNull()) {
			concreteObj._setMidinit(null);
		}

		concreteObj._setLastname(resultSet.getString(4));
		if (resultSet.wasNull()) {
			concreteObj._setLastname(null);
		}
	}
}
