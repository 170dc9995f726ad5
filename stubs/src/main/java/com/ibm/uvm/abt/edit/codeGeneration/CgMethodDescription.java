package com.ibm.uvm.abt.edit.codeGeneration;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the bean builder's code generation (IDE host): a method to generate into a
 * class, and the source of methods of workspace classes, found by a signature such as
 * "name()Lcom.ibm.db.StatementMetaData;" (methods without parameters).
 */
public class CgMethodDescription {
	private String name;
	private Class returnType;
	private int modifiers = Modifier.PUBLIC;
	private String body = "";
	private Vector exceptions = new Vector();

public CgMethodDescription(String name, Class returnType) {
	this.name = name;
	this.returnType = returnType;
}
public void addException(Class exception) {
	exceptions.addElement(exception);
}
public void setMethodBody(String body) {
	this.body = body;
}
public void setModifiers(int modifiers) {
	this.modifiers = modifiers;
}
String getName() {
	return name;
}
Class getReturnType() {
	return returnType;
}
String getSource() {
	StringBuffer text = new StringBuffer("\n" + Modifier.toString(modifiers) + " " + returnType.getName() + " " + name + "()");
	for (int i = 0; i < exceptions.size(); i++)
		text.append(i == 0 ? " throws " : ", ").append(((Class) exceptions.elementAt(i)).getName());
	text.append(" {\n").append(body);
	if (!body.endsWith("\n"))
		text.append('\n');
	return text.append("}\n").toString();
}
public static void deleteMethod(Class aClass, String signature) throws CgGenerationException {
	File file = source(aClass);
	String source = read(file);
	int[] at = find(source, signature);
	if (at == null)
		throw new CgGenerationException("No method " + signature + " in " + aClass.getName(), new String[0]);
	CgWorkspace.write(file, source.substring(0, at[0]) + source.substring(at[1]), aClass.getName());
}
public static String getMethodSource(Class aClass, String signature) throws CgGenerationException {
	String source = read(source(aClass));
	int[] at = find(source, signature);
	if (at == null)
		throw new CgGenerationException("No method " + signature + " in " + aClass.getName(), new String[0]);
	return source.substring(at[0], at[1]);
}
private static File source(Class aClass) throws CgGenerationException {
	try {
		File file = CgWorkspace.sourceFile(aClass.getName());
		if (file == null)
			throw new CgGenerationException("No source of " + aClass.getName() + " in the workspace", new String[0]);
		return file;
	} catch (IOException e) {
		throw new CgGenerationException(e.toString(), new String[] {e.toString()});
	}
}
private static String read(File file) throws CgGenerationException {
	try {
		return CgWorkspace.read(file);
	} catch (IOException e) {
		throw new CgGenerationException(e.toString(), new String[] {e.toString()});
	}
}
/**
 * Start and end of the method of the signature in the source (from the line of its header to
 * the line end after its closing brace), or null.
 */
static int[] find(String source, String signature) {
	String name = signature.substring(0, signature.indexOf('('));
	String type = signature.substring(signature.indexOf(')') + 2, signature.length() - 1);
	String simple = type.substring(type.lastIndexOf('.') + 1);
	Matcher m = Pattern.compile("(?m)^[ \\t]*[\\w ]*?\\b(" + Pattern.quote(type) + "|" + Pattern.quote(simple) + ")\\s+" + Pattern.quote(name) + "\\s*\\(\\s*\\)").matcher(source);
	if (!m.find())
		return null;
	int start = m.start();
	if (start > 0 && source.charAt(start - 1) == '\n' && start > 1 && source.charAt(start - 2) == '\n')
		start--;
	int end = closingBrace(source, source.indexOf('{', m.end()));
	if (end < 0)
		return null;
	end++;
	if (end < source.length() && source.charAt(end) == '\n')
		end++;
	return new int[] {start, end};
}
/**
 * The index of the brace closing the one at open; strings, characters and comments are skipped.
 */
static int closingBrace(String s, int open) {
	int depth = 0;
	for (int i = open; i >= 0 && i < s.length(); i++) {
		char ch = s.charAt(i);
		if (ch == '"' || ch == '\'') {
			for (i++; i < s.length() && s.charAt(i) != ch; i++)
				if (s.charAt(i) == '\\')
					i++;
		} else if (s.startsWith("//", i)) {
			i = s.indexOf('\n', i);
			if (i < 0)
				return -1;
		} else if (s.startsWith("/*", i)) {
			i = s.indexOf("*/", i + 2);
			if (i < 0)
				return -1;
			i++;
		} else if (ch == '{') {
			depth++;
		} else if (ch == '}' && --depth == 0) {
			return i;
		}
	}
	return -1;
}
}
