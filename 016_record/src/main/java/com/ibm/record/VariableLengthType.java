/*
 * Gives the variable length types their defaults: a negative size, constant and initial value
 * handling built on getObject and setObject, and a throwing version of every typed conversion. A
 * subclass overrides just the conversions it supports; each of the others raises
 * RecordConversionUnsupportedException whose message is the runtime class name followed by the
 * method, such as ".getInt".
 */
package com.ibm.record;

/**
 * Base of the variable length types. A value is held in its own byte array (the field's cache)
 * rather than at an offset of the record; the conversions a subclass does not support throw
 * RecordConversionUnsupportedException.
 */
public abstract class VariableLengthType extends AnyType implements ISizeable {
  static final long serialVersionUID = 1L;

  public VariableLengthType () {
    super ();
  }
  /**
   *  @return a negative size: the size follows the data
   */
  public int getSize () {
    // -1 marks the absence of a fixed size; the byte count of a value is the length of its own
    // array.
    return -1;
  }
  public boolean checkConstantValue (IRecord record, byte[] bytes, Object constantValue) {
    // A null constant accepts any bytes; otherwise the bytes are decoded through getObject and
    // compared with equals, so a subclass that leaves getObject as it is makes this throw
    // RecordConversionUnsupportedException.
    return constantValue == null || constantValue.equals (getObject (record, bytes));
  }
  /**
   *  @return the bytes of the initial value
   */
  public byte[] setInitialValue (IRecord record, Object initialValue) {
    // A null initial value gives an empty cache of zero bytes; any other value is encoded by
    // setObject, which throws unless the subclass overrides it.
    return initialValue == null ? new byte[0] : setObject (record, initialValue);
  }
  /**
   * Each pair below has the same shape: the getter receives the field's bytes and the setter
   * returns the bytes to store. Here both throw, and the message names the runtime class so the
   * failing type shows.
   */
  public java.math.BigDecimal getBigDecimal (IRecord record, byte[] bytes) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getBigDecimal");
  }
  public byte[] setBigDecimal (IRecord record, java.math.BigDecimal value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setBigDecimal");
  }
  public boolean getBoolean (IRecord record, byte[] bytes) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getBoolean");
  }
  public byte[] setBoolean (IRecord record, boolean value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setBoolean");
  }
  public byte getByte (IRecord record, byte[] bytes) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getByte");
  }
  public byte[] setByte (IRecord record, byte value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setByte");
  }
  public char getChar (IRecord record, byte[] bytes) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getChar");
  }
  public byte[] setChar (IRecord record, char value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setChar");
  }
  public double getDouble (IRecord record, byte[] bytes) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getDouble");
  }
  public byte[] setDouble (IRecord record, double value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setDouble");
  }
  public float getFloat (IRecord record, byte[] bytes) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getFloat");
  }
  public byte[] setFloat (IRecord record, float value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setFloat");
  }
  public int getInt (IRecord record, byte[] bytes) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getInt");
  }
  public byte[] setInt (IRecord record, int value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setInt");
  }
  public long getLong (IRecord record, byte[] bytes) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getLong");
  }
  public byte[] setLong (IRecord record, long value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setLong");
  }
  /**
   * checkConstantValue and setInitialValue depend on these two, so overriding them makes those
   * methods work.
   */
  public Object getObject (IRecord record, byte[] bytes) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getObject");
  }
  public byte[] setObject (IRecord record, Object value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setObject");
  }
  public short getShort (IRecord record, byte[] bytes) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getShort");
  }
  public byte[] setShort (IRecord record, short value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setShort");
  }
  public String getString (IRecord record, byte[] bytes) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".getString");
  }
  public byte[] setString (IRecord record, String value) {
    throw new RecordConversionUnsupportedException (getClass ().getName () + ".setString");
  }
}
