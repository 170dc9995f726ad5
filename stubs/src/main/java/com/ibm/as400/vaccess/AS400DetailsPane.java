package com.ibm.as400.vaccess;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/** Stand-in for the AS/400 host's details pane: the root's children as table rows. */
public class AS400DetailsPane extends PaneSupport
{
	JTable table = new JTable();
	VObject[] rows = new VObject[0];

	public AS400DetailsPane()
	{
		table.setAutoCreateRowSorter(false);
		add(new JScrollPane(table));
	}

	void refresh()
	{
		rows = root.getDetailsChildren();
		String[] cols = root.getDetailsColumns();
		Object[][] data = new Object[rows.length][cols.length];
		for (int r = 0; r < rows.length; r++)
			for (int c = 0; c < cols.length; c++)
				data[r][c] = rows[r].getDetailsValue(c);
		table.setModel(new DefaultTableModel(data, cols) {
			public boolean isCellEditable(int r, int c)
			{
				return false;
			}
		});
	}


	/** The selected row's object, or null. */
	public VObject getSelectedObject()
	{
		int r = table.getSelectedRow();
		return r < 0 || r >= rows.length ? null : rows[r];
	}
}
