/*
 * Drives samples that list records in tables through the Gui helpers: windows are built and read
 * on the event thread, and buttons are found by their label. Sign-on happens once before all
 * tests, and every window is closed after them. The commitment-control test undoes its update and
 * delete with Rollback and deletes its committed insert, so the file ends as it began. The
 * background-read test stops each read at its first shown packet.
 */
package com.ibm.etools.iseries.examples.dfu;

import static com.ibm.etools.iseries.examples.dfu.Gui.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import javax.swing.JTable;
import javax.swing.RepaintManager;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.ibm.etools.iseries.examples.dfu.CustomerOrderInquiry.CustomerOrderInquiry;
import com.ibm.etools.iseries.examples.dfu.LisManager.ve.JFTSample;
import com.ibm.etools.iseries.examples.dfu.ListManagerSample.ListManagerSample;
import com.ibm.etools.iseries.examples.dfu.ListManagerSample2.ListManagerSample2;
import com.ibm.etools.iseries.ui.ListManager;
import com.ibm.etools.iseries.ui.RecordIOManager;

/**
 * The list samples that show their records in a formatted table, over library ADTSLAB of the
 * local AS/400 host stand-in (run under Xvfb). Each test leaves the files as it found them.
 */
@Timeout(90)
class DfuFormattedTableSamplesTest
{
	@BeforeAll
	static void host()
	{
		// Sets the sign-on properties before any sample is built; Gui.signOn appends the name to
		// the system list.
		Gui.signOn(",MyiSeries");
	}

	@AfterAll
	static void close()
	{
		Gui.closeWindows();
	}

	@Test
	void customerOrderInquiryShowsPartAndItsOrders() throws Exception
	{
		CustomerOrderInquiry f = edt(() -> new CustomerOrderInquiry());
		show(f);
		click(f, "ReadNext");
		// The first table in depth-first component order holds the part's orders.
		JTable orders = all(f, JTable.class).get(0);
		assertEquals("00010 Hammer 3", text(f, "PARTNO") + " " + text(f, "partd").trim() + " " + orders.getRowCount());
		// The second read and the dirty-region check run in one event-thread call, so the region
		// is inspected before the repaint manager can paint it and clear it.
		assertTrue(edt(() -> {
			click(f, "ReadNext");
			return !RepaintManager.currentManager(orders).getDirtyRegion(orders).isEmpty();
		}), "the table that a read replaced is painted anew");
		assertEquals("00020 1", text(f, "PARTNO") + " " + orders.getRowCount());
		assertEquals("A00003", orders.getValueAt(0, orders.getColumnModel().getColumnIndex("ORDERNO")));
	}

	@Test
	void listManagerShowsChosenColumnsOfProduct() throws Exception
	{
		ListManagerSample f = edt(() -> new ListManagerSample());
		JTable t = all(f, JTable.class).get(0);
		read(f, "readAllRecords", t);
		assertEquals(6, t.getColumnCount());
		assertEquals("PARTPRI", t.getColumnName(2));
		// Row index 3 is the fourth part in read order, and column 2 is PARTPRI, as asserted
		// above.
		assertEquals("00040 3.25", t.getValueAt(3, 0) + " " + t.getValueAt(3, 2));
	}

	@Test
	void listUnderCommitmentControlEveryOperation() throws Exception
	{
		ListManagerSample2 f = edt(() -> new ListManagerSample2());
		JTable t = all(f, JTable.class).get(0);
		click(f, "Descending");
		read(f, "ReadAll", t);
		// In descending order the lowest part number comes last; this row count n is reused by the
		// delete checks below.
		int n = t.getRowCount();
		assertTrue(n >= 3);
		assertEquals("00010", t.getValueAt(n - 1, 0));
		click(f, "Ascending");
		read(f, "ReadAll", t);
		assertEquals("00010", t.getValueAt(0, 0));
		// Reading the next set and then the previous set returns to the first set, whose first row
		// is again 00010.
		click(f, "ReadNextSet");
		click(f, "ReadPreviousSet");
		assertEquals("00010", t.getValueAt(0, 0));
		// update, then roll back
		edt(() -> {
			// Changes column 2 of row 0 to 777 and selects that row; after Rollback and a fresh
			// read the column is back to 120.
			t.setValueAt("777", 0, 2);
			t.setRowSelectionInterval(0, 0);
			return null;
		});
		click(f, "Update");
		click(f, "Rollback");
		read(f, "ReadAll", t);
		assertEquals(new BigDecimal(120), t.getValueAt(0, 2));
		// delete the selected rows, then roll back
		edt(() -> {
			t.setRowSelectionInterval(0, 1);
			return null;
		});
		click(f, "Delete");
		// Deleting two selected rows shrinks the table at once; Rollback and a new read bring back
		// all n rows.
		assertEquals(n - 2, t.getRowCount());
		click(f, "Rollback");
		read(f, "ReadAll", t);
		assertEquals(n, t.getRowCount());
		// insert after the first row, add it, commit; then delete it and commit
		edt(() -> {
			t.setRowSelectionInterval(0, 0);
			return null;
		});
		click(f, "InsertAfter");
		// InsertAfter on row 0 leaves the new row selected at index 1. Its part number and column
		// 4 are filled before Update and Commit, after which SQL sees the record.
		assertEquals(1, t.getSelectedRow());
		edt(() -> {
			t.setValueAt("00055", 1, 0);
			t.setValueAt("Saw", 1, 4);
			return null;
		});
		click(f, "Update");
		click(f, "Commit");
		assertEquals("Saw", sql("SELECT PARTD FROM ADTSLAB.PRODDTL WHERE PARTNO = '00055'").toString().trim());
		// InsertBefore on the selected row 1 puts another new row at index 1, which moves the
		// committed 00055 to index 2; that row is the one deleted and committed.
		click(f, "InsertBefore");
		assertEquals(1, t.getSelectedRow());
		edt(() -> {
			t.setRowSelectionInterval(2, 2);
			return null;
		});
		click(f, "Delete");
		click(f, "Commit");
		assertEquals(null, sql("SELECT PARTD FROM ADTSLAB.PRODDTL WHERE PARTNO = '00055'"));
		click(f, "ClearAllData");
		assertEquals(0, t.getRowCount());
		click(f, "CloseFile");
	}

	@Test
	void readAllShowsPacketsOffTheEventThreadUntilCancelledClearedReplacedOrClosed() throws Exception
	{
		ListManagerSample2 f = edt(() -> new ListManagerSample2());
		JTable t = all(f, JTable.class).get(0);
		ListManager m = (ListManager) field(f, "listManager");
		// Gives the sample's private list manager a new RecordIOManager for PRODDTL in library
		// ADTSLAB.
		m.setRecordIOManager(new RecordIOManager("", "", "", "PRODDTL", "ADTSLAB", 0, 1, 1, 1, "JRN1", "ADTSLAB"));
		// at the first packet of one record shown, the read is cancelled, or the table cleared, or the next set read, or the file closed
		String[] stop = new String[1];
		// Fires on each table model replacement. The pending action is cleared before it runs, so
		// it runs once per read even if it replaces the model again.
		t.addPropertyChangeListener("model", e -> {
			if (t.getRowCount() > 0 && stop[0] != null) {
				String s = stop[0];
				stop[0] = null;
				try {
					if (s.equals("cancel"))
						m.cancelReadAllRecords();
					else
						click(f, s);
				} catch (Exception x) {
					// Wrapped as unchecked because a property change listener cannot throw checked
					// exceptions.
					throw new RuntimeException(x);
				}
			}
		});
		for (String s : new String[] { "cancel", "ClearAllData", "ReadNextSet", "CloseFile" }) {
			stop[0] = s;
			// ReadAll and the row count are taken in one event-thread call, so the table must
			// still be empty right after the click, with records arriving later.
			assertEquals(0, (int) edt(() -> {
				click(f, "ReadAll");
				return t.getRowCount();
			}));
			// Waits until the listener has run its action. The half-second sleep gives later
			// packets time to arrive; the count must stay at 1, except after ClearAllData, which
			// leaves 0.
			waitFor(() -> stop[0] == null ? t : null);
			Thread.sleep(500);
			assertEquals(s.equals("ClearAllData") ? 0 : 1, (int) edt(() -> t.getRowCount()), s);
		}
		click(f, "CloseFile");
	}

	@Test
	void tableBrowserRetrievesTypedFileAndShowsErrors() throws Exception
	{
		JFTSample f = edt(() -> new JFTSample());
		JTable t = all(f, JTable.class).get(0);
		JTextComponent status = (JTextComponent) field(f, "jTextField");
		// Fills the sample's private user and password fields directly on the event thread.
		edt(() -> {
			((JTextComponent) field(f, "id")).setText("DEMO");
			((JTextComponent) field(f, "pwd")).setText("demo400");
			return null;
		});
		// A successful retrieval leaves the status field empty and shows four rows whose first
		// column is PARTNO.
		read(f, "Retrieve contents of table", t);
		assertEquals("", status.getText());
		assertEquals(4, t.getRowCount());
		assertEquals("PARTNO", t.getColumnName(0));
		edt(() -> {
			((JTextComponent) field(f, "pwd")).setText("wrong");
			return null;
		});
		// A wrong password must put the security exception's name in the status field. The next
		// attempt restores the password and names a missing file, whose name must appear there
		// instead.
		click(f, "Retrieve contents of table");
		assertTrue(status.getText().contains("AS400SecurityException"), status.getText());
		edt(() -> {
			((JTextComponent) field(f, "pwd")).setText("demo400");
			((JTextComponent) field(f, "file")).setText("NOSUCHFILE");
			return null;
		});
		click(f, "Retrieve contents of table");
		assertTrue(status.getText().contains("NOSUCHFILE"), status.getText());
	}
}
