/*
 * JDBC datastore preset to jdbc:db2:SAMPLE, with either a fixed or a given driver class.
 * Constructing an instance, or deserializing one, registers it as the default Emp_photo datastore
 * only if none is set yet. setAsDefaultDatastore replaces the default unconditionally.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DatastoreJDBC;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Emp_photoDatastore extends DatastoreJDBC implements Serializable{
private void writeObject( ObjectOutputStream s ) throws java.io.IOException {

	s.defaultWriteObject();

}

public Emp_photoDatastore() {
	super();

	setDriver( "COM.ibm.db2.jdbc.app.DB2Driver");

	setURL("jdbc:db2:SAMPLE");
	
	// The first instance created becomes the default; later ones do not replace it.
	if (Emp_photo.getDefaultDatastore() == null) Emp_photo.setDefaultDatastore( this );

}


public void setAsDefaultDatastore() {
	
	Emp_photo.setDefaultDatastore( this );

}


public Emp_photoDatastore(String newDriver) {
	super();

	setDriver( newDriver );

	setURL("jdbc:db2:SAMPLE");
	
	if (Emp_photo.getDefaultDatastore() == null) Emp_photo.setDefaultDatastore( this );

}

private void readObject(ObjectInputStream aStream) throws IOException, ClassNotFoundException {

    aStream.defaultReadObject();

	// A deserialized instance is registered the same way as a newly constructed one.
	if (Emp_photo.getDefaultDatastore() == null) setAsDefaultDatastore();

	return ;
}
}
