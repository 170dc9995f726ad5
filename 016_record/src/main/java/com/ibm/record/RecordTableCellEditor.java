package com.ibm.record;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Cell editor of the record editors' tables: edits a cell with a text field or a combo box and
 * repaints the table when editing stops.
 */
public class RecordTableCellEditor extends DefaultCellEditor {
  protected JTable table_;

  public RecordTableCellEditor (JTextField textField, JTable table) {
    super (textField);
    table_ = table;
  }
  public RecordTableCellEditor (JComboBox comboBox, JTable table) {
    super (comboBox);
    table_ = table;
  }
  public boolean stopCellEditing () {
    boolean stopped = super.stopCellEditing ();
    table_.repaint ();
    return stopped;
  }
}
