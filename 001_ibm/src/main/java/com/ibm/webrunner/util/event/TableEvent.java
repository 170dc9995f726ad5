package com.ibm.webrunner.util.event;

import java.util.EventObject;

/**
 * TableEvent describes a change in a TableModel.
 * The ID tells the kind of change: 0 refreshed, 1 table, 2 column, 3 row,
 * 4 element, 5 column info, 6/7/8 column added/removed/inserted, 9 row info,
 * 10/11/12 row added/removed/inserted. A row or column of -1 does not apply,
 * -2 means all of them.
 */
 
public class TableEvent extends EventObject
{
	private int		fID;
	private int		fRow;
	private int		fColumn;
	private int[]	fIndexes;

	/**
	 * Constructs a TableEvent.
	 * @param source		the TableModel that changed
	 * @param id			the kind of change
	 * @param row			the row concerned
	 * @param column		the column concerned
	 */
	public TableEvent(Object source, int id, int row, int column)
	{
		this(source, id, row, column, null);
	}

	/**
	 * Constructs a "tableRefreshed" TableEvent for reordered rows or columns:
	 * indexes[i] is the old index now found at position i.
	 */
	public TableEvent(Object source, int id, int row, int column, int[] indexes)
	{
		super(source);
		fID = id;
		fRow = row;
		fColumn = column;
		fIndexes = indexes;
	}

	public int getID()
	{
		return fID;
	}

	public int getRow()
	{
		return fRow;
	}

	public int getColumn()
	{
		return fColumn;
	}

	public int[] getIndexes()
	{
		return fIndexes;
	}
}
