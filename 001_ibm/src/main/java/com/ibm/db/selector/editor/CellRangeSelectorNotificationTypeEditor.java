/*
 * Supplies the notification-type choices for a cell-range selector: the shared sixteen base
 * entries plus two more. Each static array is built once, when the class loads, by a base-class
 * helper. The helper puts the base block first and these additions after it, so tags, values and
 * initializers stay aligned by position.
 */
package com.ibm.db.selector.editor;

import com.ibm.db.selector.IBMSelectorMessages;

/**
 *  PropertyEditor for the notification type of
 *  <code>com.ibm.db.selector.CellRangeSelector</code>:
 *  none, boolean, byte, short, int, long, float, double, 
 *  java.math.BigInteger, java.math.BigDecimal, Date, Time, Timestamp,
 *  Byte Array, String, Object, Vector array and Vector of Vectors.
 *
/**/
public class CellRangeSelectorNotificationTypeEditor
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
   * The result has eighteen display tags: the sixteen base tags, then these two texts at indexes
   * 16 and 17.
   */
  private static final String[] sTags = getTags(new String[]
    {
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typVectArr),
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_typVectVec)
    }
                                               );
  /**
   * 18 and 19 land at indexes 16 and 17, beside the two added tags, so this list must keep the
   * same order and length as the tags.
   */
  private static final int[] sValues = getValues(new int[]
    {
    	18,
    	19
    }
                                               );
  /**
   * VECTOR_ARRAY and VECTOR_OF_VECTORS follow OBJECT and match the two added tags and values by
   * index.
   */
  private static final String[] sInitializers = getInitializers(new String[]
    {
      VECTOR_ARRAY,
      VECTOR_OF_VECTORS
    }
                                                               );
  ////////////////////////////////////////////////////////////////
  //                                                            //
  //   CONTENTS:  Constructors                                  //
  //                                                            //
  ////////////////////////////////////////////////////////////////
  public CellRangeSelectorNotificationTypeEditor()
  {
    // Every instance passes the same three static arrays.
    super(sTags, sValues, sInitializers);
  }
}
