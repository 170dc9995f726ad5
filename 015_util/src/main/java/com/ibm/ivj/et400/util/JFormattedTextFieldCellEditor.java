/*
 * A text field that serves as its own table cell editor. It loads the cell value as unformatted
 * text and hands the unformatted text back to the table. stopCellEditing first commits the text
 * through commitEdit and refuses to stop for invalid text. The Enter action triggers that same
 * stop, and notifications go to the listeners in the inherited listenerList.
 */
package com.ibm.ivj.et400.util;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.EventListenerList;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 * Edits a table cell in a JFormattedTextField holding the unformatted value; editing stops
 * only with a valid value.
 */
public class JFormattedTextFieldCellEditor extends JFormattedTextField implements TableCellEditor, ActionListener
{
	/**
	 * A double click is needed to start editing with the mouse; other events start it at once.
	 */
	private int clickCountToStart = 2;
	private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

	public JFormattedTextFieldCellEditor()
	{
		this(new AS400FieldModel());
	}

	public JFormattedTextFieldCellEditor(FieldModel fieldModel)
	{
		super(fieldModel);
		// This takes effect from the next showValue, which getTableCellEditorComponent triggers
		// through setUnformattedText. The field then holds raw text even without focus.
		formatWhenUnfocused = false;
		addActionListener(this);
	}

	public int getClickCountToStart()
	{
		return clickCountToStart;
	}

	public void setClickCountToStart(int count)
	{
		clickCountToStart = count;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		String text = (value == null) ? "" : value.toString();
		try {
			setUnformattedText(text);
		}
		catch (IllegalArgumentException e) {
			// A cell value the field model rejects is replaced by empty text.
			super.setText("");
		}
		setBorder(noFocusBorder);
		return this;
	}

	public Object getCellEditorValue()
	{
		// This is read from the typed text while the field holds raw text.
		return getUnformattedText();
	}

	public boolean isCellEditable(EventObject event)
	{
		if (event instanceof MouseEvent)
			return ((MouseEvent)event).getClickCount() >= clickCountToStart;
		return true;
	}

	public boolean shouldSelectCell(EventObject event)
	{
		return true;
	}

	public boolean stopCellEditing()
	{
		// For invalid text, commitEdit shows the reverse image color, may beep and returns false.
		// No listener is told, so the table keeps the editor open.
		if (!commitEdit())
			return false;
		Object[] listeners = listenerList.getListenerList();
		// The pairs are walked from the end, so the listener added last hears first.
		for (int i = listeners.length - 2; i >= 0; i -= 2)
			if (listeners[i] == CellEditorListener.class)
				((CellEditorListener)listeners[i + 1]).editingStopped(new ChangeEvent(this));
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
		listenerList.add(CellEditorListener.class, listener);
	}

	public void removeCellEditorListener(CellEditorListener listener)
	{
		listenerList.remove(CellEditorListener.class, listener);
	}

	public void actionPerformed(ActionEvent e)
	{
		// Enter in the field tries to end the edit. The result is ignored, so invalid text simply
		// stays in the field.
		stopCellEditing();
	}
}
