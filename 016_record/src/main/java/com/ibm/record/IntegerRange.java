/*
 * Inclusive integer range, used as an element of a Field's set of possible values; Field expands
 * it into every integer it holds.
 */
package com.ibm.record;

import java.io.Serializable;

/**
 * A range of integer values, both ends included.
 */
public class IntegerRange implements IRangeObject, Serializable {
  static final long serialVersionUID = 1L;

  protected Integer lower_;
  protected Integer upper_;

  public IntegerRange () {
  }
  public IntegerRange (int lower, int upper) {
    lower_ = Integer.valueOf(lower);
    upper_ = Integer.valueOf(upper);
  }
  public Object getLowerRange () {
    return lower_;
  }
  public Object getUpperRange () {
    return upper_;
  }
  /**
   * Returns false for a non-Integer value or an unset end, so the static check never gets a null
   * from here; e.g. range 2..5 holds 5 but not 6.
   */
  public boolean isInRange (Object value) {
    if (!(value instanceof Integer) || lower_ == null || upper_ == null) {
      return false;
    }
    return isInRange ((Integer) value, lower_, upper_);
  }
  /**
   *  @return true when lower <= value <= upper
   */
  public static boolean isInRange (Integer value, Integer lower, Integer upper) {
    return value.compareTo (lower) >= 0 && value.compareTo (upper) <= 0;
  }
  /**
   * The cast throws ClassCastException for anything but an Integer or null.
   */
  public void setLowerRange (Object lower) {
    lower_ = (Integer) lower;
  }
  public void setUpperRange (Object upper) {
    upper_ = (Integer) upper;
  }
  public String toString () {
    return lower_ + ", " + upper_;
  }
}
