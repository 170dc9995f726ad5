/*
 * Locates Swing dialogs and their components for the GUI tests. waitForDialog polls the window
 * list until a showing JDialog appears, and find walks a component tree depth-first for a type and
 * an optional text. disposeAll closes every window on the event thread, so a failed test leaves no
 * window open for the next one.
 */
package com.ibm.ivj.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/** Finds showing dialogs and their components for the GUI tests. */
public class GuiUtil {

	public static JDialog waitForDialog() throws Exception {
		// The test waits at most 20 seconds for a dialog, checking every 50 ms before it fails
		// with an AssertionError.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					// The empty invokeAndWait returns only after the events queued before it have
					// run, so the dialog's contents are in place before the caller searches them.
					SwingUtilities.invokeAndWait(() -> { });
					return (JDialog) w;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog shown");
	}

	/** First component of the type, and with the text if one is given, or null. */
	public static <T extends Component> T find(Component c, Class<T> type, String text) {
		// Text is only compared for buttons and labels. When text is given, a component of any
		// other type never matches, though its children are still searched.
		if (type.isInstance(c) && (text == null
				|| c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())
				|| c instanceof JLabel && text.equals(((JLabel) c).getText()))) {
			return type.cast(c);
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static void disposeAll() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}
}
