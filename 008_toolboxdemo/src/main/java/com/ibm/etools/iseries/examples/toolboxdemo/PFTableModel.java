package com.ibm.etools.iseries.examples.toolboxdemo;

import javax.swing.table.DefaultTableModel;

/**
 * Table model for the rows of a physical file: columns named by their labels, rows appended as
 * they are read.
 */
public class PFTableModel extends DefaultTableModel
{
	public PFTableModel()
	{
		super();
	}

	public PFTableModel(String[] columnLabels, Object[][] data)
	{
		super(data, columnLabels);
	}

	public void appendRow(String[] row)
	{
		addRow(row);
	}
}
