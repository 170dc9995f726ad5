package com.ibm.record.ctypes;

import com.ibm.record.BasicRecordAttributes;
import com.ibm.record.FixedLengthRecordType;

/**
 * A C struct: fields aligned to their natural alignment, the size padded to the largest;
 * records of it are encoded as BasicRecordAttributes say.
 */
public class CLanguageRecordType extends FixedLengthRecordType {
  static final long serialVersionUID = 1L;

  public CLanguageRecordType () {
    super ();
  }
  public Class getRecordAttributesClass () {
    return BasicRecordAttributes.class;
  }
}
