package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

import com.ibm.etools.iseries.javatools.preferences.PropertiesDialog;

import workbenchhost.WorkbenchHost;

/** Job: edit the run and compile options (the console view's options dialog). */
class PropertiesDialogTest
{
	static Button button(Shell s, String text)
	{
		for (int i = 0;; i++)
		{
			Button b = ConsoleViewTest.nth(s, Button.class, i);
			if (b == null || text.equals(b.getText()))
				return b;
		}
	}

	@Test
	void anEditedOptionSetIsSavedAndChosen() throws Exception
	{
		WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).start();
		Display display = Display.getDefault();
		Shell parent = new Shell(display);
		boolean[] saveWasOn = new boolean[2];
		// the user's part, while the dialog runs its own event loop
		display.timerExec(500, () -> {
			Shell dialog = null;
			for (Shell s : display.getShells())
				if (ISeriesPluginResources.prop_title.equals(s.getText()))
					dialog = s;
			if (dialog == null)
				return;
			Combo optimize = ConsoleViewTest.nth(dialog, Combo.class, 0);
			optimize.select(2);
			optimize.notifyListeners(SWT.Selection, new Event());
			Button save = button(dialog, ISeriesPluginResources.option_savePB);
			Button ok = button(dialog, ISeriesPluginResources.ok_button_text);
			saveWasOn[0] = save.isEnabled() && !ok.isEnabled();
			save.notifyListeners(SWT.Selection, new Event());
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
			assertEquals(2, section.getInt("com.ibm.etools.iseries.javatools.compile_opt.002"));
		}
		finally
		{
			parent.dispose();
		}
	}
}
