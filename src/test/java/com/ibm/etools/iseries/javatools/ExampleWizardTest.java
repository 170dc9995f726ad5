/*
 * Drives two example wizards as a user would, sending SWT events to their buttons and fields. The
 * first test makes the bean example wizard through the workbench's new-wizard registry, names the
 * project, finishes, then builds the workspace and expects no error markers. The second test hosts
 * the launcher page in a bare wizard, picks the first bean and its first example, and presses run.
 * It then watches the test VM's child processes for a java process that runs the demo class.
 * errors is shared with other tests that build a project and expect it clean.
 */
package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;

import com.ibm.etools.iseries.javatools.examples.BeanExampleMessages;
import com.ibm.etools.iseries.javatools.examples.ExampleLauncherWizardPage;

import workbenchhost.WorkbenchHost;

/**
 * Create an example project with an example wizard of the workbench (it builds); run an example from
 * the example wizards' launcher page (the toolbox wizard's demo, with the run class path that its
 * plugin.xml projectsetup names: the plug-in's root).
 */
class ExampleWizardTest
{
	@Test
	void theBeanExampleWizardCreatesAJavaProjectWithTheExampleSources() throws Exception
	{
		WorkbenchHost.runWorkbench(() -> {
			// File > New > Other...: the workbench makes the wizard from its plugin.xml entry
			IWorkbench workbench = PlatformUI.getWorkbench();
			IWorkbenchWizard wizard = workbench.getNewWizardRegistry().findWizard("com.ibm.etools.iseries.javatools.examples.beans.BeanExampleWizard").createWizard();
			wizard.init(workbench, StructuredSelection.EMPTY);
			org.eclipse.jface.wizard.WizardDialog dialog = new org.eclipse.jface.wizard.WizardDialog(workbench.getActiveWorkbenchWindow().getShell(), wizard);
			// Without blocking, open returns at once, so this same UI thread can press the
			// dialog's buttons.
			dialog.setBlockOnOpen(false);
			dialog.open();
			Shell ds = dialog.getShell();
			press(ds, IDialogConstants.NEXT_LABEL);
			// After Next, the first Text control on the current page takes the new project's name.
			ConsoleViewTest.nth((Composite) dialog.getCurrentPage().getControl(), Text.class, 0).setText("BeanExamples");
			press(ds, IDialogConstants.FINISH_LABEL);
			IProject p = ResourcesPlugin.getWorkspace().getRoot().getProject("BeanExamples");
			assertTrue(p.hasNature(JavaCore.NATURE_ID));
			assertTrue(p.getFile("src/com/ibm/etools/iseries/examples/jformatted/EditcodeEditwordSample/EditcodeEditwordSample.java").exists());
			assertEquals(p.getFolder("bin").getFullPath(), JavaCore.create(p).getOutputLocation());
			// the toolbox container gives the examples the AS/400 classes and beans: they build
			ResourcesPlugin.getWorkspace().build(IncrementalProjectBuilder.FULL_BUILD, null);
			// Comparing with an empty list makes a failure print every error as "resource:
			// message".
			assertEquals(List.of(), errors(p));
		});
	}

	/** The error markers of a project, as the Problems view lists them. */
	static List<String> errors(IProject p) throws Exception
	{
		List<String> l = new ArrayList<>();
		// With subtypes included and infinite depth, every problem marker in the project's
		// resources is read. A marker with no severity counts as 0 (info) and is skipped.
		for (IMarker m : p.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE))
			if (m.getAttribute(IMarker.SEVERITY, 0) == IMarker.SEVERITY_ERROR)
				l.add(m.getResource().getName() + ": " + m.getAttribute(IMarker.MESSAGE, ""));
		return l;
	}

	private static void press(Shell s, String label)
	{
		// Buttons are visited by index until one's text equals the label. Its Selection listeners
		// then run directly, as a click would run them.
		for (int i = 0;; i++)
		{
			Button b = ConsoleViewTest.nth(s, Button.class, i);
			if (label.equals(b.getText()))
			{
				b.notifyListeners(SWT.Selection, new Event());
				return;
			}
		}
	}

	@Test
	void theLauncherPageRunsTheChosenExampleInItsOwnVM() throws Exception
	{
		WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).start();
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		// a message dialog left open by a failure is closed
		display.timerExec(20000, () -> {
			for (Shell s : display.getShells())
				if (s != shell)
					s.close();
		});
		ArrayList<String> runClasspath = new ArrayList<>();
		// FileLocator turns the bundle's root entry into a file URL, and its path becomes the
		// single class path entry for the example's VM.
		runClasspath.add(new File(org.eclipse.core.runtime.FileLocator.toFileURL(WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).getEntry("/")).getPath()).getPath());
		String demo = "com.ibm.etools.iseries.examples.toolboxdemo.ToolboxDemo";
		// The arrays run in parallel: one entry per bean for its id, title, icon and description.
		// The inner arrays list that bean's example names, run descriptions and main classes, so
		// index 0 everywhere is the toolbox demo.
		ExampleLauncherWizardPage page = new ExampleLauncherWizardPage("wizardPage1", BeanExampleMessages.wizardPage1_title, null,
				new String[] { "com.ibm.etools.iseries.javatools.bean1000" }, false, new String[] { "Toolbox Examples" }, new String[] { "full/etool16/toolboxexample_wiz.gif" },
				new String[] { BeanExampleMessages.javatools_example_toolbox_desc }, new String[][] { { "ToolboxDemo" } },
				new String[][] { { BeanExampleMessages.javatools_example_run_toolboxdemo } }, new String[][] { { demo } }, runClasspath);
		// A minimal wizard that only hosts the page; finishing does nothing and succeeds.
		org.eclipse.jface.wizard.Wizard wizard = new org.eclipse.jface.wizard.Wizard()
		{
			public void addPages()
			{
				addPage(page);
			}

			public boolean performFinish()
			{
				return true;
			}
		};
		org.eclipse.jface.wizard.WizardDialog dialog = new org.eclipse.jface.wizard.WizardDialog(shell, wizard);
		dialog.setBlockOnOpen(false);
		try
		{
			dialog.open();
			Shell ds = dialog.getShell();
			// the user picks the bean, then its first example
			Table beans = ConsoleViewTest.nth(ds, Table.class, 0);
			beans.select(0);
			beans.notifyListeners(SWT.Selection, new Event());
			Table examples = ConsoleViewTest.nth(ds, Table.class, 1);
			examples.select(0);
			examples.notifyListeners(SWT.Selection, new Event());
			Button run = null;
			// run starts out null, so the loop reads buttons by index until it reaches the one
			// with the run label.
			for (int i = 0; run == null || !BeanExampleMessages.view_runButton.equals(run.getText()); i++)
				run = ConsoleViewTest.nth(ds, Button.class, i);
			run.notifyListeners(SWT.Selection, new Event());
			List<ProcessHandle> started = List.of();
			// Polls every 100 ms for up to 10 seconds. A child whose arguments cannot be read is
			// still counted, because the match falls back to true.
			for (long end = System.currentTimeMillis() + 10000; started.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(100))
				started = ProcessHandle.current().children().filter(h -> h.info().command().orElse("").endsWith("java") && h.info().arguments().map(a -> String.join(" ", a).contains(demo)).orElse(true)).toList();
			// The demo processes are stopped before the assertion, so a failing count does not
			// leave them running.
			started.forEach(ProcessHandle::destroy);
			assertEquals(1, started.size(), "the demo runs in a VM of its own");
		}
		finally
		{
			// Every child process is forcibly ended, matched or not, before the dialog and its
			// parent go away.
			ProcessHandle.current().children().forEach(ProcessHandle::destroyForcibly);
			dialog.close();
			shell.dispose();
		}
	}
}
