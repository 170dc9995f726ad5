package com.ibm.ivj.eab.record.terminal;

import com.ibm.record.FixedLengthRecordType;

/**
 * Instances represent a fixed number of logical record types
 * laid out horizontally to span one or more rows. This class
 * is used to represent a terminal screen record.
 */

public class FixedLengthTerminalRecordType
	extends FixedLengthRecordType
	implements ITerminalRecordType
{
	static final String copyright = "Licensed Material - Property of Acme Ltd\nAcme Ltd(R) VisualAge(TM) for Java(TM) Version 2.0\n(C) Copyright Acme Ltd 1997, 1998 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Ltd.";

	private int columns;

/**
 * Creates a new instance with 80 columns.
 *
 * @see #FixedLengthTerminalRecordType(int)
 */

public FixedLengthTerminalRecordType()
{
	// 80 columns is the default row width when none is given.
	this(80);
}

/**
 * Creates a new instance with columns.
 *
 * @param columns int.
 * @see #FixedLengthTerminalRecordType()
 */

public FixedLengthTerminalRecordType(int columns)
{
	this.columns = columns;
}

/**
 * Answers the number of columns.
 *
 * @return int.
 * @see #setColumns(int)
 */

public int getColumns()
{
	return columns;
}

/**
 * Answers the TerminalRecordAttributes class, regardless
 * of the type of attributes field, if any.
 *
 * @return java.lang.Class.
 */

public Class getRecordAttributesClass()
{
	return TerminalRecordAttributes.class;
}

/**
 * Answers the number of rows. If an instance has zero size
 * or columns, rows is one.
 *
 * @return int.
 */

public int getRows()
{
	// Rounds up so a partial last row counts; e.g. size 1920 with 80 columns gives 24 rows, and
	// size 1921 gives 25.
	return getSize() > 0 && getColumns() > 0 ? (getSize() + getColumns() - 1) / getColumns() : 1;
}

/**
 * Sets the number of columns.
 *
 * @param columns int.
 */

public void setColumns(int columns)
{
	this.columns = columns;
}
}
