/*
 * Drives an SQLAssistPanel inside an AWT Frame against in-memory Derby databases, reusing
 * SQLAssistWizardTest's helpers to click buttons, check boxes and dispatch events on the event
 * thread. It then inspects the query object, the logon status field, the notebook tabs and the
 * generated SQL. panel() builds an unconnected panel for a server and schema. connected() adds a
 * fresh database, logs on, checks the first table and turns to a page. turnTo() switches the
 * statement type on the Tables page and returns to a page. The frame is disposed after each test.
 */
package com.ibm.sqlassist;

import static com.ibm.sqlassist.SQLAssistWizardTest.DRIVER;
import static com.ibm.sqlassist.SQLAssistWizardTest.button;
import static com.ibm.sqlassist.SQLAssistWizardTest.check;
import static com.ibm.sqlassist.SQLAssistWizardTest.click;
import static com.ibm.sqlassist.SQLAssistWizardTest.find;
import static com.ibm.sqlassist.SQLAssistWizardTest.onEdt;
import static com.ibm.sqlassist.SQLAssistWizardTest.select;
import static com.ibm.sqlassist.SQLAssistWizardTest.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.sqlassist.common.ColumnObject;
import com.ibm.sqlassist.common.ColumnTextField;
import com.ibm.sqlassist.common.DatabaseObject;
import com.ibm.webrunner.widget.MultiColumnListbox;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.sql.DriverManager;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Branches SQL Assist rests on: a failed logon, a database without tables, the schema dialog. */
public class SQLAssistRulesTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own frame, which close()
	 * disposes.
	 */
	Frame frame = new Frame();

	SQLAssistPanel panel(String server, String schema) throws Exception {
		SQLAssistPanel p = new SQLAssistPanel(frame);
		// Keeps errors out of message dialogs, so the failed-logon test reads them from the logon
		// status field instead.
		p.getOptions().setDisplayMessageDialog(false);
		p.getQuery().setLogin("app");
		p.getQuery().setServer(server);
		p.getQuery().setDriver(DRIVER);
		p.getQuery().setSchema(schema);
		frame.add(p);
		p.build();
		frame.setSize(640, 480);
		frame.setVisible(true);
		return p;
	}

	/** Connects and checks the first table (CUSTOMER), then turns to the given page. */
	SQLAssistPanel connected(String name, String page) throws Exception {
		// Each caller passes its own name because createDatabase issues plain CREATE TABLE
		// statements, which fail on a database that already has the tables.
		SQLAssistWizardTest.createDatabase("jdbc:derby:memory:" + name + ";create=true");
		SQLAssistPanel p = panel("jdbc:derby:memory:" + name, "APP");
		onEdt(() -> click(button(p.getGui().getSqlAssistLogonPanel(), "Connect")));
		onEdt(() -> {
			// Column 1 of each row in the tables listbox holds a Checkbox. Checking row 0 selects
			// CUSTOMER, giving SELECT * FROM APP.CUSTOMER.
			check((Checkbox) ((MultiColumnListbox) find(p.getGui().getSqlAssistTablesPanel(), k -> k instanceof MultiColumnListbox)).getRow(0)[1]);
			p.getGui().getNotebook().turnToPage(page, 1);
		});
		return p;
	}

	void turnTo(SQLAssistPanel p, Checkbox type, String page) throws Exception {
		onEdt(() -> {
			// The statement-type checkboxes are checked with the Tables page showing, then the
			// notebook turns to the page under test.
			p.getGui().getNotebook().turnToPage("Tables", 1);
			check(type);
			p.getGui().getNotebook().turnToPage(page, 1);
		});
	}

	@AfterEach
	void close() {
		frame.dispose();
	}

	@Test
	@Timeout(value = 60, unit = TimeUnit.SECONDS)
	void failedLogonsLeaveTheWizardDisconnectedWithTheReason() throws Exception {
		// Creates a database with no tables for the second logon. "missing" is never created, and
		// without create=true Derby refuses that connection.
		DriverManager.getConnection("jdbc:derby:memory:empty;create=true").close();
		SQLAssistPanel p = panel("jdbc:derby:memory:missing", "APP");
		// The status field is the logon panel's non-editable TextField. It is fetched once so both
		// failures are read from the same component.
		TextField status = (TextField) find(p.getGui().getSqlAssistLogonPanel(), k -> k instanceof TextField && !((TextField) k).isEditable());
		onEdt(() -> click(button(p.getGui().getSqlAssistLogonPanel(), "Connect")));
		assertNull(p.getQuery().getDatabase());
		assertTrue(status.getText().contains("memory:missing"), status.getText());

		onEdt(() -> {
			((TextField) find(p.getGui().getSqlAssistLogonPanel(), k -> k instanceof TextField && ((TextField) k).getText().equals("jdbc:derby:memory:missing"))).setText("jdbc:derby:memory:empty");
			click(button(p.getGui().getSqlAssistLogonPanel(), "Connect"));
		});
		assertNull(p.getQuery().getDatabase());
		// A database with no tables counts as a failed logon: no database is kept, and the
		// notebook still has only its first tabs.
		assertTrue(status.getText().startsWith("The database 'jdbc:derby:memory:empty' contains no tables."), status.getText());
		assertArrayEquals(new Object[] {"Welcome", "Logon", "Finish"}, p.getGui().getNotebook().getTabList());
	}

	@Test
	@Timeout(value = 60, unit = TimeUnit.SECONDS)
	void schemaDialogGivesTheDatabaseItsPromptSettingBack() throws Exception {
		SQLAssistWizardTest.createDatabase("jdbc:derby:memory:rules;create=true");
		// The schema is left null for this panel.
		SQLAssistPanel p = panel("jdbc:derby:memory:rules", null);
		onEdt(() -> click(button(p.getGui().getSqlAssistLogonPanel(), "Connect")));
		DatabaseObject database = p.getQuery().getDatabase();
		database.setPromptSchemasAtLogon(true);
		// Shown with invokeLater rather than onEdt so the test thread is not held while setVisible
		// runs. waitForWindow then polls until the dialog is showing.
		EventQueue.invokeLater(() -> new SQLAssistSchemaDialog(p).setVisible(true));
		SQLAssistSchemaDialog dialog = (SQLAssistSchemaDialog) waitForWindow(w -> w instanceof SQLAssistSchemaDialog);
		// While the dialog is open, the database's prompt flag reads false. Cancel restores it to
		// true, and the panel options stay false.
		assertFalse(database.getPromptSchemasAtLogon());
		onEdt(() -> click(button(dialog, "Cancel")));
		assertTrue(database.getPromptSchemasAtLogon());
		assertEquals(false, p.getOptions().getPromptSchemasAtLogon());
		database.close();
	}

	@Test
	@Timeout(value = 60, unit = TimeUnit.SECONDS)
	void escapeInTheVariableDialogCancelsTheRun() throws Exception {
		SQLAssistWizardTest.createDatabase("jdbc:derby:memory:escape;create=true");
		SQLAssistPanel p = panel("jdbc:derby:memory:escape", "APP");
		SQLAssistWizardTest.buildSelect(p);
		onEdt(() -> {
			p.getGui().getNotebook().turnToPage("Condition 1", 1);
			// Row 0, column 0 of the values listbox is the value field. Marking it as a variable
			// holding ":CITY" makes the run ask for a value in SQLAssistVariableValueDialog.
			ColumnTextField value = (ColumnTextField) ((SQLAssistConditionPanel) p.getGui().getSqlAssistConditionPanelVector().elementAt(0)).getValuesMultiColumnListbox().getRow(0)[0];
			value.setIsVariable(true);
			value.setText(":CITY");
			// The TextEvent is dispatched by hand so the panel's text listener sees the value set
			// in code.
			value.dispatchEvent(new TextEvent(value, TextEvent.TEXT_VALUE_CHANGED));
			p.getGui().getNotebook().turnToPage("SQL", 1);
		});
		// Posted with invokeLater because the variable dialog opens during the click; the test
		// thread finds it by polling.
		EventQueue.invokeLater(() -> click(button(p.getGui().getSqlAssistSQLPanel(), "Run SQL...")));
		SQLAssistVariableValueDialog dialog = (SQLAssistVariableValueDialog) waitForWindow(w -> w instanceof SQLAssistVariableValueDialog);
		onEdt(() -> {
			TextField value = (TextField) dialog.getMultiColumnListbox().getRow(0)[3];
			value.setText("Oslo");
			// Escape is delivered straight to the dialog's keyReleased, with the value field as
			// the source.
			dialog.keyReleased(new KeyEvent(value, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
		});
		assertFalse(dialog.getIsValid());
		p.getQuery().closeDatabaseConnection();
	}

	@Test
	@Timeout(value = 60, unit = TimeUnit.SECONDS)
	void runIsOffForAnInvalidStatementOrATypeNotAllowedToRun() throws Exception {
		SQLAssistPanel p = connected("runoff", "SQL");
		Button run = button(p.getGui().getSqlAssistSQLPanel(), "Run SQL...");
		assertTrue(run.isEnabled());
		p.getOptions().setSupportRunSQLSelect(false);
		// No page turn follows, so buildSQL is called on the event thread to rebuild the statement
		// under the changed option.
		onEdt(() -> p.getQuery().buildSQL());
		assertFalse(run.isEnabled());
		// After switching to DELETE, Run stays off for the new statement as well.
		turnTo(p, p.getGui().getSqlAssistTablesPanel().getDeleteCheckbox(), "SQL");
		assertEquals("DELETE FROM APP.CUSTOMER", p.getQuery().getSql());
		assertFalse(run.isEnabled());
		p.getQuery().closeDatabaseConnection();
	}

	@Test
	@Timeout(value = 60, unit = TimeUnit.SECONDS)
	void typedEditsReachTheStatementUpToTheLastKey() throws Exception {
		SQLAssistWizardTest.createDatabase("jdbc:derby:memory:typed;create=true");
		SQLAssistPanel p = panel("jdbc:derby:memory:typed", "APP");
		// Allows editing, so typing in the statement text area is accepted.
		p.getOptions().setSupportEditSQL(true);
		onEdt(() -> click(button(p.getGui().getSqlAssistLogonPanel(), "Connect")));
		onEdt(() -> {
			check((Checkbox) ((MultiColumnListbox) find(p.getGui().getSqlAssistTablesPanel(), k -> k instanceof MultiColumnListbox)).getRow(0)[1]);
			p.getGui().getNotebook().turnToPage("SQL", 1);
		});
		TextArea area = p.getGui().getSqlAssistSQLPanel().getStatementTextArea();
		onEdt(() -> {
			// With the caret at the end, the typed characters are appended to the generated
			// statement.
			area.setCaretPosition(area.getText().length());
			for (char c : " X".toCharArray())
				area.dispatchEvent(new KeyEvent(area, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
		});
		// An empty task on the event thread returns only after events posted before it have been
		// handled.
		onEdt(() -> { });
		assertEquals("SELECT * FROM APP.CUSTOMER X", p.getQuery().getSql());
		p.getQuery().closeDatabaseConnection();
	}

	@Test
	@Timeout(value = 60, unit = TimeUnit.SECONDS)
	void quotesInConditionAndSetValuesAreDoubled() throws Exception {
		SQLAssistPanel p = connected("quotes", "Condition 1");
		onEdt(() -> {
			SQLAssistConditionPanel condition = (SQLAssistConditionPanel) p.getGui().getSqlAssistConditionPanelVector().elementAt(0);
			select(condition.getAvailableColumnsList(), "CITY");
			select(condition.getOperatorList(), "is exactly equal to");
			TextField value = (TextField) condition.getValuesMultiColumnListbox().getRow(0)[0];
			// A single quote in the value must appear doubled inside the SQL literal, as in
			// 'O''Hare'.
			value.setText("O'Hare");
			value.dispatchEvent(new TextEvent(value, TextEvent.TEXT_VALUE_CHANGED));
			p.getGui().getNotebook().turnToPage("SQL", 1);
		});
		assertEquals("SELECT * FROM APP.CUSTOMER WHERE ( ( APP.CUSTOMER.CITY = 'O''Hare' ) )", p.getQuery().getSql());
		turnTo(p, p.getGui().getSqlAssistTablesPanel().getUpdateCheckbox(), "Update");
		onEdt(() -> {
			MultiColumnListbox values = p.getGui().getSqlAssistUpdatePanel().getMultiColumnListbox();
			// Rows are located by their ColumnObject key, not by position; column 3 of the NAME
			// row is its value field.
			for (int i = 0; i < values.getRowCount(); i++)
				if (((ColumnObject) values.getRowKey(i)).getName().equals("NAME")) {
					TextField value = (TextField) values.getRow(i)[3];
					value.setText("D'Arcy");
					value.dispatchEvent(new TextEvent(value, TextEvent.TEXT_VALUE_CHANGED));
				}
			p.getGui().getNotebook().turnToPage("SQL", 1);
		});
		// Switching to UPDATE keeps the WHERE clause built on the condition page, with quotes
		// doubled in both places.
		assertEquals("UPDATE APP.CUSTOMER SET NAME = 'D''Arcy' WHERE ( ( APP.CUSTOMER.CITY = 'O''Hare' ) )", p.getQuery().getSql());
		p.getQuery().closeDatabaseConnection();
	}
}
