package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.PODataId;

import java.io.Serializable;

/**
 * @generated
 */
public class Emp_photoDataId extends PODataId implements Cloneable, Serializable {
	private String iEmpno = null;
	private String iPhoto_format = null;

	/*
	 * flag to track whether mapped fields are modified
	 */
	boolean[] modified = new boolean[2];

/**
 * @return boolean
 * @param obj Object
 */
public boolean equals(Object obj) {
	if (! (obj instanceof Emp_photoDataId)) return false;
	// if the fields are different then they are not equal
	Emp_photoDataId did = (Emp_photoDataId) obj;
	if (iEmpno != did.iEmpno) {
		if (iEmpno == null || did.iEmpno == null) {
			return false;
		}
		if (!iEmpno.equals(did.iEmpno)) return false;
	}
	if (iPhoto_format != did.iPhoto_format) {
		if (iPhoto_format == null || did.iPhoto_format == null) {
			return false;
		}
		if (!iPhoto_format.equals(did.iPhoto_format)) return false;
	}
	
	// if we got here, then the Emp_photo identifier is the same
	return true;
}

/**
 * Implement getAttributeStrings() from the PODataId super class.
 *
 * @return java.lang.String[] an array of the attributes, as Strings.
 */
public String[] getAttributeStrings() {
	return new String[] {getEmpno(), getPhoto_format()};
}

public Emp_photoDataId() {
	super();
}
/**
 * 
 * photo_format
 * @param aPhoto_format
 */
public void setPhoto_format(String aPhoto_format) {
	// be sure to notify change
	String temp = this.iPhoto_format;
	modified[1] = true;
	this.iPhoto_format = aPhoto_format;
	setModified(true);
	super._changes.firePropertyChange("photo_format", temp ,aPhoto_format);
}
/*
   Sets empno without marking the object modified; a property change
   event is fired only while attribute events are being sent.
 */
void _setEmpno(String aEmpno) {
	if (super._sendingAttributeEvents) {
		String temp = this.iEmpno;
		this.iEmpno = aEmpno;
		super._changes.firePropertyChange("empno", temp ,aEmpno);
	} else 
		this.iEmpno = aEmpno;
}

/**
 * @return java.lang.Object
 */
public Object clone() {
	Emp_photoDataId cloned = new Emp_photoDataId();
	
	// set the fields
	cloned.iEmpno = iEmpno;
	cloned.iPhoto_format = iPhoto_format;

	return cloned;
}
/**
 * Get the photo_format Photo_format
 *
 */
public String getPhoto_format() {
	return iPhoto_format;
}
/*
	Sets photo_format without marking the object modified; a property change
	event is fired only while attribute events are being sent.
 */
void _setPhoto_format(String aPhoto_format) {
	if (super._sendingAttributeEvents) {
		String temp = this.iPhoto_format;
		this.iPhoto_format = aPhoto_format;
		super._changes.firePropertyChange("photo_format", temp ,aPhoto_format);
	} else
		this.iPhoto_format = aPhoto_format;
}
/**
 * Returns the key attributes as objects.
 */
public Object[] getAttributes() {
	return new Object[] {getEmpno(),getPhoto_format()};
}
/**
 * @return boolean
 */
public boolean isEmpnoNullable() {
	return false;
}
/**
 * 
 * empno
 * @param aEmpno
 */
public void setEmpno(String aEmpno) {
	// be sure to notify change
	String temp = this.iEmpno;
	modified[0] = true;
	this.iEmpno = aEmpno;
	setModified(true);
	super._changes.firePropertyChange("empno", temp ,aEmpno);
}
/**
 * @return java.lang.String
 */
public String toString(String delimiter) {
	return getEmpno()+delimiter+getPhoto_format();
}
/**
 * Override default setModified() to clear ALL modified flags when modification is turned off
 *
 * @param newModifiedState boolean The new modified state
 */
public void setModified(boolean newModifiedState) {
	// if turning off modification, then turn off all fields
	if (!newModifiedState)
		for (int i = 0; i < modified.length; i++)
			modified[i] = false;
	
	// set the new modification state as the default
	super.setModified(newModifiedState);
}
/**
 * @param aEmpno  empno
 * @param aPhoto_format  photo_format
 */
public Emp_photoDataId(String aEmpno, String aPhoto_format) {
	super();
	this._setEmpno(aEmpno);
	this._setPhoto_format(aPhoto_format);
}
/**
 * Get the empno
 *
 */
public String getEmpno() {
	return iEmpno;
}
public String toString() {
	return toString(".");
}
/**
 * @return boolean
 */
public boolean isPhoto_formatNullable() {
	return false;
}
}
