/*
 * Drives the options dialog and the project property pane through their SWT widgets with no user.
 * Each dialog test arms a 500 ms timer that finds the dialog shell by its title, changes controls
 * and fires Selection events by hand. The timer is needed because open() blocks in the dialog's
 * own event loop, and the timer runs inside that loop. A 20 s timer closes the dialog or its
 * parent so a stuck test still ends. Going by the assertions, open() returns the set number given
 * to the constructor when OK is pressed, and -1 when the window is closed.
 */
package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.ibm.etools.iseries.javatools.preferences.PropertiesDialog;
import com.ibm.etools.iseries.javatools.preferences.PropertiesPane;

import workbenchhost.WorkbenchHost;

/** Edit the run and compile options (the console view's options dialog). */
// by name: the dialog on its own runs before the plug-in is started
@TestMethodOrder(MethodOrderer.MethodName.class)
class PropertiesDialogTest
{
	/**
	 * Returns the first Button under s, in nth's order, whose text equals text, or null once nth
	 * yields null; the loop has no other bound.
	 */
	static Button button(Composite s, String text)
	{
		for (int i = 0;; i++)
		{
			Button b = ConsoleViewTest.nth(s, Button.class, i);
			if (b == null || text.equals(b.getText()))
				return b;
		}
	}

	@Test
	void aloneTheDialogSavesItsOptionsInItsOwnSettings() throws Exception
	{
		// no plug-in: the dialog as its main runs it, on its own settings file in the working folder
		File file = new File("javatools_dialog_settings.xml");
		Display display = Display.getDefault();
		Shell parent = new Shell(display);
		display.timerExec(500, () -> {
			for (Shell dialog : display.getShells())
				if (ISeriesPluginResources.prop_title.equals(dialog.getText()))
				{
					Combo optimize = ConsoleViewTest.nth(dialog, Combo.class, 0);
					// Index 3 is the value read back from the saved file below.
					optimize.select(3);
					optimize.notifyListeners(SWT.Selection, new Event());
					button(dialog, ISeriesPluginResources.option_savePB).notifyListeners(SWT.Selection, new Event());
					button(dialog, ISeriesPluginResources.ok_button_text).notifyListeners(SWT.Selection, new Event());
				}
		});
		display.timerExec(20000, () -> {
			if (!parent.isDisposed())
				parent.close();
		});
		try
		{
			// OK on set 1 gives 1.
			assertEquals(1, new PropertiesDialog(parent, 1).open());
			DialogSettings saved = new DialogSettings("Workbench");
			saved.load(file.getPath());
			// The key ends in .001 for set 1; the next test reads .002 for set 2.
			assertEquals(3, saved.getSection("com.ibm.etools.iseries.javatools.property_dialog").getInt("com.ibm.etools.iseries.javatools.compile_opt.001"));
		}
		finally
		{
			parent.dispose();
			// Removed so a later run cannot pass on a file left by this one.
			file.delete();
		}
	}

	@Test
	void anEditedOptionSetIsSavedAndChosen() throws Exception
	{
		WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).start();
		Display display = Display.getDefault();
		Shell parent = new Shell(display);
		// An array so the lambda can write to it: [0] records the buttons' state after the edit,
		// [1] after Save.
		boolean[] saveWasOn = new boolean[2];
		// the user's part, while the dialog runs its own event loop
		display.timerExec(500, () -> {
			Shell dialog = null;
			for (Shell s : display.getShells())
				if (ISeriesPluginResources.prop_title.equals(s.getText()))
					dialog = s;
			// The timer may fire before the dialog shell exists; then the edits are skipped and
			// only the 20 s timer closes it.
			if (dialog == null)
				return;
			Combo optimize = ConsoleViewTest.nth(dialog, Combo.class, 0);
			optimize.select(2);
			optimize.notifyListeners(SWT.Selection, new Event());
			Button save = button(dialog, ISeriesPluginResources.option_savePB);
			Button ok = button(dialog, ISeriesPluginResources.ok_button_text);
			saveWasOn[0] = save.isEnabled() && !ok.isEnabled();
			save.notifyListeners(SWT.Selection, new Event());
			// Saving turns Save off again, as asserted below.
			saveWasOn[1] = save.isEnabled();
			ok.notifyListeners(SWT.Selection, new Event());
		});
		// closes the dialog if the steps above did not
		display.timerExec(20000, () -> {
			for (Shell s : display.getShells())
				if (s != parent)
					s.close();
		});
		try
		{
			assertEquals(2, new PropertiesDialog(parent, 2).open());
			assertTrue(saveWasOn[0], "an edit turns Save on and OK off");
			assertFalse(saveWasOn[1]);
			IDialogSettings section = ISeriesPlugin.getDefault().getDialogSettings().getSection("com.ibm.etools.iseries.javatools.property_dialog");
			// Saved in the plug-in's dialog settings, not in a working-folder file as in the
			// standalone test.
			assertEquals(2, section.getInt("com.ibm.etools.iseries.javatools.compile_opt.002"));
		}
		finally
		{
			parent.dispose();
		}
	}

	@Test
	void closingTheWindowChoosesNoSet() throws Exception
	{
		// the window's close control is neither OK nor Cancel: the console view keeps the set it has
		Display display = Display.getDefault();
		Shell parent = new Shell(display);
		display.timerExec(500, () -> {
			for (Shell dialog : display.getShells())
				if (ISeriesPluginResources.prop_title.equals(dialog.getText()))
					dialog.close();
		});
		display.timerExec(20000, () -> {
			if (!parent.isDisposed())
				parent.close();
		});
		try
		{
			// -1, not a set number.
			assertEquals(-1, new PropertiesDialog(parent, 2).open());
		}
		finally
		{
			parent.dispose();
		}
	}

	@Test
	void theProjectsClasspathValuesAreReadBackAsTheyWereSaved() throws Exception
	{
		WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).start();
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("ClasspathProj");
		// The workspace may keep the project from an earlier run.
		if (!project.exists())
			project.create(null);
		project.open(null);
		Shell shell = new Shell(Display.getDefault());
		try
		{
			// the project's property page (type 1): a variable whose value is a Windows path with a quote
			PropertiesPane pane = new PropertiesPane(shell, 1);
			pane.setResource(project);
			pane.addContents();
			Composite page = null;
			// The classpath tab is found by its label, and its control is taken as the page.
			for (TabItem item : ConsoleViewTest.nth(shell, TabFolder.class, 0).getItems())
				if (ISeriesPluginResources.option_page_classpath.equals(item.getText()))
					page = (Composite) item.getControl();
			ConsoleViewTest.nth(page, Text.class, 0).setText("LIBS");
			// As Java text this is C:\jars\new\"my lib".jar, with backslashes and quotes that must
			// survive the save.
			ConsoleViewTest.nth(page, Text.class, 1).setText("C:\\jars\\new\\\"my lib\".jar");
			button(page, ISeriesPluginResources.option_classpath_appendPB).notifyListeners(SWT.Selection, new Event());
			// saved on the project, then read from it again
			pane.save();
			pane.initialize();
			Table table = ConsoleViewTest.nth(page, Table.class, 0);
			// One row means appending added one entry and reloading did not add another.
			assertEquals(1, table.getItemCount());
			assertEquals("LIBS", table.getItem(0).getText(0));
			assertEquals("C:\\jars\\new\\\"my lib\".jar", table.getItem(0).getText(1));
		}
		finally
		{
			shell.dispose();
		}
	}
}
