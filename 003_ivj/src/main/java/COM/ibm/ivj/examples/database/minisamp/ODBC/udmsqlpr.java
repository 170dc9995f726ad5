/*
 * Prints every employee of department D11: it opens a cursor through the manager's department
 * query, fetches and prints the rows one by one, then closes the cursor, rolls back and
 * disconnects; failures of any kind are caught and printed.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBC;

import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeDatastore;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeManager;

public class udmsqlpr {
public static void main(String args[]) {
  try { 
    // create a Datastore, a Manager and an Employee
    DatastoreJDBC datastore = new EmployeeDatastore();
    EmployeeManager Empmanager = new EmployeeManager();
    Employee EmpObj = new Employee();
    
    // connect
    System.out.println("Connecting to EMPLOYEE database...");
    datastore.connect();
    System.out.println("...Connected");
    
    // list all Employees in the Department 'D11'
    System.out.println("Listing of all Employees in Department D11:");     
    
    // read all Employees in the department
    Empmanager.openEmpInDept("D11", "");   
    while (Empmanager.fetchNext()) {
      // EmpObj is overwritten by each fetched row, so after the loop it holds the last employee,
      // or the blank Employee created above if nothing matched.
      EmpObj = Empmanager.element();
      System.out.println(EmpObj.toString());     
    }
    Empmanager.close();
    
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
