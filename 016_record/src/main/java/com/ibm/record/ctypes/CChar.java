package com.ibm.record.ctypes;

/**
 * The C type char, one byte in the record's code page.
 */
public class CChar extends CCharacterType {
  static final long serialVersionUID = 1L;

  public CChar () {
    super ();
  }
  public int getSize () {
    return 1;
  }
}
