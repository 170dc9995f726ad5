package com.ibm.record;

/**
 * A record type whose fields take as many bytes as their data needs. Records of it are of
 * kind 2: the fields cache their own bytes and the record's bytes are rebuilt from them.
 */
public class VariableLengthRecordType extends AnyDynamicRecordType implements IVariableLengthRecordType {
  static final long serialVersionUID = 1L;

  /**
   *  a fixed size, or a negative value for none
   */
  protected int fixedSize_;

  public VariableLengthRecordType () {
    this (-1);
  }
  public VariableLengthRecordType (int size) {
    super ();
    fixedSize_ = size;
  }
  public int getAlignmentHint () {
    return 1;
  }
  public int getSize () {
    return fixedSize_;
  }
  public boolean hasFixedSize () {
    return fixedSize_ >= 0;
  }
  public void pack (int alignmentOffset) {
  }
  public void setSize (int size) {
    fixedSize_ = size;
  }
}
