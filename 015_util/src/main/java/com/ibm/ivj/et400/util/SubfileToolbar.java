package com.ibm.ivj.et400.util;

import com.ibm.ivj.et400.util.awt.Subfile;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Panel that stacks six square navigation buttons vertically and acts as its own layout manager.
 * Double clicks on the panel itself are reported to the subfile.
 */
public class SubfileToolbar  extends javax.swing.JPanel
	implements    MouseListener,
				  LayoutManager
{

    /**
     * Button ids run 1 to 6 in top-to-bottom order. getNavigationButton maps each id to its button
     * and returns null for any other value.
     */
    public static final int ID_SF_PAGETOP_BTN  = 1;
    public static final int ID_SF_PAGEUP_BTN   = 2;
    public static final int ID_SF_PREVREC_BTN  = 3;
    public static final int ID_SF_NEXTREC_BTN  = 4;
    public static final int ID_SF_PAGEDOWN_BTN = 5;
    public static final int ID_SF_PAGEEND_BTN  = 6;


    /**
     * Reference to subfile instance associated with toolbar.
     */
	private Subfile sub_File = null;

    /**
     * Index to button.  Valid arguments include ID_SF_PAGETOP_BTN ...
     * ID_SF_PAGEEND_BTN.
     */
    private int i_ButtonIndex = ID_SF_PAGETOP_BTN;

    // Button Objects
    private SubfileNavigationButton snb_PageTop     = null;
    private SubfileNavigationButton snb_PageUp      = null;
    private SubfileNavigationButton snb_PagePrevRec = null;
    private SubfileNavigationButton snb_PageNextRec = null;
    private SubfileNavigationButton snb_PageDown    = null;
    private SubfileNavigationButton snb_PageEnd     = null;

	/**
     * SubfileToolbar constructor.
     */
	public SubfileToolbar(Subfile subFile)
	{
		super();

		// layoutContainer and mouseClicked read this reference directly, so it is expected to be
		// non-null.
		sub_File = subFile;

		// Set the default layout manager.
		setLayout(this);

        // Create the naviagion buttons.
        snb_PageTop     = new SubfileNavigationButton("sfpgtop.gif");
        snb_PageUp      = new SubfileNavigationButton("sfpgup.gif");
        snb_PagePrevRec = new SubfileNavigationButton("sfprvrec.gif");
        snb_PageNextRec = new SubfileNavigationButton("sfnxtrec.gif");
        snb_PageDown    = new SubfileNavigationButton("sfpgdown.gif");
        snb_PageEnd     = new SubfileNavigationButton("sfpgend.gif");

		// Action commands sent by the navigation buttons.
		snb_PageTop.setActionCommand("PAGEFIRST");
		snb_PageUp.setActionCommand("PAGEUP");
		snb_PagePrevRec.setActionCommand("LINEUP");
		snb_PageNextRec.setActionCommand("LINEDOWN");
		snb_PageDown.setActionCommand("PAGEDOWN");
		snb_PageEnd.setActionCommand("PAGELAST");

        // Add the nav buttons
        add(snb_PageTop);
        add(snb_PageUp);
        add(snb_PagePrevRec);
        add(snb_PageNextRec);
        add(snb_PageDown);
        add(snb_PageEnd);

		// The listener sits on the panel, not on the buttons, so clicks that land on a button do
		// not reach mouseClicked.
		addMouseListener(this);
	}


	/**
     * Returns the copyright.
	 */
	public static String Copyright()
	{
		return "(C) Copyright Example Software 1997, 1999.";
	}


	/**
	 * Adds the action listener to each navigation button.
	 */
	public synchronized void addActionListener(java.awt.event.ActionListener actionListener)
	{
		snb_PageTop.addActionListener(actionListener);
		snb_PageUp.addActionListener(actionListener);
		snb_PagePrevRec.addActionListener(actionListener);
		snb_PageNextRec.addActionListener(actionListener);
		snb_PageDown.addActionListener(actionListener);
		snb_PageEnd.addActionListener(actionListener);
	}


	/**
	 * Adds the specified component to the layout.
	 * Used by layout manager.
	 * @see SubfileToolbar
	 */
	public void addLayoutComponent(String name, Component comp)
	{
	}


	/**
	 * Calculates parameters for the layout.
	 */
	private void calculateLayoutParameters()
	{
	}


	/**
	 * Returns the current index to the navigation button.
	 */
	public int getButtonIndex()
	{
		return i_ButtonIndex;
	}


	/**
	 * Returns the navigation button reference associated with the specified button id.
	 */
	public SubfileNavigationButton getNavigationButton(int id)
	{
		SubfileNavigationButton snb_NavButton = null;

        switch(id)
        {
            case ID_SF_PAGETOP_BTN:
                snb_NavButton = snb_PageTop;
                break;
            case ID_SF_PAGEUP_BTN:
                snb_NavButton = snb_PageUp;
                break;
            case ID_SF_PREVREC_BTN:
                snb_NavButton = snb_PagePrevRec;
                break;
            case ID_SF_NEXTREC_BTN:
                snb_NavButton = snb_PageNextRec;
                break;
            case ID_SF_PAGEDOWN_BTN:
                snb_NavButton = snb_PageDown;
                break;
            case ID_SF_PAGEEND_BTN:
                snb_NavButton = snb_PageEnd;
             break;
        }

        return snb_NavButton;
	}


	/**
	 * Indicates if the current navigation button is enabled.
	 * @return boolean true if enabled; false otherwise.
	 */
	public boolean isNavButtonEnabled()
	{
        return getNavigationButton(i_ButtonIndex).isEnabled();
	}


	/**
     * Called by the layout manager, this method ensures that all sub
     * JComponents are given their desired size and location.
	 */
	public void layoutContainer(Container parent)
	{
		Dimension innerDimension = null;
		int       nextx = 1;
		int       nexty = 1;
		int       largestWidth = 0;

        // Make it visible.
		if (sub_File.b_ShowButtons)
		{
            innerDimension = getSize();
			nexty  = 1;
			// We want to make the buttons square, so the width and height will
			// always be innerDimension.width - 2.
			largestWidth = innerDimension.width - 2;

			// Stack the buttons vertically with an offset of 1.  The width and
			// height will always be the same because they are square
			// buttons.
			snb_PageTop.setBounds(nextx, nexty, largestWidth, largestWidth);
			nexty += largestWidth;
			snb_PageUp.setBounds(nextx,nexty,largestWidth,largestWidth);
			nexty += largestWidth;
			snb_PagePrevRec.setBounds(nextx,nexty,largestWidth,largestWidth);
			nexty += largestWidth;
			snb_PageNextRec.setBounds(nextx,nexty,largestWidth,largestWidth);
			nexty += largestWidth;
			snb_PageDown.setBounds(nextx,nexty,largestWidth,largestWidth);
			nexty += largestWidth;

			// Use the leftover space from the % 6 to get the bottom button
			// to the bottom of the panel.
            snb_PageEnd.setBounds(nextx,nexty,largestWidth,largestWidth + (innerDimension.height % 6) - 2);

		}
		else
		{
			// Inivisible.
			snb_PageTop.setBounds(0, 0, 0, 0);
			snb_PageUp.setBounds(0, 0, 0, 0);
			snb_PagePrevRec.setBounds(0, 0, 0, 0);
			snb_PageNextRec.setBounds(0, 0, 0, 0);
			snb_PageDown.setBounds(0, 0, 0, 0);
			snb_PageEnd.setBounds(0, 0, 0, 0);
		}
	}
	
	
	/**
	 * Returns the minimum layout size.
	 * Used by the layout manager.
	 * @see SubfileToolbar
	 */
	public Dimension minimumLayoutSize(Container parent)
	{
		// Default size.
		return new Dimension(100, 100);
	}


	/**
     * Notifies the subfile when the toolbar is double clicked.
	 */
	public void mouseClicked(MouseEvent event)
	{
		// If we come here, it is a mouse event for the panel
		// (not the buttons).
		int i_ClickCount = event.getClickCount();
		// Only a click count of exactly 2 notifies the subfile, so a third rapid click does not
		// fire again.
		if (event.getID() == MouseEvent.MOUSE_CLICKED &&
			i_ClickCount == 2)
		{
			// If we come here, we know we had a double click.
			sub_File.toolbarDoubleClicked();
		}
	}


    public void mouseEntered(MouseEvent event){}


    public void mouseExited(MouseEvent event){}


    public void mousePressed(MouseEvent event){}


    public void mouseReleased(MouseEvent event){}


	/**
	 * Paint the toolbar
	 */
	public void paint(Graphics graphics)
	{
        Dimension dimension_Outer = getSize();

        // Create parent with grey background by default.
        graphics.setColor(SystemColor.scrollbar);
        graphics.fillRect(0, 0, dimension_Outer.width, dimension_Outer.height);

		graphics.setColor(Color.black);
		graphics.drawRect(0, 0, dimension_Outer.width - 1, dimension_Outer.height - 1);

		// Called after the fill and border so the buttons paint on top of the background.
		super.paint(graphics);
	}


	/**
	 * Returns the preferred layout size.
	 * Used by the layout manager.
	 * @see SubfileToolbar
	 */
	public Dimension preferredLayoutSize(Container parent)
	{
		// Default size.
		return new Dimension(100, 100);
	}


	/**
	 * Removes the specified component from the layout.
	 * Used by layout manager.
	 * @see SubfileToolbar
	 */
	public void removeLayoutComponent(Component comp)
	{
	}


	/**
	 * Sets the current index for the navigation button.
	 */
	public void setButtonIndex(int index)
	{
		i_ButtonIndex = index;
	}


	/**
	 * Sets the current navigation tool tip text associated with the
	 * current button.
	 */
	public void setButtonToolTipText(String toolTipText)
	{
		getNavigationButton(i_ButtonIndex).setToolTipText(toolTipText);
	}


	/**
	 * Enables or disables the current navigation button.
	 */
	public void setNavButtonEnabled(boolean enable)
	{
		// An index outside 1 to 6 makes this a no-op.
		if (getNavigationButton(i_ButtonIndex) != null)
        {
            getNavigationButton(i_ButtonIndex).setEnabled(enable);
        }
	}
}
