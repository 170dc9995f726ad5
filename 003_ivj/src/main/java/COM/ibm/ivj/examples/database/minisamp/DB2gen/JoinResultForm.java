package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

/** 
 * Result forms are list box forms which use their form controls to show
 * a result set from a DataAccessManager
 */
public class JoinResultForm extends DataAccessResultForm
{
	private static java.lang.String[] attributeLabels = { "deptname", "firstnme", "midinit", "lastname" };

public JoinResultForm() {
    this(new COM.ibm.ivj.examples.database.minisamp.DB2gen.JoinManager());
}		

public void setColumns(String[] columns) {
	if (columns.length != attributeLabels.length) 
		throw new IllegalArgumentException();
	super.setColumns(columns);
}	

public JoinResultForm(COM.ibm.ivj.examples.database.minisamp.DB2gen.JoinManager newManager) {
	super(attributeLabels);
	setManager(newManager);
}

}
