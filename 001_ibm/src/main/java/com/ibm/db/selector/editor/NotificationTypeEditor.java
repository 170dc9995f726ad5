/*
 * Base for selector notification-type editors. It builds the three parallel arrays an integer tag
 * editor takes (display tags, int values and initializer strings) from a fixed sixteen-entry base
 * plus whatever a subclass appends. Subclasses call getTags, getValues and getInitializers from
 * static field initializers, passing additions of equal length in the same order, then pass the
 * results to this constructor. Entry i of each array describes the same choice, so the base order
 * from NONE through OBJECT must stay identical across all three helpers.
 */
package com.ibm.db.selector.editor;

import com.ibm.db.selector.IBMSelectorMessages;
import com.ibm.eou.toolkit.bean.IntegerTagEditor;

/**
 *  Base PropertyEditor for the notification type of selectors.
 *  It offers none, boolean, byte, short, int, long, float, double, 
 *  java.math.BigInteger, java.math.BigDecimal, Date, Time, Timestamp,
 *  Byte Array, String and Object; subclasses append their own types.
 *
/**/
abstract class NotificationTypeEditor
  extends IntegerTagEditor
{
  ////////////////////////////////////////////////////////////////
  //                                                            //
  //   CONTENTS:  Statics                                       //
  //                                                            //
  ////////////////////////////////////////////////////////////////
  static final String   PROPERTY_BOOLEAN    = "boolean";
  static final String   PROPERTY_BYTE       = "byte";
  static final String   PROPERTY_SHORT      = "short";
  static final String   PROPERTY_INT        = "int";
  static final String   PROPERTY_LONG       = "long";
  static final String   PROPERTY_FLOAT      = "float";
  static final String   PROPERTY_DOUBLE     = "double";
  static final String   PROPERTY_BIGINTEGER = "bigInteger";
  static final String   PROPERTY_BIGDECIMAL = "bigDecimal";
  static final String   PROPERTY_DATE       = "date";
  static final String   PROPERTY_TIME       = "time";
  static final String   PROPERTY_TIMESTAMP  = "timestamp";
  static final String   PROPERTY_BYTEARRAY  = "byteArray";
  static final String   PROPERTY_STRING     = "string";
  static final String   PROPERTY_OBJECT     = "object";
  static final String   PROPERTY_VECTOR     = "vector";
  static final String   PROPERTY_VECTOR_ARRAY
    = "vectorArray";
  static final String   PROPERTY_VECTOR_OF_VECTORS
    = "vectorOfVectors";
  /**
   * These upper-case names are the initializer entries; NONE heads the base list and pairs with
   * the first tag and the value -2.
   */
  static final String   NONE        = "NONE";
  static final String   NATIVE      = "NATIVE";
  static final String   BOOLEAN     = "BOOLEAN";
  static final String   BYTE        = "BYTE";
  static final String   SHORT       = "SHORT";
  static final String   INT         = "INT";
  static final String   LONG        = "LONG";
  static final String   FLOAT       = "FLOAT";
  static final String   DOUBLE      = "DOUBLE";
  static final String   BIGINTEGER  = "BIGINTEGER";
  static final String   BIGDECIMAL  = "BIGDECIMAL";
  static final String   DATE        = "DATE";
  static final String   TIME        = "TIME";
  static final String   TIMESTAMP   = "TIMESTAMP";
  static final String   BYTEARRAY   = "BYTEARRAY";
  static final String   STRING      = "STRING";
  static final String   OBJECT      = "OBJECT";
  static final String   VECTOR      = "VECTOR";
  static final String   VECTOR_ARRAY
    = "VECTOR_ARRAY";
  static final String   VECTOR_OF_VECTORS
    = "VECTOR_OF_VECTORS";
  private static String copyright()
  {
    return Copyright.IBM_COPYRIGHT_SHORT;
  }
  /**
   * Returns a new array of the sixteen base initializer names followed by additionals; with two
   * additions the result has 18 entries, the additions at indexes 16 and 17. A null argument
   * throws NullPointerException when its length is read.
   */
  static final String[] getInitializers(String[] additionals)
  {
    String[]   initializers;
    String[]   inits;
    int        offset;

    inits = new String[]
    {
      NONE,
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
    // Sized to hold both blocks exactly, so zero additions give sixteen entries.
    initializers = new String[inits.length + additionals.length];
    offset = 0;
    System.arraycopy(inits, 0, initializers, offset, inits.length);
    // Advancing offset by the base length places the additions directly after OBJECT, with no gap
    // or overlap.
    offset += inits.length;
    System.arraycopy(additionals, 0, initializers, offset, 
                     additionals.length);
    return initializers;
  }
  /**
   * Same layout as getInitializers, with each display text fetched through getText; because
   * subclasses call this from static field initializers, the text is looked up once when each
   * class loads.
   */
  static final String[] getTags(String[] additionalTags)
  {
    String[]   tags;
    String[]   aTags;
    int        offset;

    aTags = new String[]
    {
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typNone___),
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
    tags = new String[aTags.length + additionalTags.length];
    offset = 0;
    System.arraycopy(aTags, 0, tags, offset, aTags.length);
    offset += aTags.length;
    System.arraycopy(additionalTags, 0, tags, offset, additionalTags.length);
    return tags;
  }
  /**
   * Same layout for the int values; a subclass's added values must line up with its added tags and
   * initializers, and nothing here checks that the three lengths match.
   */
  static final int[]    getValues(int[] additionalValues)
  {
    int[]   values;
    int[]   iValues;
    int     offset;

    // Sixteen values, one per base tag in order: the first, -2, pairs with NONE, and the rest are
    // 1, then 3 through 16.
    iValues = new int[]
    {
      -2,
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
    values = new int[iValues.length + additionalValues.length];
    offset = 0;
    System.arraycopy(iValues, 0, values, offset, iValues.length);
    offset += iValues.length;
    System.arraycopy(additionalValues, 0, values, offset, additionalValues.length);
    return values;
  }
  ////////////////////////////////////////////////////////////////
  //                                                            //
  //   CONTENTS:  Constructors                                  //
  //                                                            //
  ////////////////////////////////////////////////////////////////
  public NotificationTypeEditor(String[] tags, int[] values,
                                String[] intializers)
  {
    // Forwards the three arrays, together with a fixed qualified-name string, to the superclass.
    super(tags, values, intializers,
          "com.ibm.db.selector.Selector.");
  }
}
