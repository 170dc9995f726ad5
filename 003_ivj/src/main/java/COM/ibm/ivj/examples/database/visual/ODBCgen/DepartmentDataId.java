package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.PODataId;

public class DepartmentDataId extends PODataId implements java.lang.Cloneable, java.io.Serializable {
	private String iDeptno = null;
	/**
	 * There is one modified flag per key attribute, and index 0 is deptno.
	 */
	boolean[] modified = { false };
/**
 * Compares the Deptno attribute of this DataId with that of another.
 * @param other java.lang.Object
 */
public boolean equals(Object other) {
	if (!(other instanceof DepartmentDataId)) {
		return false;
	} else {
		DepartmentDataId dataId = (DepartmentDataId) other;
		// Identical references, including both null, count as equal. After that, a null on only
		// one side is unequal, and otherwise String.equals decides.
		if (iDeptno != dataId.iDeptno) {
			if (iDeptno == null) { return false; };
			if (dataId.iDeptno == null) { return false; };
			if (!iDeptno.equals(dataId.iDeptno)) { return false; };
		}
	}
	return true;
}
/**
 * Returns the attribute values of this DataId as strings.
 */
public String[] getAttributeStrings() {
	return new String[] {
			this.getDeptno()
			};
}
/**
 * Returns the attribute values of this DataId.
 */
public Object[] getAttributes() {
	Object[] attribs = new Object[1];
	attribs[0] = this.getDeptno();

	return attribs;
}
/**
 * Sets the modified state; clearing it also resets the per-attribute flags.
 * @param b boolean
 */
public void setModified(boolean b) {
	// Only clearing resets the per-attribute flags. Setting true leaves them as they are.
	if (b == false) {
		for (int i = 0 ; i < modified.length ; i++) {
			modified[i] = false;
		}
	}
	super.setModified(b);
}


public DepartmentDataId() { 
	super(); 
}

/**
 * Returns the concatenated toString value of the attributes for
 * this DataId object, placing the specified String between each value.
 */
public String toString(String delim) { 
	return this.getDeptno() ; 
}

	public Object clone() {
		DepartmentDataId dataId = new DepartmentDataId();

		// Only the key value is copied. The clone starts with fresh modified flags and its own
		// listener state.
		dataId.iDeptno = this.iDeptno;
		
		return dataId;
	}
/**
 * This method sets the value of iDeptno, and is called internally.
 * @param aDeptno
 *
 */
void _setDeptno(String aDeptno) {
	// Internal assignment that does not set the modified flags. A change event is fired only while
	// the base class is sending attribute events.
	if ( super._sendingAttributeEvents ) {
		 String oldValue = iDeptno;
		iDeptno = aDeptno;
		super._changes.firePropertyChange( "deptno", oldValue, iDeptno);
	} else{
		iDeptno = aDeptno;
 	};; 
};
/**
 * Returns the toString value of the attributes for
 * this DataId object.
 */
public String toString() { 
	return(toString(".")) ; 
}
public String getDeptno(){
	return this.iDeptno;
}
/**
 * Sets the value of the Deptno attribute of this object.
 * <br>
 * This attribute is mapped to DEPTNO.
 * @param aDeptno
 */
 public void setDeptno(String aDeptno){
	String oldValue = this.iDeptno;
	// The per-attribute flag is set before the value changes. setModified(true) does not clear it.
	modified[0] = true;
	this.iDeptno = aDeptno;
	setModified(true);
	super._changes.firePropertyChange( "deptno", oldValue, iDeptno);
}
	public DepartmentDataId(java.lang.String aDeptno) {
		// Goes through the internal setter, so a new id does not start out marked as modified.
		_setDeptno(aDeptno);
	}
public boolean isDeptnoNullable(){
	return true;
};
}
