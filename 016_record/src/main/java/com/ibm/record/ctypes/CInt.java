package com.ibm.record.ctypes;

/**
 * The C type int: a signed 4-byte integer.
 */
public class CInt extends CIntegerType {
  static final long serialVersionUID = 1L;

  public CInt () {
    super ();
  }
  public int getSize () {
    return 4;
  }
  Object box (long value) {
    return Integer.valueOf ((int) value);
  }
}
