package com.ibm.record;

/**
 * A range of possible values, from lower to upper, both included.
 */
public interface IRangeObject {
  public Object getLowerRange ();
  public Object getUpperRange ();
  public void setLowerRange (Object lower);
  public void setUpperRange (Object upper);
  public boolean isInRange (Object value);
}
