package com.ibm.ivj.eab.tools;

import javax.lang.model.SourceVersion;

/**
 * Checks names that become Java names.
 */
public class JavaIdentifier {

/**
 * Answers whether the string is a valid Java identifier that is no keyword or literal.
 */
public static boolean isValid(String name) {
	return name != null && SourceVersion.isIdentifier(name) && !SourceVersion.isKeyword(name);
}
}
