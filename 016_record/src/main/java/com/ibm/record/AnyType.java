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
    changes_ = null;
  }
  public void addPropertyChangeListener (PropertyChangeListener listener) {
    if (changes_ == null) {
      changes_ = new PropertyChangeSupport (this);
    }
    changes_.addPropertyChangeListener (listener);
  }
  /**
   *  @return a copy of this type with no listeners
   */
  public Object clone () {
    try {
      AnyType newType = (AnyType) super.clone ();
      newType.changes_ = null;
      return newType;
    }
    catch (CloneNotSupportedException ex) {
      throw new InternalError (ex.getMessage ());
    }
  }
  /**
   *  Types of the same class are equal unless a subclass compares more.
   */
  public boolean equals (Object obj) {
    return obj != null && obj.getClass () == getClass ();
  }
  public int hashCode () {
    return getClass ().hashCode ();
  }
  /**
   *  The bytes of a value of this type need no wrapping by default.
   */
  public byte[] packageBytes (IRecord record, byte[] bytes) {
    return bytes;
  }
  public void removePropertyChangeListener (PropertyChangeListener listener) {
    if (changes_ != null) {
      changes_.removePropertyChangeListener (listener);
    }
  }
  /**
   *  Cuts getSize() bytes out of bytes at offset; a variable size takes the rest.
   */
  public TypeData retrieveBytes (IRecord record, byte[] bytes, int offset) {
    int size = getSize ();
    if (size < 0 || offset + size > bytes.length) {
      size = Math.max (0, bytes.length - offset);
    }
    byte[] value = new byte[size];
    System.arraycopy (bytes, offset, value, 0, size);
    return new TypeData (value, size);
  }
}
