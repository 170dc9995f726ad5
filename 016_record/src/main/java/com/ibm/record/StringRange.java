/*
 * Holds two string ends and tests membership with String.compareTo, which orders by UTF-16 code
 * units, so "B" is not within "a" to "z" because capitals sort first.
 */
package com.ibm.record;

import java.io.Serializable;

/**
 * A range of string values, both ends included.
 */
public class StringRange implements IRangeObject, Serializable {
  static final long serialVersionUID = 1L;

  protected String lower_;
  protected String upper_;

  public StringRange () {
  }
  public StringRange (String lower, String upper) {
    lower_ = (lower);
    upper_ = (upper);
  }
  public Object getLowerRange () {
    return lower_;
  }
  public Object getUpperRange () {
    return upper_;
  }
  public boolean isInRange (Object value) {
    // A value that is not a String, or a range with either end still unset, is never in range.
    if (!(value instanceof String) || lower_ == null || upper_ == null) {
      return false;
    }
    return isInRange ((String) value, lower_, upper_);
  }
  /**
   *  @return true when lower <= value <= upper
   */
  public static boolean isInRange (String value, String lower, String upper) {
    return value.compareTo (lower) >= 0 && value.compareTo (upper) <= 0;
  }
  public void setLowerRange (Object lower) {
    lower_ = (String) lower;
  }
  public void setUpperRange (Object upper) {
    upper_ = (String) upper;
  }
  /**
   * Gives "a, z" for the ends a and z; an unset end prints as null.
   */
  public String toString () {
    return lower_ + ", " + upper_;
  }
}
