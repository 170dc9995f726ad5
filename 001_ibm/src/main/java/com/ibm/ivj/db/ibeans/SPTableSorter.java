package com.ibm.ivj.db.ibeans;

import javax.swing.event.TableModelEvent;

/**
 * Table model that shows the rows of its model sorted by one column (in model order until a
 * column is chosen). Values are compared as Comparable when they are of one class, else as text.
 */
public class SPTableSorter extends SPTableMap
{
	int indexes[] = new int[0];
	int sortColumn = -1;
	boolean ascending = true;

	private static final String copyright = "Licensed Materials -- Property of Acme\n(c) Copyright Acme Software Ltd, 1999";

public SPTableSorter()
{
	super();
}
private int compare(int row1, int row2)
{
	Object o1 = model.getValueAt(row1, sortColumn);
	Object o2 = model.getValueAt(row2, sortColumn);
	int result;
	if (o1 == null || o2 == null)
		result = (o1 == null ? 0 : 1) - (o2 == null ? 0 : 1);
	else if (o1.getClass() == o2.getClass() && o1 instanceof Comparable)
		result = ((Comparable) o1).compareTo(o2);
	else
		result = o1.toString().compareTo(o2.toString());
	return ascending ? result : -result;
}
public Object getValueAt(int aRow, int aColumn)
{
	return model.getValueAt(indexes[aRow], aColumn);
}
public boolean isCellEditable(int row, int column)
{
	return model.isCellEditable(indexes[row], column);
}
/**
 * The row of the model shown in the given row.
 */
public int modelRow(int row)
{
	return indexes[row];
}
private void reallocateIndexes()
{
	int rowCount = model == null ? 0 : model.getRowCount();
	indexes = new int[rowCount];
	for (int row = 0; row < rowCount; row++)
		indexes[row] = row;
}
public void setModel(javax.swing.table.TableModel model)
{
	super.setModel(model);
	reallocateIndexes();
}
public void setValueAt(Object aValue, int aRow, int aColumn)
{
	model.setValueAt(aValue, indexes[aRow], aColumn);
}
/**
 * Sorts the rows by the column; sorting again by the same column reverses the order.
 */
public void sortByColumn(int column)
{
	ascending = column == sortColumn ? !ascending : true;
	sortColumn = column;
	for (int i = 1; i < indexes.length; i++)
		for (int j = i; j > 0 && compare(indexes[j - 1], indexes[j]) > 0; j--) {
			int swap = indexes[j];
			indexes[j] = indexes[j - 1];
			indexes[j - 1] = swap;
		}
	super.tableChanged(new TableModelEvent(this));
}
public void tableChanged(TableModelEvent e)
{
	reallocateIndexes();
	sortColumn = -1;
	super.tableChanged(e);
}
}
