package com.ibm.record.ctypes;

/**
 * The C type double: an IEEE floating point number of 8 bytes.
 */
public class CDouble extends CFloatingType {
  static final long serialVersionUID = 1L;

  public CDouble () {
    super ();
  }
  public int getSize () {
    return 8;
  }
}
