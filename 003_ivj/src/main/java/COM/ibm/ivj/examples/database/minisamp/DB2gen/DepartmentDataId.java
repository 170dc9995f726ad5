/*
 * Holds the key of a Department row, its deptno string, as a bean that reports changes through the
 * inherited _changes support. It also keeps a one-slot modified array. The public setter sets that
 * flag and the inherited modified state and always fires a change. _setDeptno, used by the
 * one-argument constructor, fires only while _sendingAttributeEvents is set. Equality compares
 * deptno alone.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.PODataId;

import java.io.Serializable;

public class DepartmentDataId extends PODataId implements Cloneable, Serializable
{
    private String iDeptno = null;
    // 'modified' flags
    boolean[] modified = new boolean[] {false};

/*
 * Generated getters and setters for the DB2gen attributes
 */
    /**
     * setDeptno method.
     * @param aDeptno
     */
    public void setDeptno(String aDeptno)
    {
        // The old value is captured before the overwrite so the change event carries both values.
        String deptnoOld = iDeptno;
        // set the modified flag
        modified[0] = true;
        iDeptno = aDeptno;
        // Passing true leaves the flag array as is and only forwards to the superclass.
        setModified(true);
        _changes.firePropertyChange("deptno", deptnoOld, iDeptno);
    }
    public boolean equals(Object obj)
    {
        if (!(obj instanceof DepartmentDataId))
        {
            return false;
        }
        
        DepartmentDataId otherObj = (DepartmentDataId) obj;
        
        // A shared reference, including both null, counts as equal. If exactly one side is null
        // the result is false; otherwise equals decides.
        if (iDeptno != otherObj.iDeptno)
            if (iDeptno == null || otherObj.iDeptno == null)
                return false;
            else if (!iDeptno.equals(otherObj.iDeptno))
                return false;
        return true;
    }
    /**
     * getAttributeStrings method.
     * @return String[]
     */
    public String[] getAttributeStrings()
    {
        return new String[]
        {
            getDeptno()
        };
    }
    // Reset modified flags when setModified is false
    public void setModified(boolean aFlag)
    {
        // Only a false argument clears the flags. For example, setModified(false) after setDeptno
        // resets modified[0] from true to false.
        if (!aFlag)
        {
            int i;

            for (i = 0; i < modified.length; i++)
                modified[i] = false;
        }

        super.setModified(aFlag);
    }
    /**
     * DepartmentDataId default constructor.
     */
    public DepartmentDataId()
    {
    }
    public String toString(String sep)
    {
        // Returns deptno alone, so the separator plays no part with this single key column.
        return getDeptno();
    }
    /**
     * clone method.
     */
    public Object clone()
    {
        // The copy is built with the no-argument constructor, so its modified flags start false
        // and it gets only deptno.
        DepartmentDataId data = new DepartmentDataId();
        data.iDeptno       = iDeptno;
        return data;
    }
    /**
     * Sets deptno, firing a property change only while attribute events are being sent.
     */
    void _setDeptno(String aDeptno)
    {
        // When events are off, the value is stored silently and neither modified flag changes.
        if (!_sendingAttributeEvents)
        {
            iDeptno = aDeptno;
        }
        else
        {
            String deptnoOld = iDeptno;
            iDeptno = aDeptno;
            _changes.firePropertyChange("deptno",deptnoOld,iDeptno);
        }
    }
    public String toString()
    {
        return(toString("."));
    }
    public String getDeptno()
    {
        return iDeptno;
    }
    public DepartmentDataId( 
    String aDeptno )
    {
        _setDeptno(aDeptno);
    }
    /**
     * getAttributes method.
     * @return java.lang.Object[]
     */
    public Object[] getAttributes()
    {
        return new Object[]
        {
            getDeptno()
        };
    }
    public boolean isDeptnoNullable()
    {
        // Always false: deptno is reported as a required value.
        return false;
    }
}
