/*
 * Helpers that run test steps on the Swing event thread and find components by button text,
 * component name or type. edt is the core: it calls directly when already on that thread, and
 * otherwise blocks in invokeAndWait and rethrows any exception the step threw. click, text, set,
 * show and waitFor all go through it. all walks the component tree depth-first, and sql queries
 * the host's database through LocalSystem.
 */
package com.ibm.etools.iseries.examples.dfu;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import com.ibm.as400.access.LocalSystem;

/** Drives the sample windows on the event thread (nested calls run at once) and looks at the host's files, for the tests of this package. */
public class Gui
{
	/** Signs on as DEMO, to the named systems too (",name,..."). */
	public static void signOn(String systems)
	{
		System.setProperty("as400.user", "DEMO");
		System.setProperty("as400.password", "demo400");
		// Appends to any value already set, so each call adds the names again rather than
		// replacing the list.
		System.setProperty("as400.systems", System.getProperty("as400.systems", "") + systems);
	}

	/** Closes the windows the samples left. */
	public static void closeWindows()
	{
		for (Window w : Window.getWindows())
			w.dispose();
	}

	static Object sql(String query) throws Exception
	{
		try (PreparedStatement ps = LocalSystem.database().prepareStatement(query); ResultSet rs = ps.executeQuery()) {
			// Returns the first column of the first row, or null when the query returns no rows.
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	static void show(JFrame f) throws Exception
	{
		edt(() -> {
			f.setVisible(true);
			return null;
		});
	}

	static void click(Container c, String text) throws Exception
	{
		edt(() -> {
			// Clicks the first button, in depth-first order, whose text matches. Off the event
			// thread, the AssertionError for a missing button comes out of invokeAndWait wrapped
			// in InvocationTargetException.
			for (AbstractButton b : all(c, AbstractButton.class))
				if (text.equals(b.getText())) {
					b.doClick();
					return null;
				}
			throw new AssertionError("no button " + text);
		});
	}

	static String text(Container c, String name) throws Exception
	{
		return edt(() -> {
			for (Component k : all(c, Component.class))
				if (name.equals(k.getName()))
					return k instanceof JLabel ? ((JLabel) k).getText() : ((JTextComponent) k).getText();
			throw new AssertionError("no field " + name);
		});
	}

	static void set(Container c, String name, String value) throws Exception
	{
		edt(() -> {
			// Sets every matching component, not just the first, and does nothing when no name
			// matches.
			for (Component k : all(c, Component.class))
				if (name.equals(k.getName()))
					((JTextComponent) k).setText(value);
			return null;
		});
	}

	/** Clicks a button that reads in the background and waits until the table shows rows. */
	static void read(Container c, String text, JTable t) throws Exception
	{
		click(c, text);
		waitFor(() -> t.getRowCount() > 0 ? t : null);
	}

	public static <T> T waitFor(Callable<T> c) throws Exception
	{
		// Polls up to 200 times with 50 ms sleeps, about ten seconds plus event-thread time, and
		// returns the first non-null result.
		for (int i = 0; i < 200; i++) {
			T t = edt(c);
			if (t != null)
				return t;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	public static <T> T edt(Callable<T> c) throws Exception
	{
		// Nested calls from the event thread run directly, because invokeAndWait throws an Error
		// when called there.
		if (SwingUtilities.isEventDispatchThread())
			return c.call();
		// One-element arrays carry the result and any Exception out of the runnable so they can be
		// returned or rethrown on the calling thread.
		Object[] r = new Object[1];
		Exception[] x = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				r[0] = c.call();
			} catch (Exception e) {
				x[0] = e;
			}
		});
		if (x[0] != null)
			throw x[0];
		@SuppressWarnings("unchecked")
		T t = (T) r[0];
		return t;
	}

	public static Object field(Object o, String name) throws Exception
	{
		// getDeclaredField sees only fields declared by the object's own class, not inherited
		// ones.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	public static <T> List<T> all(Container c, Class<T> type)
	{
		List<T> l = new ArrayList<>();
		// Depth-first: each matching child is added before its descendants, and a matching
		// container is both added and searched.
		for (Component k : c.getComponents()) {
			if (type.isInstance(k))
				l.add(type.cast(k));
			if (k instanceof Container)
				l.addAll(all((Container) k, type));
		}
		return l;
	}
}
