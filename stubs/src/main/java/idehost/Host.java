/*
 * Dispatches each native call by the receiver's class and the method's name: parser requestors go
 * to SourceView, builders to Builders, the workspace to workspace(), and projects, packages and
 * types to their own handlers once tool data and owner names have been answered. Model objects
 * carry the workspace in connection_, the project in cookie_ and a name in name_, set by make()
 * through reflection and read back by field(). An IOException comes back as an IvjException.
 */
package idehost;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import com.ibm.ivj.util.base.ImportCodeSpec;
import com.ibm.ivj.util.base.IvjException;
import com.ibm.ivj.util.base.ToolData;

/**
 * Stand-in for the IDE host behind the native methods of com.ibm.ivj.util.base.local.*:
 * the JNI libraries in stubs/src/main/c hand every native call on to call(), which does
 * the work on the on-disk IdeWorkspace. The objects handed back are the product's own
 * local.Project, local.Package and local.Type, filled in as the host would fill them.
 * The source view parser's requestor callbacks go to its node builder (SourceView).
 */
public class Host {
	private static final String LOCAL = "com.ibm.ivj.util.base.local.";

	/** Called by the native methods: the receiver, the method's name and its arguments. */
	public static Object call(Object self, String name, Object[] args) throws Exception {
		try {
			String cls = self.getClass().getName();
			if (cls.equals("com.ibm.uvm.sourceViewSupport.FuzzyParserRequestor"))
				return ((SourceView) field(self, "nodeBuilder")).tell(name, args);
			if (cls.startsWith("com.ibm.ivj.util.builders.local."))
				return Builders.call(self, name, args);
			if (cls.equals(LOCAL + "Workspace"))
				return name.equals("initializeWorkspace") ? IdeWorkspace.open() : workspace((IdeWorkspace) field(self, "connection_"), name, args);
			IdeWorkspace ws = (IdeWorkspace) field(self, "connection_");
			String project = (String) field(self, "cookie_");
			String kind = cls.substring(cls.lastIndexOf('.') + 1);
			String modelName = (String) field(self, "name_");
			if (name.matches("(get|set|test|clear)Tool(Repository|Workspace)Data"))
				return toolData(ws, kind.toLowerCase(), modelName, name, args[0]);
			if (name.equals("getOwnerName") || name.equals("getDeveloperName"))
				return System.getProperty("user.name");
			if (kind.equals("Project"))
				return project(ws, project, name, args);
			String pkg = kind.equals("Package") ? packageOf(self) : typePackage(self);
			if (kind.equals("Package"))
				return pkg(ws, project, pkg, name, args);
			return type(ws, project, pkg, modelName.substring(modelName.lastIndexOf('.') + 1), modelName, name);
		} catch (IOException e) {
			throw new IvjException(e.getMessage());
		}
	}

	private static Object workspace(IdeWorkspace ws, String name, Object[] args) throws Exception {
		switch (name) {
		case "createProject":
			if (ws.hasProject((String) args[0]))
				throw new IvjException("Project " + args[0] + " already exists");
			ws.createProject((String) args[0], (Boolean) args[1]);
			return project(ws, (String) args[0]);
		case "getProjects":
			return projects(ws, ws.projects().toArray(new String[0]));
		case "loadedProjectNamed":
			// A name not found gives null, since projects() leaves that slot empty.
			return projects(ws, (String) args[0])[0];
		case "loadedProjectsNamed":
			return projects(ws, (String[]) args[0]);
		case "getPackages": {
			List<com.ibm.ivj.util.base.Package> list = new ArrayList<com.ibm.ivj.util.base.Package>();
			for (String p : ws.projects())
				for (String k : ws.packages(p))
					list.add(pkg(ws, p, k));
			return list.toArray(new com.ibm.ivj.util.base.Package[0]);
		}
		case "loadedPackageNamed":
			return packages(ws, (String) args[0])[0];
		case "loadedPackagesNamed":
			return packages(ws, (String[]) args[0]);
		case "getTypes": {
			List<com.ibm.ivj.util.base.Type> list = new ArrayList<com.ibm.ivj.util.base.Type>();
			for (String p : ws.projects())
				for (String k : ws.packages(p))
					list.addAll(Arrays.asList(types(ws, p, k)));
			return list.toArray(new com.ibm.ivj.util.base.Type[0]);
		}
		case "loadedTypeNamed":
			return types(ws, (String) args[0])[0];
		case "loadedTypesNamed":
			return types(ws, (String[]) args[0]);
		case "getClassPathEntries": {
			List<String> cp = ws.classPath();
			Object[] entries = new Object[cp.size()];
			for (int i = 0; i < entries.length; i++) {
				String e = cp.get(i);
				entries[i] = e.startsWith(IdeWorkspace.PROJECT_ENTRY) ? project(ws, e.substring(IdeWorkspace.PROJECT_ENTRY.length())) : e;
			}
			return entries;
		}
		case "getDefaultClassPathEntries":
			// Default entries are this JVM's own class path, not the workspace's.
			return (Object[]) System.getProperty("java.class.path").split(File.pathSeparator);
		case "setClassPath":
			ws.setClassPath(classPathNames((Object[]) args[0]));
			return null;
		case "removeClassPathEntries": {
			List<String> cp = ws.classPath();
			cp.removeAll(classPathNames((Object[]) args[0]));
			ws.setClassPath(cp);
			return null;
		}
		case "getToolOptions":
			return IdeWorkspace.read(ws.toolOptionsFile((String) args[0]));
		case "setToolOptions":
			IdeWorkspace.write(ws.toolOptionsFile(((ToolData) args[0]).getKey()), (ToolData) args[0]);
			return null;
		case "testToolOptions":
			return ws.toolOptionsFile((String) args[0]).exists();
		case "clearToolOptions":
			ws.toolOptionsFile((String) args[0]).delete();
			return null;
		case "getToolDataDirectory":
			return ws.toolDataDirectory((String) args[0]);
		case "getTempDirectory":
			return ws.tempDirectory();
		case "getCurrentOwnerName":
			return System.getProperty("user.name");
		case "isTeamMode":
			// one user works on the directory: no team repository
			return Boolean.FALSE;
		case "logMessage":
			System.out.print(args[0]);
			return null;
		case "save":
		case "shutdown":
			// every change is on disk as soon as it is made
			return null;
		case "importData": {
			ImportCodeSpec spec = (ImportCodeSpec) args[0];
			if (spec.getDefaultProject() == null)
				throw new IvjException("No project to import into");
			if (spec.getClassFiles() != null && spec.getClassFiles().length > 0)
				throw new IvjException("Class files cannot be imported, only Java source files");
			String project = spec.getDefaultProject().getName();
			List<String> names = spec.getJavaFiles() == null ? new ArrayList<String>() : ws.importJava(project, spec.getJavaFiles());
			if (spec.getResourceFiles() != null)
				for (String r : spec.getResourceFiles()) {
					File to = new File(ws.classesDir(project), r);
					to.getParentFile().mkdirs();
					java.nio.file.Files.copy(new File(spec.getResourcePath(), r).toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				}
			com.ibm.ivj.util.base.Type[] types = new com.ibm.ivj.util.base.Type[names.size()];
			for (int i = 0; i < types.length; i++) {
				String n = names.get(i);
				types[i] = type(ws, project, n.indexOf('.') < 0 ? "" : n.substring(0, n.lastIndexOf('.')), n);
			}
			return types;
		}
		case "promptForProject":
			// With three arguments every project is offered; otherwise the first argument is the
			// array to choose from.
			if (args.length == 3)
				return choose(workspace(ws, "getProjects", args), (String) args[0], (String) args[1], (String) args[2]);
			return choose((Object[]) args[0], (String) args[1], (String) args[3], (String) args[2]);
		case "promptForPackage":
			if (args[0] instanceof Object[])
				return choose((Object[]) args[0], (String) args[1], (String) args[3], (String) args[2]);
			return choose(args[2] == null ? workspace(ws, "getPackages", args) : ((com.ibm.ivj.util.base.Project) args[2]).getPackages(),
				(String) args[0], (String) args[1], (String) args[3]);
		case "runMainInternal":
			ws.runMain((String) args[0], (String[]) ((Object[]) args[2])[0], (Properties) args[3]);
			return null;
		case "runApplication":
			ws.runMain((String) args[0], args[1] == null ? new String[0] : ((String) args[1]).trim().split("\\s+"), System.getProperties());
			return null;
		}
		throw new UnsatisfiedLinkError("Workspace." + name);
	}

	private static Object project(IdeWorkspace ws, String project, String name, Object[] args) throws Exception {
		switch (name) {
		case "createPackage":
		case "createDefaultPackage": {
			String pkg = name.equals("createPackage") ? (String) args[0] : "";
			ws.createPackage(project, pkg);
			if ((Boolean) args[args.length - 1]) {
				List<String> cp = ws.classPath();
				if (!cp.contains(IdeWorkspace.PROJECT_ENTRY + project)) {
					cp.add(IdeWorkspace.PROJECT_ENTRY + project);
					ws.setClassPath(cp);
				}
			}
			return pkg(ws, project, pkg);
		}
		case "getPackages": {
			List<String> names = ws.packages(project);
			com.ibm.ivj.util.base.Package[] pkgs = new com.ibm.ivj.util.base.Package[names.size()];
			for (int i = 0; i < pkgs.length; i++)
				pkgs[i] = pkg(ws, project, names.get(i));
			return pkgs;
		}
		case "getDefaultPackage":
			return ws.packages(project).contains("") ? pkg(ws, project, "") : null;
		case "getTypes": {
			List<com.ibm.ivj.util.base.Type> list = new ArrayList<com.ibm.ivj.util.base.Type>();
			for (String k : ws.packages(project))
				list.addAll(Arrays.asList(types(ws, project, k)));
			return list.toArray(new com.ibm.ivj.util.base.Type[0]);
		}
		case "delete":
			ws.delete(project, null, null);
			return null;
		}
		throw new UnsatisfiedLinkError("Project." + name);
	}

	private static Object pkg(IdeWorkspace ws, String project, String pkg, String name, Object[] args) throws Exception {
		switch (name) {
		case "getProject":
			return project(ws, project);
		case "getTypes":
			return types(ws, project, pkg);
		case "delete":
			ws.delete(project, pkg, null);
			return null;
		}
		throw new UnsatisfiedLinkError("Package." + name);
	}

	private static Object type(IdeWorkspace ws, String project, String pkg, String simple, String qualified, String name) throws Exception {
		File source = ws.sourceFile(project, pkg, simple);
		File compiled = new File(ws.classesDir(project), qualified.replace('.', '/') + ".class");
		switch (name) {
		case "getPackage":
			return pkg(ws, project, pkg);
		case "getProject":
			return project(ws, project);
		case "hasSourceCode":
			return source.exists();
		case "hasError":
			// A type counts as having errors when its class file is missing or older than its
			// source, not by reading compiler messages.
			return !compiled.exists() || compiled.lastModified() < source.lastModified();
		case "delete":
			ws.delete(project, pkg, simple);
			return null;
		}
		Class<?> c;
		// The class is loaded without being initialised, from the project's classes directory, and
		// the loader is closed once the Class is held.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { ws.classesDir(project).toURI().toURL() }, Host.class.getClassLoader())) {
			c = Class.forName(qualified, false, loader);
		} catch (ClassNotFoundException e) {
			throw new IvjException("Type " + qualified + " has errors");
		}
		switch (name) {
		case "isClass":
			return !c.isInterface();
		case "isInterface":
			return c.isInterface();
		case "isApplet":
			return java.applet.Applet.class.isAssignableFrom(c);
		case "isApplication":
			try {
				Method main = c.getMethod("main", String[].class);
				return Modifier.isStatic(main.getModifiers());
			} catch (NoSuchMethodException e) {
				return false;
			}
		}
		throw new UnsatisfiedLinkError("Type." + name);
	}

	private static Object toolData(IdeWorkspace ws, String kind, String modelName, String name, Object arg) throws Exception {
		String where = name.contains("Repository") ? "repository" : "workspace";
		if (name.startsWith("set")) {
			IdeWorkspace.write(ws.toolDataFile(kind, modelName, where, ((ToolData) arg).getKey()), (Serializable) arg);
			return null;
		}
		File f = ws.toolDataFile(kind, modelName, where, (String) arg);
		if (name.startsWith("test"))
			return f.exists();
		if (name.startsWith("clear")) {
			f.delete();
			return null;
		}
		return IdeWorkspace.read(f);
	}

	/** The host's choice dialog: the user picks one of the models by name; null when cancelled. */
	private static Object choose(Object models, String title, String message, String defaultName) {
		Object[] choices = (Object[]) models;
		String[] names = new String[choices.length];
		for (int i = 0; i < names.length; i++)
			names[i] = ((com.ibm.ivj.util.base.Model) choices[i]).getName();
		Object chosen = javax.swing.JOptionPane.showInputDialog(null, message, title, javax.swing.JOptionPane.QUESTION_MESSAGE, null, names,
			defaultName);
		// Cancelling gives a null choice, which indexOf maps to -1 and so to null.
		int i = Arrays.asList(names).indexOf(chosen);
		return i < 0 ? null : choices[i];
	}

	private static List<String> classPathNames(Object[] entries) {
		List<String> names = new ArrayList<String>();
		for (Object e : entries)
			names.add(e instanceof com.ibm.ivj.util.base.Project ? IdeWorkspace.PROJECT_ENTRY + ((com.ibm.ivj.util.base.Project) e).getName() : String.valueOf(e));
		return names;
	}

	private static com.ibm.ivj.util.base.Project[] projects(IdeWorkspace ws, String... names) throws Exception {
		com.ibm.ivj.util.base.Project[] result = new com.ibm.ivj.util.base.Project[names.length];
		for (int i = 0; i < names.length; i++)
			if (ws.hasProject(names[i]))
				result[i] = project(ws, names[i]);
		return result;
	}

	private static com.ibm.ivj.util.base.Package[] packages(IdeWorkspace ws, String... names) throws Exception {
		com.ibm.ivj.util.base.Package[] result = new com.ibm.ivj.util.base.Package[names.length];
		for (int i = 0; i < names.length; i++) {
			String project = ws.projectOfPackage(names[i]);
			if (project != null)
				result[i] = pkg(ws, project, names[i].startsWith(IdeWorkspace.DEFAULT_PACKAGE) ? "" : names[i]);
		}
		return result;
	}

	/** Types by qualified name; a type of a default package as "Default package for P.T" or "T". */
	private static com.ibm.ivj.util.base.Type[] types(IdeWorkspace ws, String... names) throws Exception {
		com.ibm.ivj.util.base.Type[] result = new com.ibm.ivj.util.base.Type[names.length];
		for (int i = 0; i < names.length; i++) {
			int dot = names[i].lastIndexOf('.');
			String pkg = dot < 0 ? "" : names[i].substring(0, dot);
			String simple = names[i].substring(dot + 1);
			List<String> projects = new ArrayList<String>();
			// A name without a dot is looked for in every project; the first project holding a
			// matching source file in its default package wins.
			if (dot < 0)
				projects = ws.projects();
			else if (ws.projectOfPackage(pkg) != null)
				projects.add(ws.projectOfPackage(pkg));
			if (pkg.startsWith(IdeWorkspace.DEFAULT_PACKAGE))
				pkg = "";
			for (String p : projects)
				if (result[i] == null && ws.packages(p).contains(pkg) && ws.sourceFile(p, pkg, simple).exists())
					result[i] = type(ws, p, pkg, pkg.length() == 0 ? simple : pkg + "." + simple);
		}
		return result;
	}

	private static com.ibm.ivj.util.base.Type[] types(IdeWorkspace ws, String project, String pkg) throws Exception {
		List<String> names = ws.types(project, pkg);
		com.ibm.ivj.util.base.Type[] types = new com.ibm.ivj.util.base.Type[names.size()];
		for (int i = 0; i < types.length; i++)
			types[i] = type(ws, project, pkg, names.get(i));
		return types;
	}

	static com.ibm.ivj.util.base.Project project(IdeWorkspace ws, String project) throws Exception {
		return (com.ibm.ivj.util.base.Project) make("Project", ws, project, project, false);
	}

	static com.ibm.ivj.util.base.Package pkg(IdeWorkspace ws, String project, String pkg) throws Exception {
		boolean isDefault = pkg.length() == 0;
		// A default package is named DEFAULT_PACKAGE plus the project name, which packages() and
		// types() recognise by that prefix.
		return (com.ibm.ivj.util.base.Package) make("Package", ws, project, isDefault ? IdeWorkspace.DEFAULT_PACKAGE + project : pkg, isDefault);
	}

	/** A type of a default package keeps its simple name; the others their qualified name. */
	static com.ibm.ivj.util.base.Type type(IdeWorkspace ws, String project, String pkg, String name) throws Exception {
		return (com.ibm.ivj.util.base.Type) make("Type", ws, project, name, pkg.length() == 0);
	}

	/** Builds a local model object the way the host does: private constructor, then its fields. */
	private static Object make(String kind, IdeWorkspace ws, String project, String name, boolean isDefault) throws Exception {
		Class<?> c = Class.forName(LOCAL + kind);
		Constructor<?> k = c.getDeclaredConstructor();
		k.setAccessible(true);
		Object o = k.newInstance();
		set(o, "connection_", ws);
		set(o, "cookie_", project);
		set(o, "name_", name);
		if (!kind.equals("Project"))
			set(o, "isDefault_", isDefault);
		return o;
	}

	/** The package of a local.Package: "" for a default package. */
	private static String packageOf(Object pkg) throws Exception {
		return (Boolean) field(pkg, "isDefault_") ? "" : (String) field(pkg, "name_");
	}

	private static String typePackage(Object type) throws Exception {
		String n = (String) field(type, "name_");
		return (Boolean) field(type, "isDefault_") || n.indexOf('.') < 0 ? "" : n.substring(0, n.lastIndexOf('.'));
	}

	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static void set(Object o, String name, Object value) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}
}
