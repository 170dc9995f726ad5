/*
 * Pairs a rectangle with a type code and a data object, and links these hot spots into a list
 * through the inherited item chaining. The contains methods hit-test one spot. getTarget walks the
 * chain from its first spot and returns the first spot whose rectangle holds the point.
 */
package com.ibm.extend.awt;

import com.ibm.extend.util.Item;

import java.awt.Point;
import java.awt.Rectangle;

public class HotSpot extends Item {
  private static String Copyright = "\r\n\r\nLicensed Materials - Property of Example Company.\r\n(C) Copyright Example Company 1997.\r\nAll Rights Reserved US Government Users Restricted Rights -\r\nUse, duplication or disclosure\r\nrestricted by GSA ADP Schedule Contract\r\nwith Example Company.\r\n\r\n";
  
  private Rectangle area;
  private int type;

  public HotSpot (Rectangle rectangle) {
    this(rectangle, null, 0);
  }

  public HotSpot (Rectangle rectangle, Object hsData) {
    this(rectangle, hsData, 0);
  }

  public HotSpot (Rectangle rectangle, int type) {
    this(rectangle, null, type);
  }

  /**
   * The other constructors delegate here, passing null data or type 0.
   */
  public HotSpot (Rectangle rectangle, Object hsData, int type) {
    super(null, hsData);
    area = rectangle;
    this.type = type;
  }

  public boolean contains (int x, int y) {
    return area.contains(x, y);
  }

  public boolean contains (Point point) {
    return area.contains(point);
  }

  // Walks the list from its first hot spot; returns null when none contains the point.
  public HotSpot getTarget (int x, int y) {
    boolean notFound = true;
    HotSpot candidate = (HotSpot)getFirst();

    while (notFound) {
      notFound = !candidate.contains(x, y);
      if (notFound) {
        candidate = (HotSpot)candidate.getNext();
        // notFound now means "keep looping". A null next ends the loop with candidate null, so a
        // miss returns null. For spots A then B with the point in B: A misses, candidate becomes
        // B, the loop repeats, and B is returned.
        notFound = (candidate != null);
      }
    }
    
    return candidate;
  }

  public HotSpot getTarget (Point pointClicked) {
    return getTarget(pointClicked.x, pointClicked.y);
  }

  public int getType () {
    return type;
  }
}
