package com.ibm.ivj.et400.util;

import java.awt.Dimension;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 *<p>JFormattedTable is an extension of JTable that uses a FieldModel to format a table's data.</p>
 * @see JTable
 */

public class JFormattedTable extends JTable implements JFormattedComponent, Serializable {

    /**
     * Each table gets its own AS400FieldModel on first use (see getFieldModel); columns built later
     * copy this reference when they are created.
     */
    private FieldModel fieldModel;
    /**
     * Constructor for JFormattedTable using no arguments
     */
    public JFormattedTable() {
        super();
        initialize();
    }
    /**
     * Constructor for JFormattedTable using two arguments
     * @param numRows a int value
     * @param numColumns a int value
     */
    public JFormattedTable(int numRows, int numColumns) {
        super(numRows, numColumns);
        initialize();

    }
    /**
     * Constructor for JFormattedTable via a FieldModel
     * @param fieldModel a FieldModel value
     */
    public JFormattedTable(FieldModel fieldModel) {
        super();
        initialize();
        // The model is set before the rebuild because each new column takes the model current at
        // creation. The rebuild then replaces the columns JTable made in super() with
        // JFormattedTableColumns.
        setFieldModel(fieldModel);
        /* Table should initialize itself from the default tablemodel */
        setAutoCreateColumnsFromModel(true);
        createDefaultColumnsFromModel();

    }
    /**
     * Constructor for JFormattedTable via three arguments
     * @param numRows a int value
     * @param numColumns a int value
     * @param fieldModel a FieldModel value
     */
    public JFormattedTable(int numRows, int numColumns, FieldModel fieldModel) {
        super(numRows, numColumns);
        initialize();
        setFieldModel(fieldModel);
        /* Table should initialize itself from the default tablemodel */
        setAutoCreateColumnsFromModel(true);
        createDefaultColumnsFromModel();

    }
    /**
     * Constructor for JFormattedTable via two arguments
     * @param rowData a Vector value
     * @param columnNames a Vector value
     */

    public JFormattedTable(Vector rowData, Vector columnNames) {
        super(rowData, columnNames);
        initialize();
    }
    /**
     * Constructor for JFormattedTable via three arguments
     * @param rowData a Vector value
     * @param columnNames a Vector value
     * @param fieldModel a FieldModel value
     */

    public JFormattedTable(Vector rowData, Vector columnNames, FieldModel fieldModel) {
        super(rowData, columnNames);
        /* Table should initialize itself from the default tablemodel */
        initialize();
        setFieldModel(fieldModel);
        setAutoCreateColumnsFromModel(true);
        createDefaultColumnsFromModel();

    }
    /**
     * Constructor for JFormattedTable via a TableModel
     * @param dm a TableModel value
     */

    public JFormattedTable(TableModel dm) {
        super(dm);
        initialize();
    }
    /**
     * Constructor for JFormattedTable via two arguments
     * @param dm a TableModel value
     * @param fieldModel a FieldModel value
     */

    public JFormattedTable(TableModel dm, FieldModel fieldModel) {
        super(dm);
        /* Table should initialize itself from the default tablemodel */
        initialize();
        setFieldModel(fieldModel);
        setAutoCreateColumnsFromModel(true);
        createDefaultColumnsFromModel();
    }
    /**
     * Constructor for JFormattedTable via two arguments
     * @param dm a TableModel value
     * @param cm a TableColumnModel value
     */

    public JFormattedTable(TableModel dm, TableColumnModel cm) {
        super(dm, cm);
        initialize();

    }
    /**
     * Constructor for JFormattedTable via three arguments
     * @param dm a TableModel value
     * @param cm a TableColumnModel value
     * @param sm a ListSelectionModel value
     */

    public JFormattedTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
        super(dm, cm, sm);
        initialize();
    }
    /**
     * Constructor for JFormattedTable via two arguments
     * @param rowData an Object[][] value
     * @param columnNames an Object[] value
     */

    public JFormattedTable(Object rowData[][], Object columnNames[]) {
        super(rowData, columnNames);
        initialize();
    }

    /**
     * Constructor for JFormattedTable via three arguments
     * @param rowData an Object[][] value
     * @param columnNames an Object[] value
     * @param fieldModel a FieldModel value
     */
    public JFormattedTable(Object rowData[][], Object columnNames[], FieldModel fieldModel) {
        super(rowData, columnNames);
        /* Table should initialize itself from the default tablemodel */

        initialize();
        setFieldModel(fieldModel);
        setAutoCreateColumnsFromModel(true);
        createDefaultColumnsFromModel();
    }
    /**
     *<p> Returns the copyright statement for this class.</p>
     * @return java.lang.String
     */
    public static String Copyright() {
        return "(C) Copyright IBM Corporation 2000.";
    }
    //******************************************************************************
    // Creates JFormattedTableColumn objects rather than plain TableColumn objects
    //******************************************************************************
    /**
     * Creates default columns for the receiver from the model.</p><p>Each column is given the field model of this table.</p>
     */
    public void createDefaultColumnsFromModel() {
        TableModel newModel = getModel();
        FieldModel newFM = getFieldModel();
        // With no model, or with auto-create off, the existing columns are kept unchanged.
        if (newModel != null && getAutoCreateColumnsFromModel()) {
            // Remove any current columns
            TableColumnModel columnModel = getColumnModel();
            // Detached so the table does not react to each single removal and addition, and
            // reattached once at the end.
            columnModel.removeColumnModelListener(this);
            while (columnModel.getColumnCount() > 0) {
                // Always removes index 0, because the remaining columns shift down after each
                // removal.
                columnModel.removeColumn(columnModel.getColumn(0));
            }

            // Create new columns from the data model info
            for (int i = 0; i < newModel.getColumnCount(); i++) {
                // i is the model column index. All columns share one field model, and the
                // identifier is the model's column name.
                TableColumn newColumn = new JFormattedTableColumn(i, newFM);
                newColumn.setIdentifier(newModel.getColumnName(i));
                addColumn(newColumn);
            }
            columnModel.addColumnModelListener(this);
            resizeAndRepaint();
        }
    }
    /**
     * Returns the FieldModel for the this instance or creates a default one if one does not exist
     * @return FieldModel - The fieldModel
     */

    public FieldModel getFieldModel() {
        // Also covers calls made from the JTable constructor, which run before this class's
        // constructor body has run.
        if (fieldModel == null) {
            fieldModel = new AS400FieldModel();
        }
        return fieldModel;
    }
    /**
     * Initializes the receiver
     */
    private void initialize() {
        return;
    }
    /**
     * Returns true if the cell at row and column is editable.
     * Otherwise, invoking setValueAt on the cell will have no effect.
     * @param row the row whose value  is to be queried.
     * @param column the column whose value is to be queried.
     * @return true if the cell is editable.
     * @see JFormattedTableColumn#getCellEditable
     */
    public boolean isCellEditable(int row, int column) {

        // column is a view index. Plain TableColumns, for example from a supplied
        // TableColumnModel, use JTable's rule.
        if (!(getColumnModel().getColumn(column) instanceof JFormattedTableColumn)) {
            return super.isCellEditable(row, column);
        }
        // Get the column from the column model and if the cell edit flag is not set on the column
        // -- then it is not editable.
        if (!((JFormattedTableColumn) getColumnModel().getColumn(column)).getCellEditable()) {
            return false;
        }
        // Okay so let's allow the superclass to see if it's editable.
        return super.isCellEditable(row, column);
    }
    /**
     * Returns true if no row is selected
     */
    public boolean isSelectionEmpty() {
        // getSelectedRow returns -1 only when no row is selected; column selection is ignored.
        return (getSelectedRow() == -1);
    }
    /**
     * Sets the field model for this instance.</p>  <p>The Table uses a FieldModel to format a table's data.</p>
     * @param newFormatter a FieldModel value
     */
    public void setFieldModel(FieldModel newFormatter) {
        FieldModel oldValue = fieldModel;
        fieldModel = newFormatter;
        // No event fires when the old and new values are equal. Existing columns keep the model
        // they were created with until createDefaultColumnsFromModel runs again.
        firePropertyChange("fieldModel", oldValue, fieldModel);

    }
    /**
     * Sets the visible row count for this instance by adjusting the preferred viewport height.
     * @param   rowCount
     */
    public void setVisibleRowCount(int rowCount) {
        int vr = rowCount;
        int rowHeight = getRowHeight();
        int margin = getRowMargin();
        final int newVR = vr;
        int width = getPreferredScrollableViewportSize().width;
        // Width is kept. For example, row height 16, margin 1 and 10 rows give a height of (16 +
        // 1) * 10 = 170.
        setPreferredScrollableViewportSize(new Dimension(width, (rowHeight + margin) * newVR));
    }
}
