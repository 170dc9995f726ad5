package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DatastoreJDBC;

/**
 * This is the database connection class for the generated class Department.
 * The connection provides a database driver with additional information to access a database.
 * This is a serializable object that provides the required for connecting to a database.
 *    driver:  JDBC driver class name
 *    URL:     Database location
 */
public class DepartmentDatastore extends DatastoreJDBC implements java.io.Serializable {
	/**
	 * Method to perform the default serialization of the DepartmentDatastore
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		out.defaultWriteObject();
	}
	/**
	 * DepartmentDatastore constructor to initialize the database driver and URL.
	 * If the Department has no default datastore then this datastore is set to be the default.
	 */
	public DepartmentDatastore() {
		super();
		setDriver("sun.jdbc.odbc.JdbcOdbcDriver");
		setURL("jdbc:odbc:SAMPLEDBASE");
		// Only the first datastore constructed becomes Department's default; later ones never
		// replace it unless setAsDefaultDatastore is called.
		if (Department.getDefaultDatastore() == null) Department.setDefaultDatastore (this);
	}
	/**
	 * The setAsDefaultDatastore method makes this datastore the default datastore for all Department objects.
	 * Access to Department data from all non-transaction objects will attempt to access the Department
	 * data using this datastore.
	 */
	public void setAsDefaultDatastore () {
		// Unlike the constructors, this replaces any existing default without a check.
		Department.setDefaultDatastore (this);
	}
	/**
	 * DepartmentDatastore constructor to initialize the database driver only.
	 * If the Department has no default datastore then this datastore is set to be the default.
	 */
	public DepartmentDatastore(String driver) {
		super();
		setDriver(driver);
		setURL("jdbc:odbc:SAMPLEDBASE");
		if (Department.getDefaultDatastore() == null) Department.setDefaultDatastore (this);
	}
	/**
	 * Method to re-read the serializable version of the DepartmentDatastore
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		in.defaultReadObject();
		// If the Department class does not have a default datastore
		// then this datastore is set to be the default
		if (Department.getDefaultDatastore() == null) setAsDefaultDatastore ();
	}
}
