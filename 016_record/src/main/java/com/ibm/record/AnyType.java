/*
 * Provides the default behaviour that field types share. It creates property change support
 * lazily, and its clone drops listeners. Equality is by class only. retrieveBytes cuts out
 * getSize() bytes. Every typed accessor throws RecordConversionUnsupportedException, and a
 * subclass overrides only the conversions it supports. setInitialValue passes a non-null initial
 * value to setObject, so a type that does not override setObject fails there too.
 */
package com.ibm.record;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base of every field type.
 */
public abstract class AnyType implements IAnyType {
  static final long serialVersionUID = 1L;
  /**
   *  Property change delegate object
   */
  protected transient PropertyChangeSupport changes_;

  public AnyType () {
    // changes_ stays null until the first listener is added. Because the field is transient, a
    // deserialized type also comes back with null, and both listener methods allow for that.
    changes_ = null;
  }
  public void addPropertyChangeListener (PropertyChangeListener listener) {
    if (changes_ == null) {
      // The support object is created on first use, with this type as the source of its events.
      changes_ = new PropertyChangeSupport (this);
    }
    changes_.addPropertyChangeListener (listener);
  }
  /**
   *  @return a copy of this type with no listeners
   */
  public Object clone () {
    try {
      // super.clone is shallow, so the copy would share the original's PropertyChangeSupport,
      // whose source is the original. Clearing it gives the copy no listeners; the copy creates
      // its own support when a listener is added.
      AnyType newType = (AnyType) super.clone ();
      newType.changes_ = null;
      return newType;
    }
    catch (CloneNotSupportedException ex) {
      // CloneNotSupportedException is turned into the unchecked InternalError, so clone declares
      // no checked exception.
      throw new InternalError (ex.getMessage ());
    }
  }
  /**
   *  Types of the same class are equal unless a subclass compares more.
   */
  public boolean equals (Object obj) {
    // This compares getClass rather than using instanceof, so an instance of a subclass never
    // equals an instance of its superclass, and equals stays symmetric.
    return obj != null && obj.getClass () == getClass ();
  }
  public int hashCode () {
    // This agrees with equals: objects that are equal share a class and so share this hash.
    return getClass ().hashCode ();
  }
  /**
   *  The bytes of a value of this type need no wrapping by default.
   */
  public byte[] packageBytes (IRecord record, byte[] bytes) {
    return bytes;
  }
  public void removePropertyChangeListener (PropertyChangeListener listener) {
    // Removing a listener before any was added does nothing.
    if (changes_ != null) {
      changes_.removePropertyChangeListener (listener);
    }
  }
  /**
   *  Cuts getSize() bytes out of bytes at offset; a variable size takes the rest.
   */
  public TypeData retrieveBytes (IRecord record, byte[] bytes, int offset) {
    int size = getSize ();
    // A negative size, meaning a variable size, takes the rest of the array, and so does a size
    // that runs past its end. For example, getSize() 4 with offset 8 in 10 bytes gives size 2.
    // Size -1 with offset 3 gives 7. The size is never negative.
    if (size < 0 || offset + size > bytes.length) {
      size = Math.max (0, bytes.length - offset);
    }
    byte[] value = new byte[size];
    System.arraycopy (bytes, offset, value, 0, size);
    return new TypeData (value, size);
  }
  /*  The offset accessors of the fixed length and composed types: conversions a subclass does not support. */
  public void setInitialValue (IRecord record, int offset, Object initialValue) {
    // A null initial value leaves the record's bytes as they are.
    if (initialValue != null) {
      setObject (record, offset, initialValue);
    }
  }
  public java.math.BigDecimal getBigDecimal (IRecord record, int offset) {
    // Each unsupported conversion names the class and method in the exception message, e.g. the
    // class name followed by ".getBigDecimal".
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
