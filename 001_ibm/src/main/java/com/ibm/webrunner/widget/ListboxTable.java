package com.ibm.webrunner.widget;

import com.ibm.webrunner.util.TableModel;
import com.ibm.webrunner.util.event.TableEvent;
import com.ibm.webrunner.util.event.TableListener;

import java.util.Vector;

/**
 * Manages all columns and rows for the Listbox. This class is 
 * "package protected".
 */
class ListboxTable extends TableModel
{
    /**
     * Column labels, one entry per column, kept parallel to fColumns.
     */
    private Vector					fColumnInfo;
    /**
     * Row labels, one entry per row. Each vector in fColumns holds as many elements as this.
     */
    private Vector					fRowInfo;
    /**
     * Column-major cell storage: element c is the Vector of cells in column c, so a cell is
     * fColumns[c][r].
     */
    private Vector					fColumns;

    private Vector					fTableListeners;

    /**
     * Constructs the Listbox data object. 
     */
    public ListboxTable()
    {
        super();
        fColumnInfo = new Vector(5,5);
        fRowInfo = new Vector(50,25);
        fColumns = new Vector(5,5);
        fTableListeners = new Vector();
    }

    /**
     * Gets the list of registered TableListeners .
     */
    public synchronized Vector getTableListeners()
    {
        // Returns a copy, so a caller cannot change the registered listeners through the returned
        // vector.
        return (Vector) fTableListeners.clone();
    }

    /**
     * Fires a TableEvent. 
     */
    public void fireTableEvent(TableEvent event)
    {
        // Make a clone so other listeners can be added or removed
        // in case somebody wants to remove himself after getting an event.
        Vector listeners = (Vector) fTableListeners.clone();
        int j = listeners.size();
        int i;
        // The event ID selects the callback: 0 refreshed, 1 table, 2 column, 3 row, 4 element, 5
        // column info, 6/7/8 column added/removed/inserted, 9 row info, 10/11/12 row
        // added/removed/inserted. Any other ID reaches no listener.
        switch (event.getID())
        {
        case 0:
            for (i = 0; i < j; i++)
                ((TableListener)(listeners.elementAt(i))).
                    tableRefreshed(event);
            break;

        case 1:
            for (i = 0; i < j; i++)
                ((TableListener)(listeners.elementAt(i))).
                    tableChanged(event);
            break;

        case 2:
            for (i = 0; i < j; i++)
                ((TableListener)(listeners.elementAt(i))).
                    columnChanged(event);
            break;

        case 3:
            for (i = 0; i < j; i++)
                ((TableListener)(listeners.elementAt(i))).
                    rowChanged(event);
            break;

        case 4:
            for (i = 0; i < j; i++)
                ((TableListener)(listeners.elementAt(i))).
                    elementChanged(event);
            break;

        case 5:
            for (i = 0; i < j; i++)
                ((TableListener)(listeners.elementAt(i))).
                    columnInfoChanged(event);
            break;

        case 6:
            for (i = 0; i < j; i++)
                ((TableListener)(listeners.elementAt(i))).
                    columnAdded(event);
            break;

        case 7:
            for (i = 0; i < j; i++)
                ((TableListener)(listeners.elementAt(i))).
                    columnRemoved(event);
            break;

        case 8:
            for (i = 0; i < j; i++)
                ((TableListener)(listeners.elementAt(i))).
                    columnInserted(event);
            break;

        case 9:
            for (i = 0; i < j; i++)
                ((TableListener)(listeners.elementAt(i))).
                    rowInfoChanged(event);
            break;

        case 10:
            for (i = 0; i < j; i++)
                ((TableListener)(listeners.elementAt(i))).
                    rowAdded(event);
            break;

        case 11:
            for (i = 0; i < j; i++)
                ((TableListener)(listeners.elementAt(i))).
                    rowRemoved(event);
            break;

        case 12:
            for (i = 0; i < j; i++)
                ((TableListener)(listeners.elementAt(i))).
                    rowInserted(event);
            break;
        }
    }

    /**
     * Adds a TableListener to receive change messages from the Table.
     */
    public void addTableListener(TableListener listener)
    {
        fTableListeners.addElement(listener);
    }

    /**
     * Removes a TableListener from receiving change messages from the Table.
     */
    public void removeTableListener(TableListener listener)
    {
        fTableListeners.removeElement(listener);
    }

    /**
     * Sets the value of an element in the Table.
     * @param value The new value of the element.
     * @param row The row of the element.
     * @param column The column of the element.
     */
    public void setElement(Object value, int row, int column)
    {
        // No event is fired when the cell is out of range.
        if (! setElementImpl(value, row, column)) return;
        fireTableEvent(new TableEvent(this,
                           4,
                           row, column));
    }

    boolean setElementImpl(Object value, int row, int column)
    {
        synchronized(this)
        {
            int i = fColumns.size();
            if (column < 0 || column >= i) return false;
            // The row bound comes from column 0, so at least one column must exist here. The
            // column check above ensures that.
            i = ((Vector) (fColumns.elementAt(0))).size();
            if (row < 0 || row >= i) return false;
            ((Vector)(fColumns.elementAt(column))).setElementAt(value, row);
            return true;
        }
    }

    /**
     * Gets the value of an element in the Table.
     */
    public Object getElement(int row, int column)
    {
        synchronized(this)
        {
            // Bounds come from fColumnInfo and fRowInfo, not from the vectors in fColumns, because
            // these are kept the same length.
            int i = fColumnInfo.size();
            if (column < 0 || column >= i) return null;
            i = fRowInfo.size();
            if (row < 0 || row >= i) return null;
            return ((Vector)(fColumns.elementAt(column))).elementAt(row);
        }
    }

    /**
     * Gets the number of columns in the table.
     */
    public int getColumnCount()
    {
        return fColumnInfo.size();
    }

    /**
     * Sets the column information (which is usually the column name)
     * for a specific column. 
     */
    public void setColumnInfo(Object info, int column)
    {
        if (! setColumnInfoImpl(info, column)) return;
        fireTableEvent(new TableEvent(this,
            5,
            -1, column));
    }

    boolean setColumnInfoImpl(Object info, int column)
    {
        synchronized(this)
        {
            int i = fColumnInfo.size();
            if (column < 0 || column >= i) return false;
            fColumnInfo.setElementAt(info, column);
            return true;
        }
    }
    
    /**
     * Gets the column information (which is usually the column name)
     * for a specific column. 
     */
    public Object getColumnInfo(int column)
    {
        synchronized(this)
        {
            int i = fColumnInfo.size();
            if (column < 0 || column >= i) return null;
            return fColumnInfo.elementAt(column);
        }
    }

    /**
     * Gets the index of the column whose column information equals
     * the given value, or -1 if there is none.
     */
    public int getColumnIndex(Object info)
    {
        synchronized(this)
        {
            int j = fColumnInfo.size();
            Object e;
            for (int i = 0; i < j; i++)
            {
                e = fColumnInfo.elementAt(i);
                // A null info matches a null label; otherwise equals is called on the stored
                // label. The first match wins, so duplicate labels return the lowest index.
                if (info == null)
                {
                    if (e == null) return i;
                }
                else if (e != null)
                {
                    if (e.equals(info)) return i;
                }
            }
        }
        return -1;
    }

    /**
     * Adds a column to the Listbox.
     * @param items The values of the columns. This value can be 
     * set to null if the column is empty.
     * @param info The column information (which is usually the column name)
     * for the column. This value can be set to null if the column is 
     * given no information.
     */
    public void addColumn(Object[] items, Object info)
    {
        if (! addColumnImpl(items, info)) return;
        fireTableEvent(new TableEvent(this,
                           6,
                           -1, getColumnCount()-1));
    }

    boolean addColumnImpl(Object[] items, Object info)
    {
        synchronized(this)
        {
            Vector column = new Vector(50,25);
            fColumnInfo.addElement(info);
            fColumns.addElement(column);
            int j = fRowInfo.size();
            int i;
            for (i = 0; i < j; i++)
            {
                // Missing values are filled with null so the new column has one cell per existing
                // row. Extra items beyond the row count are ignored. For example, 3 rows with
                // items {a} give {a, null, null}.
                if (items == null || i >= items.length) 
                    column.addElement(null);
                else
                    column.addElement(items[i]);
            }
            return true;
        }
    }

    /**
     * Deletes the column information and removes the column 
     * from the Listbox.
     * @param column The column number.
     */
    public void removeColumn(int column)
    {
        if (! removeColumnImpl(column)) return;
        fireTableEvent(new TableEvent(this,     
                           7,
                           -1, column));
    }

    boolean removeColumnImpl(int column)
    {
        synchronized(this)
        {
            if (column < 0 || column >= fColumnInfo.size()) return false;
            fColumnInfo.removeElementAt(column);
            fColumns.removeElementAt(column);
            // Rows cannot exist without columns, so removing the last column also drops the row
            // labels.
            if (fColumns.size() == 0) fRowInfo.removeAllElements();
            return true;
        }
    }

    /**
     * Removes all columns from this Listbox.
     */
    public void removeAllColumns()
    {
        if (! removeAllColumnsImpl()) return;
        // -2 marks all columns
        fireTableEvent(new TableEvent(this, 
                           1,
                           -1, -2));
    }

    boolean removeAllColumnsImpl()
    {
        synchronized(this)
        {
            // Returns false on an already empty table, so no event fires.
            if (fColumnInfo.size() == 0) 
            {
                return false;
            }
            fColumnInfo.removeAllElements();
            fColumns.removeAllElements();
            fRowInfo.removeAllElements();
            return true;
        }
    }

    /**
     * Inserts a column into the Listbox. If <CODE>column</CODE> is greater
     * than the number of columns in the listbox, the column is inserted at 
     * the end.
     * @param items The values of the columns. This value can be 
     * set to null if the column is empty.
     * @param info The column information (which is usually the column name)
     * for the column. This value can be set to null if the column is 
     * given no information.
     * @param column The column index for the new column.
     */
    public void insertColumn(Object[] items, Object info, int column)
    {
        if (! insertColumnImpl(items, info, column)) return;
        fireTableEvent(new TableEvent(this,
                           8,
                           -1, column < 0 ? 0 : column));
    }

    boolean insertColumnImpl(Object[] items, Object info, int column)
    {
        synchronized(this)
        {
            int j = fColumnInfo.size();
            // A negative index is clamped to 0, so the column goes in at the front.
            if (column < 0) column = 0;
            if (column < j)
            {
                Vector aColumn = new Vector(50,25);
                fColumnInfo.insertElementAt(info, column);
                fColumns.insertElementAt(aColumn, column);
                j = fRowInfo.size();
                int i;
                for (i = 0; i < j; i++)
                {
                    if (items == null || i >= items.length) 
                        aColumn.insertElementAt(null, i);
                    else
                        aColumn.insertElementAt(items[i], i);
                }
                return true;
            }
        }
        // An index at or past the end becomes an append. addColumn fires its own "column added"
        // event, and returning false stops a second "inserted" event.
        addColumn(items, info);
        return false;
    }

    /**
     * Replaces the values in the column with a new set of values.
     * @param items The values of the columns. This value can be 
     * set to null if the column is to be empty.
     * @param info The column information (which is usually the column name)
     * for the column. This value is not used.
     * @param column The column index for the column.
     */
    public void replaceColumn(Object[] items, Object info, int column)
    {
        if (! replaceColumnImpl(items, info, column)) return;
        fireTableEvent(new TableEvent(this,
                           2,
                           -1, column));
    }

    boolean replaceColumnImpl(Object[] items, Object info, int column)
    {
        synchronized(this)
        {
            int j = fColumnInfo.size();
            // info is not used, so the column label is left unchanged.
            if (column >= 0 && column < j)
            {
                Vector aColumn = (Vector) fColumns.elementAt(column);
                j = fRowInfo.size();
                int i;
                for (i = 0; i < j; i++)
                {
                    // Cells beyond the length of items, or all cells when items is null, are set
                    // to null rather than keeping their old values.
                    if (items == null || i >= items.length) 
                        aColumn.setElementAt(null, i);
                    else
                        aColumn.setElementAt(items[i], i);
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Gets the number of rows in the table.
     */
    public int getRowCount()
    {
        synchronized(this)
        {
            int i = fColumnInfo.size();
            // With no columns, the vector in fColumns at index 0 does not exist, so the count is
            // 0.
            if (i > 0)
                i = ((Vector) (fColumns.elementAt(0))).size();
            return i;
        }
    }

    /**
     * Sets the row information (which is usually the row identifier)
     * for a specific row. 
     */
    public void setRowInfo(Object info, int row)
    {
        if (! setRowInfoImpl(info, row)) return;
        fireTableEvent(new TableEvent(this,
                           9,
                           row, -1));
    }
    
    boolean setRowInfoImpl(Object info, int row)
    {
        synchronized(this)
        {
            int i = fRowInfo.size();
            if (row < 0 || row >= i) return false;
            fRowInfo.setElementAt(info, row);
            return true;
        }
    }
    
    /**
     * Gets the row information (which is usually the row identifier)
     * for a specific row. 
     */
    public Object getRowInfo(int row)
    {
        synchronized(this)
        {
            int i = fRowInfo.size();
            if (row < 0 || row >= i) return null;
            return fRowInfo.elementAt(row);
        }
    }
    
    /**
     * Gets the index number of the row information (usually a row name)
     * for a specified row label. 
     */
    public int getRowIndex(Object info)
    {
        synchronized(this)
        {
            int j = fRowInfo.size();
            Object e;
            for (int i = 0; i < j; i++)
            {
                e = fRowInfo.elementAt(i);
                if (info == null)
                {
                    if (e == null) return i;
                }
                else if (e != null)
                {
                    if (e.equals(info)) return i;
                }
            }
        }
        return -1;
    }
    
    /**
     * Adds a row to the Listbox.
     * @param items The values of the rows. If this value is set to null, 
     * the row is created empty.
     * @param info The row information (which is usually the row identifier)
     * for the row. This value can be set to null.
     */
    public void addRow(Object[] items, Object info)
    {
        if (! addRowImpl(items, info)) return;
        fireTableEvent(new TableEvent(this,
                           10,
                           getRowCount()-1, -1));
    }

    boolean addRowImpl(Object[] items, Object info)
    {
        synchronized(this)
        {
            int j = fColumnInfo.size();
            // A row cannot be added before any column exists. The call returns false and no event
            // fires.
            if (j == 0) return false;
            fRowInfo.addElement(info);
            int i;
            Vector column;
            for (i = 0; i < j; i++)
            {
                column = (Vector) (fColumns.elementAt(i));
                if (items == null || i >= items.length) 
                    column.addElement(null);
                else
                    column.addElement(items[i]);
            }
            return true;
        }
    }

    /**
     * Removes a row from the Listbox.
     * @param row The row number.
     */
    public void removeRow(int row)
    {
        if (! removeRowImpl(row)) return;
        fireTableEvent(new TableEvent(this,
                           11,
                           row, -1));
    }

    boolean removeRowImpl(int row)
    {
        synchronized(this)
        {
            int j = fColumnInfo.size();
            if (j == 0) return false;
            // Checks the row against the cell count in column 0, which stays equal to the length
            // of fRowInfo.
            int rows = ((Vector) fColumns.elementAt(0)).size();
            if (row < 0 || row >= rows) return false;
            fRowInfo.removeElementAt(row);
            int i;
            for (i = 0; i < j; i++)
            {
                ((Vector) (fColumns.elementAt(i))).removeElementAt(row);
            }
            return true;
        }
    }

    /**
     * Removes all rows from the Listbox.
     */
    public void removeAllRows()
    {
        if (! removeAllRowsImpl()) return;
        // -2 marks all rows
        fireTableEvent(new TableEvent(this,
                           11,
                           -2, -1));
    }

    boolean removeAllRowsImpl()
    {
        synchronized(this)
        {
            // Returns false when there are no rows, so no event fires. The columns and their
            // labels are kept.
            if (fRowInfo.size() == 0)
            {
                return false;
            }
            fRowInfo.removeAllElements();
            int j = fColumns.size();
            int i;
            for (i = 0; i < j; i++)
            {
                ((Vector) (fColumns.elementAt(i))).removeAllElements();
            }
            return true;
        }
    }

    /**
     * Inserts a row into the Listbox. If row is greater than the 
     * number of rows in the listbox, the row is inserted at the end.
     * @param items The values of the row. This value can be 
     * set to null if the row is empty.
     * @param info The row information (which is usually the row identifier)
     * for the row. This value can be set to null.
     * @param row The row index for the new row.
     */
    public void insertRow(Object[] items, Object info, int row)
    {
        if (! insertRowImpl(items, info, row)) return;
        fireTableEvent(new TableEvent(this,
                           12,
                           row < 0 ? 0 : row, -1));
    }

    boolean insertRowImpl(Object[] items, Object info, int row)
    {
        synchronized(this)
        {
            int j = fRowInfo.size();
            // A negative row is clamped to 0, so the row goes in at the front.
            if (row < 0) row = 0;
            if (row < j)
            {
                fRowInfo.insertElementAt(info, row);
                Vector c;
                j = fColumnInfo.size();
                int i;
                for (i = 0; i < j; i++)
                {
                    c = (Vector) (fColumns.elementAt(i));
                    if (items == null || i >= items.length) 
                        c.insertElementAt(null, row);
                    else
                        c.insertElementAt(items[i], row); 
                }
                return true;
            }
        }
        // A row at or past the end becomes an append. addRow fires its own "row added" event, and
        // returning false stops a duplicate "inserted" event.
        addRow(items, info);
        return false;
    }

    /**
     * Replaces the values in the row with a new set of values.
     * @param items The values of the row. This value can be 
     * set to null if the row is to be empty.
     * @param info The row information (which is usually the row identifier)
     * for the row. This value can be set to null.
     * @param row The row index for the row.
     */
    public void replaceRow(Object[] items, Object info, int row)
    {
        if (! replaceRowImpl(items, info, row)) return;
        fireTableEvent(new TableEvent(this,
                           3,
                           row, -1));
    }

    boolean replaceRowImpl(Object[] items, Object info, int row)
    {
        synchronized(this)
        {
            int j = fRowInfo.size();
            if (row >= 0 && row < j)
            {
                Vector column;
                j = fColumnInfo.size();
                int i;
                for (i = 0; i < j; i++)
                {
                    column = (Vector) (fColumns.elementAt(i));
                    if (items == null || i >= items.length) 
                        column.setElementAt(null, row);
                    else
                        column.setElementAt(items[i], row); 
                }
                // The label is replaced along with the cells, unlike replaceColumn, which leaves
                // its label alone.
                fRowInfo.setElementAt(info, row);
                return true;
            }
            return false;
        }
    }
}
