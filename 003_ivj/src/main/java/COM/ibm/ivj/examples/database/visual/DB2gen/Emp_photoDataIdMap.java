package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

class Emp_photoDataIdMap implements DAMap  {

public void putResultSetInto(DataAccessObject element, ResultSet resultSet, boolean forFetch) throws DAException, SQLException {
    Emp_photoDataId _element = (Emp_photoDataId) element;
    _element._setEmpno(resultSet.getString(1));
    // A SQL NULL column is stored as a null attribute.
    if (resultSet.wasNull()) { 
        ((Emp_photoDataId) element)._setEmpno(null);
    }
    _element._setPhoto_format(resultSet.getString(2));
    // A SQL NULL column is stored as a null attribute.
    if (resultSet.wasNull()) { 
        ((Emp_photoDataId) element)._setPhoto_format(null);
    }
}
}
