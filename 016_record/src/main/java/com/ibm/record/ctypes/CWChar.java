package com.ibm.record.ctypes;

/**
 * The C type wchar_t, one UTF-16 unit in the record's byte order.
 */
public class CWChar extends CCharacterType {
  static final long serialVersionUID = 1L;

  public CWChar () {
    super ();
  }
  public int getSize () {
    return 2;
  }
}
