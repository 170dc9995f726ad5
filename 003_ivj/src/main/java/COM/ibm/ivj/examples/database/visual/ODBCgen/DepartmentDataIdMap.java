package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This is the map class for a DepartmentDataId.
 */

/**
 * This DAMap can get the DataId key values for a data access object from the result set.  Note this map does not populate the Department attributes.
 */
class DepartmentDataIdMap implements DAMap {
	/**
	 * Populates the key values for an element.
	 * @param dao - The element into which the <code>ResultSet</code> values will be placed.
	 * @param rs - The <code>ResultSet</code> that contains the values to be placed into the <code>Element</code>.
	 * @exception DAException
	 */
	public void putResultSetInto (DataAccessObject dao, ResultSet rs, boolean paintOnly) throws DAException, SQLException {
		DepartmentDataId element = (DepartmentDataId) dao;
		// map element deptno
		element._setDeptno (rs.getString(1));
		// Setting null again when wasNull() is true makes SQL NULL reach the element as null,
		// whatever getString returned.
		if (rs.wasNull()) element._setDeptno (null);
	}
}
