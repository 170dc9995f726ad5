package com.ibm.record;

import java.util.Hashtable;

/**
 * A field of a simple type, of fixed or variable length. It may carry named sets of possible
 * values; an element of a set is a value or an IRangeObject.
 */
public class Field extends AnyField {
  static final long serialVersionUID = 1L;

  protected IAnyType fieldType_;
  /**
   *  key -> Object[] of values and ranges
   */
  protected Hashtable possibleValues_;

  public Field (IFixedLengthType type) {
    super ();
    fieldType_ = type;
  }
  public Field (IFixedLengthType type, String name) {
    super (name);
    fieldType_ = type;
  }
  public Field (IFixedLengthType type, String name, Object initialValue) {
    super (name, initialValue);
    fieldType_ = type;
  }
  /**
   *  A field whose value has a length of its own, kept in the field's byte cache
   */
  public Field (VariableLengthType type, String name) {
    super (name);
    fieldType_ = type;
  }
  public Object clone () {
    Field newField = (Field) super.clone ();
    if (fieldType_ != null) {
      newField.fieldType_ = (IAnyType) fieldType_.clone ();
    }
    if (possibleValues_ != null) {
      newField.possibleValues_ = (Hashtable) possibleValues_.clone ();
    }
    return newField;
  }
  /**
   *  @return the first value of the set named key: a range gives its lower end
   */
  public Object getPossibleValue (String key) {
    Object[] values = getPossibleValues (key);
    if (values == null || values.length == 0) {
      return null;
    }
    return values[0] instanceof IRangeObject ? ((IRangeObject) values[0]).getLowerRange () : values[0];
  }
  /**
   *  @return the values of the set named key; a range gives every value it holds when those can
   *  be counted (integers, characters), else the range's two ends
   */
  public Object[] getPossibleValues (String key) {
    if (possibleValues_ == null) {
      return null;
    }
    Object[] values = (Object[]) possibleValues_.get (key);
    if (values == null) {
      return null;
    }
    java.util.Vector all = new java.util.Vector ();
    for (int i = 0; i < values.length; i++) {
      if (values[i] instanceof IntegerRange) {
        IntegerRange r = (IntegerRange) values[i];
        for (long v = ((Integer) r.getLowerRange ()).intValue (); v <= ((Integer) r.getUpperRange ()).intValue (); v++) {
          all.addElement (Integer.valueOf ((int) v));
        }
      }
      else if (values[i] instanceof CharacterRange) {
        CharacterRange r = (CharacterRange) values[i];
        for (int c = ((Character) r.getLowerRange ()).charValue (); c <= ((Character) r.getUpperRange ()).charValue (); c++) {
          all.addElement (Character.valueOf ((char) c));
        }
      }
      else if (values[i] instanceof IRangeObject) {
        all.addElement (((IRangeObject) values[i]).getLowerRange ());
        all.addElement (((IRangeObject) values[i]).getUpperRange ());
      }
      else {
        all.addElement (values[i]);
      }
    }
    Object[] result = new Object[all.size ()];
    all.copyInto (result);
    return result;
  }
  public IAnyType getType () {
    return fieldType_;
  }
  /**
   *  @return true when value is one of the set named key or lies in one of its ranges
   */
  public boolean isPossibleValue (String key, Object value) {
    if (possibleValues_ == null || possibleValues_.get (key) == null) {
      return false;
    }
    Object[] values = (Object[]) possibleValues_.get (key);
    for (int i = 0; i < values.length; i++) {
      if (values[i] instanceof IRangeObject) {
        if (((IRangeObject) values[i]).isInRange (value)) {
          return true;
        }
      }
      else if (values[i] != null && values[i].equals (value)) {
        return true;
      }
    }
    return false;
  }
  public void putPossibleValue (String key, Object[] values) {
    if (possibleValues_ == null) {
      possibleValues_ = new Hashtable ();
    }
    possibleValues_.put (key, values);
  }
  public void setType (IAnyType type) {
    if (!(type instanceof IFixedLengthType) && !(type instanceof VariableLengthType)) {
      throw new RecordFieldTypeNotValidException (type == null ? null : type.getClass ().getName ());
    }
    IAnyType oldType = fieldType_;
    fieldType_ = type;
    if (changes_ != null) {
      changes_.firePropertyChange ("type", oldType, type);
    }
  }
}
