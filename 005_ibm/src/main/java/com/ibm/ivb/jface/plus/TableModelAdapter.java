/*
 * Swing table model that answers each question by asking a TableViewer. With no viewer, as in the
 * shared empty model, the row and column counts are 0 and every value is null.
 */
package com.ibm.ivb.jface.plus;

import javax.swing.table.AbstractTableModel;

/**
 * A TableModelAdapter delegates calls to the underlying
 * TableViewer.
 */
public class TableModelAdapter extends AbstractTableModel {
    private static final String fgIBMCopyright = "(c) Copyright IBM Corporation 1998";

    protected TableViewer viewer;
    private int oldSize;

    public TableModelAdapter() {
        this(null);
    }

    public TableModelAdapter(TableViewer pViewer) {
        this.viewer = pViewer;
    }

    /**
     * Example: oldSize starts at 0, so a first call with 5 rows fires a structure change and
     * stores 5; a later call that still has 5 rows fires only a data change.
     */
    public void fireChanged() {
        int newSize = getRowCount();
        // check the size of the thing...
        if (newSize == oldSize) {
            fireTableDataChanged();
        } else {
            fireTableStructureChanged();
        }
        oldSize = newSize;
    }

    public Class getColumnClass(int pColumnIndex) {
        return viewer.getColumnClass(pColumnIndex);
    }

    public int getColumnCount() {
        if (viewer == null) {
            return 0;
        } else {
            return viewer.getColumnCount();
        }
    }

    /**
     * Returns the name of the column appearing in the view at
     * column position <code>columnIndex</code>.
     */
    public String getColumnName(int columnIndex) {
        String result = viewer.getColumnName(columnIndex);
        if (result != null) {
            return result;
        }

        // A null name from the viewer falls back to AbstractTableModel's default spreadsheet-style
        // names.
        return super.getColumnName(columnIndex);
    }

    public int getRowCount() {
        if (viewer == null) {
            return 0;
        } else {
            return viewer.getRowCount();
        }
    }

    public Object getValueAt(int pRow, int pColumn) {
        if (viewer == null) {
            return null;
        } else {
            return viewer.getValueAt(pRow, pColumn);
        }

    }
}
