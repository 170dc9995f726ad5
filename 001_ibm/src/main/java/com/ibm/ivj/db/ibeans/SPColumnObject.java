package com.ibm.ivj.db.ibeans;

import com.ibm.sqlassist.common.SQLAssistUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Information about columns to the procedure columns
 */
public class SPColumnObject
{
    private String name;
    private int column_Type = 0;
    private int data_Type = -1;
    private String type_Name;
    private int precision;
    private int length;
    private int scale;
    private int radix;
    private int nullable;
    // generic type for the column
    private int genericData_Type = GENERIC_OTHER;
    
    public static final int GENERIC_CHAR        = java.sql.Types.CHAR;
    public static final int GENERIC_INTEGER     = java.sql.Types.INTEGER;
    public static final int GENERIC_DECIMAL     = java.sql.Types.NUMERIC;
    public static final int GENERIC_BINARY      = java.sql.Types.BINARY;
    public static final int GENERIC_DATE        = java.sql.Types.DATE;
    public static final int GENERIC_TIME        = java.sql.Types.TIME;
    public static final int GENERIC_TIMESTAMP   = java.sql.Types.TIMESTAMP;
    public static final int GENERIC_OTHER       = java.sql.Types.OTHER;

	private final static String copyright = 
	"Licensed Materials -- Property of Acme Widgets" +
	'\n' +
	"(c) Copyright Acme Widgets, 1999." +
	'\n' + 
	"All Rights Reserved." +
	'\n' +
	"US Government Users Restricted Rights -" +
	'\n' + 
	"Use, duplication or disclosure restricted by" +
	'\n' +
	"GSA ADP Schedule Contract with Acme Widgets.";

/**
 * Reads one row of DatabaseMetaData.getProcedureColumns by position: 4 is the column name, 5 the
 * in/out kind, 6 the java.sql.Types code, 7 the type name, 8 precision, 9 length, 10 scale, 11
 * radix, 12 nullable. The cursor must already be on a row.
 */
public SPColumnObject(ResultSet rs) throws SQLException {
    
    this.name = rs.getString(4);
    if (this.name != null) {
    	this.name = this.name.trim();
    }
    this.column_Type = rs.getInt(5);
    this.data_Type = rs.getInt(6);
    this.type_Name = rs.getString(7);
    this.precision = rs.getInt(8);
    this.length = rs.getInt(9);
    this.scale = rs.getInt(10);
    this.radix = rs.getInt(11);
    this.nullable = rs.getInt(12);
    // Must run after data_Type is read, because the generic type is derived only from it and is
    // not recomputed by setData_Type.
    determineGenericData_Type();
}
/**
 * Determine the type of storage (generic type) required for the given type
 * Currently only need to consider the types required by the BuilderDialog 
 * to allow users to enter the appropriate values for that type
 *
 */
private void determineGenericData_Type() {

	// Collapses the many SQL type codes into the few generic kinds the input document filters on;
	// any code not listed falls to GENERIC_OTHER, which accepts every character.
	switch (data_Type) {
		case java.sql.Types.DECIMAL :
		case java.sql.Types.NUMERIC :
		case java.sql.Types.REAL :
		case java.sql.Types.FLOAT :
		case java.sql.Types.DOUBLE:
			// floating point values require decimal storage
			this.setGenericData_Type(GENERIC_DECIMAL);
			break;
		case java.sql.Types.TINYINT :
		case java.sql.Types.SMALLINT :
		case java.sql.Types.INTEGER :
		case java.sql.Types.BIGINT :
			this.setGenericData_Type(GENERIC_INTEGER);
			break;
		case java.sql.Types.CHAR :
		case java.sql.Types.VARCHAR :
		case java.sql.Types.LONGVARCHAR :
			this.setGenericData_Type(GENERIC_CHAR);
			break;
		case java.sql.Types.BINARY :
		case java.sql.Types.VARBINARY :
		case java.sql.Types.LONGVARBINARY :
		// BIT is grouped with the binary types, so BIT input is restricted to hex digits.
		case java.sql.Types.BIT :
			// bytes are streams of characters
			this.setGenericData_Type(GENERIC_BINARY);
			break;
		// The case label 9 is matched alongside DATE, so a driver reporting 9 is treated as a
		// date.
		case 9 :	// older driver code for a date
		case java.sql.Types.DATE :
			this.setGenericData_Type(GENERIC_DATE);
			break;
		case java.sql.Types.TIME :
			this.setGenericData_Type(GENERIC_TIME);
			break;
		case java.sql.Types.TIMESTAMP :
			this.setGenericData_Type(GENERIC_TIMESTAMP);
			break;
		default :
			//unknown generic data type corresponds to other
			this.setGenericData_Type(GENERIC_OTHER);
	}
}
/**
 * @return int
 * 
 * Returns column type
 */
public int getColumn_Type() {
	return column_Type;
}
/**
 * @return int
 * 
 * Returns the data type for this column
 */
public int getData_Type() {
	return data_Type;
}
/**
 * @return String
 * 
 * Returns the data type name for this column in the correct format (with the
 * length, or length and scale appended)
 */
public String getFormatType_Name() {

	String formatType_Name = null;
	
	// Throws NullPointerException if the driver returned no type name; getTypeSize guards against
	// this but this method does not.
	formatType_Name = this.getType_Name().toLowerCase();

	if ((this.getData_Type() == java.sql.Types.CHAR) 
		|| ((this.getData_Type() == java.sql.Types.VARCHAR))
		|| ((this.getData_Type() == java.sql.Types.BINARY))
		|| ((this.getData_Type() == java.sql.Types.VARBINARY))) {
		// Character and binary types show length, for example a VARCHAR of length 20 gives
		// "varchar(20)".
		formatType_Name = formatType_Name + "(" + this.getLength() + ")";
	}
	else if (
		(this.getData_Type() == java.sql.Types.DECIMAL) 
		|| (this.getData_Type() == java.sql.Types.NUMERIC)) {
		// Decimal types show precision and scale, for example precision 10 and scale 2 gives
		// "decimal(10,2)".
		formatType_Name = formatType_Name + "(" + this.getPrecision() + "," + this.getScale() + ")";
	}
	return formatType_Name;
}
/**
 * @return int
 * 
 * Returns the generic data type for this column
 */
public int getGenericData_Type() {
	return genericData_Type;
}
/**
 * @return int
 * 
 * Returns the length for this column
 */
public int getLength() {
	return length;
}
/**
 * @return String
 * 
 * Returns the column name
 */
public String getName() {
	return name;
}
/**
 * @return String
 * 
 * Returns the column name surrounded by quotes
 */
public String getNameQuoted() {
	return SQLAssistUtils.quoteString (getName());
}
/**
 * @return String
 * 
 * Returns the column name, type, and size  (i.e. for display purposes)
 */
public String getNameTypeSize() {
	return getName() + ", " + getTypeSize();
}
/**
 * @return int
 * 
 * Returns nullable value for column
 */
public int getNullable() {
	return nullable;
}
/**
 * @return int
 * 
 * Returns precision for this column
 */
public int getPrecision() {
	return precision;
}
/**
 * @return int
 * 
 * Returns radix for this column
 */
public int getRadix() {
	return radix;
}
/**
 * @return int
 * 
 * Returns scale for this column
 */
public int getScale() {
	return scale;
}
/**
 * @return String
 * 
 * Returns the type name of this column
 */
public String getType_Name() {
	return type_Name;
}
/**
 * @return String
 * 
 * Returns the type and size  (i.e. for display purposes)
 */
public String getTypeSize() {
	
	// An absent type name yields an empty string rather than "null".
	if (this.getType_Name() == null)
		return "";
	
	String typeSize = "";
	typeSize = typeSize + this.getType_Name();
			
	// Length and scale are only appended when positive, so "CHAR" with length 8 and scale 0 gives
	// "CHAR(8)", while length 0 gives just "CHAR" even if scale is set.
	if (this.getLength() > 0) {
		typeSize = typeSize + "(" + this.getLength();
		if (this.getScale() > 0) {
			typeSize = typeSize + "," + this.getScale();
		}
		typeSize = typeSize + ")";			
	}
	return typeSize;
}
/**
 * @param column_Type The column_Type to set.
 */
public void setColumn_Type(int column_Type) {
	this.column_Type = column_Type;
}
/**
 * @param data_Type The data_Type to set.
 */
public void setData_Type(int data_Type) {
	this.data_Type = data_Type;
}
/**
 * @param genericData_Type The genericData_Type to set.
 */
public void setGenericData_Type(int genericData_Type) {
	this.genericData_Type = genericData_Type;
}
/**
 * @param length The length to set.
 */
public void setLength(int length) {
	this.length = length;
}
/**
 * @param name The name to set.
 */
public void setName(String name) {
	this.name = name;
}
/**
 * @param nullable The nullable to set.
 */
public void setNullable(int nullable) {
	this.nullable = nullable;
}
/**
 * @param precision The precision to set.
 */
public void setPrecision(int precision) {
	this.precision = precision;
}
/**
 * @param radix The radix to set.
 */
public void setRadix(int radix) {
	this.radix = radix;
}
/**
 * @param scale The scale to set.
 */
public void setScale(int scale) {
	this.scale = scale;
}
/**
 * @param type_Name The type_Name to set.
 */
public void setType_Name(String type_Name) {
	this.type_Name = type_Name;
}
}
