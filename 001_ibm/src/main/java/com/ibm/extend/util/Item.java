package com.ibm.extend.util;

import java.util.Vector;

/**
 * This class represents a node in a tree of Items. Each Item is linked to its siblings in
 * both directions and keeps references to its parent and to one of its children.
 *
 * @see com.ibm.extend.util.ItemProcessor
 ******************************************************************************/
public class Item
{
private static String Copyright = "\r\n\r\nLicensed Materials - Property of Northwind.\r\n(C) Copyright Northwind Ltd 1997.\r\nAll Rights Reserved US Government Users Restricted Rights -\r\nUse, duplication or disclosure\r\nrestricted by GSA ADP Schedule Contract\r\nwith Northwind Ltd.\r\n\r\n";

public Item()
   {
   this(null, null);
   }

public Item(Object theDescription)
   {
   this(theDescription, null);
   }

/**
 * Children start hidden, so setChildrenVisible must be called to show them. The children Vector
 * starts with room for 10 and grows by 5.
 */
public Item(Object theDescription, Object theData)
   {
   data = theData;
   description = theDescription;
   hideChildren = true;
   children = new Vector(10,5);
   }

   /** This field indicates the parent of this Item */
protected Item parent = null;
   /** This field points to the next sibling of this Item */
protected Item nextSibling = null;
   /** This field points to the previous sibling of this Item */
protected Item previousSibling = null;
   /** This field points to a child of this Item */
protected Item aChild = null;
   /** This field is used to store the item label */
protected Object description;
   /** This field is for application use */
protected Object data;
   /** This vector is used to save the list of children */
protected Vector children;
   /** This field indicates if the children are hidden or not */
protected boolean hideChildren;

   /**
    * This method is used to add the current Item as a sibling immediately before the target item.
    * @param item The Item to add this Item in front of
    * @return A pointer to this Item after it is connected
    */
public Item addBefore(Item item)
   {
   // This Item's old links are overwritten without being unlinked, which is why the move methods
   // call remove first. The target's previousSibling is read here, before it is overwritten below.
   nextSibling = item;
   previousSibling = item.previousSibling;
   parent = item.parent;

   // Perform this AFTER the previous statement
   item.previousSibling = this;

   // Perform this AFTER the previous statement
   if (previousSibling != null)
      previousSibling.nextSibling = this;

   // This Item is already in the parent's chain at this point, so addAsChild resets parent.aChild
   // to the first sibling.
   addAsChild(parent);
   return (this);
   }

   /**
    * This method is used to move the current Item to appear as a sibling immediately before
    * the target item.
    * @param item The Item to move this Item in front of
    * @return A pointer to this Item after it is connected
    */
public Item moveBefore(Item item)
   {
   remove();
   return addBefore(item);
   }

   /**
    * This method is used to add the current Item as a sibling immediately after the target item.
    * @param item The Item to add this Item behind
    * @return A pointer to this Item after it is connected
    */
public Item addAfter(Item item)
   {
   // Mirror of addBefore: the target's nextSibling must be read before it is replaced below.
   previousSibling = item;
   nextSibling = item.nextSibling;
   parent = item.parent;

   // Perform this AFTER the previous statement
   item.nextSibling = this;

   // Perform this AFTER the previous statement
   if (nextSibling != null)
      nextSibling.previousSibling = this;

   addAsChild(parent);
   return (this);
   }

   /**
    * This method is used to move the current Item to appear as a sibling immediately after
    * the target item.
    * @param item The Item to move this Item behind
    * @return A pointer to this Item after it is connected
    */
public Item moveAfter(Item item)
   {
   remove();
   return addAfter(item);
   }

   /**
    * This method is used to add the current Item as a sibling at the beginning of the target item's
    * sibling chain.
    * @param item An Item of the sibling chain
    * @return A pointer to this Item after it is connected
    */
public Item addFirst(Item item)
   {
   return addBefore(item.getFirst());
   }

   /**
    * This method is used to move the current Item to appear as a sibling at the beginning of the target
    * item's sibling chain.
    * @param item An Item of the sibling chain
    * @return A pointer to this Item after it is connected
    */
public Item moveFirst(Item item)
   {
   remove();
   return addFirst(item);
   }

   /**
    * This method is used to add the current Item as a sibling at the end of the target item's sibling chain.
    * @param item An Item of the sibling chain
    * @return A pointer to this Item after it is connected
    */
public Item addLast(Item item)
   {
   return addAfter(item.getLast());
   }

   /**
    * This method is used to move the current Item to appear as a sibling at the end of the target item's
    * sibling chain.
    * @param item An Item of the sibling chain
    * @return A pointer to this Item after it is connected
    */
public Item moveLast(Item item)
   {
   remove();
   return addLast(item);
   }

   /**
    * This method takes over the sibling references of the target item and removes the target item
    * @param item The Item to replace
    * @return A reference to this Item
    */
public Item replace(Item item)
   {
   // A null item leaves this Item unchanged.
   if (item != null)
      {
      // This Item is linked in right after item, so item.remove() relinks the neighbours to it and
      // moves the parent's aChild and children list over to it.
      addAfter(item);
      item.remove();
      }
   return this;
   }

   /**
    * This method is used to remove this item from its sibling chain. However, any children
    * are not removed. The references to any siblings are removed.
    * @return The Item that has no references
    */
public Item remove()
   {
   // removeAsChild runs first, while both sibling links are still set, because it picks the
   // parent's new aChild from them.
   removeAsChild();

   // Perform this AFTER the previous statement
   if (nextSibling != null)
      nextSibling.previousSibling = previousSibling;

   // Perform this AFTER the previous statement
   if (previousSibling != null)
      previousSibling.nextSibling = nextSibling;

   nextSibling = null;
   previousSibling = null;
   return this;
   }

   /**
    * This method is used to remove this item and all children from its sibling chain.
    * @return The Item with no references to any children or siblings
    */
public Item prune()
   {
   // aChild is captured before remove(), and the walk starts from the first child because aChild
   // can be any child.
   Item child = aChild;

   // Perform this AFTER the previous statement
   remove();

   if (child != null)
      {
      Item nextChild;

      // Perform this AFTER the previous statement
      child = child.getFirst();
      while (child != null)
         {
         // The next sibling is saved first because prune clears the child's sibling links.
         nextChild = child.nextSibling;
         child.prune();
         child = nextChild;
         }
      }
   return this;
   }

   /**
    * This method is used to insert the current Item into the parent Items list of children.
    * In addition, the aChild and parent pointers are maintained.
    * @param theParent The new parent
    * @return A pointer to the Item after the child has been added
    */
public Item addAsChild(Item theParent)
   {
   parent = theParent;
   if (parent != null)
      {
      // For the parent's first child, this Item becomes aChild and needs no sibling linking.
      if (parent.aChild == null)
         {
         parent.aChild = this;
         parent.children.addElement(this);
         }
      else
         {
         // -1 means this Item is not yet linked into the parent's child chain, so addLast appends
         // it. addLast reaches addAsChild again through addAfter, and that nested call takes the
         // else branch below.
         if (getItemPosition(parent.aChild) < 0)
            {
            addLast(parent.aChild);
            if (parent.children.indexOf(this) == -1)
               parent.children.addElement(this);
            }
         else
            {
            // Already in the chain, as after addBefore or addAfter. The Vector gets this Item only
            // if it is absent, and aChild moves to the first sibling.
            if (parent.children.indexOf(this) == -1)
               parent.children.addElement(this);
            parent.aChild = getFirst();
            }
         }
      }
   return this;
   }

   /**
    * This method is used to remove the current Item from the parents list of children.
    * In addition, the aChild and parent pointers are maintained.
    * @return A pointer to the Item after the child has been removed
    */
public Item removeAsChild()
   {
   // When this Item is aChild, aChild moves to a neighbour, preferring the previous sibling.
   // aChild becomes null when this was the only child.
   if (parent != null && parent.aChild != null)
      {
      if (parent.aChild.equals(this))
         {
         if (previousSibling != null)
            parent.aChild = previousSibling;
         else
            parent.aChild = nextSibling;
         parent.children.removeElementAt(parent.children.indexOf(this));
         }
      else
         {
         if (getItemPosition(parent.aChild) >= 0)
            {
            parent.children.removeElementAt(parent.children.indexOf(this));
            // parent is cleared before remove() so that the removeAsChild call made inside
            // remove() does nothing.
            parent = null;
            remove();
            }
         }
      }
   parent = null;
   return this;
   }

   /**
    * This method is used to set the label/description data for an Item.
    * @param newDescription The new description for this Item.
    */
public void setDescription(Object newDescription)
   {
   description = newDescription;
   }

   /**
    * This method is used to obtain the label/description data for an Item.
    * @return The label
    */
public Object getDescription()
   {
   return description;
   }

   /**
    * This method is used to set the data field to the value provided. This data can be whatever the
    * application finds useful.
    * <p>
    * The ItemProcessor interface can be used by the application to examine this field during a traversal.
    * @see com.ibm.extend.util.ItemProcessor
    * @param newData The data to save
    */
public void setData(Object newData)
   {
   data = newData;
   }

   /**
    * This method is used to return the field that can be used to associate any data to the Item. Since
    * this is an Object, it can be any type of data the application needs.
    * <p>
    * The ItemProcessor interface can be used by the application to examine this field during a traversal.
    * @see com.ibm.extend.util.ItemProcessor
    * @return The data for this Item
    */
public Object getData()
   {
   return data;
   }

   /**
    * This method allows the caller to control the visibility of the children. If they are hidden, a
    * traversal that skips hidden children will not consider them as part of the sequence.
    * <p>
    * Adding an Item as a child does not change the hidden state of the parent. As such, applications
    * will need to explicitly call this method.
    * @param visible This indicates if the children are to be visible or not
    * @see #isChildrenVisible
    */
public void setChildrenVisible(boolean visible)
   {
   hideChildren = !visible;
   }

   /**
    * This method allows the caller to examine the visibility of the children. If they are hidden, a
    * traversal that skips hidden children will not consider them as part of the sequence.
    * @return This indicates if the children are to be visible or not
    * @see #setChildrenVisible
    */
public boolean isChildrenVisible()
   {
   return !hideChildren;
   }

// ~~~~~~~~~~~~~~~~~ Access methods for Item ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

   /**
    * This method returns a pointer to the first Item in the sibling chain
    * @return A pointer to the first Item in the chain
    */
public Item getFirst()
   {
   Item scan = this;
   while (scan.previousSibling != null)
      scan = scan.previousSibling;
   return scan;
   }

   /**
    * This method returns a pointer to the next sibling in the chain
    * @return A pointer to the next Item in the chain
    */
public Item getNext()
   {
   return nextSibling;
   }

   /**
    * This method returns a pointer to the previous sibling in the chain
    * @return A pointer to the previous Item in the chain
    */
public Item getPrevious()
   {
   return previousSibling;
   }

   /**
    * This method returns a pointer to the last Item in the sibling chain
    * @return A pointer to the last Item in the chain
    */
public Item getLast()
   {
   Item scan = this;
   while (scan.nextSibling != null)
      scan = scan.nextSibling;
   return scan;
   }

   /**
    * This method returns a pointer to the zero based Item in the sibling chain
    * @param newPosition The position to return
    * @return A pointer to the Item in the chain at the given position
    * @see #getItemPosition(Item)
    */
public Item getItem(int newPosition)
   {
   // A negative position returns the first Item, and a position past the end throws
   // IllegalArgumentException.
   Item scan = getFirst();
   while (newPosition > 0 && scan != null)
      {
      scan = scan.nextSibling;
      newPosition--;
      }

   if (scan == null)
      throw new IllegalArgumentException("No such item");
   return scan;
   }

   /**
    * This method returns the zero based position of this Item in the sibling chain
    * @return The zero based position
    * @see #getItemPosition(Item)
    * @see #getItem(int)
    */
public int getItemPosition()
   {
   // Counts the siblings in front of this Item, so the first Item is 0.
   int result = 0;
   Item scan = previousSibling;
   while (scan != null)
      {
      scan = scan.previousSibling;
      result ++;
      }

   return result;
   }

   /**
    * This method returns the zero based position of the specified Item in this Item's sibling chain
    * @param which The item to scan for
    * @return The zero based position or -1 if the Item is not in the sibling chain
    * @see #getItemPosition()
    * @see #getItem(int)
    */
public int getItemPosition(Item which)
   {
   // Matching uses equals, not identity, and -1 means which is not in this chain.
   int result = -1;
   Item scan = getFirst();
   for (int i=0; i<getItemCount() && result < 0; i++)
      {
      if (scan.equals(which))
         result = i;
      else
         scan = scan.nextSibling;
      }
   return result;
   }

   /**
    * This method returns the number of Items in the sibling chain
    * @return The number of siblings
    */
public int getItemCount()
   {
   int result = 0;
   Item scan = getFirst();
   while (scan != null)
      {
      result ++;
      scan = scan.nextSibling;
      }

   return result;
   }

   /**
    * This method returns the number of children associated to this Item.
    * @return The number of children
    */
public int getChildCount()
   {
   int num = 0;
   if (aChild != null)
      num = aChild.getItemCount();
   return num;
   }

   /**
    * This method returns the parent of this child. If this method returns null, then this Item is
    * the root Item of the structure. If one was doing a traversal, then this is considered to be
    * the end condition.
    * @return The parent of this Item
    */
public Item getParent()
   {
   return parent;
   }

   /**
    * This method returns the first child of this Item
    * @return The child or null if there are no children
    */
public Item getFirstChild()
   {
   Item result = null;
   if (aChild != null)
      result = aChild.getFirst();
   return result;
   }

   /**
    * This method returns the nth child of this Item, counted from aChild
    * @param num The zero based child to return
    * @return The child or null if this Item has no children or num is greater than the number of children
    */
public Item getChild(int num)
   {
   Item result = null;

   // Counting starts at aChild, which is not always the first child; after removeAsChild it can be
   // a later sibling. A num of 0 or less returns aChild itself, and a num past the end returns
   // null.
   if (aChild != null)
      {
      result = aChild;
      for (int i=1; i<= num && result != null; i++)
         result = result.nextSibling;
      }
   return result;
   }

/**
   * This method is used to walk through the Item structure visiting each Item in the sequence. The
   * interface ItemProcessor is used by the application to process each Item. At any time, the
   * application can stop the walk by returning false or continue by returning true.
   * <p>
   * At any point in time, the application can return false from the processItem method to halt
   * the operation.
   * <p>
   * By default, hidden children are included in the sequence. If an application wants to examine
   * only visible children, use the overloaded method and specify false.
   *
   * @see com.ibm.extend.util.ItemProcessor
   * @see #traverse(ItemProcessor, Object, boolean)
   * @param callback The ItemProcessor to use to access the methods
   * @param data A piece of application data that can be used by any Item to pass state information into
   * and out of the methods
   */
public void traverse(ItemProcessor callback, Object data)
   {
   traverse(callback, data, true);
   }

/**
   * This method is used to walk through the Item structure visiting each Item in the sequence. The
   * interface ItemProcessor is used by the application to process each Item. At any time, the
   * application can stop the walk by returning false or continue by returning true.
   * <p>
   * At any point in time, the application can return false from the processItem method to halt
   * the operation.
   * <p>
   * If the parameter traverseHiddenChildrenX is true, hidden children will be considered as part
   * of the sequence and processed. If traverseHiddenChildrenX is set to false, then only "visible"
   * children of each Item will be processed.
   *
   * @see com.ibm.extend.util.ItemProcessor
   * @param callback The ItemProcessor to use to access the methods
   * @param data A piece of application data that can be used by any Item to pass state information into
   * and out of the methods
   * @param traverseHiddenChildrenX Indicates if hidden children are to be included as part of the traverse
   */
public void traverse(ItemProcessor callback, Object data, boolean traverseHiddenChildrenX)
   {
   // Depth-first pre-order walk over this Item's whole sibling chain and all their descendants,
   // not just this Item. level is the depth below that starting chain, and climbing back above it
   // ends the walk.
   final boolean traverseHiddenChildren = traverseHiddenChildrenX;
   Item scan = getFirst();
   int level = 0;
   while (scan != null)
      {
      // A false result stops the whole walk at once, including any remaining siblings and
      // ancestors.
      if (callback.processItem(scan,data))
         {
         // A parent is always visited before its children. Hidden children are entered only when
         // traverseHiddenChildren is true.
         if (scan.getChildCount() > 0 && (!scan.hideChildren || traverseHiddenChildren))
            {
            scan = scan.getFirstChild();
            level++;
            }
         else
            {
            if (scan.getNext() == null)
               {
               // Out of siblings, so climb until an ancestor with a next sibling turns up. For a
               // child of the starting chain's last Item, the climb reaches that Item at level 0,
               // finds no next sibling, and reaches level -1, which ends the walk.
               boolean notDone = false;
               scan = scan.getParent();
               level--;
               notDone = (scan != null && level >= 0);
               while (notDone)
                  {
                  if (scan.getNext() == null)
                     {
                     scan = scan.getParent();
                     level--;
                     notDone = (scan != null && level >= 0);
                     }
                  else
                     {
                     scan = scan.getNext();
                     notDone = false;
                     }
                  }

               if (level < 0)
                  scan = null;
                }
             else
                scan = scan.getNext();
             }
         }
      else
         scan = null;
      }
   }

   /**
    * This method sorts the sibling chain of this Item. The compareItems method of the given
    * ItemProcessor is used to compare two Items.
    *
    * @see com.ibm.extend.util.ItemProcessor
    * @param callback The ItemProcessor to use to compare the Items
    */
public void sort(ItemProcessor callback)
   {
   // Only the sibling links are reordered. The parent's children Vector keeps its old order, and
   // aChild is not changed.
   int num = getItemCount();
   if (num > 1)
      {
      Item[] items = getItemList();
      quickSort(callback, items, 0, items.length-1);
      rebuildSiblingChain(items);
      }
   }

private Item[] getItemList()
   {
   int num = getItemCount();
   Item result[] = new Item[num];

   // Needs at least one Item; sort only calls this for two or more.
   result[0] = getFirst();
   for (int i=1; i<num; i++)
      result[i] = result[i-1].nextSibling;

   return result;
   }

/**
 * Partitions around the middle element. compareItems results are tested with == against the
 * ItemProcessor constants, so any other value counts as neither less nor greater. Items equal to
 * the pivot may end up on either side.
 */
private void quickSort(ItemProcessor callback, Item[] vector, int left, int right)
   {
   int originalLeft = left;
   int originalRight = right;

   // Bail out if the range holds fewer than two items
   if (right <= left)
      return;

   // Determine the pivot value
   Item pivotValue = vector[(right+left) / 2];

   while (left <= right)
      {

      // find a value on the left that is not less than the pivot
      while (left < originalRight && callback.compareItems(vector[left], pivotValue) == ItemProcessor.First_Less_Than_Second)
         left ++;

      // Finds a value on the right that is not greater than the pivot. The originalLeft bound here
      // and the originalRight bound above keep both scans inside the range.
      while (right > originalLeft && callback.compareItems(vector[right], pivotValue) == ItemProcessor.First_Greater_Than_Second)
         right --;

      // Both indexes step past the swapped pair, so the loop ends once they cross.
      if (left <= right)
         {
         swapItems(vector, left, right);
         left ++;
         right --;
         }
      }

   // recursively sort the lesser list
   if (originalLeft < right)
      quickSort(callback, vector, originalLeft, right);

   // recursively sort the greater list
   if (left < originalRight)
      quickSort(callback, vector, left, originalRight);
   }

private void swapItems(Item[] vector, int first, int second)
   {
   Item work = vector[first];
   vector[first] = vector[second];
   vector[second] = work;
   }

private void rebuildSiblingChain(Item[] items)
   {
   int i = 0;
   // The first Item gets a null previous link and the last a null next link, so the sorted chain
   // has proper ends.
   items[0].previousSibling = null;
   for (i=1; i<items.length; i++)
      {
      items[i-1].nextSibling = items[i];
      items[i].previousSibling = items[i-1];
      }

   items[items.length - 1].nextSibling = null;

   for (i=1; i<items.length; i++)
      items[i] = null;
   }
}
