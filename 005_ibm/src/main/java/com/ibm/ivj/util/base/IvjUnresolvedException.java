package com.ibm.ivj.util.base;

/**
 * This exception is thrown when a Type cannot
 * be load()ed due to unresolved inter-type
 * references (e.g. absent superclass)
 */

public class IvjUnresolvedException extends IvjException {

/**
 * Adds no state; it is used when inter-type references cannot be resolved.
 */
public IvjUnresolvedException(String msg) {
	super(msg);
}

public IvjUnresolvedException(String msg, String[] errors) {
	super(msg, errors);
}
}
