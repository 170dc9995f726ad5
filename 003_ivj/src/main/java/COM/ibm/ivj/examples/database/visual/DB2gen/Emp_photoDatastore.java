package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DatastoreJDBC;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Emp_photoDatastore extends DatastoreJDBC implements Serializable {
private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
}

    /**
     * Constructs a new datastore for the DB2 SAMPLE database.
     */
    public Emp_photoDatastore() {
        super();
        setDriver("COM.ibm.db2.jdbc.app.DB2Driver");
        setURL("jdbc:db2:SAMPLE");
        if (Emp_photo.getDefaultDatastore() == null) {
            Emp_photo.setDefaultDatastore(this);
        }
    }


/**
 * Makes this datastore the default for the Emp_photo data access component.
 */
public void setAsDefaultDatastore() {
    Emp_photo.setDefaultDatastore(this);
}


    /**
     * Constructs a new datastore for the DB2 SAMPLE database using the given driver.
     * @param driverName java.lang.String
     */
    public Emp_photoDatastore(String driverName) {
        super();
        setDriver(driverName);
        setURL("jdbc:db2:SAMPLE");
        if (Emp_photo.getDefaultDatastore() == null) {
            Emp_photo.setDefaultDatastore(this);
        }
    }

private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
    if (Emp_photo.getDefaultDatastore() == null) {
        setAsDefaultDatastore();
    }
}
}
