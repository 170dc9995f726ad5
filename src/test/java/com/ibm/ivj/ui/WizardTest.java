/*
 * Runs a two-page Wizard. Wizard and pages are built on the event thread, the wizard is shown
 * without waiting, and the Back, Next and Finish buttons are found by label. Clicking through must
 * make the window title, info line, visible page body and button states follow the current page,
 * and Finish must call finish only on that page and close the dialog. The second test gives the
 * pages an empty enter, so the wizard itself must update the title and buttons on each page turn.
 */
package com.ibm.ivj.ui;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.ivj.ui.wizards.Wizard;
import com.ibm.ivj.ui.wizards.WizardPage;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Run a page wizard (Wizard + WizardPage, Back/Next/Finish). */
class WizardTest {

	/**
	 * The page's title goes into the window title and its info line. last alone decides whether
	 * Finish is allowed, and finished counts the calls to finish.
	 */
	static class Page extends WizardPage {
		boolean last;
		int finished;
		Page(Wizard wizard, String title, boolean last) {
			super(wizard);
			this.last = last;
			fTitleText = title;
			setInfoLineText(title + " info");
			add(new JLabel(title + " body"));
		}
		public boolean isFinishAllowed() {
			return last;
		}
		public boolean finish() {
			finished++;
			return true;
		}
	}

	@Test
	@Timeout(60)
	void twoPageWizardStepsAndFinishes() throws Exception {
		Page[] pages = new Page[2];
		// One-element arrays carry the wizard and pages out of the lambda, because captured locals
		// can't be assigned.
		Wizard[] wizard = new Wizard[1];
		// The Swing components are built on the event thread.
		SwingUtilities.invokeAndWait(() -> {
			wizard[0] = new Wizard(null);
			pages[0] = new Page(wizard[0], "First", false);
			pages[1] = new Page(wizard[0], "Second", true);
			wizard[0].addPage(pages[0]);
			wizard[0].addPage(pages[1]);
		});
		try {
			SwingUtilities.invokeLater(() -> wizard[0].setVisible(true));
			JDialog window = GuiUtil.waitForDialog();
			JButton back = GuiUtil.find(window, JButton.class, "< Back");
			JButton next = GuiUtil.find(window, JButton.class, "Next >");
			JButton finish = GuiUtil.find(window, JButton.class, "Finish");
			assertEquals("First", window.getTitle());
			// On the first page Back is off because there is nothing before it, Next is on, and
			// Finish is off because this page's last is false.
			assertFalse(back.isEnabled());
			assertTrue(next.isEnabled());
			assertFalse(finish.isEnabled());
			assertNotNull(GuiUtil.find(window, JLabel.class, "First info"));

			SwingUtilities.invokeAndWait(next::doClick);
			assertSame(pages[1], wizard[0].getCurrentPage());
			assertEquals("Second", window.getTitle());
			assertTrue(back.isEnabled());
			assertFalse(next.isEnabled());
			assertTrue(finish.isEnabled());
			// Only the current page's body is in the dialog, so "First body" is gone after Next.
			assertNotNull(GuiUtil.find(window, JLabel.class, "Second body"));
			assertNull(GuiUtil.find(window, JLabel.class, "First body"));

			// Finish calls finish on the current page once and never on the first page, then
			// disposes the dialog.
			SwingUtilities.invokeAndWait(finish::doClick);
			assertEquals(1, pages[1].finished);
			assertEquals(0, pages[0].finished);
			assertFalse(window.isDisplayable());
		} finally {
			GuiUtil.disposeAll();
		}
	}

	@Test
	@Timeout(60)
	void buttonsAndTitleFollowThePageTurnedToWhenItsEnterTellsNothing() throws Exception {
		Wizard[] wizard = new Wizard[1];
		SwingUtilities.invokeAndWait(() -> {
			wizard[0] = new Wizard(null);
			for (int i = 0; i < 2; i++)
				wizard[0].addPage(new Page(wizard[0], "Page " + i, i == 1) {
					public void enter() {
					}
				});
		});
		try {
			SwingUtilities.invokeLater(() -> wizard[0].setVisible(true));
			JDialog window = GuiUtil.waitForDialog();
			JButton back = GuiUtil.find(window, JButton.class, "< Back");
			JButton next = GuiUtil.find(window, JButton.class, "Next >");
			assertEquals("Page 0", window.getTitle());
			assertFalse(back.isEnabled());
			assertTrue(next.isEnabled());

			SwingUtilities.invokeAndWait(next::doClick);
			assertEquals("Page 1", window.getTitle());
			assertTrue(back.isEnabled());
			assertFalse(next.isEnabled());
		} finally {
			GuiUtil.disposeAll();
		}
	}
}
