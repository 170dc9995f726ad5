package com.ibm.record;

import java.io.Serializable;
import java.nio.ByteOrder;

/**
 * How the bytes of a record are encoded: the code page of its characters, the byte order of its
 * numbers and the format of its floating point numbers.
 */
public class BasicRecordAttributes implements IRecordAttributes, Serializable {
  static final long serialVersionUID = 1L;

  protected String codePage_ = "ISO8859_1";
  /**
   *  0 big-endian, 1 little-endian
   */
  protected int endian_ = ByteOrder.nativeOrder () == ByteOrder.BIG_ENDIAN ? 0 : 1;
  /**
   *  0 IEEE
   */
  protected int floatingPointFormat_ = 0;

  public BasicRecordAttributes () {
  }
  public Object clone () {
    try {
      return super.clone ();
    }
    catch (CloneNotSupportedException ex) {
      throw new InternalError (ex.getMessage ());
    }
  }
  public boolean equals (Object obj) {
    if (!(obj instanceof BasicRecordAttributes)) {
      return false;
    }
    BasicRecordAttributes a = (BasicRecordAttributes) obj;
    return codePage_.equals (a.codePage_) && endian_ == a.endian_ && floatingPointFormat_ == a.floatingPointFormat_;
  }
  public int hashCode () {
    return codePage_.hashCode () + endian_;
  }
  public String getCodePage () {
    return codePage_;
  }
  public int getEndian () {
    return endian_;
  }
  public int getFloatingPointFormat () {
    return floatingPointFormat_;
  }
  public void setCodePage (String codePage) {
    codePage_ = codePage;
  }
  public void setEndian (int endian) {
    endian_ = endian;
  }
  public void setFloatingPointFormat (int floatingPointFormat) {
    floatingPointFormat_ = floatingPointFormat;
  }
}
