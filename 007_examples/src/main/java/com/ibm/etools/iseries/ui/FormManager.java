package com.ibm.etools.iseries.ui;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import com.ibm.as400.access.AS400;

/**
 * Shows one record of a RecordIOManager's file in a form: every text component, label or combo
 * box in the display container (searched through its children) whose name is a field name of the
 * file, in any case, shows that field. Key reads take the key from the form; adding and updating
 * write the form's fields. A joined form manager reads its file by the join fields of each record
 * read and shows its fields in the same container.
 */
public class FormManager
{
	private RecordIOManager recordIOManager;
	private AS400 system;
	private Container displayContainer;
	private String[] joinKeys;
	private FormManager joinManager;
	/** The record shown: its relative record number (0 if none) and key values. */
	private int recordNumber;
	private Object[] keyValues;

	public FormManager()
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

	public void setDisplayContainer(Container displayContainer)
	{
		this.displayContainer = displayContainer;
	}

	public void joinDataBase(String[] keyFields, FormManager other)
	{
		joinKeys = keyFields;
		joinManager = other;
	}

	public void readNextRecord() throws Exception
	{
		show(recordIOManager.readAt(recordIOManager.position + 1));
	}

	public void readPreviousRecord() throws Exception
	{
		show(recordIOManager.readAt(recordIOManager.position - 1));
	}

	/** Reads the record whose key is in the form's key fields (the leading ones filled in). */
	public void readRecord() throws Exception
	{
		List<String> key = new ArrayList<>();
		for (String k : recordIOManager.keyNames()) {
			String v = text(k);
			if (v == null || v.trim().length() == 0)
				break;
			key.add(v);
		}
		DefaultTableModel m = recordIOManager.readRecord(key.toArray(new String[0]));
		if (m.getRowCount() == 0)
			throw RecordIOManager.error("Record not found: " + key);
		show(m);
	}

	public void positionCursorToFirst() throws Exception
	{
		show(recordIOManager.readAt(0));
	}

	public void positionCursorToLast() throws Exception
	{
		show(recordIOManager.readAt(RecordIOManager.LAST));
	}

	public void positionCursorToNext() throws Exception
	{
		readNextRecord();
	}

	public void positionCursorToPrevious() throws Exception
	{
		readPreviousRecord();
	}

	public void addRecord() throws Exception
	{
		recordIOManager.addRecord(form(false));
	}

	public void updateRecord() throws Exception
	{
		recordIOManager.updateRecord(form(true));
		keyValues = keys(form(false));
	}

	public void deleteRecord() throws Exception
	{
		if (recordNumber == 0)
			return;
		recordIOManager.deleteRecord(new int[] { recordIOManager.recordNumberOf(keyValues, recordNumber) });
		recordIOManager.position--;
		recordNumber = 0;
		clearAllData();
	}

	public void clearAllData() throws Exception
	{
		for (String f : recordIOManager.fieldNames())
			show(f, "");
		if (joinManager != null)
			for (String f : joinManager.recordIOManager.fieldNames())
				show(f, "");
	}

	public void closeFile() throws Exception
	{
		recordIOManager.closeFile();
		if (joinManager != null)
			joinManager.recordIOManager.closeFile();
	}

	/** Shows the first record of the model (nothing if there is none); then the joined file's record. */
	private void show(DefaultTableModel m) throws Exception
	{
		if (m == null || m.getRowCount() == 0)
			return;
		recordNumber = Integer.parseInt((String) m.getValueAt(0, 0));
		keyValues = keys(m);
		for (int c = 1; c < m.getColumnCount(); c++)
			show(field(m.getColumnName(c)), m.getValueAt(0, c));
		if (joinManager == null)
			return;
		String[] key = new String[joinKeys.length];
		for (int k = 0; k < key.length; k++)
			for (int c = 1; c < m.getColumnCount(); c++)
				if (field(m.getColumnName(c)).equalsIgnoreCase(joinKeys[k]))
					key[k] = String.valueOf(m.getValueAt(0, c));
		DefaultTableModel j = joinManager.recordIOManager.readRecord(key);
		for (int c = 1; c < j.getColumnCount(); c++)
			show(field(j.getColumnName(c)), j.getRowCount() > 0 ? j.getValueAt(0, c) : "");
	}

	private Object[] keys(DefaultTableModel m) throws Exception
	{
		List<String> k = recordIOManager.keyNames();
		Object[] v = new Object[k.size()];
		for (int i = 0; i < v.length; i++)
			for (int c = 0; c < m.getColumnCount(); c++)
				if (field(m.getColumnName(c)).equalsIgnoreCase(k.get(i)))
					v[i] = m.getValueAt(0, c);
		return v;
	}

	/** A one-row model of the form's fields of this file, with the shown record's number first if asked. */
	private DefaultTableModel form(boolean withRecordNumber) throws Exception
	{
		List<Object> names = new ArrayList<>(), values = new ArrayList<>();
		if (withRecordNumber) {
			names.add("RRN");
			values.add(String.valueOf(recordIOManager.recordNumberOf(keyValues, recordNumber)));
		}
		for (String f : recordIOManager.fieldNames()) {
			String v = text(f);
			if (v != null) {
				names.add(f);
				values.add(v);
			}
		}
		DefaultTableModel m = new DefaultTableModel(names.toArray(), 0);
		m.addRow(values.toArray());
		return m;
	}

	private static String field(String column)
	{
		return column.substring(column.lastIndexOf('.') + 1);
	}

	private void show(String field, Object value)
	{
		String s = value == null ? "" : value.toString();
		for (Component c : named(displayContainer, field, new ArrayList<>()))
			if (c instanceof JTextComponent)
				((JTextComponent) c).setText(s);
			else if (c instanceof JLabel)
				((JLabel) c).setText(s);
			else if (c instanceof JComboBox)
				((JComboBox) c).setSelectedItem(s);
	}

	/** The text of the form's component for a field; null if the form has none. */
	private String text(String field)
	{
		for (Component c : named(displayContainer, field, new ArrayList<>()))
			if (c instanceof JTextComponent)
				return ((JTextComponent) c).getText();
			else if (c instanceof JLabel)
				return ((JLabel) c).getText();
			else if (c instanceof JComboBox)
				return Objects.toString(((JComboBox) c).getSelectedItem(), "");
		return null;
	}

	/** The components in the container (and itself) named as the field, in any case. */
	static List<Component> named(Component c, String field, List<Component> found)
	{
		if (c == null)
			return found;
		if (field.equalsIgnoreCase(c.getName()))
			found.add(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				named(child, field, found);
		return found;
	}
}
