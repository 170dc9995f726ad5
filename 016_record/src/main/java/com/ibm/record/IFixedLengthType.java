/*
 * Contract for a fixed-size type that reads and writes its value directly in a record's bytes at
 * an absolute offset, with one get and one set method per value kind. Fields such as OverlayField
 * compute that offset as record start + parent offset + the field's relative offset.
 */
package com.ibm.record;

/**
 * A type of fixed size whose values are read and written at an offset in the bytes of a record.
 */
public interface IFixedLengthType extends IAnyType, ISizeable {
  /**
   * FixedLengthType returns 1; OverlayType.pack aligns its size to this hint.
   */
  public int getAlignmentHint ();
  /**
   * FixedLengthType returns true for a null constantValue, otherwise compares it by equals with
   * getObject at offset.
   */
  public boolean checkConstantValue (IRecord record, int offset, Object constantValue);
  public void setInitialValue (IRecord record, int offset, Object initialValue);
  public java.math.BigDecimal getBigDecimal (IRecord record, int offset);
  public void setBigDecimal (IRecord record, int offset, java.math.BigDecimal value);
  public boolean getBoolean (IRecord record, int offset);
  public void setBoolean (IRecord record, int offset, boolean value);
  public byte getByte (IRecord record, int offset);
  public void setByte (IRecord record, int offset, byte value);
  public char getChar (IRecord record, int offset);
  public void setChar (IRecord record, int offset, char value);
  public double getDouble (IRecord record, int offset);
  public void setDouble (IRecord record, int offset, double value);
  public float getFloat (IRecord record, int offset);
  public void setFloat (IRecord record, int offset, float value);
  public int getInt (IRecord record, int offset);
  public void setInt (IRecord record, int offset, int value);
  public long getLong (IRecord record, int offset);
  public void setLong (IRecord record, int offset, long value);
  public Object getObject (IRecord record, int offset);
  public void setObject (IRecord record, int offset, Object value);
  public short getShort (IRecord record, int offset);
  public void setShort (IRecord record, int offset, short value);
  public String getString (IRecord record, int offset);
  public void setString (IRecord record, int offset, String value);
}
