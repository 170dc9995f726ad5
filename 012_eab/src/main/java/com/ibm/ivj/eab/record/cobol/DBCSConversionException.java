package com.ibm.ivj.eab.record.cobol;

/**
 * Thrown when a double-byte (DBCS) value could not be converted.
 */
public class DBCSConversionException extends CobolRecordException
{
	public DBCSConversionException(String message) {
		super(message);
	}
}
