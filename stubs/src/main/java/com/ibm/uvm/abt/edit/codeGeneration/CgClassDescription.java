package com.ibm.uvm.abt.edit.codeGeneration;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.Vector;

/**
 * Stand-in for the bean builder's code generation (IDE host): a class to generate, new or an
 * existing workspace class that gets methods. Generating writes the Java source into the
 * workspace and compiles it (see CgWorkspace); a method already there under the same name and
 * return type is replaced.
 */
public class CgClassDescription {
	private Class existing;
	private String className;
	private String packageName;
	private Class superclass;
	private int modifiers = Modifier.PUBLIC;
	private Vector imports = new Vector();
	private Vector methods = new Vector();

public CgClassDescription(Class existing) {
	this.existing = existing;
}
public CgClassDescription(String className, String packageName, Class superclass) {
	this.className = className;
	this.packageName = packageName;
	this.superclass = superclass;
}
public void addImport(String importName) {
	imports.addElement(importName);
}
public void addMethod(CgMethodDescription method) {
	methods.addElement(method);
}
public void setModifiers(int modifiers) {
	this.modifiers = modifiers;
}
/**
 * The workspace classes that extend the described one (loaded by name; those that do not load
 * are left out).
 */
public Vector allSubclasses() {
	Vector subclasses = new Vector();
	try {
		for (String name : CgWorkspace.typeNames()) {
			try {
				Class c = Class.forName(name, false, CgClassDescription.class.getClassLoader());
				if (c != existing && existing.isAssignableFrom(c))
					subclasses.addElement(c);
			} catch (Throwable e) {
				// not compiled into the class path
			}
		}
	} catch (IOException e) {
		// no workspace: no subclasses
	}
	return subclasses;
}
public void generate() throws CgGenerationException {
	try {
		String name;
		File file;
		StringBuffer source;
		if (existing != null) {
			name = existing.getName();
			file = CgWorkspace.sourceFile(name);
			if (file == null)
				throw new CgGenerationException("No source of " + name + " in the workspace", new String[0]);
			source = new StringBuffer(CgWorkspace.read(file));
		} else {
			name = packageName.length() == 0 ? className : packageName + "." + className;
			String project = CgWorkspace.workspace().projectOfPackage(packageName);
			if (project == null) {
				project = CgWorkspace.project();
				CgWorkspace.workspace().createPackage(project, packageName);
			}
			file = CgWorkspace.workspace().sourceFile(project, packageName, className);
			source = new StringBuffer(packageName.length() == 0 ? "" : "package " + packageName + ";\n\n");
			for (int i = 0; i < imports.size(); i++)
				source.append("import ").append(imports.elementAt(i)).append(";\n");
			source.append("\n").append(Modifier.toString(modifiers)).append(" class ").append(className);
			if (superclass != null && superclass != Object.class)
				source.append(" extends ").append(superclass.getName());
			source.append(" {\n}\n");
		}
		for (int i = 0; i < methods.size(); i++) {
			CgMethodDescription method = (CgMethodDescription) methods.elementAt(i);
			int[] at = CgMethodDescription.find(source.toString(), method.getName() + "()L" + method.getReturnType().getName() + ";");
			if (at != null)
				source.delete(at[0], at[1]);
			source.insert(source.lastIndexOf("}"), method.getSource());
		}
		CgWorkspace.write(file, source.toString(), name);
	} catch (IOException e) {
		throw new CgGenerationException(e.toString(), new String[] {e.toString()});
	}
}
}
