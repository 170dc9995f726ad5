package com.ibm.extend.awt.support;

import com.ibm.extend.awt.Notebook;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;

/** OS2 look and feel for a notebook surface.
@see com.ibm.extend.awt.Notebook
@see com.ibm.extend.awt.support.NBRenderer
@see com.ibm.extend.awt.support.NBBoundLook
*/
public class NBOS2Look extends NBRenderer
{
    private static String Copyright = "\r\n\r\n"+ //$NON-NLS-1$
             "Licensed Materials - Property of Acme.\r\n" + //$NON-NLS-1$
             "(C) Copyright Acme 1997\r\n" + //$NON-NLS-1$
             "All Rights Reserved US Government Users Restricted Rights -\r\n" + //$NON-NLS-1$
             "Use, duplication or disclosure\r\n" + //$NON-NLS-1$
             "restricted by GSA ADP Schedule Contract\r\n" + //$NON-NLS-1$
             "with Acme.\r\n\r\n"; //$NON-NLS-1$
    private int index;

    // ======================================================================
    //    C o n s t r u c t o r
    // ----------------------------------------------------------------------

    /** Creates the look for the given notebook.
     * @param parent the owner of the renderer
     */
    protected NBOS2Look (Notebook parent)
    {
        super (parent);
    }

    /** Determine whether specified side is supported for tabs by this look.
     * @param side the side to check
     * @return true if the side is supported for by the look
     */
    public static boolean isSideSupportedForTabs(int side)
    {
        if (side == 2 || side == 3)
            return true;
        else
            return false;
    }
    // ======================================================================
    //    P u b l i c    M e t h o d s
    // ----------------------------------------------------------------------

    /** Get top, left, bottom, and right insets in the client area for the
     *  look.
     * @param fm current font metrics
     * @return an Insets object
     */
    public Insets getInsets (FontMetrics fm)
    {
        // Orientation 2 puts the tabs along the right edge and 3 along the bottom. The binding
        // edge (left or top) then gets only 4 pixels, and the other sides get 22 or 21.
        int side = parent.getOrientation ();

        // The result is also cached in the insets field, and paintTheLook and the tab drawing read
        // that field. getInsets must therefore run before the first paint, or insets is still
        // null. The cached copy leaves out the status-line height that is added to the returned
        // value.
        insets = new Insets ((side == 2) ? 4 : 22,
                             (side == 3) ? 4 : 22,
                             21,
                             21);

        // adjust for tabs list
        switch (side)
        {
          case 2:
            // Widest tab item plus 20. With a widest item of 80 pixels, including its four-space
            // padding, the right inset is 100.
            insets.right = getMaximumWidth (fm) + 20;
            break;

          case 3:
            // The bottom strip holds one tab line plus 27 pixels for the tab indent and the sheet
            // cascade.
            insets.bottom = Utilities.lineHeight (fm, parent.getTabList (), parent)+27;
            break;

          default:
            // nothing to do here
            break;
        }

        // adjust for status line display
        return new Insets (insets.top,
                           insets.left,
                           insets.bottom + fm.getHeight (),
                           insets.right);
    }

    /** Paint the sheet and its tabs if enabled.
     * @param gc graphics context to use for drawing
     * @param fm current font metrics
     * @param size current size of the control
     */
    public void paintTheLook (Graphics gc, FontMetrics fm, Dimension size)
    {
        int side   = parent.getOrientation ();
        // With right-edge tabs the binding runs down the left, so the sheet starts at x=8 to clear
        // it. With bottom tabs it starts at y=8 instead.
        int left   = (side == 2) ? 8 : 2;
        int top    = (side == 2) ? 2 : 8;
        // Uses the cached insets, so the bottom edge sits above the tab strip but not above the
        // status line.
        int right  = size.width - insets.right;
        int bottom = size.height - insets.bottom;

        int arrowHeight = fm.getHeight ();

        // start with sheet area
        gc.setColor (SystemColor.control);
        gc.fillRect (left, top, right-left+1, bottom-top+1);

        gc.setColor (SystemColor.controlDkShadow);
        gc.drawLine (left,  top,  right,   top);
        gc.drawLine (right, top,  right, bottom);
        gc.drawLine (right, bottom,  left, bottom);
        gc.drawLine (left, bottom,  left,  top);

        // cascade drawing of sheet
        for (int i=1; i<7; ++i)
        {
            int inc = i*3;
            int dec = (i-1)*3;
            gc.setColor (SystemColor.control);
            gc.drawLine (left+inc+1, bottom+dec+1, right+inc-1, bottom+dec+1);
            gc.drawLine (right+dec+1, bottom+dec+1, right+dec+1, top+inc+1);
            gc.drawLine (left+inc+1, bottom+dec+2, right+inc-1, bottom+dec+2);
            gc.drawLine (right+dec+2, bottom+dec+1, right+dec+2, top+inc+1);

            gc.setColor (SystemColor.controlDkShadow);
            gc.drawLine (left+inc, bottom+dec, left+inc, bottom+inc);
            gc.drawLine (left+inc, bottom+inc, right+inc, bottom+inc);
            gc.drawLine (right+inc, bottom+inc, right+inc, top + inc);
            gc.drawLine (right+inc, top+inc, right+dec, top + inc);
        }

        // complete inner cascade drawing
        gc.setColor (SystemColor.controlDkShadow);
        // Closes the outermost page one pixel beyond the last cascade step (18+1).
        gc.drawLine (left+18, bottom+19, right+19, bottom+19);
        gc.drawLine (right+19, bottom+19, right+19, top + 18);

        // draw page arrows
        if (leftButtonEnabled)
            drawLeftArrow (gc, fm, new Point (right-arrowHeight*2,
                                              bottom-arrowHeight*2), 3);
        else
            drawDisabledArrowFrame (gc, right-arrowHeight*2, bottom-arrowHeight, arrowHeight);

        // Sits one arrow width to the right of the left page button and uses hot-spot id 4.
        if (rightButtonEnabled)
            drawRightArrow (gc, fm, new Point (right-arrowHeight,
                                              bottom-arrowHeight*2), 4);
        else
            drawDisabledArrowFrame (gc, right-arrowHeight, bottom-arrowHeight, arrowHeight);

        // draw status text
        if (statusText != null)
            gc.drawString (statusText,
                           (parent.getOrientation () == 2) ? 24 : 8,
                           Utilities.baseLineFromBottom (fm, bottom, arrowHeight));

        // draw paging text
        if (pagingText != null)
            gc.drawString (pagingText,
                           right-arrowHeight*2-fm.stringWidth (pagingText+" "), //$NON-NLS-1$
                           Utilities.baseLineFromBottom (fm, bottom, arrowHeight));

        // draw the tabs and spiral
        switch (side)
        {
          // The spiral is drawn after the sheet and cascade so it paints over the sheet's edge.
          case 2:
            drawVerticalSpiral (gc, top, bottom);
            // A null tab list skips tab drawing. getInsets has already sized the strip for it.
            if (parent.getTabList () != null)
                drawTabs (gc, fm, new Point (right, top+18));
            break;

          case 3:
            drawHorizontalSpiral (gc, left, right);
            if (parent.getTabList () != null)
                drawTabs (gc, fm, new Point (left+18, bottom));
            break;

          default:
            // nothing to do here
            break;
        }
    }

    // ======================================================================
    //    P r i v a t e    M e t h o d s
    // ----------------------------------------------------------------------

    /** Draw the spiral binding on the left - NOP here.
     * @param gr Graphics object to draw into
     * @param top top border for binding
     * @param bottom bottom border for binding
     */
    protected void drawVerticalSpiral (Graphics gr, int top, int bottom) {}

    /** Draw the spiral binding on the top - NOP here.
     * @param gr Graphics object to draw into
     * @param left left border for binding
     * @param right right border for binding
     */
    protected void drawHorizontalSpiral (Graphics gr, int left, int right) {}


    /** Draw the tabs possibly including the scroll buttons.
     * @param gc graphics object to draw into
     * @param fm FontMetrics to use while drawing
     * @param start starting drawing (left or top) point for the tabs
     */
    private void drawTabs (Graphics gc, FontMetrics fm, Point start)
    {
        // Tabs are drawn from firstTab onward. The color arrays are indexed with the same i, so
        // they need at least as many entries as the tab list.
        Object [] tabNames = parent.getTabList ();
        int side          = parent.getOrientation ();
        Color  [] tabBack = parent.getBackgroundColors ();
        Color  [] tabFore = parent.getForegroundColors ();
        int    height     = Utilities.lineHeight (fm, tabNames, parent);
        Point  origin     = new Point (start.x, start.y);
        int i       = firstTab;
        // Far edge of the tab strip. It is measured along the strip, down for right-edge tabs and
        // across for bottom tabs, and uses the cached insets.
        int maximum = (side == 2) ? parent.getSize ().height - insets.bottom
                                  : parent.getSize ().width  - insets.right;
        boolean passedMax = false;
        // The back scroller only appears when tabs are scrolled off. It moves origin past itself
        // so the first tab follows it.
        if (firstTab > 0)
            drawBackArrow (gc, fm, side, origin);

        for (int j=0; j<tabNames.length && !passedMax; ++j)
        {
            switch (side)
            {
              case 2:
                drawEastTab (gc, fm, tabNames[i], tabBack[i], tabFore[i], origin, i, height);
                // check for end of current strip
                if (i < tabNames.length - 1
                    && height + 2 + ((i == tabNames.length - 2) ? 0 : fm.getHeight ()) > maximum - origin.y)
                {
                    // found the border, draw fwd arrow just past it
                    origin.y = parent.getSize ().height - fm.getHeight () - 1;
                    drawFwdArrow (gc, fm, side, origin);
                    passedMax = true;
                }
                break;

              case 3:
                drawSouthTab (gc, fm, tabNames[i], tabBack[i], tabFore[i], origin, i, height);
                // check for end of current strip
                if (i < tabNames.length - 1
                    && Utilities.itemWidth (fm, tabNames[i + 1], parent) + fm.stringWidth ("  ") + 2 > maximum - origin.x)
                {
                    // found the border, draw fwd arrow just past it
                    origin.x = parent.getSize ().width - fm.getHeight () - 2;
                    drawFwdArrow (gc, fm, side, origin);
                    passedMax = true;
                }
                break;

              default:
                // nothing to do here
                break;
            }
            i++;
            // Also ends the loop once the last tab has been drawn, even if space remains.
            passedMax = passedMax || (i > tabNames.length - 1);
        }
    }

    /** Draw a specified vertical tab and set its hot spot.
     * @param gc graphics object to draw into
     * @param fm FontMetrics to use while drawing
     * @param tabName name of this tab
     * @param background background color to use
     * @param foreground text color to use
     * @param origin starting drawing (top) point for this tab
     * @param tabIndex id to be used by hot spot for this tab
     * @param maxHeight maximum possible tab height
     */
    private void drawEastTab (Graphics gc, FontMetrics fm,
                             Object tabName,
                             Color background,
                             Color foreground,
                             Point origin,
                             int tabIndex,
                             int maxHeight)
    {

        int tabMargin = 2; // 2 on each side
        int currentTab = parent.getCurrentTab ();
            // Tabs before the current one get the full indent of 18. Later tabs step out 3 pixels
            // per position, so the current tab sticks out most. With current 2, tab 4 gets 6, then
            // 7 after the border adjustment. Tab 0 gets 19, and the current tab stays at 0.
            int indent = 3*(tabIndex < currentTab ? 6 : tabIndex - currentTab);
        // Every right-edge tab has the same width, the right inset less 20.
        int tabWidth = insets.right-tabMargin*10;
        int tabHeight = maxHeight+4;

        // make sure tab is indented no more than current
        if (indent > 18)
            indent = 18;

        // account for straight border above current tab
        if (indent > 0)
            ++indent;

        // start with tab area
        gc.setColor (SystemColor.control);
        // Right-edge tabs indent horizontally. The hot spot below covers the same rectangle as the
        // drawn tab.
        gc.fillRect (origin.x+indent, origin.y, tabWidth, tabHeight);

        // add border
        gc.setColor (SystemColor.controlDkShadow);
        gc.drawLine (origin.x+indent, origin.y,
                     origin.x+indent+tabWidth, origin.y);
        gc.drawLine (origin.x+indent+tabWidth, origin.y,
                     origin.x+indent+tabWidth, origin.y+tabHeight);
        // No left border is drawn, so the tab stays open toward the sheet.
        gc.drawLine (origin.x+indent+tabWidth, origin.y+tabHeight,
                     origin.x+indent, origin.y+tabHeight);

        // draw header color
        gc.setColor (background);
        gc.fillRect (origin.x+indent+tabMargin,
                     origin.y+tabMargin,
                     tabWidth-tabMargin-1,
                     tabHeight-tabMargin-1);

        // draw tab text
        gc.setColor (foreground);

        if (tabName instanceof Image) // check for icon
            gc.drawImage ((Image)tabName, origin.x+indent+tabMargin*3, origin.y+tabMargin*2, parent);
        else
            gc.drawString (tabName.toString (),
                           origin.x+indent+tabMargin*3,
                           Utilities.baseLineFromTop (fm, origin.y, tabHeight));

        // add hot spot for tab
        parent.addHotSpot (origin.x+indent,
                           origin.y,
                           tabWidth,
                           tabHeight,
                           0,
                           new Integer (tabIndex));

        // set origin for next tab
        origin.y += tabHeight + 2;
    }

    /** Draw a specified horizontal tab and set its hot spot.
     * @param gc graphics object to draw into
     * @param fm FontMetrics to use while drawing
     * @param tabName name of this tab
     * @param background background color to use
     * @param foreground text color to use
     * @param origin starting drawing (left) point for this tab
     * @param tabIndex id to be used by hot spot for this tab
     * @param maxHeight maximum possible tab height
     */
    private void drawSouthTab (Graphics gc, FontMetrics fm,
                             Object tabName,
                             Color background,
                             Color foreground,
                             Point origin,
                             int tabIndex,
                             int maxHeight)
    {

        int tabMargin = 2; // 2 on each side
        int currentTab = parent.getCurrentTab();
        int indent = 3*(tabIndex < currentTab ? 6 : tabIndex - currentTab);
        // Width is the item width plus two spaces plus 2. drawTabs repeats this formula for the
        // fit check, so both must change together.
        int tabWidth = Utilities.itemWidth (fm, tabName, parent)+
                        fm.stringWidth ("  ") + 2; //$NON-NLS-1$ // 2 is for composite dist apart (1 each lt/rt)
        int tabHeight = maxHeight+4;
        // used to center name - the 1 is for straight border above current tab
        int nameStart = origin.x + (tabWidth - Utilities.itemWidth (fm, tabName, parent))/2 + 1;

        // make sure tab is indented no more than current
        if (indent > 18)
            indent = 18;

        // account for straight border above current tab
        if (indent > 0)
            ++indent;

        // start with tab area
        gc.setColor (SystemColor.control);
        // Bottom tabs indent vertically, downward from the sheet.
        gc.fillRect (origin.x, origin.y+indent, tabWidth, tabHeight);

        // add border
        gc.setColor (SystemColor.controlDkShadow);
        gc.drawLine (origin.x, origin.y+indent,
                     origin.x, origin.y+indent+tabHeight);
        gc.drawLine (origin.x+tabWidth, origin.y+indent,
                     origin.x+tabWidth, origin.y+indent+tabHeight);
        // No top border is drawn, so the tab stays open toward the sheet.
        gc.drawLine (origin.x+tabWidth, origin.y+indent+tabHeight,
                     origin.x, origin.y+indent+tabHeight);

        // draw header color
        gc.setColor (background);
        gc.fillRect (origin.x+tabMargin,
                     origin.y+indent+tabMargin,
                     tabWidth-tabMargin-1,
                     tabHeight-tabMargin-1);

        // draw tab text
        gc.setColor (foreground);

        if (tabName instanceof Image) // check for icon
            gc.drawImage ((Image)tabName, nameStart, origin.y+indent+tabMargin*2, parent);
        else
            gc.drawString (tabName.toString (),
                           nameStart,
                           Utilities.baseLineFromTop (fm, origin.y+indent, tabHeight));

        // add hot spot for tab
        parent.addHotSpot (origin.x,
                           origin.y+indent,
                           tabWidth,
                           tabHeight,
                           0,
                           new Integer (tabIndex));

        // set origin for next tab
        origin.x += tabWidth + 2;
    }

    /** Draw the back scroller.
     * @param gc graphics object to draw into
     * @param fm FontMetrics to use while drawing
     * @param side current tab side
     * @param origin point to start drawing arrow
     */
    private void drawBackArrow (Graphics gc, FontMetrics fm, int side, Point origin)
    {
        // A copy is used, so only the explicit advance below moves the caller's origin.
        Point arrowPos = new Point (origin);

        if (side == 2)
        {
            arrowPos.x += 4;
            arrowPos.y += 1;
            drawUpArrow (gc, fm, arrowPos);
            // Advances by one arrow plus a 2-pixel gap so the first tab follows the scroller.
            origin.y  += fm.getHeight () + 2;
        }
        else
        {
            arrowPos.y += 4;
            arrowPos.x +=1;
            // The back scroller on bottom tabs shares hot-spot id Left_Button (1) with the up
            // arrow.
            drawLeftArrow (gc, fm, arrowPos, Left_Button);
            origin.x  += fm.getHeight () + 2;
        }
    }

    /** Draw an up arrow.
     * @param gc graphics to use
     * @param fm font metrics
     * @param arrowPos starting drawing position
     */
    private void drawUpArrow (Graphics gc, FontMetrics fm, Point arrowPos)
    {
        int height = fm.getHeight ();

        int x = arrowPos.x + height;
        int y = arrowPos.y;

        // draw up arrow
        drawArrowFrame (gc, x, y, height);
        drawVerticalArrow (gc, x, y, height, 1);
        // Hot-spot id 1, the same id as the back scroller on bottom tabs.
        parent.addHotSpot (x, y, height, height, 1, null);

        // adjust for next drawing
        arrowPos.y = y + height + 2;
    }

    /** Draw a left arrow.
     * @param gc graphics to use
     * @param fm font metrics
     * @param arrowPos starting drawing position
     * @param hotId id of the hot spot for the arrow
     */
    private void drawLeftArrow (Graphics gc, FontMetrics fm, Point arrowPos, int hotId)
    {
        int height = fm.getHeight ();

        int x = arrowPos.x;
        // The arrow box sits one font height below arrowPos. paintTheLook relies on this offset to
        // line the box up with the disabled frame.
        int y = arrowPos.y + height;

        // draw left arrow
        drawArrowFrame (gc, x, y, height);
        drawHorizontalArrow (gc, x, y, height, 1);
        parent.addHotSpot (x, y, height, height, hotId, null);

        // adjust for next drawing
        arrowPos.x = x + height + 2;
    }

    /** Draw the forward scroller.
     * @param gc graphics object to draw into
     * @param fm FontMetrics to use while drawing
     * @param side current tab side
     * @param origin point to start drawing arrow
     */
    private void drawFwdArrow (Graphics gc, FontMetrics fm, int side, Point origin)
    {
        // The forward arrow does not advance origin because nothing is drawn after it.
        Point arrowPos = new Point (origin);

        if (side == 2)
        {
            arrowPos.x += 4;
            drawDownArrow (gc, fm, arrowPos);
        }
        else
        {
            arrowPos.y += 4;
            drawRightArrow (gc, fm, arrowPos, Right_Button);
        }
    }
    /** Draw a right arrow.
     * @param gc graphics to use
     * @param fm font metrics
     * @param arrowPos starting drawing position
     * @param hotId id of the hot spot for the arrow
     */
    private void drawRightArrow (Graphics gc, FontMetrics fm, Point arrowPos, int hotId)
    {
        int height = fm.getHeight ();

        int x = arrowPos.x;
        int y = arrowPos.y + height;

        // draw right arrow
        drawArrowFrame (gc, x, y, height);
        // Starting at the far edge with direction -1 mirrors the left-arrow polygon inside the
        // same box.
        drawHorizontalArrow (gc, x + height, y, height, -1);
        parent.addHotSpot (x, y, height, height, hotId, null);

        // adjust for next drawing
        arrowPos.x = x + height + 2;
    }

    /** Draw a down arrow.
     * @param gc graphics to use
     * @param fm font metrics
     * @param arrowPos starting drawing position
     */
    private void drawDownArrow (Graphics gc, FontMetrics fm, Point arrowPos)
    {
        int height = fm.getHeight ();

        int x = arrowPos.x + height;
        int y = arrowPos.y;

        // draw down arrow
        drawArrowFrame (gc, x, y, height);
        // Starts at the box's bottom row with direction -1 so the polygon points down inside the
        // box.
        drawVerticalArrow (gc, x, y + height - 1, height, -1);
        // Hot-spot id 2, the same id as Right_Button, which the forward scroller on bottom tabs
        // uses.
        parent.addHotSpot (x, y, height, height, 2, null);
    }

   /** Draw a vertical arrow
    * @param gc graphics context to use for drawing
    * @param x horizontal location for arrow start
    * @param y vertical location for arrow start
    * @param size size in pixels of arrow
    * @param direction direction of arrow (up = 1, down = -1)
    */
    private void drawVerticalArrow (Graphics gc, int x, int y, int size, int direction)
    {
        // Seven points: the tip, one barb, the shaft's four corners, and the other barb. Direction
        // 1 grows downward from y and -1 upward. For size 16 and direction 1, the tip is at (x+8,
        // y+4) and the shaft end at y+12.
        int [] verticies = new int [7];
        int [] horizontals = new int [7];

        verticies[0] = x+size/2;
        horizontals[0] = y+4*direction;

        verticies[1] = x+size-4;
        horizontals[1] = y+size/2*direction;

        verticies[2] = verticies[0]+2;
        horizontals[2] = horizontals[1];

        verticies[3] = verticies[2];
        horizontals[3] = y+(size-4)*direction;

        verticies[4] = verticies[0]-2;
        horizontals[4] = horizontals[3];

        verticies[5] = verticies[4];
        horizontals[5] = horizontals[2];

        verticies[6] = x+3;
        horizontals[6] = horizontals[1];

        gc.setColor (Color.black);
        gc.fillPolygon (verticies, horizontals, 7);
    }

   /** Draw a horizontal arrow
    * @param gc graphics context to use for drawing
    * @param x horizontal location for arrow start
    * @param y vertical location for arrow start
    * @param size size in pixels of arrow
    * @param direction direction of arrow (left = 1, right = -1)
    */
    private void drawHorizontalArrow (Graphics gc, int x, int y, int size, int direction)
    {
        int [] verticies = new int [7];
        int [] horizontals = new int [7];

        // The same shape turned sideways. Direction 1 points left from x, and -1 mirrors it
        // leftward from x.
        verticies[0] = x+4*direction;
        horizontals[0] = y+size/2;

        verticies[1] = x+size/2*direction;
        horizontals[1] = y+size-4;

        verticies[2] = verticies[1];
        horizontals[2] = horizontals[0]+2;

        verticies[3] = x+(size-4)*direction;
        horizontals[3] = horizontals[2];

        verticies[4] = verticies[3];
        horizontals[4] = horizontals[0]-2;

        verticies[5] = verticies[2];
        horizontals[5] = horizontals[4];

        verticies[6] = verticies[1];
        horizontals[6] = y+3;

        gc.setColor (Color.black);
        gc.fillPolygon (verticies, horizontals, 7);
    }
}
