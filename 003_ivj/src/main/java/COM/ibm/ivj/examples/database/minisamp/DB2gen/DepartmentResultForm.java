package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

/**
 * Result form class for Department objects.
 */
public class DepartmentResultForm extends DataAccessResultForm {
  private static String[] attributeLabels =
    {"deptno", "deptname", "mgrno", "admrdept", "location"};
/**
 * Constructs a DepartmentResultForm on a new DepartmentManager.
 */
public DepartmentResultForm() {
    this(new DepartmentManager());
}
/**
 * Sets the columns; their number must match the attribute labels.
 */
public void setColumns(String[] newColumns) {
  if (newColumns.length != attributeLabels.length) throw new IllegalArgumentException();
  super.setColumns(newColumns);
}
/**
 * Construct a DepartmentResultForm.
 */
public DepartmentResultForm(DepartmentManager dept) {
  // Pass the attribute labels to the superclass.
  super(attributeLabels);
  // Assign the manager as its target.
  setManager(dept);
}
}
