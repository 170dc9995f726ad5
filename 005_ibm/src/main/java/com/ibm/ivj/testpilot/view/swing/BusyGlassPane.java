package com.ibm.ivj.testpilot.view.swing;

import java.awt.Cursor;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;

/**
 * Glass pane shown while a method runs: it shows the wait cursor and takes
 * the mouse and key events, so the user cannot start anything else.
 */
public class BusyGlassPane extends javax.swing.JComponent {
public BusyGlassPane() {
	super();
	setOpaque(false);
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	addMouseListener(new MouseAdapter() {});
	addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {});
	addKeyListener(new KeyAdapter() {});
}
}
