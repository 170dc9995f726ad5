package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAMap;
import COM.ibm.ivj.eab.data.DataAccessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class is used by the manager class to populate the DepartmentDataId fields. It implements the 
 * DAMap interface.  The first parameter specifies the DepartmentDataId that will 
 * be populated with the values present in the resultSet.  The second parameter specifies a 
 * resultSet from which the DepartmentDataId will be populated.
 */
class DepartmentDataIdMap implements DAMap {
/**
 * Default constructor
 */
  DepartmentDataIdMap() {
  }

/**
 * Copies the contents of resultSet into the departmentDataId object.
 */
  public void putResultSetInto(DataAccessObject departmentDataId, ResultSet resultSet, boolean establishPrimaryKeyFlag) throws DAException, SQLException {
      // Cast the DAO object to the DepartmentDataId type
      DepartmentDataId myDepartmentDataId = (DepartmentDataId)departmentDataId;

      myDepartmentDataId._setDeptno(resultSet.getString(1));

      if (resultSet.wasNull())
          myDepartmentDataId._setDeptno(null);
  }
}
