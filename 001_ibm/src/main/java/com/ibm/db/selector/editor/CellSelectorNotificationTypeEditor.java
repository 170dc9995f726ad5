/*
 * Supplies the notification-type choices for a plain cell selector, which are exactly the sixteen
 * base entries with nothing appended.
 */
package com.ibm.db.selector.editor;

/**
 *  PropertyEditor for the notification type of
 *  <code>com.ibm.db.selector.CellSelector</code>:
 *  none, boolean, byte, short, int, long, float, double, 
 *  java.math.BigInteger, java.math.BigDecimal, Date, Time, Timestamp,
 *  Byte Array, String and Object.
 *
/**/
public class CellSelectorNotificationTypeEditor
  extends NotificationTypeEditor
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
   * With empty additions the base helpers copy zero elements after the base block, so sTags,
   * sValues and sInitializers each end up with sixteen entries.
   */
  private static final String[] sTags = getTags(new String[]
    {
    }
                                               );
  private static final int[] sValues = getValues(new int[]
    {
    }
                                               );
  private static final String[] sInitializers = getInitializers(new String[]
    {
    }
                                                               );
  ////////////////////////////////////////////////////////////////
  //                                                            //
  //   CONTENTS:  Constructors                                  //
  //                                                            //
  ////////////////////////////////////////////////////////////////
  public CellSelectorNotificationTypeEditor()
  {
    // Hands the three equal-length arrays to the base constructor, and every instance passes the
    // same static arrays.
    super(sTags, sValues, sInitializers);
  }
}
