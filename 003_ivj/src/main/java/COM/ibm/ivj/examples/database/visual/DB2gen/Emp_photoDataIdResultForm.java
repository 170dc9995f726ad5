package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

/**
 * Result form for Emp_photoDataId result sets.
 */
@SuppressWarnings("unchecked")
public class Emp_photoDataIdResultForm extends DataAccessResultForm {

    /**
     * A String[] of user-viewable column labels used for presentation when attribute values are displayed.
     * Array index corresponds to index of attribute when passing to and from a column in a Map.
     */
    private static String[] attributeLabels = {
        "empno",
        "photo_format",
    };


public Emp_photoDataIdResultForm() {
    this(new Emp_photoDataIdManager());
}


/**
 * Sets the columns.
 */
public void setColumns(String[] columns) {
    if (columns.length != attributeLabels.length) // The length of the columns must match the length of attributeLabels
        throw new IllegalArgumentException();
    super.setColumns(columns);
}


/**
 * Creates a new form for an Emp_photoDataId result set.
 */
public Emp_photoDataIdResultForm(Emp_photoDataIdManager manager) {
    super(attributeLabels);
    setManager(manager);
}
}
