/*
 * Checks that the javatools bundle starts in the host platform with its message catalog, NLS
 * strings and images reachable, and that a full workbench run ends once its window is closed. The
 * second test relaunches this class's main in a child JVM with the current java command and class
 * path. main arms a display timer, then blocks in WorkbenchHost.main until that timer closes the
 * window.
 */
package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.TimeUnit;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

import com.ibm.etools.iseries.javatools.pgmcall.PgmCallMessages;

import workbenchhost.WorkbenchHost;

/** Plug-in start-up (the platform starts the bundle; its messages and images load). */
class PluginStartupTest
{
	@Test
	void thePlatformStartsThePluginWithItsMessagesAndImages() throws Exception
	{
		Bundle bundle = WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);
		// Started explicitly so the state is ACTIVE before the default instance is read.
		bundle.start();
		assertEquals(Bundle.ACTIVE, bundle.getState());
		ISeriesPlugin plugin = ISeriesPlugin.getDefault();
		assertSame(bundle, plugin.getBundle());
		assertNotNull(ResourcesPlugin.getWorkspace().getRoot());

		// The %1 placeholder comes back literally, so level-one text is not filled in.
		assertEquals("The PCML file %1 does not exist.", ISeriesPlugin.getPluginMessage("IJTP0026").getLevelOneText());
		assertEquals('Q', ISeriesPlugin.getPluginMessage("IJTP0030").getIndicator());
		assertEquals("Folder x does not exist.", org.eclipse.osgi.util.NLS.bind(PgmCallMessages.NewContainerWizardPage_error_ContainerDoesNotExist, "x"));

		Display display = Display.getDefault();
		assertNotNull(plugin.getImage("com.ibm.etools.iseries.javatools.full\\obj16\\tab_mainIcon"));
		ISeriesPlugin.loadImage();
		assertNotNull(ISeriesPlugin.pgmImage);
		assertNotNull(ISeriesPlugin.rootImage);
	}

	@Test
	void closingTheWorkbenchWindowEndsTheProgram() throws Exception
	{
		// inheritIO sends the child's output to this console.
		Process p = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp", System.getProperty("java.class.path"), getClass().getName())
			.inheritIO().start();
		boolean ended = p.waitFor(180, TimeUnit.SECONDS);
		// Kills a child still running after 180 s so it cannot outlive the test; the assertion
		// below then fails on ended.
		p.destroyForcibly();
		assertTrue(ended, "the program ends");
		assertEquals(0, p.exitValue());
	}

	/** "WorkbenchHost --ui" with the compile-and-run view; the user closes the window once the view shows. */
	public static void main(String[] args) throws Exception
	{
		Display display = Display.getDefault();
		// Re-arms itself every second until the console view is the active part, then closes the
		// shell.
		display.timerExec(1000, new Runnable()
		{
			public void run()
			{
				// Null until the workbench runs and has an active window; the timer keeps polling
				// meanwhile.
				org.eclipse.ui.IWorkbenchWindow w = PlatformUI.isWorkbenchRunning() ? PlatformUI.getWorkbench().getActiveWorkbenchWindow() : null;
				if (w != null && w.getActivePage() != null && w.getActivePage().getActivePart() instanceof com.ibm.etools.iseries.javatools.actions.ConsoleView)
					w.getShell().close();
				else
					display.timerExec(1000, this);
			}
		});
		WorkbenchHost.main(new String[] { "--ui", "com.ibm.iseries.javatools.views.run" });
	}
}
