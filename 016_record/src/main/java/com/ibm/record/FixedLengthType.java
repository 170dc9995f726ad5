package com.ibm.record;

/**
 * Base of the fixed length types. A value lives at an absolute offset in the record's bytes;
 * the conversions a subclass does not support throw RecordConversionUnsupportedException.
 */
public abstract class FixedLengthType extends AnyType implements IFixedLengthType {
  static final long serialVersionUID = 1L;

  public FixedLengthType () {
    super ();
  }
  public int getAlignmentHint () {
    return 1;
  }
  /**
   *  @return true when there is no constant value or the field holds it
   */
  public boolean checkConstantValue (IRecord record, int offset, Object constantValue) {
    return constantValue == null || constantValue.equals (getObject (record, offset));
  }
  public void setInitialValue (IRecord record, int offset, Object initialValue) {
    if (initialValue != null) {
      setObject (record, offset, initialValue);
    }
  }
  public java.math.BigDecimal getBigDecimal (IRecord record, int offset) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getBigDecimal");
  }
  public void setBigDecimal (IRecord record, int offset, java.math.BigDecimal value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setBigDecimal");
  }
  public boolean getBoolean (IRecord record, int offset) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getBoolean");
  }
  public void setBoolean (IRecord record, int offset, boolean value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setBoolean");
  }
  public byte getByte (IRecord record, int offset) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getByte");
  }
  public void setByte (IRecord record, int offset, byte value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setByte");
  }
  public char getChar (IRecord record, int offset) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getChar");
  }
  public void setChar (IRecord record, int offset, char value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setChar");
  }
  public double getDouble (IRecord record, int offset) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getDouble");
  }
  public void setDouble (IRecord record, int offset, double value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setDouble");
  }
  public float getFloat (IRecord record, int offset) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getFloat");
  }
  public void setFloat (IRecord record, int offset, float value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setFloat");
  }
  public int getInt (IRecord record, int offset) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getInt");
  }
  public void setInt (IRecord record, int offset, int value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setInt");
  }
  public long getLong (IRecord record, int offset) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getLong");
  }
  public void setLong (IRecord record, int offset, long value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setLong");
  }
  public Object getObject (IRecord record, int offset) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getObject");
  }
  public void setObject (IRecord record, int offset, Object value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setObject");
  }
  public short getShort (IRecord record, int offset) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getShort");
  }
  public void setShort (IRecord record, int offset, short value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setShort");
  }
  public String getString (IRecord record, int offset) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getString");
  }
  public void setString (IRecord record, int offset, String value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setString");
  }
}
