/*
 * A wchar_t[] of stringLength two-byte UTF-16 units with no terminator, so it takes twice
 * stringLength bytes, 20 for 10 characters. CStringType fills unused units with the padding
 * character, a blank unless set, and strips trailing ones on read.
 */
package com.ibm.record.ctypes;

/**
 * The C type wchar_t[], filled up with a padding character.
 */
public class CPadWideString extends CStringType {
  static final long serialVersionUID = 1L;

  public CPadWideString () {
    super ();
  }
  public CPadWideString (int stringLength) {
    super ();
    stringLength_ = stringLength;
  }
  public CPadWideString (int stringLength, char paddingCharacter) {
    this (stringLength);
    paddingCharacter_ = paddingCharacter;
  }
  public char getPaddingCharacter () {
    return paddingCharacter_;
  }
  public void setPaddingCharacter (char paddingCharacter) {
    paddingCharacter_ = paddingCharacter;
  }
  int charSize () {
    return 2;
  }
  boolean terminated () {
    return false;
  }
}
