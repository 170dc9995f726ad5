package com.ibm.record;

/**
 * A record type whose size follows its data.
 */
public interface IVariableLengthRecordType extends IAnyDynamicRecordType {
  public boolean hasFixedSize ();
}
