/*
 * Presents another TableModel as its own by forwarding cell values, edits and column metadata to
 * it, and re-firing that model's change events to this map's listeners. setModel must bind a model
 * before cell or column queries, since only the counts guard against null.
 */
package com.ibm.ivj.db.ibeans;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class SPTableMap extends AbstractTableModel implements TableModelListener
{
  protected TableModel model;
 
  private static final String	copyright="Licensed Materials -- Property of Acme\n(c) Copyright Acme Software Ltd, 1999";


  public Class getColumnClass(int column) 
  {
    return model.getColumnClass(column);
  }
  
  public int getColumnCount() 
  {
    // Counts fall back to 0 while no model is bound, so a view attached before setModel shows an
    // empty table.
    return (model == null) ? 0 : model.getColumnCount();
  }
  
  public String getColumnName(int column) 
  {
    return model.getColumnName(column);
  }
  
  public TableModel getModel() 
  {
    return model;
  }
  
  public int getRowCount() 
  {
    return (model == null) ? 0 : model.getRowCount();
  }
  
  public Object getValueAt(int aRow, int aColumn) 
  {
    return model.getValueAt(aRow, aColumn);
  }
  
  public boolean isCellEditable(int row, int column)
   { 
    return model.isCellEditable(row, column);
 }

  public void setModel(TableModel model) 
  {
    if (this.model != null)
      this.model.removeTableModelListener(this);
    this.model = model;
    // The listener is removed from a replaced model and added to the new one, so only the
    // current model's events reach this map.
    model.addTableModelListener(this);
  }
  
  public void setValueAt(Object aValue, int aRow, int aColumn) 
  {
    model.setValueAt(aValue, aRow, aColumn);
  }
  
  public void tableChanged(TableModelEvent e) 
  {
    // The source's event is passed on unchanged, which keeps its row indexes valid because this
    // map keeps the source's row order.
    fireTableChanged(e);
  }
}
