/*
 * Hosts the query property editor in a Frame as a bean builder would, and drives it through
 * ordered tests that share static state: the editor, its QuerySpecification panel, the generated
 * spec bundle, and an embedded Derby database in a temporary workspace. host creates the database
 * with a CUST table of three rows and an ADDTEN procedure backed by addTen, points code generation
 * at the workspace and test classes folder, and shows the editor. Later tests depend on the bundle
 * made in test 1 and the "conn" alias made in test 2. Steps press buttons later on the event
 * thread, then poll with waitFor or waitUntil, which close any error dialog and record its text in
 * errors. main is the second-VM session that test 6 starts.
 */
package com.ibm.ivj.db.ibeans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db.CallableStatementMetaData;
import com.ibm.db.DatabaseConnection;
import com.ibm.db.StatementMetaData;
import com.ibm.ivj.db.uibeans.Query;
import com.ibm.ivj.db.uibeans.Select;
import com.ibm.ivj.db.uibeans.SpecsLocator;
import com.ibm.sqlassist.SQLAssistPanel;
import com.ibm.uvm.abt.edit.codeGeneration.CgPackageDescription;
import com.ibm.webrunner.widget.MultiColumnListbox;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;

/**
 * The query property editor of the Select bean, hosted as the bean builder would: a new spec
 * bundle class, a connection alias, SQL specifications by hand and through the SQL wizard
 * (re-edited from the generated comment block), the property's initialisation string, and a
 * Select run from the generated specifications. The bundle's source goes into a workspace in a
 * temporary folder, its classes into the test classes folder (removed afterwards).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Timeout(40)
public class QueryPropertyEditorTest {
	/**
	 * Set in host because it depends on the temporary workspace path.
	 */
	static String URL;
	static final String DRIVER = "org.apache.derby.iapi.jdbc.AutoloadedDriver";
	/**
	 * Each run gets its own package name, and close deletes that package folder from the classes
	 * folder afterwards.
	 */
	static final String PKG = "specs" + System.currentTimeMillis();
	static final String BUNDLE = PKG + ".Bundle";
	static Path workspace;
	static File classes;
	static Frame frame;
	static QueryEditor editor;
	static QuerySpecification spec;
	/**
	 * Texts of the error dialogs closed by closeErrors; tests clear it after an expected message
	 * and assert it empty otherwise.
	 */
	static final List<String> errors = new ArrayList<>();

	@BeforeAll
	static void host() throws Exception {
		workspace = Files.createTempDirectory("ideworkspace");
		// The database lives inside the workspace, so deleting the workspace in close also removes
		// it.
		URL = "jdbc:derby:" + workspace.resolve("db");
		try (Connection c = DriverManager.getConnection(URL + ";create=true"); Statement s = c.createStatement()) {
			s.execute("CREATE TABLE APP.CUST (ID INT NOT NULL, NAME VARCHAR(20), CITY VARCHAR(20))");
			s.execute("INSERT INTO APP.CUST VALUES (1, 'Ann', 'Oslo'), (2, 'Bob', 'Rome'), (3, 'Cyd', 'Oslo')");
			// The procedure takes IN A and OUT B and calls addTen; the expected call SQL later is
			// built on it.
			s.execute("CREATE PROCEDURE APP.ADDTEN(IN A INT, OUT B INT) PARAMETER STYLE JAVA LANGUAGE JAVA NO SQL"
				+ " EXTERNAL NAME '" + QueryPropertyEditorTest.class.getName() + ".addTen'");
		}
		// Resolves to the folder this test class was loaded from; generated bundle classes go
		// there through codegen.classes, so Class.forName(BUNDLE) can load them from the test
		// class path.
		classes = new File(QueryPropertyEditorTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		System.setProperty("idehost.workspace", workspace.toString());
		System.setProperty("codegen.classes", classes.getPath());
		// the package of the bundle is made in the workspace, as in the IDE before a class goes in
		assertEquals(PKG, CgPackageDescription.promptForPackageName(PKG));
		editor = new QueryEditor();
		onEdt(() -> {
			frame = new Frame("property sheet");
			// The custom editor is the QuerySpecification panel that every later test drives
			// through spec.
			spec = (QuerySpecification) editor.getCustomEditor();
			frame.add(spec);
			frame.setSize(600, 480);
			frame.setVisible(true);
		});
		// Any error dialog raised while the editor opens is collected here and fails setup.
		closeErrors();
		assertEquals(List.of(), errors);
	}

	@AfterAll
	static void close() throws Exception {
		onEdt(() -> frame.dispose());
		// Removes the generated package folder and the whole workspace.
		for (Path dir : new Path[] {new File(classes, PKG).toPath(), workspace})
			try (Stream<Path> files = Files.walk(dir)) {
				// Reverse order visits children before their parent directory, since File.delete
				// does not remove a non-empty directory.
				files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
	}

	@Test
	@Order(1)
	void newSpecBundleClassExtendsDatabaseAccess() throws Exception {
		press(spec.getPanelConnect().getButtonAdd());
		SpecBundleCreateDialog dialog = waitFor(SpecBundleCreateDialog.class);
		// The dialog's OK button starts disabled, before a package and class name are given.
		assertFalse(((Button) call(dialog, "getOkButton")).isEnabled());
		onEdt(() -> {
			SpecBundleCreatePanel panel = (SpecBundleCreatePanel) call(dialog, "getSpecBundleCreatePanel");
			type((TextComponent) call(panel, "getPackageTextField"), PKG);
			type((TextComponent) call(panel, "getClassTextField"), "Bundle");
			assertTrue(panel.isValidState(), panel.getErrorStatusString());
		});
		press((Button) call(dialog, "getOkButton"));
		// waitUntil keeps closing error dialogs while waiting, so an unexpected one ends up in
		// errors rather than stalling the test.
		waitUntil(() -> !dialog.isShowing());
		assertEquals(BUNDLE, spec.getConnectSpecPath());
		assertEquals(BUNDLE, spec.getQuerySpecPath());
		assertTrue(Class.forName(BUNDLE).getSuperclass().getName().equals("com.ibm.ivj.db.uibeans.DatabaseAccess"));
		assertEquals(List.of(), errors);
	}

	@Test
	@Order(2)
	void connectionAliasIsTestedAndGeneratedAsAMethod() throws Exception {
		press(spec.getPanelConnect().getButtonCreate());
		ConnectionAttrDialog dialog = waitFor(ConnectionAttrDialog.class);
		onEdt(() -> {
			type(dialog.getTextFieldConnectionName(), "conn");
			// Choosing the "other driver" entry makes the dialog use the driver class typed into
			// its own field.
			dialog.getChoiceDriver().select(CommonUtil.getMessage(IBMIVJDBDialog.otherDriver));
			type((TextComponent) call(dialog, "getTextFieldDriver"), DRIVER);
			type((TextComponent) call(dialog, "getTextFieldURL"), URL);
			type(dialog.getTextFieldLogonID(), "app");
			type(dialog.getTextFieldPassword(), "secret");
		});
		press((Button) call(dialog, "getButtonTest"));
		// Test connection reports even success in a message dialog; the wait ends once closeErrors
		// has collected it.
		waitUntil(() -> !errors.isEmpty() || closeErrors() > 0);
		// The only message allowed is the connection-OK text.
		assertEquals(List.of(CommonUtil.getMessage(IBMIVJDBDialog.connectOK)), errors);
		errors.clear();
		assertTrue(dialog.getButtonOK().isEnabled());
		press(dialog.getButtonOK());
		waitUntil(() -> !dialog.isShowing());
		assertEquals(List.of(), errors);
		assertEquals("conn", editor.getQLocator().getConnectName());
		// The Callable form of onEdt returns the value read on the event thread.
		DatabaseConnection connection = onEdt(() -> editor.getQLocator().getConnectSpec());
		assertEquals(URL, connection.getDataSourceName());
		assertEquals("secret", connection.getConnectionSpec().getLogonSpec().getPassword());
		assertEquals("conn", spec.getPanelConnect().getChoice().getSelectedItem());
	}

	@Test
	@Order(3)
	void sqlTypedByHandIsGeneratedAndRunByASelect() throws Exception {
		// Trace with the data from host: CITY = 'Oslo' matches Ann (1) and Cyd (3), and ID > 1
		// leaves only Cyd, so one row is expected.
		ManualSQLDialog manual = typeSqlByHand("osloNames", "SELECT NAME FROM APP.CUST\nWHERE CITY = :city AND ID > :low ORDER BY NAME");
		waitUntil(() -> !manual.isShowing());
		assertEquals(List.of(), errors);
		SpecsLocator locator = (SpecsLocator) editor.getValue();
		assertEquals("osloNames", locator.getSqlName());
		Select select = new Select();
		select.setQuery(onEdt(() -> new Query(locator.getConnectSpec(), locator.getSqlSpec())));
		select.setParameter("city", "Oslo");
		// The string "1" is converted to the parameter's type before the query runs.
		select.setParameterFromString("low", "1");
		select.execute();
		assertEquals(1, select.getNumRows());
		assertEquals("Cyd", select.getColumnValue(1));
	}

	@Test
	@Order(4)
	void queryPropertyGivesItsInitialisationStringAndText() throws Exception {
		// The initialisation string calls the static methods generated on the bundle: conn() for
		// the connection and osloNames() for the SQL.
		assertEquals("new com.ibm.ivj.db.uibeans.Query(" + BUNDLE + ".conn(), " + BUNDLE + ".osloNames())", editor.getJavaInitializationString());
		editor.setValue(((SpecsLocator) editor.getValue()).clone());
		// getAsText gives the SQL name and the connection name joined by a colon.
		assertEquals("osloNames:conn", editor.getAsText());
	}

	@Test
	@Order(4)
	void valueSetWithoutOpeningTheEditorGivesItsInitialisationString() throws Exception {
		// A fresh editor whose custom editor was never requested must still produce the same
		// string from a cloned value.
		QueryEditor sheet = new QueryEditor();
		sheet.setValue(((SpecsLocator) editor.getValue()).clone());
		assertEquals("new com.ibm.ivj.db.uibeans.Query(" + BUNDLE + ".conn(), " + BUNDLE + ".osloNames())", sheet.getJavaInitializationString());
	}

	/** The stored procedure the call specification is built for. */
	public static void addTen(int a, int[] b) {
		// Derby passes the OUT parameter as a one-element array; with A = 5 the result is 15.
		b[0] = a + 10;
	}

	@Test
	@Order(5)
	void storedProcedureCallIsGeneratedAsCallableStatementMetaData() throws Exception {
		QueryEditor procedures = new ProcedureEditor();
		SpecsLocator connection = (SpecsLocator) ((SpecsLocator) editor.getValue()).clone();
		// The SQL name is cleared, so the procedure editor starts with only the connection from
		// test 2.
		connection.setSqlName(null);
		procedures.setValue(connection);
		Frame sheet = onEdt(() -> {
			Frame f = new Frame("property sheet");
			f.add(procedures.getCustomEditor());
			f.setSize(600, 480);
			f.setVisible(true);
			return f;
		});
		QuerySpecification sp = procedures.getEditorComp();
		press(sp.getPanelQuery().getButtonCreate());
		NewSQLDialog name = waitFor(NewSQLDialog.class);
		onEdt(() -> {
			type(name.getTextFieldName(), "addTen");
			name.getCheckboxAssist().setState(true);
		});
		press(name.getButtonOK());
		SPBuilderDialog builder = waitFor(SPBuilderDialog.class);
		onEdt(() -> {
			int proc = 0;
			// Searches the procedure list for the entry whose name ends with ADDTEN and selects
			// that row in the table.
			while (!((SPObject) builder.getDBInfo().getProcs().elementAt(proc)).getName().endsWith("ADDTEN"))
				proc++;
			builder.getProcTablePanel().getRowSM().setSelectionInterval(proc, proc);
			// Puts "5" into row 0, the first parameter, which the expected SQL shows as a literal
			// while B stays the host variable :B.
			builder.getParamTablePanel().getSorter().setValueAt("5", 0, 3);
		});
		press(builder.getButtonOK());
		waitUntil(() -> !builder.isShowing());
		assertEquals(List.of(), errors);
		CallableStatementMetaData call = onEdt(() -> procedures.getQLocator().getCallableSpec());
		assertEquals("{ CALL APP.ADDTEN(5, :B) }", call.getSQL());
		assertEquals(2, call.getParameterCount());
		// The second parameter must be registered as an OUT parameter.
		assertEquals(java.sql.DatabaseMetaData.procedureColumnOut, call.getParameterMode(2));
		onEdt(() -> sheet.dispose());
	}

	@Test
	@Order(6)
	void sqlBuiltWithTheWizardIsRestoredWhenEditedAgain() throws Exception {
		press(spec.getPanelQuery().getButtonCreate());
		NewSQLDialog name = waitFor(NewSQLDialog.class);
		onEdt(() -> {
			type(name.getTextFieldName(), "customers");
			name.getCheckboxAssist().setState(true);
		});
		press(name.getButtonOK());
		QueryBuilderDialog builder = waitFor(QueryBuilderDialog.class);
		SQLAssistPanel panel = builder.getPanel();
		onEdt(() -> {
			// Row element 1 of the tables list is the checkbox that selects a table for the query.
			MultiColumnListbox tables = (MultiColumnListbox) find(panel.getGui().getSqlAssistTablesPanel(), k -> k instanceof MultiColumnListbox);
			for (int i = 0; i < tables.getRowCount(); i++) {
				Checkbox table = (Checkbox) tables.getRow(i)[1];
				if (table.getLabel().equals("APP.CUST"))
					check(table);
			}
		});
		// The wizard's SQL is read after APP.CUST is ticked; the same text must be generated and
		// later restored.
		String sql = panel.getQuery().getSql();
		assertTrue(sql.startsWith("SELECT") && sql.contains("APP.CUST"), sql);
		press(panel.getGui().getFinishButton());
		waitUntil(() -> !builder.isShowing());
		assertEquals(List.of(), errors);
		StatementMetaData generated = onEdt(() -> ((SpecsLocator) editor.getValue()).getSqlSpec());
		assertEquals(sql, generated.getSQL());
		assertEquals("APP.CUST", generated.getTableName(1));

		// edited again in a new session of the property editor (a new VM, as after a restart of
		// the IDE): the wizard state comes from the comment block of the generated method
		try {
			// Shutting down the embedded database frees its files for the child VM; Derby reports
			// a successful shutdown with an SQLException, which is ignored.
			DriverManager.getConnection(URL + ";shutdown=true");
		} catch (java.sql.SQLException shutDown) {
		}
		// The child runs main with the bundle, alias and method names, in the workspace folder, so
		// it sees only what was generated.
		Process child = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "-Didehost.workspace=" + workspace, "-Dcodegen.classes=" + classes,
				QueryPropertyEditorTest.class.getName(), BUNDLE, "conn", "customers").directory(workspace.toFile()).redirectErrorStream(true).start();
		String out = new String(child.getInputStream().readAllBytes());
		assertTrue(child.waitFor(60, TimeUnit.SECONDS));
		// The wizard in the new VM must show the same SQL, rebuilt from the generated method's
		// comment block.
		assertTrue(out.contains("RESTORED " + sql), out);
	}

	/** The new session: opens the editor on the specification, edits it and prints what the wizard shows. */
	public static void main(String[] args) throws Exception {
		// Ends the session with status 3 after 50 seconds if it hangs; daemon, so it does not keep
		// the VM alive.
		Thread watchdog = new Thread(() -> {
			try { Thread.sleep(50000); } catch (InterruptedException e) { }
			System.exit(3);
		});
		watchdog.setDaemon(true);
		watchdog.start();
		// The bundle holds both the connection and the SQL method, so it is named for both.
		SpecsLocator locator = new SpecsLocator();
		locator.setConnectBundleName(args[0]);
		locator.setConnectName(args[1]);
		locator.setSqlBundleName(args[0]);
		locator.setSqlName(args[2]);
		editor = new QueryEditor();
		editor.setValue(locator);
		onEdt(() -> {
			frame = new Frame("property sheet");
			frame.add(editor.getCustomEditor());
			frame.setSize(600, 480);
			frame.setVisible(true);
		});
		closeErrors();
		System.out.println("SELECTED " + editor.getEditorComp().getPanelQuery().getChoice().getSelectedItem());
		press(editor.getEditorComp().getPanelQuery().getButtonEdit());
		QueryBuilderDialog again = waitFor(QueryBuilderDialog.class);
		System.out.println("RESTORED " + again.getPanel().getQuery().getSql());
		System.out.println("ERRORS " + errors);
		// The frame and its event thread would otherwise keep this VM running.
		System.exit(0);
	}

	@Test
	@Order(7)
	void dataSourcesAreAddedEditedAndDeletedInTheNamingContext() throws Exception {
		ManageDSDialog manage = onEdt(() -> new ManageDSDialog(spec, false));
		onEdt(() -> manage.setVisible(true));
		// call reaches the panel through the dialog's private getter.
		ManageDSPanel panel = (ManageDSPanel) call(manage, "getManageDSPanel");
		press(panel.getButtonAdd());
		AddDataSourceDialog add = waitFor(AddDataSourceDialog.class);
		onEdt(() -> {
			((javax.swing.text.JTextComponent) call(add, "getJTextFieldDataSource")).setText("CustDS");
			((javax.swing.text.JTextComponent) call(add, "getJTextFieldDatabaseName")).setText("CUSTDB");
			((javax.swing.text.JTextComponent) call(add, "getJTextFieldDescription")).setText("customers");
		});
		press((Button) call(add, "getOkButton"));
		// Adding ends when the dialog is gone and the choice lists the new data source.
		waitUntil(() -> !add.isShowing() && panel.getChoice().getItemCount() > 0);
		assertEquals(List.of(), errors);
		assertEquals("CustDS", panel.getChoice().getSelectedItem());
		assertEquals("CUSTDB", panel.getTextArea().getText());
		java.util.Hashtable<String, String> env = new java.util.Hashtable<>();
		// Looks the name up with the factory named in the panel's field, proving the bound object
		// carries the description typed in.
		env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, panel.getJTextFieldInitialContext().getText());
		assertEquals("customers", ((COM.ibm.db2.jdbc.DB2DataSource) new javax.naming.InitialContext(env).lookup("CustDS")).getDescription());

		press(panel.getButtonDelete());
		// Delete empties the choice once the binding is removed.
		waitUntil(() -> panel.getChoice().getItemCount() == 0);
		onEdt(() -> manage.dispose());
		assertEquals(List.of(), errors);
	}

	@Test
	@Order(8)
	void specBundleDialogAndPanelStartOnTheirOwn() throws Exception {
		// main runs on a daemon thread, and the join is capped, so a main that waits on its dialog
		// cannot hold up the test.
		Thread dialogMain = new Thread(() -> SpecBundleCreateDialog.main(new String[0]));
		dialogMain.setDaemon(true);
		dialogMain.start();
		SpecBundleCreateDialog dialog = waitFor(SpecBundleCreateDialog.class);
		onEdt(() -> dialog.dispose());
		dialogMain.join(10000);
		SpecBundleCreatePanel.main(new String[0]);
		Window frame = null;
		// The panel's main shows it in some Frame; polls the windows until one contains the panel.
		while (frame == null) {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof Frame && find((Container) w, k -> k instanceof SpecBundleCreatePanel) != null)
					frame = w;
			Thread.sleep(100);
		}
		Window shown = frame;
		onEdt(() -> shown.dispose());
		assertEquals(List.of(), errors);
	}

	@Test
	@Order(9)
	void sqlTypedByHandKeepsItsBackslashes() throws Exception {
		// The Java literal holds single backslashes in the SQL: '%\_%' ESCAPE '\'; they must
		// survive into the generated specification unchanged.
		String sql = "SELECT NAME FROM APP.CUST WHERE NAME NOT LIKE '%\\_%' ESCAPE '\\'";
		ManualSQLDialog manual = typeSqlByHand("noUnderscore", sql);
		// The wait also ends on an error, so a rejected statement fails the assertion that
		// follows.
		waitUntil(() -> !manual.isShowing() || !errors.isEmpty());
		assertEquals(List.of(), errors);
		assertEquals(sql, onEdt(() -> ((SpecsLocator) editor.getValue()).getSqlSpec()).getSQL());
	}

	/** A naming provider other than the DB2 and app server ones, over the names of the DB2 one. */
	public static class OtherContextFactory implements javax.naming.spi.InitialContextFactory {
		public javax.naming.Context getInitialContext(java.util.Hashtable<?, ?> env) {
			// Delegates to the other factory, so both see the same bindings.
			return new COM.ibm.db2.jndi.DB2InitialContextFactory().getInitialContext(env);
		}
	}

	@Test
	@Order(10)
	void dataSourcesOfAnotherProviderAreListedUnderJdbcAndLookedUp() throws Exception {
		COM.ibm.db2.jdbc.DB2DataSource orders = new COM.ibm.db2.jdbc.DB2DataSource();
		orders.setDatabaseName("ORDERS");
		javax.naming.Context names = new OtherContextFactory().getInitialContext(null);
		// A plain string is bound next to the data source to check how the panel treats a
		// non-data-source entry.
		names.bind("jdbc/Note", "not a data source");
		names.bind("jdbc/OrdersDS", orders);
		ManageDSDialog manage = onEdt(() -> new ManageDSDialog(spec, false));
		ManageDSPanel panel = (ManageDSPanel) call(manage, "getManageDSPanel");
		try {
			onEdt(() -> {
				panel.getJTextFieldInitialContext().setText(OtherContextFactory.class.getName());
				panel.dataSourceUI_Initialize();
			});
			// Both entries are listed under their jdbc/ names, the string one included.
			assertEquals(List.of("jdbc/Note", "jdbc/OrdersDS"), List.of(panel.getChoice().getItems()));
			// changeDataSource may show an error dialog; posting it later leaves the test thread
			// free to close that dialog.
			EventQueue.invokeLater(() -> {
				panel.getChoice().select(1);
				panel.changeDataSource();
			});
			waitUntil(() -> panel.getButtonEdit().isEnabled() || !errors.isEmpty());
			assertEquals(List.of(), errors);
			assertEquals("ORDERS", panel.getTextArea().getText());
			// an entry that is no data source leaves nothing to edit
			EventQueue.invokeLater(() -> {
				panel.getChoice().select(0);
				panel.changeDataSource();
			});
			// Selecting the string entry must raise an error and leave Edit disabled.
			waitUntil(() -> !errors.isEmpty());
			errors.clear();
			assertFalse(panel.getButtonEdit().isEnabled());
		} finally {
			names.unbind("jdbc/Note");
			names.unbind("jdbc/OrdersDS");
			onEdt(() -> manage.dispose());
		}
	}

	@Test
	@Order(11)
	void appServerDataSourceOpensForEditWithWhatItHas() throws Exception {
		com.ibm.websphere.advanced.cm.factory.Attributes attributes = new com.ibm.websphere.advanced.cm.factory.Attributes();
		attributes.url = "jdbc:db2:SALES";
		attributes.description = "sales";
		javax.sql.DataSource sales = new com.ibm.ejs.dbm.jdbcext.DataSourceImpl(attributes, "JDBC");
		// Built through a FutureTask posted later, because the constructor shows an error dialog
		// that the test thread must be free to close.
		FutureTask<AddDataSourceDialog> open = new FutureTask<>(() -> new AddDataSourceDialog(spec, "COM.ibm.db2.jndi.DB2InitialContextFactory", "", "jdbc/SalesDS", sales, false));
		EventQueue.invokeLater(open);
		waitUntil(open::isDone);
		AddDataSourceDialog edit = open.get();
		assertEquals(1, errors.size());
		// Exactly one message, starting with the "not a data source" text, is expected even though
		// the fields are filled.
		assertTrue(errors.get(0).startsWith(CommonUtil.getMessage(IBMIVJDBDialog.notDS)), errors.get(0));
		errors.clear();
		// The database name comes from the end of the URL "jdbc:db2:SALES".
		assertEquals("SALES", ((javax.swing.text.JTextComponent) call(edit, "getJTextFieldDatabaseName")).getText());
		assertEquals("sales", ((javax.swing.text.JTextComponent) call(edit, "getJTextFieldDescription")).getText());
		onEdt(() -> edit.dispose());
	}

	/** Creates a query method by hand with the given SQL and presses OK; returns the SQL dialog. */
	static ManualSQLDialog typeSqlByHand(String method, String sql) throws Exception {
		// Switches the specification panel to its second tab before Create is pressed on the query
		// panel.
		onEdt(() -> spec.getTabPane().setSelectedIndex(1));
		press(spec.getPanelQuery().getButtonCreate());
		NewSQLDialog name = waitFor(NewSQLDialog.class);
		onEdt(() -> {
			type(name.getTextFieldName(), method);
			// Ticking Manual opens the hand-typed SQL dialog instead of the wizard.
			name.getCheckboxManual().setState(true);
		});
		press(name.getButtonOK());
		ManualSQLDialog manual = waitFor(ManualSQLDialog.class);
		onEdt(() -> type(manual.getTextArea(), sql));
		// The method returns without waiting; callers wait for the dialog to close.
		press(manual.getButtonOK());
		return manual;
	}

	// ---- host helpers

	static void onEdt(Runnable r) throws Exception {
		// Blocks until r has run on the event thread.
		EventQueue.invokeAndWait(r);
	}

	static <T> T onEdt(Callable<T> c) throws Exception {
		FutureTask<T> task = new FutureTask<>(c);
		// Queued later, then get blocks this thread until the result is ready, rethrowing a
		// failure as an ExecutionException.
		EventQueue.invokeLater(task);
		return task.get();
	}

	/** Presses the button later on the event thread, so a modal dialog it opens does not block the test. */
	static void press(Button b) {
		// The label is used as the action command, and the event goes straight to the button so
		// its listeners run as for a click.
		EventQueue.invokeLater(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
	}

	static void press(javax.swing.AbstractButton b) {
		EventQueue.invokeLater(b::doClick);
	}

	static void type(TextComponent field, String text) {
		field.setText(text);
		// An explicit text event follows setText so the component's listeners react as they would
		// to typing.
		field.dispatchEvent(new TextEvent(field, TextEvent.TEXT_VALUE_CHANGED));
	}

	static void check(Checkbox cb) {
		cb.setState(true);
		// Dispatches a SELECTED item event after setState so listeners see the tick.
		cb.dispatchEvent(new ItemEvent(cb, ItemEvent.ITEM_STATE_CHANGED, cb, ItemEvent.SELECTED));
	}

	static Object call(Object o, String getter) {
		try {
			// getDeclaredMethod finds only methods declared in the object's own class;
			// setAccessible allows private ones.
			Method m = o.getClass().getDeclaredMethod(getter);
			m.setAccessible(true);
			return m.invoke(o);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Depth-first in component order; a container that passes the test is returned before its
	 * children are searched.
	 */
	static Component find(Container c, Predicate<Component> p) {
		for (Component k : c.getComponents()) {
			if (p.test(k))
				return k;
			if (k instanceof Container && find((Container) k, p) != null)
				return find((Container) k, p);
		}
		return null;
	}

	/** Closes the error dialogs that are showing and keeps their messages; gives their number. */
	static int closeErrors() throws Exception {
		List<Window> shown = new ArrayList<>();
		for (Window w : Window.getWindows())
			if (w instanceof ErrorMessageDialog && w.isShowing())
				shown.add(w);
		for (Window w : shown) {
			// The message is the text of the first TextArea in the dialog.
			errors.add(((TextArea) find((Container) w, k -> k instanceof TextArea)).getText());
			// Each dialog is disposed on the event thread after its text is read.
			onEdt(() -> w.dispose());
		}
		return shown.size();
	}

	static <T extends Window> T waitFor(Class<T> type) throws Exception {
		// Polls without its own time limit, relying on the class-level timeout; closing error
		// dialogs on each pass keeps them from hiding the window being waited for.
		while (true) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			closeErrors();
			Thread.sleep(100);
		}
	}

	/**
	 * Unlike BooleanSupplier, a condition may throw, as FutureTask.isDone checks and reflective
	 * getters do.
	 */
	interface Condition {
		boolean holds() throws Exception;
	}

	static void waitUntil(Condition c) throws Exception {
		while (!c.holds()) {
			closeErrors();
			Thread.sleep(100);
		}
		// An empty task runs only after every event queued before it, so work started by the last
		// action finishes before its error dialogs are collected.
		onEdt(() -> { });
		closeErrors();
	}
}
