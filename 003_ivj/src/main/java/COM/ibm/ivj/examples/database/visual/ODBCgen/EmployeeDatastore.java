/*
 * JDBC datastore preset to the URL jdbc:odbc:SAMPLEDBASE. Both constructors and deserialization
 * make the instance Employee's default datastore only when none is set, so the first one wins,
 * while setAsDefaultDatastore replaces the default unconditionally.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DatastoreJDBC;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class EmployeeDatastore extends DatastoreJDBC implements Serializable {
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
    }

    /** Default constructor. */
    public EmployeeDatastore() {
        // Uses the JDBC-ODBC bridge driver class name.
        setDriver("sun.jdbc.odbc.JdbcOdbcDriver");
        setURL("jdbc:odbc:SAMPLEDBASE");
        if (Employee.getDefaultDatastore() == null)
            Employee.setDefaultDatastore(this);
    }

    /** Makes this datastore the default one for Employee. */
    public void setAsDefaultDatastore() {
        Employee.setDefaultDatastore(this);
    }

    /** Uses the given JDBC driver class. */
    public EmployeeDatastore(String driver) {
        this.setDriver(driver);
        this.setURL("jdbc:odbc:SAMPLEDBASE");
        if (Employee.getDefaultDatastore() == null)
            Employee.setDefaultDatastore(this);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The default check runs after the fields are restored, so a deserialized datastore can
        // become the default with its saved settings.
        in.defaultReadObject();
        if (Employee.getDefaultDatastore() == null) {
            setAsDefaultDatastore();
        }
    }
}
