/*
 * Displays the current element's indexed property as a Swing table, with one row per child element
 * and one column per configured name. The column names are read once from the tool parameter
 * "columns" in internalToolInstalled. The TableModelAdapter then calls getRowCount, getColumnCount
 * and getValueAt here, and these read the live current property. A column named "<e>" or
 * "icon_and_name" yields the child itself, drawn with its name and icon; any other column yields
 * the child's property of that name as text. ListHandler turns the selected row into a
 * SimpleSelection of that child.
 */
package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.NullEvent;
import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivf.ui.browser.interfaces.IIndexedProperty;
import com.ibm.ivf.ui.browser.interfaces.IProperty;
import com.ibm.ivf.ui.browser.model.IBasicProperties;
import com.ibm.ivf.ui.browser.model.SimpleSelection;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

/**
 * A Table Viewer. The viewer will populate itself with the values
 * of Tabular properties. If a table property is not tabular, then
 * the table will clear itself.
 */
public class TableViewer extends ToolViewer implements IBasicProperties {
    private static final String fgIBMCopyright = "(c) Copyright IBM Corporation 1998";

    protected JScrollPane scrollPane;
    protected JTable table;
    /**
     * Null until internalToolInstalled finds a String or Vector parameter; while it is null, the
     * table has no columns.
     */
    protected Vector columns;

    /**
     * Shared by every TableViewer; because it has no viewer, it reports no rows and no columns.
     */
    private static TableModelAdapter emptyModel = new TableModelAdapter();

    private boolean columnsLoaded = false;

    private boolean sorting = true;

    public TableViewer() {
        table = createTable();
        table.addMouseListener(new PopupListener());
        // Listening on the selection model rather than on the table gives ListHandler that model
        // as the event source.
        table.getSelectionModel().addListSelectionListener(new ListHandler());

        table.setModel(emptyModel);
        table.setShowGrid(false);

        // Used for columns whose class is IElement, which getColumnClass reports for "<e>" and
        // "icon_and_name".
        table.setDefaultRenderer(
            IElement.class,
            new DefaultTableCellRenderer() {
                /**
                 * Sets the string for displaying this cell.
                 * @param value  the value for this cell; elements are
                 *          shown with their name and icon
                 * @see JLabel#setText
                 *
                 */
                public void setValue(Object value) {
                    if (value instanceof IElement) {
                        IElement elem = (IElement) value;
                        setText(elem.getName());
                        setIcon(elem.getIcon());

                    } else {
                        super.setValue(value);
                    }
                }
            });
    }

    protected JTable createTable() {
        return new JTable();
    }

    protected TableModel createTableModel(IElement pElement, IProperty pProperty) {
        // The adapter ignores the arguments and reads the viewer's current property on each call,
        // so one adapter class serves any input.
        return new TableModelAdapter(this);
    }

    /**
     * The domain has been changed.
     * @param pElement is the element that has changed.
     * @param pPropertyName is the property that changed.
     */
    public void domainChanged(IElement pElement, String pPropertyName, IElement pChildElement) {
        // check if we are dealing with current property of current element
        if (pElement == getCurrentElement() && pPropertyName.equals(getCurrentPropertyName()) && pChildElement != null) {
            // A child change in the shown property goes to the adapter, which fires a data change
            // if the row count is unchanged and a structure change otherwise.
            TableModelAdapter lmodel = (TableModelAdapter) this.table.getModel();
            lmodel.fireChanged();
            return;
        }

        // A null element, or the current element itself being the changed child, reloads the whole
        // input.
        if (pElement == null || (pChildElement != null && pChildElement == getCurrentElement())) {
            updateInput(getCurrentElement());
            return;
        }

        // see if this is name/icon change
        if (pElement != null && pChildElement == null && (pPropertyName.equals("name") || pPropertyName.equals("icon"))) {

            // only handle name/icon events at this level
            if (pElement == getCurrentElement()) {
                setTitleIcon(pElement.getIcon());
                setTitle(pElement.getName());

            }
            // Repainted even when another element changed, since a renamed child may be a visible
            // row.
            table.repaint();
        }
    }

    public Class getColumnClass(int columnIndex) {
        if (columns != null) {
            String lColumn = (String) columns.elementAt(columnIndex);
            if (lColumn.equals("<e>") || lColumn.equals("icon_and_name")) {
                return IElement.class;
            }
        }
        return String.class;
    }
    public int getColumnCount() {
        if (columns != null) {
            return columns.size();
        }
        return 0;
    }

    /**
     * Returns the name of the column appearing in the view at
     * column position <code>columnIndex</code>.
     */
    public String getColumnName(int columnIndex) {
        if (columns == null) {
            // Placeholder only; with no columns, getColumnCount is 0.
            return "<null>";
        }
        String column = (String) columns.elementAt(columnIndex);
        return getLocalizedColumnName(column);
    }

    public String getLocalizedColumnName(String pName) {
        return pName;
    }

    /**
     * Maps a view row to an index in the indexed property; ListHandler uses it when it turns a
     * selected row into an element.
     */
    protected int getMappedRowIndex(int pRowIndex) {
        return pRowIndex; // default implementation is one-one
    }

    /** returns the component that is most suitable for printing
     */
    public java.awt.Component getPrintableView() {
        return table;
    }

    public int getRowCount() {
        IProperty lProp = getCurrentProperty();
        if (lProp instanceof IIndexedProperty) {

            // The row count follows the property's size on every call; a property that is not
            // indexed gives 0 rows.
            return ((IIndexedProperty) lProp).getSize();
        }
        return 0;
    }

    public Object getValueAt(int pRow, int pColumn) {
        IProperty lProperty = getCurrentProperty();
        if (lProperty instanceof IIndexedProperty) {
            // Example: with columns ["icon_and_name", "size"], cell (2, 1) reads child 2's "size"
            // property and returns its toString, or null if the child has no such property; cell
            // (2, 0) returns the child itself.
            IElement lElement = ((IIndexedProperty) lProperty).elementAt(pRow);

            String lColumn = (String) columns.elementAt(pColumn);

            if (lColumn.equals("<e>") || lColumn.equals("icon_and_name")) {
                return lElement;
            }

            IProperty lSubProperty = lElement.getProperty(lColumn);
            if (lSubProperty != null) {
                return lSubProperty.toString();
            } else {
                return null;
            }
        }
        return null;
    }

    public java.awt.Component getView() {
        return createScrollPane(table);
    }

    public void inputChanged(IElement pNewElement, IProperty pNewProperty) {

        if (pNewElement == null) {
            table.setModel(emptyModel);
            fireLinkEvent(new NullEvent(this));
        } else {
            // check to see if this is a tabular property

            if (pNewProperty instanceof IIndexedProperty) {
                // Goes through setTableModel so subclasses can wrap or replace the model.
                setTableModel(
                    createTableModel(pNewElement, pNewProperty));
            } else {
                table.setModel(emptyModel);
            }
        }

        // Relayout and repaint so the new row and column counts appear at once.
        table.invalidate();
        table.validate();
        table.repaint();
    }

    void internalToolInstalled() {
        // load the column configuration once
        if (columnsLoaded) {
            return;

        }
        // A lone String becomes a one-column vector. Any other type leaves columns as it was, and
        // the flag is still set, so the lookup is not tried again.
        Object x = getParameter("columns");
        if (x instanceof String) {
            this.columns = new Vector();
            columns.addElement(x);
        } else if (x instanceof Vector) {
            this.columns = (Vector) x;
        }
        columnsLoaded = true;
    }

    protected void setTableModel(TableModel pModel) {
        table.setModel(pModel);
    }

    private class ListHandler implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent pLSE) {

            // ignore intermediate adjustments
            if (pLSE.getValueIsAdjusting()) {
                return;
            }
            ListSelectionModel listSelectionModel = (ListSelectionModel) pLSE.getSource();
            // With several rows selected, the lowest index wins; an empty selection gives -1 and
            // clears the viewer's selection.
            int selectedRow = listSelectionModel.isSelectionEmpty() ? -1 : listSelectionModel.getMinSelectionIndex();
            if (selectedRow == -1) {
                setCurrentSelection(null);
                return;
             }

             // The current property is cast to IIndexedProperty, the only kind for which
             // getRowCount reports rows.
             IIndexedProperty iip = (IIndexedProperty) getCurrentProperty();
             IElement e = (IElement) iip.elementAt(getMappedRowIndex(selectedRow));

             setCurrentSelection(new SimpleSelection(e));

        }

    }
}
