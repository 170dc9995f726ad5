package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

import java.beans.PropertyEditor;

public class DepartmentForm extends DataAccessObjectForm {

  /** If false, DataId attributes of the Department are not editable. */
  private boolean iDataIdEditable = true;

	/** Set of classes for attributes represented in this form. */
public static Class[] attributeClasses;
  static {
	try {
	  attributeClasses = new Class[] {
		Class.forName("java.lang.String"),
		Class.forName("java.lang.String"),
		Class.forName("java.lang.String"),
		Class.forName("java.lang.String"),
		Class.forName("java.lang.String") };
	} catch (ClassNotFoundException t) {
	  throw new ExceptionInInitializerError(t);
	}
  }

  /** Set of labels for attributes represented in this form. */
	public static String[] attributeLabels =	{
		"deptno",
		"deptname",
		"mgrno",
		"admrdept",
		"location" };

  /** Set of keys for attributes represented in this form. */
  public static String[] attributeNames	=	{
		"deptno",
		"deptname",
		"mgrno",
		"admrdept",
		"location" };

  /** Set of nullability for attributes represented in this form. */
  public static boolean[] attributeNullables	=	{
		true,
		true,
		true,
		true,
		true };

  /** Set of column widths for attributes represented in this form. */
  public static int[] attributeWidths =	{
			3,29,6,3,16 };

  public static boolean[] attributeDataIds	=	{
		true,
		false,
		false,
		false,
		false };

  protected DataAccessObject validateTarget(DataAccessObject target) {
    return (Department) target;
  }

/* 
 * If dataIdEditable is true, DataId attributes are editable
 */
  public void setDataIdEditable(boolean value) {
    if (value == iDataIdEditable) {
    	return;
    }

    iDataIdEditable = value;
    setAttributeEditable("deptno", iDataIdEditable);
  }



  public DepartmentForm() {
	this(new Department());
  }


  public DepartmentForm(Department newTarget) {
    super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths, attributeDataIds);
    setTarget(newTarget);
  }
  /**
   * Copies the editor's value into the named attribute of the target.
   */
public void attributeFromEditor(String key, PropertyEditor editor)
	throws DAException {
  if (editor == null) {
	return;
  }

  if (key.equals("deptno")) getTargetAsDepartment().setDeptno((String)editor.getValue());
  else
  if (key.equals("deptname")) getTargetAsDepartment().setDeptname((String)editor.getValue());
  else
  if (key.equals("mgrno")) getTargetAsDepartment().setMgrno((String)editor.getValue());
  else
  if (key.equals("admrdept")) getTargetAsDepartment().setAdmrdept((String)editor.getValue());
  else
  if (key.equals("location")) getTargetAsDepartment().setLocation((String)editor.getValue());
  }
/**
 * Copies the named attribute of the target into the editor.
 */
public void attributeIntoEditor(String key, PropertyEditor editor) {
  if (editor == null) {
	return;
  }

  if (key.equals("deptno")) { editor.setValue(getTargetAsDepartment().getDeptno());}
  else
  if (key.equals("deptname")) { editor.setValue(getTargetAsDepartment().getDeptname());}
  else
  if (key.equals("mgrno")) { editor.setValue(getTargetAsDepartment().getMgrno());}
  else
  if (key.equals("admrdept")) { editor.setValue(getTargetAsDepartment().getAdmrdept());}
  else
  if (key.equals("location")) { editor.setValue(getTargetAsDepartment().getLocation());}
  }

  public Department getTargetAsDepartment() {
	return (Department)getTarget();
  }

  public void setTargetAsDepartment(Department newTarget) {
    super.setTarget(newTarget);
  }

  public boolean isDataIdEditable() {
	return iDataIdEditable;
  }
}
