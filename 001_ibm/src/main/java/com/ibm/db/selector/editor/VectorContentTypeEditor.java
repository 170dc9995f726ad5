/*
 * Offers the content-type choices for vectors as a standalone integer tag editor, not through the
 * notification-type base class. Its three static arrays are written out in full and kept parallel
 * by position: entry i of sTags, sValues and sInitializers describes the same choice. The list
 * matches the notification base list except that the first entry is NATIVE with value 0 instead of
 * NONE with -2, and nothing is appended.
 */
package com.ibm.db.selector.editor;

import com.ibm.db.selector.IBMSelectorMessages;
import com.ibm.eou.toolkit.bean.IntegerTagEditor;

/**
 *  PropertyEditor for the content type of vectors:
 *  native, boolean, byte, short, int, long, float, double, 
 *  java.math.BigInteger, java.math.BigDecimal, Date, Time, Timestamp,
 *  Byte Array, String and Object.
 *
/**/
public class VectorContentTypeEditor
  extends IntegerTagEditor
{
  ////////////////////////////////////////////////////////////////
  //                                                            //
  //   CONTENTS:  Statics                                       //
  //                                                            //
  ////////////////////////////////////////////////////////////////
  private static String copyright()
  {
    return Copyright.IBM_COPYRIGHT_SHORT;
  }
  /**
   * Sixteen display strings fetched through getText once at class load; their order fixes the
   * order of the other two arrays.
   */
  private static final String[] sTags
    = new String[]
    {
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typNative_),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typBoolean),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typByte___),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typShort__),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typInt____),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typLong___),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typFloat__),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typDouble_),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typBigInt_),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typBigDec_),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typDate___),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typTime___),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typTimstmp),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typByteArr),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typString_),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typObject_)
    };
  /**
   * Paired with sTags by index: 0 for the native entry, then 1 and 3 through 16, the same as the
   * notification base after its first slot.
   */
  private static final int[] sValues
    = new int[]
    {
      0,
      1,
      3,
      4,
      5,
      6,
      7,
      8,
      9,
      10,
      11,
      12,
      13,
      14,
      15,
      16
    };
  /**
   * Private copies of the initializer names, because this class does not extend the notification
   * base that declares the package-level constants.
   */
  private static final String   NATIVE      = "NATIVE";
  private static final String   BOOLEAN     = "BOOLEAN";
  private static final String   BYTE        = "BYTE";
  private static final String   SHORT       = "SHORT";
  private static final String   INT         = "INT";
  private static final String   LONG        = "LONG";
  private static final String   FLOAT       = "FLOAT";
  private static final String   DOUBLE      = "DOUBLE";
  private static final String   BIGINTEGER  = "BIGINTEGER";
  private static final String   BIGDECIMAL  = "BIGDECIMAL";
  private static final String   DATE        = "DATE";
  private static final String   TIME        = "TIME";
  private static final String   TIMESTAMP   = "TIMESTAMP";
  private static final String   BYTEARRAY   = "BYTEARRAY";
  private static final String   STRING      = "STRING";
  private static final String   OBJECT      = "OBJECT";
  /**
   * Initializer names in tag order; a new choice has to be added at the same index in all three
   * arrays.
   */
  private static final String[] sInitializers = new String[]
    {
      NATIVE,
      BOOLEAN,
      BYTE,
      SHORT,
      INT,
      LONG,
      FLOAT,
      DOUBLE,
      BIGINTEGER,
      BIGDECIMAL,
      DATE,
      TIME,
      TIMESTAMP,
      BYTEARRAY,
      STRING,
      OBJECT
    };
  ////////////////////////////////////////////////////////////////
  //                                                            //
  //   CONTENTS:  Constructors                                  //
  //                                                            //
  ////////////////////////////////////////////////////////////////
  public VectorContentTypeEditor()
  {
    // Passes the static arrays and the same fixed qualified-name string that the notification base
    // passes.
    super(sTags, sValues, sInitializers,
          "com.ibm.db.selector.Selector.");
  }
}
