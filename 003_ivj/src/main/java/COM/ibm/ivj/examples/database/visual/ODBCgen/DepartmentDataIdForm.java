package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

import java.beans.PropertyEditor;

/**
 * A Form is a special type of DataAccessObjectForm that has been designed to correspond to a DataId object.
 * The form controls the attribute order of the DataId object.
 */

/**
 * This is a form for managing DataId objects.  It simplifies creation of Java Beans (in a GUI
 * builder tool) required to interface with DataId objects.
 */
public class DepartmentDataIdForm extends DataAccessObjectForm {
	/**
	 * DataAccessObjectForm subclasses are typically designed for a single class so there is 
	 * always a method provided to get the target, cast to the specific class.
	 * @return the target cast as a specific class
	 */
	public DepartmentDataId getTargetAsDepartmentDataId () {
		return (DepartmentDataId) getTarget();
	}
	/**
	 * Override this method in order to use setAttribute/getAttribute.
	 * Be sure to return a class of the target that is acceptable for this form.
	 * @return the target that is acceptible for use with this form
	 */
	protected DataAccessObject validateTarget (DataAccessObject target) {
		// The cast makes a wrong target type fail here with ClassCastException, so
		// getTargetAsDepartmentDataId can cast without checking again.
		return (DepartmentDataId) target;
	}
	/**
	 * Data attribute names that this DAOForm exposes
	 */
	private static String[] attributeNames  = null;
	public static Class[] attributeClasses  = null;
	private static String[] attributeLabels = null;
	private static boolean[] attributeNullables = null;
	private static int[] attributeWidths    = null;

	/**
	 * static initialization block allocates the attribute arrays
	 */
	static {
		// The five arrays run in parallel: index 0 of each describes the single attribute
		// "deptno", so they must keep the same length and order.
		try {
			attributeNames = new String[] {
					"deptno"};

			attributeClasses = new Class[] {
					Class.forName("java.lang.String")};

			attributeLabels = new String[] {
					"deptno"};

			attributeNullables = new boolean[] {
					true};

			// Width 3 agrees with the three-character limit that
			// DepartmentDataIdManager.updateFetched enforces on deptno.
			attributeWidths = new int[] {
					3};
		} catch (ClassNotFoundException e) {
			// Class.forName is declared to throw ClassNotFoundException, so the failure is wrapped
			// to leave the class unusable rather than half initialised.
			throw new ExceptionInInitializerError(e);
		}
	} // end static

	/**
	 * DepartmentDataIdForm constructor comment.
	 */
	public DepartmentDataIdForm() {
		this (new DepartmentDataId());
	}
	/**
	 * DepartmentDataIdForm constructor comment.
	 */
	public DepartmentDataIdForm(DepartmentDataId origDD) {
		// The static arrays are already filled here, because the static block runs before any
		// constructor.
		super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths);
		setTarget(origDD);
	}
	/**
	 * Sets the attribute value in the target based on the state of the property editor.
	 * @param attrName java.lang.String -- name of attribute to be set.  Must be a valid.
	 * @param editor java.beans.PropertyEditor -- the editor containing the value.
	 */
	public void attributeFromEditor (String attrName, PropertyEditor editor) throws DAException {
		// With no editor there is no value to copy, so the target is left unchanged.
		if (editor == null) return;
		// Unknown attribute names are ignored without an error; a null attrName throws
		// NullPointerException.
		if (attrName.equals("deptno")) {
			this.getTargetAsDepartmentDataId ().setDeptno ((String) editor.getValue ());
		}
	}
	/**
	 * Called by grid attribute change events to get value from current cell.
	 * @param attrName java.lang.String - name of the column/attribute.
	 * @param editor java.beans.PropertyEditor - the source of the value.
	 */
	public void attributeIntoEditor (String attrName, PropertyEditor editor) {
		if (editor == null) return;
		if (attrName.equals("deptno")) {
			editor.setValue (this.getTargetAsDepartmentDataId ().getDeptno ());
		}
	}
	/**
	 * Convenience method for use with Targeting wizards.
	 * @param target DepartmentDataId - the target for this form
	 */
	public void setTargetAsDepartmentDataId(DepartmentDataId target) {
		super.setTarget (target);
	}
}
