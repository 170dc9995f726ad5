/*
 * Runs an AWT front end for Employee data access. The constructor registers three arrays of
 * actions by signature string, each with its parameter descriptions. It also supplies an
 * EmployeeManager bound to an EmployeeDatastore. executeStaticAction maps the two static
 * signatures onto Employee's static methods. getResultForm and getObjectForm give the superclass
 * its Employee forms, and main places the app in a frame.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DataAccessAction;
import COM.ibm.ivj.eab.data.DataAccessApp;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;
import COM.ibm.ivj.eab.data.DataAccessParameter;
import COM.ibm.ivj.eab.data.DataAccessResultForm;

import java.awt.Frame;

public class EmployeeAccessApp
  extends DataAccessApp
{
  private EmployeeForm aForm;
        /**
         * Signatures must match the constructor's strings exactly, including the space in
         * "POAvg(String, String)"; an unmatched signature returns null.
         */
        protected Object executeStaticAction(String methodSignature, Object[] args) throws DAException {
      Number rc = null;
      if(methodSignature.equals("numEmpInDept(String)"))
        rc = Employee.numEmpInDept ((String)args[0]);
      else if(methodSignature.equals("POAvg(String, String)"))
        rc = new Double(Employee.POAvg ((String)args[0],(String)args[1]));

      return rc;
    }
/**
 * Constructor for EmployeeAccessApp
 */
public EmployeeAccessApp() throws ClassNotFoundException {
  // The second action array holds exactly the two signatures that executeStaticAction handles. The
  // third holds the open variants that take an SQL suffix. Class.forName is why the constructor
  // declares ClassNotFoundException.
  super("Employee",
  new DataAccessAction[]{
        new DataAccessAction("add()", "Add a row to the database.", new DataAccessParameter[]{}),
  new DataAccessAction("retrieve()", "Retrieve a row from the database.", new DataAccessParameter[]{}),
  new DataAccessAction("delete()", "Delete a row from the database.", new DataAccessParameter[]{}),
  new DataAccessAction("updateAll()", "Update a row in the database.", new DataAccessParameter[]{}),
  new DataAccessAction("update(dataId)", DAResource.getBeanText("UPDATEID_DESC"), null),
  new DataAccessAction("update()", DAResource.getBeanText("UPDATE_DESC"), null), },  new DataAccessAction[]{
  new DataAccessAction("numEmpInDept(String)", "This method is user defined.", new DataAccessParameter[]{
  new DataAccessParameter("department", Class.forName("java.lang.String"), false, 3)}),
  new DataAccessAction("POAvg(String, String)", "This method is user defined.", new DataAccessParameter[]{
  new DataAccessParameter("Table", Class.forName("java.lang.String"), false, 16),
  new DataAccessParameter("Column", Class.forName("java.lang.String"), false, 16)}),},  new DataAccessAction[]{
        new DataAccessAction("open(String)", DAResource.getBeanText("OPEN_DESC"), new DataAccessParameter[]{
        new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false)}),
  new DataAccessAction("openEmpInDept(String, String)", "This method is user defined.", new DataAccessParameter[]{
  new DataAccessParameter("department", Class.forName("java.lang.String"), false, 3),
  new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false, 0)}),},  new EmployeeManager(new EmployeeDatastore()));
}
public static void main(java.lang.String[] args){
  try {
    Frame f;
    f = new Frame("Employee");
  // If construction fails, the catch below rethrows the failure unchanged.
  DataAccessApp daApp = new EmployeeAccessApp();
  f.addWindowListener(DataAccessApp._getMainWindowAdapter());
  f.add("Center", daApp);
  f.pack();
  // init runs after the app is added and packed, but before the frame is sized and shown.
  daApp.init();
  f.setSize(f.getPreferredSize());
  f.show();
  } catch(Throwable t) {
    // Any failure, checked or not, leaves main unchanged and undeclared.
    throw sneakyThrow(t);
  }
}
protected DataAccessResultForm getResultForm() {
  // Each call returns a new result form.
  return new EmployeeResultForm();
}
protected DataAccessObjectForm getObjectForm() {
// Each call returns a new EmployeeForm; the aForm field is not set here.
return new EmployeeForm();
}
/** Rethrows any throwable unchanged, without declaring it. */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
}
}
