package com.ibm.sqlassist.common;

import java.util.EventListener;

/**
 * Listener for paint events.
 */
public interface PaintListener extends EventListener {
/**
 * Called after the source has painted.
 */
public void performPaint(PaintEvent event);
}
