package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.PODataId;

import java.io.Serializable;

/** 
 * Data identifier for the Department class, keyed by deptno.
 */
public class DepartmentDataId extends PODataId implements  Cloneable, Serializable {
            
    
    /* Additional fields in this dataId class implementation */
    /** The internal reference to the deptno field */      
                                    private String iDeptno = null; 
    
    /** Modification flags, one per attribute */      
    boolean[] modified = { false };	



/** 
 * Assigns the <b>dataId</b> object's deptno the value of <b>aDeptno</b>.
 */
public  void setDeptno(String aDeptno)
{

    // The old value is captured before assignment so the change event carries both values; both
    // setters keep this order.
    String oldValue = iDeptno;

    
    // Index 0 is the only attribute flag, deptno; the array length must equal the number of key
    // attributes.
    modified[0] = true;	

    iDeptno = aDeptno; 
    // We will assume that if we are modifying an attribute in a dataId,
    // then we may need to persist the object to which it is attached
    setModified(true);

    // Fire the property change event.
    super._changes.firePropertyChange("deptno", oldValue, aDeptno);

}





/** 
 * Returns true if the two dataId values are equal & false if otherwise
 */

public boolean equals(Object o)
{

   if (!(o instanceof DepartmentDataId))
      return false;

   DepartmentDataId temp = (DepartmentDataId) o;

                 // The reference check handles both values being null, or the same instance, as
                 // equal; exactly one null is unequal. hashCode is not overridden here.
                 if (iDeptno != temp.iDeptno) {
                     if (iDeptno == null || temp.iDeptno == null)
                         return false;
                     if (!this.iDeptno.equals(temp.iDeptno))
                         return false;
                 }
    return true;
}

/** 
 * Returns an array of String objects in the DataId that represent all of the 
 * attributes that map to database columns.
 * @return java.lang.String[] 
 */
public String[]  getAttributeStrings( )
  {
    String[] temp = new String[1];
    temp[0] = getDeptno();
    return temp;
  }

/** 
 * This is a set method for the <b>modified</b> field.  If and only if it is set to false, all 
 * elements of the array are set to false. Elements in this array are set to <b>true</b> by
 * the object's setXXX() methods.
 */
public  void setModified( boolean value)
{
  
    // Only false clears the per-attribute flags; true leaves them as they were, so setting true
    // never marks attributes that were not changed.
    if (!value) {
        for (int i = 0; i < modified.length; i++) {
            modified[i] = false; 
        }	
    }
    super.setModified(value); 
 }
/** 
 * Generates a dataId instance by calling the Java default constructor
 */
public DepartmentDataId()
{
    super();
}

/** 
 * The method to obtain a String representation of the dataId attributes when the .toString()
 * method is called, overriding the part in the superclass
 * @param aSeparatorString java.lang.String
 */
public String toString(String aSeparatorString)
{
  
    // The separator is ignored because there is only one key attribute, so toString() gives just
    // deptno, or "null" if unset.
    return getDeptno() ;

}
   /** 
    * Redirects to toString(String) with "." as the separator.
    */ 
public String toString()
{
    return toString(".");
}

/** 
 * Returns a Java clone of this object
 */
public Object clone()
{
	DepartmentDataId cloneDataId = new DepartmentDataId();
	// Only the key is copied; modification flags and listeners start fresh in the clone, and no
	// change event is fired.
	cloneDataId.iDeptno = iDeptno;
	return cloneDataId;
}
/** 
 * This is the set field method for the deptno attribute
 */
void _setDeptno(String aDeptno)
{

  // Events fire only while the superclass flag is on; otherwise the value is stored silently. This
  // path never marks the object as modified, unlike setDeptno.
  if (super._sendingAttributeEvents) {	

    // Save the old value for the property change event.
    String oldValue = iDeptno;

    iDeptno = aDeptno; 

    // Fire the property change event.
    super._changes.firePropertyChange("deptno", oldValue, aDeptno);

  } else {
    iDeptno = aDeptno; 
  }
}
/** 
 * This method is a get method for the <b>deptno</b> dataId field
 */
public String getDeptno()
{
     return iDeptno;
}
/** 
 * This constructor sets the following field(s): deptno
 */
public DepartmentDataId(String aDeptno)
{
    // The constructor goes through the package-private setter, so the new id does not start out
    // marked modified.
    _setDeptno( aDeptno);
}

/** 
 * Returns the attribute values of this dataId.
 */
public Object[] getAttributes()
{
    return new Object[] { getDeptno() };
}


/** 
 * Returns true if this attribute can store the NULL value & false otherwise
 */
public boolean isDeptnoNullable()
{
  // The key column is always reported as not nullable.
  return false;
} 

}
