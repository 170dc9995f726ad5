package com.ibm.record;

/**
 * A field whose type is an overlay (union): its members share the same bytes.
 */
public class OverlayField extends AnyField implements IOverlayField {
  static final long serialVersionUID = 1L;

  protected OverlayType fieldType_;

  public OverlayField (OverlayType type, String name) {
    super (name);
    fieldType_ = type;
  }
  public OverlayField (OverlayType type, String name, Object initialValue) {
    super (name, initialValue);
    fieldType_ = type;
  }
  public Object clone () {
    OverlayField newField = (OverlayField) super.clone ();
    if (fieldType_ != null) {
      newField.fieldType_ = (OverlayType) fieldType_.clone ();
    }
    return newField;
  }
  public IAnyType getType () {
    return fieldType_;
  }
  /**
   *  Sets the members' initial values, then the overlay's own initial value (through the first
   *  member).
   */
  public void setInitialValue (IRecord record, int parentOffset) {
    fieldType_.setInitialValue (record, record.getStartingOffset () + parentOffset + relativeOffset_, initialValue_);
  }
  public void setType (IAnyType type) {
    if (!(type instanceof OverlayType)) {
      throw new RecordFieldTypeNotValidException (type == null ? null : type.getClass ().getName ());
    }
    fieldType_ = (OverlayType) type;
  }
}
