/*
 * Wraps the Eclipse JDT compiler's SourceElementParser: parseCompilationUnit builds a JDT batch
 * CompilationUnit from the unit's contents and file name (an empty name when that is null), and an
 * inner Requestor turns each JDT callback into a call on the supplied requestor. Requestor keeps
 * two stacks. One records whether each entered type was an interface or annotation type, so that
 * exitType can choose between exitInterface and exitClass. The other holds each initializer's
 * start and modifiers until its end is known. JDT's enter and exit calls must therefore stay
 * balanced.
 */
package com.ibm.jdt.compiler.api;

import java.util.ArrayDeque;
import java.util.Deque;

import org.eclipse.jdt.core.compiler.CategorizedProblem;
import org.eclipse.jdt.core.compiler.CharOperation;
import org.eclipse.jdt.internal.compiler.ast.Expression;
import org.eclipse.jdt.internal.compiler.ast.ImportReference;
import org.eclipse.jdt.internal.compiler.ast.TypeDeclaration;
import org.eclipse.jdt.internal.compiler.batch.CompilationUnit;
import org.eclipse.jdt.internal.compiler.impl.CompilerOptions;

import com.ibm.jdt.compiler.env.api.ICompilationUnit;
import com.ibm.jdt.compiler.problem.DefaultProblemFactory;

/**
 * Stand-in for the IDE compiler's source element parser: hands the parse on to the Eclipse
 * JDT compiler's SourceElementParser and tells the requestor what that one reports, in the
 * requestor's own form (classes and interfaces apart, end positions given on entering,
 * initializers accepted whole).
 */
public class SourceElementParser {
	private final ISourceElementRequestor requestor;
	private final DefaultProblemFactory problemFactory;

	public SourceElementParser(ISourceElementRequestor requestor, DefaultProblemFactory problemFactory) {
		this.requestor = requestor;
		this.problemFactory = problemFactory;
	}

	/**
	 * Parses the unit; with fullParse the method bodies are parsed too and the references in
	 * them reported.
	 */
	public void parseCompilationUnit(ICompilationUnit unit, boolean fullParse) {
		char[] fileName = unit.getFileName();
		CompilationUnit source = new CompilationUnit(unit.getContents(), fileName == null ? "" : new String(fileName), null);
		new org.eclipse.jdt.internal.compiler.SourceElementParser(new Requestor(), problemFactory, new CompilerOptions(), fullParse, true)
			.parseCompilationUnit(source, fullParse, null);
	}

	private class Requestor implements org.eclipse.jdt.internal.compiler.ISourceElementRequestor {
		/** Per entered type: whether it is an interface. */
		private final Deque<Boolean> interfaces = new ArrayDeque<Boolean>();
		/** Per entered initializer: its start and modifiers. */
		private final Deque<int[]> initializers = new ArrayDeque<int[]>();

		public void acceptAnnotationTypeReference(char[][] typeName, int sourceStart, int sourceEnd) {
			requestor.acceptTypeReference(typeName, sourceStart, sourceEnd);
		}

		public void acceptAnnotationTypeReference(char[] typeName, int sourcePosition) {
			requestor.acceptTypeReference(typeName, sourcePosition);
		}

		public void acceptConstructorReference(char[] typeName, int argCount, int sourcePosition) {
			requestor.acceptConstructorReference(typeName, argCount, sourcePosition);
		}

		public void acceptFieldReference(char[] fieldName, int sourcePosition) {
			requestor.acceptFieldReference(fieldName, sourcePosition);
		}

		public void acceptImport(int declarationStart, int declarationEnd, int nameStart, int nameEnd, char[][] tokens, boolean onDemand, int modifiers) {
			requestor.acceptImport(declarationStart, declarationEnd, CharOperation.concatWith(tokens, '.'), onDemand);
		}

		public void acceptLineSeparatorPositions(int[] positions) {
			requestor.acceptLineSeparatorPositions(positions);
		}

		public void acceptMethodReference(char[] methodName, int argCount, int sourcePosition) {
			requestor.acceptMethodReference(methodName, argCount, sourcePosition);
		}

		public void acceptPackage(ImportReference ref) {
			requestor.acceptPackage(ref.declarationSourceStart, ref.declarationSourceEnd, CharOperation.concatWith(ref.getImportName(), '.'));
		}

		public void acceptProblem(final CategorizedProblem problem) {
			requestor.acceptProblem(new IProblem() {
				public String getMessage() {
					return problem.getMessage();
				}

				public int getSourceStart() {
					return problem.getSourceStart();
				}

				public int getSourceEnd() {
					return problem.getSourceEnd();
				}

				public int getSourceLineNumber() {
					return problem.getSourceLineNumber();
				}

				public boolean isError() {
					return problem.isError();
				}
			});
		}

		public void acceptTypeReference(char[][] typeName, int sourceStart, int sourceEnd) {
			requestor.acceptTypeReference(typeName, sourceStart, sourceEnd);
		}

		public void acceptTypeReference(char[] typeName, int sourcePosition) {
			requestor.acceptTypeReference(typeName, sourcePosition);
		}

		public void acceptUnknownReference(char[][] name, int sourceStart, int sourceEnd) {
			requestor.acceptUnknownReference(name, sourceStart, sourceEnd);
		}

		public void acceptUnknownReference(char[] name, int sourcePosition) {
			requestor.acceptUnknownReference(name, sourcePosition);
		}

		public void enterCompilationUnit() {
			requestor.enterCompilationUnit();
		}

		public void enterConstructor(MethodInfo m) {
			requestor.enterConstructor(m.declarationStart, m.node.declarationSourceEnd, m.name, m.nameSourceStart, m.nameSourceEnd,
				m.parameterTypes, m.parameterNames, m.exceptionTypes);
		}

		public void enterField(FieldInfo f) {
			requestor.enterField(f.declarationStart, f.node.declarationSourceEnd, f.name, f.type, f.modifiers, f.nameSourceStart);
		}

		public void enterInitializer(int declarationStart, int modifiers) {
			initializers.push(new int[] { declarationStart, modifiers });
		}

		public void enterMethod(MethodInfo m) {
			requestor.enterMethod(m.declarationStart, m.node.declarationSourceEnd, m.name, m.returnType, m.modifiers, m.nameSourceStart,
				m.parameterTypes, m.parameterNames, m.exceptionTypes);
		}

		public void enterType(TypeInfo t) {
			int kind = TypeDeclaration.kind(t.modifiers);
			boolean isInterface = kind == TypeDeclaration.INTERFACE_DECL || kind == TypeDeclaration.ANNOTATION_TYPE_DECL;
			interfaces.push(isInterface);
			if (isInterface)
				requestor.enterInterface(t.declarationStart, t.node.declarationSourceEnd, t.name, t.nameSourceStart, t.nameSourceEnd, t.superinterfaces);
			else
				requestor.enterClass(t.declarationStart, t.node.declarationSourceEnd, t.name, t.nameSourceStart, t.nameSourceEnd, t.superclass, t.superinterfaces);
		}

		public void exitCompilationUnit(int declarationEnd) {
			requestor.exitCompilationUnit(declarationEnd);
		}

		public void exitConstructor(int declarationEnd) {
			requestor.exitConstructor(declarationEnd);
		}

		public void exitField(int initializationStart, int declarationEnd, int declarationSourceEnd) {
			requestor.exitField(declarationSourceEnd);
		}

		public void exitInitializer(int declarationEnd) {
			int[] initializer = initializers.pop();
			requestor.acceptInitializer(initializer[0], declarationEnd, initializer[1]);
		}

		public void exitMethod(int declarationEnd, Expression defaultValue) {
			requestor.exitMethod(declarationEnd);
		}

		public void exitType(int declarationEnd) {
			if (interfaces.pop())
				requestor.exitInterface(declarationEnd);
			else
				requestor.exitClass(declarationEnd);
		}
	}
}
