/*
 * Shows six subfile navigation buttons stacked vertically in a panel that is its own layout
 * manager and mouse listener. The constructor creates the buttons, gives each one an action
 * command and adds them in top-to-bottom order. addActionListener hands one listener to all six
 * buttons, so that listener tells them apart by command. i_ButtonIndex picks the button that
 * isNavButtonEnabled and setNavButtonEnabled act on, so setButtonIndex has to be called before
 * them. layoutContainer reads the Subfile's b_ShowButtons flag on every pass, and a double click
 * on the panel itself is passed on to the Subfile.
 */
package com.ibm.ivj.et400.util.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class SubfileToolbar 
extends Panel
implements MouseListener,
           LayoutManager
{
	/**
	 * IDs 1 to 6 are the values getNavigationButton recognises; any other ID makes it return null.
	 */
	static final public int ID_SF_PAGETOP_BTN = 1;
	static final public int ID_SF_PAGEUP_BTN = 2;
	static final public int ID_SF_PREVREC_BTN = 3;
	static final public int ID_SF_NEXTREC_BTN = 4;
	static final public int ID_SF_PAGEDOWN_BTN = 5;
	static final public int ID_SF_PAGEEND_BTN = 6;
	private Subfile sub_File = null;
	/**
	 * Selected button for isNavButtonEnabled and setNavButtonEnabled; starts at the page-top
	 * button.
	 */
	private int i_ButtonIndex = ID_SF_PAGETOP_BTN;
	private SubfileNavigationButton snb_PageTop = null;
	private SubfileNavigationButton snb_PageUp = null;
	private SubfileNavigationButton snb_PagePrevRec = null;
	private SubfileNavigationButton snb_PageNextRec = null;
	private SubfileNavigationButton snb_PageDown = null;
	private SubfileNavigationButton snb_PageEnd = null;


public
SubfileToolbar(Subfile sub_File)
{
	this.sub_File = sub_File;
	// The panel lays itself out, so layoutContainer below places the buttons; the add calls that
	// follow go through addLayoutComponent, which keeps no record.
	this.setLayout(this);
	snb_PageTop = new SubfileNavigationButton(0);
	snb_PageUp = new SubfileNavigationButton(1);
	snb_PagePrevRec = new SubfileNavigationButton(2);
	snb_PageNextRec = new SubfileNavigationButton(3);
	snb_PageDown = new SubfileNavigationButton(4);
	snb_PageEnd = new SubfileNavigationButton(5);
	// These command strings are all an ActionListener receives to tell which of the six buttons
	// fired.
	snb_PageTop.setActionCommand("PAGEFIRST");
	snb_PageUp.setActionCommand("PAGEUP");
	snb_PagePrevRec.setActionCommand("LINEUP");
	snb_PageNextRec.setActionCommand("LINEDOWN");
	snb_PageDown.setActionCommand("PAGEDOWN");
	snb_PageEnd.setActionCommand("PAGELAST");
	this.add(snb_PageTop);
	this.add(snb_PageUp);
	this.add(snb_PagePrevRec);
	this.add(snb_PageNextRec);
	this.add(snb_PageDown);
	this.add(snb_PageEnd);
	this.addMouseListener(this);
}
public static String
Copyright()
{
	return "(C) Copyright IBM Corporation 1998.";
}
/**
 * The same listener is registered on each button, so a listener added twice is called twice per
 * click.
 */
public synchronized void 
addActionListener(ActionListener l) 
{
	snb_PageTop.addActionListener(l);
	snb_PageUp.addActionListener(l);
	snb_PagePrevRec.addActionListener(l);
	snb_PageNextRec.addActionListener(l);
	snb_PageDown.addActionListener(l);
	snb_PageEnd.addActionListener(l);
}
public void addLayoutComponent(String name, Component comp) 
{
}
private void calculateLayoutParameters()
{
}
public int
getButtonIndex()
{
	return i_ButtonIndex;
}
/**
 * Maps an ID constant to its button; for an unknown ID such as 0 or 7 it returns null.
 */
public SubfileNavigationButton 
getNavigationButton(int i_ButtonIndex)
{
	SubfileNavigationButton snb_Rc = null;
	switch (i_ButtonIndex)
	{
	case ID_SF_PAGETOP_BTN:
		snb_Rc = snb_PageTop;
		break;
	case ID_SF_PAGEUP_BTN:
		snb_Rc = snb_PageUp;
		break;
	case ID_SF_PREVREC_BTN:
		snb_Rc = snb_PagePrevRec;
		break;
	case ID_SF_NEXTREC_BTN:
		snb_Rc = snb_PageNextRec;
		break;
	case ID_SF_PAGEDOWN_BTN:
		snb_Rc = snb_PageDown;
		break;
	case ID_SF_PAGEEND_BTN:
		snb_Rc = snb_PageEnd;
		break;
	default:
		break;
	}
	return snb_Rc;
}
public boolean
isNavButtonEnabled()
{
	// i_ButtonIndex must be 1 to 6 here, or getNavigationButton returns null and this call throws
	// NullPointerException.
	return this.getNavigationButton(i_ButtonIndex).isEnabled();
}
public void layoutContainer(Container parent) 
{
	// When the flag is off, every button gets zero bounds, so they stay in the panel but take no
	// space and can't be seen or clicked.
	if (sub_File.b_ShowButtons)
	{
		int y;

		Dimension d = this.getSize();
		int b = 1;
		// Buttons take the width less a 1-pixel margin on each side and a sixth of the height,
		// and the last one also takes the remainder. For width 22 and height 125 the height is 20,
		// tops run from 1 to 101 in steps of 20, and the last height is 20 + 5 - 2 = 23.
		int h = d.height / 6;
		int w = d.width - (b * 2);

		y = b;
		snb_PageTop.setBounds(b, y, w, h);
		y += h;
		snb_PageUp.setBounds(b, y, w, h);
		y += h;
		snb_PagePrevRec.setBounds(b, y, w, h);
		y += h;
		snb_PageNextRec.setBounds(b, y, w, h);
		y += h;
		snb_PageDown.setBounds(b, y, w, h);
		y += h;
		snb_PageEnd.setBounds(b, y, w, h + (d.height % 6) - (b * 2));
	}
	else
	{
		snb_PageTop.setBounds(0, 0, 0, 0);
		snb_PageUp.setBounds(0, 0, 0, 0);
		snb_PagePrevRec.setBounds(0, 0, 0, 0);
		snb_PageNextRec.setBounds(0, 0, 0, 0);
		snb_PageDown.setBounds(0, 0, 0, 0);
		snb_PageEnd.setBounds(0, 0, 0, 0);
	}
}
/**
 * The same fixed 100 by 100 size is reported whatever the parent or the button count.
 */
public Dimension minimumLayoutSize(Container parent) 
{
	return new Dimension(100, 100);
}
public void 
mouseClicked(MouseEvent mouseEvent)
{
	if (mouseEvent.getID() == MouseEvent.MOUSE_CLICKED)
	{
		// Only an event with exactly two clicks counts; a third rapid click arrives with count 3
		// and is ignored.
		if (mouseEvent.getClickCount() == 2)
		{
			sub_File.toolbarDoubleClicked();
		}
	}
	return;
}
public void 
mouseEntered(MouseEvent event)
{
}
public void 
mouseExited(MouseEvent event)
{
}
public void 
mousePressed(MouseEvent e)
{
}
public void 
mouseReleased(MouseEvent e)
{
}
public void
paint(Graphics g)
{
	Dimension d = this.getSize();

	// Fills the background and draws a one-pixel black border, using width-1 and height-1 because
	// drawRect covers one pixel more than its size; super.paint runs last so the buttons are drawn
	// on top.
	g.setColor(SystemColor.scrollbar);
	g.fillRect(0, 0, d.width, d.height);
	g.setColor(Color.black);
	g.drawRect(0, 0, d.width - 1, d.height - 1);

	super.paint(g);
}
public Dimension preferredLayoutSize(Container parent) 
{
	return new Dimension(100, 100);
}
public void removeLayoutComponent(Component comp) 
{
}
public void
setButtonIndex(int i_ButtonIndex)
{
	// No range check here; an out-of-range value only fails later in isNavButtonEnabled or
	// setNavButtonEnabled.
	this.i_ButtonIndex = i_ButtonIndex;
}
public void 
setNavButtonEnabled(boolean b_Enabled)
{
	this.getNavigationButton(i_ButtonIndex).setEnabled(b_Enabled);
}
}
