package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.junit.jupiter.api.Test;

import com.ibm.as400.access.LocalSystem;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallWizard;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallWizardDialog;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallWizardMainComposite;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;

import workbenchhost.WorkbenchHost;

/** Reference database fields of a host file in the PCML and show a parameter's reference (AS/400 stand-in). */
class DBRefShowDialogTest
{
	/** The first control below c of the given kind, or whose data is the given id. */
	private static Control find(Composite c, Object what)
	{
		for (Control k : c.getChildren())
		{
			if (what.equals(k.getData()) || what instanceof Class && ((Class<?>) what).isInstance(k))
				return k;
			Control f = k instanceof Composite ? find((Composite) k, what) : null;
			if (f != null)
				return f;
		}
		return null;
	}

	private static void click(Control c)
	{
		c.notifyListeners(SWT.Selection, new Event());
	}

	/** In the next dialog over the wizard: enter the text (if any), read the table (if any) and press its default button. */
	private static String[] answer(Shell wizard, String text)
	{
		String[] path = new String[1];
		wizard.getDisplay().asyncExec(() -> {
			for (Shell s : wizard.getShells())
				if (s.isVisible())
				{
					if (text != null)
						((Text) find(s, Text.class)).setText(text);
					else
						path[0] = ((Table) find(s, Table.class)).getItem(0).getText(1);
					click(s.getDefaultButton());
				}
		});
		return path;
	}

	@Test
	void theFieldsOfAHostFileBecomeParametersAndTheirReferenceIsShown() throws Exception
	{
		try (Connection c = LocalSystem.database(); Statement s = c.createStatement())
		{
			s.executeUpdate("CREATE SCHEMA PCTEST");
			s.executeUpdate("CREATE TABLE PCTEST.CUSTOMER (CUSTNO DECIMAL(7,2), CUSTNAME CHAR(20))");
		}
		System.setProperty("as400.user", "DEMO");
		System.setProperty("as400.password", "demo400");
		WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).start();
		IProject p = ResourcesPlugin.getWorkspace().getRoot().getProject("DBProj");
		IProjectDescription d = ResourcesPlugin.getWorkspace().newProjectDescription("DBProj");
		d.setNatureIds(new String[] { JavaCore.NATURE_ID });
		p.create(d, null);
		p.open(null);

		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		PgmCallWizard wizard = new PgmCallWizard();
		wizard.init(null, new StructuredSelection(JavaCore.create(p)));
		WizardDialog dialog = new PgmCallWizardDialog(shell, wizard);
		dialog.setBlockOnOpen(false);
		dialog.open();
		Shell w = dialog.getShell();
		// a message box left open (a failure) is closed after a while, so the test fails instead of waiting
		display.timerExec(30000, () -> {
			for (Shell k : display.getShells())
				if (k != shell && k != w)
					k.close();
		});
		try
		{
			click(find(w, PgmCallWizardMainComposite.PB_ADD_PROGRAM));
			((Text) find(w, PgmCallWizardMainComposite.T_PGMBEANNAME)).setText("CustPgm");
			((Combo) find(w, PgmCallWizardMainComposite.CB_LIBRARY)).setText("PCTEST");
			((Text) find(w, PgmCallWizardMainComposite.T_PGMOBJ)).setText("CUSTPGM");
			click(find(w, PgmCallWizardMainComposite.PB_PGM_OK));
			// on the page that adds a parameter: add two fields of the host file PCTEST/CUSTOMER
			answer(w, "PCTEST/CUSTOMER.CUSTNO,CUSTNAME");
			click(find(w, PgmCallWizardMainComposite.PB_ADD_DB_FLDS));

			PcmlModel pgm = null;
			for (Object m : PcmlProjectModel.getInstance().getRootViewModel().getChildrenList())
				if (((PcmlModel) m).getData() instanceof PcmlProgram)
					pgm = (PcmlModel) m;
			PcmlParam no = (PcmlParam) ((PcmlModel) pgm.getChildrenList().get(0)).getData();
			assertEquals("CUSTNO", no.getName());
			assertEquals("packed", no.getElementAttribute("type"));
			assertEquals(7, no.getLengthAsInt());
			assertEquals(2, no.getPrecisionAsInt());
			assertEquals("localhost/PCTEST/CUSTOMER/CUSTOMER/CUSTNO", no.getDBRefPath());
			PcmlParam name = (PcmlParam) ((PcmlModel) pgm.getChildrenList().get(1)).getData();
			assertEquals("char", name.getElementAttribute("type"));
			assertEquals(20, name.getLengthAsInt());

			// select the parameter CUSTNO in the tree and show its reference
			Tree tree = (Tree) find(w, Tree.class);
			tree.setSelection(tree.getItem(1).getItem(0));
			click(tree);
			String[] shown = answer(w, null);
			click(find(w, PgmCallWizardMainComposite.PB_SHOWDB));
			assertEquals(no.getDBRefPath(), shown[0]);

			// the host file's fields change: Sync parm follows CUSTNAME only, Sync all parm every reference
			try (Connection c = LocalSystem.database(); Statement s = c.createStatement())
			{
				s.executeUpdate("DROP TABLE PCTEST.CUSTOMER");
				s.executeUpdate("CREATE TABLE PCTEST.CUSTOMER (CUSTNO DECIMAL(9,2), CUSTNAME CHAR(30))");
			}
			tree.setSelection(tree.getItem(1).getItem(1));
			click(tree);
			assertTrue(find(w, PgmCallWizardMainComposite.PB_SYNC_FLD).isEnabled());
			click(find(w, PgmCallWizardMainComposite.PB_SYNC_FLD));
			assertEquals(30, name.getLengthAsInt());
			assertEquals(7, no.getLengthAsInt());
			click(find(w, PgmCallWizardMainComposite.PB_SYNC_ALL_FLDS));
			assertEquals(9, no.getLengthAsInt());
		}
		finally
		{
			dialog.close();
			shell.dispose();
		}
	}
}
