package com.ibm.record.ctypes;

/**
 * The C type float: an IEEE floating point number of 4 bytes.
 */
public class CFloat extends CFloatingType {
  static final long serialVersionUID = 1L;

  public CFloat () {
    super ();
  }
  public int getSize () {
    return 4;
  }
}
