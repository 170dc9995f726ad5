/*
 * Drives IFSDirDialog through its tree: choose runs on the UI thread while open waits in its event
 * loop. It expands items by name, selects the last one and presses the first button. The test
 * chooses a directory on the host, then reopens the dialog at that directory to choose a class
 * file in it. It checks the path string and the connection name of each result.
 */
package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.Test;

import com.ibm.etools.iseries.javatools.ifs.IFSDirDialog;
import com.ibm.etools.iseries.javatools.ifs.IFSJavaFilePlus;
import com.ibm.etools.iseries.javatools.util.Servers;

/** Choose an IFS directory, then a class file in it (as the console view's browse buttons do). */
class IFSDirDialogTest
{
	/** In the dialog open over parent: opens the first entry down the named ones, selects the last and presses OK. */
	static void choose(Shell parent, String... names)
	{
		Shell dialog = parent.getShells()[0];
		TreeItem item = ConsoleViewTest.nth(dialog, Tree.class, 0).getItem(0);
		for (String n : names)
		{
			Event e = new Event();
			e.item = item;
			// Firing Expand with the item lets the dialog's listener fill in the children before
			// the loop reads them. A name that matches no child leaves the current item in place.
			item.getParent().notifyListeners(SWT.Expand, e);
			for (TreeItem k : item.getItems())
				if (n.equals(k.getText()))
					item = k;
		}
		item.getParent().setSelection(item);
		ConsoleViewTest.nth(dialog, Button.class, 0).notifyListeners(SWT.Selection, new Event());
	}

	@Test
	void choosesADirectoryAndAClassFileOnTheHost() throws Exception
	{
		ConsoleViewTest.helloOnIfs("dd");
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try
		{
			// Queued before open, so it runs only once the dialog's event loop is pumping with the
			// dialog shown.
			display.asyncExec(() -> choose(shell, "home", "dd"));
			IFSJavaFilePlus dir = new IFSDirDialog(shell, 43104, false, true, null).open();
			assertEquals("Local.localhost:/home/dd", Servers.getAsString(dir));

			display.asyncExec(() -> choose(shell, "pkg", "Hello.class"));
			// The string form of the chosen directory is passed back as the starting point, so
			// "pkg" is looked up beneath /home/dd.
			IFSJavaFilePlus cls = new IFSDirDialog(shell, 43104, false, false, Servers.getAsString(dir)).open();
			assertEquals("/home/dd/pkg/Hello.class", cls.getPath());
			assertEquals("localhost", cls.getAS400Connection().getConnectionName());
		}
		finally
		{
			shell.dispose();
		}
	}
}
