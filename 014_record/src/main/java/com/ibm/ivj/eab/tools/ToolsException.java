package com.ibm.ivj.eab.tools;

/**
 * Signals that a tool could not do its work; the message says why.
 */
public class ToolsException extends Exception {

public ToolsException(String message) {
	super(message);
}
}
