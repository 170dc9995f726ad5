/*
 * Reads and writes one C character at an offset of the record, chosen by getSize: a size of 2 is a
 * 16-bit code unit in the record's byte order, any other size one byte in the record's code page.
 * Numeric access works on the character's code, and Object or String values are routed to the int
 * or character setters.
 */
package com.ibm.record.ctypes;

import com.ibm.record.FixedLengthType;
import com.ibm.record.IRecord;
import com.ibm.record.RecordConversionFailureException;

/**
 * A C character: one byte in the record's code page (char), or one UTF-16 unit in the record's
 * byte order (wchar_t). As a number it is the character's code.
 */
abstract class CCharacterType extends FixedLengthType {
  static final long serialVersionUID = 1L;

  public int getAlignmentHint () {
    return getSize ();
  }
  public char getChar (IRecord record, int offset) {
    if (getSize () == 2) {
      return (char) CBytes.read (record, offset, 2);
    }
    return CBytes.decode (record, record.getBytes (), offset, 1).charAt (0);
  }
  public void setChar (IRecord record, int offset, char value) {
    if (getSize () == 2) {
      CBytes.write (record, offset, 2, value);
      return;
    }
    byte[] b = CBytes.encode (record, String.valueOf (value));
    // The value is accepted only if it encodes to a single byte that decodes back to itself, so a
    // character outside the code page fails instead of being stored as a substitute.
    if (b.length != 1 || !CBytes.decode (record, b, 0, 1).equals (String.valueOf (value))) {
      throw new RecordConversionFailureException (String.valueOf (value));
    }
    record.getBytes ()[offset] = b[0];
  }
  public byte getByte (IRecord record, int offset) {
    return (byte) CBytes.read (record, offset, getSize ());
  }
  public int getInt (IRecord record, int offset) {
    // For one byte the code is signed, so the byte 0xE9 reads as -23; a wide character reads as 0
    // to 65535.
    return getSize () == 2 ? getChar (record, offset) : (int) CBytes.read (record, offset, 1);
  }
  public Object getObject (IRecord record, int offset) {
    return Character.valueOf (getChar (record, offset));
  }
  public String getString (IRecord record, int offset) {
    return String.valueOf (getChar (record, offset));
  }
  public void setByte (IRecord record, int offset, byte value) {
    CBytes.write (record, offset, getSize (), value);
  }
  public void setInt (IRecord record, int offset, int value) {
    long max = getSize () == 2 ? 0xFFFF : 0xFF;
    // A byte accepts -128 to 255, covering both signed and unsigned readings; a wide character
    // accepts 0 to 65535.
    if (value < (getSize () == 2 ? 0 : -128) || value > max) {
      throw new RecordConversionFailureException (Integer.toString (value));
    }
    CBytes.write (record, offset, getSize (), value);
  }
  public void setObject (IRecord record, int offset, Object value) {
    if (value instanceof Number) {
      setInt (record, offset, ((Number) value).intValue ());
    }
    else {
      setString (record, offset, String.valueOf (value));
    }
  }
  public void setString (IRecord record, int offset, String value) {
    if (value.length () != 1) {
      throw new RecordConversionFailureException (value);
    }
    setChar (record, offset, value.charAt (0));
  }
}
