package com.ibm.jdt.compiler.api;

/**
 * Stand-in for the IDE compiler's problem (a syntax error found while parsing), as
 * handed to ISourceElementRequestor.acceptProblem.
 */
public interface IProblem {
	String getMessage();

	int getSourceStart();

	int getSourceEnd();

	int getSourceLineNumber();

	boolean isError();
}
