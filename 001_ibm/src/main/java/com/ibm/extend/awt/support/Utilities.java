package com.ibm.extend.awt.support;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

/**
 * This class contains a set of static utility methods
 */

public class Utilities
{
  private static String Copyright = "\r\n\r\nLicensed Materials - Property of Northwind.\r\n(C) Copyright Northwind Ltd 1997.\r\nAll Rights Reserved US Government Users Restricted Rights -\r\nUse, duplication or disclosure\r\nrestricted by GSA ADP Schedule Contract\r\nwith Northwind Ltd.\r\n\r\n";

/**
 * This method is used to assist with obtaining the height of an item consisting of mixed elements
 * @param fm The FontMetrics to use for the current font
 * @param i  An array of items to be formatted
 * @param io The ImageObserver to use when determining the height of various elements
 * @return the height required for the items
 */
  public static int lineHeight(FontMetrics fm, Object[] i, ImageObserver io)
  {
    // The font height is the minimum, and only Image elements can raise it, each padded by 4
    // pixels. With a 15 pixel font and a 20 pixel image the result is 24. Image.getHeight returns
    // -1 while the height is still unknown, and -1 + 4 never beats the font height.
    int h = fm.getHeight();

    if (i == null) return (h);
    for (int j=0; j<i.length; j++)
    {
      if (i[j] != null && i[j] instanceof Image)
        h = Math.max(h, ((Image)(i[j])).getHeight(io) + 4);
    }
    return (h);
  }

/**
 * This method is used to assist with obtaining the height of a single image and string
 * @param fm The FontMetrics to use for the current font
 * @param image  The image to be drawn
 * @param label  A string to be drawn with the image
 * @param io The ImageObserver to use when determining the height of various elements
 * @return the height required for the items
 */
  public static int itemHeight(FontMetrics fm, Image image, String label, ImageObserver io)
  {
    // Only the image can raise the height; the label counts as the font height.
    Object i[] = new Object[2];
    i[0] = image;
    i[1] = label;

    return (lineHeight(fm, i, io));
  }

/**
 * This method is used to assist with obtaining the width of an item consisting of mixed elements
 * @param fm The FontMetrics to use for the current font
 * @param image  The image to be dealt with
 * @param label  A string to be used with the image
 * @param io The ImageObserver to use when determining the width of various elements
 * @return the width required for these elements
 */
  public static int lineWidth(FontMetrics fm, Image image, String label, ImageObserver io)
  {
    // An 8 pixel gap is always added, even when the image or label is null. A 16 pixel image and a
    // 40 pixel label give 64.
    int w = itemWidth(fm, image, io);
    w += 8;
    return (w + itemWidth(fm, label, io));
  }

/**
 * This method is used to assist with obtaining the width of a single element
 * @param fm The FontMetrics to use for the current font
 * @param element  The element to be dealt with
 * @param io The ImageObserver to use when determining the width of various elements
 * @return the width required for this element
 */
  public static int itemWidth(FontMetrics fm, Object element, ImageObserver io)
  {
    // A null element has no width, and anything other than an Image is measured by its toString
    // text.
    int w = 0;
    if (element != null)
    {
      if (element instanceof Image)
        w += ((Image)element).getWidth(io);
      else
        w += fm.stringWidth(element.toString());
    }

    return (w);
  }

/**
 * This method is used to extract a sub array from the source data
 * @param array  The array to be dealt with
 * @param firstItem  The starting offset
 * @param lastItem  The ending offset
 * @return the sub array
 */
  public static Object[] subArray(Object[] array, int firstItem, int lastItem)
  {
    // lastItem is exclusive, so firstItem 2 and lastItem 5 copy elements 2, 3 and 4. A lastItem
    // below firstItem gives a negative array size and throws.
    Object result[] = new Object[lastItem - firstItem];
    System.arraycopy(array, firstItem, result, 0, result.length);
    return result;
  }

/**
 * This method is used to assist with determining the base line for a text item based on the bottom of the line
 * @param fm The FontMetrics to use for the current font
 * @param lineBottom  The bottom of the line
 * @param lineHeight  The height of the line
 * @return the base line
 */
  public static int baseLineFromBottom(FontMetrics fm, int lineBottom, int lineHeight)
  {
    // Centres the font height within the line, then steps up past the descent and half the
    // leading. With lineHeight 24, font height 16, descent 4 and leading 2, the base line is
    // lineBottom - 9.
    return (lineBottom - (((lineHeight - fm.getHeight()) / 2) + fm.getDescent() + (fm.getLeading() / 2)));
  }

/**
 * This method is used to assist with determining the base line for a text item based on the top of the line
 * @param fm The FontMetrics to use for the current font
 * @param lineTop  The top of the line
 * @param lineHeight  The height of the line
 * @return the base line
 */
  public static int baseLineFromTop(FontMetrics fm, int lineTop, int lineHeight)
  {
    // Centres the font height within the line, then steps down by the ascent less half the
    // leading.
    return (lineTop + (((lineHeight - fm.getHeight()) / 2) + fm.getAscent() - (fm.getLeading() / 2)));
  }

/**
 * This method is used to split a line of text at '\n' characters
 * @param line  The line of text to be split
 * @return an array of strings
 */
  public static String[] splitLine(String line)
  {
    String [] result = null;
    int lastPos = 0;
    // The first pass only counts lines so the array can be sized, and the second pass cuts them
    // out. A trailing '\n' yields a final empty string. Two adjacent '\n' characters yield an
    // empty string between them. A line with no '\n' yields a one element array.
    int nextPos = line.indexOf('\n',lastPos);
    int numLines = 1;

    while (nextPos > -1)
    {
      numLines++;
      lastPos = nextPos + 1;
      nextPos = line.indexOf('\n',lastPos);
    }

    result = new String[numLines];
    lastPos = 0;
    for (int i = 0; i < numLines - 1; i++)
    {
        result[i] = line.substring(lastPos,line.indexOf('\n',lastPos));
        lastPos = line.indexOf('\n',lastPos) + 1;
    }

    result[numLines - 1] = line.substring(lastPos);

    return result;
  }

/**
 * This method is used to obtain the size required to fill a set of strings using the fonts and spacing
 * of the FontMetrics given.
 * @param fm The FontMetrics to use for the current font
 * @param strings  The strings to be drawn
 * @return the size required
 */
  public static Dimension lineSpan(FontMetrics fm, String[] strings)
  {
    // An empty array gives a size of 0 by 0.
    int width = 0;
    for (int i=0; i<strings.length; i++)
      width = Math.max(width, fm.stringWidth(strings[i]));
    return (new Dimension(width, fm.getHeight()*strings.length));
  }

    /**
     * This method will draw a horizontal line using a dotted pattern.
     * @param g The Graphics context to draw to
     * @param start The starting offset
     * @param y The y offset to draw to
     * @param stop The ending offset
     */
public static void drawHorizontalDottedLine (Graphics g, int start, int y, int stop)
   {
   // A dash starts every 8 pixels and covers 4 pixels, because drawLine includes both end points.
   // If stop is before start, nothing is drawn.
   for (int loop  = 0, numPix = stop - start + 1; loop < numPix; loop += 8)
      {
      int step = (loop < numPix - 3 ? 3 : numPix - loop - 1);
      g.drawLine (start + loop, y, start + loop + step, y);
      }
   }

    /**
     * This method will draw a vertical line using a dotted pattern.
     * @param g The Graphics context to draw to
     * @param x The x offset to draw to
     * @param start The starting offset
     * @param stop The ending offset
     */
public static void drawVerticalDottedLine (Graphics g, int x, int start, int stop)
   {
   // Same dash pattern as drawHorizontalDottedLine, running down column x.
   for (int loop  = 0, numPix = stop - start + 1; loop < numPix; loop += 8)
      {
      int step = (loop < numPix - 3 ? 3 : numPix - loop - 1);
      g.drawLine (x, start + loop, x, start + loop + step);
      }
   }

}
