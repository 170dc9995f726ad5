/*
 * Drives form and list samples over library ADTSLAB through the Gui helpers and checks fields and
 * tables against expected records, and through sql against the files themselves. Tests that change
 * records undo their changes: the filter form deletes the record it adds, and the sequential
 * delete runs under commitment control. Two tests bypass the windows. One calls a RecordIOManager
 * directly. The other runs the console sample twice in a child JVM over a Derby database in a
 * temporary folder, then opens that database itself.
 */
package com.ibm.etools.iseries.examples.dfu;

import static com.ibm.etools.iseries.examples.dfu.Gui.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.as400.access.AS400Exception;
import com.ibm.etools.iseries.examples.dfu.FormJoin2DatabaseFiles.FormJoin2DatabaseFiles;
import com.ibm.etools.iseries.examples.dfu.FormManagerWithFilter.FormManagerWithFilter;
import com.ibm.etools.iseries.examples.dfu.ListManagerJoinDatabases.ListManagerJoinDatabases;
import com.ibm.etools.iseries.examples.dfu.ListManagerSample3.ListManagerSample3;
import com.ibm.etools.iseries.examples.dfu.MultiRecordFormatLogicalForm.MultiRecordFormatLogicalForm;
import com.ibm.etools.iseries.examples.dfu.RecordIOManagerSample.RecordIOManagerSample;
import com.ibm.etools.iseries.ui.RecordIOManager;

/**
 * The record form and list samples over library ADTSLAB of the local AS/400 host stand-in (run
 * under Xvfb). Each test leaves the files as it found them.
 */
@Timeout(90)
class DfuSamplesTest
{
	@BeforeAll
	static void host()
	{
		Gui.signOn(",MyiSeries");
	}

	@AfterAll
	static void close()
	{
		Gui.closeWindows();
	}

	@Test
	void formWithFilterReadsMovesAddsUpdatesDeletesOnlyBranch12345() throws Exception
	{
		FormManagerWithFilter f = edt(() -> new FormManagerWithFilter());
		// ReadNext, ReadPrevious and the Cursor buttons step through the branch 12345 records
		// 00010, 00020 and 00030.
		click(f, "ReadNext");
		assertEquals("00010 12345", text(f, "PARTNO") + " " + text(f, "BRANCH"));
		click(f, "ReadNext");
		assertEquals("00020 12345", text(f, "PARTNO") + " " + text(f, "BRANCH"));
		click(f, "ReadPrevious");
		assertEquals("00010", text(f, "PARTNO"));
		click(f, "CursorLast");
		assertEquals("00030 12345 San Jose store", text(f, "PARTNO") + " " + text(f, "BRANCH") + " " + text(f, "DESTINATN").trim());
		click(f, "CursorFirst");
		click(f, "CursorNext");
		assertEquals("00020", text(f, "PARTNO"));
		click(f, "CursorPrevious");
		assertEquals("00010", text(f, "PARTNO"));
		// a record of another branch (quantity 25) is not read by key: the form keeps 00010's quantity
		set(f, "PARTNO", "00030");
		set(f, "PARTSHIP", "2003-06-20");
		set(f, "BRANCH", "67890");
		click(f, "Read");
		assertEquals("40", text(f, "QTY"));
		// add, read by key, update, delete
		set(f, "PARTNO", "00077");
		set(f, "BRANCH", "12345");
		set(f, "QTY", "3");
		set(f, "TIME_T", "10:00:00");
		click(f, "Add");
		// ClearAllData must empty QTY, so the 3 seen after Read comes from the record and not from
		// the form.
		click(f, "ClearAllData");
		assertEquals("", text(f, "QTY"));
		set(f, "PARTNO", "00077");
		set(f, "PARTSHIP", "2003-06-20");
		set(f, "BRANCH", "12345");
		click(f, "Read");
		assertEquals("3", text(f, "QTY"));
		set(f, "QTY", "9");
		click(f, "Update");
		// sql reads the first column of the first matching row straight from the file, or null
		// when no row matches, so the update and delete are checked apart from the sample.
		assertEquals(new BigDecimal(9), sql("SELECT QTY FROM ADTSLAB.MULTKEYS WHERE PARTNO = '00077'"));
		click(f, "Delete");
		assertEquals("", text(f, "PARTNO"));
		assertEquals(null, sql("SELECT QTY FROM ADTSLAB.MULTKEYS WHERE PARTNO = '00077'"));
		click(f, "CloseFile");
	}

	@Test
	void formJoinsProddtlWithModel() throws Exception
	{
		FormJoin2DatabaseFiles f = edt(() -> new FormJoin2DatabaseFiles());
		show(f);
		// Waits about ten seconds at most for the form manager's private joinManager field to
		// become non-null before reading.
		waitFor(() -> field(field(f, "formManager1"), "joinManager"));
		// Two reads land on the second joined record, 00020.
		click(f, "ReadNext");
		click(f, "ReadNext");
		assertEquals("00020 Bolt Brothers Toronto", text(f, "PARTNO") + " " + text(f, "MANUFACT").trim() + " " + text(f, "CITY").trim());
		set(f, "PARTD", "Cordless drill");
		click(f, "Update");
		// The description is written and checked in the file twice; the second write sets Power
		// drill.
		assertEquals("Cordless drill", sql("SELECT PARTD FROM ADTSLAB.PRODDTL WHERE PARTNO = '00020'").toString().trim());
		set(f, "PARTD", "Power drill");
		click(f, "Update");
		assertEquals("Power drill", sql("SELECT PARTD FROM ADTSLAB.PRODDTL WHERE PARTNO = '00020'").toString().trim());
		click(f, "CloseFile");
	}

	@Test
	void multiFormatLogicalFileStepsBothFormats() throws Exception
	{
		MultiRecordFormatLogicalForm f = edt(() -> new MultiRecordFormatLogicalForm());
		// Two Next Order clicks land on order 100002.
		click(f, "Next Order");
		click(f, "Next Order");
		assertEquals("100002 2003-04-15 Power drills Garcia", text(f, "ORDER") + " " + text(f, "ORDDATE") + " " + text(f, "GOODS").trim() + " "
				+ text(f, "SALESMAN").trim());
	}

	@Test
	void comboAndListKeptInStep() throws Exception
	{
		ListManagerSample3 f = edt(() -> new ListManagerSample3());
		click(f, "Read All");
		JComboBox<?> combo = all(f, JComboBox.class).get(0);
		// The combo box may fill after the click returns, so its item count is polled until it is
		// non-zero before it is compared with the list.
		waitFor(() -> combo.getItemCount() > 0 ? combo : null);
		JList<?> list = all(f, JList.class).get(0);
		assertTrue(combo.getItemCount() >= 3);
		assertEquals(combo.getItemCount(), list.getModel().getSize());
		// Selecting combo index 2 must move the list selection to the same index; the joined text
		// shows both views on part 00030.
		edt(() -> {
			combo.setSelectedIndex(2);
			return null;
		});
		assertEquals(2, list.getSelectedIndex());
		assertEquals("00030 Wrench set", combo.getSelectedItem() + " " + list.getSelectedValue().toString().trim());
	}

	@Test
	void listJoinedWithModelInDeclaredColumns() throws Exception
	{
		ListManagerJoinDatabases f = edt(() -> new ListManagerJoinDatabases());
		show(f);
		waitFor(() -> field(field(f, "listManager1"), "joinManager"));
		JTable t = all(f, JTable.class).get(0);
		read(f, "Read All", t);
		assertEquals(6, t.getColumnCount());
		// Reads row 0 across columns 0, 1, 4 and 5 of the six, with text cells trimmed of padding.
		assertEquals("00010 120 Acme Tools V100", t.getValueAt(0, 0) + " " + t.getValueAt(0, 1) + " " + t.getValueAt(0, 4).toString().trim() + " "
				+ t.getValueAt(0, 5).toString().trim());
	}

	/** Sequential access has no key fields: a delete by key is refused, not run over every record (under commitment control, rolled back at close). */
	@Test
	void deleteByKeyOnSequentialFileDeletesNoRecord() throws Exception
	{
		// Opens PARTORDER in ADTSLAB directly, without a window; the finally block closes the file
		// whatever the assertions do.
		RecordIOManager m = new RecordIOManager("localhost", "DEMO", "demo400", "PARTORDER", "ADTSLAB", 1, 1, 10, 0, "", "");
		try {
			int rows = m.readAllRecords().getRowCount();
			assertThrows(AS400Exception.class, () -> m.deleteRecord(new String[] {"00010"}));
			// The row count after the refused delete must equal the count before it.
			assertEquals(rows, m.readAllRecords().getRowCount());
		} finally {
			m.closeFile();
		}
	}

	/** Run twice with the host's default database, the folder as400-db in the temp directory: the second run reads what the first wrote. */
	@Test
	void recordIOConsoleReadsUpdatesAddsDeletesCommitsAndRollsBack(@TempDir File dir) throws Exception
	{
		// The same path is opened directly through Derby after both runs.
		String db = new File(dir, "as400-db").getPath();
		// First run: the output must hold no exception, the column header line and record 1 with
		// inventory 120.
		String out = recordIO(dir);
		assertFalse(out.contains("Exception"), out);
		assertTrue(out.contains("RRN, ADTSLAB.PRODDTL.PARTNO, ADTSLAB.PRODDTL.MODEL, ADTSLAB.PRODDTL.INVENTORY"), out);
		assertTrue(out.contains("1, 00010, MX-100    , 120, 2003-03-14"), out);
		// The second run over the same folder must show record 1 with inventory 50.
		out = recordIO(dir);
		assertTrue(out.contains("1, 00010, MX-100    , 50, 2003-03-14"), out);
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db)) {
			ResultSet rs = c.createStatement().executeQuery("SELECT PARTNO, INVENTORY FROM ADTSLAB.PRODDTL ORDER BY PARTNO");
			List<String> rows = new ArrayList<>();
			while (rs.next())
				rows.add(rs.getString(1) + "=" + rs.getBigDecimal(2));
			// 00010 updated to 50 and its delete rolled back; 00099 added and deleted by record number
			assertEquals("00010=50", rows.get(0));
			assertFalse(rows.toString().contains("00099"), rows.toString());
		} finally {
			try {
				// The shutdown releases the embedded database under the temp directory; Derby
				// reports a successful shutdown by throwing SQLException, which is ignored here.
				DriverManager.getConnection("jdbc:derby:" + db + ";shutdown=true");
			} catch (java.sql.SQLException e) {
			}
		}
	}

	/** The console output of RecordIOManagerSample run in a new JVM with the temp directory given and no as400.database. */
	private static String recordIO(File tmp) throws Exception
	{
		// Starts the same Java binary with the test's class path. It points java.io.tmpdir at the
		// temp directory, passes the user and password as system properties, sends Derby's log
		// into that directory and merges stderr into stdout.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				"-Djava.io.tmpdir=" + tmp, "-Das400.user=DEMO", "-Das400.password=demo400", "-Dderby.stream.error.file=" + new File(tmp, "derby.log"),
				RecordIOManagerSample.class.getName()).redirectErrorStream(true).start();
		// Fails if the process has not exited within 60 seconds; the merged output is then decoded
		// as UTF-8.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		return new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}
}
