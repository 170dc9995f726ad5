package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DatastoreJDBC;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class DepartmentDatastore extends DatastoreJDBC implements Serializable {
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();
	}
public DepartmentDatastore() {
	super();	
	this.setDriver("COM.ibm.db2.jdbc.app.DB2Driver");
	this.setURL("jdbc:db2:SAMPLE");
	if (Department.getDefaultDatastore() == null)
		Department.setDefaultDatastore(this);
}
/**
 * This method is used for setting the datastore as the default datastore.
 */
public void setAsDefaultDatastore() {
	Department.setDefaultDatastore(this);
}
/**
 * This method is used for connecting to a database with a specific driver.
 */
public DepartmentDatastore(String aDriverString) {
	super();
	this.setDriver(aDriverString);
	this.setURL("jdbc:db2:SAMPLE");
	if (Department.getDefaultDatastore() == null)
		Department.setDefaultDatastore(this);
}
private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
	ois.defaultReadObject();
	if (Department.getDefaultDatastore() == null)
		this.setAsDefaultDatastore();
}
}
