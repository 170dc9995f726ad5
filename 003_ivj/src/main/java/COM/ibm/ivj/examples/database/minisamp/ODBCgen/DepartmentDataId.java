/*
 * Holds the single key value, deptno, that identifies a Department row, and adds value equality,
 * copying and change tracking on top of PODataId. Public setDeptno marks the key modified and
 * always fires a change event. _setDeptno, used by the String constructor, fires one only while
 * _sendingAttributeEvents is on.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.PODataId;

import java.io.Serializable;

public class DepartmentDataId extends PODataId implements Cloneable, Serializable {
    //Attributes to map
    private String iDeptno = null;

    /**
     * One flag per mapped attribute; setModified(false) clears them all, while setModified(true)
     * leaves them unchanged.
     */
    boolean modified[] = {false};

public DepartmentDataId() { 
	super();
}
public DepartmentDataId(java.lang.String aDeptno) {
	super();
	_setDeptno(aDeptno);
}
public Object clone() { 
	// Only deptno is copied; the clone's own modified flag starts false.
	DepartmentDataId cloned = new DepartmentDataId();
	cloned.iDeptno = iDeptno;
	return cloned;
}
public boolean equals(Object obj) {
	if (!(obj instanceof DepartmentDataId)) {
		return false;
	} 
	DepartmentDataId other = (DepartmentDataId) obj;
	// The same reference, including both null, counts as equal; otherwise a single null means
	// unequal.
	if (this.iDeptno != other.iDeptno) {
		if (this.iDeptno == null || other.iDeptno == null) {
			return false;
		} else if (!this.iDeptno.equals(other.iDeptno)) {
			return false;
		}
	}
	return true;
}
public Object[] getAttributes() {
	return new Object [] { getDeptno() };
}
public String[] getAttributeStrings() {
	return new String [] { getDeptno() };
}
public java.lang.String getDeptno() {
	return iDeptno;
}
public boolean isDeptnoNullable() {
	return true;
}
/**
 * Sets deptno, firing a property change only while attribute events are enabled.
 */
void _setDeptno(String value) {
	if (_sendingAttributeEvents) {
		String oldVal = iDeptno;
		iDeptno = value;
		_changes.firePropertyChange("deptno", oldVal, value);
	}
	else {
		iDeptno = value;
	}
}
/**
 * Sets deptno, marks it modified and fires a property change.
 */
public void setDeptno(java.lang.String aDeptno) {
    String oldValue = iDeptno;
	modified[0] = true;
	iDeptno = aDeptno;
	setModified(true);
	_changes.firePropertyChange("deptno", oldValue, aDeptno);
}
public void setModified(boolean modified)
{
	if (!modified) {
		for (int i = 0; i < this.modified.length; i++) {
			this.modified[i] = false;
		}
	}
	super.setModified(modified);
}
public String toString() {
	return toString(".");
}
public String toString(String seperator) {
    // The separator has no effect with only one attribute to print; a null deptno gives null.
    return getDeptno();
}
}
