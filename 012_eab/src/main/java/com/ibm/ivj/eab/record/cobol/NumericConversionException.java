package com.ibm.ivj.eab.record.cobol;

/**
 * Thrown when a numeric value could not be converted to or from its COBOL form.
 */
public class NumericConversionException extends CobolRecordException
{
	public NumericConversionException(String message) {
		super(message);
	}
}
