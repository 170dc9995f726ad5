/*
 * Copies column 1 of the current row, EMPNO, into an EmployeeDataId through _setEmpno, which
 * leaves the modified flags untouched; SQL NULL becomes null.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

class EmployeeDataIdMap implements DAMap {
public void putResultSetInto(DataAccessObject intoObj, ResultSet fromRS, boolean partialRetrieval) throws DAException, SQLException {
	EmployeeDataId object = (EmployeeDataId) intoObj;

	object._setEmpno (fromRS.getString(1));
	if (fromRS.wasNull()) object._setEmpno (null);

}
}
