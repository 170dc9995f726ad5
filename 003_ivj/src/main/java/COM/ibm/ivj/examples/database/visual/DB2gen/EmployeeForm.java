package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;

/**
 * Form to view and edit the attributes of an Employee.
 */
public class EmployeeForm extends COM.ibm.ivj.eab.data.DataAccessObjectForm {
  //
  // The aspects of Employee
  //
  public static java.lang.Class attributeClasses[]; 
  public static java.lang.String attributeLabels[];
  public static java.lang.String attributeNames[];
  public static boolean attributeNullables[];
  public static int attributeWidths[];
  public static boolean attributeDataIds[];
  static {
    try {
      // The six parallel arrays must keep the same order and length, 14 entries each; index i
      // describes one column in all of them.
      attributeClasses = new java.lang.Class[] {Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("java.sql.Date"), Class.forName("java.lang.String"), Class.forName("java.lang.Short"), Class.forName("java.lang.String"), Class.forName("java.sql.Date"), Class.forName("java.math.BigDecimal"), Class.forName("java.math.BigDecimal"), Class.forName("java.math.BigDecimal")}; 
 attributeLabels = new java.lang.String[] { 
      "empno","firstnme","midinit","lastname","workdept","phoneno","hiredate","job","edlevel","sex","birthdate","salary","bonus","comm"}; 
 attributeNames = new java.lang.String[] {"empno","firstnme","midinit","lastname","workdept","phoneno","hiredate","job","edlevel","sex","birthdate","salary","bonus","comm"}; 
 // Index 0 (empno) is non-nullable and the only DataId, matching attributeDataIds.
 attributeNullables = new boolean[] {false,false,false,false,true,true,true,true,false,true,true,true,true,true}; 
 // Widths follow the same order, so empno has width 6 and each decimal field has width 11.
 attributeWidths = new int[] {6,12,1,15,3,4,10,8,5,1,10,11,11,11}; 
 attributeDataIds = new boolean[] {true,false,false,false,false,false,false,false,false,false,false,false,false,false}; 
 }
  catch (ClassNotFoundException t) {
    // Fails class loading outright, so the arrays are never left half-initialised.
    throw new ExceptionInInitializerError(t);
  }
  }


  //
  // Whether the DataId is enabled/disabled
  //
  private boolean iDataIdEditable = true;
/**
 * Rejects targets that are not Employee objects.
 */
protected DataAccessObject validateTarget(DataAccessObject newTarget) {
 // A non-Employee target throws ClassCastException instead of being accepted.
 return (Employee) newTarget;
 }
/**
 * Create a new, empty form.
 */
 public EmployeeForm() {
 this(new Employee());
 }
/**
 * Enables or disables editing of the DataId.
 */
public void setDataIdEditable (boolean editable) {
    // Skipping an unchanged value avoids calling setAttributeEditable again.
    if (editable ==  this.iDataIdEditable) return;
     this.iDataIdEditable  = editable;
    // The name must match the DataId entry in attributeNames.
    setAttributeEditable ("empno", editable);
}
/**
 * Create a new form to edit the given target.
 * @param target the Employee to edit
 */
 public EmployeeForm(Employee target) {
 // The arrays are passed in the order names, labels, nullables, classes, widths, DataIds.
 super(attributeNames, // database names of the attributes involved
 attributeLabels, // labels
 attributeNullables,
 attributeClasses,
 attributeWidths,
 attributeDataIds);
 // The target is set only after the superclass has its attribute metadata.
 this.setTarget(target);
 }
/**
 * setTargetAsEmployee() method with correct cast.
 * @param newTarget the Employee to edit
 */
public void setTargetAsEmployee(Employee newTarget) {
  super.setTarget(newTarget);
}
/**
 * The user is trying to modify the value of an editor opened on the attribute specified and is being updated in the target object.
 * Notice that whenever the attribute value of the target object is directly modified, the editor should be refreshed.
 *
 *  @param attributeName the name of the attribute to be modified.
 *  @param anEditor the PropertyEditor associated with the attribute to be modified.
 */
public void attributeFromEditor(String attributeName, java.beans.PropertyEditor anEditor) throws DAException {
  // A missing editor makes this a silent no-op, so no value is copied.
  if (null == anEditor)
    return;

 // Each cast must match attributeClasses at that index; a mismatched editor value throws
 // ClassCastException. Unknown names are ignored. A null attributeName throws
 // NullPointerException.
 if (attributeName.equals("empno"))
 getTargetAsEmployee().setEmpno((String)anEditor.getValue());     //set in the target from the Editor's value
 else if (attributeName.equals("firstnme"))
 getTargetAsEmployee().setFirstnme((String)anEditor.getValue());     //set in the target from the Editor's value
 else if (attributeName.equals("midinit"))
 getTargetAsEmployee().setMidinit((String)anEditor.getValue());     //set in the target from the Editor's value
 else if (attributeName.equals("lastname"))
 getTargetAsEmployee().setLastname((String)anEditor.getValue());     //set in the target from the Editor's value
 else if (attributeName.equals("workdept"))
 getTargetAsEmployee().setWorkdept((String)anEditor.getValue());     //set in the target from the Editor's value
 else if (attributeName.equals("phoneno"))
 getTargetAsEmployee().setPhoneno((String)anEditor.getValue());     //set in the target from the Editor's value
 else if (attributeName.equals("hiredate"))
 getTargetAsEmployee().setHiredate((java.sql.Date)anEditor.getValue());     //set in the target from the Editor's value
 else if (attributeName.equals("job"))
 getTargetAsEmployee().setJob((String)anEditor.getValue());     //set in the target from the Editor's value
 else if (attributeName.equals("edlevel"))
 getTargetAsEmployee().setEdlevel((Short)anEditor.getValue());     //set in the target from the Editor's value
 else if (attributeName.equals("sex"))
 getTargetAsEmployee().setSex((String)anEditor.getValue());     //set in the target from the Editor's value
 else if (attributeName.equals("birthdate"))
 getTargetAsEmployee().setBirthdate((java.sql.Date)anEditor.getValue());     //set in the target from the Editor's value
 else if (attributeName.equals("salary"))
 getTargetAsEmployee().setSalary((java.math.BigDecimal)anEditor.getValue());     //set in the target from the Editor's value
 else if (attributeName.equals("bonus"))
 getTargetAsEmployee().setBonus((java.math.BigDecimal)anEditor.getValue());     //set in the target from the Editor's value
 else if (attributeName.equals("comm"))
 getTargetAsEmployee().setComm((java.math.BigDecimal)anEditor.getValue());     //set in the target from the Editor's value
 }
/**
 * The target object attribute is being updated in the editor. The editor usage must be in the context of an open form.
 * Notice that whenever the attribute value of the target object is directly modified in code, this method should be called.
 *
 *  @param attributeName the name of the attribute to be shown.
 *  @param anEditor the PropertyEditor associated with the attribute to be shown.
 */
public void attributeIntoEditor(String attributeName, java.beans.PropertyEditor anEditor) {
  // A missing editor leaves the editor untouched without error.
  if (null == anEditor)
    return;

 if (attributeName.equals("empno"))
 anEditor.setValue(getTargetAsEmployee().getEmpno());    //set the Editor's value from the target
 else if (attributeName.equals("firstnme"))
 anEditor.setValue(getTargetAsEmployee().getFirstnme());    //set the Editor's value from the target
 else if (attributeName.equals("midinit"))
 anEditor.setValue(getTargetAsEmployee().getMidinit());    //set the Editor's value from the target
 else if (attributeName.equals("lastname"))
 anEditor.setValue(getTargetAsEmployee().getLastname());    //set the Editor's value from the target
 else if (attributeName.equals("workdept"))
 anEditor.setValue(getTargetAsEmployee().getWorkdept());    //set the Editor's value from the target
 else if (attributeName.equals("phoneno"))
 anEditor.setValue(getTargetAsEmployee().getPhoneno());    //set the Editor's value from the target
 else if (attributeName.equals("hiredate"))
 anEditor.setValue(getTargetAsEmployee().getHiredate());    //set the Editor's value from the target
 else if (attributeName.equals("job"))
 anEditor.setValue(getTargetAsEmployee().getJob());    //set the Editor's value from the target
 else if (attributeName.equals("edlevel"))
 anEditor.setValue(new Short(getTargetAsEmployee().getEdlevel()));    //set the Editor's value from the target
 else if (attributeName.equals("sex"))
 anEditor.setValue(getTargetAsEmployee().getSex());    //set the Editor's value from the target
 else if (attributeName.equals("birthdate"))
 anEditor.setValue(getTargetAsEmployee().getBirthdate());    //set the Editor's value from the target
 else if (attributeName.equals("salary"))
 anEditor.setValue(getTargetAsEmployee().getSalary());    //set the Editor's value from the target
 else if (attributeName.equals("bonus"))
 anEditor.setValue(getTargetAsEmployee().getBonus());    //set the Editor's value from the target
 else if (attributeName.equals("comm"))
 anEditor.setValue(getTargetAsEmployee().getComm());    //set the Editor's value from the target
 }

  /**
     *   Whether the DataId is enabled/disabled
     *
     *  @return isDataIdEditable.
     */
public boolean isDataIdEditable() {
  return iDataIdEditable;
}
/**
 * getTargetAsEmployee() method with correct cast.
 * @return Employee
 */
public Employee getTargetAsEmployee() {
  // Fails with ClassCastException if a non-Employee target was set through the superclass.
  return (Employee) getTarget();
}
}
