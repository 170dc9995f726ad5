/*
 * Draws and drives a splitter of nested tiled panes: a mouse monitor finds the bar between two
 * sibling panes under the pointer, shows a drag bar on press and moves it on drag. On release, or
 * on every drag in continuous layout, the bar's offset is turned into new split ratios for those
 * two panes. The hit record, the drag bar and its start location are shared by the monitor, both
 * bar classes and updateLayout, so a press only acts after a hit test has filled the record.
 * Painting walks the same pane tree, and focus monitors are attached to or detached from each leaf
 * as panes come and go.
 */
package com.ibm.ivb.jface.basic;

import com.ibm.ivb.jface.parts.ComponentSplitter;
import com.ibm.ivb.jface.parts.FocusMonitor;
import com.ibm.ivb.jface.parts.SplitterLayout;
import com.ibm.ivb.jface.parts.TiledComponent;
import com.ibm.ivb.jface.plaf.ComponentSplitterUI;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;

public
class BasicComponentSplitterUI extends ComponentSplitterUI
{
	private static final String kCBIBMCopyright = "(c) Copyright Example Corp 1998" ;

/**
 * Set by installUI; every method of this class reads it, so none may run before installation.
 */
protected ComponentSplitter splitter;
protected BasicPaneBorder   border;
protected Border            eborder;

/**
 * The bar of the drag in progress, light or heavy; null when no drag is active, which is how the
 * release and drag handlers tell whether a drag is on.
 */
Component             splitbar;
/**
 * Where the drag bar sat when the press happened; drag offsets in updateLayout and
 * LightSplitBar.setLocation are measured from here.
 */
Point             	  loc;

/**
 * Result of a hit test: the two sibling panes on either side of the bar, whether a bar was hit,
 * and both panes' bounds taken at press time.
 */
class SplitHit
{
	TiledComponent p1, p2;
	boolean        hit;
	Rectangle	   r1, r2;
}

public class MouseMonitor implements MouseListener, MouseMotionListener
{
	ComponentSplitter splitter;
	LightSplitBar     lightBar;
	HeavySplitBar     heavyBar;

	/**
	 * Depth-first search of the pane tree for a bar containing p; the bar after child i lies
	 * between children i and i+1. It fills the one shared hit record and returns it, or null on a
	 * miss without clearing the hit flag.
	 */
	SplitHit testHit(TiledComponent t, Point p)
	{
		int    children = t.getChildCount();

		for (int i = 0; i < children; i++) {
			TiledComponent n = t.getChildAt(i);

			if (i < children - 1 &&
				n.getSplitbarBounds().contains(p) ) {
				hit.p1 = n;
				hit.p2 = t.getChildAt(i+1);
				hit.hit = true;
				return hit;
			}

			// type 3 is a leaf node
			if (n.getType() != 3 &&
				testHit(n, p) != null)
					return hit;
		}
		return null;
	}

	public MouseMonitor(ComponentSplitter splitter)
	{
		this.splitter = splitter;
	}

	public void mouseEntered(MouseEvent e)
	{
		if (testHit(splitter.getRoot(), e.getPoint()) != null)
			showHit();
		else
			hideHit();
	}

	public void mouseExited(MouseEvent e)
	{
		if (testHit(splitter.getRoot(), e.getPoint()) == null)
			hideHit();
	}

	public void mousePressed(MouseEvent e)
	{
		// Relies on the flag left by the last move, enter or release; hideHit clears it whenever
		// the pointer is off every bar.
		if (! hit.hit) return;

		// A lightweight tree gets a painted component bar; otherwise a heavyweight canvas is used.
		// Each is created once and reused, with its type refreshed per press.
		if (splitter.getRoot().isLightweight()) {
			if (lightBar == null) {
				lightBar =
				new LightSplitBar(BasicComponentSplitterUI.this,
								  splitter,
								  hit.p1.getParent().getType());
				splitter.add(lightBar, JLayeredPane.DRAG_LAYER);
			} else
				lightBar.setType(hit.p1.getParent().getType());
			splitbar = lightBar;
		} else {
			if (heavyBar == null) {
				heavyBar =
				new HeavySplitBar(BasicComponentSplitterUI.this,
								  splitter,
								  hit.p1.getParent().getType());
				splitter.add(heavyBar, JLayeredPane.DRAG_LAYER);
			} else
				heavyBar.setType(hit.p1.getParent().getType());
			splitbar = heavyBar;
		}

		// The hit pane's own bar bounds seed the drag bar, trimmed by one pixel on each long side.
		Rectangle r = hit.p1.getSplitbarBounds();

		makeSplitBarNarrower(((SplitBar) splitbar).getType() == 2, 
							 r);

		splitbar.setBounds(r);
		splitbar.setVisible(true);
		loc = splitbar.getLocation();
		// Snapshots both panes' sizes before any drag so updateLayout can scale from the starting
		// widths or heights.
		hit.r1 = hit.p1.getBounds();
		hit.r2 = hit.p2.getBounds();
		splitter.repaint();
	}

	public void mouseReleased(MouseEvent e)
	{
		if (splitbar != null) {
			splitbar.setVisible(false);
			updateLayout();
			splitter.invalidate();
			splitter.validate();
			splitter.repaint();
			loc = null;
			splitbar = null;
		}

		// Re-tests after the drag so the cursor matches what now lies under the pointer.
		if (testHit(splitter.getRoot(), e.getPoint()) != null)
			showHit();
		else
			hideHit();
	}

	public void mouseClicked(MouseEvent e)
	{
	}

	public void mouseMoved(MouseEvent e)
	{
		if (testHit(splitter.getRoot(), e.getPoint()) != null)
			showHit();
		else
			hideHit();
	}

	public void mouseDragged(MouseEvent e)
	{
		if (splitbar != null) {
			Point p = e.getPoint();
			Point q = splitbar.getLocation();

			// Type 1 bars move only vertically and all others only horizontally, so the bar stays
			// on its axis.
			if (((SplitBar) splitbar).getType() == 1)
				splitbar.setLocation(q.x, p.y);
			else
				splitbar.setLocation(p.x, q.y);

			// In continuous mode the panes are re-laid-out on every motion event rather than only
			// on release.
			if (splitter.isContinuousLayout()) {
				updateLayout();
				splitter.invalidate();
				splitter.validate();
				splitter.repaint();
			}
		}
	}

	void showHit()
	{
		// A bar whose parent is of type 2 gets the east-resize cursor; any other gets the
		// north-resize cursor.
		splitter.setCursor(hit.p1.getParent().getType() == 2 ? 
						   verticalCursor : 
						   horizontalCursor);
	}

	void hideHit()
	{
		splitter.setCursor(defaultCursor);
		hit.hit = false;
	}

	Cursor defaultCursor = Cursor.getDefaultCursor();
	Cursor verticalCursor = 
		Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
	Cursor horizontalCursor = 
		Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
}

interface SplitBar
{
	int getType();
}

static
class LightSplitBar extends JComponent implements SplitBar
{
	private BasicComponentSplitterUI ui;
	int                              type;
	ComponentSplitter                splitter;
	int                              maxNegative, maxPositive;

	public LightSplitBar(BasicComponentSplitterUI ui,
						 ComponentSplitter splitter,
						 int type)
	{
		this.ui = this.ui = ui;
		this.splitter = splitter;
		setType(type);
		setBackground(splitter.getSplitBarHighlightColor());
	}

	public void paint(Graphics g)
	{
		// Paints only in non-continuous mode; in continuous mode the panes themselves move, so the
		// bar draws nothing.
		if (! splitter.isContinuousLayout()) {
			Dimension d = getSize();

			g.setColor(getBackground());
			g.fillRect(0, 0, d.width, d.height);
		}
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;

		// Limits come from the two panes' sizes at press time, read through the shared hit record,
		// which must already be filled.
		if (type == 2) {
			maxNegative = ui.hit.p1.getBounds().width;
			maxPositive = ui.hit.p2.getBounds().width;
		} else {
			maxNegative = ui.hit.p1.getBounds().height;
			maxPositive = ui.hit.p2.getBounds().height;
		}
	}

	public void setLocation(int x, int y)
	{
		// Example: panes 120 and 80 wide give a permitted offset of -120 to +80 from loc; a move
		// to +90 is ignored outright, leaving the bar at its last accepted place rather than
		// clamping it.
		int    delta = type == 2 ? 
									x - ui.loc.x : 
									y - ui.loc.y;

		// Make sure the bar doesn't go past the limits of either of the
		// panes it is dividing.
		if (delta > 0 && delta > maxPositive) return;

		if (delta < 0 && delta < -maxNegative) return;

		super.setLocation(x, y);
	}
}

/**
 * A heavyweight bar takes the mouse events while the pointer is over it, so it handles its own
 * drags and release and forwards them to the shared UI state.
 */
static
class HeavySplitBar extends Canvas implements   SplitBar,
                                               MouseListener, 
											   MouseMotionListener
{
	private BasicComponentSplitterUI ui;
	int                              type;
	ComponentSplitter                splitter;

	public HeavySplitBar(BasicComponentSplitterUI ui,
						 ComponentSplitter splitter,
						 int type)
	{
		this.ui = this.ui = ui;
		this.splitter = splitter;
		this.type = type;
		setBackground(Color.red.darker());
		addMouseListener(this);
		addMouseMotionListener(this);
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public void mouseClicked(MouseEvent e)
	{
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void mousePressed(MouseEvent e)
	{
	}

	/**
	 * Same finish as the monitor's release, but without re-testing the cursor.
	 */
	public void mouseReleased(MouseEvent e)
	{
		if (ui.splitbar != null) {
			ui.splitbar.setVisible(false);
			ui.updateLayout();
			splitter.invalidate();
			splitter.validate();
			splitter.repaint();
			ui.splitbar = null;
			ui.loc = null;
		}
	}

	public void mouseMoved(MouseEvent e)
	{
	}

	public void mouseDragged(MouseEvent e)
	{
		if (splitter == null) return;

		Point p  = e.getPoint();
		Point q  = getLocation();
		splitter.getSize();

		// Add the event point, taken relative to this bar, to this bar's location along the
		// drag axis only.
		int   x  = q.x, y = q.y;

		// Event points are relative to this canvas, so adding them to its location yields the
		// pointer position in the splitter.
		if (type == 1)
			y += p.y;
		else
			x += p.x;

		ui.splitbar.setLocation(x, y);
		ui.splitbar.repaint();

		if (splitter.isContinuousLayout()) {
			ui.updateLayout();
			splitter.invalidate();
			splitter.validate();
			splitter.repaint();
		}
	}
}

/**
 * One record shared by every hit test, press and drag of this UI.
 */
SplitHit hit = new SplitHit();

protected MouseMonitor mmon;

public
BasicComponentSplitterUI()
{
	border  = new BasicPaneBorder();
	// A 4-pixel empty border, matching the insets getInsets reports when the border is painted.
	eborder = new EmptyBorder(4, 4, 4, 4);
}

/**
 * Switches between the empty border and none to follow the splitter's border setting, then
 * re-lays-out and repaints.
 */
public void borderUpdated()
{
	if (splitter.isBorderPainted())
		splitter.setBorder(eborder);
	else
		splitter.setBorder(null);

	splitter.invalidate();
	splitter.validate();
	splitter.repaint();
}

/**
 * Attaches focus monitors to every leaf in the added subtree; componentRemoved detaches them.
 */
public void componentAdded(ComponentSplitter splitter,
						   TiledComponent    c)
{
	installFocusListeners(splitter, c, true);
}

public void componentRemoved(ComponentSplitter splitter,
							 TiledComponent    c)
{
	installFocusListeners(splitter, c, false);
}

public static
ComponentUI createUI(JComponent c)
{
	return new BasicComponentSplitterUI();
}

public
Insets getInsets()
{
	return splitter.isBorderPainted() ? new Insets(4, 4, 4, 4) :
		                                new Insets(0, 0, 0, 0);
}

/**
 * Recurses through inner nodes; only leaves with a component get a monitor, which is kept on the
 * node so the removal pass can stop it.
 */
protected
void installFocusListeners(ComponentSplitter splitter,
						   TiledComponent    root,
						   boolean           state)
{
	// type 3 is a leaf node; recurse into anything else
	if (root.getType() != 3) {
		for (int i = 0; i < root.getChildCount(); i++) {
			TiledComponent t = root.getChildAt(i);

			installFocusListeners(splitter, t, state);
		}
		return;
	}

	Component c = root.getComponent();

	if (c != null) {
		if (state) {
			FocusMonitor fm = new FocusMonitor(splitter, c);

			fm.startFocusMonitoring(c);
			root.setFocusMonitor(fm);
		} else {
			FocusMonitor fm = (FocusMonitor) root.getFocusMonitor();

			if (fm != null)
				fm.stopFocusMonitoring(c);
		}
	}
}

/**
 * Stores the splitter first, then installs the layout, mouse monitor, bar color, an 8-pixel bar
 * size and border, and finally monitors any existing tree.
 */
public void installUI(JComponent c)
{
	ComponentSplitter splitter = (ComponentSplitter) c;

	this.splitter = splitter;
	splitter.setLayout(new SplitterLayout());
	mmon = new MouseMonitor(splitter);
	splitter.addMouseListener(mmon);
	splitter.addMouseMotionListener(mmon);
	splitter.setSplitBarHighlightColor(Color.red.darker().darker());
	splitter.setSplitBarSize(8);
	splitter.setBorder(splitter.isBorderPainted() ? eborder : null);

	if (splitter.getRoot() != null)
		installFocusListeners(splitter, splitter.getRoot(), true);
}

/**
 * Example, vertical: (100,0,8,200) becomes (101,-1,6,202), one pixel thinner on each side and one
 * pixel longer at each end.
 */
protected
void makeSplitBarNarrower(boolean   vertical,
						  Rectangle r)
{
	if (vertical) {
		r.x++;
		r.y--;
		r.width  -= 2;
		r.height += 2;
	} else {
		r.x--;
		r.y++;
		r.height -= 2;
		r.width  += 2;
	}
}

/**
 * When a visible pane is maximized the view is flat: no split bars are drawn, only the border,
 * tinted with the focus color if that pane is selected.
 */
public void paint(Graphics g, JComponent c)
{
	ComponentSplitter splitter = (ComponentSplitter) c;
	TiledComponent    root     = splitter.getRoot();
	Rectangle         bounds   = c.getBounds();

	if (splitter.getComponentCount() == 0) return;

	TiledComponent maximized = splitter.getMaximizedComponent();

	boolean        flat = maximized != null && maximized.isVisible();

	if (flat && splitter.isFocusIndicationEnabled() &&
		maximized.getComponent() == splitter.getSelectedComponent())
		g.setColor(splitter.getFocusIndicationColor());
	else
		g.setColor(c.getBackground());

	if (splitter.isBorderPainted()) {
		border.setFlat(flat && splitter.isFocusIndicationEnabled());
		border.paintBorder(c, g, 0, 0, bounds.width, bounds.height);
		// Resets the shared border so flat state does not leak into later paints.
		border.setFlat(false);
	}

	if (! flat) {
		TiledComponent selected = null;

		// a leaf root gets only its component border painted
		if (root.getType() == 3) {
			paintComponentBorder(splitter, root, g);

			if (root.getComponent() ==
					splitter.getSelectedComponent() && root.isVisible())
				selected = root;
		} else
			selected = paintSplitArea(splitter,
									  g,
									  c.getBackground(),
									  root);

		if (selected != null && selected.isFocusPainted())
			paintFocusPane(splitter, selected, g);
	}
}

/**
 * Does nothing here; it is called for every visible leaf during painting.
 */
protected
void paintComponentBorder(ComponentSplitter splitter,
						  TiledComponent    node,
						  Graphics          g)
{
}

protected
void paintFocusPane(ComponentSplitter splitter,
					TiledComponent    node,
					Graphics          g)
{
	// Copies the bounds so the node's own rectangle is not changed.
	Rectangle r = new Rectangle(node.getBounds());

	g.setColor(splitter.getFocusIndicationColor());

	r.x -= 4;
	r.y -= 4;
	r.width  += 8;
	r.height += 8;
	int i;
	int j;

	// Draws four nested one-pixel rectangles just outside the pane. Example: a pane at
	// (10,10,100,50) gives r=(6,6,108,58); the rings cover pixels 6 to 9 and 110 to 113 on x.
	for (i = 0, j = i + i + 1; i < 4; i++, j += 2)
		g.drawRect(r.x + i, r.y + i, r.width - j, r.height - j);
}

/**
 * Paints separators between visible siblings and recurses into inner nodes, returning the last
 * visible leaf whose component is selected, or null.
 */
TiledComponent
paintSplitArea(ComponentSplitter splitter,
			   Graphics		     g,
			   Color			 bg,
			   TiledComponent    node)
{
	int            n = node.getChildCount();
	TiledComponent selected = null;

	for (int i = 0; i < n; i++) {
		TiledComponent child = node.getChildAt(i);

		if (! child.isVisible()) continue;

		Rectangle r = new Rectangle(child.getSplitbarBounds());

		if (i < n-1) {
			boolean vertical = node.getType() == 2;

			// The bar area is halved across its axis so paintSplitBar can lay two separators side
			// by side. Example: (100,0,8,200) becomes (100,-1,4,202), then a second at x 104.
			if (vertical) {
				r.width /= 2;
				r.height += 2;
				r.y -= 1;
			} else {
				r.height /= 2;
				r.width += 2;
				r.x -= 1;
			}

			paintSplitBar(r, g, bg, vertical);
		}

		if (child.getType() != 3) {
			TiledComponent tc = 
				paintSplitArea(splitter, g, bg, child);

			if (tc != null)
				selected = tc;
		} else {
			paintComponentBorder(splitter, child, g);

			if (child.getComponent() == splitter.getSelectedComponent())
				selected = child;
		}
	}
	return selected;
}

protected
void paintSplitBar(Rectangle r,
				   Graphics  g,
				   Color     bg,
				   boolean   vertical)
{
	// Moves r in place, so callers must pass a copy they can lose.
	BasicPaneBorder.paintBorderSeparator(g, bg, r, vertical);

	if (vertical)
		r.x += r.width;
	else
		r.y += r.height;

	BasicPaneBorder.paintBorderSeparator(g, bg, r, vertical);
}

public void uninstallUI(JComponent c)
{
	ComponentSplitter splitter = (ComponentSplitter) c;

	splitter.removeMouseListener(mmon);
	splitter.removeMouseMotionListener(mmon);

	// Removes the border only if it is this UI's own empty border, leaving any border set by
	// others.
	if (splitter.getBorder() == eborder)
		splitter.setBorder(null);

	border  = null;
	eborder = null;
	splitter.setLayout(null);

	if (splitter.getRoot() != null)
		installFocusListeners(splitter, splitter.getRoot(), false);
}

/**
 * Scales the first pane's new size to the two panes' combined ratio. Example: widths 120 and 80,
 * ratios summing 100, drag +30: x1 = 150*100/200 = 75, x2 = 25.
 */
void updateLayout()
{
	Point p  = splitbar.getLocation();
	Rectangle r1 = hit.r1;
	Rectangle r2 = hit.r2;
	int       sum, x1, x2;
	int       pr = hit.p1.getSplitRatio() + hit.p2.getSplitRatio();

	// redistribute the combined ratio by the new sizes of the two panes
	if (((SplitBar) splitbar).getType() == 2) {
		sum = r1.width + r2.width;
		x1  = r1.width + (p.x - loc.x);
		x1  = x1 * pr / sum;
		// Taking the remainder keeps the pair's ratio sum unchanged despite integer truncation.
		x2  = pr - x1;
	} else {
		sum = r1.height + r2.height;
		x1  = r1.height + (p.y - loc.y);
		x1  = x1 * pr / sum;
		x2  = pr - x1;
	}

	hit.p1.setSplitRatio(x1);
	hit.p2.setSplitRatio(x2);
}

} /* BasicComponentSplitterUI */
