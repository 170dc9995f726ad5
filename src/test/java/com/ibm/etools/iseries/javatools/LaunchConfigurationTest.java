/*
 * Runs a Java class on the host through the plug-in's launch configuration type. The first test
 * builds the type's tab group the way the launch dialog does and creates every tab's controls. It
 * runs defaults, initialise and apply against a working copy, then overrides the class, directory
 * and arguments and launches in run mode. It pumps the display until the process ends and checks
 * that the process console shows the greeting. It then calls the launch shortcut and expects the
 * console view to be active. The debug test launches the same class in debug mode and expects a
 * debug target and the same kind of output.
 */
package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.debug.ui.ILaunchConfigurationTab;
import org.eclipse.debug.ui.ILaunchConfigurationTabGroup;
import org.eclipse.debug.internal.ui.launchConfigurations.LaunchConfigurationPresentationManager;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.PlatformUI;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.console.TextConsole;
import org.junit.jupiter.api.Test;

import com.ibm.etools.iseries.javatools.actions.ConsoleView;
import com.ibm.etools.iseries.javatools.actions.LaunchShortcut;
import com.ibm.etools.iseries.javatools.launch.iSeriesLaunchConfiguration;

import workbenchhost.WorkbenchHost;

/** Run a Java class on the host through the launch configuration type and its tabs, and the launch shortcut; debug it there. */
class LaunchConfigurationTest
{
	@Test
	void theTabsConfigureALaunchWhoseOutputReachesItsProcess() throws Exception
	{
		WorkbenchHost.runWorkbench(this::tabsConfigureALaunch);
	}

	private void tabsConfigureALaunch() throws Exception
	{
		ConsoleViewTest.helloOnIfs("lc");
		// The plug-in and the debug core bundle are started before the launch configuration type
		// is looked up.
		WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).start();
		WorkbenchHost.bundle("org.eclipse.debug.core").start();
		ILaunchConfigurationType type = DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurationType(iSeriesLaunchConfiguration.ID_ISERIES_LAUNCH_APPLICATION);
		assertNotNull(type);
		// A null container gives an unsaved working copy, local to this run.
		ILaunchConfigurationWorkingCopy wc = type.newInstance(null, "hello");

		// the tab group the launch dialog makes for this type, as plugin.xml registers it
		ILaunchConfigurationTabGroup tabs = LaunchConfigurationPresentationManager.getDefault().getTabGroup(type, "run");
		tabs.createTabs(null, "run");
		// The tab count is that of the tab group registered for this type in run mode.
		assertEquals(6, tabs.getTabs().length);
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try
		{
			// Every tab gets its controls first, since initializeFrom fills widgets and
			// performApply reads them back into the working copy.
			for (ILaunchConfigurationTab t : tabs.getTabs())
				t.createControl(shell);
			tabs.setDefaults(wc);
			tabs.initializeFrom(wc);
			tabs.performApply(wc);
		}
		finally
		{
			shell.dispose();
		}
		// These attributes are set after performApply, so they replace whatever the tabs wrote.
		wc.setAttribute("com.ibm.etools.iseries.javatools.main_class_name", "pkg.Hello");
		wc.setAttribute("com.ibm.etools.iseries.javatools.main_working_directory", "localhost:/home/lc");
		wc.setAttribute("com.ibm.etools.iseries.javatools.run_args", "launch");

		ILaunch launch = wc.launch("run", null);
		long end = System.currentTimeMillis() + 30000;
		// Events are dispatched for up to 30 seconds until a process exists and the launch has
		// terminated, so console output can reach the document.
		while (System.currentTimeMillis() < end && (launch.getProcesses().length == 0 || !launch.isTerminated()))
		{
			display.readAndDispatch();
			Thread.sleep(20);
		}
		assertTrue(shows(launch.getProcesses()[0], "Hello launch"));

		// Run As, the launch shortcut: it opens the compile-and-run view
		new LaunchShortcut().launch(StructuredSelection.EMPTY, ILaunchManager.RUN_MODE);
		assertTrue(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart() instanceof ConsoleView);
	}

	/** Whether the process's console in the workbench comes to show the text. */
	private static boolean shows(IProcess p, String text) throws InterruptedException
	{
		// The process's console is a TextConsole, and its document holds the text written so far.
		// The contains test runs again after waitFor, so the result holds whether or not the wait
		// timed out.
		TextConsole c = (TextConsole) DebugUITools.getConsole(p);
		ConsoleViewTest.waitFor(Display.getCurrent(), () -> c.getDocument().get().contains(text));
		return c.getDocument().get().contains(text);
	}

	@Test
	void inDebugModeTheDebuggerAttachesToTheProgramOnTheHost() throws Exception
	{
		ConsoleViewTest.helloOnIfs("dbg");
		WorkbenchHost.runWorkbench(() -> {
			ILaunchConfigurationWorkingCopy wc = DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurationType(iSeriesLaunchConfiguration.ID_ISERIES_LAUNCH_APPLICATION).newInstance(null, "dbg");
			wc.setAttribute("com.ibm.etools.iseries.javatools.main_class_name", "pkg.Hello");
			wc.setAttribute("com.ibm.etools.iseries.javatools.main_working_directory", "localhost:/home/dbg");
			wc.setAttribute("com.ibm.etools.iseries.javatools.run_args", "debug");
			ILaunch launch = wc.launch(ILaunchManager.DEBUG_MODE, null);
			// Events are handled for up to a minute; the thread sleeps only when no event is
			// pending, until a debug target exists and the launch has ended.
			for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end && (launch.getDebugTarget() == null || !launch.isTerminated());)
				if (!Display.getCurrent().readAndDispatch())
					Thread.sleep(20);
			assertNotNull(launch.getDebugTarget());
			assertTrue(shows(launch.getProcesses()[0], "Hello debug"));
		});
	}
}
