/*
 * Runs each control-center job in its own JVM through run and checks the "RESULT key=value" lines
 * that ControlCenterDriver prints. run builds a tool folder from classpath resources and a
 * workspace holding the test environment project, then starts the driver with that tool folder as
 * working directory. It appends any extra system properties, then the job name and its arguments,
 * and collects the merged output. After the child ends or times out, it kills the child and its
 * descendants and asserts a zero exit code with no "stillRunning" line. The last few tests call
 * the status, name-server model and socket-protocol classes directly in this JVM instead.
 */
package com.ibm.ivj.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ivj.control.node.NameServerModel;
import com.ibm.ivj.control.util.ApplicationStatus;
import com.ibm.ivj.control.util.WebControlSocketProtocol;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs of the test-environment control center (010). Each job runs in its own JVM
 * (ControlCenterDriver) whose working directory is a fresh tool directory holding the label
 * bundles, icons and default settings, with a fresh IDE workspace that has the test
 * environment project.
 */
class ControlCenterJobsTest {
	/**
	 * JUnit gives each test method a new directory here, so every job starts with no status,
	 * settings or class-path files left by another.
	 */
	@TempDir
	Path tmp;

	/** Runs a job of ControlCenterDriver; returns its exit code and output. */
	private String run(String... job) throws Exception {
		// Runs the job with no extra JVM options.
		return run(new String[0], job);
	}

	private String run(String[] props, String... job) throws Exception {
		Path tool = Files.createDirectories(tmp.resolve("tool"));
		// The driver resolves labels, icons and status files against its working directory, so
		// they go under com/ibm/ivj/control inside the tool folder.
		Path labels = Files.createDirectories(tool.resolve("com/ibm/ivj/control"));
		for (String name : new String[] { "ToolLabel.properties", "ErrorLabel.properties", "EyeShell32.gif", "serverStarted.gif", "serverStopped.gif", "Warn.gif" })
			copy("com/ibm/ivj/control/" + name, labels.resolve(name));
		copy("jspdebug.properties", tool.resolve("jspdebug.properties"));
		Path ws = tmp.resolve("ws");
		// The classpath dialog test expects proj0 to name this project, so it must exist before
		// the job starts.
		Files.createDirectories(ws.resolve("projects/IBM WebSphere Test Environment"));
		List<String> cmd = new ArrayList<String>();
		cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		// The child runs in the tool folder, where a relative library path would point somewhere
		// else, so it is made absolute against this JVM's directory.
		cmd.add("-Djava.library.path=" + new File(System.getProperty("java.library.path")).getAbsolutePath());
		cmd.add("-Didehost.workspace=" + ws);
		for (String p : props)
			cmd.add(p);
		cmd.add(ControlCenterDriver.class.getName());
		for (String a : job)
			cmd.add(a);
		// Stderr is merged into stdout so one reader drains everything, and stack traces land in
		// the same text the assertions search.
		Process p = new ProcessBuilder(cmd).directory(tool.toFile()).redirectErrorStream(true).start();
		StringBuilder out = new StringBuilder();
		// Output is read on a separate thread while waitFor runs; otherwise a child writing more
		// than the pipe buffer would block and never end.
		Thread reader = new Thread(() -> {
			try {
				out.append(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
			} catch (Exception e) {
			}
		});
		reader.start();
		// The 180-second limit covers driver steps that each wait up to 60 seconds.
		boolean ended = p.waitFor(180, TimeUnit.SECONDS);
		// runners and servers that the job started end with it
		p.descendants().forEach(ProcessHandle::destroyForcibly);
		p.destroyForcibly();
		// Destroying the child closes its stream, so readAllBytes returns; the join is still
		// capped at 5 seconds.
		reader.join(5000);
		System.out.println(out);
		// ended is checked before exitValue, so a hung job is reported as a timeout rather than as
		// a wrong exit code.
		assertTrue(ended, "job did not end in time");
		assertEquals(0, p.exitValue(), "job failed");
		// The driver prints "stillRunning" only when its sleep after closing the window or dialog
		// outlasts the program, that is, when the JVM did not end on its own.
		assertFalse(out.toString().contains("RESULT stillRunning"), "the program did not end");
		// The leading newline lets assertLine match the very first output line with its "\nRESULT
		// ...\n" pattern.
		return "\n" + out;
	}

	private static void copy(String resource, Path to) throws Exception {
		try (InputStream in = ControlCenterJobsTest.class.getClassLoader().getResourceAsStream(resource)) {
			Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	private static int freePort() throws Exception {
		// Binding port 0 on loopback lets the system choose an unused port, which is closed again
		// and passed on as a number.
		try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
			return s.getLocalPort();
		}
	}

	private static void assertLine(String out, String line) {
		// The newline on each side makes this a whole-line match: "front=true" does not match
		// inside "RESULT front=trueX" or another key's line.
		assertTrue(out.contains("\nRESULT " + line + "\n"), "expected RESULT " + line);
	}

	@Test
	void windowOpensWithNodesComesToFrontOnSecondLaunchAndPromptsOnExit() throws Exception {
		String out = run("window");
		// The expected order is the tree's row order, each title followed by a semicolon.
		assertLine(out, "nodes=Servers;Servlet Engine;Persistent Name Server;JSP Execution Monitor Options;Data Sources;");
		assertLine(out, "secondExited=true");
		assertLine(out, "front=true");
		assertLine(out, "keptAfterNo=true");
	}

	@Test
	void servletEngineStartsWithItsClasspathRestartsAndUnloadsFromItsNode() throws Exception {
		// The driver reads this port from servlet.engine.port and fetches hello.html from it.
		String out = run(new String[] { "-Dservlet.engine.port=" + freePort() }, "servletEngine");
		assertLine(out, "startedGet=200:hello");
		// "true,1" means the project's classes folder is on the engine's class path and the extra
		// jar appears exactly once.
		assertLine(out, "engineClasspath=true,1");
		assertLine(out, "restartedGet=200:hello");
		assertLine(out, "unloadedGet=refused");
		assertLine(out, "startEnabled=true");
		assertLine(out, "workspaceClasspathKept=true");
		// The driver's dialog watcher prints a "dialog" line for every option pane it answers, so
		// none may appear here.
		assertFalse(out.contains("RESULT dialog"));
	}

	@Test
	void servletEngineOptionsAreSavedAndReverted() throws Exception {
		String out = run("engineOptions");
		assertTrue(out.contains("TraceMsgOn=true"));
		assertLine(out, "changed=false");
		assertLine(out, "reverted=true");
	}

	@Test
	void servletEngineOptionsSavedUnderTraditionalChineseKeepTheirFirstKey() throws Exception {
		String out = run(new String[] { "-Duser.language=zh", "-Duser.country=TW" }, "engineOptions");
		// The driver joins the saved lines with spaces, so "saved=port=8082 " means port=8082 is
		// still the first line under this locale.
		assertTrue(out.contains("\nRESULT saved=port=8082 "));
	}

	@Test
	void servletEngineClasspathDialogWritesItsFile() throws Exception {
		run("classpathDialog");
		// Properties files are read as ISO-8859-1, matching how they are written.
		String out = new String(Files.readAllBytes(tmp.resolve("tool/SEClasspath.properties")), StandardCharsets.ISO_8859_1);
		assertTrue(out.contains("numOfProject=1"));
		assertTrue(out.contains("proj0=IBM WebSphere Test Environment"));
		assertTrue(out.contains("numOfExtraClasspath=1"));
		assertTrue(out.contains("cp0=/opt/lib/extra.jar"));
	}

	@Test
	void nameServerStartsOnItsPortAndStops() throws Exception {
		int port = freePort();
		String out = run("nameServer", String.valueOf(port));
		assertLine(out, "bootstrap=true");
		assertLine(out, "namingReached=true");
		// Stopping the name server must remove ejb.properties from the tool folder.
		assertLine(out, "ejbPropertiesAfterStop=false");
		assertFalse(out.contains("RESULT dialog"));
	}

	@Test
	void jspMonitorOptionsAreSavedAndTheMonitorPreloaded() throws Exception {
		// 9123 is typed into the first text field of the monitor options page and must come back
		// as port=9123.
		String out = run("jspMonitor", "9123");
		assertTrue(out.contains("port=9123"));
		assertTrue(out.contains("DebugModeOn=true"));
		assertLine(out, "monitor=true");
	}

	@Test
	void dataSourcesAreAddedListedAndRemovedInTheNameServer() throws Exception {
		String out = run("dataSources", String.valueOf(freePort()));
		assertLine(out, "listed=SampleDS");
		assertLine(out, "afterRemove=0");
	}

	@Test
	void dataSourceDialogRunsAsItsOwnProgram() throws Exception {
		String out = run("dataSourceDialog");
		assertLine(out, "name=DB Name");
	}

	@Test
	void yesNoDialogRemembersDoNotShowAgain() throws Exception {
		String out = run("yesNoDialog");
		assertLine(out, "shownBefore=true");
		// The status path is relative to the tool folder, the driver's working directory.
		assertTrue(Files.exists(tmp.resolve("tool/com/ibm/ivj/control/showExitDlg.status")));
	}

	@Test
	void applicationStatusTellsRunningAndBringsToFront() throws Exception {
		String out = run("appStatus");
		assertLine(out, "runningBefore=false");
		assertLine(out, "running=true");
		assertLine(out, "front=true");
		assertLine(out, "runningAfterStop=false");
	}

	@Test
	void applicationStoppedRightAfterStartIsNotRunning() throws Exception {
		String out = run("appStatusStoppedAtOnce");
		assertLine(out, "runningAfterStop=false");
	}

	@Test
	void applicationStatusStartsAgainAfterStop() throws Exception {
		// This runs in the test JVM, with its status file in the temporary folder.
		String file = tmp.resolve("again.status").toString();
		ApplicationStatus status = new ApplicationStatus(file);
		assertTrue(status.startApp());
		status.stopApp();
		// A second startApp after stopApp must succeed again.
		assertTrue(status.startApp());
		assertTrue(ApplicationStatus.getIsAppRunning(file));
		status.stopApp();
	}

	@Test
	void nameServerConfigIsWrittenWhenJavaHomeHasNoProgramFolder() throws Exception {
		NameServerModel model = new NameServerModel();
		model.loadDefaultSettings();
		Path config = tmp.resolve("tempns.config");
		model.setNsConfigFileName(config.toString());
		model.configServer();
		Properties written = new Properties();
		try (InputStream in = Files.newInputStream(config)) {
			written.load(in);
		}
		// The jar path is written relative, as "./lib/ns.jar".
		assertEquals("./lib/ns.jar", written.getProperty("aContainer.jarFiles"));
	}

	@Test
	void socketProtocolEscapesSplitsJoinsAndSeesPortsInUse() throws Exception {
		// "&" separates fields, so a literal "&" in data is doubled.
		assertEquals("a&&b", WebControlSocketProtocol.prepareSendStr("a&b"));
		assertEquals("START&a&&b", WebControlSocketProtocol.pendMsgStr("START", "a&b"));
		// Splitting on single "&" and undoing the doubling turns "x&a&&b" into two parts, "x" and
		// "a&b".
		Vector parts = WebControlSocketProtocol.parseReceivedString("x&a&&b");
		assertEquals(2, parts.size());
		assertEquals("a&b", parts.elementAt(1));
		String[] msg = WebControlSocketProtocol.readSocketMsg("STARTED&data");
		assertEquals("STARTED", msg[0]);
		assertEquals("data", msg[1]);
		// A port held by an open ServerSocket counts as in use; one from freePort is closed again
		// and does not.
		try (ServerSocket s = new ServerSocket(0)) {
			assertTrue(WebControlSocketProtocol.isPortInUse(s.getLocalPort()));
		}
		assertFalse(WebControlSocketProtocol.isPortInUse(freePort()));
	}
}
