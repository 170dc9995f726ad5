/*
 * Declares the callbacks through which the parser adapter reports a source file's package,
 * imports, declarations, references and syntax problems; enter and exit calls nest, so an
 * implementation can track open declarations with a stack.
 */
package com.ibm.jdt.compiler.api;

/**
 * Stand-in for the IDE compiler's source element requestor: SourceElementParser tells it
 * the structure of the parsed source (positions are character offsets into the source;
 * each enter is matched by the exit of the same kind).
 */
public interface ISourceElementRequestor {
	void acceptConstructorReference(char[] typeName, int argCount, int sourcePosition);

	void acceptFieldReference(char[] fieldName, int sourcePosition);

	void acceptImport(int declarationStart, int declarationEnd, char[] name, boolean onDemand);

	void acceptInitializer(int declarationStart, int declarationEnd, int modifiers);

	void acceptLineSeparatorPositions(int[] positions);

	void acceptMethodReference(char[] methodName, int argCount, int sourcePosition);

	void acceptPackage(int declarationStart, int declarationEnd, char[] name);

	void acceptProblem(IProblem problem);

	void acceptTypeReference(char[][] typeName, int sourceStart, int sourceEnd);

	void acceptTypeReference(char[] typeName, int sourcePosition);

	void acceptUnknownReference(char[][] name, int sourceStart, int sourceEnd);

	void acceptUnknownReference(char[] name, int sourcePosition);

	void enterClass(int declarationStart, int declarationEnd, char[] name, int nameStart, int nameEnd, char[] superclass, char[][] superinterfaces);

	void enterCompilationUnit();

	void enterConstructor(int declarationStart, int declarationEnd, char[] name, int nameStart, int nameEnd, char[][] parameterTypes, char[][] parameterNames, char[][] exceptionTypes);

	void enterField(int declarationStart, int declarationEnd, char[] name, char[] type, int modifiers, int nameStart);

	void enterInterface(int declarationStart, int declarationEnd, char[] name, int nameStart, int nameEnd, char[][] superinterfaces);

	void enterMethod(int declarationStart, int declarationEnd, char[] name, char[] returnType, int modifiers, int nameStart, char[][] parameterTypes, char[][] parameterNames, char[][] throwsName);

	void exitClass(int declarationEnd);

	void exitCompilationUnit(int declarationEnd);

	void exitConstructor(int declarationEnd);

	void exitField(int declarationEnd);

	void exitInterface(int declarationEnd);

	void exitMethod(int declarationEnd);
}
