/*
 * Lists every department sorted by DEPTNAME, but reads the rows in one call instead of fetching
 * them one at a time: the manager fills an IVector and reports how many rows it read, and the
 * program prints that many entries before closing, rolling back and disconnecting.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBC;

import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDatastore;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentManager;
import COM.ibm.ivj.javabeans.IVector;

public class fill {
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
    IVector rows = new IVector();
    // The loop below is bounded by the count that fill returns, not by the vector's size.
    int numRead = manager.fill(rows, 0);
    for (int i = 0; i < numRead; i++) {
      // Elements come back typed as plain objects and need a cast to Department.
      Department DeptObj = (Department)rows.elementAt(i);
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
