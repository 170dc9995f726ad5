package com.ibm.ivj.db.ibeans;

import javax.swing.table.AbstractTableModel;

import java.sql.DatabaseMetaData;

/**
 * Table model over a fixed array of cells. The row count comes from data.length, and each row must
 * have names.length cells.
 */
public class SPTableModel extends AbstractTableModel {
	
	String names [] = null;
	SPTableCell data [][] = null;
	
	private static final String copyright =
		"Licensed Materials -- Property of Sample Widgets Ltd\n" +
		"(c) Copyright Sample Widgets Ltd, 1999";
	
	public SPTableModel(String [] names, SPTableCell data[][]) {
		this.names = names;
		this.data = data;	
	}
	
	/**
	 * The column class is taken from row 0, so this needs at least one row and a non-null value
	 * there. Mode and type cells report String, because getValueAt converts them.
	 */
	public Class getColumnClass(int column) { 
		Object value = getValueAt(0, column);
		return value.getClass();
  }
	
	public int getColumnCount() { return names.length;}
	public String getColumnName(int column) { return names[column]; }
	public SPTableCell [][] getData(){return data;}
	public int getRowCount() { return data.length;}
	public Object getValueAt(int row, int column) { 
		
		//Check to see if the value passed in is used for parameter mode or result set type
		
		//If the value being retrieved is that which represents parameter mode, then need to return it as a String 
		if(data[row][column].getFieldAttr() == SPTableCell.paramMode){
			
			// The JDBC procedure column constants are mapped to short labels. A mode not listed
			// here falls through and the raw Integer is returned.
			int paramMode = ((Integer)data[row][column].getValue()).intValue();
			
			if(paramMode == DatabaseMetaData.procedureColumnUnknown){
				return CommonUtil.getMessage(IBMIVJDBDialog.procedureColumnUnknown);
			}
			
			else if(paramMode == DatabaseMetaData.procedureColumnIn){
				return "in";
			}
			
			else if(paramMode == DatabaseMetaData.procedureColumnInOut){
				return "inout";
			}
			
			else if(paramMode == DatabaseMetaData.procedureColumnResult){
				return "result";
			}
			
			else if(paramMode == DatabaseMetaData.procedureColumnOut){
				return "out";
			}
			
			else if(paramMode == DatabaseMetaData.procedureColumnReturn){
				return "return";
			}
			
		}
		else if(data[row][column].getFieldAttr() == SPTableCell.rsetType){
				// The Integer is mapped to a type name through the cell's dbinfo type info.
				int rsetType = ((Integer) data[row][column].getValue()).intValue();
					return	data[row][column].getDbinfo().getDBObject().getTypeInfo().getType_Name(rsetType);
		}
		
		return data[row][column].getValue(); 
	}
	
	public boolean isCellEditable(int row, int column) { 
		//Check to see if the cell is editable 
		SPTableCell cell = data[row][column];
		
		if (cell.getEditable()){
			return true;
		}
		
		return false; 
		}
	/**
	 * The new value is stored as given. For mode and type cells this would replace the Integer
	 * that getValueAt casts.
	 */
	public void setValueAt(Object value, int row, int column) { data[row][column].setValue(value); }
}
