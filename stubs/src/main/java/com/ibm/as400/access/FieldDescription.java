package com.ibm.as400.access;

/** Stand-in for the AS/400 host's description of one field of a record format: name and type. */
public class FieldDescription implements java.io.Serializable
{
	private String name;
	private AS400DataType type;

	public FieldDescription(AS400DataType type, String name)
	{
		this.type = type;
		this.name = name;
	}

	public String getFieldName()
	{
		return name;
	}

	public AS400DataType getDataType()
	{
		return type;
	}
}
