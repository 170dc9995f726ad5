package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.PODataId;

import java.io.Serializable;

/**
 * An EmployeeDataId keeps track of the fields that uniquely 
 * identify a EMPLOYEE object.
 */
public class EmployeeDataId extends PODataId implements Cloneable, Serializable
{

	//------- Manager interface variables		
	private String  iEmpno = null;
	
	//------- Manager interface arrays
	boolean[] modified = {false};


/**
 * EmployeeDataId constructor comment.
 */
public EmployeeDataId() {
}

/**
 * Set the 'iEmpno' field.
 */
void _setEmpno(String newValue) {
	if (_sendingAttributeEvents) {
		String oldValue = iEmpno;
		iEmpno = newValue;
		_changes.firePropertyChange("empno", oldValue, newValue); //$NON-NLS-1$
	} else {
		iEmpno = newValue;
	}
}
/**
 * Clones this EmployeeDataId, copying only its key attribute.
 * @return java.lang.Object
 */
public Object clone() {
	// load up DataId with unique attributes
	EmployeeDataId myId = new EmployeeDataId();
	myId.iEmpno = iEmpno;
	return myId;
}

/**
 * Answer the value of the 'iEmpno' field.
 * @return java.lang.String
 */
public String getEmpno() {
	return iEmpno;
}

/**
 * toString method comment.
 */
public String toString() {
	return toString(".");
}

/**
 * EmployeeDataId constructor comment.
 * @param id java.lang.String
 */
public EmployeeDataId(String id) {
	_setEmpno(id);
}
/**
 * Is this Object equal to the object passed.
 */
public boolean equals(Object obj) {
	if (!(obj instanceof EmployeeDataId)) return false;
	EmployeeDataId compDataId = (EmployeeDataId) obj;

	if (iEmpno != compDataId.iEmpno)  { // must both be same null state
		if (iEmpno == null || compDataId.iEmpno == null) return false; // enforce non-null state when one is null
		if (!iEmpno.equals(compDataId.iEmpno)) return false;
		}
	return true;
}

/**
 * Answers whether attribute 'iEmpno' may be null.
 */
public boolean isEmpnoNullable() {
	return true;
}
/**
 * getAttributes method comment.
 */
public Object[] getAttributes() {
	return new Object[] {getEmpno()};
}
/**
 * getAttributeStrings method comment.
 */
public String[] getAttributeStrings() {
	return new String[] {getEmpno()};
}
/**
 * Sets the modified state; clearing it also clears the per-field flags.
 * @param newModified boolean
 */
public void setModified(boolean newModified) {
	if (!newModified) {
		for (int i=0; i < modified.length; i++) {
			modified[i] = false;
		}
	}
	super.setModified(newModified);

}
public void setEmpno(String aValue) {
    String oldObject = iEmpno;
    modified [0]=true;
    iEmpno = aValue;
    this.setModified(true);
    _changes.firePropertyChange("empno", oldObject, aValue);
}
public String toString(String sep) { 
	return getEmpno();
}
}
