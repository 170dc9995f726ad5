/*
 * A combo box that serves as its own table cell editor. getTableCellEditorComponent loads the
 * column's field model and the cell value, then returns the combo itself. A selection made by the
 * user reaches itemStateChanged, which ends the edit through stopCellEditing, and
 * getCellEditorValue hands the selected item back to the table. The settingValue flag separates
 * the programmatic selection of the cell value from a user's choice. Cell editor listeners are
 * kept in the component's inherited listenerList.
 */
package com.ibm.ivj.et400.util;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.EventListenerList;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 * Edits a table cell by choosing one of a list of items (unformatted strings or icons).
 */
public class JFormattedComboBoxCellEditor extends JFormattedComboBox implements TableCellEditor, ItemListener
{
	/**
	 * True only while getTableCellEditorComponent selects the cell value, so that selection does
	 * not stop the edit as soon as it starts.
	 */
	private boolean settingValue = false;
	/**
	 * With 1, a single click on the cell opens the editor; isCellEditable compares a mouse event's
	 * click count with this.
	 */
	private int clickCountToStart = 1;
	private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

	public JFormattedComboBoxCellEditor()
	{
		this(new String[0]);
	}

	public JFormattedComboBoxCellEditor(String[] items)
	{
		super(items, new AS400FieldModel());
		addItemListener(this);
	}

	public JFormattedComboBoxCellEditor(Icon[] items)
	{
		// Starts from an empty string list with the default field model, then adds the icons in
		// array order.
		this(new String[0]);
		for (int i = 0; i < items.length; i++)
			addItem(items[i]);
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		// Only a column that implements JFormattedComponent hands over its field model; for any
		// other column the editor keeps the model it already has.
		if (table.getColumnModel().getColumn(column) instanceof JFormattedComponent)
			setFieldModel(((JFormattedComponent)table.getColumnModel().getColumn(column)).getFieldModel());
		settingValue = true;
		// The finally block clears the flag even if setSelectedItem throws, so later user choices
		// still end the edit.
		try {
			setSelectedItem(value);
		}
		finally {
			settingValue = false;
		}
		setBorder(noFocusBorder);
		return this;
	}

	public Object getCellEditorValue()
	{
		return getSelectedItem();
	}

	public boolean isCellEditable(EventObject event)
	{
		if (event instanceof MouseEvent)
			return ((MouseEvent)event).getClickCount() >= clickCountToStart;
		return true;
	}

	public int getClickCountToStart()
	{
		return clickCountToStart;
	}

	public void setClickCountToStart(int count)
	{
		clickCountToStart = count;
	}

	/**
	 * A choice ends the edit. Listeners added later hear of the choice first.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (!settingValue && e.getStateChange() == ItemEvent.SELECTED)
			stopCellEditing();
	}

	public boolean shouldSelectCell(EventObject event)
	{
		return true;
	}

	public boolean stopCellEditing()
	{
		Object[] listeners = listenerList.getListenerList();
		// The array holds class and listener pairs, so index i is the class key and i + 1 is the
		// listener. Each listener gets its own ChangeEvent.
		for (int i = listeners.length - 2; i >= 0; i -= 2)
			if (listeners[i] == CellEditorListener.class)
				((CellEditorListener)listeners[i + 1]).editingStopped(new ChangeEvent(this));
		// Always returns true, because the selected item is accepted without any check.
		return true;
	}

	public void cancelCellEditing()
	{
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2)
			if (listeners[i] == CellEditorListener.class)
				((CellEditorListener)listeners[i + 1]).editingCanceled(new ChangeEvent(this));
	}

	public EventListenerList getListenerList()
	{
		return listenerList;
	}

	public Border getNoFocusBorder()
	{
		return noFocusBorder;
	}

	/**
	 * The border of the editor in the cell.
	 */
	public void setNoFocusBorder(Border border)
	{
		noFocusBorder = border;
	}

	public void addCellEditorListener(CellEditorListener listener)
	{
		// The class key keeps these entries apart from the component's other listeners in the same
		// list.
		listenerList.add(CellEditorListener.class, listener);
	}

	public void removeCellEditorListener(CellEditorListener listener)
	{
		listenerList.remove(CellEditorListener.class, listener);
	}
}
