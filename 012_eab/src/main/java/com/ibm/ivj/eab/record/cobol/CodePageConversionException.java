package com.ibm.ivj.eab.record.cobol;

/**
 * Thrown when characters could not be converted to or from the record's code page.
 */
public class CodePageConversionException extends CobolRecordException
{
	public CodePageConversionException(String message) {
		super(message);
	}
}
