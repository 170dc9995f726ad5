package com.ibm.record.ctypes;

import com.ibm.record.FixedLengthType;
import com.ibm.record.IRecord;
import com.ibm.record.RecordConversionFailureException;

/**
 * A C character array of stringLength characters: 1-byte characters in the record's code page,
 * or 2-byte UTF-16 units in its byte order. A terminated string ends at its first null
 * character and must leave room for it; a padded one is filled up with the padding character.
 * A string that does not fit is refused with RecordConversionFailureException.
 */
abstract class CStringType extends FixedLengthType {
  static final long serialVersionUID = 1L;

  protected int stringLength_ = 1;
  protected char paddingCharacter_ = ' ';

  abstract int charSize ();
  abstract boolean terminated ();

  public int getAlignmentHint () {
    return charSize ();
  }
  public int getSize () {
    return stringLength_ * charSize ();
  }
  public int getStringLength () {
    return stringLength_;
  }
  public void setStringLength (int stringLength) {
    stringLength_ = stringLength;
  }
  public boolean equals (Object obj) {
    return super.equals (obj) && ((CStringType) obj).stringLength_ == stringLength_
        && ((CStringType) obj).paddingCharacter_ == paddingCharacter_;
  }
  private String encoding (IRecord record) {
    if (charSize () == 1) {
      return CBytes.codePage (record);
    }
    return CBytes.littleEndian (record) ? "UTF-16LE" : "UTF-16BE";
  }
  private byte[] encode (IRecord record, String value) {
    try {
      return value.getBytes (encoding (record));
    }
    catch (java.io.UnsupportedEncodingException ex) {
      throw new RecordConversionFailureException (ex.getMessage ());
    }
  }
  public Object getObject (IRecord record, int offset) {
    return getString (record, offset);
  }
  public String getString (IRecord record, int offset) {
    String s;
    try {
      s = new String (record.getBytes (), offset, getSize (), encoding (record));
    }
    catch (java.io.UnsupportedEncodingException ex) {
      throw new RecordConversionFailureException (ex.getMessage ());
    }
    if (terminated ()) {
      int end = s.indexOf ('\0');
      return end < 0 ? s : s.substring (0, end);
    }
    int end = s.length ();
    while (end > 0 && s.charAt (end - 1) == paddingCharacter_) {
      end--;
    }
    return s.substring (0, end);
  }
  public void setObject (IRecord record, int offset, Object value) {
    setString (record, offset, String.valueOf (value));
  }
  public void setString (IRecord record, int offset, String value) {
    byte[] b = encode (record, value);
    int room = terminated () ? getSize () - charSize () : getSize ();
    if (b.length > room) {
      throw new RecordConversionFailureException (value);
    }
    byte[] fill = terminated () ? new byte[charSize ()] : encode (record, String.valueOf (paddingCharacter_));
    byte[] bytes = record.getBytes ();
    System.arraycopy (b, 0, bytes, offset, b.length);
    for (int i = b.length; i < getSize (); i++) {
      bytes[offset + i] = fill[(i - b.length) % fill.length];
    }
  }
}
