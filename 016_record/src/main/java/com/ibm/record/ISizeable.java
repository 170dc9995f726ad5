package com.ibm.record;

/**
 * Something with a size in bytes; a negative size means variable.
 */
public interface ISizeable {
  public int getSize ();
}
