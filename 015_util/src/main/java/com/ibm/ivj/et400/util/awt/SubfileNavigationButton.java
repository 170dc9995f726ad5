/*
 * Draws a small black-and-white arrow glyph over an AWT button, chosen by the type code given to
 * the constructor. paint lets Button draw itself, finds a point near the centre, then draws the
 * chosen shape row by row with drawLine: black for the shape and white for a highlight edge. A
 * type code outside 0..5 matches no case, so the button shows no glyph.
 */
package com.ibm.ivj.et400.util.awt;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
* SubfileNavigationButton is a subclass of the Button class that displays
* an appropriate graphic symbol on an instance of the Button class.
*/
public class SubfileNavigationButton extends Button
{
  /**
   * These six values are the type codes the constructor accepts and paint's switch matches.
   */
  public final static int  top       = 0;
  public final static int  pageUp    = 1;
  public final static int  lineUp    = 2;
  public final static int  lineDown  = 3;
  public final static int  pageDown  = 4;
  public final static int  bottom    = 5;

  /**
   * Set by the constructor and read only by paint to pick the glyph.
   */
  private int      i_ButtonType  = top;

/**
* Constructor.
*/
public SubfileNavigationButton(int buttonType)
{
  super();
  // The code is stored without a range check.
  i_ButtonType = buttonType;
}


/**
* Returns the copyright notice.
*
* @return Copyright notice.
*/
public static String Copyright()
{
  return "(C) Copyright IBM Corporation 1998.";
}


/**
* Paint the button.
*
* @param g Current graphics context.
*/
public void paint(Graphics g)
{
  // Button paints first so the glyph is drawn on top of the button face.
  super.paint(g);

  Dimension dim_Size = getSize();
  // Every glyph spans x offsets 0..5, six pixels, so subtracting 3 from the half width centres it;
  // for example, a width of 20 gives x = 7, so the glyph covers columns 7..12.
  int i_AdjustX = ((dim_Size.width / 2) -3);
  // This is the vertical midpoint; each case moves it up by about half its glyph's height.
  int i_AdjustY = ((dim_Size.height / 2)  );

  g.setColor(Color.black);

  switch (i_ButtonType)
  {
    case top:
      // This case draws a bar over an upward triangle. Its rows run 0..5, so moving up 3 centres
      // it.
      i_AdjustY = i_AdjustY - 3;

      g.drawLine(i_AdjustX,   i_AdjustY,   i_AdjustX+4, i_AdjustY);
      // A drawLine whose two endpoints are equal draws a single pixel; the triangle tips
      // throughout use this.
      g.drawLine(i_AdjustX+2, i_AdjustY+2, i_AdjustX+2, i_AdjustY+2);
      g.drawLine(i_AdjustX+1, i_AdjustY+3, i_AdjustX+3, i_AdjustY+3);
      g.drawLine(i_AdjustX,   i_AdjustY+4, i_AdjustX+4, i_AdjustY+4);

      g.setColor(Color.white);
      g.drawLine(i_AdjustX+5, i_AdjustY,   i_AdjustX+5, i_AdjustY);
      g.drawLine(i_AdjustX+1, i_AdjustY+1, i_AdjustX+5, i_AdjustY+1);
      g.drawLine(i_AdjustX+1, i_AdjustY+5, i_AdjustX+5, i_AdjustY+5);
      break;

    case pageUp:
      // Two upward triangles, each with a white underline, fill rows 0..7, eight rows, so moving
      // up 4 centres them.
      i_AdjustY = i_AdjustY - 4;

      g.drawLine(i_AdjustX+2, i_AdjustY,   i_AdjustX+2, i_AdjustY);
      g.drawLine(i_AdjustX+1, i_AdjustY+1, i_AdjustX+3, i_AdjustY+1);
      g.drawLine(i_AdjustX,   i_AdjustY+2, i_AdjustX+4, i_AdjustY+2);
      g.drawLine(i_AdjustX+2, i_AdjustY+4, i_AdjustX+2, i_AdjustY+4);
      g.drawLine(i_AdjustX+1, i_AdjustY+5, i_AdjustX+3, i_AdjustY+5);
      g.drawLine(i_AdjustX,   i_AdjustY+6, i_AdjustX+4, i_AdjustY+6);

      g.setColor(Color.white);
      g.drawLine(i_AdjustX+1, i_AdjustY+3, i_AdjustX+5, i_AdjustY+3);
      g.drawLine(i_AdjustX+1, i_AdjustY+7, i_AdjustX+5, i_AdjustY+7);
      break;

    case lineUp:
      // An upward triangle on rows 0..2 plus a white underline on row 3 spans four rows, so the
      // move is 2.
      i_AdjustY = i_AdjustY - 2;

      g.drawLine(i_AdjustX+2, i_AdjustY,   i_AdjustX+2, i_AdjustY);
      g.drawLine(i_AdjustX+1, i_AdjustY+1, i_AdjustX+3, i_AdjustY+1);
      g.drawLine(i_AdjustX,   i_AdjustY+2, i_AdjustX+4, i_AdjustY+2);

      g.setColor(Color.white);
      g.drawLine(i_AdjustX+1, i_AdjustY+3, i_AdjustX+5, i_AdjustY+3);
      break;

    case lineDown:
      i_AdjustY = i_AdjustY - 2;

      // The downward triangle puts its white shading along the lower right edge instead of beneath
      // it.
      g.drawLine(i_AdjustX,   i_AdjustY,   i_AdjustX+4, i_AdjustY);
      g.drawLine(i_AdjustX+1, i_AdjustY+1, i_AdjustX+3, i_AdjustY+1);
      g.drawLine(i_AdjustX+2, i_AdjustY+2, i_AdjustX+2, i_AdjustY+2);

      g.setColor(Color.white);
      g.drawLine(i_AdjustX+4, i_AdjustY+1, i_AdjustX+5, i_AdjustY+1);
      g.drawLine(i_AdjustX+3, i_AdjustY+2, i_AdjustX+4, i_AdjustY+2);
      g.drawLine(i_AdjustX+3, i_AdjustY+3, i_AdjustX+3, i_AdjustY+3);
      break;

    case pageDown:
      // Two downward triangles on rows 0..2 and 4..6, with white shading reaching row 7, give
      // eight rows, hence the move of 4.
      i_AdjustY = i_AdjustY - 4;

      g.drawLine(i_AdjustX,   i_AdjustY,   i_AdjustX+4, i_AdjustY);
      g.drawLine(i_AdjustX+1, i_AdjustY+1, i_AdjustX+3, i_AdjustY+1);
      g.drawLine(i_AdjustX+2, i_AdjustY+2, i_AdjustX+2, i_AdjustY+2);
      g.drawLine(i_AdjustX,   i_AdjustY+4, i_AdjustX+4, i_AdjustY+4);
      g.drawLine(i_AdjustX+1, i_AdjustY+5, i_AdjustX+3, i_AdjustY+5);
      g.drawLine(i_AdjustX+2, i_AdjustY+6, i_AdjustX+2, i_AdjustY+6);

      g.setColor(Color.white);
      g.drawLine(i_AdjustX+4, i_AdjustY+1, i_AdjustX+5, i_AdjustY+1);
      g.drawLine(i_AdjustX+3, i_AdjustY+2, i_AdjustX+4, i_AdjustY+2);
      g.drawLine(i_AdjustX+3, i_AdjustY+3, i_AdjustX+3, i_AdjustY+3);
      g.drawLine(i_AdjustX+4, i_AdjustY+5, i_AdjustX+5, i_AdjustY+5);
      g.drawLine(i_AdjustX+3, i_AdjustY+6, i_AdjustX+4, i_AdjustY+6);
      g.drawLine(i_AdjustX+3, i_AdjustY+7, i_AdjustX+3, i_AdjustY+7);
      break;

    case bottom:
      // A downward triangle over a bar on row 4, with a white underline on row 5, mirrors the top
      // glyph and uses the same shift of 3.
      i_AdjustY = i_AdjustY - 3;

      g.drawLine(i_AdjustX,   i_AdjustY,   i_AdjustX+4, i_AdjustY);
      g.drawLine(i_AdjustX+1, i_AdjustY+1, i_AdjustX+3, i_AdjustY+1);
      g.drawLine(i_AdjustX+2, i_AdjustY+2, i_AdjustX+2, i_AdjustY+2);
      g.drawLine(i_AdjustX,   i_AdjustY+4, i_AdjustX+4, i_AdjustY+4);

      g.setColor(Color.white);
      g.drawLine(i_AdjustX+4, i_AdjustY+1, i_AdjustX+5, i_AdjustY+1);
      g.drawLine(i_AdjustX+3, i_AdjustY+2, i_AdjustX+4, i_AdjustY+2);
      g.drawLine(i_AdjustX+3, i_AdjustY+3, i_AdjustX+3, i_AdjustY+3);
      g.drawLine(i_AdjustX+5, i_AdjustY+4, i_AdjustX+5, i_AdjustY+4);
      g.drawLine(i_AdjustX+1, i_AdjustY+5, i_AdjustX+5, i_AdjustY+5);
      break;
  }
} }
