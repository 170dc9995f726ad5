/*
 * Tests the SQL Assist wizard in three settings: as the stand-alone program in a child VM, as an
 * applet given a host stub, and as an embedded panel restored from another panel's state. The
 * static helpers below are shared with SQLAssistRulesTest. onEdt runs work on the event thread and
 * waits for it. all and find search a container tree. click, check and select fire by hand the
 * Action and Item events that programmatic changes do not send. createDatabase fills an in-memory
 * Derby database, and buildSelect walks a panel from logon to the SQL page, producing SELECT.
 */
package com.ibm.sqlassist;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import applethost.AppletHost;
import com.ibm.sqlassist.common.JoinListPanelObject;
import com.ibm.webrunner.widget.MultiColumnListbox;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The stand-alone SQL Assist wizard (SQLAssist.main) builds, runs and saves SQL and
 * writes its state to sqlassist.ini on Finish. Finish ends the VM, so the wizard runs in a child
 * VM (main below) in a temporary directory; this test checks what it printed and wrote.
 */
public class SQLAssistWizardTest {
	/**
	 * Derby's driver class name, passed as the DRIVER setting; the wizard test expects it saved in
	 * sqlassist.ini under key "4".
	 */
	static final String DRIVER = "org.apache.derby.iapi.jdbc.AutoloadedDriver";
	/**
	 * The statement buildSelect produces. Only Ann (ID 1, Oslo) has an order, so running it
	 * returns one row, the "ROWS 1" the child prints.
	 */
	static final String SELECT = "SELECT APP.CUSTOMER.NAME FROM APP.CUSTOMER, APP.ORDERS WHERE ( ( APP.ORDERS.CUST_ID = APP.CUSTOMER.ID ) AND ( ( APP.CUSTOMER.CITY = 'Oslo' ) ) ) ORDER BY APP.CUSTOMER.NAME";

	@Test
	@Timeout(value = 200, unit = TimeUnit.SECONDS)
	void wizardBuildsRunsAndSavesSqlAndWritesIniOnFinish(@TempDir Path dir) throws Exception {
		// The child uses this JVM's java.home and class path to run main below, in the temporary
		// directory so query.sql and sqlassist.ini are written there. The property makes AWT use
		// its non-GTK file dialog, which main drives through setDirectory and setFile.
		Process child = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dsun.awt.disableGtkFileDialogs=true", "-cp", System.getProperty("java.class.path"),
				SQLAssistWizardTest.class.getName()).directory(dir.toFile()).redirectErrorStream(true).start();
		// Reading to end of stream before waitFor keeps a full output pipe from stalling the
		// child.
		String out = new String(child.getInputStream().readAllBytes());
		assertTrue(child.waitFor(180, TimeUnit.SECONDS));
		// Exit code 0 is expected from Finish; the child's watchdog would exit with 3.
		assertEquals(0, child.exitValue(), out);
		assertTrue(out.contains("SQL 0: " + SELECT), out);
		assertTrue(out.contains("ROWS 1"), out);
		assertTrue(out.contains("SQL 1: SELECT DISTINCT APP.CUSTOMER.NAME FROM"), out);
		assertTrue(out.contains("SQL 3: UPDATE APP.ORDERS"), out);
		assertTrue(out.contains("SQL 2: INSERT INTO APP.ORDERS"), out);
		assertTrue(out.contains("SQL 4: DELETE FROM APP.ORDERS"), out);
		assertEquals(SELECT, Files.readString(dir.resolve("query.sql")));
		Properties ini = new Properties();
		try (FileInputStream in = new FileInputStream(dir.resolve("sqlassist.ini").toFile())) {
			ini.load(in);
		}
		// Key 101 holds "4", the number getType printed for DELETE, the last type chosen; key
		// 103_0 holds the table APP.ORDERS.
		assertEquals("jdbc:derby:memory:wizard", ini.getProperty("3"));
		assertEquals(DRIVER, ini.getProperty("4"));
		assertEquals("4", ini.getProperty("101"));
		assertEquals("APP.ORDERS", ini.getProperty("103_0"));
	}

	/** As an applet, SQLAssist.init() takes its PARAMs and code base from the host; Finish closes without saving sqlassist.ini. */
	@Test
	@Timeout(value = 60, unit = TimeUnit.SECONDS)
	void appletTakesItsParametersFromTheHost() throws Exception {
		createDatabase("jdbc:derby:memory:applet;create=true");
		// The applet is created reflectively; the stub supplies the current directory as code base
		// and the PARAM name=value pairs.
		Applet applet = (Applet) Class.forName("SQLAssist").getDeclaredConstructor().newInstance();
		applet.setStub(new AppletHost(new File(".").toURI().toURL(), new String[] {"login=app", "PASSWORD=pw",
				"SERVER=jdbc:derby:memory:applet", "DRIVER=" + DRIVER, "SCHEMA=APP"}));
		applet.init();
		SQLAssistFrame frame = null;
		// The frame is matched by its panel's parent applet, so frames left open by other tests in
		// this JVM are ignored.
		for (Frame f : Frame.getFrames())
			if (f instanceof SQLAssistFrame && ((SQLAssistFrame) f).getResource().getGui().getParentApplet() == applet)
				frame = (SQLAssistFrame) f;
		SQLAssistPanel p = frame.getResource();
		// Without this, Finish could end the test JVM itself.
		p.getOptions().setSystemExit(false);
		onEdt(() -> {
			click(button(p.getGui().getSqlAssistLogonPanel(), "Connect"));
			MultiColumnListbox tables = (MultiColumnListbox) find(p.getGui().getSqlAssistTablesPanel(), k -> k instanceof MultiColumnListbox);
			check((Checkbox) tables.getRow(0)[1]);
		});
		assertEquals("APP", p.getQuery().getSchema());
		assertEquals("SELECT * FROM APP.CUSTOMER", p.getQuery().getSql());
		onEdt(() -> click(p.getGui().getFinishButton()));
		assertFalse(frame.isDisplayable());
		// As an applet, Finish disposes the frame and leaves no sqlassist.ini in the working
		// directory.
		assertFalse(new File("sqlassist.ini").exists());
	}

	/** An embedded SQLAssistPanel hands its state out through getProperties and a second panel rebuilds the statement from it. */
	@Test
	@Timeout(value = 60, unit = TimeUnit.SECONDS)
	void embeddedPanelRestoresItsStateFromProperties() throws Exception {
		createDatabase("jdbc:derby:memory:embedded;create=true");
		Frame frame = new Frame();
		SQLAssistPanel first = new SQLAssistPanel(frame);
		first.getQuery().setLogin("app");
		first.getQuery().setServer("jdbc:derby:memory:embedded");
		first.getQuery().setDriver(DRIVER);
		frame.add(first);
		first.build();
		frame.setSize(640, 480);
		frame.setVisible(true);
		buildSelect(first);
		// The state is captured while the first panel is still connected, then its connection is
		// closed.
		String[][] state = first.getProperties().getStateArray();
		first.getQuery().closeDatabaseConnection();

		SQLAssistPanel second = new SQLAssistPanel(frame, 0, false);
		// With Welcome and Logon hidden and logon forced, build() alone brings the second panel
		// back to SELECT, as the assertion checks.
		second.getOptions().setDisplayWelcomeTab(false);
		second.getOptions().setDisplayLogonTab(false);
		second.getOptions().setForceLogon(true);
		second.getProperties().putStateArray(state);
		frame.removeAll();
		frame.add(second);
		second.build();
		assertEquals(SELECT, second.getQuery().getSql());
		second.getQuery().closeDatabaseConnection();
		frame.dispose();
	}

	/** The child VM: a Derby database in memory, then the wizard driven through its controls. */
	public static void main(String[] args) throws Exception {
		// A daemon watchdog ends the child with exit code 3 after 120 s, so a dialog that never
		// appears cannot hang it; as a daemon it does not by itself keep the VM alive.
		Thread watchdog = new Thread(() -> {
			try { Thread.sleep(120000); } catch (InterruptedException e) { }
			System.exit(3);
		});
		watchdog.setDaemon(true);
		watchdog.start();
		createDatabase("jdbc:derby:memory:wizard;create=true");

		// SQLAssist is in the unnamed package, so it is reached by name.
		Class.forName("SQLAssist").getMethod("main", String[].class).invoke(null,
				(Object) new String[] {"LOGIN=app", "PASSWORD=pw", "SERVER=jdbc:derby:memory:wizard", "DRIVER=" + DRIVER});
		SQLAssistPanel p = null;
		for (Frame f : Frame.getFrames())
			if (f instanceof SQLAssistFrame)
				p = ((SQLAssistFrame) f).getResource();
		// Copied to an effectively final variable so the lambdas below can use it.
		SQLAssistPanel panel = p;
		buildSelect(panel);
		System.out.println("SQL 0: " + panel.getQuery().getSql());

		// Run: the modal result dialog lists the rows.
		EventQueue.invokeLater(() -> click(button(panel.getGui().getSqlAssistSQLPanel(), "Run SQL...")));
		SQLAssistResultSetDialog results = (SQLAssistResultSetDialog) waitForWindow(w -> w instanceof SQLAssistResultSetDialog);
		Button ok = button(results, "OK");
		// Rows are counted only after OK becomes enabled.
		while (!ok.isEnabled())
			Thread.sleep(100);
		onEdt(() -> System.out.println("ROWS " + ((MultiColumnListbox) find(results, k -> k instanceof MultiColumnListbox)).getRowCount()));
		onEdt(() -> click(ok));

		// Save: the file dialog gets a directory and name.
		EventQueue.invokeLater(() -> click(button(panel.getGui().getSqlAssistSQLPanel(), "Save SQL...")));
		FileDialog fd = (FileDialog) waitForWindow(w -> w instanceof FileDialog);
		onEdt(() -> {
			// The directory gets a trailing separator. Hiding the dialog ends its display, after
			// which the wizard saves to the chosen file.
			fd.setDirectory(new File(".").getAbsolutePath() + File.separator);
			fd.setFile("query.sql");
			fd.setVisible(false);
		});
		// The file is written after the dialog closes, so this thread waits for it to appear.
		while (!new File("query.sql").exists())
			Thread.sleep(100);

		// Names of SQLAssistTablesPanel getters, called reflectively in the loop: DISTINCT SELECT,
		// UPDATE, INSERT, DELETE.
		String[] types = {"getSelectUniqueCheckbox", "getUpdateCheckbox", "getInsertCheckbox", "getDeleteCheckbox"};
		for (String type : types) {
			onEdt(() -> {
				try {
					panel.getGui().getNotebook().turnToPage("Tables", 1);
					check((Checkbox) SQLAssistTablesPanel.class.getMethod(type).invoke(panel.getGui().getSqlAssistTablesPanel()));
					panel.getGui().getNotebook().turnToPage("SQL", 1);
				} catch (Exception e) {
					// Runnable cannot throw checked exceptions, so reflection failures are
					// wrapped.
					throw new RuntimeException(e);
				}
			});
			System.out.println("SQL " + panel.getQuery().getType() + ": " + panel.getQuery().getSql());
		}
		// Finish saves sqlassist.ini and ends the VM.
		EventQueue.invokeLater(() -> click(panel.getGui().getFinishButton()));
		// Finish is expected to end the VM during this sleep; if it does not, the watchdog exits
		// with 3.
		Thread.sleep(60000);
	}

	static void createDatabase(String url) throws Exception {
		try (Connection c = DriverManager.getConnection(url)) {
			// Plain CREATE TABLE fails on a database that already has these tables, so each URL
			// must name a new in-memory database.
			c.createStatement().execute("CREATE TABLE CUSTOMER (ID INT PRIMARY KEY, NAME VARCHAR(20), CITY VARCHAR(20))");
			c.createStatement().execute("CREATE TABLE ORDERS (ID INT PRIMARY KEY, CUST_ID INT, AMOUNT INT)");
			PreparedStatement customer = c.prepareStatement("INSERT INTO CUSTOMER VALUES (?, ?, ?)");
			// Three customers, two of them in Oslo, and below a single order, ID 10 for customer
			// 1, amount 5.
			Object[][] rows = {{1, "Ann", "Oslo"}, {2, "Bob", "Rome"}, {3, "Cy", "Oslo"}};
			for (Object[] row : rows) {
				for (int i = 0; i < 3; i++)
					customer.setObject(i + 1, row[i]);
				customer.execute();
			}
			PreparedStatement order = c.prepareStatement("INSERT INTO ORDERS VALUES (?, ?, ?)");
			order.setInt(1, 10);
			order.setInt(2, 1);
			order.setInt(3, 5);
			order.execute();
		}
	}

	/** Logon, two tables, a join, a condition CITY = 'Oslo', the column NAME and a sort on it. */
	static void buildSelect(SQLAssistPanel p) throws Exception {
		onEdt(() -> click(button(p.getGui().getSqlAssistLogonPanel(), "Connect")));
		onEdt(() -> {
			MultiColumnListbox tables = (MultiColumnListbox) find(p.getGui().getSqlAssistTablesPanel(), k -> k instanceof MultiColumnListbox);
			for (int i = 0; i < tables.getRowCount(); i++)
				check((Checkbox) tables.getRow(i)[1]);
			p.getGui().getNotebook().turnToPage("Join", 1);
		});
		onEdt(() -> {
			// The join panel holds two JoinListPanelObject lists in search order, the first
			// offering ID and the second CUST_ID; joining them gives ORDERS.CUST_ID = CUSTOMER.ID.
			java.util.List<Component> lists = all(p.getGui().getSqlAssistJoinPanel(), k -> k instanceof JoinListPanelObject);
			select(((JoinListPanelObject) lists.get(0)).getList(), "ID");
			select(((JoinListPanelObject) lists.get(1)).getList(), "CUST_ID");
			click(button(p.getGui().getSqlAssistJoinPanel(), "Join"));
			p.getGui().getNotebook().turnToPage("Condition 1", 1);
		});
		onEdt(() -> {
			SQLAssistConditionPanel condition = (SQLAssistConditionPanel) p.getGui().getSqlAssistConditionPanelVector().elementAt(0);
			condition.getSelectedDatabaseTablesChoice().select("APP.CUSTOMER");
			// Choice.select changes the selection without firing an ItemEvent, so the event is
			// dispatched to notify the panel.
			condition.getSelectedDatabaseTablesChoice().dispatchEvent(new ItemEvent(condition.getSelectedDatabaseTablesChoice(), ItemEvent.ITEM_STATE_CHANGED, "APP.CUSTOMER", ItemEvent.SELECTED));
			select(condition.getAvailableColumnsList(), "CITY");
			select(condition.getOperatorList(), "is exactly equal to");
			TextField value = (TextField) condition.getValuesMultiColumnListbox().getRow(0)[0];
			value.setText("Oslo");
			value.dispatchEvent(new TextEvent(value, TextEvent.TEXT_VALUE_CHANGED));
			p.getGui().getNotebook().turnToPage("Columns", 1);
		});
		onEdt(() -> {
			// The first List found on the Columns page is the one NAME is picked from before "Add
			// >>".
			select((List) find(p.getGui().getSqlAssistFieldsPanel(), k -> k instanceof List), "NAME");
			click(button(p.getGui().getSqlAssistFieldsPanel(), "Add >>"));
			p.getGui().getNotebook().turnToPage("Sort", 1);
		});
		onEdt(() -> {
			select((List) find(p.getGui().getSqlAssistSortPanel(), k -> k instanceof List), "NAME");
			click(button(p.getGui().getSqlAssistSortPanel(), "Add >>"));
			p.getGui().getNotebook().turnToPage("SQL", 1);
		});
	}

	static void onEdt(Runnable r) throws Exception {
		// invokeAndWait runs r on the event thread and blocks until it finishes; an exception in r
		// comes back as InvocationTargetException and fails the caller. It must not be called from
		// the event thread itself.
		EventQueue.invokeAndWait(r);
	}

	static Window waitForWindow(Predicate<Window> p) throws InterruptedException {
		while (true) {
			for (Window w : Window.getWindows())
				if (w.isShowing() && p.test(w))
					return w;
			Thread.sleep(100);
		}
	}

	/**
	 * Depth-first search in child order; a matching container is added before anything inside it.
	 */
	static java.util.List<Component> all(Container c, Predicate<Component> p) {
		java.util.List<Component> found = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (p.test(k))
				found.add(k);
			if (k instanceof Container)
				found.addAll(all((Container) k, p));
		}
		return found;
	}

	static Component find(Container c, Predicate<Component> p) {
		java.util.List<Component> found = all(c, p);
		// Returns the first match in that order, or null if nothing matches.
		return found.isEmpty() ? null : found.get(0);
	}

	static Button button(Container c, String label) {
		// Labels are compared exactly, so "Run SQL..." must include the dots.
		return (Button) find(c, k -> k instanceof Button && ((Button) k).getLabel().equals(label));
	}

	static void click(Button b) {
		// dispatchEvent delivers the event synchronously on the calling thread, so callers wrap
		// click in onEdt or invokeLater.
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	static void check(Checkbox cb) {
		// setState changes the box without firing an ItemEvent, so one is dispatched to reach the
		// panel's listeners.
		cb.setState(true);
		cb.dispatchEvent(new ItemEvent(cb, ItemEvent.ITEM_STATE_CHANGED, cb, ItemEvent.SELECTED));
	}

	/**
	 * Matches item text exactly and fires the event for the first match only; an absent item
	 * throws IllegalArgumentException carrying the text.
	 */
	static void select(List l, String item) {
		for (int i = 0; i < l.getItemCount(); i++)
			if (l.getItem(i).equals(item)) {
				l.select(i);
				// List.select fires no ItemEvent, so one is dispatched with the row index as the
				// item, as a list event carries.
				l.dispatchEvent(new ItemEvent(l, ItemEvent.ITEM_STATE_CHANGED, i, ItemEvent.SELECTED));
				return;
			}
		throw new IllegalArgumentException(item);
	}
}
