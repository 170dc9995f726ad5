/*
 * Sizes and places the children of an SWT composite in one row: computeSize asks for the sum of
 * the children's preferred widths and the tallest preferred height, and layout splits the client
 * area into equal-width columns.
 */
package com.ibm.etools.iseries.javatools.examples;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

/**
 * Lays the children out side by side, each with an equal share of the width and the full height.
 */
public class SplitLayout extends Layout {

	protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
		Control[] children = composite.getChildren();
		int w = 0, h = 0;
		for (int i = 0; i < children.length; i++) {
			Point p = children[i].computeSize(SWT.DEFAULT, SWT.DEFAULT, flushCache);
			w += p.x;
			h = Math.max(h, p.y);
		}
		// A hint other than SWT.DEFAULT replaces the matching computed value, so a caller's fixed
		// width or height is returned as is.
		return new Point(wHint == SWT.DEFAULT ? w : wHint, hHint == SWT.DEFAULT ? h : hHint);
	}

	protected void layout(Composite composite, boolean flushCache) {
		Rectangle r = composite.getClientArea();
		Control[] children = composite.getChildren();
		if (children.length == 0)
			return;
		// Integer division leaves a remainder, which goes to the last child so the columns fill
		// the whole width; for a width of 100 and 3 children the bounds are 33, 33 and 34.
		int w = r.width / children.length;
		for (int i = 0; i < children.length; i++)
			children[i].setBounds(r.x + i * w, r.y, i == children.length - 1 ? r.width - i * w : w, r.height);
	}
}
