package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DatastoreJDBC;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
  * This datastore can be used as a default datastore for any other class,
  * by calling its setAsDefaultDatastore method.
*/
public class DepartmentDatastore extends DatastoreJDBC implements Serializable {
  
  public DepartmentDatastore() {
    setDriver("COM.ibm.db2.jdbc.app.DB2Driver");
    setURL("jdbc:db2:SAMPLE");

    if (Department.getDefaultDatastore() == null)
      Department.setDefaultDatastore(this);
  }
  
  public DepartmentDatastore(String driver) {
    setDriver(driver);
    setURL("jdbc:db2:SAMPLE");

    if (Department.getDefaultDatastore() == null)
      Department.setDefaultDatastore(this);
  }
/** Set this datastore as the default datastore in the Department class.
*/
  public void setAsDefaultDatastore() {
    Department.setDefaultDatastore(this);
  }
/** readObject is called by the JVM when a Serializable object is restored from 
  * stream.  If Department has no default datastore yet, this one becomes it.
*/
private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
  in.defaultReadObject();
  if (Department.getDefaultDatastore() == null)
    setAsDefaultDatastore();  
}
/** writeObject is called by the JVM when a Serializable object is saved to
  * a stream.
*/
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
  }
}
