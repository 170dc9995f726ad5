package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

/**
 * Special form that can only be used for DataId attribute(s) access.
 * It can be bound to an table of employee ids via its columns property. It supports only 1 column.
 *
 *  @see DataAccessResultForm
 */
public class EmployeeDataIdResultForm extends COM.ibm.ivj.eab.data.DataAccessResultForm {
    /**
     * Single entry, so setColumns accepts exactly one column name; the array is also passed to the
     * superclass as the form's labels.
     */
    private static String attributeLabels[] = {"empno"};
/**
 * Create a new, empty form.
 */
 public EmployeeDataIdResultForm() {
 this(new EmployeeDataIdManager());
 }
/**
 * Accepts only as many columns as there are DataId attributes.
 */
public void setColumns(String[] newColumns) {
  // A null array throws NullPointerException here, before the length check.
  if (newColumns.length != attributeLabels.length) {
      throw new IllegalArgumentException();
  }

  super.setColumns(newColumns);
}
/**
 * Hook method for DataId manager to bind to.
 *
 */
 public EmployeeDataIdResultForm(EmployeeDataIdManager manager) {
 // The label array must reach the superclass before the manager is set, because this() cannot run
 // code first.
 super(attributeLabels);
 setManager(manager);
 }
}
