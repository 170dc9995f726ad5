package COM.ibm.ivj.examples.database.minisamp.ODBC;

import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.JoinDatastore;
import COM.ibm.ivj.examples.database.minisamp.ODBCgen.JoinManager;

// Example of a join of two or more tables
public class tabljoin {
public static void main(String args[]) {
  try { 
    // create a Datastore and a Manager
    DatastoreJDBC datastore = new JoinDatastore();
    JoinManager manager = new JoinManager();
    
    // connect
    System.out.println("Connecting to datastore...");
    datastore.connect();
    System.out.println("...Connected");
    
    // list all rows in database
    System.out.println("Listing of all Rows:");     
    
    // read all rows in database
    manager.open("");   
    // Unlike the department listings, no ORDER BY is given, so the order of the joined rows is not
    // fixed. The loop stops when fetchNext returns false.
    while (manager.fetchNext()) {
      Join JoinObj = manager.element();
      System.out.println(JoinObj.toString());     
    }
    // Close the cursor before the rollback and disconnect.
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
