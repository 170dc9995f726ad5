package com.ibm.ivj.eab.record.cobol;

import com.ibm.record.RecordConversionFailureException;

/**
 * A COBOL value could not be converted.
 */
public class CobolRecordException extends RecordConversionFailureException
{
	public CobolRecordException() {
		super();
	}
	public CobolRecordException(String message) {
		super(message);
	}
}
