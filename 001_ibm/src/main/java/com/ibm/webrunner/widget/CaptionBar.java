package com.ibm.webrunner.widget;

import com.ibm.webrunner.widget.event.CaptionBarEvent;
import com.ibm.webrunner.widget.event.CaptionBarListener;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * CaptionBar shows a row of captions side by side, scrolled sideways by its
 * horizontal adjuster. Pressing the mouse on a caption selects it and sends a
 * CaptionBarEvent.SELECTED event. Dragging the right edge of a resizable
 * caption changes its length and sends CaptionBarEvent.RESIZED, either while
 * dragging (continuous drag) or on release; a double click on that edge sends
 * RESIZED with a click count of 2.
 *
 * @see Caption
 */
public class CaptionBar extends Canvas
{
    /**
     * The smallest length a drag can give a caption, and the distance from a
     * caption's right edge within which the mouse grabs that edge.
     */
    static final int MINIMUM_LENGTH = 4;
    static final int EDGE = 3;

    private Vector                  fCaptions = new Vector();
    private transient Vector        fListeners;
    private boolean                 fContinuousDrag;
    private transient Image         fBackgroundImage;
    private Adjustable              fAdjuster;
    // The caption whose edge is being dragged (-1 for none), the x of its left
    // edge, and the x of the line drawn for a drag that is not continuous.
    private int                     fDragCaption = -1;
    private int                     fDragLeft;
    private int                     fDragLine = -1;

    public CaptionBar()
    {
        super();
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    public void addCaption(Caption caption)
    {
        fCaptions.addElement(caption);
        repaint();
    }

    public Caption getCaption(int index)
    {
        return (Caption)fCaptions.elementAt(index);
    }

    public int getCaptionCount()
    {
        return fCaptions.size();
    }

    /**
     * Removes all captions.
     */
    public void removeAll()
    {
        fCaptions.removeAllElements();
        repaint();
    }

    /**
     * Returns the index of the selected caption, or -1 if none is selected.
     */
    public int getSelectedCaptionIndex()
    {
        for (int i = 0; i < fCaptions.size(); i++)
            if (getCaption(i).isSelected())
                return i;
        return -1;
    }

    public void setContinuousDrag(boolean continuous)
    {
        fContinuousDrag = continuous;
    }

    public boolean getContinuousDrag()
    {
        return fContinuousDrag;
    }

    public void setBackgroundImage(Image image)
    {
        fBackgroundImage = image;
        repaint();
    }

    public Image getBackgroundImage()
    {
        return fBackgroundImage;
    }

    /**
     * Sets the adjuster whose value is the number of pixels the captions are
     * scrolled to the left.
     */
    public void setHorizontalAdjuster(Adjustable adjuster)
    {
        fAdjuster = adjuster;
    }

    public synchronized void addCaptionBarListener(CaptionBarListener listener)
    {
        if (fListeners == null)
            fListeners = new Vector();
        fListeners.addElement(listener);
    }

    private void fireCaptionBarEvent(CaptionBarEvent event)
    {
        Vector listeners;
        synchronized (this) {
            if (fListeners == null)
                return;
            listeners = (Vector)fListeners.clone();
        }
        for (int i = 0; i < listeners.size(); i++) {
            CaptionBarListener listener = (CaptionBarListener)listeners.elementAt(i);
            if (event.getID() == CaptionBarEvent.SELECTED)
                listener.captionSelected(event);
            else
                listener.captionResized(event);
        }
    }

    /**
     * Returns the x of the left edge of a caption, counting only visible
     * captions and the scrolling.
     */
    private int leftOf(int index)
    {
        int x = fAdjuster != null ? -fAdjuster.getValue() : 0;
        for (int i = 0; i < index; i++)
            if (getCaption(i).isVisible())
                x += getCaption(i).getLength();
        return x;
    }

    /**
     * Returns the index of the visible caption at x, or -1. With edge true, only
     * a resizable caption whose right edge is near x counts.
     */
    private int captionAt(int x, boolean edge)
    {
        int left = leftOf(0);
        for (int i = 0; i < fCaptions.size(); i++) {
            Caption caption = getCaption(i);
            if (!caption.isVisible())
                continue;
            int right = left + caption.getLength();
            if (edge) {
                if (caption.isResizable() && x >= right - EDGE && x <= right + EDGE)
                    return i;
            }
            else if (x >= left && x < right)
                return i;
            left = right;
        }
        return -1;
    }

    protected void processMouseEvent(MouseEvent e)
    {
        int x = e.getX();
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            int index = captionAt(x, true);
            if (index != -1 && e.getClickCount() > 1) {
                // A double click on an edge asks for the column to be sized to its contents.
                fireCaptionBarEvent(new CaptionBarEvent(this, CaptionBarEvent.RESIZED, index, 2, e.getModifiers()));
            }
            else if (index != -1) {
                fDragCaption = index;
                fDragLeft = leftOf(index);
            }
            else {
                index = captionAt(x, false);
                if (index != -1) {
                    int selected = getSelectedCaptionIndex();
                    if (selected != -1)
                        getCaption(selected).setSelected(false);
                    getCaption(index).setSelected(true);
                    repaint();
                    fireCaptionBarEvent(new CaptionBarEvent(this, CaptionBarEvent.SELECTED, index, e.getClickCount(), e.getModifiers()));
                }
            }
        }
        else if (e.getID() == MouseEvent.MOUSE_RELEASED && fDragCaption != -1) {
            int index = fDragCaption;
            fDragCaption = -1;
            if (fDragLine != -1) {
                drawDragLine();
                fDragLine = -1;
                getCaption(index).setLength(Math.max(MINIMUM_LENGTH, x - fDragLeft));
                repaint();
                fireCaptionBarEvent(new CaptionBarEvent(this, CaptionBarEvent.RESIZED, index, 1, e.getModifiers()));
            }
        }
        super.processMouseEvent(e);
    }

    protected void processMouseMotionEvent(MouseEvent e)
    {
        int x = e.getX();
        if (e.getID() == MouseEvent.MOUSE_DRAGGED && fDragCaption != -1) {
            int length = Math.max(MINIMUM_LENGTH, x - fDragLeft);
            if (fContinuousDrag) {
                getCaption(fDragCaption).setLength(length);
                repaint();
                fireCaptionBarEvent(new CaptionBarEvent(this, CaptionBarEvent.RESIZED, fDragCaption, 1, e.getModifiers()));
            }
            else {
                // The line is drawn in XOR mode, so drawing it again erases it.
                if (fDragLine != -1)
                    drawDragLine();
                fDragLine = fDragLeft + length;
                drawDragLine();
            }
        }
        else if (e.getID() == MouseEvent.MOUSE_MOVED) {
            setCursor(Cursor.getPredefinedCursor(captionAt(x, true) != -1 ? Cursor.E_RESIZE_CURSOR : Cursor.DEFAULT_CURSOR));
        }
        super.processMouseMotionEvent(e);
    }

    private void drawDragLine()
    {
        Graphics g = getGraphics();
        if (g == null)
            return;
        g.setXORMode(getBackground());
        g.setColor(getForeground());
        g.drawLine(fDragLine, 0, fDragLine, getSize().height);
        g.dispose();
    }

    public void update(Graphics g)
    {
        // The background is painted by paint, so it is not cleared first.
        paint(g);
    }

    public void paint(Graphics g)
    {
        Dimension size = getSize();
        if (fBackgroundImage != null && fBackgroundImage.getWidth(this) > 0 && fBackgroundImage.getHeight(this) > 0) {
            int imageWidth = fBackgroundImage.getWidth(this);
            int imageHeight = fBackgroundImage.getHeight(this);
            for (int x = 0; x < size.width; x += imageWidth)
                for (int y = 0; y < size.height; y += imageHeight)
                    g.drawImage(fBackgroundImage, x, y, this);
        }
        else {
            g.setColor(getBackground());
            g.fillRect(0, 0, size.width, size.height);
        }
        FontMetrics metrics = g.getFontMetrics();
        int x = leftOf(0);
        for (int i = 0; i < fCaptions.size() && x < size.width; i++) {
            Caption caption = getCaption(i);
            if (!caption.isVisible())
                continue;
            int width = caption.getLength();
            if (x + width > 0) {
                Graphics cg = g.create(x, 0, width, size.height);
                cg.setColor(getBackground());
                cg.draw3DRect(0, 0, width - 1, size.height - 1, true);
                cg.setColor(getForeground());
                String label = caption.getLabel() == null ? "" : caption.getLabel().toString();
                StringTokenizer lines = new StringTokenizer(label, "\n");
                int y = (size.height - lines.countTokens() * metrics.getHeight()) / 2 + metrics.getAscent();
                while (lines.hasMoreTokens()) {
                    cg.drawString(lines.nextToken(), 4, y);
                    y += metrics.getHeight();
                }
                // The selected caption of a sortable column shows the sort direction.
                if (caption.isSelected() && caption instanceof ListboxCaption && ((ListboxCaption)caption).isSortable()) {
                    int cx = width - 9;
                    int cy = size.height / 2;
                    if (((ListboxCaption)caption).getState())
                        cg.fillPolygon(new int[] {cx - 4, cx + 4, cx}, new int[] {cy + 2, cy + 2, cy - 2}, 3);
                    else
                        cg.fillPolygon(new int[] {cx - 4, cx + 4, cx}, new int[] {cy - 2, cy - 2, cy + 2}, 3);
                }
                cg.dispose();
            }
            x += width;
        }
    }
}
