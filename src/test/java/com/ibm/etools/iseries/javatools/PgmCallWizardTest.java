package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

import com.ibm.etools.iseries.javatools.pgmcall.PgmCallWizard;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallWizardDialog;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallWizardMainComposite;

import workbenchhost.WorkbenchHost;

/** Job: the program call wizard (opened as the workbench's action opens it). */
class PgmCallWizardTest
{
	private static Control find(Composite c, Object data)
	{
		for (Control k : c.getChildren())
		{
			if (data.equals(k.getData()))
				return k;
			if (k instanceof Composite)
			{
				Control f = find((Composite) k, data);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	private static void click(Shell s, Object data)
	{
		Control b = find(s, data);
		b.notifyListeners(SWT.Selection, new Event());
	}

	private static void text(Shell s, Object data, String v)
	{
		((Text) find(s, data)).setText(v);
	}

	private static void combo(Shell s, Object data, String v)
	{
		Combo c = (Combo) find(s, data);
		int i = c.indexOf(v);
		if (i >= 0)
			c.select(i);
		else
			c.setText(v);
		c.notifyListeners(SWT.Selection, new Event());
		c.notifyListeners(SWT.Modify, new Event());
	}

	@Test
	void theWizardOpensWithItsPagesAndThePcmlPageTakesAProgram() throws Exception
	{
		WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).start();
		IProject p = ResourcesPlugin.getWorkspace().getRoot().getProject("PCProj");
		if (!p.exists())
		{
			IProjectDescription d = ResourcesPlugin.getWorkspace().newProjectDescription("PCProj");
			d.setNatureIds(new String[] { JavaCore.NATURE_ID });
			p.create(d, null);
		}
		p.open(null);
		IFolder src = p.getFolder("src");
		if (!src.exists())
			src.create(true, true, null);
		IJavaProject jp = JavaCore.create(p);
		jp.setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(src.getFullPath()) }, p.getFullPath().append("bin"), null);

		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		PgmCallWizard wizard = new PgmCallWizard();
		wizard.init(null, new StructuredSelection(jp));
		WizardDialog dialog = new PgmCallWizardDialog(shell, wizard);
		dialog.setBlockOnOpen(false);
		dialog.open();
		try
		{
			// PCML tree editor page, location page, host/runtime configuration page, summary
			String[] names = { "pcmlPage", "LocPage", "PgmCallRTConfigPage", "SummaryPage" };
			IWizardPage[] pages = wizard.getPages();
			assertEquals(names.length, pages.length);
			for (int i = 0; i < names.length; i++)
			{
				assertEquals(names[i], pages[i].getName());
				assertNotNull(pages[i].getControl());
			}
			assertSame(pages[0], dialog.getCurrentPage());
			// the PCML page holds no program yet, so the wizard cannot go on
			assertFalse(pages[0].isPageComplete());
			assertFalse(wizard.canFinish());

			// add a program and one parameter on the PCML page, as the user does
			click(dialog.getShell(), PgmCallWizardMainComposite.PB_ADD_PROGRAM);
			text(dialog.getShell(), PgmCallWizardMainComposite.T_PGMBEANNAME, "OrdPgm");
			text(dialog.getShell(), PgmCallWizardMainComposite.T_PGMOBJ, "ORDPGM");
			combo(dialog.getShell(), PgmCallWizardMainComposite.CB_LIBRARY, "QGPL");
			click(dialog.getShell(), PgmCallWizardMainComposite.PB_PGM_OK);
			text(dialog.getShell(), PgmCallWizardMainComposite.T_PARAM_NAME, "CUSTNAME");
			combo(dialog.getShell(), PgmCallWizardMainComposite.CB_PARAM_TYPE, "char");
			combo(dialog.getShell(), PgmCallWizardMainComposite.CB_PARAM_LENGTH, "20");
			combo(dialog.getShell(), PgmCallWizardMainComposite.CB_PARAM_USAGE, "output");
			click(dialog.getShell(), PgmCallWizardMainComposite.PB_PARAM_OK);
			assertTrue(pages[0].isPageComplete(), "a program with a parameter completes the PCML page");
		}
		finally
		{
			dialog.close();
			shell.dispose();
		}
	}
}
