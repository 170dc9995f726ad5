package com.ibm.record;

/**
 * Property editor for the floatingPointFormat property of BasicRecordAttributes: 0 IEEE.
 */
public class FloatingPointEditor extends TagIndexEditor {
  public FloatingPointEditor() {
    super(new String[] {"IEEE"});
  }
}
