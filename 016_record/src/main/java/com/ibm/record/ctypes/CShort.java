package com.ibm.record.ctypes;

/**
 * The C type short: a signed 2-byte integer.
 */
public class CShort extends CIntegerType {
  static final long serialVersionUID = 1L;

  public CShort () {
    super ();
  }
  public int getSize () {
    return 2;
  }
  Object box (long value) {
    return Short.valueOf ((short) value);
  }
}
