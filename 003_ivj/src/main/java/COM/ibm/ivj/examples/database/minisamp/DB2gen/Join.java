package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DASQLGenerator;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.POCompleteSupport;
import COM.ibm.ivj.eab.data.PersistentObject;

import java.io.Serializable;

/**
 * A persistent bean for one row of four string attributes; the modified flags, getAttributes,
 * getAttributeStrings and the generator field names all use the same order: deptname, firstnme,
 * midinit, lastname.
 */
public class Join extends PersistentObject implements Cloneable, Serializable {
  static private DatastoreJDBC iJoinDatastore;
  static private java.lang.String _qualifier="";

  private java.lang.String iDeptname=null;
  private java.lang.String iFirstnme=null;
  private java.lang.String iMidinit=null;
  private java.lang.String iLastname=null;

  /**
   * One flag per attribute, indexed in field-name order; a new attribute needs a slot here and in
   * every indexed setter.
   */
  boolean[] modified = new boolean[] { false,false,false,false };

  static DASQLGenerator generator;
  static {
    String[] _fieldNames = new java.lang.String[] {
      "deptname",
      "firstnme",
      "midinit",
      "lastname"
    };
    // No primary or foreign keys are declared, and hasDataId returns false, so a row has no
    // identity beyond its four values.
    java.lang.String[] primaryKeys = null;
    java.lang.String[] foreignKeys = null;
    generator = new DASQLGenerator("Join",null,_fieldNames,primaryKeys,foreignKeys);
  }

void setAllModified() {
  for (int i=0;i<modified.length;i++)modified[i] = true;
}
/**
 * Compare two objects for equality
 */
public boolean equals(Object obj) {
  if (!(obj instanceof Join))return false;
  Join that = (Join)obj;
  // Reference inequality is checked first, so two nulls or the same string skip equals; one null
  // against a value means unequal.
  if (this.iDeptname != that.iDeptname) {
    if (this.iDeptname == null || that.iDeptname == null)return false;
    if (! this.iDeptname.equals(that.iDeptname))return false;
  }
  if (this.iFirstnme != that.iFirstnme) {
    if (this.iFirstnme == null || that.iFirstnme == null)return false;
    if (! this.iFirstnme.equals(that.iFirstnme))return false;
  }
  if (this.iMidinit != that.iMidinit) {
    if (this.iMidinit == null || that.iMidinit == null)return false;
    if (! this.iMidinit.equals(that.iMidinit))return false;
  }
  if (this.iLastname != that.iLastname) {
    if (this.iLastname == null || that.iLastname == null)return false;
    if (! this.iLastname.equals(that.iLastname))return false;
  }
  return true;
}
/**
 * Return the attributes values as strings
 */
public String[] getAttributeStrings() {
  // Slots follow field-name order; a null attribute stays null in the array.
  String[] strings = new String[4];
  strings[0] = getDeptname();
  strings[1] = getFirstnme();
  strings[2] = getMidinit();
  strings[3] = getLastname();
  return strings;
}
/**
 * Return the datastore to use on a static call.
 */
protected static DatastoreJDBC _getStaticDatastore() {
  // Falls back to the application datastore only while no class default has been set.
  if (iJoinDatastore != null)
    return iJoinDatastore;
  return DatastoreJDBC.getApplicationDatastore();
}
/**
 * Returns true if the midinit attribute is NULLable.
 */
public boolean isMidinitNullable() {
  return false;
}
/**
 * Getter for the value of the midinit attribute.
 * midinit is mapped to MIDINIT.
 */
public java.lang.String getMidinit() {
  return iMidinit;
}
/**
 * Returns default datastore which is used in static get methods.
 */
public static DatastoreJDBC getDefaultDatastore() {
  return iJoinDatastore;
}
/**
 * Returns true if the firstnme attribute is NULLable.
 */
public boolean isFirstnmeNullable() {
  return false;
}
/**
 * Setter for the current default qualifier.
 * If the qualifier does not end with a period then a period is added by the setter method.
 */
public static void setQualifier(java.lang.String newValue) {
  // Null becomes the empty qualifier, so getQualifier never returns null; for example "SCHEMA" is
  // stored as "SCHEMA." and "SCHEMA." is kept as is.
  if (newValue == null)_qualifier="";
  else if (newValue.equals(""))_qualifier = newValue;
  else if (newValue.endsWith("."))_qualifier = newValue;
  else _qualifier = newValue+".";
}
/**
 * Internal setter for the lastname attribute.
 * Fires a property change event only if attribute events are enabled.
 */
void _setLastname(java.lang.String x) {
  // The old value is read before the field is overwritten so the event carries both values;
  // without attribute events only the field changes and the modified flags stay untouched.
  if (_sendingAttributeEvents){
    java.lang.String oldLastname = this.iLastname;
    this.iLastname = x;
    _changes.firePropertyChange("lastname",oldLastname,x);
  } else this.iLastname = x;
}
/**
 * Setter for the modified flag used by the data access code.
 * Clearing the flag also clears the per-attribute modified flags.
 */
public void setModified(boolean y) {
  // Only clearing resets the per-attribute flags; setting true leaves them as they are.
  if(!y){
    for(int i=0;i<modified.length;i++)
      modified[i]=false;
  }
  super.setModified(y);
}
/**
 * Getter for the modified flag used by the data access code.
 */
public boolean isModified() {
  return super.isModified();
}
/**
 * Getter for the value of the firstnme attribute.
 * firstnme is mapped to FIRSTNME.
 */
public java.lang.String getFirstnme() {
  return iFirstnme;
}
/**
 * Internal setter for the midinit attribute.
 * Fires a property change event only if attribute events are enabled.
 */
void _setMidinit(java.lang.String x) {
  if (_sendingAttributeEvents){
    java.lang.String oldMidinit = this.iMidinit;
    this.iMidinit = x;
    _changes.firePropertyChange("midinit",oldMidinit,x);
  } else this.iMidinit = x;
}
/**
 * Setter for the value of the lastname attribute.
 * lastname is mapped to LASTNAME.
 * This method will fire a property change event.
 */
public void setLastname(java.lang.String x) {
  // Unlike the internal setter, this always marks the attribute and the object modified and fires
  // the event, even when the value is unchanged.
  java.lang.String oldLastname = iLastname;
  modified[3]=true;
  iLastname = x;
  setModified(true);
  _changes.firePropertyChange("lastname",oldLastname,x);
}
/**
 * Method to set the object to the busy state.
 */
protected void _setBusy(boolean y) {
  super._setBusy(y);
}
/**
 * Getter for the value of the deptname attribute.
 * deptname is mapped to DEPTNAME.
 */
public java.lang.String getDeptname() {
  return iDeptname;
}
/**
 * Returns the attribute contents in a string.
 * This implementation returns the attributes separated with a "." character.
 */
public String toString() {
  return toString(".");
}
/**
 * Join constructor for a transient persistent Join that has a data context
 */
public Join(DatastoreJDBC ds) {
  super(ds);
}
/**
 * Getter method for the value of the lastname attribute.
 * lastname is mapped to LASTNAME.
 */
public java.lang.String getLastname() {
  return iLastname;
}
/**
 * Control method to execute an action in this class.
 */
public void _executeAction(final String actionName, final Object[] parameters) throws Exception{
}
/**
 * Returns true if the lastname attribute is NULLable.
 */
public boolean isLastnameNullable() {
  return false;
}
/**
 * Join no argument constructor for a transient persistent Join that does not have a data context
 */
public Join() {
  // The null datastore means getCurrentDatastore falls back to the class default, then the
  // application datastore.
  super(null);
}
/**
 * This persistent object has no IVJ dataId
 */
public boolean hasDataId() {
  return false;
}
/**
 * Returns a shallow copy of the Join Bean
 */
public Object clone() {
  // Only the four values and the datastore are copied; the modified flags of the copy start all
  // false.
  Join newInstance = new Join(getObjectsDatastore());
  newInstance.iDeptname = this.iDeptname;
  newInstance.iFirstnme = this.iFirstnme;
  newInstance.iMidinit = this.iMidinit;
  newInstance.iLastname = this.iLastname;
  return newInstance;
}
/**
 * Returns the completion support of this object.
 */
protected POCompleteSupport _getPOCompleteSupport(){
  return _poSupport;
}
/**
 * Internal setter for the deptname attribute.
 * Fires a property change event only if attribute events are enabled.
 */
void _setDeptname(java.lang.String x) {
  if (_sendingAttributeEvents){
    java.lang.String oldDeptname = this.iDeptname;
    this.iDeptname = x;
    _changes.firePropertyChange("deptname",oldDeptname,x);
  } else this.iDeptname = x;
}
/**
 * Returns the attribute values.
 * @return java.lang.Object[] 
 */
public java.lang.Object[] getAttributes() {
  java.lang.Object[] attributes = new java.lang.Object[4];
  attributes[0] = getDeptname();
  attributes[1] = getFirstnme();
  attributes[2] = getMidinit();
  attributes[3] = getLastname();
  return attributes;
}
/**
 * Internal setter for the firstnme attribute.
 * Fires a property change event only if attribute events are enabled.
 */
void _setFirstnme(java.lang.String x) {
  if (_sendingAttributeEvents){
    java.lang.String oldFirstnme = this.iFirstnme;
    this.iFirstnme = x;
    _changes.firePropertyChange("firstnme",oldFirstnme,x);
  } else this.iFirstnme = x;
}
/**
 * Returns the attribute contents in a string.
 * This implementation uses the specified delimiter between attribute values.
 */
public String toString(java.lang.String delimiter) {
  StringBuffer buff = new StringBuffer();
  // A null attribute appends "null"; the delimiter is not escaped, so a value holding it cannot be
  // split back reliably.
  buff.append(getDeptname());
  buff.append(delimiter);
  buff.append(getFirstnme());
  buff.append(delimiter);
  buff.append(getMidinit());
  buff.append(delimiter);
  buff.append(getLastname());
  return buff.toString();
}
/**
 * Return the datastore currently in use.
 */
public DatastoreJDBC getCurrentDatastore() {
  // Lookup order: the object's own datastore, then the class default, then the application
  // datastore.
  DatastoreJDBC current;
  if ((current = getObjectsDatastore()) != null)
    return current;
  if ((current = getDefaultDatastore()) != null)
    return current;
  return DatastoreJDBC.getApplicationDatastore();
}
/**
 * Returns true if the Join is Read Only.
 */
public boolean isReadOnly() {
  return false;
}
/**
 * Setter for the default datastore.
 */
public static void setDefaultDatastore(DatastoreJDBC newValue) {
  iJoinDatastore = newValue;
}
/**
 * Getter for the current default qualifier.
 */
public static java.lang.String getQualifier() {
  return _qualifier;
}
/**
 * Setter for the value of the midinit attribute.
 * midinit is mapped to MIDINIT.
 * This method will fire a property change event.
 */
public void setMidinit(java.lang.String x) {
  java.lang.String oldMidinit = iMidinit;
  modified[2]=true;
  iMidinit = x;
  setModified(true);
  _changes.firePropertyChange("midinit",oldMidinit,x);
}
/**
 * Setter for the value of the firstnme attribute.
 * firstnme is mapped to FIRSTNME.
 * This method will fire a property change event.
 */
public void setFirstnme(java.lang.String x) {
  java.lang.String oldFirstnme = iFirstnme;
  modified[1]=true;
  iFirstnme = x;
  setModified(true);
  _changes.firePropertyChange("firstnme",oldFirstnme,x);
}
/**
 * Setter for the value of the deptname attribute.
 * deptname is mapped to DEPTNAME.
 * This method will fire a property change event.
 */
public void setDeptname(java.lang.String x) {
  java.lang.String oldDeptname = iDeptname;
  modified[0]=true;
  iDeptname = x;
  setModified(true);
  _changes.firePropertyChange("deptname",oldDeptname,x);
}
/**
 * Returns true if the deptname attribute is NULLable.
 */
public boolean isDeptnameNullable() {
  return false;
}
}
