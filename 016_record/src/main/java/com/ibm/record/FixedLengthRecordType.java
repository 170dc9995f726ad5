package com.ibm.record;

/**
 * A fixed length record type whose fields follow each other.
 */
public class FixedLengthRecordType extends AnyFixedLengthRecordType implements IFixedLengthRecordType {
  static final long serialVersionUID = 1L;

  public FixedLengthRecordType () {
    super ();
  }
  public FixedLengthRecordType (int packingHint) {
    super (packingHint);
  }
}
