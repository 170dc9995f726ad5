package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ManagerCompleteSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class Emp_photoManager extends DAManager {
   public void _executeAction(String methodSignature, Object[] args) throws Exception{
      if(methodSignature.equals("deleteFetched()"))   deleteFetched();
      else
if(methodSignature.equals("updateFetched()"))   updateFetched();
      else
if(methodSignature.equals("openListGifs(String)"))   openListGifs((String) args[0]);
      else
if(methodSignature.equals("selectListGifs(String)"))   selectListGifs((String) args[0]);
      else    super._executeAction(methodSignature, args);
}
        protected DataAccessObject newElement() {
      return new Emp_photo();
}
/** The constructor. */
public Emp_photoManager() {
  super();
}
  protected void firePropertyChange(String name, Object oldValue, Object newValue) {
     super.firePropertyChange(name, oldValue, newValue);
}
/** Generated code method for executing the "select" SQL statement. */
public void select(String sqlFragment) throws DAException {
//check to see if the method should be executed on the thread
if (_onBackground() == false && isAsynchronous()){ 
      //put it on the background queue and return
      _putOnBackgroundThread("select(String)", new Object[] {sqlFragment});
      return; 
}
  try {
    if (getCurrentDatastore() == null)
      throw new DAException("NO_CONNECT_EXIST");
    if (isOpen())
      close();
    if (sqlFragment == null)
      sqlFragment = "";
    _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + sqlFragment);
    _setStmtOptions();
    _rs = _stmt.executeQuery();
    _map = new Emp_photoMap();
    _fillInternalSequence();
  }
  catch (SQLException e) {
    throw new DAException("SELECT_FAILED", e);
  }
  finally {
    _dbclose();
     _setBusy(false);
  }
   _managerSupport.fireSelectComplete("select(String)");
}
/** The callback method for the "element" property. */
public Emp_photo element() {
   return (Emp_photo)  super._cachedObject;
}
/** Generated code method for executing the "deleteFetched" SQL statement. */
public void deleteFetched() throws DAException {
//check to see if the method should be executed on the thread
if (_onBackground() == false && isAsynchronous()){ 
      //put it on the background queue and return
      _putOnBackgroundThread("deleteFetched()", null);
      return; 
}
  try {
    if (!isOpen())
      throw new DAException("CURSOR_NOT_OPEN");
    if (!isFetched())
      throw new DAException("ROW_NOT_FETCHED");
    PreparedStatement stmt = getCurrentDatastore().getConnection().prepareStatement("DELETE FROM " + Emp_photo.getQualifier() + "EMP_PHOTO WHERE CURRENT OF " + _rs.getCursorName());
    try {
      stmt.executeUpdate();
    } finally {
      stmt.close();
    }
  }
  catch (SQLException e) {
    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
  }
  finally {
     _setBusy(false);
  }

  _setFetched(false);
  element().setModified(false);
   _managerSupport.fireDeleteFetchedComplete();
}
/** Generated code method for executing the "selectListGifs" SQL statement. */
public void selectListGifs(String sqlFragment) throws DAException {
      //check to see if the method should be executed on the thread
if (_onBackground() == false && isAsynchronous()){ 
      //put it on the background queue and return
      _putOnBackgroundThread("selectListGifs(String)", new Object[] {sqlFragment});
      return; 
}
  try {
    if (getCurrentDatastore() == null)
      throw new DAException("NO_CONNECT_EXIST");
    if (isOpen())
      close();
    if (sqlFragment == null)
      sqlFragment = "";
    _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + "where photo_format='gif' order by empno " + sqlFragment);
    _setStmtOptions();
    _rs = _stmt.executeQuery();
    _map = new Emp_photoMap();
    _fillInternalSequence();
  }
  catch (SQLException e) {
    throw new DAException("ERROR_IN_METHOD", "selectListGifs(String) ", e);
  }
  finally {
    _dbclose();
     _setBusy(false);
  }
   _managerSupport.fireSelectComplete("selectListGifs(String)");
}
/** Generated code method for executing the "update" SQL statement. */
public void updateFetched() throws DAException {
//check to see if the method should be executed on the thread
if (_onBackground() == false && isAsynchronous()){ 
      //put it on the background queue and return
      _putOnBackgroundThread("updateFetched()", null);
      return; 
}
  Emp_photo target = element();
  try {
    if (!isOpen())
      throw new DAException("CURSOR_NOT_OPEN");
    if (!isFetched())
      throw new DAException("ROW_NOT_FETCHED");
    if (!target.isModified())
      throw new DAException("NO_CHANGES_MADE");
    StringBuffer sqlStmt = new StringBuffer();
    sqlStmt.append( Emp_photo.generator.genUpdateFetched(Emp_photo.getQualifier(), target.getDataId().modified,target.modified) );
    sqlStmt.append(_rs.getCursorName());//append the cursor name
    PreparedStatement updateStmt = getCurrentDatastore().getConnection().prepareStatement(sqlStmt.toString());
    try {
    int colIndex = 1;
    if (target.getDataId().modified[0]) {
       if (target.getEmpno()  == null) {
  throw new DAException("COLUMN_NOT_NULLABLE", "empno");
}
       if (target.getEmpno().length() > 6) {
  throw new DAException("INVALID_LENGTH", "empno");
}
        updateStmt.setObject(colIndex++, target.getEmpno(), java.sql.Types.CHAR);
    }
    if (target.getDataId().modified[1]) {
       if (target.getPhoto_format()  == null) {
  throw new DAException("COLUMN_NOT_NULLABLE", "photo_format");
}
       if (target.getPhoto_format().length() > 10) {
  throw new DAException("INVALID_LENGTH", "photo_format");
}
        updateStmt.setObject(colIndex++, target.getPhoto_format(), java.sql.Types.VARCHAR);
    }
    if (target.modified[0]) {
       if (target.getPicture()  == null) {
          updateStmt.setNull(colIndex++, java.sql.Types.LONGVARBINARY);
       }
       else {
         updateStmt.setObject(colIndex++, target.getPicture(), java.sql.Types.LONGVARBINARY);
       }
    }

    updateStmt.executeUpdate();
    } finally {
    updateStmt.close();
    }
  }
  catch (SQLException sqle) {
    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqle);
  }
  finally {
     _setBusy(false);
  }
  target.setModified(false);
   _managerSupport.fireUpdateFetchedComplete();
}
/** Generated code method for getting the select statement. */
public static String getSQLBaseQuery() {
  return "SELECT T1.EMPNO," + 
                   "                    T1.PHOTO_FORMAT," + 
                   "                    T1.PICTURE" + 
          "           FROM " + Emp_photo.getQualifier() + "EMP_PHOTO T1 ";
}
/** Generated code method for executing the "open" SQL statement. */
public void open(String sqlFragment) throws DAException {
//check to see if the method should be executed on the thread
if (_onBackground() == false && isAsynchronous()){ 
      //put it on the background queue and return
      _putOnBackgroundThread("open(String)", new Object[] {sqlFragment});
      return; 
}
  try {
    if (getCurrentDatastore() == null)
      throw new DAException("NO_CONNECT_EXIST");
    if (isOpen())
      close();
    if (sqlFragment == null)
      sqlFragment = "";
    _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + sqlFragment);
    _setStmtOptions();
    _rs = _stmt.executeQuery();
    _map = new Emp_photoMap();
    _setOpen(true);
  }
  catch (SQLException e) {
    _dbclose();
    throw new DAException("OPEN_FAILED", e);
  }
  finally {
    _setBusy(false);
  }
   _managerSupport.fireOpenComplete("open(String)");
}
/** Method used for finding out which datastore to use (mediation). */
public DatastoreJDBC getCurrentDatastore() {
  if (getObjectsDatastore() != null)
    return getObjectsDatastore();
  if (Emp_photo.getDefaultDatastore() != null)
    return Emp_photo.getDefaultDatastore();
  else
    return DatastoreJDBC.getApplicationDatastore();
}
  ManagerCompleteSupport _getManagerSupport ()  {
     return super._managerSupport;
}
   public void setObjectsDatastore(DatastoreJDBC newDB) {
     super.setObjectsDatastore (newDB);
     ((Emp_photo)  super._cachedObject).setObjectsDatastore (newDB);
}
  protected void _setBusy(boolean newBusy) {
     super._setBusy(newBusy);
}
/** 
 * Constructor - takes a DatastoreJDBC as input 
 * The DatastoreJDBC will be used as access for all objects managed by the manager.
 */
public Emp_photoManager(DatastoreJDBC theDS) {
  super(theDS);
}
/** Creates a single DataAccessObject and returns it. */
final protected DataAccessObject _newElement() {
  DataAccessObject newObj = newElement();
  ((Emp_photo)newObj).setObjectsDatastore(getObjectsDatastore());
  return newObj;
}
public void openListGifs(String sqlFragment) throws DAException{
//check to see if the method should be executed on the thread
if (_onBackground() == false && isAsynchronous()){ 
      //put it on the background queue and return
      _putOnBackgroundThread("openListGifs(String)", new Object[] {sqlFragment});
      return; 
}
  try {
    if (getCurrentDatastore() == null)
      throw new DAException("NO_CONNECT_EXIST");
    if (isOpen())
      close();
    if (sqlFragment == null)
      sqlFragment = "";
    _stmt = getCurrentDatastore().getConnection().prepareStatement(getSQLBaseQuery() + "where photo_format='gif' order by empno " + sqlFragment);
    _setStmtOptions();
    _rs = _stmt.executeQuery();
    _map = new Emp_photoMap();
    _setOpen(true);
  }
  catch (SQLException e) {
    _dbclose();
    throw new DAException("ERROR_IN_METHOD", "openListGifs(String) ", e);
  }
  finally {
    _setBusy(false);
  }
   _managerSupport.fireOpenComplete("openListGifs(String)");
}
}
