package com.ibm.jdt.compiler.problem;

import java.util.Locale;

/**
 * Stand-in for the IDE compiler's problem factory: hands on to the Eclipse JDT compiler's
 * default problem factory (messages in the given locale).
 */
public class DefaultProblemFactory extends org.eclipse.jdt.internal.compiler.problem.DefaultProblemFactory {
	public DefaultProblemFactory(Locale locale) {
		super(locale);
	}
}
