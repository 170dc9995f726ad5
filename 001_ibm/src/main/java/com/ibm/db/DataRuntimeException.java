package com.ibm.db;

/**
 * A data access failure where no checked exception may be thrown.
 */
public class DataRuntimeException extends RuntimeException {
public DataRuntimeException(String message) {
	super(message);
}
}
