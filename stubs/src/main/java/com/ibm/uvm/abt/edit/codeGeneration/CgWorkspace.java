package com.ibm.uvm.abt.edit.codeGeneration;

import idehost.IdeWorkspace;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

/**
 * Stand-in for the bean builder's code generation (IDE host): where generated classes are kept.
 * Their sources are types of the IDE workspace stand-in (idehost), in the project named by the
 * system property "codegen.project" (default "Data Access Specs"); they are compiled into the
 * folder named by "codegen.classes" (default: the first folder of the class path), so the
 * program loads them by name. The IDE loads a class anew when it changes; here each generation
 * gives the current thread a new context class loader that reads the generated classes afresh.
 */
class CgWorkspace {

static IdeWorkspace workspace() {
	return IdeWorkspace.open();
}
static String project() throws IOException {
	String project = System.getProperty("codegen.project", "Data Access Specs");
	if (!workspace().hasProject(project))
		workspace().createProject(project, false);
	return project;
}
static File classesDir() {
	String dir = System.getProperty("codegen.classes");
	if (dir == null)
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			if (new File(entry).isDirectory()) {
				dir = entry;
				break;
			}
	return new File(dir).getAbsoluteFile();
}
/**
 * The source of a workspace type, or null when the workspace has none.
 */
static File sourceFile(String className) throws IOException {
	int dot = className.lastIndexOf('.');
	String pkg = dot < 0 ? "" : className.substring(0, dot);
	String project = workspace().projectOfPackage(pkg);
	if (project == null)
		return null;
	File file = workspace().sourceFile(project, pkg, className.substring(dot + 1));
	return file.exists() ? file : null;
}
static String read(File file) throws IOException {
	return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
}
/**
 * Writes and compiles the source; on errors the old source is put back.
 */
static void write(File file, String source, String className) throws CgGenerationException {
	try {
		String old = file.exists() ? read(file) : null;
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), source.getBytes(StandardCharsets.UTF_8));
		String[] errors = compile(file);
		if (errors.length > 0) {
			if (old == null)
				file.delete();
			else
				Files.write(file.toPath(), old.getBytes(StandardCharsets.UTF_8));
			throw new CgGenerationException("Errors in the generated code of " + className, errors);
		}
	} catch (IOException e) {
		throw new CgGenerationException(e.toString(), new String[] {e.toString()});
	}
	refresh();
}
private static String[] compile(File file) throws IOException {
	JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
	DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<JavaFileObject>();
	StandardJavaFileManager files = javac.getStandardFileManager(diagnostics, null, StandardCharsets.UTF_8);
	File classes = classesDir();
	classes.mkdirs();
	List<String> options = Arrays.asList("-nowarn", "-d", classes.getPath(),
		"-cp", classes.getPath() + File.pathSeparator + System.getProperty("java.class.path"));
	javac.getTask(null, files, diagnostics, options, null, files.getJavaFileObjects(file)).call();
	files.close();
	List<String> errors = new ArrayList<String>();
	for (Diagnostic<? extends JavaFileObject> d : diagnostics.getDiagnostics())
		if (d.getKind() == Diagnostic.Kind.ERROR)
			errors.add("line " + d.getLineNumber() + ": " + d.getMessage(Locale.getDefault()));
	return errors.toArray(new String[0]);
}
/**
 * Qualified names of the types of every project of the workspace.
 */
static List<String> typeNames() throws IOException {
	List<String> names = new ArrayList<String>();
	for (String project : workspace().projects())
		for (String pkg : workspace().packages(project))
			if (pkg.length() > 0)
				names.addAll(workspace().types(project, pkg));
	return names;
}
/**
 * Gives the current thread a class loader that loads the workspace types from the generated
 * classes anew, and everything else from its parent.
 */
static void refresh() {
	try {
		final Set<String> generated = new HashSet<String>(typeNames());
		ClassLoader parent = CgWorkspace.class.getClassLoader();
		ClassLoader loader = new URLClassLoader(new URL[] {classesDir().toURI().toURL()}, parent) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					String outer = name.indexOf('$') < 0 ? name : name.substring(0, name.indexOf('$'));
					if (!generated.contains(outer))
						return super.loadClass(name, resolve);
					Class<?> c = findLoadedClass(name);
					return c != null ? c : findClass(name);
				}
			}
		};
		Thread.currentThread().setContextClassLoader(loader);
	} catch (IOException e) {
		// the thread keeps its loader
	}
}
}
