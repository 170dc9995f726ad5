package COM.ibm.ivj.examples.database.minisamp.ODBC;

import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDatastore;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentManager;

public class arud {
public static void main(String args[]) {
  try { 
    // create a Datastore, a Manager and a Department
    DatastoreJDBC datastore = new DepartmentDatastore();
    DepartmentManager manager = new DepartmentManager();
    Department DeptObj = new Department();  
    
    // connect
    System.out.println("Connecting to DEPARTMENT database...");
    datastore.connect();
    System.out.println("...Connected");
    // Auto-commit is off, so the add, delete and update below stay uncommitted until the rollback
    // near the end undoes them. The database is left unchanged after each run.
    datastore.setAutoCommit(false);  
    
    // list all rows in database
    System.out.println("Listing of all departments, sorted by name:");     
    
    // read all rows in database
    manager.open("ORDER BY DEPTNAME");   
    while (manager.fetchNext()) {
      System.out.println(manager.element().toString());     
    }
    manager.close();
    
    // add a record to the database
    DeptObj.setDeptno("031");
    DeptObj.setDeptname("Data Access Builder Team    ");
    DeptObj.setMgrno("154326");
    DeptObj.setAdmrdept("");
    DeptObj.setLocation("North York");
    DeptObj.add();
    
    // delete a record from the database
    DeptObj.setDeptno("A00");
    DeptObj.delete();
    
    // change a record in the database
    DeptObj.setDeptno("D11");
    // DeptObj still holds the fields of the "031" row added above. Retrieving reloads them from
    // D11's row, so the update changes only the location.
    DeptObj.retrieve();
    DeptObj.setLocation("Thornhill");
    DeptObj.update();
    
    // re-list all rows in database
    System.out.println("");
    System.out.println("Listing of all departments, sorted by name, after changes:");     
    // The second listing runs on the same connection, so it shows the uncommitted add, delete and
    // update.
    manager.open("ORDER BY DEPTNAME");   
    while (manager.fetchNext()) {
      System.out.println(manager.element().toString());     
    }
    manager.close();
    
    // disconnect
    datastore.rollback();
    // Disconnect only after the rollback, so none of this run's changes are kept.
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
