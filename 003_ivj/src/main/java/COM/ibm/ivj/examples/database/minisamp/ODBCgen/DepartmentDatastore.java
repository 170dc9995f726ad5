/*
 * JDBC datastore preset to the ODBC URL jdbc:odbc:SAMPLEDBASE. The first instance that is
 * constructed or deserialized while Department has no default datastore becomes that default,
 * which DepartmentDataIdManager.getCurrentDatastore falls back to.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DatastoreJDBC;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class DepartmentDatastore extends DatastoreJDBC implements Serializable {
	
public DepartmentDatastore() {
	super();
	setDriver("sun.jdbc.odbc.JdbcOdbcDriver");
	setURL("jdbc:odbc:SAMPLEDBASE");
	if (Department.getDefaultDatastore() == null) {
	  Department.setDefaultDatastore(this);
	} // end if
}

public DepartmentDatastore(String driver) {
	super();
	setDriver(driver);
	setURL("jdbc:odbc:SAMPLEDBASE");
	if (Department.getDefaultDatastore() == null) {
	  Department.setDefaultDatastore(this);
	} // end if
}

private void writeObject(ObjectOutputStream _out) throws IOException {
	_out.defaultWriteObject();
}

private void readObject(ObjectInputStream _in) throws IOException, ClassNotFoundException {
	_in.defaultReadObject();
	// Keeps an existing default, just as the constructors do.
	if (Department.getDefaultDatastore() == null) {
	  setAsDefaultDatastore();
	} // end if
}

/**
 * Replaces any existing default unconditionally, unlike the constructors and readObject.
 */
public void setAsDefaultDatastore() {
	Department.setDefaultDatastore(this);
}

}
