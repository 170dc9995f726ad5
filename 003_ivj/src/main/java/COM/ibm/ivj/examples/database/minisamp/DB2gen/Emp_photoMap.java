/*
 * Copies one result-set row into an Emp_photo, reading columns 1 to 3 in the order that
 * getSQLBaseQuery selects them.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

class Emp_photoMap implements DAMap {
public void putResultSetInto(DataAccessObject object, ResultSet rset, boolean nullify) throws DAException, SQLException {
	Emp_photo obj = (Emp_photo) object;
	obj._setEmpno(rset.getString(1));
	// Checking wasNull after getString stores a SQL NULL explicitly as a null field.
	if (rset.wasNull()) {
		obj._setEmpno(null);
	}
	obj._setPhoto_format(rset.getString(2));
	if (rset.wasNull()) {
		obj._setPhoto_format(null);
	}
	obj.getPicture().getFromLob(rset.getBinaryStream(3), nullify);
}
}
