/*
 * Sets up a JDBC datastore for the DB2 SAMPLE database, with each constructor setting the driver
 * and URL. An instance that is constructed or deserialized becomes Employee's default datastore
 * only when no default is set yet.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

public class EmployeeDatastore extends COM.ibm.ivj.eab.data.DatastoreJDBC implements java.io.Serializable {;
public EmployeeDatastore() {
	super();
	setDriver(("COM.ibm.db2.jdbc.app.DB2Driver"));
	setURL("jdbc:db2:SAMPLE");
	if (Employee.getDefaultDatastore() == null)
		Employee.setDefaultDatastore(this);
}
public EmployeeDatastore(String driver) {
	super();
	setDriver(driver);
	setURL("jdbc:db2:SAMPLE");
	if (Employee.getDefaultDatastore() == null)
		Employee.setDefaultDatastore(this);
}
private void readObject(java.io.ObjectInputStream in)
throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
    // A deserialized copy claims the default only when none exists, so reading a stream never
    // replaces a live default.
    if (Employee.getDefaultDatastore() == null)
		setAsDefaultDatastore();
}
/** Setting this datastore into the default.
  * Still need to create this datastore using the store you want in general.
  */
public void setAsDefaultDatastore() {
// Replaces any existing default unconditionally, unlike the constructors and readObject.
Employee.setDefaultDatastore(this);
}
private void writeObject(java.io.ObjectOutputStream out)
throws java.io.IOException {
	out.defaultWriteObject();
}
}
