/*
 * Shows a ten-row item table in a scroll pane, with each of its four columns given its own
 * formatting behavior. The constructor first builds the model, table and scroll pane and looks up
 * the columns by header name. It then configures each column: a read-only item number, a model
 * code with an edit mask, a size chosen from a combo box list, and a price with two decimal
 * places. A column whose lookup failed is stored as null and skipped by its setup method.
 */
package com.ibm.etools.iseries.examples.jformatted.JFormattedTableSample;

import com.ibm.ivj.et400.util.AS400FieldModel;
import com.ibm.ivj.et400.util.Attributes;
import com.ibm.ivj.et400.util.DataAttributes;
import com.ibm.ivj.et400.util.EditcodeEditwordFormatter;
import com.ibm.ivj.et400.util.EditmaskAttributes;
import com.ibm.ivj.et400.util.Formatter;
import com.ibm.ivj.et400.util.JFormattedComboBoxCellEditor;
import com.ibm.ivj.et400.util.JFormattedLabelCellRenderer;
import com.ibm.ivj.et400.util.JFormattedTable;
import com.ibm.ivj.et400.util.JFormattedTableColumn;
import com.ibm.ivj.et400.util.JFormattedTextFieldCellEditor;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

public class JFormattedTableSample extends JFrame {	
	
	private DefaultTableModel itemTableModel;
	private JFormattedTable itemTable;
	private JFormattedTableColumn itemNoColumn, modelColumn, sizeColumn, priceColumn;
	private javax.swing.JScrollPane scrollPane;
	
	/**
	 * The same array supplies the Size cells in items and the list of the size column's combo box
	 * editor, so every starting cell value is one of the list entries.
	 */
	final String[] size = {"small","medium","big"};
	
	/**
	 * Prices are strings; 200.50 and 230.49 carry two decimals, while the rest are whole numbers
	 * that the price column's model formats.
	 */
	final Object[][] items = { 
		{"00001","2000AB1", size[0], "100"},
		{"00002","2000AB2", size[0], "200.50"},
		{"00003","2000AB3", size[1], "369"},
		{"00004","2000AB4", size[2], "700"},
		{"00005","2000AB5", size[0], "405"},
		{"00006","2000AB6", size[0], "110"},
		{"00007","2000AB7", size[0], "230.49"},
		{"00008","2000AB8", size[1], "268"},
		{"00009","2000AB9", size[2], "732"},
		{"00010","2000AB9", size[0], "860"}
	};
	
	final String[] columnNames = { "ItemNo", "Model", "Size", "Price" };

	/**
	 * initialize must run first, because setUpTableColumns works on the column fields that
	 * initialize fills in.
	 */
	public JFormattedTableSample() {
		super("JFormattedTableSample");
		initialize();
		setUpTableColumns();
	}
	
    private void initialize()
    {
    	//	table model for items
		itemTableModel = new DefaultTableModel(items, columnNames);	
		
		// table
		itemTable = new JFormattedTable(itemTableModel);
		itemTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);			
		itemTable.setPreferredScrollableViewportSize(new  Dimension(300, 100));
		itemTable.setVisibleRowCount(4);
		
		// stuffs the table in a JScrollPane
        scrollPane = new JScrollPane(itemTable);	    
        getContentPane().add(scrollPane, BorderLayout.CENTER);
        
        //	gets the table columns	
		try {
			// JTable.getColumn throws when no column has this identifier, and the cast throws if
			// the column is not a JFormattedTableColumn; either way the field becomes null and its
			// setup method returns early.
			itemNoColumn = (JFormattedTableColumn)itemTable.getColumn("ItemNo");
		} catch (Exception e) {
			itemNoColumn = null;
		}

		try {
			modelColumn = (JFormattedTableColumn)itemTable.getColumn("Model");
		} catch (Exception e) {
			modelColumn = null;
		}
		
		try {
			sizeColumn = (JFormattedTableColumn)itemTable.getColumn("Size");
		} catch (Exception e) {
			sizeColumn = null;
		}	
		
		try {
			priceColumn = (JFormattedTableColumn)itemTable.getColumn("Price");
		} catch (Exception e) {
			priceColumn = null;
		}						
    }
    
	public static void main(String[] args) {
		
		JFormattedTableSample jft = new JFormattedTableSample();
		
		jft.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent event)
			{	System.exit(0);	}
		});
	    
	    // pack sizes the frame from preferred sizes, including the 300 by 100 viewport set in
	    // initialize.
	    jft.pack();
		jft.setVisible(true);

	}
    
	/**
	 * Applies a field model and then marks the column not editable, so item numbers can be viewed
	 * but not changed in the table.
	 */
	private void setUpItemNoColumn(JFormattedTableColumn aItemNoColumn)
	{
		if (aItemNoColumn == null)
			return;
			
		// set editable to false
		AS400FieldModel fm = null;
		
		Attributes dataAttr     = new DataAttributes(0,8);
		Formatter formatter     = new EditcodeEditwordFormatter();
	    fm = new AS400FieldModel(dataAttr, formatter);
	    aItemNoColumn.setFieldModel(fm);
	    
	    aItemNoColumn.setCellEditable(false);	             
	}
	
	private void setUpModelColumn(JFormattedTableColumn aModelColumn)
	{
		if (aModelColumn == null)
			return;
			
		AS400FieldModel fm = null;
		
		Attributes dataAttr = new DataAttributes(0,7);
		// The pattern has seven blank positions among its nine characters, the same as the second
		// DataAttributes argument and as the seven-character model codes such as 2000AB1.
		Formatter formatter = new EditcodeEditwordFormatter(dataAttr,'0',0,"    -  - ");	    
	    fm = new AS400FieldModel(dataAttr, formatter);
	    aModelColumn.setFieldModel(fm);
	    
	    // sets up editmask 
		try {
			// The mask string has the same length as the pattern, with '&' in place of each '-';
			// if it is rejected, the column simply goes without an edit mask.
			aModelColumn.setEditmaskAttributes(new EditmaskAttributes("    -  - ", "    &  & "));
		} catch (Exception e) {
			// swallows it
		}
		
		//	centers the CellRenderer and left-aligns the CellEditor
	    JFormattedLabelCellRenderer aCellRenderer = (JFormattedLabelCellRenderer)aModelColumn.getCellRenderer();
	    // Display is centered while editing stays left-aligned; both casts assume the column's
	    // current renderer and editor are the formatted types.
	    aCellRenderer.setHorizontalAlignment(SwingConstants.CENTER);

		JFormattedTextFieldCellEditor aCellEditor = (JFormattedTextFieldCellEditor)aModelColumn.getCellEditor();
		aCellEditor.setHorizontalAlignment(SwingConstants.LEFT);	    
	}
	
	private void setUpPriceColumn(JFormattedTableColumn aPriceColumn)
	{
		if (aPriceColumn == null)
			return;
			
		// numeric field model with 2 decimal places for Price column
		AS400FieldModel fm = null;			
		
		// Built with the same four-argument form as the second combo box sample model, giving the
		// column the two-decimal prices in items.
		Attributes dataAttr = new DataAttributes(1,8,2,'.');
		Formatter formatter = new EditcodeEditwordFormatter();	    
	    fm = new AS400FieldModel(dataAttr, formatter);

	    aPriceColumn.setFieldModel(fm);
	}
	
	private void setUpSizeColumn(JFormattedTableColumn aSizeColumn)
	{
		if (aSizeColumn == null)
			return;
			
		// set CellEditor as JFormattedComboBoxCellEditor	    
	    AS400FieldModel fm = null;
		
		Attributes dataAttr = new DataAttributes(0,10);
		Formatter formatter = new EditcodeEditwordFormatter();	    
	    fm = new AS400FieldModel(dataAttr, formatter);
	    aSizeColumn.setFieldModel(fm);

		JFormattedComboBoxCellEditor aCellEditor;		
		  
		// Replaces the column's editor with a combo box listing the size array, so edits pick from
		// small, medium or big.
		aCellEditor = new JFormattedComboBoxCellEditor(size);
		
	    aSizeColumn.setCellEditor(aCellEditor);

	    // tooltip on the renderer
	    JFormattedLabelCellRenderer aCellRenderer = (JFormattedLabelCellRenderer)aSizeColumn.getCellRenderer();
	    aCellRenderer.setToolTipText("Click to bring up the list");
	}
	
	/**
	 * The four setup methods touch separate columns, so their order does not change the result.
	 */
	private void setUpTableColumns()
	{
		setUpItemNoColumn(itemNoColumn);		
		setUpModelColumn(modelColumn);	    
		setUpSizeColumn(sizeColumn);		
		setUpPriceColumn(priceColumn);		    
	}  
}
