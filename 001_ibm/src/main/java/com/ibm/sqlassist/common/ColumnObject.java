/*
 * Holds one database column's name, type code, size, decimal digits, default and required flag,
 * and maps the type code onto a few generic groups. Other code uses the group to decide whether
 * values need quotes and how to format "TYPE(size,digits)". The ResultSet constructor reads
 * columns by position; the other constructors take values directly.
 */
package com.ibm.sqlassist.common;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ColumnObject {
	private TableObject tableObject = null;
	private int data_Type = -1;
	private String type_Name;
	private int size = -1;
	private int decimal_digits = -1;
	private String defaultValue;
	private boolean isRequired = false;
	
	/**
	 * One of the GENERIC_ constants, set only by determineGenericData_Type from data_Type.
	 */
	private int genericData_Type = GENERIC_OTHER;
	private String name;

	public static final int GENERIC_CHAR = 1;
	public static final int GENERIC_INTEGER = 4;
	public static final int GENERIC_DECIMAL = 2;
	public static final int GENERIC_BINARY = -2;
	public static final int GENERIC_DATE = 91;
	public static final int GENERIC_TIME = 92;
	public static final int GENERIC_TIMESTAMP = 93;
	public static final int GENERIC_OTHER = 1111;

	private static final String copyright = "Licensed Materials -- Property of Sample Vendor\n(c) Copyright Sample Vendor, 1999.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Sample Vendor.";
/**
 * Reads name from column 4, type code 5, type name 6, size 7 and decimal digits 9 of the current
 * row. The table is set first so setName can quote through the table's database object.
 */
public ColumnObject(TableObject tableObject, ResultSet resultSet, boolean ignoreIDColumn) throws SQLException {
	setTableObject(tableObject);
	setName(resultSet.getString(4));
	if (getName() != null) {
		setName(getName().trim());
	}
	data_Type = resultSet.getInt(5);
	size = resultSet.getInt(7);
	try {
		type_Name = resultSet.getString(6);
	} catch (Exception e) {
		setType_Name(null);
	}
	try {
		// A null, empty or non-numeric value leaves decimal_digits at -1, since parse failures are
		// swallowed.
		String tempDecimalDigits = resultSet.getString(9);
		if (tempDecimalDigits != null && !tempDecimalDigits.equals("")) {
			decimal_digits = Integer.parseInt(tempDecimalDigits);
		}
	} catch (Exception e) {
	}
	setDefaultValue(null);
	// Any value other than "YES" in column 18 marks the column required; a null or unreadable
	// value leaves it not required.
	if (ignoreIDColumn) {
		try {
			if (!resultSet.getString(18).equalsIgnoreCase("YES")) {
				isRequired = true;
			}
		} catch (Exception e) {}
	} else {
		isRequired = false;
	}
	// Runs after size and digits are read, so the date and time groups can reset them to -1.
	determineGenericData_Type();
	// Only CHAR- and DECIMAL-group columns keep a size; e.g. VARCHAR 20 keeps 20, INTEGER 10
	// becomes -1, and LONGVARCHAR is then also cleared.
	switch (getGenericData_Type()) {
		case GENERIC_CHAR:
			break;
		case GENERIC_DECIMAL:
			break;
		default:
			setSize(-1);
			break;
	}
	if (getData_Type() == java.sql.Types.LONGVARCHAR) {
		setSize(-1);
	} else if (getData_Type() == java.sql.Types.DOUBLE) {
		setSize(-1);
	} else if (getData_Type() == java.sql.Types.FLOAT) {
		setSize(-1);
	} else if (getData_Type() == java.sql.Types.REAL) {
		setSize(-1);
	}
}
public ColumnObject(String name) {
	// Creates a CHAR column with size -1 and an empty type name.
	this(name, java.sql.Types.CHAR);
}
public ColumnObject(String name, int dataType) {
	this(name, dataType, -1, null, false, null);
}
public ColumnObject(String name, int dataType, int size, String defaultValue, boolean isRequired, TypeInfoObject typeInfoObject) {
	this.name = name;
	this.data_Type = dataType;
	this.size = size;
	this.defaultValue = defaultValue;
	this.isRequired = isRequired;
	// Without type info, or if it yields null, the type name becomes "", so getTypeSize returns ""
	// rather than null.
	if (typeInfoObject != null) {
		setType_Name(typeInfoObject.getType_Name(getData_Type()));
	}
	if (getType_Name() == null) {
		setType_Name("");
	}
	determineGenericData_Type();
}
/**
 * Date, time and timestamp groups also clear size and digits so getTypeSize prints just the type
 * name.
 */
private void determineGenericData_Type() {
	switch (data_Type) {
		case java.sql.Types.BIT:
		case java.sql.Types.BINARY:
		case java.sql.Types.VARBINARY:
		case java.sql.Types.LONGVARBINARY:
			setGenericData_Type(GENERIC_BINARY);
			break;
		case java.sql.Types.TINYINT:
		case java.sql.Types.SMALLINT:
		case java.sql.Types.INTEGER:
		case java.sql.Types.BIGINT:
		case java.sql.Types.REAL:
		case java.sql.Types.FLOAT:
		case java.sql.Types.DOUBLE:
			setGenericData_Type(GENERIC_INTEGER);
			break;
		case java.sql.Types.NUMERIC:
		case java.sql.Types.DECIMAL:
			setGenericData_Type(GENERIC_DECIMAL);
			break;
		case java.sql.Types.CHAR:
		case java.sql.Types.VARCHAR:
		case java.sql.Types.LONGVARCHAR:
			setGenericData_Type(GENERIC_CHAR);
			break;
		case java.sql.Types.DATE:
		case 9:
			setGenericData_Type(GENERIC_DATE);
			setSize(-1);
			setDecimal_digits(-1);
			break;
		case java.sql.Types.TIME:
		case 10:
			setGenericData_Type(GENERIC_TIME);
			setSize(-1);
			setDecimal_digits(-1);
			break;
		case java.sql.Types.TIMESTAMP:
		case 11:
			setGenericData_Type(GENERIC_TIMESTAMP);
			setSize(-1);
			setDecimal_digits(-1);
			break;
		case java.sql.Types.NULL:
		case java.sql.Types.CLOB:
		case java.sql.Types.BLOB:
		case java.sql.Types.REF:
		case java.sql.Types.STRUCT:
		case java.sql.Types.ARRAY:
		case java.sql.Types.DATALINK:
		case java.sql.Types.DISTINCT:
		case java.sql.Types.OTHER:
		default:
			setGenericData_Type(GENERIC_OTHER);
			break;
	}
}
public int getData_Type() {
	return data_Type;
}
public int getDecimal_digits() {
	return decimal_digits;
}
public String getDefaultValue() {
	return defaultValue;
}
public int getGenericData_Type() {
	return genericData_Type;
}
public boolean getIsRequired() {
	return isRequired;
}
public String getName() {
	return name;
}
public String getNameQuoted() {
	return SQLAssistUtils.quoteString(getName());
}
public String getNameTypeSize() {
	return getName()+", "+getTypeSize();
}
public int getSize() {
	return size;
}
public TableObject getTableObject() {
	return tableObject;
}
public String getType_Name() {
	return type_Name;
}
public String getTypeSize() {
	// Appends "(size" only when size is positive and ",digits" when digits is 0 or more, e.g. CHAR
	// 8 with -1 gives "CHAR(8)", DECIMAL 10 with 2 gives "DECIMAL(10,2)".
	if (getType_Name() == null) {
		return "";
	}
	String returnString = ""+getType_Name();
	if (getSize() > 0) {
		returnString = returnString+"("+getSize();
		if (getDecimal_digits() >= 0) {
			returnString = returnString+","+getDecimal_digits();
		}
		returnString = returnString+")";
	}
	return returnString;
}
public boolean quoteValue() {
	// Character, date, time and timestamp values need quotes; numeric, binary and other groups do
	// not.
	switch (getGenericData_Type()) {
		case GENERIC_CHAR:
			return true;
		case GENERIC_DATE:
			return true;
		case GENERIC_TIME:
			return true;
		case GENERIC_TIMESTAMP:
			return true;
		case GENERIC_BINARY:
		default:
			return false;
	}
}
public void setData_Type(int newData_Type) {
	data_Type = newData_Type;
}
public void setDecimal_digits(int newDecimal_digits) {
	decimal_digits = newDecimal_digits;
}
public void setDefaultValue(String newDefaultValue) {
	defaultValue = newDefaultValue;
}
public void setGenericData_Type(int newGenericData_Type) {
	genericData_Type = newGenericData_Type;
}
public void setIsRequired(boolean newIsRequired) {
	isRequired = newIsRequired;
}
public void setName(String newName) {
	// Quoting applies only when both a table and its database object are set; otherwise the name
	// is stored as given.
	if (getTableObject() != null && getTableObject().getDatabaseObject() != null) {
		name = getTableObject().getDatabaseObject().quote(newName);
	} else {
		name = newName;
	}
}
public void setSize(int newSize) {
	size = newSize;
}
public void setTableObject(TableObject newTableObject) {
	tableObject = newTableObject;
}
public void setType_Name(String newType_Name) {
	type_Name = newType_Name;
}
}
