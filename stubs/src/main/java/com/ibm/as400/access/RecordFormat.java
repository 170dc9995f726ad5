package com.ibm.as400.access;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

/**
 * Stand-in for the AS/400 host's record format: the field descriptions of a database file, made
 * from the metadata of its table in the host stand-in's database.
 */
public class RecordFormat implements java.io.Serializable
{
	private String name;
	private ArrayList<FieldDescription> fields = new ArrayList<>();

	/**
	 * Built from a table's column metadata; the library's class has no such constructor and is
	 * built empty or by name, then filled with added field descriptions.
	 */
	public RecordFormat(String name, ResultSetMetaData md) throws SQLException
	{
		this.name = name;
		for (int i = 1; i <= md.getColumnCount(); i++)
			fields.add(new FieldDescription(typeOf(md.getColumnType(i)), md.getColumnName(i)));
	}

	static AS400DataType typeOf(int sqlType)
	{
		switch (sqlType) {
			case Types.DECIMAL: return new AS400PackedDecimal();
			case Types.NUMERIC: return new AS400ZonedDecimal();
			case Types.SMALLINT: return new AS400Bin2();
			case Types.INTEGER:
			case Types.BIGINT: return new AS400Bin4();
			case Types.REAL: return new AS400Float4();
			case Types.FLOAT:
			case Types.DOUBLE: return new AS400Float8();
			case Types.BINARY:
			case Types.VARBINARY:
			case Types.BLOB: return new AS400ByteArray();
			default: return new AS400Text();
		}
	}

	public String getName()
	{
		return name;
	}

	public FieldDescription[] getFieldDescriptions()
	{
		return fields.toArray(new FieldDescription[0]);
	}

	int getIndexOfFieldName(String fieldName)
	{
		for (int i = 0; i < fields.size(); i++)
			if (fields.get(i).getFieldName().equalsIgnoreCase(fieldName))
				return i;
		throw new IllegalArgumentException("fieldName (" + fieldName + ")");
	}
}
