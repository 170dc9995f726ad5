package com.ibm.record;

/**
 * A record: the bytes of an IRecordType instance and the attributes that tell how they are
 * encoded.
 * Record kinds: 0 fixed layout; 2 variable-length record whose fields cache their bytes;
 * 3 fixed record holding variable-length nested records; 4 fixed record with variable size
 * array dimension fields; 5 both 3 and 4.
 */
public interface IRecord extends IByteBuffer, Cloneable {
  public Object clone ();
  public int getAlignmentOffset ();
  public byte[] getRawBytes ();
  public IRecordAttributes getRecordAttributes ();
  public int getRecordKind ();
  public IRecordType getRecordType ();
  public int getSize ();
  public int getStartingOffset ();
}
