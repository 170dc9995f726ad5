package com.ibm.record;

import java.io.Serializable;

/**
 * Any type of a field in a record.
 */
public interface IAnyType extends ISizeable, Cloneable, Serializable {
  public Object clone ();
  /**
   * Wraps the bytes of a value of this type for its parent (padding, delimiters).
   */
  public byte[] packageBytes (IRecord record, byte[] bytes);
  /**
   * Cuts the bytes of a value of this type out of bytes, starting at offset.
   */
  public TypeData retrieveBytes (IRecord record, byte[] bytes, int offset);
}
