package com.ibm.record;

/**
 * A record type built from fields at run time.
 */
public interface IAnyDynamicRecordType extends IAnyType, ISizeable, IRecordType {
  public void addField (IAnyField field);
  public void addFieldAfter (IAnyField field, String afterFieldName);
  public void addFieldAsFirst (IAnyField field);
  public IFieldEnumeration fields ();
  public IAnyField getField (String name);
  /**
   * @return the value of a nested record held in cached bytes
   */
  public Object getObject (IRecord record, byte[] bytes);
  /**
   * @return the bytes of value, a record of this type
   */
  public byte[] setObject (IRecord record, Object value);
  public Class getRecordAttributesClass ();
  public void pack (int alignmentOffset);
  public IRecord newRecord ();
  public IRecord newRecordWithBytes ();
}
