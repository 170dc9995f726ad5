package com.ibm.record.ctypes;

import com.ibm.record.BasicRecordAttributes;
import com.ibm.record.OverlayType;

/**
 * A C union: every member starts at offset 0.
 */
public class CLanguageUnionType extends OverlayType {
  static final long serialVersionUID = 1L;

  public CLanguageUnionType () {
    super ();
  }
  public Class getRecordAttributesClass () {
    return BasicRecordAttributes.class;
  }
}
