package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.PODataId;

import java.io.Serializable;

public  class EmployeeDataId extends PODataId implements java.lang.Cloneable, Serializable {
  private java.lang.String iEmpno = null;
  boolean modified[] = {false};

/**
 * Return boolean value representing the equality 
 * between two instances of this object.
 */
public boolean equals(Object obj) {
  if(!(obj instanceof EmployeeDataId)){
    return false;
  }
  else{
    EmployeeDataId test = (EmployeeDataId)obj;
    if( (iEmpno != test.iEmpno )
	 &&  (iEmpno == null || test.iEmpno == null || (!iEmpno.equals(test.iEmpno)) )  )
	return false;

  }
  return true;
}
public String toString(String j) {
	return getEmpno();
}
public String[] getAttributeStrings() {
	return  new String[] {getEmpno()};
}
/**
 * Sets the modified state of the target.
 * Setting to not modified clears all the modified flags.
 * @param newValue - Set true to make it 
 *   modified and false to make it not modified.
 */
public void setModified(boolean newValue) {
  if( newValue == false ){
	for (int jj=0;jj<modified.length;jj++) {
	  modified[jj] = false;
	}
  }
  super.setModified(newValue);
}
public EmployeeDataId() {
  super();
}

void _setEmpno(java.lang.String v) {

  // If we should be firing property changes
  if (super._sendingAttributeEvents)  {
    java.lang.String oldValue = this.iEmpno;
    this.iEmpno = v;
    super._changes.firePropertyChange( "empno", oldValue, v);
  }
  else {
    this.iEmpno = v;
  }

};
public Object clone() {
   EmployeeDataId c = new EmployeeDataId();
   c.iEmpno = iEmpno;
   return c;
};
/**
 * @return Object[] - represents the attributes of this object.
 *
 * Return the attributes as an Object array.
 */
public Object[] getAttributes() {
  return new Object[] { getEmpno() };
}
public java.lang.String getEmpno() {
	return iEmpno;
}
/**
 * boolean isEmpnoNullable.
 * @return this column is nullable or not.
 */
public boolean isEmpnoNullable() {
	return false;
}
/**
 * String toString.
 * @return String presentation of this EmployeeDataId
 */
public java.lang.String toString() {
   return toString(".");
}
/**
 * EmployeeDataId.
 * @param aEmpno String - Content will represent the attribute from the database column EMPNO.
 
 */
public EmployeeDataId(java.lang.String aEmpno) {
   super();
   _setEmpno(aEmpno);
}
public void setEmpno(java.lang.String o) {
	java.lang.String oldEmpno = iEmpno;

	modified[0] = true;
 
	iEmpno = o;
	setModified(true);
	super._changes.firePropertyChange("empno",oldEmpno,o);
}
}
