/*
 * Holds inclusive lower and upper Character bounds. Values are compared with Character.compareTo,
 * that is, by numeric char value.
 */
package com.ibm.record;

import java.io.Serializable;

/**
 * A range of character values, both ends included.
 */
public class CharacterRange implements IRangeObject, Serializable {
  static final long serialVersionUID = 1L;

  /**
   * Both bounds stay null after the no-arg constructor until the setters are called, and until
   * then the instance isInRange returns false.
   */
  protected Character lower_;
  protected Character upper_;

  public CharacterRange () {
  }
  public CharacterRange (char lower, char upper) {
    lower_ = Character.valueOf(lower);
    upper_ = Character.valueOf(upper);
  }
  public Object getLowerRange () {
    return lower_;
  }
  public Object getUpperRange () {
    return upper_;
  }
  public boolean isInRange (Object value) {
    // Non-Character values and unset bounds give false instead of an exception.
    if (!(value instanceof Character) || lower_ == null || upper_ == null) {
      return false;
    }
    return isInRange ((Character) value, lower_, upper_);
  }
  /**
   *  @return true when lower <= value <= upper
   */
  public static boolean isInRange (Character value, Character lower, Character upper) {
    // When lower is greater than upper, no value is in range.
    return value.compareTo (lower) >= 0 && value.compareTo (upper) <= 0;
  }
  public void setLowerRange (Object lower) {
    // A value that is not a Character fails the cast here; null is accepted and unsets the bound.
    lower_ = (Character) lower;
  }
  public void setUpperRange (Object upper) {
    upper_ = (Character) upper;
  }
  public String toString () {
    return lower_ + ", " + upper_;
  }
}
