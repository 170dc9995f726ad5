package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.PODataId;

import java.io.Serializable;

public class EmployeeDataId extends PODataId implements Cloneable, Serializable {
	private String iEmpno = null;
	boolean[] modified = new boolean[1];
/**
 * Performs an equality test on the empno property
 * @param data java.lang.Object
 * @return boolean True if equal, false if not equal
 */
public boolean equals(Object data) {
	if (!(data instanceof EmployeeDataId))
		return false;
	EmployeeDataId anId = (EmployeeDataId) data;

	if (iEmpno != anId.iEmpno) {
		if ((iEmpno == null) || (anId.iEmpno == null)) {
			return false;
		} else if (!iEmpno.equals(anId.iEmpno)) {
			return false;
		}
	}

	return true;
}
/**
 * Answers the current value of EMPNO
 * @return java.lang.String
 */
public String getEmpno() {
	return iEmpno;
}
/**
 * Answers a string representation of the identifier parts separated by the provided string
 */
public String toString(String separator) {
	return getEmpno();
}
/**
 * Answers the attributes of this object that relate to the key
 * values
 */
public String[] getAttributeStrings() {
	return new String[]{ getEmpno() };
}
/**
 * Sets the modified flag; clearing it also clears the per-attribute flags.
 */
public void setModified(boolean m) {
	if (!m) {
		for (int i = 0; i < modified.length; i++) {
			modified[i] = false;
		}
	}
	super.setModified(m);
}

public EmployeeDataId() {
	super();
}
void _setEmpno(String val) {
	String oldVal;
	if (super._sendingAttributeEvents) {
		oldVal = iEmpno;
		iEmpno = val;
		super._changes.firePropertyChange( "empno", oldVal, val);
	}
	else {
		iEmpno = val;
	}
}
/**
 * Answers a copy of the object.
 * @return  Object  (copy of this object)
 */
public Object clone() {
	EmployeeDataId copy = new EmployeeDataId();
	copy.iEmpno = iEmpno;
	return copy;
}
/**
 * Answers a string representation of the identifier.
 * @return String
 */
public String toString() {
	return toString(".");
}
public EmployeeDataId(String key) {
	_setEmpno( key);
}
/**
 * Answers The value of the property empno for this object
 * @return Object[]
 */
public Object[] getAttributes() {
	Object[] attributes = new Object[1];

	attributes[0] = getEmpno();

	return attributes;
}
/**
 * Answers a boolean indicating whether or not the EMPNO attribute is nullable in the corresponding datastore representation.
 * @return boolean
 */
public boolean isEmpnoNullable() {
	return false;
}
/**
 * Sets The value of EMPNO
 * @param value String
 */
public void setEmpno(String value) {
	String oldVal = iEmpno;
	modified[0] = true;
	iEmpno = value;

	setModified(true);
	super._changes.firePropertyChange( "empno", oldVal, value);
}
}
