/*
 * Shows an EmployeeDataId manager's rows under one column labeled empno; the no-argument
 * constructor builds its own manager.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

public class EmployeeDataIdResultForm extends DataAccessResultForm {

    private static String[] attributeLabels = { "empno" };

    public EmployeeDataIdResultForm() {
        this(new EmployeeDataIdManager());
    }

    /**
     * Rejects column lists whose length differs from the number of attributes.
     */
    public void setColumns(String[] newValue) {
        // Only one-entry arrays pass, matching the single label; a null array fails on its length.
        if (newValue.length != attributeLabels.length) {
            throw new IllegalArgumentException();
        }
        super.setColumns(newValue);
    }

    public EmployeeDataIdResultForm(EmployeeDataIdManager mgr) {
        super(attributeLabels);
        setManager(mgr);
    }
}
