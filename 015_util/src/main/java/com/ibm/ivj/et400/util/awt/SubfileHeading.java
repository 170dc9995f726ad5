package com.ibm.ivj.et400.util.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
* SubfileHeading is a subclass of a Component class that
* displays the field headings above the record fields on a
* Subfile detail.  They may scroll horizontally along with the
* Subfile detail.  The column widths may also be adjusted by
* the user.
*/
public class SubfileHeading extends Component implements MouseListener, MouseMotionListener
{
  public Color color_Background       = null;
  public Color color_Foreground       = null;
  private Subfile        sub_File                = null;
  /**
   * -1 means no column is being resized. mousePressed sets it to a column index, and mouseReleased
   * sets it back to -1.
   */
  private int            i_FieldBeingSized       = -1;
  private int            i_DragStartPosition     = -1;
  protected int          i_CharacterWidth        = 0;
  protected int          i_FontBaseline          = 0;
  protected int          i_FontHeight            = 0;


/**
* Constructor.
*/
public SubfileHeading(Subfile subFile)
{
  super();
  sub_File = subFile;
  addMouseListener(this);
  addMouseMotionListener(this);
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
* Supply the MouseListener interface mouseClicked method.
*
* @param e Mouse Event.
*/
public void mouseClicked(MouseEvent e)
{
}


/**
* Supply the MouseMotionListener interface mouseDragged method.
*
* @param e Mouse Event.
*/
public void mouseDragged(MouseEvent e)
{
  if (i_FieldBeingSized != -1)
  {
    // Moves are incremental. The start position is moved to the pointer after each applied move,
    // so this is only the distance since the last applied drag event.
    int i_DistanceToMove = e.getX() - i_DragStartPosition;
    // x is the column's start within the record and y is its width in pixels, so x + y is its
    // right edge.
    Point pt_XCoordinates = sub_File.array_ptFieldXCoordinates[i_FieldBeingSized];

    // Check if the column would become narrower than 4 pixels.
    if (pt_XCoordinates.y + i_DistanceToMove < 4)
    {
      // If so, limit the move to keep the minimum width.
      i_DistanceToMove = 4 - pt_XCoordinates.y;
    }

    // The width never drops below 4 pixels. For example, a 10-pixel column dragged -8 is only
    // moved -6.
    if (i_DistanceToMove != 0)
    {
      // Update the display width of the column being widened or
      // narrowed.
      pt_XCoordinates.y += i_DistanceToMove;
      ((SubfileColumn)sub_File.vector_SubfileColumns.elementAt(i_FieldBeingSized)).column_Definition.b_DefaultColumnWidth = false;

      // Update the starting position of the other fields within
      // the record.
      for (int i=i_FieldBeingSized+1;i<sub_File.i_NumberOfFields;i++)
      {
        // Every column to the right shifts by the same amount, so columns stay packed edge to
        // edge.
        pt_XCoordinates = sub_File.array_ptFieldXCoordinates[i];
        pt_XCoordinates.x += i_DistanceToMove;
      }

      i_DragStartPosition = e.getX();
      // After the loop, pt_XCoordinates is the last field. Its start plus width is the full record
      // width. If the resized column is the last one, the loop does not run and the same point is
      // used.
      sub_File.i_TotalFieldPixelWidth = pt_XCoordinates.x + pt_XCoordinates.y;
    }
    // This paints at once on the component's own graphics, so the headings follow the drag without
    // waiting for a repaint.
    Graphics g = getGraphics();
    paint(g);
    g.dispose();
  }
}


/**
* Process mouseEntered events.
*
* @param e Mouse Event.
*/
public void mouseEntered(MouseEvent e)
{
  this.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
}


/**
* Process mouseExited events.
*
* @param e Mouse Event.
*/
public void mouseExited(MouseEvent e)
{
  setCursor(Cursor.getDefaultCursor());
  // Leaving the heading ends any resize in progress as if the button were released.
  mouseReleased(e);
}


/**
* Supply the MouseMotionListener interface mouseMoved method.
*
* @param e Mouse Event.
*/
public void mouseMoved(MouseEvent e)
{
}


/**
* Process mousePressed events.
*
* @param e Mouse Event.
*/
public void mousePressed(MouseEvent e)
{
  Point    pt_Current = null;
  int      i_FieldX1  = e.getX();

  // Get the "virtual" X coordinates within the scrolled view that the
  // user clicked on.
  int      i_VirtualXCoordinates = i_FieldX1 - sub_File.i_ViewOriginX;

  // Clicking the left half of a column resizes the column to its left, and clicking the right half
  // resizes that column itself. For a column at x=100 with width 40, a click at 101..120 picks the
  // previous column and 121..140 picks this one. A click on x itself matches neither half. If
  // nothing is hit, no resize starts.
  for (int i=0;i<sub_File.i_NumberOfFields;i++)
  {
    pt_Current = sub_File.array_ptFieldXCoordinates[i];

    // If the user clicked on the left half of a column, reserve the column to the left
    // for width adjustment.
    if ((i_VirtualXCoordinates > pt_Current.x) &&
        (i_VirtualXCoordinates <= pt_Current.x + (pt_Current.y/2)))
    {
      // The left half of the first column has no column to its left, so it resizes column 0.
      i_FieldBeingSized = ((i-1 >= 0) ? i-1 : 0);
      i_DragStartPosition = i_FieldX1;
      break;
    }

    // If the user clicked on the right half of a column, reserve the column for
    // width adjustment.
    else if ((i_VirtualXCoordinates > pt_Current.x + (pt_Current.y/2)) &&
        (i_VirtualXCoordinates <= pt_Current.x + (pt_Current.y)))
    {
      i_FieldBeingSized = i;
      i_DragStartPosition = i_FieldX1;
      break;
    }
  }
}


/**
* Process mouseReleased events.
*
* @param e Mouse Event.
*/
public void mouseReleased(MouseEvent e)
{
  if (i_FieldBeingSized != -1)
  {
    // Reset instance variables.
    // The specified field has been widened or narrowed.
    this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    i_FieldBeingSized = -1;
    i_DragStartPosition = -1;

    // If the total display width is small enough to no longer require
    // horizontal scrolling, reset the view origin and adjust the horizontal
    // scrollbar accordingly.
    if (sub_File.i_TotalFieldPixelWidth <= sub_File.subfile_List.getSize().width)
    {
      // When everything fits, the first field is put back at 0 and the view is unscrolled.
      sub_File.array_ptFieldXCoordinates[0].x = 0;
      sub_File.i_ViewOriginX = 0;
    }
    // The scrollbar is adjusted after every resize, whether or not scrolling is still needed.
    sub_File.subfile_List.adjustHorizontalScrollbar();

    // Repaint the Subfile headings and detail.
    sub_File.subfile_List.repaint();
    this.repaint();
  }
}


/**
* Paint the column headings
*
* @param g Current graphics context.
*/
public void paint(Graphics g)
{
  g.setFont(sub_File.font_SubfileHeading);
  Point pt_Current = null;
  int i_XOffset = sub_File.i_ViewOriginX;
  int i_FieldWidth = 0;
  int i_NextFieldToProcess = 0;
  int i_NextXOrigin = 0;
  Dimension d_Size = getSize();

  // Own colors win over the Subfile's. Null means none is set, and then the current graphics
  // colors are kept.
  Color color_UseFg = null;
  if (color_Foreground != null)
  {
    color_UseFg = color_Foreground;
  }
  else if (sub_File.color_Foreground != null)
  {
    color_UseFg = sub_File.color_Foreground;
  }

  Color color_UseBg = null;

  // If a background color has been set, use it.
  if (color_Background != null)
  {
    color_UseBg = color_Background;
  }
  // Else if the parent Subfile background color has been set, use it.
  else if (sub_File.color_Background != null)
  {
    color_UseBg = sub_File.color_Background;
  }
  if (color_UseBg != null)
  {
    g.setColor(color_UseBg);
    g.fillRect(0, 0, d_Size.width, d_Size.height);
  }

  int i_PreviousFieldStartPosition = 0;

  // Draw each column heading
  for (int i=0;i<sub_File.i_NumberOfFields;i++)
  {
    i_FieldWidth = sub_File.array_ptFieldXCoordinates[i].y;
    // Columns with zero width are not drawn and do not advance the x offset.
    if (i_FieldWidth > 0)
    {
      SubfileColumnDefinition column_Definition = ((SubfileColumn)sub_File.vector_SubfileColumns.elementAt(i)).column_Definition;

      int i_YOrigin = 0;

      if (color_UseFg != null)
      {
        g.setColor(color_UseFg);
      }

      // Only the part of the column left on the component is used. For example, with width 300,
      // offset 250 and field 80, the clip is 50 less the leading and trailing pixels.
      int i_MaxXToPaint = d_Size.width - i_XOffset;
      int i_ClipWidth = (i_FieldWidth < i_MaxXToPaint) ? i_FieldWidth : i_MaxXToPaint;
      i_ClipWidth = i_ClipWidth - sub_File.i_FieldPixelsTrailing - sub_File.i_FieldPixelsLeading;

      // No heading text is drawn when the padding leaves no room.
      if (i_ClipWidth > 0)
      {
        // A column partly scrolled off the left edge is clipped from 0.
        g.setClip((i_XOffset > 0) ? i_XOffset : 0, 0, (i_XOffset > 0) ? i_ClipWidth : i_ClipWidth + i_XOffset, d_Size.height);

        // Draw the heading lines from the top down, one font height apart.
        if (sub_File.i_NumberOfHeadingLines == 3)
        {
          if (column_Definition.str_Heading1.length() > 0)
          {
            g.drawString(column_Definition.str_Heading1, i_XOffset + sub_File.i_FieldPixelsLeading, i_YOrigin + i_FontBaseline);
          }
          // Each heading line sits one font height below the previous one, measured at the font
          // baseline.
          i_YOrigin += i_FontHeight;
          if (column_Definition.str_Heading2.length() > 0)
          {
            g.drawString(column_Definition.str_Heading2, i_XOffset + sub_File.i_FieldPixelsLeading, i_YOrigin + i_FontBaseline);
          }
          i_YOrigin += i_FontHeight;
          if (column_Definition.str_Heading3.length() > 0)
          {
            g.drawString(column_Definition.str_Heading3, i_XOffset + sub_File.i_FieldPixelsLeading, i_YOrigin + i_FontBaseline);
          }
        }
        else if (sub_File.i_NumberOfHeadingLines == 2)
        {
          if (column_Definition.str_Heading1.length() > 0)
          {
            g.drawString(column_Definition.str_Heading1, i_XOffset + sub_File.i_FieldPixelsLeading, i_YOrigin + i_FontBaseline);
          }
          i_YOrigin += i_FontHeight;
          if (column_Definition.str_Heading2.length() > 0)
          {
            g.drawString(column_Definition.str_Heading2, i_XOffset + sub_File.i_FieldPixelsLeading, i_YOrigin + i_FontBaseline);
          }
        }
        else if (sub_File.i_NumberOfHeadingLines == 1)
        {
          if (column_Definition.str_Heading1.length() > 0)
          {
            g.drawString(column_Definition.str_Heading1, i_XOffset + sub_File.i_FieldPixelsLeading, i_YOrigin + i_FontBaseline);
          }
        }
      }
      i_YOrigin = 0;

      // Draw a column header rectangle.
      int dimAsComplement = d_Size.width - i_XOffset;
      int dimActual = (i_FieldWidth < dimAsComplement) ? i_FieldWidth : dimAsComplement;
      g.setColor(color_UseBg);
      // The clip starts at x=1 or later.
      g.setClip((i_XOffset < 1) ? 1 : i_XOffset, 0, dimActual, d_Size.height);
      // Two nested raised frames are drawn, the inner one inset by 1 pixel on each side.
      g.draw3DRect(i_XOffset,   0,             dimActual-1, d_Size.height-1, true);
      g.draw3DRect(i_XOffset+1, i_YOrigin+1, dimActual-3, d_Size.height-3, true);

      // Set the next starting position of a column display width.
      i_XOffset += i_FieldWidth;
    }
  }
} }
