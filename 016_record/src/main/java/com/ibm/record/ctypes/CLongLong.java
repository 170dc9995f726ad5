package com.ibm.record.ctypes;

/**
 * The C type long long: a signed 8-byte integer.
 */
public class CLongLong extends CIntegerType {
  static final long serialVersionUID = 1L;

  public CLongLong () {
    super ();
  }
  public int getSize () {
    return 8;
  }
  Object box (long value) {
    return Long.valueOf (value);
  }
}
