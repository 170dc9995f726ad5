package com.ibm.record;

/**
 * A union: every field starts at offset 0 and the size is that of the largest field.
 */
public class OverlayType extends AnyFixedLengthRecordType implements IOverlayType {
  static final long serialVersionUID = 1L;

  public OverlayType () {
    super ();
  }
  public OverlayType (int packingHint) {
    super (packingHint);
  }
  public void pack (int alignmentOffset) {
    int size = 0;
    for (int i = 0; i < fields_.size (); i++) {
      IAnyField f = (IAnyField) fields_.elementAt (i);
      packType (f.getType (), alignmentOffset);
      f.setRelativeOffset (0);
      size = Math.max (size, f.getSize ());
    }
    size_ = align (size, 0, getAlignmentHint ());
  }
  /**
   *  Sets the members' initial values; a value that is not a record is then written through the
   *  first member.
   */
  public void setInitialValue (IRecord record, int offset, Object initialValue) {
    if (initialValue == null || initialValue instanceof IRecord || fields_.isEmpty ()) {
      super.setInitialValue (record, offset, initialValue);
      return;
    }
    super.setInitialValue (record, offset, null);
    ((IAnyField) fields_.elementAt (0)).setObject (record, offset - record.getStartingOffset (), initialValue);
  }
}
