package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Properties;
import java.util.function.Consumer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ISetSelectionTarget;
import org.junit.jupiter.api.Test;

import com.ibm.as400.access.LocalSystem;
import com.ibm.etools.iseries.core.ISeriesSystemPlugin;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallAction;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallLauncher;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallWizard;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallWizardDialog;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallMessages;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallWizardMainComposite;

import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;

import workbenchhost.WorkbenchHost;

/**
 * Create a program call bean with the wizard, opened by the workbench's tool bar action on the
 * selected package, by the launcher of a .pcml file, or with nothing selected (File > New).
 */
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

	/** The control that follows the label of the given text, or the button of that text. */
	private static Control labelled(Composite c, String label, boolean next)
	{
		Control[] k = c.getChildren();
		for (int i = 0; i < k.length; i++)
		{
			if (k[i] instanceof Label && label.equals(((Label) k[i]).getText()) && next && i + 1 < k.length)
				return k[i + 1];
			if (k[i] instanceof Button && label.equals(((Button) k[i]).getText()) && !next)
				return k[i];
			if (k[i] instanceof Composite)
			{
				Control f = labelled((Composite) k[i], label, next);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	private static void press(Shell s, String label)
	{
		Button b = (Button) labelled(s, label, false);
		if ((b.getStyle() & (SWT.CHECK | SWT.RADIO)) != 0)
			b.setSelection(true);
		b.notifyListeners(SWT.Selection, new Event());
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

	/** The Java project PCProj with source folder src and package demo. */
	private static IPackageFragment project() throws Exception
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
		jp.setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(src.getFullPath()),
			JavaCore.newLibraryEntry(new org.eclipse.core.runtime.Path(System.getProperty("java.home") + "/lib/jrt-fs.jar"), null, null) }, p.getFullPath().append("bin"), null);
		return jp.getPackageFragmentRoot(src).createPackageFragment("demo", true, null);
	}

	/** The first control of the given kind below c. */
	private static Control first(Composite c, Class<?> kind)
	{
		for (Control k : c.getChildren())
		{
			if (kind.isInstance(k))
				return k;
			if (k instanceof Composite && first((Composite) k, kind) != null)
				return first((Composite) k, kind);
		}
		return null;
	}

	/** The open dialog that shows a label or button of the given text. */
	private static Shell shell(Display display, String text)
	{
		for (Shell s : display.getShells())
			if (labelled(s, text, false) != null || labelled(s, text, true) != null)
				return s;
		return null;
	}

	/** Closes every shell but the given ones after half a minute, so that a dialog left open fails the test. */
	private static Runnable closer(Display display, Shell... keep)
	{
		Runnable r = () -> {
			for (Shell k : display.getShells())
				if (!java.util.Arrays.asList(keep).contains(k))
					k.close();
		};
		display.timerExec(30000, r);
		return r;
	}

	/** Adds a program with one parameter on the PCML page, as the user does. */
	private static void addProgram(Shell w, String bean)
	{
		click(w, PgmCallWizardMainComposite.PB_ADD_PROGRAM);
		text(w, PgmCallWizardMainComposite.T_PGMBEANNAME, bean);
		text(w, PgmCallWizardMainComposite.T_PGMOBJ, "ORDPGM");
		combo(w, PgmCallWizardMainComposite.CB_LIBRARY, "QGPL");
		click(w, PgmCallWizardMainComposite.PB_PGM_OK);
		text(w, PgmCallWizardMainComposite.T_PARAM_NAME, "CUSTNAME");
		combo(w, PgmCallWizardMainComposite.CB_PARAM_TYPE, "char");
		combo(w, PgmCallWizardMainComposite.CB_PARAM_LENGTH, "20");
		combo(w, PgmCallWizardMainComposite.CB_PARAM_USAGE, PgmCallMessages.MainComp_usageOutput);
		click(w, PgmCallWizardMainComposite.PB_PARAM_OK);
	}

	/** Presses the given button of the next dialog that shows it. */
	private static void answer(Display display, String button)
	{
		display.timerExec(100, () -> {
			Shell q = shell(display, button);
			if (q == null)
				answer(display, button);
			else
				press(q, button);
		});
	}

	/** On the host configuration page: a configuration file with the host, user and password. */
	private static void host(Shell w)
	{
		press(w, PgmCallMessages.AuthenticationPage_genConfigFile);
		press(w, PgmCallMessages.AuthenticationPage_useWDD);
		((Text) labelled(w, PgmCallMessages.HostInfoPage_Hostname_UI_, true)).setText("localhost");
		((Text) labelled(w, PgmCallMessages.HostInfoPage_UserID_UI_, true)).setText("DEMO");
		((Text) labelled(w, PgmCallMessages.HostInfoPage_Password_UI_, true)).setText("demo400");
	}

	/** The shell of the open wizard. */
	private static Shell wizard(Display display)
	{
		for (Shell w : display.getShells())
			if (w.getData() instanceof PgmCallWizardDialog)
				return w;
		return null;
	}

	@Test
	void theToolbarActionOpensTheWizardOnTheSelectedPackage() throws Exception
	{
		WorkbenchHost.runWorkbench(() -> {
			IPackageFragment demo = project();
			// the user selects the package in the package explorer and presses the action's button
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			((ISetSelectionTarget) window.getActivePage().showView(JavaUI.ID_PACKAGES)).selectReveal(new StructuredSelection(demo));
			PgmCallAction action = new PgmCallAction();
			action.init(window);
			action.selectionChanged(action, window.getSelectionService().getSelection());
			assertTrue(action.isEnabled());
			Display display = window.getShell().getDisplay();
			Runnable closer = closer(display, window.getShell());
			// in the wizard: a program, the location page as it stands, the host, Finish
			display.asyncExec(() -> {
				Shell w = wizard(display);
				addProgram(w, "ActPgm");
				press(w, IDialogConstants.NEXT_LABEL);
				press(w, IDialogConstants.NEXT_LABEL);
				host(w);
				press(w, IDialogConstants.NEXT_LABEL);
				press(w, IDialogConstants.FINISH_LABEL);
			});
			action.run();
			display.timerExec(-1, closer);
			assertTrue(((IFolder) demo.getResource()).getFile("ActPgm.java").exists());
		});
	}

	@Test
	void theLauncherOfAPcmlFileOpensTheWizardOnItsPrograms() throws Exception
	{
		WorkbenchHost.runWorkbench(() -> {
			IFile pcml = ((IFolder) project().getResource()).getFile("Ord.pcml");
			pcml.create(new java.io.ByteArrayInputStream(("<pcml version=\"4.0\"><program name=\"ORD\" path=\"/QSYS.LIB/QGPL.LIB/ORD.PGM\">"
				+ "<data name=\"CUST\" type=\"char\" length=\"20\" usage=\"output\"/></program></pcml>").getBytes()), true, null);
			Display display = Display.getCurrent();
			Runnable closer = closer(display, PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
			java.util.List<Object> shown = new java.util.ArrayList<>();
			display.asyncExec(() -> {
				Shell w = wizard(display);
				for (Iterator i = PcmlProjectModel.getInstance().getRootViewModel().getChildren(); i.hasNext();)
					shown.add(((PcmlModel) i.next()).getAttribute("name"));
				press(w, IDialogConstants.NEXT_LABEL);
				press(w, IDialogConstants.NEXT_LABEL);
				press(w, IDialogConstants.NEXT_LABEL);
				// the file exists: Finish asks before it replaces it
				answer(display, IDialogConstants.YES_LABEL);
				press(w, IDialogConstants.FINISH_LABEL);
			});
			// the workbench opens a .pcml file with its launcher
			new PgmCallLauncher().open(pcml.getLocation());
			display.timerExec(-1, closer);
			assertTrue(shown.contains("ORD"), "the wizard holds the file's program");
			assertTrue(((IFolder) pcml.getParent()).getFile("ORD.java").exists());
		});
	}

	@Test
	void theWizardTakesAProgramAndFinishWritesThePcmlTheBeanAndTheConfig() throws Exception
	{
		// in the workbench, as File > New opens the wizard
		WorkbenchHost.runWorkbench(PgmCallWizardTest::finishWithNothingSelected);
	}

	private static void finishWithNothingSelected() throws Exception
	{
		IPackageFragment demo = project();
		IFolder src = (IFolder) demo.getParent().getResource();
		if (src.getFile("defaultPCW.config").exists())
			src.getFile("defaultPCW.config").delete(true, null);

		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		PgmCallWizard wizard = new PgmCallWizard();
		// opened with nothing selected (File > New): the user names the folder and package
		wizard.init(null, StructuredSelection.EMPTY);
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

			addProgram(dialog.getShell(), "OrdPgm");
			assertTrue(pages[0].isPageComplete(), "a program with a parameter completes the PCML page");

			// location page, host configuration page, summary page
			Shell w = dialog.getShell();
			press(w, IDialogConstants.NEXT_LABEL);
			assertSame(pages[1], dialog.getCurrentPage());
			((Combo) labelled(w, PgmCallMessages.NewContainerWizardPage_container_label, true)).setText("PCProj/src");
			((Combo) labelled(w, PgmCallMessages.NewTypeWizardPage_package_label, true)).setText("demo");
			press(w, IDialogConstants.NEXT_LABEL);
			host(w);
			press(w, IDialogConstants.NEXT_LABEL);
			assertSame(pages[3], dialog.getCurrentPage());
			assertTrue(wizard.canFinish());

			// Finish writes the PCML, the bean and the configuration into the project; a message
			// box it opens (a failure) is closed after a while, so the test fails instead of waiting
			Runnable closer = closer(display, shell, w);
			press(w, IDialogConstants.FINISH_LABEL);
			display.timerExec(-1, closer);
			assertTrue(src.getFile("demo/OrdPgm.pcml").exists());
			assertTrue(src.getFile("demo/OrdPgm.java").exists());
			Properties config = new Properties();
			try (InputStream in = src.getFile("defaultPCW.config").getContents())
			{
				config.load(in);
			}
			assertEquals("localhost", config.getProperty("WDT_HOSTNAME"));
			assertEquals("DEMO", config.getProperty("WDT_USERID"));
			// the runtime jars that the bean's class path names are there: it builds
			ResourcesPlugin.getWorkspace().build(IncrementalProjectBuilder.FULL_BUILD, null);
			assertEquals(java.util.List.of(), ExampleWizardTest.errors(src.getProject()));
		}
		finally
		{
			dialog.close();
			shell.dispose();
		}
	}

	/**
	 * Opens the wizard on the demo package and imports through its import dialog: the remote system,
	 * the member, then whenChosen runs and the given buttons of the dialog are pressed; check runs
	 * on the wizard before it is closed.
	 */
	private static void importMember(IPackageFragment demo, String member, Runnable whenChosen, Consumer<PgmCallWizard> check, String... buttons) throws Exception
	{
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		PgmCallWizard wizard = new PgmCallWizard();
		wizard.init(null, new StructuredSelection(demo));
		WizardDialog dialog = new PgmCallWizardDialog(shell, wizard);
		dialog.setBlockOnOpen(false);
		dialog.open();
		Runnable closer = closer(display, shell, dialog.getShell());
		try
		{
			display.asyncExec(() -> {
				Shell imp = shell(display, PgmCallMessages.ImportPCML_SelAll);
				display.asyncExec(() -> {
					for (Shell select : display.getShells())
						if (select.getParent() == imp)
						{
							((Text) first(select, Text.class)).setText(member);
							press(select, IDialogConstants.OK_LABEL);
						}
					whenChosen.run();
				});
				Combo from = (Combo) first(imp, Combo.class);
				from.select(1);
				from.notifyListeners(SWT.Selection, new Event());
				for (String b : buttons)
					press(imp, b);
			});
			click(dialog.getShell(), PgmCallWizardMainComposite.PB_IMPORT);
			check.accept(wizard);
		}
		finally
		{
			display.timerExec(-1, closer);
			dialog.close();
			shell.dispose();
		}
	}

	@Test
	void importingAMemberThatDoesNotExistShowsThePluginsMessage() throws Exception
	{
		Display display = Display.getDefault();
		String[] shown = new String[1];
		// a member that is not there; the message is read and closed
		importMember(project(), "QGPL/QRPGLESRC(NOSUCH)", () -> display.asyncExec(new Runnable()
		{
			public void run()
			{
				for (Shell m : display.getShells())
					if (m.getText().startsWith("IJTP"))
					{
						shown[0] = m.getText();
						m.close();
						return;
					}
				display.timerExec(100, this);
			}
		}), wizard -> assertEquals("IJTP0028", shown[0]), IDialogConstants.CANCEL_LABEL);
	}

	@Test
	void theImportDialogTakesTheProgramOfAnRpgSourceMember() throws Exception
	{
		IPackageFragment demo = project();
		// the source member QGPL/QRPGLESRC(ORDRPG) on the host
		File mbr = LocalSystem.ifsFile("/QSYS.LIB/QGPL.LIB/QRPGLESRC.FILE/ORDRPG.MBR");
		mbr.getParentFile().mkdirs();
		Files.write(mbr.toPath(), "**free\ndcl-pi ORDRPG;\n  custno packed(7:0);\n  custname char(20);\nend-pi;\n*inlr = *on;\n"
			.getBytes(StandardCharsets.ISO_8859_1));

		// take all the programs of the member
		importMember(demo, "QGPL/QRPGLESRC(ORDRPG)", () -> {}, wizard -> {
			PcmlModel pgm = null;
			for (Iterator i = PcmlProjectModel.getInstance().getRootViewModel().getChildren(); i.hasNext();)
			{
				PcmlModel m = (PcmlModel) i.next();
				if ("ORDRPG".equals(m.getAttribute("name")))
					pgm = m;
			}
			assertNotNull(pgm, "the program of the source is in the PCML");
			assertEquals(2, pgm.getChildrenList().size());
			assertTrue(wizard.getPages()[0].isPageComplete());
			// the verify asked for PCML only this once: later verifies of RPG sources do not write it
			assertFalse(ISeriesSystemPlugin.getInstance().getPreferenceStore().getBoolean("S1_Generate_program_interface"));
		}, PgmCallMessages.ImportPCML_SelAll, IDialogConstants.OK_LABEL);
	}
}
