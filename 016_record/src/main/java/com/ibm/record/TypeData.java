package com.ibm.record;

/**
 * The bytes of one value cut out of a buffer, and how many bytes of the buffer they used.
 */
public class TypeData {
  public byte[] bytes_;
  public int numBytesUsed_;

  public TypeData (byte[] bytes, int numBytesUsed) {
    bytes_ = bytes;
    numBytesUsed_ = numBytesUsed;
  }
}
