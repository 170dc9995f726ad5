package com.ibm.lpex.core;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Stand-in for the LPEX editor (not served by any registry): the window of a view (a styled text).
 */
public class LpexWindow extends Composite
{
	final StyledText text;

	public LpexWindow(Composite parent)
	{
		super(parent, SWT.NONE);
		setLayout(new FillLayout());
		text = new StyledText(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
	}
}
