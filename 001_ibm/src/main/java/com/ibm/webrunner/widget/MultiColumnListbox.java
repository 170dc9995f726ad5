package com.ibm.webrunner.widget;

import com.ibm.webrunner.util.TableModel;
import com.ibm.webrunner.widget.event.CaptionBarListener;
import com.ibm.webrunner.widget.event.ListboxListener;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * A multi-column listbox widget with a captionbar. It exposes the
 * properties and operations of MultiColumnListboxBase, such as the
 * captionbar font, the colors, the border and the row and column data.
 */
public class MultiColumnListbox extends MultiColumnListboxBase implements java.awt.ItemSelectable
{
	/**
	 * Declared null, so a key tested against it needs == or a null check; calling equals on it
	 * throws NullPointerException.
	 */
	public static final Object DEFAULT_KEY                 = null;
	/**
	 * The two heights are fixed at 20 in this class, while the color defaults below are read from
	 * MultiColumnListboxBase, so they cannot drift from the base class.
	 */
	public static final int DEFAULT_ROW_HEIGHT             = 20;
	public static final int DEFAULT_CAPTIONBAR_HEIGHT      = 20;
	public static final Color DEFAULT_BACKGROUND_COLOR     = MultiColumnListboxBase.DEFAULT_BACKGROUND_COLOR;
	public static final Color DEFAULT_FOREGROUND_COLOR     = MultiColumnListboxBase.DEFAULT_FOREGROUND_COLOR;
	public static final Color DEFAULT_SEPARATOR_COLOR      = MultiColumnListboxBase.DEFAULT_SEPARATOR_COLOR;
	public static final Color DEFAULT_SELECTION_BACKGROUND = MultiColumnListboxBase.DEFAULT_SELECTION_BACKGROUND;
	public static final Color DEFAULT_SELECTION_FOREGROUND = MultiColumnListboxBase.DEFAULT_SELECTION_FOREGROUND;
	

	/**
	 * Leaves the choice of initial model to the base class; setModel can replace it later.
	 */
	public MultiColumnListbox ()		
	{
		super();
	}
	
	/**
	 * The model is handed straight to the base class, so getModel returns whatever the base class
	 * then holds.
	 */
	public MultiColumnListbox(TableModel model)
	{
		super(model);
	}	    
    
	//Begin Adds
    public void addMouseListener(MouseListener ml)
    {
        // The mouse, motion, listbox and captionbar listener methods only forward to the base
        // class, so registration order and the handling of duplicates or null are whatever the
        // base class does.
        super.addMouseListener(ml);
    }
    public void removeMouseListener(MouseListener ml)
    {
        super.removeMouseListener(ml);
    }
    public void addMouseMotionListener(MouseMotionListener ml)
    {
        super.addMouseMotionListener(ml);
    }
    public void removeMouseMotionListener(MouseMotionListener ml)
    {
        super.removeMouseMotionListener(ml);
    }
	public void addListboxListener(ListboxListener listener) 
	{
		super.addListboxListener(listener);
		return;
	}	
	public void removeListboxListener(ListboxListener listener) 
	{
		super.removeListboxListener(listener);
		return;
	}	
	public void addCaptionBarListener(CaptionBarListener listener) 
	{
		super.addCaptionBarListener(listener);
		return;
	}	
	public void removeCaptionBarListener(CaptionBarListener listener) 
	{
		super.removeCaptionBarListener(listener);
		return;
	}
	public void addAdjustmentListener(AdjustmentListener listener,int type) 
	{
		// A null listener is ignored here and never reaches either adjuster.
		if(listener == null)
			return;

		// Only Adjustable.HORIZONTAL and Adjustable.VERTICAL are recognised; any other type
		// registers nothing and reports no error. Because super is called, a subclass that
		// overrides getHorizontalAdjuster or getVerticalAdjuster does not change which adjuster
		// receives the listener.
		if(type == Adjustable.HORIZONTAL)
			super.getHorizontalAdjuster().addAdjustmentListener(listener);
     	else if(type == Adjustable.VERTICAL) 
			super.getVerticalAdjuster().addAdjustmentListener(listener);
     	
	}
	
	public void removeAdjustmentListener(AdjustmentListener listener,int type) 
	{
		if(listener == null)
			return;

		// Pass the same type that was used when adding; a listener added as HORIZONTAL is not
		// removed by a VERTICAL call.
		if(type == Adjustable.HORIZONTAL)
			super.getHorizontalAdjuster().removeAdjustmentListener(listener);
		else if(type == Adjustable.VERTICAL) 
			super.getVerticalAdjuster().removeAdjustmentListener(listener);
     	
	}

	/**
	 * Returns the base class's adjuster, the same object addAdjustmentListener attaches to, so
	 * listeners can also be added on it directly.
	 */
	public Adjustable getHorizontalAdjuster()
	{
		return super.getHorizontalAdjuster();  
	}
	
	public Adjustable getVerticalAdjuster()
	{
		return super.getVerticalAdjuster();  
	}
	//End Adds
	
	public void setModel(TableModel tm)
	{
		// setModel and getModel are aliases for setTableModel and getTableModel; both pairs reach
		// the same model in the base class.
		super.setTableModel(tm);
	}
    public TableModel getModel()
	{
		return super.getTableModel();
	}
	/**
	 * Item listeners and getSelectedObjects make up the ItemSelectable contract this class
	 * declares.
	 */
	public void addItemListener(ItemListener listener) 
	{
		super.addItemListener(listener);
	}	
	public void removeItemListener(ItemListener listener) 
	{
		super.removeItemListener(listener);
	}
	public Object[] getSelectedObjects ()
	{
		return super.getSelectedObjects();
	}
    
    public void sort()
    {
        // The ordering rules belong to the base class; this override adds nothing to them.
        super.sort();
    }
    
	/**
	 * Sets the color of the separators to be drawn.
	 * @param c	A Color instance.
	 */
	public void setSeparatorColor (Color c) {
		super.setSeparatorColor(c);
	}
    
	/**
	 * Returns the color that's used when drawing separators.
	 * @return A Color instance.
	 */
	public Color getSeparatorColor () {
		return super.getSeparatorColor();
	}
    
	/**
	 * Sets an internal flag that instructs the widget to automatically
	 * repaint itself when data and properties change.	 
	 * @param update Flag whether or not to automatically update.
	 */
	public void setUpdate (boolean update) {
		// Per the description above, switching this off stops automatic repaints, so a run of
		// edits can be made between setUpdate(false) and setUpdate(true).
		super.setUpdate(update);
	}
    
	/**
	 * Returns whether or not the widget is set to automatically repaint itself.
	 * @return Flag whether or not to automatically update.
	 */
	public boolean getUpdate () {
		return super.getUpdate();
	}
    
	/**
	 * Sets the background color of the captionbar.
	 * @param c	A Color instance.
	 */
	public void setCaptionBarBackground (Color c) {
		super.setCaptionBarBackground(c);
	}
    
	/**
	 * Gets the background color of the captionbar.
	 * @return A Color instance.
	 */
	public Color getCaptionBarBackground () {
		return super.getCaptionBarBackground();
	}
    
	/**
	 * Sets the foreground color of the captionbar.
	 * @param c	A Color instance.
	 */
	public void setCaptionBarForeground (Color c) {
		super.setCaptionBarForeground(c);
	}
    
	/**
	 * Gets the foreground color of the captionbar.
	 * @return A Color instance.
	 */
	public Color getCaptionBarForeground () {
		return super.getCaptionBarForeground();
	}
    
	/**
	 * Sets the Font for the captionbar.
	 * @param f A Font instance.
	 */
	public void setCaptionBarFont (Font f) {
		super.setCaptionBarFont(f);
	}
    
	/**
	 * Gets the Font of the captionbar.
	 * @return The Font instance.
	 */
	public Font getCaptionBarFont () {
		return super.getCaptionBarFont();
	}
    
	/**
	 * Sets the visibility of the captionbar.
	 * @param visible	The visibility of the captionbar.
	 */
	public void setCaptionBarVisible (boolean visible) {
		super.setCaptionBarVisible(visible);
	}
    
	/**
	 * Gets the visibility of the captionbar.
	 * @return The visibility of the captionbar.
	 */
	public boolean isCaptionBarVisible () {
		return super.isCaptionBarVisible();
	}
    
	/**
	 * Sets the height of the captionbar.
	 * @param height	A positive integer.
	 */
	public void setCaptionBarHeight (int height) {
		// The height is handed to the base class unchecked; this method does not enforce the
		// positive-integer rule in the description.
		super.setCaptionBarHeight(height);		
	}
    
	/**
	 * Gets the height of the captionbar.
	 * @return An integer.
	 */
	public int getCaptionBarHeight () {
		return super.getCaptionBarHeight();
	}
    
	/**
	 * Sets whether or not column separators are dragged continuously.
	 * @param cd	A boolean.
	 */
	public void setContinuousDrag (boolean cd) {
		super.setContinuousDrag(cd);
	}
    
	/**
	 * Gets whether or not column separators are dragged continuously.
	 * @return A boolean.
	 */
	public boolean getContinuousDrag () {
		return super.getContinuousDrag();
	}
    
	/**
	 * Sets the height of the rows.
	 * @param height	A positive integer.
	 */
	public void setRowHeight (int height) {
		// As with the captionbar height, this method makes no range check; DEFAULT_ROW_HEIGHT is
		// 20.
		super.setRowHeight(height);
	}
    
	/**
	 * Gets the height of the rows.
	 * @return A positive integer.
	 */
	public int getRowHeight () {
		return super.getRowHeight();
	}

	/**
	 * Sets the multipleSelections property.	 
	 * @param value The value of the multipleSelections property.
	 */
	public void setMultipleSelections (boolean value) {
		super.setMultipleSelections(value);
	}
    
	/**
	 * Gets the multipleSelections property.	
	 * @return The value of the multipleSelections property.
	 */
	public boolean getMultipleSelections () {
		return super.getMultipleSelections();
	}
    
	/**
	 * Sets whether or not horizontal separators are drawn.
	 * @param visible	A boolean.
	 */
	public void setHorizontalSeparatorVisible (boolean visible) {
    	super.setHorizontalSeparatorVisible(visible);
	}
    
	/**
	 * Indicates whether or not horizontal separators are drawn.
	 * @return A boolean.
	 */
	public boolean isHorizontalSeparatorVisible () {
		return super.isHorizontalSeparatorVisible();
	}
    
	/**
	 * Sets whether or not vertical separators are drawn.
	 * @param visible	A boolean.
	 */
	public void setVerticalSeparatorVisible (boolean visible) {
		super.setVerticalSeparatorVisible(visible);
	}
    
	/**
	 * Indicates whether or not vertical separators are drawn.
	 * @return A boolean.
	 */
	public boolean isVerticalSeparatorVisible () {
		return super.isVerticalSeparatorVisible();
	}
    
	/**
	 * Makes the widget use the system colors.
	 */
	public void useSystemColors () {
        super.useSystemColors();
	}
	   
	/**
	 * Sets the background color of a selected row.
	 * @param	c	The Color instance that represents the color to make the
	 * background when a row is selected.
	 */
	public void setSelectionBackground(Color c) {
		super.setSelectionBackground(c);
	}
    
	/**
	 * Gets the background color of a selected row.
	 * @return The color of the background of a selected row.
	 */
	public Color getSelectionBackground	() {
		return super.getSelectionBackground ();
	}
    
	/**
	 * Sets the foreground color of a selected row.
	 * @param	c	The Color instance that represents the color to make the
	 * foreground when a row is selected.
	 */
	public void setSelectionForeground(Color c) {
		super.setSelectionForeground(c);
	}
    
	/**
	 * Gets the foreground color of a selected row.
	 * @return The color of the foreground of a selected row.
	 */
	public Color getSelectionForeground	() {
		return super.getSelectionForeground ();
	}
    
	/**
	 * Sets the visible state of the widget's border.
	 * @param	visible	A boolean that indicates whether the border is visible.
	 */
	public void setBorderVisible (boolean visible) {
		super.setBorderVisible(visible);	
	}
    
	/**
	 * Reports the flag set through setBorderVisible.
	 */
	public boolean isBorderVisible () {
		return super.isBorderVisible();
	}
    
	/**
	 * Sets an image to use as the background image for the widget.
	 * @param img	An image to be used as the background image for the widget.
	 */
	public void setBackgroundImage (Image img) {
		super.setBackgroundImage(img);	
	}
    
	/**
	 * Reads back the background image held by the base class, as set through setBackgroundImage.
	 */
	public Image getBackgroundImage () {
		return super.getBackgroundImage();
	}

	/**
	 * Sets an image to use as the background image for the captionbar.
	 * @param img	An image to be used as the background image for the captionbar.
	 */
	public void setCaptionBarBackgroundImage (Image img) {
		super.setCaptionBarBackgroundImage(img);
	}
    
	/**
	 * Reads back the captionbar image held by the base class, as set through
	 * setCaptionBarBackgroundImage.
	 */
	public Image getCaptionBarBackgroundImage () {
		return super.getCaptionBarBackgroundImage();
	}
    
	
	//--------------------------------
	// Column methods.
	//--------------------------------
    
	/**
	 * This method will return the number of columns that are currently being
	 * displayed.
	 * @return The number of columns.
	 */
	public int getColumnCount() {
		return super.getColumnCount();
	}
    
	/**
	 * This method will return an array that contains the values for each cell
	 * in the column specified by col.
	 * @param col The 0-based index of the column to return.
	 * @return The array of Objects representing each cell value in the 
	 * column specified.
	 */
	public Object[] getColumn (int col) {
		// Row and column indexes in this class are 0-based, per the descriptions; the base class
		// decides what an out-of-range index does.
		return super.getColumn(col);
	}
    
	/** This method will size the column specified so that the text displayed in the column is visible.
	  */
	public void autoSizeColumn (int column) {
		super.autoSizeColumn(column);
	}

	/**
	 * This method will add a column with the given header.
	 * @param header The header of the column to be appended to this table.
	 * @return An object containing the column information.
	 */
	public ListboxColumn addColumn (Object header) {
		// Returns the ListboxColumn that the base class creates for the appended column.
		return super.addColumn(header);
	}
    
	/**
	 * This method will add a column for each of the given headers.
	 * @param headers The headers of the columns to be appended to this table.
	 */
	public void addColumns (Object[] headers) {
		super.addColumns(headers);
	}
    
	/**
	 * This method will remove the column specified.
	 * @param column The 0-based index of the column to remove.
	 */
	public void removeColumn (int column) {
		super.removeColumn(column);
	}
    
	/**
	 * This method will remove all of the columns in the table.	
	 */
	public void removeAllColumns () {
		super.removeAllColumns();
	}
    
	/**
	 * This method will return an object that represents the column at the
	 * given index.
	 * @param column The 0-based index of the column.
	 * @return The ListboxColumn representing the column specified, or null if the column does not exist.
	 */
	public ListboxColumn getColumnInfo (int column) {
		return super.getColumnInfo(column);
	}
    
	/**
	 * This method will replace the column specified with the array specified.
	 * @param newColumns The new column values.
	 * @param colIndex The index of the column to replace.
	 */
	public void replaceColumn (Object[] newColumns, int colIndex) {
		super.replaceColumn(newColumns,colIndex);
	}
    
	/**
	 * This method will scroll the table so that the given row is visible.
	 * @param row The 0-based index of the row to scroll.
	 */
	
	public void makeRowVisible (int row) {
		super.makeRowVisible(row);
	}
    
	/**
	 * This method will return the number of rows in the table.
	 * @return The number of rows.
	 */
	public int getRowCount() {
		return super.getRowCount();
	}
    
	/**
	 * This method will return an array of Objects representing the values in the
	 * row specified.
	 * @return An array of Objects representing the values in the row specified.
	 */
	public Object[] getRow (int row) {
		return super.getRow(row);
	}
    
	/**
	 * This method will add a row to the end of the table.
	 * @param values An array containing data for this row.
	 */
	public void addRow (Object[] values) {
		super.addRow(values);
	}
    
	/**
	 * This method will add a row to the end of the table.
	 * @param values An array containing data for this row.
	 * @param key The key for this row.
	 */
	public void addRow (Object[] values, Object key) {
		// Keys identify rows for getRowByKey, getIndexByKey, selectRowByKey and deselectRowByKey;
		// the base class decides what a duplicate key does.
		super.addRow(values,key);
	}
    
	/**
	 * This method will add a two dimensional array of rows to the end of the table.
	 * @param rows A two-dimensional array containing data for several rows.
	 */
	public void addRows (Object[][] rows) {
		super.addRows(rows);
	}
    
	/**
	 * This method will add a two dimensional array of rows to the end of the
	 * table. The keys should be unique to this table.
	 * @param rows A two-dimensional array containing data for several rows.
	 * @param keys The keys for these rows.
	 */
	public void addRows (Object[][] rows, Object[] keys) {
		// Per the description, each entry of keys is meant for the row at the same position in
		// rows.
		super.addRows(rows,keys);
	}
    
	/**
	 * This method will remove the row specified by the index given.
	 * @param row The 0-based index of the row to remove.
	 */
	public void removeRow (int row) {
		super.removeRow(row);
	}
    
	/**
	 * This method will remove all of the rows in the table.
	 */
	public void removeAllRows () {
		super.removeAllRows();
	}
    
	/**
	 * This method will remove a specified range of rows.
	 * @param from The row to start removing rows from.
	 * @param to The row to stop removing rows.
	 */
	public void removeRows (int from, int to) {
		// from and to are passed on unchanged; this method does not swap them when from is greater
		// than to.
		super.removeRows(from,to);
	}
    
	/**
	 * This method will insert a row into the table before the row specified.
	 * @param values An array containing data for this row.
	 * @param beforeRow The row to insert a row in front of.
	 */
	public void insertRow (Object[] values, int beforeRow) {
		// beforeRow names the existing row that the new one goes in front of, so the inserted row
		// takes that index.
		super.insertRow(values,beforeRow);
	}
    
	/**
	 * This method will insert a row into the table before the row specified.
	 * @param values An array containing data for this row.
	 * @param key The key for this row. The key should be unique to this table.
	 * @param beforeRow The row to insert a row in front of.
	 */
	public void insertRow (Object[] values, Object key, int beforeRow) {
		super.insertRow(values,key,beforeRow);
	}
    
	/**
	 * This method will insert an array of rows before the row specified.
	 * @param rows A two-dimensional array containing data for the new rows.
	 * @param beforeRow The row to insert the rows in front of.
	 */
	public void insertRows (Object[][] rows, int beforeRow) {
		super.insertRows(rows,beforeRow);
	}
    
	/**
	 * This method will insert an array of rows before the row specified.
	 * @param rows A two-dimensional array containing data for the new rows.
	 * @param keys The keys for these rows. The keys should be unique to this table.
	 * @param beforeRow The row to insert the rows in front of.
	 */
	public void insertRows (Object[][] rows, Object[] keys, int beforeRow) {
		super.insertRows(rows,keys,beforeRow);
	}
    
	/**
	 * This method will replace the row specified with the array specified.
	 * @param newRow The new row data.
	 * @param rowIndex The index of the row to replace.
	 */
	public void replaceRow (Object[] newRow, int rowIndex) {
		super.replaceRow(newRow, rowIndex);
	}

	/**
	 * This method will return an array of Objects representing the keys in the
	 * table.
	 * @return An array of Objects representing the keys in the table.
	 */
	public Object[] getKeys () {
		return super.getKeys();
	}
    
	/**
	 * This method will return an array of Objects representing the values in the
	 * row specified by the key specified.
	 * @param key The key of the row to return.
	 * @return An array of Objects representing the values in the row specified.
	 */
	public Object[] getRowByKey (Object key) {
		return super.getRowByKey(key);
	}
    
	/**
	 * Returns the index of the row with the given key.
	 * @param key The key of the row.
	 * @return The index of the row matching the key.
	 */
	public int getIndexByKey (Object key) {
		return super.getIndexByKey(key);
	}
    
	/**
	 * This method will set the key used to identify the row specified.
	 * @param key The Object used to identify the row specified.
	 * @param row The 0-based index of the row to which the key belongs.
	 */
	public void setRowKey (Object key, int row) {
		super.setRowKey(key,row);
	}
    
	/**
	 * This method will get a row's key, which is used to identify the row.
	 * @param row The 0-based index of the row to which the key belongs.
	 * @return The key for the row specified.
	 */
	public Object getRowKey (int row) {
		return super.getRowKey(row);
	}
    
	/**
	 * Gets the table column number that corresponds to the given listbox column
	 * number.
	 * @param columnNum The 0-based listbox column number.
	 * @return The 0-based column number.
	 */
	public int listboxColumnToTableColumn (int columnNum) {
		// Use these two methods to turn a listbox position into a TableModel position before
		// indexing the model that getModel returns.
		return super.listboxColumnToTableColumn(columnNum);
	}

	/**
	 * Gets the table row number that corresponds to the given listbox row number.
	 * @param rowNum The 0-based listbox row number.
	 * @return The 0-based row number.
	 */
	public int listboxRowToTableRow (int rowNum) {
		return super.listboxRowToTableRow(rowNum);
	}
    
	/**
	 * This method will alter the ability of the table to have rows or columns
	 * selected.	
	 * @param selectable
	 */
	public void setSelectable (boolean selectable) {
		// With selectable off, the select and deselect methods below still forward to the base
		// class; any blocking happens there.
		super.setSelectable(selectable);		
	}
    
	/**
	 * This method will return a boolean indicating whether the table
	 * is capable of having its rows or columns get selected.
	 * @return Whether the table is selectable.
	 */
	public boolean isSelectable () {
		return super.isSelectable();
	}
    
	/**
	 * This method will select the column specified.
	 * @param column The 0-based index of the column to select.
	 */
	public void selectColumn (int column) {
		super.selectColumn(column);	
	}
    
	/**
	 * This method will deselect the column specified.
	 * @param column The 0-based index of the column to deselect.
	 */
	public void deselectColumn (int column) {
		super.deselectColumn(column);
	}
    
	/**
	 * This method will select the row specified.
	 * @param row The 0-based index of the row to select.
	 */
	public void selectRow (int row) {
		super.selectRow(row);
	}
    
	/**
	 * This method will invert the current selections.
	 */
	public void invertSelections () {
		super.invertSelections();
	}
    
	/**
	 * This method will select all the rows in the table.
	 */
	public void selectAllRows () {
		super.selectAllRows();
	}
	
    
	/**
	 * This method will select the row with the key specified.
	 * @param key The key of the row to select.
	 */
	public void selectRowByKey (Object key) {
		super.selectRowByKey(key);
	}
    
	/**
	 * This method will deselect the row specified.
	 * @param row The 0-based index of the row to deselect.
	 */
	public void deselectRow (int row) {
		super.deselectRow(row);
	}
    
	/**
	 * This method will deselect all rows in the table.
	 */
	public void deselectAllRows () {
		super.deselectAllRows();
	}
    
	/**
	 * This method will deselect the row with the key specified.
	 * @param key The key of the row to deselect.
	 */
	public void deselectRowByKey (Object key) {
		super.deselectRowByKey(key);
	}
    
	/**
	 * Gets the index of the selected column.
	 */
	public int getSelectedColumnIndex () {
		// The base class answers all selection queries, including what they return when nothing is
		// selected.
		return super.getSelectedColumnIndex();
	}
    
	/**
	 * Gets the index of the first selected row.
	 */
	public int getSelectedIndex () {
		// Only the first selected row is reported; use getSelectedIndexes when
		// setMultipleSelections(true) allows several.
		return super.getSelectedIndex();
	}
	   
	/**
	 * Gets a list of the indexes of every selected row.
	 */
	public int[] getSelectedIndexes () {
		return super.getSelectedIndexes();
	}
    
	/**
	 * Gets the values of the first selected row.
	 */
	public Object[] getSelectedRow () {
    	return super.getSelectedRow();
	}
    
	/**
	 * Gets a two dimensional list of selected rows.
	 */
	public Object[][] getSelectedRows () {
		return super.getSelectedRows();
	}

	// Scrollbar visibility cannot be changed; the setters are ignored.
	public void setVerticalScrollbarVisible(boolean verticalScrollbarVisible)
	{
		;
	}
	/**
	 * These getters always return false, whatever the adjusters hold, so callers cannot use them
	 * to tell whether a scrollbar is shown.
	 */
	public boolean isVerticalScrollbarVisible()
	{
		return false;
	}
	public void setHorizontalScrollbarVisible(boolean horizontalScrollbarVisible)
	{
		;
	}
	public boolean isHorizontalScrollbarVisible()
	{
		return false;
	}
}
