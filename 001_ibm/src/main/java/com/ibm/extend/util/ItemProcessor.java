package com.ibm.extend.util;

/**
 * This interface is used in conjunction with the traverse method in the Item class as well as
 * the sort method. The application should provide an object that implements this interface
 * to the traverse or sort method. The processItem method will be called for each item visited
 * by a traverse, and compareItems for each comparison made by a sort. The application can use
 * a data variable to pass any necessary "state" information it needs into and out of processItem.
 * <p>
 * At any point in time, the application can return false from the processItem method to halt
 * the traverse.
 *
 * @see com.ibm.extend.util.Item
 ******************************************************************************/
public interface ItemProcessor
   {
public static final String Copyright = "\r\n\r\nLicensed Materials - Property of Northwind.\r\n(C) Copyright Northwind Ltd 1997.\r\nAll Rights Reserved US Government Users Restricted Rights -\r\nUse, duplication or disclosure\r\nrestricted by GSA ADP Schedule Contract\r\nwith Northwind Ltd.\r\n\r\n";

   /** When returning the result of an item comparison, we need to define some constants */
public static final int First_Less_Than_Second = -1;
/**
 * sort tests compareItems results with == against First_Less_Than_Second and
 * First_Greater_Than_Second only. compareItems must therefore return exactly -1 or 1 for an
 * ordered pair. Any other value, such as -5, is handled like Items_Match, which is never tested by
 * name.
 */
public static final int Items_Match = 0;
public static final int First_Greater_Than_Second = 1;

// ~~~~~~~~~~~~~~~~~~~~~ Specific Methods ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

   /**
    * When performing a traverse, the answer to this method determines if the traverse
    * continues or not.
    *
    * @param thisItem The Item to process
    * @param scanData Data able to be modified by the app
    * @see Item#traverse(ItemProcessor, Object, boolean)
    * @return Continue the walk with true and false to halt
    */
public boolean processItem(Item thisItem, Object scanData);

   /**
    * During a sort, we ask the application to compare two items. The results can be
    * First_Less_Than_Second, Items_Match, or First_Greater_Than_Second.
    *
    * @param first The first item to compare
    * @param second The second item to compare
    * @see Item#sort(ItemProcessor)
    * @return the comparison of the two items
    */
public int compareItems(Item first, Item second);

   }
