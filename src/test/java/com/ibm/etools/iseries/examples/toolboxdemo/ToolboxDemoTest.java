/*
 * Tests each tab class of ToolboxDemo by building it on the event thread with a shared parent
 * frame, clicking its buttons through private fields fetched with Gui.field, and reading the
 * tables, trees and text areas it fills. host sets the as400.ifs, user and password system
 * properties and builds the shared frame before any test runs. One test swaps the password and
 * restores it in finally. Clicks run inside edt, so results are read after the click's work has
 * returned. Dialogs that a click opens are found by polling showing windows with waitFor, and
 * close disposes every window at the end.
 */
package com.ibm.etools.iseries.examples.toolboxdemo;

import static com.ibm.etools.iseries.examples.dfu.Gui.waitFor;
import static com.ibm.etools.iseries.examples.dfu.Gui.edt;
import static com.ibm.etools.iseries.examples.dfu.Gui.field;
import static com.ibm.etools.iseries.examples.dfu.Gui.all;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.as400.vaccess.IFSFileDialog;

/** The toolbox demonstration's tabs against the local AS/400 host stand-in (run under Xvfb). */
@Timeout(90)
class ToolboxDemoTest
{
	@TempDir
	static File ifs;
	/**
	 * Every tab test passes this one frame to its tab's constructor; only the main test gets its
	 * own ToolboxDemo.
	 */
	static ToolboxDemo frame;

	@BeforeAll
	static void host() throws Exception
	{
		// Set before any tab is built; wrongPasswordIsRefused changes the password and restores
		// it.
		System.setProperty("as400.ifs", ifs.getPath());
		System.setProperty("as400.user", "DEMO");
		System.setProperty("as400.password", "demo400");
		edt(() -> {
			frame = new ToolboxDemo();
			// AS400Name is set directly, so the shared frame skips the server prompt that main
			// shows.
			frame.AS400Name = "localhost";
			return null;
		});
	}

	@AfterAll
	static void close()
	{
		// Disposes every window, including frames and dialogs opened by tabs, since no test closes
		// them itself.
		for (Window w : Window.getWindows())
			w.dispose();
	}

	@Test
	void mainAsksForServerAndShowsTabsAndStatus() throws Exception
	{
		// main runs on its own thread so the test thread stays free to answer the server dialog;
		// as a daemon it cannot keep the JVM alive.
		Thread main = new Thread(() -> ToolboxDemo.main(new String[0]));
		main.setDaemon(true);
		main.start();
		// The server prompt is recognised as the first showing JDialog that contains a text field.
		Window dialog = waitFor(() -> visible(w -> w instanceof javax.swing.JDialog && !all(w, JTextField.class).isEmpty()));
		edt(() -> {
			all(dialog, JTextField.class).get(0).setText("localhost");
			button(dialog, "OK").doClick();
			return null;
		});
		// This is a new ToolboxDemo shown by main, not the shared frame.
		ToolboxDemo demo = (ToolboxDemo) waitFor(() -> visible(w -> w instanceof ToolboxDemo));
		JTabbedPane tabs = all(demo, JTabbedPane.class).get(0);
		// Nine tabs, with Calls at index 5, the sixth.
		assertEquals(9, tabs.getTabCount());
		assertEquals("Calls", tabs.getTitleAt(5));
		assertEquals("localhost", demo.AS400Name);
		assertEquals("Idle.", demo.status.getText());
	}

	@Test
	void jdbcHandcodedShowsRowsAndPicture() throws Exception
	{
		// field reads a private field by name, so renaming a field in JDBCManualExample breaks
		// these lookups.
		JDBCManualExample tab = edt(() -> new JDBCManualExample(frame));
		JTable table = (JTable) field(tab, "table");
		edt(() -> {
			((AbstractButton) field(tab, "populatePB")).doClick();
			return null;
		});
		assertTrue(table.getRowCount() >= 4);
		assertEquals("00010", table.getValueAt(0, 0));
		JLabel picture = (JLabel) field(tab, "picture");
		assertEquals(120, picture.getIcon().getIconWidth());
		edt(() -> {
			table.setRowSelectionInterval(1, 1);
			// Selecting a row in code fires no mouse events, so the tab's mouseReleased handler is
			// called directly with a synthetic release on the table.
			tab.mouseReleased(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
			return null;
		});
		// The icon width goes from 120 to 64, which shows that the second row's picture replaced
		// the first's.
		assertEquals(64, picture.getIcon().getIconWidth());
	}

	/** On a record format of a multi-format file ("FILE.FORMAT"). */
	@Test
	void jdbcToolboxBuildsQueryAndShowsFormAndTable() throws Exception
	{
		JDBCExample tab = edt(() -> new JDBCExample(frame));
		edt(() -> {
			((AbstractButton) field(tab, "resetPB")).doClick();
			// The INVREC format of MULTIRECL is picked by exact string; if it is absent nothing is
			// selected, and the frame count below fails.
			JList<?> tables = all(tab, JList.class).get(0);
			for (int i = 0; i < tables.getModel().getSize(); i++)
				if ("ADTSLAB.MULTIRECL.INVREC".equals(tables.getModel().getElementAt(i)))
					tables.setSelectedIndex(i);
			((AbstractButton) field(tab, "showPB")).doClick();
			((AbstractButton) field(tab, "populatePB")).doClick();
			return null;
		});
		// Show and populate each open a frame titled with the generated query, in which
		// "MULTIRECL.INVREC" is quoted as one identifier; exactly two such frames must be visible.
		List<Frame> windows = new ArrayList<>();
		for (Frame f : Frame.getFrames())
			if (f.isVisible() && "SELECT * FROM \"ADTSLAB\".\"MULTIRECL.INVREC\"".equals(f.getTitle()))
				windows.add(f);
		assertEquals(2, windows.size());
		boolean form = false, rows = false;
		for (Frame f : windows) {
			for (JTextField t : all(f, JTextField.class))
				form |= "Hammers".equals(t.getText().trim());
			for (JTable t : all(f, JTable.class))
				rows |= t.getRowCount() == 3;
		}
		// Some field in either frame must show Hammers and some table must hold three rows; which
		// frame holds which is not checked.
		assertTrue(form && rows);
	}

	@Test
	void usersShownInListTreeDetailsAndExplorer() throws Exception
	{
		UserExample tab = edt(() -> new UserExample(frame));
		edt(() -> {
			((AbstractButton) field(tab, "populatePB")).doClick();
			return null;
		});
		// Each view pane is a container, and its first nested JList, JTree or JTable is the one
		// checked.
		JList<?> list = all((Container) field(tab, "listPane"), JList.class).get(0);
		List<Object> users = new ArrayList<>();
		for (int i = 0; i < list.getModel().getSize(); i++)
			users.add(list.getModel().getElementAt(i));
		assertTrue(users.containsAll(List.of("DEMO", "DEMOGRP", "GUEST")), users.toString());
		TreeModel tree = all((Container) field(tab, "treePane"), JTree.class).get(0).getModel();
		List<String> groups = new ArrayList<>();
		// Only the root's direct children are collected.
		for (int i = 0; i < tree.getChildCount(tree.getRoot()); i++)
			groups.add(tree.getChild(tree.getRoot(), i).toString());
		assertTrue(groups.contains("DEMOGRP"), groups.toString());
		// The details and explorer tables must each have exactly as many rows as the list has
		// users.
		assertEquals(users.size(), all((Container) field(tab, "detailsPane"), JTable.class).get(0).getRowCount());
		assertEquals(users.size(), all((Container) field(tab, "explorerPane"), JTable.class).get(0).getRowCount());
	}

	@Test
	void jobsFilteredByNumberAndJobLogShown() throws Exception
	{
		JobExample tab = edt(() -> new JobExample(frame));
		JTable jobs = all((Container) field(tab, "explorerPane"), JTable.class).get(0);
		edt(() -> {
			((JTextField) field(tab, "t4")).setText(String.format("%06d", ProcessHandle.current().pid()));
			((AbstractButton) field(tab, "populatePB")).doClick();
			// The sole row is selected before jobPB, which fills detailsPane with that job's log.
			jobs.setRowSelectionInterval(0, 0);
			((AbstractButton) field(tab, "jobPB")).doClick();
			return null;
		});
		assertEquals(1, jobs.getRowCount());
		JTable log = all((Container) field(tab, "detailsPane"), JTable.class).get(0);
		assertTrue(log.getRowCount() > 0 && log.getValueAt(1, 0).toString().contains("java"));
	}

	@Test
	void callRunsProgramOnServer() throws Exception
	{
		CallExample tab = edt(() -> new CallExample(frame));
		edt(() -> {
			((JTextField) field(tab, "t3")).setText("echo called");
			((AbstractButton) field(tab, "callPB")).doClick();
			return null;
		});
		String out = ((JTextArea) field(tab, "out")).getText();
		assertTrue(out.contains("called") && out.contains("Call completed."), out);
	}

	@Test
	void recordIoReadsSequentiallyAndByKey() throws Exception
	{
		RI_OExample tab = edt(() -> new RI_OExample(frame));
		// The key buttons compare against Chen in name order Anderson < Baker < Chen < Dubois <
		// Miller: equal gives Chen, greater gives Dubois and Miller, and the "or equal" forms add
		// Chen.
		assertEquals("[Miller, Anderson, Chen, Baker, Dubois]", names(tab, "populatePB", ""));
		assertEquals("[Chen]", names(tab, "EPB", "Chen"));
		assertEquals("[Dubois, Miller]", names(tab, "GTPB", "Chen"));
		assertEquals("[Chen, Dubois, Miller]", names(tab, "GTEPB", "Chen"));
		assertEquals("[Anderson, Baker]", names(tab, "LTPB", "Chen"));
		assertEquals("[Anderson, Baker, Chen]", names(tab, "LTEPB", "Chen"));
	}

	/** A key typed as digits is sent as a number; the character key field PARTNO still finds it. */
	@Test
	void recordIoNumericKeyOnCharacterKeyField() throws Exception
	{
		RI_OExample tab = edt(() -> new RI_OExample(frame));
		edt(() -> {
			((JTextField) field(tab, "t4")).setText("proddtl");
			return null;
		});
		// The leading zeros survive in the result, so the row came back with its stored character
		// key.
		assertEquals("[00020]", names(tab, "EPB", "00020"));
	}

	@Test
	void wrongPasswordIsRefused() throws Exception
	{
		RI_OExample tab = edt(() -> new RI_OExample(frame));
		// Set just before names so the next sign-on uses it; finally restores demo400 so later
		// tests, whatever their order, still sign on.
		System.setProperty("as400.password", "wrong");
		try {
			// The refused sign-on leaves the table empty, and the error text goes to out.
			assertEquals("[]", names(tab, "populatePB", ""));
		} finally {
			System.setProperty("as400.password", "demo400");
		}
		assertTrue(((JTextArea) field(tab, "out")).getText().contains("Password is not correct"));
	}

	@Test
	void ifsTreeDialogTextAndJavaConsole() throws Exception
	{
		File dir = new File(ifs, "home/demo");
		dir.mkdirs();
		Files.writeString(new File(dir, "readme.txt").toPath(), "Text on the IFS\n");
		File src = new File(dir, "Hello.java");
		Files.writeString(src.toPath(), "public class Hello { public static void main(String[] a) throws Exception {"
				+ " System.out.println(\"Hello \" + new java.io.BufferedReader(new java.io.InputStreamReader(System.in)).readLine()); } }");
		// Without -d, Hello.class lands beside the source in home/demo; 0 means the compile
		// succeeded.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, src.getPath()));
		IFSExample tab = edt(() -> new IFSExample(frame));
		edt(() -> {
			((AbstractButton) field(tab, "populatePB")).doClick();
			return null;
		});
		TreeModel tree = all((Container) field(tab, "pane"), JTree.class).get(0).getModel();
		assertEquals("home", tree.getChild(tree.getRoot(), 0).toString());
		// a folder chosen before it is expanded shows its entries
		edt(() -> {
			// Row 1 is selected without being expanded, and the table must still list its entry
			// demo.
			all((Container) field(tab, "pane"), JTree.class).get(0).setSelectionRow(1);
			return null;
		});
		assertEquals("demo", all((Container) field(tab, "pane"), JTable.class).get(0).getValueAt(0, 0));
		choose(tab, new File(dir, "readme.txt"));
		assertEquals("Text on the IFS\n", ((JTextArea) field(tab, "fileStuff")).getText());
		// Choosing a .class file is what enables callPB.
		choose(tab, new File(dir, "Hello.class"));
		AbstractButton call = (AbstractButton) field(tab, "callPB");
		assertTrue(call.isEnabled());
		edt(() -> {
			call.doClick();
			return null;
		});
		JavaExecutionPanel console = (JavaExecutionPanel) waitFor(() -> visible(w -> w instanceof JavaExecutionPanel));
		edt(() -> {
			((AbstractButton) field(console, "callPB")).doClick();
			return null;
		});
		// Fixed pause so the program is running and reading stdin before input is sent.
		Thread.sleep(500);
		edt(() -> {
			JTextField stdin = (JTextField) field(console, "stdin");
			stdin.setText("World");
			// postActionEvent fires the field's action listeners as Enter would, sending World as
			// the program's input line.
			stdin.postActionEvent();
			return null;
		});
		JTextArea out = (JTextArea) field(console, "out");
		// Waits until the output holds the <= marker before checking the greeting.
		waitFor(() -> out.getText().contains("<=") ? out : null);
		assertTrue(out.getText().contains("Hello World"), out.getText());
		console.alive = false;
	}

	@Test
	void storedProcedureCatalogAndParameters() throws Exception
	{
		SPCExample tab = edt(() -> new SPCExample(frame));
		JTable table = (JTable) field(tab, "table");
		edt(() -> {
			((AbstractButton) field(tab, "SPCPB")).doClick();
			for (int r = 0; r < table.getRowCount(); r++)
				if ("DELAY".equals(table.getValueAt(r, 2)))
					table.setRowSelectionInterval(r, r);
			((AbstractButton) field(tab, "parameterPB")).doClick();
			return null;
		});
		assertEquals("APILIB", table.getValueAt(table.getSelectedRow(), 1));
		JTree tree = (JTree) field(tab, "tree");
		Object catalog = tree.getModel().getChild(tree.getModel().getRoot(), 0);
		// The root's first child is the catalog, named LOCALHOST in upper case.
		assertEquals("LOCALHOST", catalog.toString());
		JTable parameters = (JTable) field(tab, "t");
		assertEquals("MILLISECONDS", parameters.getValueAt(0, 3));
	}

	/** Reads the file with one button of the Record I/O tab; the CUSTNAME of each row. */
	private static String names(RI_OExample tab, String button, String key) throws Exception
	{
		// t5 is set even when the key is empty, so a key from an earlier call is not carried into
		// this read.
		return edt(() -> {
			((JTextField) field(tab, "t5")).setText(key);
			((AbstractButton) field(tab, button)).doClick();
			JTable t = all((Container) field(tab, "table"), JTable.class).get(0);
			List<String> l = new ArrayList<>();
			for (int r = 0; r < t.getRowCount(); r++)
				l.add(t.getValueAt(r, 0).toString().trim());
			return l.toString();
		});
	}

	/** Picks a file in the IFS tab's file dialog. */
	private static void choose(IFSExample tab, File file) throws Exception
	{
		// invokeLater keeps the test thread free to answer the dialog if the click does not return
		// until it closes; the checked exception from field is wrapped because Runnable cannot
		// throw it.
		SwingUtilities.invokeLater(() -> {
			try {
				((AbstractButton) field(tab, "fileDialogPB")).doClick();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		Window d = waitFor(() -> visible(w -> w instanceof IFSFileDialog));
		edt(() -> {
			JFileChooser c = all(d, JFileChooser.class).get(0);
			c.setSelectedFile(file);
			c.approveSelection();
			return null;
		});
		// After the dialog hides, an empty edt call lets queued event-thread work from the
		// approval finish before the tab is read.
		waitFor(() -> d.isVisible() ? null : d);
		edt(() -> null);
	}

	private static Window visible(java.util.function.Predicate<Window> p)
	{
		// Same lookup as in the object list tests: the first showing window that passes p, or
		// null.
		for (Window w : Window.getWindows())
			if (w.isShowing() && p.test(w))
				return w;
		return null;
	}

	private static AbstractButton button(Container c, String text)
	{
		for (AbstractButton b : all(c, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		// Returns null rather than throwing, so a missing OK button shows up as a
		// NullPointerException at doClick.
		return null;
	}

}
