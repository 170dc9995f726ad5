/*
 * Copies the current result-set row into an Emp_photoDataId by position. Column 1 goes to empno
 * and column 2 to photo_format, matching the column order of the manager's base query; an SQL NULL
 * becomes a null field.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

class Emp_photoDataIdMap implements DAMap {

/**
 * Copies the current row of the result set into the given Emp_photoDataId.
 */
public void putResultSetInto(DataAccessObject aDataAccessObject, java.sql.ResultSet rs, boolean ignoreWarning ) throws DAException, java.sql.SQLException {

	Emp_photoDataId dao = (Emp_photoDataId)aDataAccessObject;

	dao._setEmpno( rs.getString(1) );
	if (rs.wasNull( ) ) dao._setEmpno( null );

	dao._setPhoto_format( rs.getString(2) );
	if (rs.wasNull( ) ) dao._setPhoto_format( null );

}
}
