/*
 * Result form for the manager's rows. It has exactly two columns, labelled empno and photo_format,
 * and the no-argument constructor creates its own Emp_photoDataIdManager.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

public class Emp_photoDataIdResultForm extends DataAccessResultForm {
	private static String	attributeLabels[] = null;

static {
	attributeLabels = new String[] {	"empno", "photo_format"};
}
public Emp_photoDataIdResultForm() {
	
	this(new Emp_photoDataIdManager( ));

}
public void setColumns(String[] value) {
	// The new column array must have exactly two entries, one per label; any other count throws
	// IllegalArgumentException.
	if ( value.length != attributeLabels.length ) throw new IllegalArgumentException();
	super.setColumns(value);
}
public Emp_photoDataIdResultForm(Emp_photoDataIdManager aManager) {

	super( attributeLabels );

	setManager ( aManager );

	}
}
