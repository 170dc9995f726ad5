package com.ibm.record;

/**
 * The raw bytes of a record, and the check whether a byte array belongs to it.
 */
public interface IByteBuffer {
  public byte[] getBytes ();
  public void setBytes (byte[] bytes);
  public boolean checkBytes (byte[] bytes);
}
