package com.ibm.ivj.util.base;

/**
 * This exception is thrown when a file-based export fails.
 */

public class IvjExportException extends IvjException {

/**
 * Adds no state; it exists so export failures can be caught on their own.
 */
public IvjExportException(String msg) {
	super(msg);
}

public IvjExportException(String msg, String[] errors) {
	super(msg, errors);
}
}
