package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * To run the report you must either set the default datastore to a valid value, or create
 *	an instance of this class.  This class extends DatastoreJDBC and thereby has all the
 *	properties of a DatastoreJDBC whilst removing the necessity for the user to have to set
 *	any of the properties.
 */
public class JoinDatastore extends COM.ibm.ivj.eab.data.DatastoreJDBC implements java.io.Serializable {
/**
 * Makes this datastore the default one after deserialization if no default is set.
 */
private void readObject(ObjectInputStream in)
	throws java.io.IOException, java.lang.ClassNotFoundException {
	in.defaultReadObject();
	if (Join.getDefaultDatastore()==null)
		setAsDefaultDatastore();
}
/**
 * Creates a new datastore object with the default datastore, if not set, pointing
 *	at the generic ODBC datastore with a JDBC-ODBC bridge driver.
 */
public JoinDatastore() {
	super();
	setDriver("sun.jdbc.odbc.JdbcOdbcDriver");
	setURL("jdbc:odbc:SAMPLEDBASE");
	if (Join.getDefaultDatastore()==null)
		Join.setDefaultDatastore(this);
}
/**
 * Creates a new driver-specific datastore object with the default datastore, if not set, pointing
 *	at the generic ODBC datastore.
 * @param driver the JDBC driver to use in establishing a connection to the datastore
 */
public JoinDatastore(String driver) {
	super();
	setDriver(driver);
	setURL("jdbc:odbc:SAMPLEDBASE");
	if (Join.getDefaultDatastore()==null)
		Join.setDefaultDatastore(this);
}
/**
 * Call this method to set this datastore as the current datastore.
 */
public void setAsDefaultDatastore() {
	Join.setDefaultDatastore(this);
}
/**
 * Writes the object using default serialization.
 */
private void writeObject(java.io.ObjectOutputStream out) throws IOException {
	out.defaultWriteObject();
	}
}
