/*
 * Holds the key of an Emp_photo row, the empno and photo_format strings, as bound properties, and
 * tracks per field whether it was changed. Public setters mark their field and the whole id as
 * modified and always fire a change event. The package-private _set methods do no marking and fire
 * only while the inherited _sendingAttributeEvents flag is set; the two-argument constructor uses
 * them.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.PODataId;

import java.io.Serializable;

public class Emp_photoDataId extends PODataId implements Cloneable, Serializable {
	private String iEmpno = null;
	private String iPhoto_format = null;
	/**
	 * Index 0 tracks empno and index 1 tracks photo_format. Only setModified(false) clears them.
	 */
	boolean modified [] ={false,false};
public boolean equals(Object obj) {
	
	if (!(obj instanceof Emp_photoDataId)) {
		return false;
    }
	Emp_photoDataId other = (Emp_photoDataId) obj;
	// The reference check comes first. Two nulls or the same instance pass, exactly one null
	// fails, and otherwise String.equals decides.
	if (iEmpno != other.iEmpno) {
		if ((iEmpno == null) || (other.iEmpno == null))
		return false;

	if (!iEmpno.equals(other.iEmpno))
		return false;
	}
 
	if (iPhoto_format != other.iPhoto_format) {
		if ((iPhoto_format == null) || (other.iPhoto_format == null))
		return false;

	if (!iPhoto_format.equals(other.iPhoto_format))
		return false;
	}
	return true;
}
public String[] getAttributeStrings() {
	return (new String[] {
		getEmpno(),
		getPhoto_format()});
}
public Emp_photoDataId() {
	super();
}
public void setPhoto_format(String aPhoto_format) {
	String oldValue = iPhoto_format;
	modified[1] = true;
	iPhoto_format = aPhoto_format;
	this.setModified(true);
	super._changes.firePropertyChange("photo_format", oldValue, aPhoto_format);
}
void _setEmpno(String aEmpno) {
    String oldValue;
	if (super._sendingAttributeEvents) {
		oldValue = iEmpno;
		iEmpno = aEmpno;
		super._changes.firePropertyChange("empno", oldValue, aEmpno);    
    } else {
		iEmpno = aEmpno;
    }
}
public Object clone() {
	// The copy is built with the no-argument constructor and takes only the two field values.
	Emp_photoDataId clone = new Emp_photoDataId();
	clone.iEmpno = iEmpno;
	clone.iPhoto_format = iPhoto_format;
	return clone;
}
public String getPhoto_format() {
	return iPhoto_format;
}
void _setPhoto_format(String aPhoto_format) {
    String oldValue;
	if (super._sendingAttributeEvents) {
		oldValue = iPhoto_format;
		iPhoto_format = aPhoto_format;
		super._changes.firePropertyChange("photo_format", oldValue, aPhoto_format);    
    } else {
		iPhoto_format = aPhoto_format;
    }
}
public Object[] getAttributes() {
	return (new Object[] {
		getEmpno(),
		getPhoto_format()});
}
public boolean isEmpnoNullable() {
      return false;
}
public void setEmpno(String aEmpno) {
	String oldValue = iEmpno;
	modified[0] = true;
	iEmpno = aEmpno;
	this.setModified(true);
	super._changes.firePropertyChange("empno", oldValue, aEmpno);
}
/**
 * With empno "000130" and photo_format "bitmap", toString() passes "." and yields "000130.bitmap".
 * A null field prints as "null".
 */
public String toString(String delimiter) {
	return getEmpno()+delimiter+getPhoto_format();
}
public void setModified(boolean modif) {
	// Passing false resets both per-field flags; passing true leaves them unchanged. The inherited
	// modified state is updated either way.
	if (modif == false)
		for (int i = 0; i < modified.length; i++) modified[i] = false;
	super.setModified(modif);
}
 public Emp_photoDataId(
	String aEmpno,
	String aPhoto_format) {
	//-------------------------------------------------
	// Explicit constructor for class Emp_photoDataId
	//-------------------------------------------------
	super();
	_setEmpno(aEmpno);
	_setPhoto_format(aPhoto_format);
}
public String getEmpno() {
	return iEmpno;
}
	public String toString() {
	return toString(".");
}
public boolean isPhoto_formatNullable() {
      return false;
}
}
