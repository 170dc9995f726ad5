package com.ibm.ivj.eab.record.cobol;

/**
 * Thrown when a value does not fit the alignment of its field.
 */
public class DataAlignmentException extends CobolRecordException
{
	public DataAlignmentException(String message) {
		super(message);
	}
}
