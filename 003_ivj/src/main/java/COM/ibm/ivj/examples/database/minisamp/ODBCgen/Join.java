package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DASQLGenerator;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.POCompleteSupport;
import COM.ibm.ivj.eab.data.PersistentObject;

import java.io.Serializable;

public class Join extends PersistentObject implements Cloneable, Serializable {
private String iDeptname = null;
private String iFirstnme = null;
private String iMidinit = null;
private String iLastname = null;

/**
 * Per-attribute flags by index: 0 deptname, 1 firstnme, 2 midinit, 3 lastname. This is the same
 * order as the generator columns and getAttributes.
 */
boolean[] modified = {false,false,false,false};

	/* the table-qualifier field and its accessors */
	private static String _qualifier = "";
	/* the object-datastore field and its accessors */
	private static DatastoreJDBC iJoinDatastore;

	/* the static data-object generator that creates the sql statements */
	static DASQLGenerator generator = new DASQLGenerator("join", null, new String[] {"deptname", "firstnme", "midinit", "lastname"}, null, null);
	void setAllModified() {
		for(int i=0;i<modified.length;i++)
			modified[i]=true;
	}
	/**
	 * Compares only the four attribute values, and two nulls count as equal. The datastore and
	 * modified flags are ignored.
	 */
	public boolean equals(Object otherObject) {
		if(!(otherObject instanceof Join)) { return false; }
		Join otherPO = (Join) otherObject;
		if(this.iDeptname != otherPO.iDeptname) {
			if((this.iDeptname == null) || (otherPO.iDeptname == null)) { return false; }
			else if(!this.iDeptname.equals(otherPO.iDeptname)) { return false; }
		}
		if(this.iFirstnme != otherPO.iFirstnme) {
			if((this.iFirstnme == null) || (otherPO.iFirstnme == null)) { return false; }
			else if(!this.iFirstnme.equals(otherPO.iFirstnme)) { return false; }
		}
		if(this.iMidinit != otherPO.iMidinit) {
			if((this.iMidinit == null) || (otherPO.iMidinit == null)) { return false; }
			else if(!this.iMidinit.equals(otherPO.iMidinit)) { return false; }
		}
		if(this.iLastname != otherPO.iLastname) {
			if((this.iLastname == null) || (otherPO.iLastname == null)) { return false; }
			else if(!this.iLastname.equals(otherPO.iLastname)) { return false; }
		}
		return true;
	}
	public String[] getAttributeStrings() {
		return new String[] { this.getDeptname(), this.getFirstnme(), this.getMidinit(), this.getLastname() };
	}
	/**
	 * Unlike getDefaultDatastore, this never returns the null default; it falls back to the
	 * application datastore.
	 */
	protected static DatastoreJDBC _getStaticDatastore() {
		if (iJoinDatastore != null)
			return iJoinDatastore;
		else
			return DatastoreJDBC.getApplicationDatastore();
	} 
	public boolean isMidinitNullable() { return true; }
	public String getMidinit() {
		return iMidinit;
	}
	public static DatastoreJDBC getDefaultDatastore() {
		return iJoinDatastore;
	}
	public boolean isFirstnmeNullable() { return true; }
	/**
	 * Sets the table qualifier. A null value clears it; a non-empty value
	 * without a trailing "." gets one appended.
	 */
	public static void setQualifier(String newValue) {
		// Examples: null and "" give "", "SCHEMA" gives "SCHEMA.", and "SCHEMA." is kept as is.
		if(newValue == null) {
			_qualifier = "";
		} else
		if(newValue.equals("")) {
			_qualifier = newValue;
		} else if(! newValue.endsWith(".")) {
			_qualifier = newValue + ".";
		} else {
			_qualifier = newValue; }
	}
	/**
	 * The _set methods leave the modified flags untouched. They fire a change event only while
	 * _sendingAttributeEvents is set.
	 */
	void _setLastname(String iLastname) {
		if(super._sendingAttributeEvents) {
			String oldProperty = this.iLastname;
			this.iLastname = iLastname;
			super._changes.firePropertyChange("lastname", oldProperty, iLastname);
		} else {
			this.iLastname = iLastname;
		}
	}
/**
 * Set the modified flag for this object. If the object is set to 
 * not modified (setModified(false)), then all the attribute specific
 * modified flags are reset too.
 *
 * @param newModified boolean indicating whether this object is modified.
 */
public void setModified(boolean newModified)
{
	// Clearing resets every attribute flag. Setting to true leaves the attribute flags as they
	// are.
	if (! newModified) {
		for(int i=0;i<modified.length;i++) modified[i]=false;
	}
	super.setModified(newModified);
}
public boolean isModified() {
	return super.isModified();
}
	public String getFirstnme() {
		return iFirstnme;
	}
	void _setMidinit(String iMidinit) {
		if(super._sendingAttributeEvents) {
			String oldProperty = this.iMidinit;
			this.iMidinit = iMidinit;
			super._changes.firePropertyChange("midinit", oldProperty, iMidinit);
		} else {
			this.iMidinit = iMidinit;
		}
	}
	/**
	 * Sets the last name column.
	 * 
	 */
	public void setLastname(String newIvjValue) {
		  // Public setters mark their attribute and the object modified, and always fire a change
		  // event, even when the value is unchanged.
		  String oldProperty = this.iLastname;
		  modified[3] = true;
		  this.iLastname = newIvjValue;
		  setModified(true);
		  super._changes.firePropertyChange("lastname", oldProperty, newIvjValue);
	}
	protected void _setBusy(boolean _newBusy) {
		super._setBusy(_newBusy);
	}
	public String getDeptname() {
		return iDeptname;
	}
	/***
	 * Returns a String construct with the values of all attributes in this data object.
	 * This is the same as calling toString(".");
	 */ 
	public String toString() {
		return toString(".");
	}
	public Join(DatastoreJDBC datastore) {
		super(datastore);
	}
	public String getLastname() {
		return iLastname;
	}
	public void _executeAction(String actionName, Object[] actionArguments) throws Exception {
	} 
	public boolean isLastnameNullable() { return true; }
	/**
	 * With a null datastore, getCurrentDatastore falls back to the default and then the
	 * application datastore.
	 */
	public Join() {
		super((DatastoreJDBC) null);
	}
	public boolean hasDataId() { return false; }
	/**
	 * Copies the four values and the object datastore only. The clone's modified flags start all
	 * false from the field initializer.
	 */
	public Object clone() {
		Join clone = new Join(this.getObjectsDatastore());
		clone.iDeptname = this.iDeptname;
		clone.iFirstnme = this.iFirstnme;
		clone.iMidinit = this.iMidinit;
		clone.iLastname = this.iLastname;
		return clone;
	}
	protected POCompleteSupport _getPOCompleteSupport() { return super._poSupport; }
	void _setDeptname(String iDeptname) {
		if(super._sendingAttributeEvents) {
			String oldProperty = this.iDeptname;
			this.iDeptname = iDeptname;
			super._changes.firePropertyChange("deptname", oldProperty, iDeptname);
		} else {
			this.iDeptname = iDeptname;
		}
	}
	/**
		Return an array of all object's attribute values as Objects.
	*/
	public Object[] getAttributes() {
		return new Object[] { this.getDeptname(), this.getFirstnme(), this.getMidinit(), this.getLastname() };
	}
	void _setFirstnme(String iFirstnme) {
		if(super._sendingAttributeEvents) {
			String oldProperty = this.iFirstnme;
			this.iFirstnme = iFirstnme;
			super._changes.firePropertyChange("firstnme", oldProperty, iFirstnme);
		} else {
			this.iFirstnme = iFirstnme;
		}
	}
	/***
	 * Returns a String construct with the values of all attributes in this data object.  The
	 * attributes are separated by the string parameter delimiter
	 */ 
	public String toString(String delimiter) {
		// Null attributes print as "null", e.g. "X.Y.null.Z" when midinit is null.
		return "" + this.getDeptname() + delimiter + this.getFirstnme() + delimiter + this.getMidinit() + delimiter + this.getLastname();
	} 
	 /**
	  * Returns the DatastoreJDBC that should be used to operate on my data.
	  * The priority for operating datastores is: my object datastore,
	  * the default static datastore, then the application datastore
	  *
	  * @return COM.ibm.ivj.eab.data.DatastoreJDBC
	  */
	public DatastoreJDBC getCurrentDatastore() {
		// Checked in order: object datastore, static default, then the application datastore.
		if (this.getObjectsDatastore() != null)
		  return this.getObjectsDatastore();
		if (getDefaultDatastore() != null)
		  return getDefaultDatastore();
		return DatastoreJDBC.getApplicationDatastore();
	}
	/**
	 * Returns true if the object is read-only; objects of this class never are.
	 */
	public boolean isReadOnly() {
		return false;
	}
	public static void setDefaultDatastore(DatastoreJDBC newDatastore) {
		iJoinDatastore = newDatastore;
	}
	public static String getQualifier() {
		return _qualifier;
	}
	public void setMidinit(String newIvjValue) {
		  String oldProperty = this.iMidinit;
		  modified[2] = true;
		  this.iMidinit = newIvjValue;
		  setModified(true);
		  super._changes.firePropertyChange("midinit", oldProperty, newIvjValue);
	}
	public void setFirstnme(String newIvjValue) {
		  String oldProperty = this.iFirstnme;
		  modified[1] = true;
		  this.iFirstnme = newIvjValue;
		  setModified(true);
		  super._changes.firePropertyChange("firstnme", oldProperty, newIvjValue);
	}
	public void setDeptname(String newIvjValue) {
		  String oldProperty = this.iDeptname;
		  modified[0] = true;
		  this.iDeptname = newIvjValue;
		  setModified(true);
		  super._changes.firePropertyChange("deptname", oldProperty, newIvjValue);
	}
	public boolean isDeptnameNullable() { return true; }
}
