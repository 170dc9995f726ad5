/*
 * Contract for a named field: it holds its type, its size, its offset within its parent and an
 * optional initial value, and reads or writes its value in a record through typed accessors.
 * OverlayField shows how offsets are handled: it turns parentOffset into an absolute offset
 * (record start + parentOffset + its own relative offset) before handing it to the type.
 */
package com.ibm.record;

import java.io.Serializable;

/**
 * A named field of a record type. Offsets passed in are those of the parent, relative to the
 * starting offset of the record.
 */
public interface IAnyField extends Cloneable, Serializable {
  public Object clone ();
  public String getName ();
  public IAnyType getType ();
  /**
   * OverlayType.pack sizes a union from the largest of these values, e.g. members of 4 and 8 bytes
   * give 8 before alignment.
   */
  public int getSize ();
  /**
   * Set by the parent type's pack; OverlayType.pack sets it to 0 for every member, so all members
   * share the same bytes.
   */
  public int getRelativeOffset ();
  public void setRelativeOffset (int relativeOffset);
  public byte[] getBytes (IRecord record);
  public int setBytes (IRecord record, byte[] bytes, int offset);
  public boolean checkConstantValue (IRecord record, int parentOffset);
  public boolean hasInitialValue ();
  public Object getInitialValue ();
  public void setInitialValue (Object initialValue);
  /**
   * Writes the stored initial value into record; the one-argument setter above only stores it.
   */
  public void setInitialValue (IRecord record, int parentOffset);
  public java.math.BigDecimal getBigDecimal (IRecord record, int parentOffset);
  public void setBigDecimal (IRecord record, int parentOffset, java.math.BigDecimal value);
  public boolean getBoolean (IRecord record, int parentOffset);
  public void setBoolean (IRecord record, int parentOffset, boolean value);
  public byte getByte (IRecord record, int parentOffset);
  public void setByte (IRecord record, int parentOffset, byte value);
  public char getChar (IRecord record, int parentOffset);
  public void setChar (IRecord record, int parentOffset, char value);
  public double getDouble (IRecord record, int parentOffset);
  public void setDouble (IRecord record, int parentOffset, double value);
  public float getFloat (IRecord record, int parentOffset);
  public void setFloat (IRecord record, int parentOffset, float value);
  public int getInt (IRecord record, int parentOffset);
  public void setInt (IRecord record, int parentOffset, int value);
  public long getLong (IRecord record, int parentOffset);
  public void setLong (IRecord record, int parentOffset, long value);
  public Object getObject (IRecord record, int parentOffset);
  public void setObject (IRecord record, int parentOffset, Object value);
  public short getShort (IRecord record, int parentOffset);
  public void setShort (IRecord record, int parentOffset, short value);
  public String getString (IRecord record, int parentOffset);
  public void setString (IRecord record, int parentOffset, String value);
}
