package com.ibm.record.ctypes;

import com.ibm.record.IFixedLengthType;
import com.ibm.record.RowMajorArrayType;

/**
 * A C array: row major, the last index changing fastest.
 */
public class CLanguageArrayType extends RowMajorArrayType {
  static final long serialVersionUID = 1L;

  public CLanguageArrayType (int[] dimensions, IFixedLengthType baseType) {
    super (dimensions, baseType);
  }
}
