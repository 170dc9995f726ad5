/*
 * Binds an EmployeeDataId to a form editor. The parallel static arrays give the single empno
 * column its label, name, nullability, class and display width. The two attribute methods copy the
 * value between the target and a PropertyEditor by attribute name.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

import java.beans.PropertyEditor;

public  class EmployeeDataIdForm extends DataAccessObjectForm {
    public static Class[] attributeClasses = new Class[] { String.class };
    static private String[] attributeLabels = new String[] { "empno" };
    static private String[] attributeNames = new String[] { "empno" };
    static private boolean[] attributeNullables = new boolean[] { false };
    /**
     * A width of 6 matches the six-character limit that updateFetched checks before writing empno.
     */
    static private int[] attributeWidths = new int[] { 6 };
  /**
	 * Override to ensure proper cast is in place.
	 */
  protected DataAccessObject validateTarget(DataAccessObject target) {
    return (EmployeeDataId) target;
  }

	public EmployeeDataIdForm(EmployeeDataId data) {
		super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths);
		setTarget(data);
	}
  public void setTargetAsEmployeeDataId(EmployeeDataId data) {
    super.setTarget(data);
  }
  public EmployeeDataIdForm() {this(new EmployeeDataId());}
/**
 * A null editor, or any name other than empno, leaves the target unchanged; a match goes through
 * setEmpno, which marks the column modified.
 */
public void attributeFromEditor(String s, PropertyEditor c) throws DAException{
  
  if( c == null )
    return;
  
  if ( s.equals("empno") ) {
	getTargetAsEmployeeDataId().setEmpno((java.lang.String)c.getValue());
	return;
	}
}
public void attributeIntoEditor(String s, PropertyEditor c) {
  
  if( c == null )
    return;
  
  if ( s.equals("empno") ) {
	c.setValue(getTargetAsEmployeeDataId().getEmpno());
	return;
	}
}
public EmployeeDataId getTargetAsEmployeeDataId() {
 return (EmployeeDataId) getTarget();
}
}
