/*
 * Connects to the department datastore, walks every department row in DEPTNAME order through the
 * manager's cursor and prints each one, then rolls back and disconnects; any Throwable along the
 * way is printed to standard output instead of propagating.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBC;

import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDatastore;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentManager;

public class curfetch {
public static void main(String args[]) {
  try { 
    // create a Datastore and a Manager
    DatastoreJDBC datastore = new DepartmentDatastore();
    DepartmentManager manager = new DepartmentManager();
    
    // connect
    System.out.println("Connecting to DEPARTMENT database...");
    datastore.connect();
    System.out.println("...Connected");
    
    // list all rows in database
    System.out.println("Listing of all departments, sorted by name:");     
    
    // read all rows in database
    manager.open("ORDER BY DEPTNAME");   
    // fetchNext advances the open cursor and returns false once no row is left, so an empty table
    // prints nothing between the heading and Done.
    while (manager.fetchNext()) {
      Department DeptObj = manager.element();
      System.out.println(DeptObj.toString());     
    }
    manager.close();
    
    // disconnect
    datastore.rollback();
    datastore.disconnect();
    System.out.println();
    System.out.println("Done");
    return;
  } catch (Throwable e) {
    System.out.println("Throwable caught:");
    System.out.println("message: " + e.getMessage());
    System.out.println("Stack Trace:");
    e.printStackTrace();
    return;
  }
}
}
