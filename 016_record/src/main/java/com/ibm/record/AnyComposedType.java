package com.ibm.record;

/**
 * Base of the composed types (arrays, records). The scalar conversions are not supported on a
 * composed value unless a subclass says otherwise.
 */
public abstract class AnyComposedType extends AnyType {
  static final long serialVersionUID = 1L;
  /**
   *  Largest alignment any member may ask for; 0 means natural alignment.
   */
  protected int packingHint_;

  public AnyComposedType () {
    this (0);
  }
  public AnyComposedType (int packingHint) {
    super ();
    packingHint_ = packingHint;
  }
  public int getPackingHint () {
    return packingHint_;
  }
  public void setPackingHint (int packingHint) {
    int old = packingHint_;
    packingHint_ = packingHint;
    if (changes_ != null) {
      changes_.firePropertyChange ("packingHint", old, packingHint);
    }
  }
  public int getAlignmentHint () {
    return 1;
  }
  public boolean checkConstantValue (IRecord record, int offset, Object constantValue) {
    return true;
  }
}
