package com.ibm.record.ctypes;

/**
 * The C type wchar_t[], ending in a null character.
 */
public class CWideString extends CStringType {
  static final long serialVersionUID = 1L;

  public CWideString () {
    super ();
  }
  public CWideString (int stringLength) {
    super ();
    stringLength_ = stringLength;
  }
  int charSize () {
    return 2;
  }
  boolean terminated () {
    return true;
  }
}
