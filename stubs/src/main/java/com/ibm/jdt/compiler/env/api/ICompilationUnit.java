package com.ibm.jdt.compiler.env.api;

/**
 * Stand-in for the IDE compiler's compilation unit: the source that
 * api.SourceElementParser parses.
 */
public interface ICompilationUnit {
	char[] getContents();

	char[] getMainTypeName();

	char[] getFileName();
}
