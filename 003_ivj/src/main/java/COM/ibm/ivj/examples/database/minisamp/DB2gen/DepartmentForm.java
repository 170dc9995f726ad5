package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

/**
 * DAO Form class for the DEPARTMENT table.
 */
public class DepartmentForm extends DataAccessObjectForm {
  private boolean iDataIdEditable = true;
  public static java.lang.Class[] attributeClasses;
  static {
    try {
      attributeClasses = new java.lang.Class[] {
        java.lang.Class.forName("java.lang.String"),
        java.lang.Class.forName("java.lang.String"),
        java.lang.Class.forName("java.lang.String"),
        java.lang.Class.forName("java.lang.String"),
        java.lang.Class.forName("java.lang.String")
      };
    }
    catch (java.lang.Throwable t) {
      throw new ExceptionInInitializerError(t);
    }
  }
  // Attribute labels.
  public static String[] attributeLabels = new String[] {
    "deptno",
    "deptname",
    "mgrno",
    "admrdept",
    "location"
  };
  // Attribute names.
  public static String[] attributeNames = new String[] {
    "deptno",
    "deptname",
    "mgrno",
    "admrdept",
    "location"
  };
  // NULLABLE column data..
  public static boolean[] attributeNullables = new boolean[] {
    false,
    false,
    true,
    false,
    true
  };
  // Maximum field widths.
  public static int[] attributeWidths = new int[] {
    3,
    29,
    6,
    3,
    16
  };
  // DATAID columns.
  public static boolean[] attributeDataIds = new boolean[] {
    true,
    false,
    false,
    false,
    false
  };
  /**
   * Verifier method to ensure that the correct object type is
   * associated with this form.
   *
   *   @param   target   COM.ibm.ivj.eab.data.DataAccessObject
   *   @return COM.ibm.ivj.eab.data.DataAccessObject
   */
  protected DataAccessObject validateTarget(DataAccessObject target) {
    return (Department) target;
  }

/**
 * Constructs a DepartmentForm on a new Department.
 */
public DepartmentForm() {
    this(new Department());
}
/**
 * Allow editing of the ID fields.
 */
public void setDataIdEditable(boolean editable) {
  if (editable == iDataIdEditable) return;
  iDataIdEditable = editable;
  setAttributeEditable("deptno", editable);
}
/**
 * Method to access the target DAO as a Department.
 */
public Department getTargetAsDepartment() {
  return (Department) getTarget();
}
/**
 * Generated method to fetch data from the PropertyEditor into the DAO.
 *
 *   @param attribute java.lang.String
 *   @param pe java.beans.PropertyEditor
 */
public void attributeFromEditor(String attribute, java.beans.PropertyEditor pe) throws DAException {
  // Return if null.
  if (pe == null) return;
  if (attribute.equals("deptno")) {
    getTargetAsDepartment().setDeptno((java.lang.String) pe.getValue());
  }
  else if (attribute.equals("deptname")) {
    getTargetAsDepartment().setDeptname((java.lang.String) pe.getValue());
  }
  else if (attribute.equals("mgrno")) {
    getTargetAsDepartment().setMgrno((java.lang.String) pe.getValue());
  }
  else if (attribute.equals("admrdept")) {
    getTargetAsDepartment().setAdmrdept((java.lang.String) pe.getValue());
  }
  else if (attribute.equals("location")) {
    getTargetAsDepartment().setLocation((java.lang.String) pe.getValue());
  }
}
/**
 * Constructor for DepartmentForm.
 *
 *   @param   department   Department
 */
public DepartmentForm(Department department) {
    super(
      attributeNames,
      attributeLabels,
      attributeNullables,
      attributeClasses,
      attributeWidths,
      attributeDataIds
    );
    setTarget(department);
}
/**
 * Generated method to put data into the PropertyEditor from the DAO.
 *
 *   @param attribute java.lang.String
 *   @param pe java.beans.PropertyEditor
 */
public void attributeIntoEditor(String attribute, java.beans.PropertyEditor pe) {
  // Return if null.
  if (pe == null) return;
  if (attribute.equals("deptno")) {
    pe.setValue(getTargetAsDepartment().getDeptno());
  }
  else if (attribute.equals("deptname")) {
    pe.setValue(getTargetAsDepartment().getDeptname());
  }
  else if (attribute.equals("mgrno")) {
    pe.setValue(getTargetAsDepartment().getMgrno());
  }
  else if (attribute.equals("admrdept")) {
    pe.setValue(getTargetAsDepartment().getAdmrdept());
  }
  else if (attribute.equals("location")) {
    pe.setValue(getTargetAsDepartment().getLocation());
  }
}
/**
 * Get the value of the iDataIdEditable.
 *
 *   @return iDataIdEditable attribute.
 */
public boolean isDataIdEditable() {
  return iDataIdEditable;
}
/**
 * Method to set the target to a Department.
 *
 *   @param target Department
 */
public void setTargetAsDepartment(Department target) {
  super.setTarget(target);
}
}
