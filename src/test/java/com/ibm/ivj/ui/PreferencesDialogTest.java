/*
 * Drives PreferencesDialog with two pages. The dialog is shown from the event thread, the test
 * finds it through GuiUtil, and it switches pages by selecting tree rows. It then checks that a
 * page turning invalid disables OK and shows the page's message. Clicking OK must hand the
 * listeners the sections and dispose the window, and disposeAll in finally closes whatever is
 * left.
 */
package com.ibm.ivj.ui;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.ivj.ui.preferences.SystemPreferences;
import com.ibm.ivj.ui.preferences.ui.DefaultPreferencesDialogPage;
import com.ibm.ivj.ui.preferences.ui.PreferencesDialog;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Edit preferences in a dialog (PreferencesDialog with DefaultPreferencesDialogPage pages). */
class PreferencesDialogTest {

	/**
	 * The page counts its enter calls so the test can see when the dialog activates it. fPageName
	 * is the label shown for the page and the name used in the section reported on OK.
	 */
	static class Page extends DefaultPreferencesDialogPage {
		int entered;
		Page(String name) {
			super(null, new SystemPreferences());
			fPageName = name;
		}
		public void enter() {
			entered++;
		}
	}

	@Test
	@Timeout(60)
	void twoPagesSwitchAndOkReachesListeners() throws Exception {
		PreferencesDialog dialog = PreferencesDialog.getDefault();
		Page general = new Page("General");
		Page colors = new Page("Colors");
		// Only this page uses defaults, and "[Colors]" is the single section OK reports, so
		// general's section is not in the listener's vector.
		colors.setIsUsingDefaults(true);
		dialog.addTopLevelPage(general);
		dialog.addTopLevelPage(colors);
		AtomicReference<Vector> omitted = new AtomicReference<>();
		dialog.addOkButtonListener(sections -> omitted.set(sections));
		try {
			// The dialog is shown without waiting, so the test thread goes on to find the dialog
			// while it is open. Opening it enters the first page once.
			SwingUtilities.invokeLater(() -> dialog.setVisible(true, null));
			JDialog window = GuiUtil.waitForDialog();
			assertEquals(1, general.entered);

			// Row 1 is the second page, Colors. Selecting it enters that page once and shows its
			// name in a label.
			SwingUtilities.invokeAndWait(() -> GuiUtil.find(window, JTree.class, null).setSelectionRow(1));
			assertEquals(1, colors.entered);
			assertNotNull(GuiUtil.find(window, JLabel.class, "Colors"));

			// A page that turns invalid tells the dialog, which shows its message and disables OK.
			SwingUtilities.invokeAndWait(() -> {
				colors.setIsValid(false);
				colors.setInvalidMessage("bad value");
				// The dialog only learns the new validity and message when the page fires a state
				// change. Both setters run before the fire, so the dialog sees them together.
				colors.fireStateChanged(null);
			});
			JButton ok = GuiUtil.find(window, JButton.class, "OK");
			assertFalse(ok.isEnabled());
			assertNotNull(GuiUtil.find(window, JLabel.class, "bad value"));
			SwingUtilities.invokeAndWait(() -> {
				colors.setIsValid(true);
				colors.fireStateChanged(null);
			});

			// The page is valid again, so OK is enabled. Clicking it reports the sections and
			// disposes the window, which makes it no longer displayable.
			SwingUtilities.invokeAndWait(ok::doClick);
			assertEquals(1, omitted.get().size());
			assertEquals("[Colors]", omitted.get().elementAt(0));
			assertFalse(window.isDisplayable());
		} finally {
			GuiUtil.disposeAll();
		}
	}
}
