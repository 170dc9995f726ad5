package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

import java.beans.PropertyEditor;

/**
 * A Form is a special type of DataAccessObjectForm that has been designed to correspond to the DEPARTMENT table.
 * All columns are set for those of the target Department instance. Subjects (APIs) are provided for each column.
 */

/**
 * The default editable attribute names and labels.  Labels could be modified to
 * make them more "human readable". Note that attributeNames and attributeLabels
 * array sizes must be the same!  The attributeClasses array must also be full.
 */
public class DepartmentForm extends DataAccessObjectForm {
	/**
	 * Variable that indicates whether the DataId attributes are editable
	 */
	private boolean iDataIdEditable = true;
	/**
	 * Static arrays define the defaults
	 * Table attributes list.
	 */
	public static String[] attributeNames  = new String[] {
		"deptno",
		"deptname",
		"mgrno",
		"admrdept",
		"location"};
	/**
	 * Class type of each attribute target will be selected by the column.  If there are primitives
	 * the appropriate wrappers class shold be included.  This is used for PropertyEditor selection.
	 */
	public static Class[] attributeClasses  = null;
	/**
	 * Labels are typically the same as the names unless they need to be more human readable.
	 */
	public static String[] attributeLabels = new String[] {
		"deptno",
		"deptname",
		"mgrno",
		"admrdept",
		"location"};
	/**
	 * Which of the attributes allows null as a value?  Needed for Property Editors.
	 */
	public static boolean[] attributeNullables = new boolean[] {
		true,
		true,
		true,
		true,
		true};
	/**
	 * Column widths provided from information in the DDL.
	 */
	public static int[] attributeWidths    = new int[] {
		3,
		29,
		6,
		3,
		16};
	/**
	 * Flag for DataId attributes (primary keys)
	 */
	public static boolean[] attributeDataIds = new boolean[] {
		true,
		false,
		false,
		false,
		false};
	/**
	 * Override this method in order to use the setAttribute/getAttribute methods.
	 * Be sure to return a class of the target that is acceptable for this form.
	 * @return the valid target for this form class
	 */
	protected DataAccessObject validateTarget (DataAccessObject target) {
		// A target that is not a Department fails here, so getTargetAsDepartment can cast without
		// checking again.
		return (Department) target;
	}

	static {
		try {
			// Index i of attributeClasses, attributeNames, attributeLabels, attributeNullables,
			// attributeWidths and attributeDataIds all describe the same column, so all six arrays
			// must keep five entries in the same order.
			attributeClasses  = new Class[] {
			Class.forName ("java.lang.String"),
			Class.forName ("java.lang.String"),
			Class.forName ("java.lang.String"),
			Class.forName ("java.lang.String"),
			Class.forName ("java.lang.String")};
		}
		catch (ClassNotFoundException cnfE) {
			throw new ExceptionInInitializerError(cnfE);
		}
	}
	/**
	 * DepartmentForm constructor comment.
	 */
	public DepartmentForm() {
		this (new Department());
	}
	/**
	 * This method allows setting the editabilty of DataId attributes.
	 * @param dataIdEditable boolean -- the editability of DataId attributes in this form
	 */
	public void setDataIdEditable (boolean dataIdEditable) {
		// An unchanged value returns early and makes no call to setAttributeEditable.
		if (dataIdEditable == iDataIdEditable) return; // nothing to change
		iDataIdEditable = dataIdEditable;
		// Only deptno is flagged in attributeDataIds, so it is the one attribute switched.
		setAttributeEditable ("deptno", dataIdEditable);
	}
	/**
	 * Allows setting a new Target after construction.
	 * @param newTarget the target as a generated Department for this form
	 */
	public void setTargetAsDepartment(Department newTarget) {
		super.setTarget (newTarget);
	}
	/**
	 * Sets the attribute value in the target based on the state of the property editor.
	 * @param columnName java.lang.String -- name of attribute to be set.  Must be a valid.
	 * @param pEditor java.beans.PropertyEditor -- the editor containing the value.
	 */
	public void attributeFromEditor (String columnName, PropertyEditor pEditor) throws DAException {
		if (pEditor == null) return;
		// Column names not matched below are ignored without an error; a null columnName throws
		// NullPointerException.
		if (columnName.equals("deptno")) {
			getTargetAsDepartment ().setDeptno ((String) pEditor.getValue ());
		} else
		if (columnName.equals("deptname")) {
			getTargetAsDepartment ().setDeptname ((String) pEditor.getValue ());
		} else
		if (columnName.equals("mgrno")) {
			getTargetAsDepartment ().setMgrno ((String) pEditor.getValue ());
		} else
		if (columnName.equals("admrdept")) {
			getTargetAsDepartment ().setAdmrdept ((String) pEditor.getValue ());
		} else
		if (columnName.equals("location")) {
			getTargetAsDepartment ().setLocation ((String) pEditor.getValue ());
		}
	}
	/**
	 * Called by grid attribute change events to get value from current cell.
	 * @param columnName java.lang.String - name of the column/attribute.
	 * @param pEditor java.beans.PropertyEditor - the source of the value.
	 */
	public void attributeIntoEditor (String columnName, PropertyEditor pEditor) {
		if (pEditor == null) return;
		if (columnName.equals("deptno")) {
			pEditor.setValue (getTargetAsDepartment ().getDeptno ());
		} else
		if (columnName.equals("deptname")) {
			pEditor.setValue (getTargetAsDepartment ().getDeptname ());
		} else
		if (columnName.equals("mgrno")) {
			pEditor.setValue (getTargetAsDepartment ().getMgrno ());
		} else
		if (columnName.equals("admrdept")) {
			pEditor.setValue (getTargetAsDepartment ().getAdmrdept ());
		} else
		if (columnName.equals("location")) {
			pEditor.setValue (getTargetAsDepartment ().getLocation ());
		}
	}
	/**
	 * Returns the target cast as an instance of Department
	 * @return COM.ibm.ivj.examples.database.visual.ODBCgen.Department target
	 */
	public Department getTargetAsDepartment () {
		return (Department) getTarget();
	}
	/**
	 * The DepartmentForm constructor for the visual editors.
	 */
	public DepartmentForm(Department targetForThisForm) {
		// The sixth array marks the DataId columns; deptno is the only key column.
		super(
						attributeNames,
						attributeLabels,
						attributeNullables,
						attributeClasses,
						attributeWidths,
						attributeDataIds);
		setTarget (targetForThisForm);
	}
	/**
	 * Returns the state of the DataId attribute editability for this form
	 * @return boolean - true when the DataId attributes are editable
	 */
	public boolean isDataIdEditable() {
		return iDataIdEditable;
	}
}
