/*
 * Contract for a field whose type is an array. For each of eleven value kinds, from BigDecimal to
 * String, it offers get and set with a single int index and get and set with an int[] index, plus
 * getArray and setArray for the whole array at once. The parentOffset in each call is the parent's
 * offset relative to the record's starting offset, as for every IAnyField. The matching IArrayType
 * methods take an absolute offset in the record's bytes instead, as OverlayField's offset
 * arithmetic shows for field and type.
 */
package com.ibm.record;

/**
 * A field whose type is an array; elements are reached by index.
 */
public interface IArrayField extends IAnyField {
  /**
   * Gets the whole array as a single Object rather than one element; the caller supplies a Class
   * as componentType.
   */
  public Object getArray (IRecord record, int parentOffset, Class componentType);
  /**
   * Counterpart of getArray: writes value, one Object for the whole array, with the same
   * componentType argument.
   */
  public void setArray (IRecord record, int parentOffset, Object value, Class componentType);
  /**
   * The int overload takes one index and the int[] overload below takes an index array; this
   * pairing repeats for every value kind down to String.
   */
  public java.math.BigDecimal getBigDecimal (IRecord record, int parentOffset, int index);
  public void setBigDecimal (IRecord record, int parentOffset, int index, java.math.BigDecimal value);
  public java.math.BigDecimal getBigDecimal (IRecord record, int parentOffset, int[] index);
  public void setBigDecimal (IRecord record, int parentOffset, int[] index, java.math.BigDecimal value);
  public boolean getBoolean (IRecord record, int parentOffset, int index);
  public void setBoolean (IRecord record, int parentOffset, int index, boolean value);
  public boolean getBoolean (IRecord record, int parentOffset, int[] index);
  public void setBoolean (IRecord record, int parentOffset, int[] index, boolean value);
  public byte getByte (IRecord record, int parentOffset, int index);
  public void setByte (IRecord record, int parentOffset, int index, byte value);
  public byte getByte (IRecord record, int parentOffset, int[] index);
  public void setByte (IRecord record, int parentOffset, int[] index, byte value);
  public char getChar (IRecord record, int parentOffset, int index);
  public void setChar (IRecord record, int parentOffset, int index, char value);
  public char getChar (IRecord record, int parentOffset, int[] index);
  public void setChar (IRecord record, int parentOffset, int[] index, char value);
  public double getDouble (IRecord record, int parentOffset, int index);
  public void setDouble (IRecord record, int parentOffset, int index, double value);
  public double getDouble (IRecord record, int parentOffset, int[] index);
  public void setDouble (IRecord record, int parentOffset, int[] index, double value);
  public float getFloat (IRecord record, int parentOffset, int index);
  public void setFloat (IRecord record, int parentOffset, int index, float value);
  public float getFloat (IRecord record, int parentOffset, int[] index);
  public void setFloat (IRecord record, int parentOffset, int[] index, float value);
  public int getInt (IRecord record, int parentOffset, int index);
  public void setInt (IRecord record, int parentOffset, int index, int value);
  public int getInt (IRecord record, int parentOffset, int[] index);
  public void setInt (IRecord record, int parentOffset, int[] index, int value);
  public long getLong (IRecord record, int parentOffset, int index);
  public void setLong (IRecord record, int parentOffset, int index, long value);
  public long getLong (IRecord record, int parentOffset, int[] index);
  public void setLong (IRecord record, int parentOffset, int[] index, long value);
  public Object getObject (IRecord record, int parentOffset, int index);
  public void setObject (IRecord record, int parentOffset, int index, Object value);
  public Object getObject (IRecord record, int parentOffset, int[] index);
  public void setObject (IRecord record, int parentOffset, int[] index, Object value);
  public short getShort (IRecord record, int parentOffset, int index);
  public void setShort (IRecord record, int parentOffset, int index, short value);
  public short getShort (IRecord record, int parentOffset, int[] index);
  public void setShort (IRecord record, int parentOffset, int[] index, short value);
  /**
   * String closes the list, and every kind above has the same four methods: get and set with int,
   * then get and set with int[].
   */
  public String getString (IRecord record, int parentOffset, int index);
  public void setString (IRecord record, int parentOffset, int index, String value);
  public String getString (IRecord record, int parentOffset, int[] index);
  public void setString (IRecord record, int parentOffset, int[] index, String value);
}
