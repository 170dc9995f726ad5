/*
 * Supplies the notification-type choices for a column-or-row selector: the sixteen base entries
 * plus one appended choice. The three static arrays are built at class load by the base helpers,
 * so each ends up with seventeen entries aligned by index.
 */
package com.ibm.db.selector.editor;

import com.ibm.db.selector.IBMSelectorMessages;

/**
 *  PropertyEditor for the notification type of
 *  <code>com.ibm.db.selector.ColumnRowSelector</code>:
 *  none, boolean, byte, short, int, long, float, double, 
 *  java.math.BigInteger, java.math.BigDecimal, Date, Time, Timestamp,
 *  Byte Array, String, Object and Vector.
 *
/**/
public class ColumnRowSelectorNotificationTypeEditor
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
   * One added tag, placed at index 16 directly after the base OBJECT tag.
   */
  private static final String[] sTags = getTags(new String[]
    {
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typVector_)
    }
                                               );
  /**
   * 17 sits at index 16, paired with the added tag, so its position must match the tag and
   * initializer additions.
   */
  private static final int[] sValues = getValues(new int[]
    {
    	17
    }
                                               );
  /**
   * VECTOR becomes the seventeenth initializer, matching the tag and value at the same index.
   */
  private static final String[] sInitializers = getInitializers(new String[]
    {
      VECTOR
    }
                                                               );
  ////////////////////////////////////////////////////////////////
  //                                                            //
  //   CONTENTS:  Constructors                                  //
  //                                                            //
  ////////////////////////////////////////////////////////////////
  public ColumnRowSelectorNotificationTypeEditor()
  {
    // Passes the shared static arrays to the base constructor.
    super(sTags, sValues, sInitializers);
  }
}
