package com.ibm.uvm.abt.edit;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Stand-in for the bean builder's dialog helper (IDE host): places dialogs.
 */
public class DialogHelper {

/**
 * Centers the window over the component, or over the screen when there is none.
 */
public static void centerWindowOnComponent(Window window, Component component) {
	Dimension size = window.getSize();
	Point at;
	Dimension over;
	if (component != null && component.isShowing()) {
		at = component.getLocationOnScreen();
		over = component.getSize();
	} else {
		at = new Point(0, 0);
		over = Toolkit.getDefaultToolkit().getScreenSize();
	}
	window.setLocation(Math.max(0, at.x + (over.width - size.width) / 2), Math.max(0, at.y + (over.height - size.height) / 2));
}
}
