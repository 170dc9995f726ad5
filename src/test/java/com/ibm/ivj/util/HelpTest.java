/*
 * Checks that VisualAgeJavaHelpKeyListener answers F1 by printing "Help: " followed by the file
 * URL of its page. The page is resolved against the help directory found through the
 * idehost.workspace property. The property's value is saved when the test object is built and
 * restored after each test, because these tests change it.
 */
package com.ibm.ivj.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import javax.swing.JPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.ivj.util.help.local.VisualAgeJavaHelpKeyListener;

/** F1 on a component shows its help page; the help system is found through the workspace. */
class HelpTest {
	@TempDir
	Path dir;
	private final String workspace = System.getProperty("idehost.workspace");

	@AfterEach
	void restoreWorkspace() {
		if (workspace == null)
			System.clearProperty("idehost.workspace");
		else
			System.setProperty("idehost.workspace", workspace);
	}

	/**
	 * Delivers an F1 key press straight to the listener while System.out is captured. The finally
	 * block restores the real stream even if the listener throws, and the printed text is returned
	 * trimmed.
	 */
	private String press(VisualAgeJavaHelpKeyListener listener, int modifiers) {
		JPanel component = new JPanel();
		component.addKeyListener(listener);
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			listener.keyPressed(new KeyEvent(component, KeyEvent.KEY_PRESSED, 0, modifiers, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED));
		} finally {
			System.setOut(old);
		}
		return out.toString().trim();
	}

	@Test
	void f1ShowsHelpPage() {
		System.setProperty("idehost.workspace", dir.toString());
		VisualAgeJavaHelpKeyListener listener = new VisualAgeJavaHelpKeyListener("wte/ui/u5xwccse.htm");
		// F1 with Shift held prints nothing.
		assertEquals("", press(listener, KeyEvent.SHIFT_DOWN_MASK));
		// the help directory is the workspace's doc directory, unless an earlier test started the help system
		String shown = press(listener, 0);
		// Only the URL's start and the page's relative path are checked, since the directory in
		// between depends on whether the help system was already started.
		assertTrue(shown.startsWith("Help: file:") && shown.endsWith("/wte/ui/u5xwccse.htm"), shown);
	}
}
