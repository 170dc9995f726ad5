package com.ibm.extend.awt.support;

import com.ibm.extend.awt.Notebook;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;

/** Abstract Base class used by the Notebook to get drawing done.
* <p> The following parts are common to this abstract class and each of the
* subclasses.
* <li><b> Constructor </b><br>
* <pre>     NB<i>Look</i> (Notebook parent) </pre>
* <li><b> Abstract Methods </b><br>
* The two abstract methods are shown below. Each subclass provides their own
* implementation.
* <pre>     public Insets getInsets (FontMetrics fm)</pre>
* <pre>     public void paintTheLook (Graphics gc, FontMetrics fm, Dimension size)</pre>
* <li><b> Public Constants </b><br>
* <pre>     Left_Button  = 1
* Right_Button = 2  </pre>
* These are public static final int values which identify the scroll buttons.
* <li><b> Protected Objects </b><br>
* <pre>     firstTab = 0
* statusText = null
* pagingText = null
* leftButtonEnabled  = false
* rightButtonEnabled = false</pre>
* These are protected int, String, and boolean objects used by some or all of the
* subclasses.
* <li><b> Protected Methods </b><br>
* <pre>     protected int getMaximumWidth (FontMetrics fm)</pre>
* Returns the maximum width of tab array items.
* <pre>     protected void drawArrowFrame (Graphics gc, int x, int y, int size)</pre>
* Draws the raised frame around a scroller button.
* <pre>     protected void drawDisabledArrowFrame (Graphics gc, int x, int y, int size)</pre>
* Draws the disabled frame around a scroller button.
* <li><b> Public Methods </b><br>
* <pre>     public static boolean isSideSupportedForTabs(int side)</pre>
* Returns true if the side parameter is supported for tab display.
* <pre>     public boolean isStatusLineSupported ()</pre>
* Returns true.
* <pre>     public void setStatusText (String text)</pre>
* Sets the status text.
* <pre>     public String getStatusText ()</pre>
* Returns the status text.
* <pre>     public void setPagingText (String text)</pre>
* Sets the paging text
* <pre>     public void setButtonState (int which, boolean enabled)</pre>
* Sets the specified buttons enabled state. The value is either Left_Button or
* Right_Button.
*</p>
* @see com.ibm.extend.awt.Notebook
* @see com.ibm.extend.awt.support.NBOS2Look
* @see com.ibm.extend.awt.support.NBBoundLook
*/
public abstract class NBRenderer
{
    private static String Copyright = "\r\n\r\n"+ //$NON-NLS-1$
             "Licensed Materials - Property of Acme.\r\n" + //$NON-NLS-1$
             "(C) Copyright Acme 1997.\r\n" + //$NON-NLS-1$
             "All Rights Reserved US Government Users Restricted Rights -\r\n" + //$NON-NLS-1$
             "Use, duplication or disclosure\r\n" + //$NON-NLS-1$
             "restricted by GSA ADP Schedule Contract\r\n" + //$NON-NLS-1$
             "with Acme.\r\n\r\n"; //$NON-NLS-1$

// ======================================================================
//    C o n s t a n t s
// ----------------------------------------------------------------------

    /** Identifier for scroll left button of notebook
     */
    public static final int Left_Button  = 1;

    /** Identifier for scroll right button of notebook
     */
    public static final int Right_Button = 2;

    // ======================================================================
    //    M e m b e r    O b j e c t s
    // ----------------------------------------------------------------------

    /** Pointer to the notebook which is the reciever of events
     */
    protected Notebook parent;

    /** Index of the first visible tab
     */
    protected int firstTab = 0;

    /** Text drawn in the status line
     */
    protected String statusText = null;

    /** Text drawn in the paging area
     */
    protected String pagingText = null;

    /** Whether the left page button is enabled
     */
    protected boolean leftButtonEnabled  = false;

    /** Whether the right page button is enabled
     */
    protected boolean rightButtonEnabled = false;

    /** Cached insets from last request for getInsets (Fontmetrics)
     */
    protected Insets insets = null;

    /** Standard constuctor.
     * @param parent the owner of this renderer
     */
    protected NBRenderer (Notebook parent)
    {
        // All tab lists, colors, hot spots and sizes are read from this notebook at paint time, so
        // it must not be null.
        this.parent = parent;
    }

    // ======================================================================
    //    P u b l i c    M e t h o d s
    // ----------------------------------------------------------------------

    /** Determine whether specified side is supported for tabs by this look.
     * @param side the side to check
     * @return true if the side is supported for by the look
     */
    public static boolean isSideSupportedForTabs(int side)
    {
        // Static, so a subclass can only hide it. Callers get this false unless they name the
        // subclass.
        return false;
    }

    /**Get insets for this renderer.
     * Return top, left and right insets into client area for renderer.
     * @param fm Font metrics of the font to be used for the notebook's area.
     * @return Insets which specifies top, left and right insets into client area
     */
    public abstract Insets getInsets (FontMetrics fm);

    /** Paints the content for this renderer.  Any part including and outside
     * the client area is painted using this method.
     * @param gc Graphics context to paint in
     * @param fm Font metrics of the font to be used for the notebook's area.
     * @param size Size of the control which may be used for layout
     */
    public abstract void paintTheLook (Graphics gc, FontMetrics fm, Dimension size);

    // ======================================================================
    //    P r o t e c t e d    M e t h o d s
    // ----------------------------------------------------------------------

    /** Returns the maximum width of a tab array item used in component
     * calculations. All items are measured to determine the longest item.
     * @param fm current font metrics
     * @return maximum width of tab items.
     */
    protected int getMaximumWidth (FontMetrics fm)
    {
        // A null tab list gives 0, so no width is reserved for tabs.
        Object [] array = parent.getTabList ();
        int maximum = 0;

        if (array != null)
        {
            for (int i=0; i<array.length; ++i)
                maximum = Math.max (maximum, Utilities.itemWidth (fm, array[i], parent)+fm.stringWidth("    ")); //$NON-NLS-1$

            return maximum;
        }

        return maximum;
    }

   /**
    * Draw a arrow frame for the standard arrow box.
    * @param gc graphics context to use for drawing
    * @param x horizontal location for frame start
    * @param y vertical location for frame start
    * @param size size in pixels of frame
    */
   protected void drawArrowFrame (Graphics gc, int x, int y, int size)
   {
       // start with background color for frame
       gc.setColor (SystemColor.control);
       // Fills the whole square, then draws two-pixel light lines on the top and left and dark
       // lines on the bottom and right for a raised look.
       gc.fillRect (x, y, size, size);

       // draw the 3D effect
       gc.setColor (SystemColor.controlLtHighlight);
       gc.drawLine (x, y, x+size-1, y);
       gc.drawLine (x, y, x, y+size-1);
       gc.drawLine (x+1, y+1, x+size-2, y+1);
       gc.drawLine (x+1, y+1, x+1, y+size-2);

       gc.setColor (SystemColor.controlDkShadow);
       gc.drawLine (x+2, y+size-2, x+size-1, y+size-2);
       gc.drawLine (x+1, y+size-1, x+size-1, y+size-1);
       gc.drawLine (x+size-2, y+2, x+size-2, y+size-1);
       gc.drawLine (x+size-1, y+1, x+size-1, y+size-1);
    }

    /** Draw a arrow frame for a disabled arrow box
     * @param gc graphics context to use for drawing
     * @param x horizontal location for frame start
     * @param y vertical location for frame start
     * @param size size in pixels of frame
     */
    protected void drawDisabledArrowFrame (Graphics gc, int x, int y, int size)
    {
        // start with background color for frame
        gc.setColor (SystemColor.control);
        // Single dark lines all round with no highlight, so the button looks flat or sunken next
        // to the enabled frames.
        gc.fillRect (x, y, size, size);

        // draw the 3D and disabled effects
        gc.setColor (SystemColor.controlDkShadow);
        gc.drawLine (x, y, x+size-1, y);
        gc.drawLine (x, y, x, y+size-1);
        gc.drawLine (x+1, y+size-1, x+size-1, y+size-1);
        gc.drawLine (x+size-1, y+1, x+size-1, y+size-1);
    }
    // ======================================================================
    //    P u b l i c    M e t h o d s
    // ----------------------------------------------------------------------

    /** Scroll this many tabs in the scroll direction.
     * @param numberScrolled number of tabs to scroll forward (positive number)
     * or back (negative number).
     */
    public void doTabScroll (int numberScrolled)
    {
        // No bounds are checked here. Callers must keep firstTab between 0 and the last tab index,
        // because drawTabs indexes the tab and color arrays starting from it.
        firstTab += numberScrolled;
    }

    /** Determines whether this renderer has a status line to be drawn.
     * Always returns true.
     * @return true if the status area should be set to the value of getStatusText().
     * @see #getStatusText
     */
    public boolean isStatusLineSupported ()
    {
        // NBOS2Look draws the status text and always reserves a font-height line for it in
        // getInsets.
        return true;
    }

    /** Controls the text string drawn in the status line. This has no effect
     * if the look doesn't have a status line.
     * If specified, the status text is used wherever the renderer supports a status
     * text area.
     * @param text String which will be drawn in the status text area.
     * @see #getStatusText
     */
    public void setStatusText (String text)
    {
        // Null is allowed and means no status text is drawn.
        statusText = text;
    }

    /** Returns the text to be drawn in the status line. The status text returned is the string
     * specified using the setStatusText (String)  method.
     * @return String which will be drawn in the status text area, if there is one.
     * @see #setStatusText
     */
    public String getStatusText ()
    {
        return statusText;
    }

   /** Controls the text string drawn in the custom status area. Renderers which support text in addition
    * to the status line or without the status line can use this text for any purpose they wish.
    * @param text String which will be drawn in the status text area.
    */
    public void setPagingText (String text)
    {
        // Null is allowed and suppresses the paging text.
        pagingText = text;
    }

    /** 
    * Sets the button state.
    * @param which Left_Button or Right_Button
    * @param state true if the button is enabled
    * @exception IllegalArgumentException unknown button number
    */
    public void setButtonState (int which, boolean state)
    {
        // Only Left_Button and Right_Button are accepted. Any other value throws and leaves both
        // flags unchanged.
        switch (which)
        {
        case Left_Button:
            leftButtonEnabled = state;
            break;

        case Right_Button:
            rightButtonEnabled = state;
            break;

        default:
            throw new IllegalArgumentException ("Bad button number specified"); //$NON-NLS-1$
        }
    }

};
