package com.ibm.record.ctypes;

import com.ibm.record.ITypeSetInfo;

/**
 * The set of the C language base types.
 */
public class CLanguageBaseTypeSetInfo implements ITypeSetInfo {
  private static CLanguageBaseTypeSetInfo instance_ = new CLanguageBaseTypeSetInfo ();

  private CLanguageBaseTypeSetInfo () {
  }
  public static CLanguageBaseTypeSetInfo instance () {
    return instance_;
  }
}
