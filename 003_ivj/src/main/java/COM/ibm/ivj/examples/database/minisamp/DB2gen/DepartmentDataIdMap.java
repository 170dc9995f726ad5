/*
 * Copies column 1 of the current result row into the deptno of a DepartmentDataId, turning SQL
 * NULL into a null value.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

class DepartmentDataIdMap implements DAMap{
	public void putResultSetInto(DataAccessObject target, ResultSet rs, boolean isFetch) throws DAException, SQLException {
		DepartmentDataId theObj = (DepartmentDataId)target;
		theObj._setDeptno(rs.getString(1));
		// wasNull reports on the last column read, so this check must come directly after
		// getString(1).
		if (rs.wasNull()) {
			theObj._setDeptno(null);
		}
	}
}
