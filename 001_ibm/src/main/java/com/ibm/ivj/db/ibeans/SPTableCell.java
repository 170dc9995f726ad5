/*
 * Holds one table cell's value with an editable flag, a field attribute and optional database
 * info. When the attribute is paramMode or rsetType, the table model reads the value as an Integer
 * and shows it as text.
 */
package com.ibm.ivj.db.ibeans;

public class SPTableCell {
	
	private Object value;
	private DatabaseInfo dbinfo = null;
	private boolean editable = false;
	/**
	 * Zero matches neither marker, so the model returns the value unchanged.
	 */
	private int fieldAttr = 0;
	
	//Field types
  public static final int paramMode = 30001;
  /**
   * An rsetType cell's name is looked up through its database info.
   */
  public static final int rsetType = 30002;

	private static final String copyright =
		"Licensed Materials -- Property of Sample Widgets Ltd\n" +
		"(c) Copyright Sample Widgets Ltd, 1999";
	
	//Value-only constructor
	public SPTableCell(Object newValue){
		value = newValue;
	}
	
	public SPTableCell(boolean newEdit,int newAttr,DatabaseInfo newDbinfo,  Object newValue){
		editable = newEdit;
		fieldAttr = newAttr;
		dbinfo = newDbinfo;
		value = newValue;
	}
	
	/**
	 * This leaves dbinfo null, so rsetType cells need the four-argument constructor.
	 */
	public SPTableCell(boolean newEdit,int newAttr, Object newValue){
		editable = newEdit;
		fieldAttr = newAttr;
		value = newValue;
	}
	
	public SPTableCell(boolean newEdit, Object newValue){
		editable = newEdit;
		value = newValue;
	}
	
	/**
     * @return DatabaseInfo
     */
    public DatabaseInfo getDbinfo() {
            return dbinfo;
    }

	public boolean getEditable(){
		return editable;
	}
	
	 /**
     * @return int
     */
    public int getFieldAttr() {
            return fieldAttr;
    }

	/**
     * @return Object
     */
    public Object getValue() {
            return value;
    }

		public void setEditable(boolean edit){
			editable = edit;
		}
		
		public void setValue(Object obj){
			value = obj;
		}
}
