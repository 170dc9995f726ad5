package com.ibm.ivj.util.base;

/**
 * This exception is thrown when an end user operation
 * is prevented by the current internal state of the
 * toolset (e.g. testing doSomethingWithAll() with none
 * selected).
 */

public class IvjInvalidStateException extends IvjException {

/**
 * Adds no state; it only lets invalid-state failures be caught separately.
 */
public IvjInvalidStateException(String msg) {
	super(msg);
}

public IvjInvalidStateException(String msg, String[] errors) {
	super(msg, errors);
}
}
