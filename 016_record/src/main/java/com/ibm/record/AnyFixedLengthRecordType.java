package com.ibm.record;

/**
 * A record type of fixed size. pack aligns each field to its alignment hint (at most the
 * packing hint) and pads the size to a multiple of the largest.
 */
public abstract class AnyFixedLengthRecordType extends AnyDynamicRecordType implements IAnyFixedLengthRecordType {
  static final long serialVersionUID = 1L;

  public AnyFixedLengthRecordType () {
    super ();
  }
  public AnyFixedLengthRecordType (int packingHint) {
    super (packingHint);
  }
  /**
   *  @return offset rounded up so that alignmentOffset + offset is a multiple of alignment
   */
  protected static int align (int offset, int alignmentOffset, int alignment) {
    if (alignment <= 1) {
      return offset;
    }
    int rest = (alignmentOffset + offset) % alignment;
    return rest == 0 ? offset : offset + alignment - rest;
  }
  protected int fieldAlignment (IAnyField field) {
    int a = field.getType () instanceof IFixedLengthType ? ((IFixedLengthType) field.getType ()).getAlignmentHint () : 1;
    return packingHint_ > 0 ? Math.min (a, packingHint_) : a;
  }
  public void pack (int alignmentOffset) {
    int offset = 0;
    for (int i = 0; i < fields_.size (); i++) {
      IAnyField f = (IAnyField) fields_.elementAt (i);
      offset = align (offset, alignmentOffset, fieldAlignment (f));
      packType (f.getType (), alignmentOffset + offset);
      f.setRelativeOffset (offset);
      offset += f.getSize ();
    }
    size_ = align (offset, 0, getAlignmentHint ());
  }
}
