/*
 * Receives the callbacks of a SourceElementParser run as it walks Java source: imports, packages,
 * type, method, field and constructor declarations, references, problems and line-separator
 * offsets. Every callback and the source supplier are native, so none of the parse results are
 * kept in Java. The only Java-side state is the node builder adapter passed to the constructor.
 * FuzzyParserLauncher builds one of these around that adapter and parses the characters returned
 * by source().
 */
package com.ibm.uvm.sourceViewSupport;

import com.ibm.jdt.compiler.api.IProblem;
import com.ibm.jdt.compiler.api.ISourceElementRequestor;

public class FuzzyParserRequestor
	implements	ISourceElementRequestor {
	
	/**
	 * Assigned only in the constructor and never read by Java code here; it is package-private, so
	 * code in this package or native code can reach it.
	 */
	Object nodeBuilder;
	 
	public FuzzyParserRequestor(Object nodeBuilderAdapter) {
		nodeBuilder = nodeBuilderAdapter;
		
	}

	native public void acceptConstructorReference(char[] typeName, int argCount, int sourcePosition);

	native public void acceptFieldReference(char[] fieldName, int sourcePosition);

	native public void acceptImport(
		int declarationStart,
		int declarationEnd,
		char[] name,
		boolean onDemand);

	native public void acceptInitializer(int declarationStart, int declarationEnd, int modifiers);

	native public void acceptLineSeparatorPositions(int[] positions);

	native public void acceptMethodReference(char[] methodName, int argCount, int sourcePosition);

	native public void acceptPackage(int declarationStart, int declarationEnd, char[] name);

	native public void acceptProblem(IProblem problem);

	native public void acceptTypeReference(char[][] typeName, int sourceStart, int sourceEnd);

	native public void acceptTypeReference(char[] typeName, int sourcePosition);

	native public void acceptUnknownReference(char[][] name, int sourceStart, int sourceEnd);

	native public void acceptUnknownReference(char[] name, int sourcePosition);

	/**
	 * Each enter callback has a matching exit callback below, which gets only the declaration's
	 * end offset.
	 */
	native public void enterClass(
		int declarationStart,
		int declarationEnd,
		char[] name,
		int nameStart,
		int nameEnd,
		char[] superclass,
		char[][] superinterfaces);

	native public void enterCompilationUnit();

	native public void enterConstructor(
		int declarationStart,
		int declarationEnd,
		char[] name,
		int nameStart,
		int nameEnd,
		char[][] parameterTypes,
		char[][] parameterNames,
		char[][] exceptionTypes);

	native public void enterField(
		int declarationStart,
		int declarationEnd,
		char[] name,
		char[] type,
		int modifiers,
		int nameStart);

	native public void enterInterface(
		int declarationStart,
		int declarationEnd,
		char[] name,
		int nameStart,
		int nameEnd,
		char[][] superinterfaces);

	native public void enterMethod(
		int declarationStart,
		int declarationEnd,
		char[] name,
		char[] returnType,
		int modifiers,
		int nameStart,
		char[][] parameterTypes,
		char[][] parameterNames,
		char[][] throwsName);

	native public void exitClass(int declarationEnd);

	native public void exitCompilationUnit(int declarationEnd);

	native public void exitConstructor(int declarationEnd);

	native public void exitField(int declarationEnd);

	native public void exitInterface(int declarationEnd);

	native public void exitMethod(int declarationEnd);
	
	/**
	 * The launcher's compilation unit returns this result from getContents, so this is the text
	 * that every offset in the callbacks above refers to.
	 */
	native public char[] source();

}
