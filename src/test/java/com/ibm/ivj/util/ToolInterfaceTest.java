/*
 * Drives the workspace through the tool interface. ToolEnv connects to a workspace that
 * idehost.workspace points into a temporary directory, and the tests create projects and packages,
 * look items up by name, keep tool options, and edit the class path. They also run a main class in
 * a new JVM and import Java files into packages. The property is saved at construction and
 * restored after each test.
 */
package com.ibm.ivj.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.ivj.util.base.ImportCodeSpec;
import com.ibm.ivj.util.base.Model;
import com.ibm.ivj.util.base.Project;
import com.ibm.ivj.util.base.ToolData;
import com.ibm.ivj.util.base.ToolEnv;
import com.ibm.ivj.util.base.Type;
import com.ibm.ivj.util.base.Workspace;

/** A tool drives the IDE through the tool interface (on the IDE host stand-in). */
class ToolInterfaceTest {
	@TempDir
	Path dir;
	private final String workspace = System.getProperty("idehost.workspace");

	@AfterEach
	void restoreWorkspace() {
		if (workspace == null)
			System.clearProperty("idehost.workspace");
		else
			System.setProperty("idehost.workspace", workspace);
	}

	/** Run by runMain in a new JVM: writes its second argument into the file named by the first. */
	public static class Touch {
		/**
		 * The text goes to a temporary file first and is then moved atomically, so the test
		 * polling for the target never reads a half-written file.
		 */
		public static void main(String[] args) throws Exception {
			Path tmp = Path.of(args[0] + ".tmp");
			Files.writeString(tmp, args[1]);
			Files.move(tmp, Path.of(args[0]), java.nio.file.StandardCopyOption.ATOMIC_MOVE);
		}
	}

	/**
	 * Each test uses a "ws" subdirectory of its own temporary directory, so workspaces don't carry
	 * over between tests. The connection must report hosting and return the local workspace
	 * implementation.
	 */
	private Workspace connect() {
		System.setProperty("idehost.workspace", dir.resolve("ws").toString());
		assertTrue(ToolEnv.hostedByVAJava());
		Workspace ws = ToolEnv.connectToWorkspace();
		assertTrue(ws instanceof com.ibm.ivj.util.base.local.Workspace);
		return ws;
	}

	@Test
	void drivesTheWorkspace() throws Exception {
		Workspace ws = connect();
		Project project = ws.createProject("Record Tools", false);
		com.ibm.ivj.util.base.Package pkg = project.createPackage("demo.records", true);
		assertEquals("demo.records", pkg.getName());

		assertEquals("Record Tools", ws.loadedProjectNamed("Record Tools").getName());
		assertEquals("Record Tools", ws.loadedPackageNamed("demo.records").getProject().getName());
		// Looking up an unknown project name gives null.
		assertNull(ws.loadedProjectNamed("No Such Project"));
		List<String> names = new ArrayList<String>();
		for (Project p : ws.getProjects())
			names.add(((Model) p).getName());
		assertEquals(List.of("Record Tools"), names);

		ws.setToolOptions(new ToolData("recordLength", Boolean.TRUE));
		assertTrue(ws.testToolOptions("recordLength"));
		// The option is read back through a fresh connection, so it is kept by the workspace and
		// not only by this object.
		assertEquals(Boolean.TRUE, ToolEnv.connectToWorkspace().getToolOptions("recordLength").getData());

		Object[] cp = ws.getClassPathEntries();
		// The new project is the class path's single entry. After setClassPath, project entries
		// come back as Project objects and the directory comes back as the same string with its
		// trailing separator.
		assertEquals(1, cp.length);
		assertEquals("Record Tools", ((Project) cp[0]).getName());
		String lib = dir.resolve("lib").toString() + File.separator;
		ws.setClassPath(new Object[] { cp[0], lib });
		cp = ws.getClassPathEntries();
		assertEquals("Record Tools", ((Project) cp[0]).getName());
		assertEquals(lib, cp[1]);

		Path out = dir.resolve("ran.txt");
		ws.runMain(Touch.class, new String[] { out.toString(), "hello" });
		// runMain returns without waiting for the new JVM, so the test polls up to 300 times every
		// 100 ms, about 30 seconds, for the file.
		for (int i = 0; i < 300 && !Files.exists(out); i++)
			Thread.sleep(100);
		assertEquals("hello", Files.readString(out));
	}

	/** 014 imports generated code: the types land in their packages with their qualified names. */
	@Test
	void importsJavaCodeIntoPackages() throws Exception {
		Workspace ws = connect();
		Project project = ws.createProject("Generated", true);
		Path a = dir.resolve("Rec.java");
		Files.writeString(a, "package gen.rec;\npublic class Rec { public static void main(String[] a) {} }\n");
		Path b = dir.resolve("Loose.java");
		Files.writeString(b, "public interface Loose {}\n");
		ImportCodeSpec spec = new ImportCodeSpec();
		spec.setDefaultProject(project);
		spec.setJavaFiles(new String[] { a.toString(), b.toString() });
		Type[] types = ws.importData(spec);

		// The returned types follow the order of the files given, so index 0 is Rec and index 1 is
		// Loose.
		assertEquals("gen.rec.Rec", types[0].getQualifiedName());
		assertEquals("Rec", types[0].getName());
		assertTrue(types[0].isApplication());
		assertTrue(types[1].isInDefaultPackage());
		// A file without a package statement lands in the project's default package, whose
		// qualified name begins "Default package for Generated".
		assertEquals("Default package for Generated.Loose", types[1].getQualifiedName());
		assertTrue(types[1].isInterface());
		assertEquals("Loose", ws.loadedTypeNamed("Default package for Generated.Loose").getName());
		assertEquals("Generated", ws.loadedPackageNamed("gen.rec").getProject().getName());
		assertFalse(ws.loadedPackageNamed("gen.rec").isDefaultPackage());
		assertArrayEquals(new String[] { "gen.rec.Rec" }, new String[] { ws.loadedTypeNamed("gen.rec.Rec").getQualifiedName() });
	}
}
