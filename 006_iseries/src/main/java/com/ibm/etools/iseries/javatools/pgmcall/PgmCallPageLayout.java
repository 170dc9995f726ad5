package com.ibm.etools.iseries.javatools.pgmcall;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

/**
 * Layout of a stack of pages: every child gets the whole client area (the visible one shows), and
 * the composite is as large as its largest page, or the given size.
 */
public class PgmCallPageLayout extends Layout {

	private Point size;

	public PgmCallPageLayout() {
	}

	public PgmCallPageLayout(Point size) {
		this.size = size;
	}

	protected Point computeSize(Composite composite, int wHint, int hHint, boolean force) {
		if (wHint != org.eclipse.swt.SWT.DEFAULT && hHint != org.eclipse.swt.SWT.DEFAULT)
			return new Point(wHint, hHint);
		Point result = size == null ? new Point(0, 0) : new Point(size.x, size.y);
		if (size == null) {
			Control[] children = composite.getChildren();
			for (int i = 0; i < children.length; i++) {
				Point p = children[i].computeSize(wHint, hHint, force);
				result.x = Math.max(result.x, p.x);
				result.y = Math.max(result.y, p.y);
			}
		}
		if (wHint != org.eclipse.swt.SWT.DEFAULT)
			result.x = wHint;
		if (hHint != org.eclipse.swt.SWT.DEFAULT)
			result.y = hHint;
		return result;
	}

	protected void layout(Composite composite, boolean force) {
		Rectangle rect = composite.getClientArea();
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++)
			children[i].setBounds(rect);
	}
}
