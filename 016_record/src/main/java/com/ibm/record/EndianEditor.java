package com.ibm.record;

/**
 * Property editor for the endian property of BasicRecordAttributes: 0 big-endian, 1 little-endian.
 */
public class EndianEditor extends TagIndexEditor {
  public EndianEditor() {
    super(new String[] {"Big endian", "Little endian"});
  }
}
