package com.ibm.ivj.eab.record.cobol;

/**
 * Thrown when a value cannot be converted to the Java type asked for.
 */
public class TypeConversionException extends CobolRecordException
{
	public TypeConversionException(String message) {
		super(message);
	}
}
