package com.ibm.record.ctypes;

/**
 * The C type char[], ending in a null character.
 */
public class CString extends CStringType {
  static final long serialVersionUID = 1L;

  public CString () {
    super ();
  }
  public CString (int stringLength) {
    super ();
    stringLength_ = stringLength;
  }
  int charSize () {
    return 1;
  }
  boolean terminated () {
    return true;
  }
}
