/*
 * Binds the single empno attribute of an EmployeeDataId target to JavaBeans property editors for a
 * data form. Static parallel arrays describe that attribute and go to the superclass constructor.
 * attributeFromEditor copies an editor's value into the target, and attributeIntoEditor copies the
 * target's value out.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

/**
 * This is a generated class for the EmployeeDataIdForm user-defined attribute.  
 */
public class EmployeeDataIdForm extends DataAccessObjectForm {

	/**
	 * The five arrays are parallel, with one entry per attribute; index 0 describes empno as
	 * nullable, of class String, with width 6.
	 */
	private static java.lang.String[] attributeNames = {"empno"};
	private static java.lang.String[] attributeLabels = {"empno"};
	private static boolean[] attributeNullables = {true};
	public static Class[] attributeClasses = null;
	private static int[] attributeWidths = {6};

	// Bean property "targetAsEmployeeDataId" for aggregated object "target"
	public void setTargetAsEmployeeDataId(EmployeeDataId p) {
		super.setTarget(p);
	}

	protected DataAccessObject validateTarget(DataAccessObject p) {
		// The cast throws ClassCastException when p is not an EmployeeDataId; the same object is
		// returned unchanged.
		p = (EmployeeDataId) p;
		return p;
	}

	public EmployeeDataIdForm() {
		this(new EmployeeDataId());
	}

	/**
	 * A null editor and any attribute name other than "empno" are ignored; a non-String editor
	 * value fails the cast.
	 */
	public void attributeFromEditor(String attr, java.beans.PropertyEditor edit) throws DAException {
		if (edit == null) {
			return;
		} else if (attr.equals("empno")) {
			String value = (String) edit.getValue();
			getTargetAsEmployeeDataId().setEmpno(value);
		}

	}
	public void attributeIntoEditor(String attr, java.beans.PropertyEditor edit) {
		if (edit == null) {
			return;
		} else if (attr.equals("empno")) {
			edit.setValue(getTargetAsEmployeeDataId().getEmpno());
		}

	}

	public EmployeeDataIdForm(EmployeeDataId t) {
		super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths);
		setTarget(t);
	}

	/**
	 * Returns the target (DataAccessObject) within the GUI form
	 */
	public EmployeeDataId getTargetAsEmployeeDataId() {
		return (EmployeeDataId) getTarget();
	}

	/**
	 * This runs when the class is initialized, before any constructor, so attributeClasses is
	 * already filled when the constructor passes it to super.
	 */
	static
	{
		try {
			attributeClasses = 
				new Class[] {
					Class.forName("java.lang.String")
				};
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
}
