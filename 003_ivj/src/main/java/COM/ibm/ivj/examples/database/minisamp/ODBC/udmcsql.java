/*
 * Connects to the employee datastore, asks a static query method on Employee for the number of
 * employees in department D11, prints it, then rolls back and disconnects, printing any Throwable
 * rather than throwing it.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBC;

import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeDatastore;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeManager;

public class udmcsql {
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
    
    // Send Count(*) SQL query to database
    Integer count = Employee.numEmpInDept("D11");
    System.out.println("Count of all Employees in Department D11: " + count);     
    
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
