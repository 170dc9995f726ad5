package com.ibm.db.base;

/**
 * Signals a failure of the data access base layer, such as packing saved builder data.
 */
public class DataException extends Exception {
public DataException(String message) {
	super(message);
}
}
