package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

//*************************************************************************
//* Data Access Beans Map Class
//*
//* This class serves as a bridge between the bean and the JDBC interface.
//*
//* <p>This class is used by the Data Access Beans for loading JDBC result sets into 
//* data objects. </p>

class DepartmentMap implements DAMap {
	
	/**
	 * Puts the ResultSet columns into the corresponding data object.
	 * If a column was null, the attribute is explicitly set to null.
	 */
	public void putResultSetInto(DataAccessObject obj, ResultSet rs, boolean isOuterJoin) 
		throws DAException, SQLException {

		Department bean = (Department)obj;

		bean._setDeptno(rs.getString(1) );
		if ( rs.wasNull() ) bean._setDeptno(null);
		bean._setDeptname(rs.getString(2) );
		if ( rs.wasNull() ) bean._setDeptname(null);
		bean._setMgrno(rs.getString(3) );
		if ( rs.wasNull() ) bean._setMgrno(null);
		bean._setAdmrdept(rs.getString(4) );
		if ( rs.wasNull() ) bean._setAdmrdept(null);
		bean._setLocation(rs.getString(5) );
		if ( rs.wasNull() ) bean._setLocation(null);
	}
}
