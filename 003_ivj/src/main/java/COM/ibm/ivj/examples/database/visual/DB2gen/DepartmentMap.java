/*
 * Copies one result-set row into a Department, reading columns 1 to 5 in the order of
 * DepartmentManager.getSQLBaseQuery's select list. Any column that wasNull reports as SQL NULL is
 * set explicitly to null on the object.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

class DepartmentMap implements DAMap {
public void putResultSetInto(DataAccessObject reg, ResultSet rs, boolean overwrite) throws DAException, SQLException {

	Department regObj = (Department)reg;

	
	regObj._setDeptno(rs.getString(1));
	if(rs.wasNull())
		regObj._setDeptno(null);
	
	regObj._setDeptname(rs.getString(2));
	if(rs.wasNull())
		regObj._setDeptname(null);
	
	regObj._setMgrno(rs.getString(3));
	if(rs.wasNull())
		regObj._setMgrno(null);
	
	regObj._setAdmrdept(rs.getString(4));
	if(rs.wasNull())
		regObj._setAdmrdept(null);
	
	regObj._setLocation(rs.getString(5));
	if(rs.wasNull())
		regObj._setLocation(null);
	
}
}
