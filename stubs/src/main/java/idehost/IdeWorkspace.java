package idehost;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * Stand-in for the IDE host's workspace and repository (the data behind the native
 * methods of com.ibm.ivj.util.base.local.*). Everything is kept on disk under one
 * directory, named by the system property "idehost.workspace" (default: ideworkspace
 * in the user's home):
 * <pre>
 * projects/&lt;project&gt;/packages.txt     package names of the project, "" = default package
 * projects/&lt;project&gt;/src/...          sources of its types, one directory per package
 * projects/&lt;project&gt;/classes/...      their compiled classes
 * classpath.txt                       workspace class path: paths, or "project:&lt;name&gt;"
 * tooloptions/&lt;tool&gt;.ser             tool options (serialized ToolData)
 * tooldata/&lt;kind&gt;/&lt;name&gt;/&lt;where&gt;/&lt;tool&gt;.ser   tool data of projects, packages and types
 * ivjtools/&lt;tool&gt;/                   tool data directories
 * </pre>
 */
public class IdeWorkspace {
	/** The prefix of the name of a project's default package. */
	public static final String DEFAULT_PACKAGE = "Default package for ";
	static final String PROJECT_ENTRY = "project:";

	private static IdeWorkspace current;

	final File root;

	private IdeWorkspace(File root) {
		this.root = root;
		new File(root, "projects").mkdirs();
	}

	/** The workspace named by the system property, opened once per JVM. */
	public static synchronized IdeWorkspace open() {
		File dir = new File(System.getProperty("idehost.workspace",
			new File(System.getProperty("user.home"), "ideworkspace").getPath())).getAbsoluteFile();
		if (current == null || !current.root.equals(dir))
			current = new IdeWorkspace(dir);
		return current;
	}

	File projectDir(String project) {
		return new File(new File(root, "projects"), project);
	}

	File sourceDir(String project, String pkg) {
		File src = new File(projectDir(project), "src");
		return pkg.length() == 0 ? src : new File(src, pkg.replace('.', File.separatorChar));
	}

	File classesDir(String project) {
		return new File(projectDir(project), "classes");
	}

	public List<String> projects() {
		String[] names = new File(root, "projects").list();
		List<String> list = new ArrayList<String>();
		if (names != null) {
			Arrays.sort(names);
			for (String n : names)
				if (projectDir(n).isDirectory())
					list.add(n);
		}
		return list;
	}

	public boolean hasProject(String project) {
		return project != null && project.length() > 0 && projectDir(project).isDirectory();
	}

	public void createProject(String project, boolean createDefaultPackage) throws IOException {
		if (project == null || project.trim().length() == 0 || project.indexOf('/') >= 0)
			throw new IOException("Invalid project name: " + project);
		projectDir(project).mkdirs();
		classesDir(project).mkdirs();
		File list = new File(projectDir(project), "packages.txt");
		if (!list.exists())
			Files.write(list.toPath(), new byte[0]);
		if (createDefaultPackage)
			createPackage(project, "");
	}

	/** Package names of the project; "" stands for its default package. */
	public List<String> packages(String project) throws IOException {
		File list = new File(projectDir(project), "packages.txt");
		if (!list.exists())
			return new ArrayList<String>();
		return new ArrayList<String>(Files.readAllLines(list.toPath(), StandardCharsets.UTF_8));
	}

	/** The project holding the named package (a default package by its full name), or null. */
	public String projectOfPackage(String pkg) throws IOException {
		if (pkg.startsWith(DEFAULT_PACKAGE)) {
			String project = pkg.substring(DEFAULT_PACKAGE.length());
			return hasProject(project) && packages(project).contains("") ? project : null;
		}
		for (String p : projects())
			if (packages(p).contains(pkg))
				return p;
		return null;
	}

	public void createPackage(String project, String pkg) throws IOException {
		if (!hasProject(project))
			throw new IOException("No project " + project);
		String owner = pkg.length() == 0 ? null : projectOfPackage(pkg);
		if (owner != null && !owner.equals(project))
			throw new IOException("Package " + pkg + " is already in project " + owner);
		List<String> list = packages(project);
		if (!list.contains(pkg)) {
			list.add(pkg);
			Files.write(new File(projectDir(project), "packages.txt").toPath(), list, StandardCharsets.UTF_8);
		}
		sourceDir(project, pkg).mkdirs();
	}

	/** Names of the types of a package: qualified, or simple in a default package. */
	public List<String> types(String project, String pkg) {
		List<String> list = new ArrayList<String>();
		String[] files = sourceDir(project, pkg).list();
		if (files != null) {
			Arrays.sort(files);
			for (String f : files)
				if (f.endsWith(".java"))
					list.add((pkg.length() == 0 ? "" : pkg + ".") + f.substring(0, f.length() - 5));
		}
		return list;
	}

	public File sourceFile(String project, String pkg, String simpleName) {
		return new File(sourceDir(project, pkg), simpleName + ".java");
	}

	/** Deletes a project, a package of a project or a type of a package. */
	public void delete(String project, String pkg, String simpleName) throws IOException {
		if (simpleName != null) {
			sourceFile(project, pkg, simpleName).delete();
			String cls = pkg.length() == 0 ? simpleName : pkg.replace('.', '/') + "/" + simpleName;
			new File(classesDir(project), cls + ".class").delete();
		} else if (pkg != null) {
			for (String t : types(project, pkg))
				delete(project, pkg, t.substring(t.lastIndexOf('.') + 1));
			List<String> list = packages(project);
			list.remove(pkg);
			Files.write(new File(projectDir(project), "packages.txt").toPath(), list, StandardCharsets.UTF_8);
		} else {
			deleteTree(projectDir(project));
			List<String> cp = classPath();
			cp.remove(PROJECT_ENTRY + project);
			setClassPath(cp);
		}
	}

	private static void deleteTree(File f) {
		File[] children = f.listFiles();
		if (children != null)
			for (File c : children)
				deleteTree(c);
		f.delete();
	}

	/** The workspace class path: file paths, and "project:name" for projects. */
	public List<String> classPath() throws IOException {
		File f = new File(root, "classpath.txt");
		List<String> list = new ArrayList<String>();
		if (f.exists())
			for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8))
				if (line.length() > 0)
					list.add(line);
		return list;
	}

	public void setClassPath(List<String> entries) throws IOException {
		Files.write(new File(root, "classpath.txt").toPath(), entries, StandardCharsets.UTF_8);
	}

	/** The class path that programs of the workspace run with. */
	public String runtimeClassPath() throws IOException {
		StringBuilder b = new StringBuilder();
		for (String e : classPath()) {
			String path = e.startsWith(PROJECT_ENTRY) ? classesDir(e.substring(PROJECT_ENTRY.length())).getPath() : e;
			b.append(path).append(File.pathSeparatorChar);
		}
		return b.append(System.getProperty("java.class.path")).toString();
	}

	File toolOptionsFile(String tool) {
		return new File(new File(root, "tooloptions"), tool + ".ser");
	}

	File toolDataFile(String kind, String name, String where, String tool) {
		return new File(new File(new File(new File(new File(root, "tooldata"), kind), name), where), tool + ".ser");
	}

	public String toolDataDirectory(String tool) {
		File dir = new File(new File(root, "ivjtools"), tool);
		dir.mkdirs();
		return dir.getPath();
	}

	public String tempDirectory() {
		File dir = new File(root, "temp");
		dir.mkdirs();
		return dir.getPath();
	}

	static void write(File f, Serializable data) throws IOException {
		f.getParentFile().mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
			out.writeObject(data);
		}
	}

	static Object read(File f) throws IOException, ClassNotFoundException {
		if (!f.exists())
			return null;
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
			return in.readObject();
		}
	}

	/**
	 * Copies Java sources into the project, each into the package its package statement
	 * names (created when missing), and compiles them against the workspace class path.
	 * Returns the names of the imported types, as types() gives them.
	 */
	public List<String> importJava(String project, String[] files) throws IOException {
		Pattern decl = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
		List<String> names = new ArrayList<String>();
		List<String> copies = new ArrayList<String>();
		for (String file : files) {
			File src = new File(file);
			String text = new String(Files.readAllBytes(src.toPath()), StandardCharsets.UTF_8);
			Matcher m = decl.matcher(text);
			String pkg = m.find() ? m.group(1) : "";
			if (!packages(project).contains(pkg))
				createPackage(project, pkg);
			String simple = src.getName().substring(0, src.getName().length() - 5);
			File copy = sourceFile(project, pkg, simple);
			Files.write(copy.toPath(), text.getBytes(StandardCharsets.UTF_8));
			copies.add(copy.getPath());
			names.add((pkg.length() == 0 ? "" : pkg + ".") + simple);
		}
		compile(project, copies);
		return names;
	}

	/** Compiles sources of a project into its classes; false when they have errors. */
	public boolean compile(String project, List<String> sources) throws IOException {
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		List<String> args = new ArrayList<String>(Arrays.asList("-nowarn", "-d", classesDir(project).getPath(),
			"-cp", runtimeClassPath(), "-sourcepath", new File(projectDir(project), "src").getPath()));
		args.addAll(sources);
		return javac.run(null, null, null, args.toArray(new String[0])) == 0;
	}

	/**
	 * Runs the main method of a class in a new JVM with the workspace class path and the
	 * given system properties (the JVM's own ones excepted); its output is copied to this
	 * JVM's System.out.
	 */
	public Process runMain(String className, String[] args, Properties props) throws IOException {
		List<String> cmd = new ArrayList<String>();
		cmd.add(new File(new File(System.getProperty("java.home"), "bin"), "java").getPath());
		cmd.add("-cp");
		cmd.add(runtimeClassPath());
		for (Enumeration<?> keys = props.propertyNames(); keys.hasMoreElements();) {
			String key = (String) keys.nextElement();
			if (key.equals("java.library.path") || !key.matches("(java|jdk|sun|os|user|file|line|path|native|stdout|stderr)\\..*"))
				cmd.add("-D" + key + "=" + props.getProperty(key));
		}
		cmd.add("-Didehost.workspace=" + root.getPath());
		cmd.add(className);
		if (args != null)
			cmd.addAll(Arrays.asList(args));
		final Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		Thread copy = new Thread(() -> {
			try {
				p.getInputStream().transferTo(System.out);
			} catch (IOException e) {
			}
		}, "output of " + className);
		copy.setDaemon(true);
		copy.start();
		return p;
	}
}
