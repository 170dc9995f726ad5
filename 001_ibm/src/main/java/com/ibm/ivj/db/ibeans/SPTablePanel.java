/*
 * A panel holding a scrolled JTable over an SPTableSorter that wraps an SPTableModel of the given
 * names and cells. One DefaultCellEditor around an SPInputValueField edits Object and String
 * columns. Its listener sets the stopped and canceled flags, which stay set until the owner clears
 * them through the setters. A click on a column header sorts the rows through the sorter unless a
 * cell is being edited.
 */
package com.ibm.ivj.db.ibeans;

import javax.swing.DefaultCellEditor;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A scrolled table of the stored procedure builder over SPTableSorter and SPTableModel; a click
 * on a column header sorts by that column. Editable cells are edited with an SPInputValueField,
 * whose stopped and canceled states the panel keeps for the field's document.
 */
public class SPTablePanel extends JPanel
{
	private String[] colNames = null;
	private SPTableSorter sorter = null;
	private JTable tableView = null;
	private boolean cellEditingStopped = false;
	private boolean cellEditingCanceled = false;

	private static final String copyright = "Licensed Materials -- Property of Acme\n(c) Copyright Acme Software Ltd, 1999";

public SPTablePanel(SPBuilderDialog spDialog, String[] colNames, SPTableCell[][] data)
{
	super(new BorderLayout());
	this.colNames = colNames;
	sorter = new SPTableSorter();
	// The model is set before the JTable is built, so the sorter's row index map already covers
	// every row of the data.
	sorter.setModel(new SPTableModel(colNames, data));
	tableView = new JTable(sorter);
	// With single selection, getRowSM reports at most one row. That row is a view row, and
	// sorter.modelRow maps it to the model row.
	tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	DefaultCellEditor editor = new DefaultCellEditor(new SPInputValueField(spDialog));
	// Editing starts on one click rather than the default two.
	editor.setClickCountToStart(1);
	editor.addCellEditorListener(new CellEditorListener() {
		public void editingStopped(ChangeEvent e) {
			// Only these two listener methods set the flags, and neither one clears them; the
			// owner resets them through setCellEditingStopped and setCellEditingCanceled.
			cellEditingStopped = true;
		}
		public void editingCanceled(ChangeEvent e) {
			cellEditingCanceled = true;
		}
	});
	// Registered for both Object and String, so a column whose model reports either class gets
	// this editor; other classes keep the JTable defaults.
	tableView.setDefaultEditor(Object.class, editor);
	tableView.setDefaultEditor(String.class, editor);
	tableView.getTableHeader().addMouseListener(new MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
			// getColumnIndexAtX gives a view column, or -1 outside every column. It is converted
			// to the model column the sorter compares by, and -1 stays -1.
			int column = tableView.convertColumnIndexToModel(tableView.getColumnModel().getColumnIndexAtX(e.getX()));
			// No sorting during an edit, because reordering the rows under the open editor could
			// store the value in a different row.
			if (column >= 0 && !tableView.isEditing())
				sorter.sortByColumn(column);
		}
	});
	add("Center", new JScrollPane(tableView));
}
public boolean getCellEditingCanceled()
{
	return cellEditingCanceled;
}
public boolean getCellEditingStopped()
{
	return cellEditingStopped;
}
public String[] getColNames()
{
	return colNames;
}
public boolean getEditing()
{
	return tableView.isEditing();
}
public ListSelectionModel getRowSM()
{
	return tableView.getSelectionModel();
}
public SPTableSorter getSorter()
{
	return sorter;
}
public JTable getTableView()
{
	return tableView;
}
public void setCellEditingCanceled(boolean canceled)
{
	cellEditingCanceled = canceled;
}
public void setCellEditingStopped(boolean stopped)
{
	cellEditingStopped = stopped;
}
}
