package com.ibm.record.ctypes;

/**
 * The C type long (4 bytes, as on the 32-bit platforms the records come from): a signed 4-byte integer.
 */
public class CLong extends CIntegerType {
  static final long serialVersionUID = 1L;

  public CLong () {
    super ();
  }
  public int getSize () {
    return 4;
  }
  Object box (long value) {
    return Integer.valueOf ((int) value);
  }
}
