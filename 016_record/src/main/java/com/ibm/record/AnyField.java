/*
 * Holds a field's name, offset, initial and constant values, and turns each typed get or set into
 * a call on the field's type. When record.getRecordKind() is 2, values live in byteCache_: a
 * VariableLengthType works on the cache array directly, and a fixed length type is given a
 * DynamicRecord over the cache at offset 0. Any other kind reads and writes the record's own bytes
 * at the computed absolute offset. Every setter throws before touching any bytes when the field is
 * read-only. Name, initial value and constant value changes are sent to listeners once the first
 * listener has created changes_.
 */
package com.ibm.record;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 * Base of the fields. A field has a name, a type and an offset relative to its parent; the value
 * accessors hand on to the type at record.getStartingOffset() + parentOffset + relativeOffset_.
 * In a record of kind 2 (variable length) a field keeps its bytes in byteCache_ instead.
 */
public abstract class AnyField implements IAnyField, Serializable {
  static final long serialVersionUID = 1L;

  protected String name_;
  /**
   * This offset is relative to the parent's start and is set by the parent's pack; it is not the
   * absolute position in the record's bytes.
   */
  protected int relativeOffset_;
  /**
   *  0 fixed, 1 variable nested record, 2 variable type with a fixed size
   */
  protected int fieldKind_;
  /**
   * Holds this field's own bytes for kind 2 records; it is created on first use at the type's
   * size, or replaced by setBytes and by the variable length setters.
   */
  protected byte[] byteCache_;
  protected boolean readOnly_;
  /**
   * A null initialValue_ means no initial value, and a null constantValue_ makes
   * checkConstantValue pass.
   */
  protected Object initialValue_;
  protected Object constantValue_;
  /**
   * Transient and created with the first listener, so listeners are not serialized and a
   * deserialized field starts with none.
   */
  protected transient PropertyChangeSupport changes_;

  public AnyField () {
    this (null, null, false);
  }
  public AnyField (String name) {
    this (name, null, false);
  }
  public AnyField (String name, Object initialValue) {
    this (name, initialValue, false);
  }
  public AnyField (String name, boolean readOnly) {
    this (name, null, readOnly);
  }
  public AnyField (boolean readOnly) {
    this (null, null, readOnly);
  }
  /**
   * The name may be null here, but AnyDynamicRecordType refuses to add a field that has no name.
   */
  public AnyField (String name, Object initialValue, boolean readOnly) {
    name_ = name;
    initialValue_ = initialValue;
    readOnly_ = readOnly;
  }
  public void addPropertyChangeListener (PropertyChangeListener listener) {
    if (changes_ == null) {
      changes_ = new PropertyChangeSupport (this);
    }
    changes_.addPropertyChangeListener (listener);
  }
  /**
   *  True when the record keeps field values in the fields' byte caches (kind 2).
   */
  protected boolean cacheValues (IRecord record) {
    // The kind comes from the record on each call, not from fieldKind_, so the same field follows
    // whichever record it is used with.
    return record.getRecordKind () == 2;
  }
  public boolean checkConstantValue (IRecord record, int parentOffset) {
    if (constantValue_ == null) {
      return true;
    }
    // A variable length type checks the cached bytes itself; a fixed length type in a kind 2
    // record checks a wrapper over the cache at offset 0.
    if (cacheValues (record) && getType () instanceof VariableLengthType) {
      return ((VariableLengthType) getType ()).checkConstantValue (record, byteCache_, constantValue_);
    }
    if (cacheValues (record)) {
      return ((IFixedLengthType) getType ()).checkConstantValue (cacheRecord (record), 0, constantValue_);
    }
    return ((IFixedLengthType) getType ()).checkConstantValue (record, offset (record, parentOffset), constantValue_);
  }
  /**
   *  @return a copy of this field with no listeners
   */
  public Object clone () {
    try {
      // super.clone copies the references, so changes_ is cleared to leave listeners with the
      // original, and byteCache_ gets its own array so writes to one cache do not reach the other;
      // the initial and constant values stay shared.
      AnyField newField = (AnyField) super.clone ();
      newField.changes_ = null;
      if (byteCache_ != null) {
        newField.byteCache_ = byteCache_.clone ();
      }
      return newField;
    }
    catch (CloneNotSupportedException ex) {
      throw new InternalError (ex.getMessage ());
    }
  }
  public boolean equals (Object obj) {
    if (!(obj instanceof AnyField)) {
      return false;
    }
    AnyField f = (AnyField) obj;
    // The type, field kind and byte cache take no part in equality.
    return eq (name_, f.name_) && relativeOffset_ == f.relativeOffset_ && readOnly_ == f.readOnly_
        && eq (initialValue_, f.initialValue_) && eq (constantValue_, f.constantValue_);
  }
  private static boolean eq (Object a, Object b) {
    return a == null ? b == null : a.equals (b);
  }
  public int hashCode () {
    // The hash uses only the name, which equals always compares, so equal fields give equal
    // hashes.
    return name_ == null ? 0 : name_.hashCode ();
  }
  /**
   *  @return the cached bytes of this field, wrapped by its type (kind 2); otherwise null
   */
  public byte[] getBytes (IRecord record) {
    // Outside kind 2 the value lives in the record's bytes, and null is returned.
    if (!cacheValues (record)) {
      return null;
    }
    if (byteCache_ == null) {
      // A missing cache is created zero-filled at the type's size, and Math.max turns a negative
      // size into an empty array.
      byteCache_ = new byte[Math.max (0, getSize ())];
    }
    return getType ().packageBytes (record, byteCache_);
  }
  public byte[] getByteCache () {
    return byteCache_;
  }
  public Object getConstantValue () {
    return constantValue_;
  }
  public int getFieldKind () {
    return fieldKind_;
  }
  public Object getInitialValue () {
    return initialValue_;
  }
  public String getName () {
    return name_;
  }
  public int getRelativeOffset () {
    return relativeOffset_;
  }
  /**
   * The size comes from the type, so it follows whatever type is currently set.
   */
  public int getSize () {
    return getType ().getSize ();
  }
  public abstract IAnyType getType ();
  public boolean hasInitialValue () {
    return initialValue_ != null;
  }
  public boolean isReadOnly () {
    return readOnly_;
  }
  /**
   *  Absolute offset of this field in the record's bytes.
   */
  private int offset (IRecord record, int parentOffset) {
    // Example: a record starting at 10, a parent at 4 and a field at 6 give byte 20.
    return record.getStartingOffset () + parentOffset + relativeOffset_;
  }
  /**
   *  A record over the cached bytes, for fixed length types in a variable length record.
   */
  private IRecord cacheRecord (IRecord record) {
    // A new wrapper is made on each call and carries the record's attributes when there are any,
    // so the fixed length type converts with the same attributes.
    DynamicRecord rec = new DynamicRecord ();
    if (record.getRecordAttributes () != null) {
      rec.setRecordAttributes (record.getRecordAttributes ());
    }
    if (byteCache_ == null) {
      // Same lazy creation as in getBytes, so a fixed length type always finds a cache to work on.
      byteCache_ = new byte[Math.max (0, getSize ())];
    }
    rec.setRawBytes (byteCache_);
    return rec;
  }
  public void removePropertyChangeListener (PropertyChangeListener listener) {
    if (changes_ != null) {
      changes_.removePropertyChangeListener (listener);
    }
  }
  /**
   *  Takes this field's bytes out of bytes at offset (kind 2).
   *  @return the number of bytes used
   */
  public int setBytes (IRecord record, byte[] bytes, int offset) {
    if (!cacheValues (record)) {
      // Outside kind 2 nothing is read, and the type's size is reported as the bytes used.
      return getSize ();
    }
    // The type decides how many bytes belong to this field; its bytes become the cache, and its
    // count is returned so the caller can move on to the next field's offset.
    TypeData td = getType ().retrieveBytes (record, bytes, offset);
    byteCache_ = td.bytes_;
    return td.numBytesUsed_;
  }
  public void setByteCache (byte[] byteCache) {
    byteCache_ = byteCache;
  }
  public void setConstantValue (Object constantValue) {
    Object old = constantValue_;
    constantValue_ = constantValue;
    if (changes_ != null) {
      changes_.firePropertyChange ("constantValue", old, constantValue);
    }
  }
  public void setFieldKind (int fieldKind) {
    // The value is only stored; the accessors here go by the record's kind, not by fieldKind_.
    fieldKind_ = fieldKind;
  }
  public void setInitialValue (Object initialValue) {
    Object old = initialValue_;
    initialValue_ = initialValue;
    if (changes_ != null) {
      changes_.firePropertyChange ("initialValue", old, initialValue);
    }
  }
  /**
   *  Writes the initial value, if any, through the type.
   */
  public void setInitialValue (IRecord record, int parentOffset) {
    // For a variable length type in kind 2 the cache is rebuilt even when there is no initial
    // value, which is why the null check comes after this branch.
    if (cacheValues (record) && getType () instanceof VariableLengthType) {
      byteCache_ = ((VariableLengthType) getType ()).setInitialValue (record, initialValue_);
      return;
    }
    // In the other cases a null initial value leaves the bytes as they are.
    if (initialValue_ == null) {
      return;
    }
    if (cacheValues (record)) {
      ((IFixedLengthType) getType ()).setInitialValue (cacheRecord (record), 0, initialValue_);
    }
    else {
      ((IFixedLengthType) getType ()).setInitialValue (record, offset (record, parentOffset), initialValue_);
    }
  }
  public void setName (String name) {
    String old = name_;
    name_ = name;
    if (changes_ != null) {
      changes_.firePropertyChange ("name", old, name);
    }
  }
  public void setReadOnly (boolean readOnly) {
    // Unlike the name and the two values, changes to read-only and the offset fire no property
    // event.
    readOnly_ = readOnly;
  }
  public void setRelativeOffset (int relativeOffset) {
    relativeOffset_ = relativeOffset;
  }
  public abstract void setType (IAnyType type);
  /**
   * Every getter uses this three-way dispatch: kind 2 with a variable length type reads the cache
   * array, kind 2 with any other type reads the cache wrapper at offset 0, and any other kind
   * reads the record at the absolute offset.
   */
  public java.math.BigDecimal getBigDecimal (IRecord record, int parentOffset) {
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        return ((VariableLengthType) getType ()).getBigDecimal (record, byteCache_);
      }
      // Any type that is not a VariableLengthType is cast to IFixedLengthType here, so it must
      // implement that interface or a ClassCastException follows.
      return ((IFixedLengthType) getType ()).getBigDecimal (cacheRecord (record), 0);
    }
    return ((IFixedLengthType) getType ()).getBigDecimal (record, offset (record, parentOffset));
  }
  public void setBigDecimal (IRecord record, int parentOffset, java.math.BigDecimal value) {
    // Every setter checks read-only first, so neither the bytes nor the cache change when it
    // throws; the exception carries the field name.
    if (readOnly_) {
      throw new RecordConversionUnsupportedException (name_);
    }
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        // Variable length setters return new bytes that replace the cache, so the cached length
        // can change with the value.
        byteCache_ = ((VariableLengthType) getType ()).setBigDecimal (record, value);
      }
      else {
        ((IFixedLengthType) getType ()).setBigDecimal (cacheRecord (record), 0, value);
      }
      // The return keeps kind 2 writes out of the record's own bytes.
      return;
    }
    ((IFixedLengthType) getType ()).setBigDecimal (record, offset (record, parentOffset), value);
  }
  public boolean getBoolean (IRecord record, int parentOffset) {
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        return ((VariableLengthType) getType ()).getBoolean (record, byteCache_);
      }
      return ((IFixedLengthType) getType ()).getBoolean (cacheRecord (record), 0);
    }
    return ((IFixedLengthType) getType ()).getBoolean (record, offset (record, parentOffset));
  }
  public void setBoolean (IRecord record, int parentOffset, boolean value) {
    if (readOnly_) {
      throw new RecordConversionUnsupportedException (name_);
    }
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        byteCache_ = ((VariableLengthType) getType ()).setBoolean (record, value);
      }
      else {
        ((IFixedLengthType) getType ()).setBoolean (cacheRecord (record), 0, value);
      }
      return;
    }
    ((IFixedLengthType) getType ()).setBoolean (record, offset (record, parentOffset), value);
  }
  public byte getByte (IRecord record, int parentOffset) {
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        return ((VariableLengthType) getType ()).getByte (record, byteCache_);
      }
      return ((IFixedLengthType) getType ()).getByte (cacheRecord (record), 0);
    }
    return ((IFixedLengthType) getType ()).getByte (record, offset (record, parentOffset));
  }
  public void setByte (IRecord record, int parentOffset, byte value) {
    if (readOnly_) {
      throw new RecordConversionUnsupportedException (name_);
    }
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        byteCache_ = ((VariableLengthType) getType ()).setByte (record, value);
      }
      else {
        ((IFixedLengthType) getType ()).setByte (cacheRecord (record), 0, value);
      }
      return;
    }
    ((IFixedLengthType) getType ()).setByte (record, offset (record, parentOffset), value);
  }
  public char getChar (IRecord record, int parentOffset) {
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        return ((VariableLengthType) getType ()).getChar (record, byteCache_);
      }
      return ((IFixedLengthType) getType ()).getChar (cacheRecord (record), 0);
    }
    return ((IFixedLengthType) getType ()).getChar (record, offset (record, parentOffset));
  }
  public void setChar (IRecord record, int parentOffset, char value) {
    if (readOnly_) {
      throw new RecordConversionUnsupportedException (name_);
    }
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        byteCache_ = ((VariableLengthType) getType ()).setChar (record, value);
      }
      else {
        ((IFixedLengthType) getType ()).setChar (cacheRecord (record), 0, value);
      }
      return;
    }
    ((IFixedLengthType) getType ()).setChar (record, offset (record, parentOffset), value);
  }
  public double getDouble (IRecord record, int parentOffset) {
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        return ((VariableLengthType) getType ()).getDouble (record, byteCache_);
      }
      return ((IFixedLengthType) getType ()).getDouble (cacheRecord (record), 0);
    }
    return ((IFixedLengthType) getType ()).getDouble (record, offset (record, parentOffset));
  }
  public void setDouble (IRecord record, int parentOffset, double value) {
    if (readOnly_) {
      throw new RecordConversionUnsupportedException (name_);
    }
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        byteCache_ = ((VariableLengthType) getType ()).setDouble (record, value);
      }
      else {
        ((IFixedLengthType) getType ()).setDouble (cacheRecord (record), 0, value);
      }
      return;
    }
    ((IFixedLengthType) getType ()).setDouble (record, offset (record, parentOffset), value);
  }
  public float getFloat (IRecord record, int parentOffset) {
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        return ((VariableLengthType) getType ()).getFloat (record, byteCache_);
      }
      return ((IFixedLengthType) getType ()).getFloat (cacheRecord (record), 0);
    }
    return ((IFixedLengthType) getType ()).getFloat (record, offset (record, parentOffset));
  }
  public void setFloat (IRecord record, int parentOffset, float value) {
    if (readOnly_) {
      throw new RecordConversionUnsupportedException (name_);
    }
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        byteCache_ = ((VariableLengthType) getType ()).setFloat (record, value);
      }
      else {
        ((IFixedLengthType) getType ()).setFloat (cacheRecord (record), 0, value);
      }
      return;
    }
    ((IFixedLengthType) getType ()).setFloat (record, offset (record, parentOffset), value);
  }
  public int getInt (IRecord record, int parentOffset) {
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        return ((VariableLengthType) getType ()).getInt (record, byteCache_);
      }
      return ((IFixedLengthType) getType ()).getInt (cacheRecord (record), 0);
    }
    return ((IFixedLengthType) getType ()).getInt (record, offset (record, parentOffset));
  }
  public void setInt (IRecord record, int parentOffset, int value) {
    if (readOnly_) {
      throw new RecordConversionUnsupportedException (name_);
    }
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        byteCache_ = ((VariableLengthType) getType ()).setInt (record, value);
      }
      else {
        ((IFixedLengthType) getType ()).setInt (cacheRecord (record), 0, value);
      }
      return;
    }
    ((IFixedLengthType) getType ()).setInt (record, offset (record, parentOffset), value);
  }
  public long getLong (IRecord record, int parentOffset) {
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        return ((VariableLengthType) getType ()).getLong (record, byteCache_);
      }
      return ((IFixedLengthType) getType ()).getLong (cacheRecord (record), 0);
    }
    return ((IFixedLengthType) getType ()).getLong (record, offset (record, parentOffset));
  }
  public void setLong (IRecord record, int parentOffset, long value) {
    if (readOnly_) {
      throw new RecordConversionUnsupportedException (name_);
    }
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        byteCache_ = ((VariableLengthType) getType ()).setLong (record, value);
      }
      else {
        ((IFixedLengthType) getType ()).setLong (cacheRecord (record), 0, value);
      }
      return;
    }
    ((IFixedLengthType) getType ()).setLong (record, offset (record, parentOffset), value);
  }
  /**
   * For a nested AnyDynamicRecordType held in the record's bytes, the type returns a DynamicRecord
   * over those bytes at this field's offset; in kind 2 it sees only the cache wrapper.
   */
  public Object getObject (IRecord record, int parentOffset) {
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        return ((VariableLengthType) getType ()).getObject (record, byteCache_);
      }
      return ((IFixedLengthType) getType ()).getObject (cacheRecord (record), 0);
    }
    return ((IFixedLengthType) getType ()).getObject (record, offset (record, parentOffset));
  }
  public void setObject (IRecord record, int parentOffset, Object value) {
    if (readOnly_) {
      throw new RecordConversionUnsupportedException (name_);
    }
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        // A whole value such as a record is written through the type; a variable length type
        // returns the bytes that become the new cache.
        byteCache_ = ((VariableLengthType) getType ()).setObject (record, value);
      }
      else {
        ((IFixedLengthType) getType ()).setObject (cacheRecord (record), 0, value);
      }
      return;
    }
    ((IFixedLengthType) getType ()).setObject (record, offset (record, parentOffset), value);
  }
  public short getShort (IRecord record, int parentOffset) {
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        return ((VariableLengthType) getType ()).getShort (record, byteCache_);
      }
      return ((IFixedLengthType) getType ()).getShort (cacheRecord (record), 0);
    }
    return ((IFixedLengthType) getType ()).getShort (record, offset (record, parentOffset));
  }
  public void setShort (IRecord record, int parentOffset, short value) {
    if (readOnly_) {
      throw new RecordConversionUnsupportedException (name_);
    }
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        byteCache_ = ((VariableLengthType) getType ()).setShort (record, value);
      }
      else {
        ((IFixedLengthType) getType ()).setShort (cacheRecord (record), 0, value);
      }
      return;
    }
    ((IFixedLengthType) getType ()).setShort (record, offset (record, parentOffset), value);
  }
  public String getString (IRecord record, int parentOffset) {
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        return ((VariableLengthType) getType ()).getString (record, byteCache_);
      }
      return ((IFixedLengthType) getType ()).getString (cacheRecord (record), 0);
    }
    return ((IFixedLengthType) getType ()).getString (record, offset (record, parentOffset));
  }
  /**
   * This method does no length or null check; the type decides how a string is fitted into the
   * field.
   */
  public void setString (IRecord record, int parentOffset, String value) {
    if (readOnly_) {
      throw new RecordConversionUnsupportedException (name_);
    }
    if (cacheValues (record)) {
      if (getType () instanceof VariableLengthType) {
        // In kind 2 a variable length string replaces the cache, so the field's cached length
        // follows the new string.
        byteCache_ = ((VariableLengthType) getType ()).setString (record, value);
      }
      else {
        ((IFixedLengthType) getType ()).setString (cacheRecord (record), 0, value);
      }
      return;
    }
    ((IFixedLengthType) getType ()).setString (record, offset (record, parentOffset), value);
  }
}
