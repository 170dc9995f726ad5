package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DatastoreJDBC;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A JDBC datastore preset for the DB2 SAMPLE database that also registers itself as the Join
 * default.
 */
public class JoinDatastore extends DatastoreJDBC implements Serializable {
/**
 * writeObject method for Serializable
 */
private void writeObject(ObjectOutputStream o) throws IOException {
  o.defaultWriteObject();
}
/**
 * Connection info for the JoinDatastore
 */
public JoinDatastore() {
  setDriver("COM.ibm.db2.jdbc.app.DB2Driver");
  setURL("jdbc:db2:SAMPLE");
  // Only the first instance created becomes the default; later ones do not replace it unless
  // setAsDefaultDatastore is called.
  if (Join.getDefaultDatastore() == null)
    Join.setDefaultDatastore(this);
}
/**
 * Set this datastore as the default datastore for Join.
 */
public void setAsDefaultDatastore() {
  Join.setDefaultDatastore(this);
}
/**
 * Connection info for the JoinDatastore
 */
public JoinDatastore(java.lang.String driver) {
  setDriver(driver);
  setURL("jdbc:db2:SAMPLE");
  if (Join.getDefaultDatastore() == null)
    Join.setDefaultDatastore(this);
}
/**
 * readObject method for Serializable
 */
private void readObject(ObjectInputStream o) throws IOException, ClassNotFoundException {
  o.defaultReadObject();
  // A deserialized instance takes over as default only when none is set in this virtual machine.
  if (Join.getDefaultDatastore() == null)
    setAsDefaultDatastore();
}
}
