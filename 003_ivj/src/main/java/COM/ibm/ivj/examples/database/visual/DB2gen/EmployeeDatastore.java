package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DatastoreJDBC;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
* An implementation of a DatastoreJDBC for the Employee data.
*
* The Datastore can be made the default Datastore of Employee.
* The first Datastore instantiated or deserialized while there is no default, or one specifically set active,
* becomes the default for Employee.
*
 * @see DatastoreJDBC
*/

public class EmployeeDatastore extends COM.ibm.ivj.eab.data.DatastoreJDBC implements Serializable  {


    /**
     * Writes only the default serialized fields; any default-datastore registration is redone in
     * readObject.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
    oos.defaultWriteObject();
    }



/*
 * The JDBC driver and database url are hard-coded.
 */
public EmployeeDatastore() {
    super();
    // The driver is set before the URL, and the default is registered only once both are
    // configured.
    this.setDriver("COM.ibm.db2.jdbc.app.DB2Driver");
    this.setURL("jdbc:db2:SAMPLE");
    // Become the default datastore, if there isn't already one
if (Employee.getDefaultDatastore() == null) Employee.setDefaultDatastore(this);
}
/*
 * Use this method to make this datastore the default datastore of Employee.
 */
public void setAsDefaultDatastore() {
  // Replaces any existing default unconditionally.
  Employee.setDefaultDatastore(this);
}
/*
 * Uses the given JDBC driver; the database url is hard-coded.
 */
public EmployeeDatastore(String driver) {
  super();
  this.setDriver(driver);
  this.setURL("jdbc:db2:SAMPLE");
  // Become the default datastore, if there isn't already one
if (Employee.getDefaultDatastore() == null) Employee.setDefaultDatastore(this);
}
/**
   * Restores the datastore and makes it the default, if there isn't already one.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
    // A deserialized copy becomes the default only when none exists, matching the constructors.
    if (Employee.getDefaultDatastore() == null)
      setAsDefaultDatastore();
  }
}
