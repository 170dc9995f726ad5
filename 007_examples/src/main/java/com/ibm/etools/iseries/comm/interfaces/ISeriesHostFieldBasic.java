package com.ibm.etools.iseries.comm.interfaces;

/**
 * A field of a record format: its name, data type ('A' character, 'P' packed, 'S' zoned,
 * 'B' binary, 'F' float, 'L' date, 'T' time, 'Z' timestamp, 'H' hexadecimal), length in bytes,
 * digits and decimal positions of a numeric field, and use ('B' both input and output).
 */
public class ISeriesHostFieldBasic implements IISeriesHostFieldBasic
{
	private String name;
	private char dataType;
	private int length;
	private int digits;
	private int decimalPosition;
	private boolean doublePrecision;

	public ISeriesHostFieldBasic(String name, char dataType, int length, int digits, int decimalPosition, boolean doublePrecision)
	{
		this.name = name;
		this.dataType = dataType;
		this.length = length;
		this.digits = digits;
		this.decimalPosition = decimalPosition;
		this.doublePrecision = doublePrecision;
	}

	public String getInternalName()
	{
		return name;
	}

	public char getDataType()
	{
		return dataType;
	}

	public int getLength()
	{
		return length;
	}

	public int getDigits()
	{
		return digits;
	}

	public int getDecimalPosition()
	{
		return decimalPosition;
	}

	public char getUse()
	{
		return 'B';
	}

	public boolean isDoublePrecision()
	{
		return doublePrecision;
	}

	public String toString()
	{
		return name;
	}
}
