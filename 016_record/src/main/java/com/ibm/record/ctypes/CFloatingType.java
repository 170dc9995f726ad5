/*
 * Converts between Java numbers or text and the IEEE bits of a 4 or 8 byte field, aligned to its
 * size. Every setter funnels into write and every getter into read, which move the raw bits
 * through CBytes in the record's byte order, so a 4 byte field is always handled as a float
 * widened to or narrowed from double.
 */
package com.ibm.record.ctypes;

import com.ibm.record.FixedLengthType;
import com.ibm.record.IRecord;
import com.ibm.record.RecordConversionFailureException;

import java.math.BigDecimal;

/**
 * An IEEE C floating point number of 4 or 8 bytes, aligned to its size.
 */
abstract class CFloatingType extends FixedLengthType {
  static final long serialVersionUID = 1L;

  public int getAlignmentHint () {
    return getSize ();
  }
  private double read (IRecord record, int offset) {
    long bits = CBytes.read (record, offset, getSize ());
    // The low 32 bits of the sign-extended read are exactly the float's bits, so the int cast
    // restores them.
    return getSize () == 4 ? Float.intBitsToFloat ((int) bits) : Double.longBitsToDouble (bits);
  }
  private void write (IRecord record, int offset, double value) {
    if (getSize () == 4) {
      // Only finite values beyond the float range fail; infinities and NaN pass and are stored as
      // their float forms.
      if (!Double.isInfinite (value) && Math.abs (value) > Float.MAX_VALUE) {
        throw new RecordConversionFailureException (Double.toString (value));
      }
      CBytes.write (record, offset, 4, Float.floatToIntBits ((float) value));
    }
    else {
      CBytes.write (record, offset, 8, Double.doubleToLongBits (value));
    }
  }
  public BigDecimal getBigDecimal (IRecord record, int offset) {
    // Built from the decimal text of the Float or Double, so a float 0.1 gives BigDecimal 0.1
    // rather than its exact binary value.
    return new BigDecimal (getString (record, offset));
  }
  public double getDouble (IRecord record, int offset) {
    return read (record, offset);
  }
  public float getFloat (IRecord record, int offset) {
    double v = read (record, offset);
    // An 8 byte field holding a finite value beyond the float range fails rather than turning into
    // infinity.
    if (!Double.isInfinite (v) && Math.abs (v) > Float.MAX_VALUE) {
      throw new RecordConversionFailureException (Double.toString (v));
    }
    return (float) v;
  }
  public Object getObject (IRecord record, int offset) {
    return getSize () == 4 ? (Object) Float.valueOf ((float) read (record, offset)) : (Object) Double.valueOf (read (record, offset));
  }
  public String getString (IRecord record, int offset) {
    return getObject (record, offset).toString ();
  }
  public void setBigDecimal (IRecord record, int offset, BigDecimal value) {
    write (record, offset, value.doubleValue ());
  }
  public void setDouble (IRecord record, int offset, double value) {
    write (record, offset, value);
  }
  public void setFloat (IRecord record, int offset, float value) {
    write (record, offset, value);
  }
  public void setInt (IRecord record, int offset, int value) {
    write (record, offset, value);
  }
  public void setLong (IRecord record, int offset, long value) {
    write (record, offset, value);
  }
  public void setObject (IRecord record, int offset, Object value) {
    if (value instanceof Number) {
      write (record, offset, ((Number) value).doubleValue ());
    }
    else {
      setString (record, offset, String.valueOf (value));
    }
  }
  public void setShort (IRecord record, int offset, short value) {
    write (record, offset, value);
  }
  public void setString (IRecord record, int offset, String value) {
    try {
      // Surrounding blanks are trimmed, and text that Double.parseDouble rejects becomes
      // RecordConversionFailureException.
      write (record, offset, Double.parseDouble (value.trim ()));
    }
    catch (NumberFormatException ex) {
      throw new RecordConversionFailureException (value);
    }
  }
}
