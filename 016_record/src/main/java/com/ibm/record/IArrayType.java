/*
 * Contract for a fixed length array type: it names one fixed length base type for its elements and
 * holds its dimensions as an int[] that can be read and replaced. Element access mirrors
 * IFixedLengthType, with one get and one set for each value kind, each in an int index and an
 * int[] index overload. Whole-array access goes through getArray and setArray. Unlike the
 * IArrayField methods, which take the parent's relative offset, these take offset, the position of
 * the array in the record's bytes as IFixedLengthType uses it.
 */
package com.ibm.record;

/**
 * An array of elements of one fixed length base type.
 */
public interface IArrayType extends IFixedLengthComposedType {
  /**
   * All elements share this one type, so every element has that type's fixed size.
   */
  public IFixedLengthType getBaseType ();
  public int[] getDimensions ();
  /**
   * IVariableSizeArrayDimensionField describes a field whose value is the dimension of named
   * arrays and which has a maximum array size.
   */
  public void setDimensions (int[] dimensions);
  /**
   * offset is absolute in the record's bytes; componentType is a Class the caller passes along
   * with the whole array.
   */
  public Object getArray (IRecord record, int offset, Class componentType);
  public void setArray (IRecord record, int offset, Object value, Class componentType);
  /**
   * Each value kind has four methods here: get and set with an int index, then get and set with an
   * int[] index; String ends the list.
   */
  public java.math.BigDecimal getBigDecimal (IRecord record, int offset, int index);
  public void setBigDecimal (IRecord record, int offset, int index, java.math.BigDecimal value);
  public java.math.BigDecimal getBigDecimal (IRecord record, int offset, int[] index);
  public void setBigDecimal (IRecord record, int offset, int[] index, java.math.BigDecimal value);
  public boolean getBoolean (IRecord record, int offset, int index);
  public void setBoolean (IRecord record, int offset, int index, boolean value);
  public boolean getBoolean (IRecord record, int offset, int[] index);
  public void setBoolean (IRecord record, int offset, int[] index, boolean value);
  public byte getByte (IRecord record, int offset, int index);
  public void setByte (IRecord record, int offset, int index, byte value);
  public byte getByte (IRecord record, int offset, int[] index);
  public void setByte (IRecord record, int offset, int[] index, byte value);
  public char getChar (IRecord record, int offset, int index);
  public void setChar (IRecord record, int offset, int index, char value);
  public char getChar (IRecord record, int offset, int[] index);
  public void setChar (IRecord record, int offset, int[] index, char value);
  public double getDouble (IRecord record, int offset, int index);
  public void setDouble (IRecord record, int offset, int index, double value);
  public double getDouble (IRecord record, int offset, int[] index);
  public void setDouble (IRecord record, int offset, int[] index, double value);
  public float getFloat (IRecord record, int offset, int index);
  public void setFloat (IRecord record, int offset, int index, float value);
  public float getFloat (IRecord record, int offset, int[] index);
  public void setFloat (IRecord record, int offset, int[] index, float value);
  public int getInt (IRecord record, int offset, int index);
  public void setInt (IRecord record, int offset, int index, int value);
  public int getInt (IRecord record, int offset, int[] index);
  public void setInt (IRecord record, int offset, int[] index, int value);
  public long getLong (IRecord record, int offset, int index);
  public void setLong (IRecord record, int offset, int index, long value);
  public long getLong (IRecord record, int offset, int[] index);
  public void setLong (IRecord record, int offset, int[] index, long value);
  public Object getObject (IRecord record, int offset, int index);
  public void setObject (IRecord record, int offset, int index, Object value);
  public Object getObject (IRecord record, int offset, int[] index);
  public void setObject (IRecord record, int offset, int[] index, Object value);
  public short getShort (IRecord record, int offset, int index);
  public void setShort (IRecord record, int offset, int index, short value);
  public short getShort (IRecord record, int offset, int[] index);
  public void setShort (IRecord record, int offset, int[] index, short value);
  public String getString (IRecord record, int offset, int index);
  public void setString (IRecord record, int offset, int index, String value);
  public String getString (IRecord record, int offset, int[] index);
  public void setString (IRecord record, int offset, int[] index, String value);
}
