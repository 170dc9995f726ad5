/*
 * Builds each SWT widget with grid layout data that fills the row horizontally, or both ways for
 * groups, and attaches the listener only when one is given.
 */
package com.ibm.etools.systems.core.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Stand-in for the remote system explorer host (not served by any registry): helpers that create labelled widgets.
 */
public class SystemWidgetHelpers
{
	public static Combo createCombo(Composite parent, Listener listener)
	{
		Combo c = new Combo(parent, SWT.DROP_DOWN | SWT.BORDER);
		c.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		if (listener != null)
			c.addListener(SWT.Selection, listener);
		return c;
	}

	public static Text createTextField(Composite parent, Listener listener)
	{
		Text t = new Text(parent, SWT.SINGLE | SWT.BORDER);
		t.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		if (listener != null)
			t.addListener(SWT.Modify, listener);
		return t;
	}

	public static Group createGroupComposite(Composite parent, int columns, String label)
	{
		Group g = new Group(parent, SWT.NONE);
		g.setText(label);
		g.setLayout(new GridLayout(columns, false));
		g.setLayoutData(new GridData(GridData.FILL_BOTH));
		return g;
	}

	public static Label createLabel(Composite parent, String text)
	{
		Label l = new Label(parent, SWT.NONE);
		l.setText(text);
		l.setLayoutData(new GridData());
		return l;
	}

	/** Hands the help id to the workbench's help system when a workbench runs. */
	public static void setHelp(Control c, String helpId)
	{
		if (PlatformUI.isWorkbenchRunning())
			PlatformUI.getWorkbench().getHelpSystem().setHelp(c, helpId);
	}

	public static void setWizardPageMnemonics(Composite c)
	{
	}
}
