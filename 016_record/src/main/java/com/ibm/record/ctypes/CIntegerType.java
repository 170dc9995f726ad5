/*
 * Maps a signed binary integer of getSize() bytes in a record to and from Java values, leaving the
 * byte layout to CBytes. Getters read the raw value as a long, then range-check or convert it for
 * the requested type. Setters turn their argument into a long and pass it to write, which
 * range-checks it against the C size before storing.
 */
package com.ibm.record.ctypes;

import com.ibm.record.FixedLengthType;
import com.ibm.record.IRecord;
import com.ibm.record.RecordConversionFailureException;

import java.math.BigDecimal;

/**
 * A signed C integer of 1, 2, 4 or 8 bytes, aligned to its size. A value that does not fit the
 * Java or C type it is converted to is refused with RecordConversionFailureException.
 */
abstract class CIntegerType extends FixedLengthType {
  static final long serialVersionUID = 1L;

  abstract Object box (long value);

  public int getAlignmentHint () {
    return getSize ();
  }
  /**
   * Returns the value unchanged when it lies in min..max, so callers can cast the result inline.
   */
  private static long check (long value, long min, long max) {
    if (value < min || value > max) {
      throw new RecordConversionFailureException (Long.toString (value));
    }
    return value;
  }
  private long read (IRecord record, int offset) {
    return CBytes.read (record, offset, getSize ());
  }
  private void write (IRecord record, int offset, long value) {
    if (getSize () < 8) {
      // This is the largest signed value of the size: for 2 bytes, (1 << 15) - 1 = 32767, giving
      // the range -32768..32767. Eight bytes are skipped because any long already fits and 1L <<
      // 63 would overflow.
      long max = (1L << (8 * getSize () - 1)) - 1;
      check (value, -max - 1, max);
    }
    CBytes.write (record, offset, getSize (), value);
  }
  public BigDecimal getBigDecimal (IRecord record, int offset) {
    return BigDecimal.valueOf (read (record, offset));
  }
  public boolean getBoolean (IRecord record, int offset) {
    return read (record, offset) != 0;
  }
  public byte getByte (IRecord record, int offset) {
    // A stored value outside -128..127, such as 300 in a CShort, is refused rather than truncated.
    return (byte) check (read (record, offset), Byte.MIN_VALUE, Byte.MAX_VALUE);
  }
  public double getDouble (IRecord record, int offset) {
    return read (record, offset);
  }
  public float getFloat (IRecord record, int offset) {
    return read (record, offset);
  }
  public int getInt (IRecord record, int offset) {
    return (int) check (read (record, offset), Integer.MIN_VALUE, Integer.MAX_VALUE);
  }
  public long getLong (IRecord record, int offset) {
    return read (record, offset);
  }
  public Object getObject (IRecord record, int offset) {
    return box (read (record, offset));
  }
  public short getShort (IRecord record, int offset) {
    return (short) check (read (record, offset), Short.MIN_VALUE, Short.MAX_VALUE);
  }
  public String getString (IRecord record, int offset) {
    return Long.toString (read (record, offset));
  }
  public void setBigDecimal (IRecord record, int offset, BigDecimal value) {
    try {
      // longValueExact accepts 2.00 as 2 but throws for 1.5 or for a value past the long range;
      // both become a conversion failure.
      write (record, offset, value.longValueExact ());
    }
    catch (ArithmeticException ex) {
      throw new RecordConversionFailureException (value.toString ());
    }
  }
  public void setBoolean (IRecord record, int offset, boolean value) {
    write (record, offset, value ? 1 : 0);
  }
  public void setByte (IRecord record, int offset, byte value) {
    write (record, offset, value);
  }
  public void setDouble (IRecord record, int offset, double value) {
    // NaN fails the first test because NaN != NaN. A fraction such as 2.5 differs from its rint of
    // 2.0, and infinities fail the magnitude test.
    if (value != Math.rint (value) || Math.abs (value) > Long.MAX_VALUE) {
      throw new RecordConversionFailureException (Double.toString (value));
    }
    write (record, offset, (long) value);
  }
  public void setFloat (IRecord record, int offset, float value) {
    setDouble (record, offset, value);
  }
  public void setInt (IRecord record, int offset, int value) {
    write (record, offset, value);
  }
  public void setLong (IRecord record, int offset, long value) {
    write (record, offset, value);
  }
  public void setObject (IRecord record, int offset, Object value) {
    // BigDecimal, then Double or Float, are tested before the general Number case, whose longValue
    // would drop a fraction instead of refusing it.
    if (value instanceof BigDecimal) {
      setBigDecimal (record, offset, (BigDecimal) value);
    }
    else if (value instanceof Double || value instanceof Float) {
      setDouble (record, offset, ((Number) value).doubleValue ());
    }
    else if (value instanceof Number) {
      write (record, offset, ((Number) value).longValue ());
    }
    else if (value instanceof Boolean) {
      setBoolean (record, offset, ((Boolean) value).booleanValue ());
    }
    else {
      // Anything else, null included, goes through its text: null becomes "null", which fails to
      // parse and is refused.
      setString (record, offset, String.valueOf (value));
    }
  }
  public void setShort (IRecord record, int offset, short value) {
    write (record, offset, value);
  }
  public void setString (IRecord record, int offset, String value) {
    try {
      write (record, offset, Long.parseLong (value.trim ()));
    }
    catch (NumberFormatException ex) {
      throw new RecordConversionFailureException (value);
    }
  }
}
