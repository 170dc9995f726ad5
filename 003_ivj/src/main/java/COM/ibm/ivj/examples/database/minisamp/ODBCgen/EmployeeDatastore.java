package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DatastoreJDBC;

public class EmployeeDatastore extends DatastoreJDBC implements java.io.Serializable {

private void writeObject(java.io.ObjectOutputStream oos) throws java.io.IOException {
	oos.defaultWriteObject();
}
/**
 * A JDBC-specific implementation of Datastore.
 */
public EmployeeDatastore() {
	//the default driver
	this.setDriver("sun.jdbc.odbc.JdbcOdbcDriver");
	//the url
	this.setURL("jdbc:odbc:SAMPLEDBASE");
	//set the class's current datastore to be this datastore,
	//but only if the class does not already have a default
	if (Employee.getDefaultDatastore() == null)
		Employee.setDefaultDatastore(this);
}
public void setAsDefaultDatastore() {
		Employee.setDefaultDatastore(this);
}
public EmployeeDatastore(String classDriver) {
	//set the given driver name
	this.setDriver(classDriver);
	//the url
	this.setURL("jdbc:odbc:SAMPLEDBASE");
	//set the class's current datastore to be this datastore,
	//but only if the class does not already have a default
	if (Employee.getDefaultDatastore() == null)
		Employee.setDefaultDatastore(this);
}

private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, ClassNotFoundException {
	ois.defaultReadObject();
	//if a new session in the *class* has begun, then reset the class's default datastore
	if (Employee.getDefaultDatastore() == null)
		setAsDefaultDatastore();
}
}
