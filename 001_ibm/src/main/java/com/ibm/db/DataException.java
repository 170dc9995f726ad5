package com.ibm.db;

/**
 * Signals a failure of a data access bean: connecting, executing or reading a result.
 */
public class DataException extends Exception {
public DataException(String message) {
	super(message);
}
}
