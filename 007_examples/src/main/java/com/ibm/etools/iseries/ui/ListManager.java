package com.ibm.etools.iseries.ui;

import java.awt.Component;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400SecurityException;

/**
 * Shows many records of a RecordIOManager's file in a list: a table (the display container, or
 * the table in a scroll pane), one column per field (a table that makes no columns of its own
 * keeps its columns and shows the fields their identifiers name); or else each combo box and list
 * in the container named as a field lists that field. Records are read all at once or in sets of
 * the packet size; rows edited, inserted or deleted in the table are written back. A joined list
 * manager adds the fields of its file's record with the join fields of each row.
 */
public class ListManager
{
	private RecordIOManager recordIOManager;
	private AS400 system;
	private Component displayContainer;
	private String[] joinKeys;
	private ListManager joinManager;
	private DefaultTableModel model = new DefaultTableModel();
	/** Per row shown: its relative record number (null for a row inserted and not yet added) and key values. */
	private List<Integer> recordNumbers = new ArrayList<>();
	private List<Object[]> keyValues = new ArrayList<>();
	/** Index of the first record of the set shown; -1 before the first set. */
	private int firstOfSet = -1;
	/** The thread of the running readAllRecords; null when none runs, or it was cancelled, or the rows were cleared or the file closed. */
	private volatile Thread reader;

	public ListManager()
	{
	}

	public void setRecordIOManager(RecordIOManager recordIOManager)
	{
		this.recordIOManager = recordIOManager;
		if (system != null)
			recordIOManager.setSystem(system);
	}

	public void setSystem(AS400 system)
	{
		this.system = system;
		if (recordIOManager != null)
			recordIOManager.setSystem(system);
	}

	public void setDisplayContainer(Component displayContainer)
	{
		this.displayContainer = displayContainer;
	}

	public void joinDataBase(String[] keyFields, ListManager other)
	{
		joinKeys = keyFields;
		joinManager = other;
	}

	public void setAscendingOrder(boolean ascending)
	{
		recordIOManager.ascending = ascending;
	}

	/**
	 * Opens the file and empties the list, then reads every record off the event thread, showing
	 * them a packet at a time as they come, until the end, cancelReadAllRecords(), or the rows are cleared or the file closed.
	 */
	public void readAllRecords() throws AS400Exception, AS400SecurityException, InterruptedException, IOException
	{
		recordIOManager.openFile();
		clear();
		firstOfSet = 0;
		display();
		Thread read = new Thread(this::readPackets, "readAllRecords");
		reader = read;
		read.start();
	}

	public void cancelReadAllRecords()
	{
		reader = null;
	}

	/** The reading of readAllRecords: each packet is shown on the event thread while this read is still the running one. */
	private void readPackets()
	{
		Thread me = Thread.currentThread();
		try {
			DefaultTableModel all = recordIOManager.readAllRecords();
			int packet = Math.max(1, recordIOManager.getPacketSize());
			for (int first = 0; first < all.getRowCount() && reader == me; first += packet) {
				int from = first;
				SwingUtilities.invokeAndWait(() -> {
					try {
						if (reader == me) {
							add(all, from, from + packet);
							display();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void readAllRecordsEqual(String[] key) throws Exception
	{
		DefaultTableModel all = recordIOManager.readAllRecordsEqual(key);
		clear();
		add(all, 0, all.getRowCount());
		display();
	}

	public void readNextSetOfRecords() throws Exception
	{
		DefaultTableModel all = recordIOManager.readAllRecords();
		int packet = Math.max(1, recordIOManager.getPacketSize());
		if (firstOfSet + packet < all.getRowCount() || firstOfSet < 0)
			firstOfSet = firstOfSet < 0 ? 0 : firstOfSet + packet;
		clear();
		add(all, firstOfSet, firstOfSet + packet);
		display();
	}

	public void readPreviousSetOfRecords() throws Exception
	{
		DefaultTableModel all = recordIOManager.readAllRecords();
		int packet = Math.max(1, recordIOManager.getPacketSize());
		firstOfSet = Math.max(0, firstOfSet - packet);
		clear();
		add(all, firstOfSet, firstOfSet + packet);
		display();
	}

	public void clearAllData()
	{
		clear();
		display();
	}

	/** Writes a row of the table: updates its record, or adds it if it was inserted. */
	public void updateRecord(int row) throws Exception
	{
		JTable table = table();
		if (table != null && table.getCellEditor() != null)
			table.getCellEditor().stopCellEditing();
		if (row < 0 || row >= model.getRowCount())
			return;
		List<String> fields = recordIOManager.fieldNames();
		Vector<Object> names = new Vector<>(), values = new Vector<>();
		Integer rrn = recordNumbers.get(row);
		if (rrn != null) {
			names.add("RRN");
			values.add(String.valueOf(recordIOManager.recordNumberOf(keyValues.get(row), rrn)));
		}
		for (int c = 0; c < model.getColumnCount(); c++)
			if (fields.contains(model.getColumnName(c))) {
				names.add(model.getColumnName(c));
				values.add(model.getValueAt(row, c));
			}
		DefaultTableModel record = new DefaultTableModel(names, 0);
		record.addRow(values);
		if (rrn == null)
			recordIOManager.addRecord(record);
		else
			recordIOManager.updateRecord(record);
		Object[] key = keys(row);
		keyValues.set(row, key);
		recordNumbers.set(row, recordIOManager.recordNumberOf(key, rrn == null ? 0 : rrn));
	}

	/** Deletes the records of the rows selected in the table. */
	public void deleteSelectedRecords() throws Exception
	{
		JTable table = table();
		if (table == null)
			return;
		int[] rows = table.getSelectedRows();
		List<Integer> numbers = new ArrayList<>();
		for (int row : rows)
			if (recordNumbers.get(row) != null)
				numbers.add(recordIOManager.recordNumberOf(keyValues.get(row), recordNumbers.get(row)));
		int[] n = new int[numbers.size()];
		for (int i = 0; i < n.length; i++)
			n[i] = numbers.get(i);
		if (n.length > 0)
			recordIOManager.deleteRecord(n);
		for (int i = rows.length - 1; i >= 0; i--) {
			model.removeRow(rows[i]);
			recordNumbers.remove(rows[i]);
			keyValues.remove(rows[i]);
		}
		// the records after a deleted one move up in arrival order
		for (int i = 0; i < recordNumbers.size(); i++)
			if (recordNumbers.get(i) != null) {
				int r = recordNumbers.get(i), less = 0;
				for (int d : n)
					less += d < r ? 1 : 0;
				recordNumbers.set(i, r - less);
			}
	}

	/** Inserts an empty row before the selected row (the first row if none); updateRecord adds it. */
	public void insertBeforeCurrentRecord()
	{
		JTable table = table();
		insert(table == null || table.getSelectedRow() < 0 ? 0 : table.getSelectedRow());
	}

	/** Inserts an empty row after the selected row (the last row if none). */
	public void insertAfterCurrentRecord()
	{
		JTable table = table();
		insert(table == null || table.getSelectedRow() < 0 ? model.getRowCount() : table.getSelectedRow() + 1);
	}

	public void commit() throws Exception
	{
		recordIOManager.commit();
	}

	public void rollback() throws Exception
	{
		recordIOManager.rollback();
	}

	public void closeFile() throws Exception
	{
		reader = null;
		recordIOManager.closeFile();
		if (joinManager != null)
			joinManager.recordIOManager.closeFile();
	}

	private void insert(int row)
	{
		model.insertRow(row, new Object[model.getColumnCount()]);
		recordNumbers.add(row, null);
		keyValues.add(row, null);
		JTable table = table();
		if (table != null)
			table.getSelectionModel().setSelectionInterval(row, row);
	}

	private static Vector<Object> columnNames(DefaultTableModel m, int from)
	{
		Vector<Object> v = new Vector<>();
		for (int c = from; c < m.getColumnCount(); c++)
			v.add(m.getColumnName(c));
		return v;
	}

	private Object[] keys(int row) throws Exception
	{
		List<String> k = recordIOManager.keyNames();
		Object[] v = new Object[k.size()];
		for (int i = 0; i < v.length; i++)
			for (int c = 0; c < model.getColumnCount(); c++)
				if (model.getColumnName(c).equalsIgnoreCase(k.get(i)))
					v[i] = model.getValueAt(row, c);
		return v;
	}

	private void clear()
	{
		reader = null;
		model = new DefaultTableModel();
		recordNumbers.clear();
		keyValues.clear();
	}

	/** Adds rows first..last-1 of records read (with a joined file's fields) to the rows shown. */
	private void add(DefaultTableModel records, int first, int last) throws AS400Exception, AS400SecurityException, IOException
	{
		if (model.getColumnCount() == 0) {
			Vector<Object> names = columnNames(records, 1);
			for (int i = 0; i < names.size(); i++)
				names.set(i, names.get(i).toString().substring(names.get(i).toString().lastIndexOf('.') + 1));
			if (joinManager != null)
				for (String f : joinManager.recordIOManager.fieldNames())
					if (!names.contains(f))
						names.add(f);
			model = new DefaultTableModel(names, 0);
		}
		for (int r = first; r < Math.min(last, records.getRowCount()); r++) {
			Vector<Object> row = new Vector<>();
			for (int c = 1; c < records.getColumnCount(); c++)
				row.add(records.getValueAt(r, c));
			if (joinManager != null) {
				String[] key = new String[joinKeys.length];
				for (int k = 0; k < key.length; k++)
					for (int c = 1; c < records.getColumnCount(); c++)
						if (records.getColumnName(c).substring(records.getColumnName(c).lastIndexOf('.') + 1).equalsIgnoreCase(joinKeys[k]))
							key[k] = String.valueOf(records.getValueAt(r, c));
				DefaultTableModel j = joinManager.recordIOManager.readRecord(key);
				for (int c = row.size(); c < model.getColumnCount(); c++) {
					int jc = -1;
					for (int x = 1; x < j.getColumnCount(); x++)
						if (j.getColumnName(x).endsWith("." + model.getColumnName(c)))
							jc = x;
					row.add(jc > 0 && j.getRowCount() > 0 ? j.getValueAt(0, jc) : null);
				}
			}
			model.addRow(row);
			recordNumbers.add(Integer.valueOf((String) records.getValueAt(r, 0)));
			keyValues.add(keysOf(records, r));
		}
	}

	private Object[] keysOf(DefaultTableModel records, int r) throws AS400Exception, AS400SecurityException, IOException
	{
		List<String> k = recordIOManager.keyNames();
		Object[] v = new Object[k.size()];
		for (int i = 0; i < v.length; i++)
			for (int c = 1; c < records.getColumnCount(); c++)
				if (records.getColumnName(c).endsWith("." + k.get(i)))
					v[i] = records.getValueAt(r, c);
		return v;
	}

	private JTable table()
	{
		if (displayContainer instanceof JTable)
			return (JTable) displayContainer;
		if (displayContainer instanceof JScrollPane && ((JScrollPane) displayContainer).getViewport().getView() instanceof JTable)
			return (JTable) ((JScrollPane) displayContainer).getViewport().getView();
		return null;
	}

	/** Shows the rows in the table, or their fields in the combo boxes and lists named as fields. */
	private void display()
	{
		JTable table = table();
		if (table != null) {
			table.setModel(model);
			if (!table.getAutoCreateColumnsFromModel())
				for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
					TableColumn tc = table.getColumnModel().getColumn(i);
					for (int c = 0; c < model.getColumnCount(); c++)
						if (model.getColumnName(c).equalsIgnoreCase(String.valueOf(tc.getIdentifier())))
							tc.setModelIndex(c);
				}
			return;
		}
		for (int c = 0; c < model.getColumnCount(); c++) {
			Vector<Object> values = new Vector<>();
			for (int r = 0; r < model.getRowCount(); r++)
				values.add(model.getValueAt(r, c));
			for (Component comp : FormManager.named(displayContainer, model.getColumnName(c), new ArrayList<>()))
				if (comp instanceof JComboBox) {
					((JComboBox) comp).removeAllItems();
					for (Object v : values)
						((JComboBox) comp).addItem(v);
				} else if (comp instanceof JList)
					((JList) comp).setListData(values);
		}
	}
}
