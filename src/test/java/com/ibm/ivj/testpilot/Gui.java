/*
 * Helpers for driving Swing from a test thread. onEdt runs work on the event dispatch thread and
 * hands back its result or exception, and await polls a callable until it returns non-null. The
 * finders walk the component tree for a type, a showing button by its label, a showing window or a
 * menu item. Lookups that read Swing state are wrapped in onEdt inside await, as awaitWindow does,
 * so each poll reads the components on the dispatch thread.
 */
package com.ibm.ivj.testpilot;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/** Finding and driving Swing components in the TestPilot tests. */
final class Gui {
	private Gui() {}

	interface Task { void run() throws Exception; }

	static void onEdt(Task task) throws Exception {
		// Adapts a void task to the Callable form by returning null.
		onEdt(() -> { task.run(); return null; });
	}

	static <T> T onEdt(Callable<T> call) throws Exception {
		// Calls directly when already on the dispatch thread, because invokeAndWait throws an
		// Error if called from that thread.
		if (SwingUtilities.isEventDispatchThread())
			return call.call();
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> failure = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			// Catches the exception inside the event and rethrows it on the calling thread, so the
			// test sees the original exception instead of an InvocationTargetException wrapper.
			try { result.set(call.call()); } catch (Exception e) { failure.set(e); }
		});
		if (failure.get() != null)
			throw failure.get();
		return result.get();
	}

	/** Polls until the call gives non-null, for at most 20 seconds. */
	static <T> T await(Callable<T> call) throws Exception {
		// Uses a wall-clock deadline and polls every 50 ms on the current thread; any exception
		// from the call ends the wait at once.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			T value = call.call();
			if (value != null)
				return value;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	static <T extends Window> T awaitWindow(Class<T> type, String title) throws Exception {
		return await(() -> onEdt(() -> {
			// With a title, only a Dialog whose title matches exactly is accepted; with null, any
			// showing window of the type is.
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing() && (title == null || (w instanceof Dialog && title.equals(((Dialog) w).getTitle()))))
					return type.cast(w);
			return null;
		}));
	}

	/**
	 * Searches depth-first and returns the root itself if it matches, otherwise the first match
	 * among the children in order.
	 */
	static <T extends Component> T find(Component root, Class<T> type) {
		if (type.isInstance(root))
			return type.cast(root);
		if (root instanceof Container)
			for (Component c : ((Container) root).getComponents()) {
				T found = find(c, type);
				if (found != null)
					return found;
			}
		return null;
	}

	static AbstractButton button(Component root, String text) {
		AbstractButton b = find(root, text);
		if (b == null)
			throw new AssertionError("no button " + text);
		return b;
	}

	private static AbstractButton find(Component root, String text) {
		// Only a showing button matches, so hidden buttons with the same label are skipped.
		if (root instanceof AbstractButton && text.equals(((AbstractButton) root).getText()) && root.isShowing())
			return (AbstractButton) root;
		if (root instanceof Container)
			for (Component c : ((Container) root).getComponents()) {
				AbstractButton found = find(c, text);
				if (found != null)
					return found;
			}
		return null;
	}

	static JMenuItem menuItem(JMenuBar bar, String text) {
		for (int m = 0; m < bar.getMenuCount(); m++) {
			JMenu menu = bar.getMenu(m);
			// Looks only at the top-level items of each menu; getItem returns null for entries
			// such as separators, hence the null check.
			for (int i = 0; i < menu.getItemCount(); i++)
				if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText()))
					return menu.getItem(i);
		}
		throw new AssertionError("no menu item " + text);
	}
}
