package com.ibm.sqlassist.common;

import java.awt.Graphics;
import java.awt.Panel;
import java.util.Vector;

/**
 * Panel that notifies PaintListeners after painting.
 */
public class JoinContainer extends Panel {

    /**
     * Transient, so listeners are not serialized with the panel.
     */
    private transient Vector eventList = new Vector();
public synchronized void addPaintListener(PaintListener listener) {
    eventList.addElement(listener);
}
private void firePaintEvent(Graphics g) {
    Vector v;
    synchronized (eventList) {
        // Listeners are called on a copy, so one may add or remove listeners while being notified.
        v = (Vector) eventList.clone();
    }
    PaintEvent paintEvent = new PaintEvent(this, g);
    for (int i = 0; i < v.size(); i++) {
        ((PaintListener) v.elementAt(i)).performPaint(paintEvent);
    }
}
/**
 * Paints, then notifies the paint listeners.
 */
public void paint(Graphics g) {
    super.paint(g);
    firePaintEvent(g);
}
/**
 * Paints the components, then notifies the paint listeners.
 */
public void paintComponents(Graphics g) {
    super.paintComponents(g);
    firePaintEvent(g);
}
public synchronized void removePaintListener(PaintListener listener) {
    eventList.removeElement(listener);
}
}
