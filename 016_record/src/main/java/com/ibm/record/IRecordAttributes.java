package com.ibm.record;

/**
 * Attributes that tell how the bytes of a record are encoded.
 */
public interface IRecordAttributes extends Cloneable {
  public Object clone ();
}
