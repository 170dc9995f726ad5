/*
 * A one-byte char[] of stringLength characters with no terminator. CStringType fills unused bytes
 * with the padding character, a blank unless set, and strips trailing padding on read, so "ab" in
 * 5 characters is stored as "ab   ".
 */
package com.ibm.record.ctypes;

/**
 * The C type char[], filled up with a padding character.
 */
public class CPadString extends CStringType {
  static final long serialVersionUID = 1L;

  public CPadString () {
    super ();
  }
  public CPadString (int stringLength) {
    super ();
    stringLength_ = stringLength;
  }
  public CPadString (int stringLength, char paddingCharacter) {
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
    return 1;
  }
  boolean terminated () {
    return false;
  }
}
