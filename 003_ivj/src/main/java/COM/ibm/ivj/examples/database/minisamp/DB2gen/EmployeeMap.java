package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

//===========================================================================
//
// COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeMap
//
//===========================================================================

class EmployeeMap implements DAMap
{

    /**
      * Moves data from the given <code>ResultSet</code> object into the
      * <code>Employee</code> object under construction.
      * This operation occurs within a <code>select()</code> or <code>fetch()</code>
      * operation.  It is hard-coded for the columns of the EMPLOYEE table,
      * which allows faster access to the underlying data than a generalized
      * <code>Map</code> object.
      *
      * @param object the <code>Employee</code> object to be filled.
      * @param resultSet the open <code>ResultSet</code> which will be positioned correctly
      *           for the operation.
      * @param isFetch flag which indicates whether this is a fetch or selection
      *                operation.
      * @exception java.sql.SQLException may occur in the process of moving data
      */
    public void putResultSetInto(DataAccessObject object, 
                                 ResultSet resultSet, 
                                 boolean isFetch) throws DAException,SQLException
    {
        Employee _pc = (Employee) object;

        _pc._setEmpno(resultSet.getString(1));
        if (resultSet.wasNull())
            _pc._setEmpno(null);
        _pc._setFirstnme(resultSet.getString(2));
        if (resultSet.wasNull())
            _pc._setFirstnme(null);
        _pc._setMidinit(resultSet.getString(3));
        if (resultSet.wasNull())
            _pc._setMidinit(null);
        _pc._setLastname(resultSet.getString(4));
        if (resultSet.wasNull())
            _pc._setLastname(null);
        _pc._setWorkdept(resultSet.getString(5));
        if (resultSet.wasNull())
            _pc._setWorkdept(null);
        _pc._setPhoneno(resultSet.getString(6));
        if (resultSet.wasNull())
            _pc._setPhoneno(null);
        _pc._setHiredate(resultSet.getDate(7));
        if (resultSet.wasNull())
            _pc._setHiredate(null);
        _pc._setJob(resultSet.getString(8));
        if (resultSet.wasNull())
            _pc._setJob(null);
        _pc._setEdlevel(resultSet.getShort(9));
        _pc._setSex(resultSet.getString(10));
        if (resultSet.wasNull())
            _pc._setSex(null);
        _pc._setBirthdate(resultSet.getDate(11));
        if (resultSet.wasNull())
            _pc._setBirthdate(null);
        _pc._setSalary(resultSet.getBigDecimal(12,2));
        if (resultSet.wasNull())
            _pc._setSalary(null);
        _pc._setBonus(resultSet.getBigDecimal(13,2));
        if (resultSet.wasNull())
            _pc._setBonus(null);
        _pc._setComm(resultSet.getBigDecimal(14,2));
        if (resultSet.wasNull())
            _pc._setComm(null);

    }
}
