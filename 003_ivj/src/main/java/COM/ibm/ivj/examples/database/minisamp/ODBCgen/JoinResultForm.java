package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

/**
 * This class is a special form that stores a subset of the attributes for Join objects.
 */
public class JoinResultForm extends DataAccessResultForm {

	// The attribute names for mirror column information.
	private static String attributeLabels[] =
		{
		"deptname",
		"firstnme",
		"midinit",
		"lastname",
		};
	/**
	 * Construct an empty subset data access form for objects matching the 
	 * Join attribute list
	 */
	public JoinResultForm() {
		// Each form made this way gets its own new JoinManager.
		this(new JoinManager());
	}
	/**
	 * Construct an empty subset data access form for objects matching the
	 * Join attribute list
	 * and associated with the specified manager.
	 * @param manager JoinManager
	 */
	public JoinResultForm(JoinManager manager) {
		// The labels follow the same order as the columns JoinMap reads.
		super(attributeLabels);
		setManager(manager);
	}
	
	/**
	 * Set the column labels. The labels must match attribute list 
	 * provided for subset Join objects.
	 * @exception IllegalArgumentException Thrown if the size of the argument does not 
	 * match the Join's attribute list.
	 */
	public void setColumns(String[] labels) {
		// Only the count is checked, not the names; a null array throws NullPointerException.
		if (labels.length != attributeLabels.length)
			throw new IllegalArgumentException();
		super.setColumns(labels);
	}
}
