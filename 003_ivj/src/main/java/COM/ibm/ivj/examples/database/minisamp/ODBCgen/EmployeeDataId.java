package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.PODataId;

import java.io.Serializable;

//* Data identifier for the Employee table.
//*/  



public class EmployeeDataId extends PODataId implements java.lang.Cloneable,Serializable{
	private java.lang.String iEmpno = null;

// Array which indicates if values have been modified, but not updated in database
boolean[] modified = new boolean[1];


public boolean equals (Object o){
	if (! (o instanceof EmployeeDataId)){ return false; }
	EmployeeDataId id = (EmployeeDataId) o;
	if (iEmpno != id.iEmpno) {
		if (iEmpno == null || id.iEmpno == null) { return false; }
		if (! iEmpno.equals(id.iEmpno)) { return false; }
	}
	return true;
}

/**
 * Returns a string representation of the values in this DataId, separated by the provided separator.
 */
public String toString(String separator){
	
	return getEmpno();
	
}

/**
 * Returns an array containing the string representations of the values in this DataId.
 *@return String[]
 */
public String[] getAttributeStrings() {
	String[] x = {getEmpno()};
	return x;
}

/**
 * Sets if this modified. 
 * @param newValue if true this is modified since last refreshed or stored.  Otherwise false.
 */
public void setModified(boolean newValue) {
	
	// If the modified indicator is being set to false, we want to reset
	// all of our individual flags as well
		
	if (newValue == false) {
		for (int i = 0; i < modified.length; i++)
			modified[i] = false;
	}
	// Call the indicator for the Id as a whole
	super.setModified(newValue);
}

public EmployeeDataId() {
	super();
}
/**
 * Set the empno backing variable without marking it modified.
 * Property events are only generated while attribute events are being sent.
 */
void _setEmpno(java.lang.String newValue) {
	if (_sendingAttributeEvents) {
		String oldValue = iEmpno; 
		iEmpno = newValue;
		_changes.firePropertyChange("empno", oldValue, newValue);
	} else
		iEmpno = newValue;
}
/**
 * Clones an EmployeeDataId to create a separate copy of the object.
 *@return Object cloned Object copy of the DataId.
 */
public Object clone() {
	EmployeeDataId newId = new EmployeeDataId();
	newId.iEmpno = iEmpno;
	return newId;
}
/**
 * Access method for the empno property.
 * @return java.lang.String the current value of the empno property
 * @see #setEmpno
 */
public java.lang.String getEmpno() {
	return iEmpno;
}
/**
 * Returns a String representation of the DataId's values separated by a period.
 */
public String toString() {
	return toString(".");
}

public EmployeeDataId(java.lang.String newValue) {
	super();
	_setEmpno(newValue);
}
/**
 * Retrieves the attributes constituting this DataId.
 *@return java.lang.Object[]
 */
public Object[] getAttributes() {
	return new Object[] {getEmpno()};
}
/**
 * Returns true if the empno is nullable, else false.
 * @return true if the attribute mapped to EMPNO is nullable.
 */
public boolean isEmpnoNullable() {
	return true;
}
/**
 * Set the empno with a String value.
 */
public void setEmpno(java.lang.String newValue) {
	String oldValue = iEmpno;
	modified[0] = true;
	iEmpno = newValue;
	setModified(true);		
	_changes.firePropertyChange("empno", oldValue, newValue);
}
}
