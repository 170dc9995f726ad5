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

/**
 *	The look of a simple notebook.
 */
public class NBSimpleLook
	extends NBRenderer
{
	/**
	 *	The copyright static.
	 */
	private static String Copyright =
		"\r\n\r\n" +
		"Licensed Materials - Property of Acme.\r\n" +
		"(C) Copyright Acme 1997.\r\n" +
		"All Rights Reserved US Government Users Restricted Rights -\r\n" +
		"Use, duplication or disclosure\r\n" +
		"restricted by GSA ADP Schedule Contract\r\n" +
		"with Acme.\r\n\r\n";

	/**
	 *	This is an array - one element for each line.  An item in the array is the index just past
	 *	the last tab on that line.
	 */
	private int groups[];

	/**
	 *	This is the group (line of tabs) being worked with while drawing.
	 */
	private int index;

	/**
	 *	Constructor.
	 *
	 *	@param	note	The notebook that this is running for.
	 */
	public NBSimpleLook(Notebook note)
	{
		super(note);
	}

	/**
	 *	Tells this look which sides of the notebook can support tabs.
	 *
	 *	@param	side	Which side you want to draw tabs on.
	 *	@return	True if tabs can be displayed on that side of the notebook.
	 */
	public static boolean isSideSupportedForTabs(int side)
	{
		// Every orientation value from 0 to 3 is accepted. Anything else is rejected.
		switch (side)
		{
		case 0:		/* Top. */
		case 3:		/* Bottom. */
		case 1:		/* Left. */
		case 2:		/* Right. */
			return(true);
		}
		return(false);
	}

	/**
	 *	Reports how much room this type of notebook needs to draw properly.
	 *
	 *	@param	fm	FontMetrics of the font that the notebook (and tabs) are drawn with.
	 *	@return	An insets object with the needed room filled in - no room is needed if the tabs aren't on the side indicated.
	 */
	public synchronized Insets getInsets(FontMetrics fm)
	{
		// The insets are rebuilt on every call and kept in the field. paintTheLook and the tab
		// drawers rely on it, so this must be called before painting.
		insets = new Insets(4, 4, 4, 4);
		switch (parent.getOrientation())
		{
		case 0:		/* Top. */
			// For top and bottom tabs this also recomputes groups as a side effect.
			insets.top = determineVerticalNeeds(fm);
			break;
		case 1:		/* Left. */
			// Left and right tabs sit in a single column as wide as the widest tab, plus 6 pixels
			// for the frame.
			insets.left = getMaximumWidth(fm) + 6;
			break;
		case 2:		/* Right. */
			insets.right = getMaximumWidth(fm) + 6;
			break;
		case 3:		/* Bottom. */
			insets.bottom = determineVerticalNeeds(fm);
		}
		return(insets);
	}

	/**
	 *	Reports how much room we need in our margin.  This is dependent on the available room of the
	 *	notebook, it's tabs and their fonts.
	 *
	 *	@private
	 *	@param	fm	FontMetrics of the font that the notebook (and tabs) are drawn with.
	 *	@return	How much room (in pixels) we need in our margin to draw the tabs on the top or bottom.
	 */
	private int determineVerticalNeeds(FontMetrics fm)
	{
		// Lays the top or bottom tabs out in rows and returns the margin height they need. A zero
		// notebook width yields 0 and no tab list yields 6, the bare border. The method also
		// rebuilds groups, which drawTabs and widthOfTab read, so it must run before painting.
		Object list[] = parent.getTabList();
		int width = parent.getSize().width;
		int sums[] = null;
		int widths[] = null;
		int smallest = 0;
		int i, lines = 0;
		if (width != 0L)
		{
			// This resets groups to one tab per row, or to null when there are no tabs.
			widths = gatherTabWidths(fm, list);
			if (widths != null)
			{
				/* Keep merging the narrowest adjacent pair of tabs while they still fit on one line. */
				sums = buildSums(widths);
				// Each pass merges every adjacent pair whose sum equals the smallest sum. It stops
				// when even the narrowest pair would not fit in the notebook width. With one width
				// left, sums is empty and smallestSum returns Integer.MAX_VALUE, which ends the
				// loop. Example: widths 30, 40, 50 in a width of 100 give sums 70 and 90. The 30
				// and 40 merge into 70, leaving widths 70, 50 and groups {2, 3}. The only sum is
				// then 120, which does not fit, so there are two rows.
				for (smallest = smallestSum(sums) ; smallest < width ; smallest = smallestSum(sums))
				{
					for (i = 0 ; i < sums.length ; i++)
					{
						if (smallest == sums[i])
						{
							widths = combineWidths(widths, i);
							sums = removeSum(sums, i);
							// After a merge, the pair that follows may have had the same smallest
							// sum. It is merged too, but only while the newly combined width plus
							// its neighbour still fits.
							while (i < sums.length - 1 && smallest == sums[i+1] && (widths[i] + widths[i+1]) < width)
							{
								widths = combineWidths(widths, i);
								sums = removeSum(sums, i);
							}
						}
					}
					// Sums are rebuilt from the merged widths because the loop above shifted the
					// indices.
					sums = buildSums(widths);
				}
			}
			if (groups != null)
				return((Utilities.lineHeight(fm, list, parent) + 6) * groups.length + 6);
			lines = 6;
		}
		return(lines);
	}

	/**
	 *	Sizes the tabs.
	 *
	 *	@private
	 *	@param	fm	FontMetrics of the font that the notebook (and tabs) are drawn with.
	 *	@param	list	The list of tabs.
	 *	@return	The array of tab widths (includes 4 pixel separation between).
	 */
	private int[] gatherTabWidths(FontMetrics fm, Object list[])
	{
		int widths[] = null;
		groups = null;
		if (list != null)
		{
			widths = new int[list.length];
			groups = new int[list.length];
			for (int i = 0 ; i < list.length ; i++)
			{
				// The two spaces pad the label, and the extra 4 pixels allow for the gap between
				// tabs.
				widths[i] = Utilities.itemWidth(fm, list[i], parent) + fm.stringWidth("  ") + 4;
				// Every tab starts as its own row. The value is the index just past the row's last
				// tab.
				groups[i] = i + 1;
			}
		}
		return(widths);
	}

	/**
	 *	Given the array of tab widths, this method builds an array of summations of the adjacent
	 *	widths.  There is one less adjacent pair than widths in the array, so the array we're
	 *	building here will have one less element than the width array.
	 *
	 *	@private
	 *	@param	widths	The array of tab widths.
	 *	@return	The array of adjacent summations.
	 */
	private int[] buildSums(int widths[])
	{
		// With one width this array is empty, which is the condition that stops the merging loop.
		int sums[] = new int[widths.length - 1];
		for (int i = 0 ; i < sums.length ; i++)
			sums[i] = widths[i] + widths[i+1];
		return(sums);
	}

	/**
	 *	Finds the smallest sum value in the array of sums.
	 *
	 *	@private
	 *	@param	sums	The array of all the sums.
	 *	@return	The value of the smallest sum in the array.
	 */
	private int smallestSum(int sums[])
	{
		// An empty array returns Integer.MAX_VALUE, so the caller's "fits" test fails and merging
		// ends.
		int smallest = Integer.MAX_VALUE;
		for (int i = 0 ; i < sums.length ; i++)
		{
			if (sums[i] < smallest)
				smallest = sums[i];
		}
		return(smallest);
	}

	/**
	 *	Combines the width in the index supplied with the next one.
	 *
	 *	@private
	 *	@param	widths	The array of all the widths.
	 *	@param	index	The index of the sum you want to combine with the index following it.
	 *	@return	A new array of widths.  The array will have one less element than was passed in. but the
	 *	width at the specified location and at the location following that will be in the width
	 *	of the first plus the width of the second.
	 */
	private int[] combineWidths(int widths[], int index)
	{
		int combined[] = new int[widths.length - 1];
		int newGroups[] = new int[widths.length - 1];
		// The merged width is placed in the second slot. Copying from index + 1 then keeps it and
		// drops the first slot.
		widths[index + 1] += widths[index];
		if (index > 0)
		{
			System.arraycopy(widths, 0, combined, 0, index);
			// Row ends move in step with the widths. Dropping groups[index] joins that row onto
			// the next one, whose end index stays the same.
			System.arraycopy(groups, 0, newGroups, 0, index);
		}
		if (index < widths.length - 1)
		{
			System.arraycopy(widths, index + 1, combined, index, widths.length - index - 1);
			System.arraycopy(groups, index + 1, newGroups, index, widths.length - index - 1);
		}
		groups = newGroups;
		return(combined);
	}

	/**
	 *	Removes the sum at the index indicated.  The size of the array is reduced by one in the return.
	 *
	 *	@private
	 *	@param	sums	The array of sums.
	 *	@param	index	The index of the sum to remove.
	 *	@return	The new array.
	 */
	private int[] removeSum(int sums[], int index)
	{
		int modified[] = new int[sums.length - 1];
		if (index > 0)
			System.arraycopy(sums, 0, modified, 0, index);
		if (index < sums.length - 1)
			System.arraycopy(sums, index + 1, modified, index, sums.length - index - 1);
		return(modified);
	}

	/**
	 *	Draws the entire notebook and all the tabs on the appropriate side.
	 *
	 *	@param	g	Graphics context to draw the look with.
	 *	@param	fm	FontMetrics of the font that the notebook (and tabs) are drawn with.
	 *	@param	size	The total size of the notebook and tabs.
	 */
	public synchronized void paintTheLook(Graphics g, FontMetrics fm, Dimension size)
	{
		/* Draw the beveled edges of the notebook. */
		g.setColor(SystemColor.controlDkShadow);
		g.drawLine(size.width - insets.right, insets.top - 1,
			size.width - insets.right,
			size.height - insets.bottom);
		g.drawLine(size.width - insets.right + 1, insets.top - 2,
			size.width - insets.right + 1,
			size.height - insets.bottom);
		g.drawLine(insets.left - 1, size.height - insets.bottom,
			size.width - insets.right + 1,
			size.height - insets.bottom);
		g.drawLine(insets.left - 2, size.height - insets.bottom + 1,
			size.width - insets.right + 1,
			size.height - insets.bottom + 1);
		g.setColor(SystemColor.controlLtHighlight);
		g.drawLine(insets.left - 1, insets.top - 1,
			insets.left - 1,
			size.height - insets.bottom);
		g.drawLine(insets.left - 2, insets.top - 1,
			insets.left - 2,
			size.height - insets.bottom + 1);
		g.drawLine(insets.left - 2, insets.top - 1,
			size.width - insets.right,
			insets.top - 1);
		g.drawLine(insets.left - 2, insets.top - 2,
			size.width - insets.right + 1,
			insets.top - 2);

		if (parent.getTabList() != null)
		{
			switch (parent.getOrientation())
			{
			case 0:		/* Top. */
				// Top tabs start near the left and just above the page. drawTabs shifts them up
				// for any extra rows.
				drawTabs(g, fm, new Point(4, insets.top - 5));
				break;
			case 1:		/* Left. */
				drawTabs(g, fm, new Point(insets.left - 2, insets.top + 2));
				break;
			case 2:		/* Right. */
				// Right-side tabs start just right of the page edge and 2 pixels below its top.
				drawTabs(g, fm, new Point(size.width - insets.left - insets.right + 2, insets.top + 2));
				break;
			case 3:		/* Bottom. */
				// Bottom tabs start at the page's bottom edge. drawTabs shifts them down for any
				// extra rows.
				drawTabs(g, fm, new Point(4, size.height - insets.bottom));
			}
		}
	}

	/**
	 *	Draws the tabs on the notebook.
	 *
	 *	@param	g	Graphics context to draw the look with.
	 *	@param	fm	FontMetrics of the font that the notebook (and tabs) are drawn with.
	 *	@param	location	The point where we should start drawing the tabs.
	 */
	private void drawTabs(Graphics g, FontMetrics fm, Point location)
	{
		Object list[] = parent.getTabList();
		int orientation = parent.getOrientation();
		Color bgs[] = parent.getBackgroundColors();
		Color fgs[] = parent.getForegroundColors();
		int lineHeight = Utilities.lineHeight(fm, list, parent);
		Point pos = new Point(location.x, location.y);
		int bottom = parent.getSize().height - insets.bottom;
		int done = 0;
		int i = 0;
		if (orientation == 0 || orientation == 3)	/* Top or bottom side tabs. */
		{
			/* Which group is this tab on? */
			index = 0;
			while (parent.getCurrentTab() >= groups[index])
				index++;
			// Step back one row with wraparound. Painting starts with the row before the current
			// one and each wrap steps back again, so the current tab's row is painted last. That
			// places it against the page.
			index = (index + groups.length - 1) % groups.length;
			i = index == 0 ? 0 : groups[index - 1];

			/* Adjust starting position. */
			location.y += (lineHeight + 6) * (groups.length - 1) * (orientation == 0 ? -1 : 1);
			pos.y = location.y;
		}
		else	/* Left or right side tabs. */
		{
			// firstTab is the first tab shown on a scrolled side column. The up arrow appears only
			// when tabs are hidden above it.
			i = firstTab;
			if (firstTab > 0)
				drawUpArrow(g, fm, orientation, pos);
		}
		// j counts painted tabs, so each tab is drawn once even though i wraps around and jumps
		// between rows.
		for (int j = 0 ; j < list.length && done == 0 ; i = (i + 1) % list.length, j++)
		{
			switch (orientation)
			{
			case 0:		/* Top. */
				/* Do we need to wrap to a new line? */
				if (i == groups[index] || (i == 0 && j > 0))
				{
					location.y += lineHeight + 6;
					pos.x = location.x;
					pos.y = location.y;
					index = (index + groups.length - 1) % groups.length;
					i = index == 0 ? 0 : groups[index - 1];
				}
				drawNorthTab(g, fm, list[i], bgs[i], fgs[i], pos, i, lineHeight);
				break;
			case 1:		/* Left. */
				drawWestTab(g, fm, list[i], bgs[i], fgs[i], pos, i, lineHeight);
				if (i < list.length - 1)
				{
					// Stop when the space left cannot hold another tab plus a down arrow. Before
					// the last tab, no arrow room is needed.
					if (lineHeight + 7 + (i == list.length - 2 ? 0 : fm.getHeight()) > bottom - pos.y)
					{
						drawDownArrow(g, fm, orientation, i);
						done = 1;
					}
				}
				// Once the final tab is drawn the column is complete, even though j may not have
				// reached the list length.
				if (done == 0)
					done = i == list.length - 1 ? 1 : 0;
				break;
			case 2:		/* Right. */
				drawEastTab(g, fm, list[i], bgs[i], fgs[i], pos, i, lineHeight);
				if (i < list.length - 1)
				{
					if (lineHeight + 7 + (i == list.length - 2 ? 0 : fm.getHeight()) > bottom - pos.y)
					{
						drawDownArrow(g, fm, orientation, j);
						done = 1;
					}
				}
				if (done == 0)
					done = (i == list.length - 1) ? 1 : 0;
				break;
			case 3:		/* Bottom. */
				/* Do we need to wrap to a new line? */
				if (i == groups[index] || (i == 0 && j > 0))
				{
					location.y -= lineHeight + 6;
					pos.x = location.x;
					pos.y = location.y;
					index = (index + groups.length - 1) % groups.length;
					i = index == 0 ? 0 : groups[index - 1];
				}
				drawSouthTab(g, fm, list[i], bgs[i], fgs[i], pos, i, lineHeight);
				break;
			}
		}
	}

	/**
	 *	Computes and returns the width of a specific tab.  The extra width of the line is distributed
	 *	among its tabs, and the last tab on the line fills up to the right edge.
	 *
	 *	@param	fm	FontMetrics for the font that we're using to draw the tabs.
	 *	@param	i	The index of the tab we're computing the with of.
	 *	@param	x	The left most location where we'll be drawing a tab.
	 *	@return	The width of the indicated tab.
	 */
	private int widthOfTab(FontMetrics fm, int i, int x)
	{
		Object list[] = parent.getTabList();
		// The tab's row is taken from the shared index field set by drawTabs.
		int startingPt = index == 0 ? 0 : groups[index - 1];
		int count = groups[index] - startingPt;
		int total = 0;
		for (int j = startingPt ; j < groups[index] ; j++)
			total += Utilities.itemWidth(fm, list[j], parent) + fm.stringWidth("  ") + 4;
		// The row's spare width is shared out equally among its tabs. The last tab instead
		// stretches to 8 pixels short of the right edge. Example: a width of 400 with three tabs
		// totalling 310 gives each tab 30 extra pixels.
		int extra = parent.getSize().width - total;
		int width = i == groups[index] - 1 ?
			parent.getSize().width - x - 8 :
			Utilities.itemWidth(fm, list[i], parent) + fm.stringWidth("  ") + extra / count;
		return(width);
	}

	/**
	 *	Draws a tab on the north side of the notebook.
	 *
	 *	@param	g	Graphics context to draw the look with.
	 *	@param	fm	FontMetrics of the font that the notebook (and tabs) are drawn with.
	 *	@param	tab	The item that goes in the tab.
	 *	@param	bg	The background color for this tab.
	 *	@param	fg	The foreground color for this tab.
	 *	@param	pos	The upper left location where we start drawing the tab.
	 *	@param	i	The index of the tab - where it falls in the tabs.  Useful for adding hotspots.
	 *	@param	lineHeight	The height of the font in one line - calculated by looking at all the items.
	 */
	private void drawNorthTab(Graphics g, FontMetrics fm, Object tab, Color bg, Color fg, Point pos, int i, int lineHeight)
	{
		int currentTab = parent.getCurrentTab();
		boolean current = (i == currentTab);
		// The current tab is raised 2 pixels and widened by 2 on each side so it stands out from
		// its row.
		int top = pos.y - lineHeight - (current ? 2 : 0) - 2;
		// With a single row, tabs keep their natural width and are not stretched to fill the line.
		int width = groups.length == 1 ?
			Utilities.itemWidth(fm, tab, parent) + fm.stringWidth("  ") :
			widthOfTab(fm, i, pos.x);
		int extra = current ? 2 : 0;
		int x = pos.x + (width - Utilities.itemWidth(fm, tab, parent)) / 2 + 3;

		/* Fill in the background. */
		g.setColor(SystemColor.control);
		g.fillRect(pos.x + 2 - (current ? 2 : 0),
			top + 1,
			width + (current ? 4 : 0),
			lineHeight + 4 + (current ? 4 : 0));

		/* Draw the outline. */
		g.setColor(SystemColor.controlLtHighlight);
		// The tab right after the current one skips its left edge, because the enlarged current
		// tab overlaps that spot.
		if (i != currentTab + 1)
		{
			g.drawLine(pos.x - extra, pos.y + 2,
				pos.x - extra, top);
			g.drawLine(pos.x - extra + 1, pos.y + 2,
				pos.x - extra + 1, top);
		}
		g.drawLine(pos.x - extra + 2, top,
			pos.x + extra + width + 1, top);
		g.drawLine(pos.x - extra + 2, top - 1,
			pos.x + extra + width + 1, top - 1);
		g.setColor(SystemColor.controlDkShadow);
		g.drawLine(pos.x + extra + width + 2, top,
			pos.x + extra + width + 2, pos.y + extra + 2);
		g.drawLine(pos.x + extra + width + 3, top + 1,
			pos.x + extra + width + 3, pos.y + extra + 2);

		/* Draw the background for the text (color set by users). */
		g.setColor(bg);
		g.fillRect(pos.x + 3 - (current ? 2 : 0),
			top + 2,
			width - 2 + (current ? 4 : 0),
			lineHeight + 1);

		/* Draw the text. */
		g.setColor(fg);
		if (tab instanceof Image)
			g.drawImage((Image)tab, x, pos.y - lineHeight + 4 - (current ? 2 : 0), parent);
		else
			g.drawString(tab.toString(), x, Utilities.baseLineFromBottom(fm, pos.y, lineHeight) - (current ? 2 : 0));

		/* Clean up the start. */
		if (current)
		{
			// This erases the notebook's top border under the current tab so the tab joins the
			// page.
			g.setColor(SystemColor.control);
			g.drawLine(pos.x, insets.top - 1, pos.x + width + 3, insets.top - 1);
			g.drawLine(pos.x, insets.top - 2, pos.x + width + 3, insets.top - 2);
		}

		/* Add a hot spot for the tab. */
		parent.addHotSpot(pos.x + 2, top, width + 2, lineHeight + 6, 0, new Integer(i));

		/* Adjust for the notebook's progression. */
		pos.x += width + 4;
	}

	/**
	 *	Draws a tab on the west side of the notebook.
	 *
	 *	@param	g	Graphics context to draw the look with.
	 *	@param	fm	FontMetrics of the font that the notebook (and tabs) are drawn with.
	 *	@param	tab	The item that goes in the tab.
	 *	@param	bg	The background color for this tab.
	 *	@param	fg	The foreground color for this tab.
	 *	@param	pos	The upper left location where we start drawing the tab.
	 *	@param	i	The index of the tab - where it falls in the tabs.  Useful for adding hotspots.
	 *	@param	lineHeight	The height of the font in one line - calculated by looking at all the items.
	 */
	private void drawWestTab(Graphics g, FontMetrics fm, Object tab, Color bg, Color fg, Point pos, int i, int lineHeight)
	{
		int currentTab = parent.getCurrentTab();
		boolean current = (i == currentTab);
		int width = insets.left - 4, height = lineHeight + 2;				/* These are for the tab. */
		int left = current ? 0 : 2;
		int extra = current ? 2 : 0;

		/* Fill in the background. */
		g.setColor(SystemColor.control);
		g.fillRect(left + 2, pos.y + 2 - (current ? 2 : 0), width - (current ? 0 : 2), height + 1 + (current ? 4 : 0));

		/* Draw the outline. */
		g.setColor(SystemColor.controlLtHighlight);
		// On a side column, the first visible tab always gets its top edge, even when it follows
		// the current tab.
		if (i != currentTab + 1 || i == firstTab)
		{
			g.drawLine(left, pos.y - extra,
				width + 1, pos.y - extra);
			g.drawLine(left, pos.y - extra + 1,
				width + 1, pos.y - extra + 1);
		}
		g.drawLine(left, pos.y - extra + 2,
			left, pos.y + height + extra + 3);
		g.drawLine(left + 1, pos.y - extra + 2,
			left + 1, pos.y + height + extra + 2);
		g.setColor(SystemColor.controlDkShadow);
		g.drawLine(left + 1, pos.y + height + extra + 3,
			width + 1, pos.y + height + extra + 3);
		g.drawLine(left, pos.y + height + extra + 4,
			width + 1, pos.y + height + extra + 4);

		/* Draw the background for the text (color set by users). */
		g.setColor(bg);
		g.fillRect(left + 3, pos.y + 3 - (current ? 2 : 0), width - 4, height + (current ? 3 : -1));

		/* Draw the text. */
		g.setColor(fg);
		if (tab instanceof Image)
			g.drawImage((Image)tab, left + 6, pos.y + 4, parent);
		else
			g.drawString(tab.toString(), left + 6, Utilities.baseLineFromTop(fm, pos.y + 2, height));

		/* Clean up the start. */
		if (current)
		{
			// This erases the page's left border beside the current tab so the tab opens onto the
			// page.
			g.setColor(SystemColor.control);
			g.drawLine(width + 2, pos.y, width + 2, pos.y + height + extra + 2);
			g.drawLine(width + 3, pos.y, width + 3, pos.y + height + extra + 2);
		}

		/* Add a hot spot for the tab. */
		parent.addHotSpot(left + 2, pos.y, width, height + 4, 0, new Integer(i));

		/* Adjust for the notebook's progression. */
		pos.y += height + 5;
	}

	/**
	 *	Draws a tab on the east side of the notebook.
	 *
	 *	@param	g	Graphics context to draw the look with.
	 *	@param	fm	FontMetrics of the font that the notebook (and tabs) are drawn with.
	 *	@param	tab	The item that goes in the tab.
	 *	@param	bg	The background color for this tab.
	 *	@param	fg	The foreground color for this tab.
	 *	@param	pos	The upper left location where we start drawing the tab.
	 *	@param	i	The index of the tab - where it falls in the tabs.  Useful for adding hotspots.
	 *	@param	lineHeight	The height of the font in one line - calculated by looking at all the items.
	 */
	private void drawEastTab(Graphics g, FontMetrics fm, Object tab, Color bg, Color fg, Point pos, int i, int lineHeight)
	{
		int currentTab = parent.getCurrentTab();
		boolean current = (i == currentTab);
		int right = pos.x + insets.right - 2, height = lineHeight + 2;				/* These are for the tab. */
		int extra = current ? 2 : 0;

		/* Fill in the background. */
		g.setColor(SystemColor.control);
		g.fillRect(pos.x + 2 + (current ? 0 : 2), pos.y + 2 - (current ? 2 : 0),
			right - pos.x - 5 + (current ? 4 : 0), height + 1 + (current ? 4 : 0));

		/* Draw the outline. */
		if (i != currentTab + 1 || i == firstTab)
		{
			g.setColor(SystemColor.controlLtHighlight);
			g.drawLine(pos.x + 4, pos.y - extra,
				right + extra, pos.y - extra);
			g.drawLine(pos.x + 4 - (current ? 1 : 0), pos.y - extra + 1,
				right + extra - 1, pos.y - extra + 1);
		}
		g.setColor(SystemColor.controlDkShadow);
		g.drawLine(right + extra - 1, pos.y - extra + 2,
			right + extra - 1, pos.y + height + extra + 2);
		g.drawLine(right + extra, pos.y - extra + 1,
			right + extra, pos.y + height + extra + 2);
		g.drawLine(pos.x + 4, pos.y + height + extra + 3,
			right + extra, pos.y + height + extra + 3);
		g.drawLine(pos.x + 4, pos.y + height + extra + 4,
			right + extra, pos.y + height + extra + 4);

		/* Draw the background for the text (color set by users). */
		g.setColor(bg);
		g.fillRect(pos.x + 6 + (current ? 2 : 0), pos.y + 3 - (current ? 2 : 0), right - pos.x - 8, height + (current ? 3 : -1));

		/* Draw the text. */
		g.setColor(fg);
		if (tab instanceof Image)
			g.drawImage((Image)tab, pos.x + 8 + (current ? 2 : 0), pos.y + 4, parent);
		else
			g.drawString(tab.toString(), pos.x + 8 + (current ? 2 : 0), Utilities.baseLineFromTop(fm, pos.y + 2, height));

		/* Clean up the start. */
		if (current)
		{
			// This erases the page's right border beside the current tab.
			g.setColor(SystemColor.control);
			g.drawLine(pos.x + 2, pos.y, pos.x + 2, pos.y + height + extra + 2);
			g.drawLine(pos.x + 3, pos.y, pos.x + 3, pos.y + height + extra + 2);
		}

		/* Add a hot spot for the tab. */
		parent.addHotSpot(pos.x + 4, pos.y, right - pos.x, height + 4, 0, new Integer(i));

		/* Adjust for the notebook's progression. */
		pos.y += height + 5;
	}

	/**
	 *	Draws a tab on the south side of the notebook.
	 *
	 *	@param	g	Graphics context to draw the look with.
	 *	@param	fm	FontMetrics of the font that the notebook (and tabs) are drawn with.
	 *	@param	tab	The item that goes in the tab.
	 *	@param	bg	The background color for this tab.
	 *	@param	fg	The foreground color for this tab.
	 *	@param	pos	The upper left location where we start drawing the tab.
	 *	@param	i	The index of the tab - where it falls in the tabs.  Useful for adding hotspots.
	 *	@param	lineHeight	The height of the font in one line - calculated by looking at all the items.
	 */
	private void drawSouthTab(Graphics g, FontMetrics fm, Object tab, Color bg, Color fg, Point pos, int i, int lineHeight)
	{
		int currentTab = parent.getCurrentTab();
		boolean current = (i == currentTab);
		int bottom = pos.y + lineHeight + (current ? 2 : 0) + 8;				/* These are for the tab. */
		int width = groups.length == 1 ?
			Utilities.itemWidth(fm, tab, parent) + fm.stringWidth("  ") :
			widthOfTab(fm, i, pos.x);
		int extra = current ? 2 : 0;
		int x = pos.x + (width - Utilities.itemWidth(fm, tab, parent)) / 2 + 3;

		/* Fill in the background. */
		g.setColor(SystemColor.control);
		g.fillRect(pos.x + 2 - (current ? 2 : 0), pos.y + 2, width + (current ? 4 : 0), lineHeight + 4 + (current ? 2 : 0));

		/* Draw the outline. */
		g.setColor(SystemColor.controlLtHighlight);
		// As with north tabs, the tab after the current one leaves out its left edge because the
		// current tab overlaps it.
		if (i != currentTab + 1)
		{
			g.drawLine(pos.x - extra, pos.y + 2,
				pos.x - extra, bottom);
			g.drawLine(pos.x - extra + 1, pos.y + 2,
				pos.x - extra + 1, bottom);
			if (i == currentTab)
				g.drawLine(pos.x - extra + 1, pos.y + 1,
					pos.x - extra + 1, pos.y + 1);
			if (i == 0 && i == currentTab)
				g.drawLine(pos.x - extra, pos.y + 1,
					pos.x - extra + 1, pos.y);
		}
		g.setColor(SystemColor.controlDkShadow);
		g.drawLine(pos.x - extra + 1, bottom,
			pos.x + extra + width + 1, bottom);
		g.drawLine(pos.x - extra + 2, bottom - 1,
			pos.x + extra + width + 1, bottom - 1);
		g.drawLine(pos.x + extra + width + 2, bottom,
			pos.x + extra + width + 2, pos.y + 2);
		g.drawLine(pos.x + extra + width + 3, bottom - 1,
			pos.x + extra + width + 3, pos.y + 2);
		g.setColor(SystemColor.control);
		g.drawLine(pos.x + 2, bottom - 2,
			pos.x + extra + width, bottom - 2);

		/* Draw the background for the text (color set by users). */
		g.setColor(bg);
		g.fillRect(pos.x + 3 - (current ? 2 : 0), pos.y + 4 + (current ? 2 : 0), width - 2 + (current ? 4 : 0), lineHeight + 2);

		/* Draw the text. */
		g.setColor(fg);
		if (tab instanceof Image)
			g.drawImage((Image)tab, x, pos.y + 8 - (current ? 0 : 2), parent);
		else
			g.drawString(tab.toString(), x, Utilities.baseLineFromTop(fm, pos.y + 4, lineHeight) + (current ? 2 : 0));

		/* Clean up the start. */
		if (current)
		{
			// This erases the page's bottom border above the current tab.
			g.setColor(SystemColor.control);
			g.drawLine(pos.x, pos.y, pos.x + width + 3, pos.y);
			g.drawLine(pos.x, pos.y + 1, pos.x + width + 3, pos.y + 1);
		}

		/* Add a hot spot for the tab. */
		parent.addHotSpot(pos.x + 2, pos.y + 2, width + 2, lineHeight + 6, 0, new Integer(i));

		/* Adjust for the notebook's progression. */
		pos.x += width + 4;
	}

	/**
	 *	Draws an up arrow for use scrolling the tabs.
	 *
	 *	@param	g	Graphics context to draw the look with.
	 *	@param	fm	FontMetrics of the font that the notebook (and tabs) are drawn with.
	 *	@param	orientation	The orientation of the notebook (indicates which side of vertical).
	 *	@param	pos	The starting location of the tabs on the scrollable side.  It is moved down below the arrow.
	 */
	private void drawUpArrow(Graphics g, FontMetrics fm, int orientation, Point pos)
	{
		int height = fm.getHeight();									/* This is the size of the arrow. */
		int x = orientation == 1 ? insets.left - height - 2 :
			parent.getSize().width - insets.right + 2;
		int y = pos.y - 4;
		drawArrowFrame(g, x, y, height);
		drawArrow(g, x, y, height, 1);
		parent.addHotSpot(x, y, height, height, 1, null);		/* Up arrow hot spot. */
		// Tabs are placed below the arrow, so the caller's position is moved down.
		pos.y = y + height;
	}

	/**
	 *	Draws a down arrow for use scrolling the tabs.
	 *
	 *	@param	g	Graphics context to draw the look with.
	 *	@param	fm	FontMetrics of the font that the notebook (and tabs) are drawn with.
	 *	@param	orientation	The orientation of the notebook (indicates which side of vertical).
	 *	@param	i	The last visible tab.
	 */
	private void drawDownArrow(Graphics g, FontMetrics fm, int orientation, int i)
	{
		int height = fm.getHeight();									/* This is the size of the arrow. */
		int x = orientation == 1 ? insets.left - height - 2 : parent.getSize().width - insets.right + 2;
		// The down arrow sits at the foot of the notebook, 2 pixels above the bottom edge.
		int y = parent.getSize().height - height - 2;
		drawArrowFrame(g, x, y, height);
		// For a down arrow, y is passed as the arrow's bottom and the offsets are negated in
		// drawArrow.
		drawArrow(g, x, y + height - 1, height, -1);
		parent.addHotSpot(x, y, height, height, 2, null);		/* Down arrow hot spot. */
	}

	/**
	 *	Draws the actual arrow.
	 *
	 *	@param	g	Graphics context to draw the look with.
	 *	@param	x	The left corner of where you'll want to draw the arrow.
	 *	@param	y	The top (or bottom) of where you'll want to draw the arrow.
	 *	@param	height	The size of the arrow.
	 *	@param	vertical	Which way does the arrow point.
	 */
	private void drawArrow(Graphics g, int x, int y, int height, int vertical)
	{
		int xPoints[] = new int[7];
		int yPoints[] = new int[7];
		xPoints[0] = x + height / 2;
		// vertical is 1 for up and -1 for down, so the same seven points mirror vertically. They
		// form a triangular head above a 4-pixel-wide shaft.
		yPoints[0] = y + 4 * vertical;
		xPoints[1] = x + height - 4;
		yPoints[1] = y + (height / 2) * vertical;
		xPoints[2] = xPoints[0] + 2;
		yPoints[2] = yPoints[1];
		xPoints[3] = xPoints[2];
		yPoints[3] = y + (height - 4) * vertical;
		xPoints[4] = xPoints[0] - 2;
		yPoints[4] = yPoints[3];
		xPoints[5] = xPoints[4];
		yPoints[5] = yPoints[2];
		xPoints[6] = x + 3;
		yPoints[6] = yPoints[1];
		g.setColor(Color.black);
		g.fillPolygon(xPoints, yPoints, 7);
	}

	/**
	 *	Reports if we support a status line.
	 *
	 *	@return	False indicating that we don't support it.
	 */
	public boolean isStatusLineSupported()
	{
		return(false);
	}
}

/* End of NBSimpleLook Class */
