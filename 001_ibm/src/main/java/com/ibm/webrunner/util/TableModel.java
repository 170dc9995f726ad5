package com.ibm.webrunner.util;

import com.ibm.webrunner.util.event.TableListener;

/**
 * TableModel is the super type for all type-specific
 * TableModel classes.  Each TableModel type is responsible for:
 * <ul>
 *   <li>storing data internally to a table
 *		using any internal data structures.
 *   <li>providing access for getting/setting data
 *		using table index or key values.
 *   <li>allowing for insertion of data pieces.
 *   <li>use of EventListener for attaching TableListeners.
 * </ul>
 */
 
public abstract class	TableModel
	implements	DataModel
{

	/**
	 * Adds a TableListener to this TableModel
	 * object.
	 * @param   listener		new TableListener object
	 */
	public abstract void addTableListener(
		TableListener listener);
	
	/**
	 * Removes the given TableListener from this
	 * TableModel object.
	 * @param   listener		delete TableListener object
	 */
	public abstract void removeTableListener(
		TableListener listener);
	
	/**
	 * Assigns the value to the cell represented by a specific
	 * row and column.
	 * @param object			value
	 * @param row				row index
	 * @param column			column index
	 * @precondition row and column are within the range
	 *		(0 <= row < <tt>getRowCount</tt>) and
	 *		(0 <= column < <tt>getColumnCount</tt>)
	 * @event	an element event should be sent
	 *		prior to return.
	 */
	public abstract void setElement(
		Object object, int row, int column);
	
	/**
	 * Returns the value of the cell represented by a specific
	 * row and column.
	 * @param row				row index
	 * @param column			column index
	 * @precondition row and column are within the range
	 *		(0 <= row < <tt>getRowCount</tt>) and
	 *		(0 <= column < <tt>getColumnCount</tt>)
	 */
	public abstract Object getElement(
		int row, int column);
	
	/**
	 * Returns the number of columns in this table.
	 * @member	number of columns
	 */
	public abstract int getColumnCount();
	
	
	/**
	 * Columns and rows each carry an info object and are found by key through getColumnIndex and
	 * getRowIndex.
	 */
	public abstract void setColumnInfo(
		Object info, int column);
	
	public abstract Object getColumnInfo(
		int column);
	
	public abstract int getColumnIndex(
		Object key);

	
	/**
	 * objects holds the column's cells and key identifies it for later lookup.
	 */
	public abstract void addColumn(
		Object[] objects, Object key);
	
	public abstract void removeColumn(
		int column);
	
	public abstract void removeAllColumns();
	
	/**
	 * insertColumn places a column at the given position, while replaceColumn overwrites the one
	 * already there.
	 */
	public abstract void insertColumn(
		Object[] objects, Object key, int column);
	
	public abstract void replaceColumn(
		Object[] objects, Object key, int column);
	
	
	public abstract int getRowCount();
	
	
	public abstract void setRowInfo(
		Object info, int row);
	
	public abstract Object getRowInfo(
		int row);

	public abstract int getRowIndex(
		Object key);
	

	/**
	 * objects holds the row's cells and key identifies it for getRowIndex.
	 */
	public abstract void addRow(
		Object[] objects, Object key);
	
	public abstract void removeRow(
		int row);
	
	public abstract void removeAllRows();
	
	public abstract void insertRow(
		Object[] objects, Object key, int row);

	public abstract void replaceRow(
		Object[] objects, Object key, int row);
	
}
