package com.ibm.record;

/**
 * Base of the fixed length types. A value lives at an absolute offset in the record's bytes;
 * the conversions a subclass does not support throw RecordConversionUnsupportedException.
 */
public abstract class FixedLengthType extends AnyType implements IFixedLengthType {
  static final long serialVersionUID = 1L;

  public FixedLengthType () {
    super ();
  }
  public int getAlignmentHint () {
    return 1;
  }
  /**
   *  @return true when there is no constant value or the field holds it
   */
  public boolean checkConstantValue (IRecord record, int offset, Object constantValue) {
    return constantValue == null || constantValue.equals (getObject (record, offset));
  }
}
