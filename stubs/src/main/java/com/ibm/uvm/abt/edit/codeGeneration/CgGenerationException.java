package com.ibm.uvm.abt.edit.codeGeneration;

/**
 * Stand-in for the bean builder's code generation (IDE host): the generated source did not
 * compile, or could not be written; getErrors gives the compiler's messages.
 */
public class CgGenerationException extends Exception {
	private String[] errors;

public CgGenerationException(String message, String[] errors) {
	super(message);
	this.errors = errors;
}
public String[] getErrors() {
	return errors;
}
}
