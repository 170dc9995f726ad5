package com.ibm.ivj.control;

import com.ibm.ivj.control.jface.parts.WebControlSmartPreferencesBase;
import com.ibm.ivj.control.node.DataSourceInfoDlg;
import com.ibm.ivj.control.node.ServletEngineInfoDlg;
import com.ibm.ivj.control.node.ServletEngineRunner;
import com.ibm.ivj.control.util.AppStatusEvent;
import com.ibm.ivj.control.util.ApplicationStatus;
import com.ibm.ivj.control.util.YesNoDisableOptionDlg;
import com.ibm.ivj.jsp.debugger.base.JspEMAgentBase;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;

/**
 * Runs one job of the control center in its own JVM, whose working directory is the tool
 * directory (labels, icons, settings files and status files are relative to it), and prints
 * "RESULT" lines for ControlCenterJobsTest. Dialogs are answered by a watcher: a job's
 * handler first, else the button "Yes" or "OK".
 */
public class ControlCenterDriver {
	static volatile Predicate<JDialog> dialogHandler = d -> false;
	static volatile String answer = "Yes";

	public static void main(String[] args) throws Throwable {
		startDialogWatcher();
		try {
			ControlCenterDriver.class.getDeclaredMethod(args[0], String[].class).invoke(null, (Object) args);
			System.out.println("RESULT done");
			System.out.flush();
			System.exit(0);
		} catch (java.lang.reflect.InvocationTargetException e) {
			e.getCause().printStackTrace(System.out);
			System.exit(1);
		}
	}

	static void result(String key, Object value) {
		System.out.println("RESULT " + key + "=" + value);
		System.out.flush();
	}

	// ---- jobs

	/** Window with its nodes, a second launch brings it to the front, exit prompt. */
	static void window(String[] args) throws Exception {
		WebControlSmartPreferencesBase frame = startCenter();
		StringBuilder titles = new StringBuilder();
		JTree tree = find(frame, JTree.class, c -> true);
		onEdt(() -> {
			for (int i = 0; i < tree.getRowCount(); i++)
				titles.append(tree.getPathForRow(i).getLastPathComponent()).append(';');
		});
		result("nodes", titles);
		onEdt(() -> frame.setState(Frame.ICONIFIED));
		waitFor(() -> frame.getState() == Frame.ICONIFIED, 10, "iconified");
		// the second launch only signals the first one through the status file
		Process second = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-cp", System.getProperty("java.class.path"), "-Djava.library.path=" + System.getProperty("java.library.path"),
			"-Didehost.workspace=" + System.getProperty("idehost.workspace"), WebControlCenter.class.getName()).inheritIO().start();
		result("secondExited", second.waitFor(60, java.util.concurrent.TimeUnit.SECONDS) ? "true" : "false");
		waitFor(() -> frame.getState() == Frame.NORMAL, 20, "brought to front");
		result("front", true);
		// closing asks first; "No" keeps the window
		answer = "No";
		onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		result("keptAfterNo", frame.isDisplayable());
		answer = "Yes";
		// windowClosed ends the JVM with status 0
		exitCenter(frame);
	}

	/**
	 * Servlet engine: start, restart and unload from its node; the engine runs with the chosen
	 * project and extra entry, and the workspace class path stays as it was.
	 */
	static void servletEngine(String[] args) throws Exception {
		File ws = new File(System.getProperty("idehost.workspace"));
		File servlets = new File(ws, "projects/Servlets/classes");
		servlets.mkdirs();
		Files.write(new File("SEClasspath.properties").toPath(), "numOfProject=1\nproj0=Servlets\nnumOfExtraClasspath=1\ncp0=/opt/lib/extra.jar\n".getBytes());
		WebControlSmartPreferencesBase frame = startCenter();
		String workspaceClasspath = Files.readString(new File(ws, "classpath.txt").toPath());
		String port = System.getProperty("servlet.engine.port");
		File web = new File("hosts/default_host/default_app/web");
		web.mkdirs();
		Files.write(new File(web, "hello.html").toPath(), "hello".getBytes());
		select(frame, "Servlet Engine");
		click(frame, "Start");
		waitForDescription(frame, "Servlet engine started", 60);
		result("startedGet", get("http://127.0.0.1:" + port + "/hello.html"));
		// the runner's command line, as the system shows it (too long for ProcessHandle.Info)
		java.util.List<String> engineClasspath = new java.util.ArrayList<String>();
		for (ProcessHandle h : ProcessHandle.current().descendants().toArray(ProcessHandle[]::new)) {
			java.util.List<String> cmd = Arrays.asList(new String(Files.readAllBytes(new File("/proc/" + h.pid() + "/cmdline").toPath())).split("\0"));
			if (cmd.contains(ServletEngineRunner.class.getName()))
				engineClasspath = Arrays.asList(cmd.get(cmd.indexOf("-cp") + 1).split(File.pathSeparator));
		}
		result("engineClasspath", engineClasspath.contains(servlets.getPath()) + "," + java.util.Collections.frequency(engineClasspath, "/opt/lib/extra.jar"));
		click(frame, "Restart");
		waitForDescription(frame, "Servlet engine started", 60);
		result("restartedGet", get("http://127.0.0.1:" + port + "/hello.html"));
		click(frame, "Unload");
		waitForDescription(frame, "Servlet engine unloaded", 60);
		result("unloadedGet", get("http://127.0.0.1:" + port + "/hello.html"));
		result("startEnabled", button(frame, "Start").isEnabled());
		result("workspaceClasspathKept", workspaceClasspath.equals(Files.readString(new File(ws, "classpath.txt").toPath())));
		exitCenter(frame);
	}

	/** Servlet engine options: Apply saves them to jspdebug.properties, Revert shows the saved ones. */
	static void engineOptions(String[] args) throws Exception {
		WebControlSmartPreferencesBase frame = startCenter();
		select(frame, "Servlet Engine");
		JCheckBox trace = find(frame, JCheckBox.class, c -> "Enable trace messages".equals(((JCheckBox) c).getText()));
		onEdt(() -> trace.doClick());
		click(frame, "Apply");
		result("saved", new String(Files.readAllBytes(new File("jspdebug.properties").toPath())).replace('\n', ' '));
		onEdt(() -> trace.doClick());
		result("changed", trace.isSelected());
		click(frame, "Revert");
		result("reverted", trace.isSelected());
		exitCenter(frame);
	}

	/** Servlet engine class path dialog, as its own program: OK saves and ends it. */
	static void classpathDialog(String[] args) throws Exception {
		dialogHandler = d -> {
			if (!(d instanceof ServletEngineInfoDlg))
				return false;
			find(d, JCheckBox.class, c -> "IBM WebSphere Test Environment".equals(((JCheckBox) c).getText())).setSelected(true);
			find(d, JTextArea.class, c -> true).setText("/opt/lib/extra.jar");
			button(d, "OK").doClick();
			return true;
		};
		ServletEngineInfoDlg.main(new String[0]);
		Thread.sleep(20000);
		result("stillRunning", true);
	}

	/** Name server: configure the port, start and stop it. */
	static void nameServer(String[] args) throws Exception {
		WebControlSmartPreferencesBase frame = startCenter();
		startNameServer(frame, args[1]);
		result("bootstrap", new String(Files.readAllBytes(new File("ejb.properties").toPath())).contains("port.bootstrap=" + args[1]));
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.ejs.ns.jndi.CNInitialContextFactory");
		env.put(Context.PROVIDER_URL, "iiop://localhost:" + args[1] + "/");
		new InitialContext(env).createSubcontext("test");
		result("namingReached", new InitialContext(env).lookup("test") instanceof Context);
		click(frame, "Stop");
		waitForDescription(frame, "Name server stopped", 60);
		result("ejbPropertiesAfterStop", new File("ejb.properties").exists());
		exitCenter(frame);
	}

	/** JSP Execution Monitor options: Apply saves them and preloads the monitor. */
	static void jspMonitor(String[] args) throws Exception {
		WebControlSmartPreferencesBase frame = startCenter();
		select(frame, "JSP Execution Monitor Options");
		JCheckBox mode = find(frame, JCheckBox.class, c -> "Enable JSP Execution Monitor".equals(((JCheckBox) c).getText()));
		type(fields(frame).get(0), args[1]);
		onEdt(mode::doClick);
		click(frame, "Apply");
		result("saved", new String(Files.readAllBytes(new File("jspdebug.properties").toPath())).replace('\n', ' '));
		waitFor(() -> JspEMAgentBase.retrieveIsMonitorWindowExists(), 10, "monitor");
		result("monitor", JspEMAgentBase.retrieveIsMonitorWindowExists());
		exitCenter(frame);
	}

	/** Data sources: add one, list it, remove it, in the running name server. */
	static void dataSources(String[] args) throws Exception {
		WebControlSmartPreferencesBase frame = startCenter();
		startNameServer(frame, args[1]);
		select(frame, "Data Sources");
		dialogHandler = d -> {
			if (!(d instanceof DataSourceInfoDlg))
				return false;
			fields(d).get(0).setText("SampleDS");
			fields(d).get(1).setText("jdbc:derby:memory:sample;create=true");
			button(d, "Add").doClick();
			return true;
		};
		click(frame, "Add");
		JList list = find(frame, JList.class, c -> true);
		waitFor(() -> list.getModel().getSize() == 1, 20, "listed");
		result("listed", list.getModel().getElementAt(0));
		onEdt(() -> list.setSelectedIndex(0));
		click(frame, "Remove");
		click(frame, "Refresh");
		waitFor(() -> list.getModel().getSize() == 0, 20, "removed");
		result("afterRemove", list.getModel().getSize());
		select(frame, "Persistent Name Server");
		click(frame, "Stop");
		waitForDescription(frame, "Name server stopped", 60);
		exitCenter(frame);
	}

	/** The data source dialog as its own program: OK ends it. */
	static void dataSourceDialog(String[] args) throws Exception {
		dialogHandler = d -> {
			if (!(d instanceof DataSourceInfoDlg))
				return false;
			result("name", find(d, JTextField.class, c -> true).getText());
			button(d, "Add").doClick();
			return true;
		};
		DataSourceInfoDlg.main(new String[0]);
		Thread.sleep(20000);
		result("stillRunning", true);
	}

	/** Yes/No dialog with "do not show again" as its own program: ticking it writes the status file. */
	static void yesNoDialog(String[] args) throws Exception {
		String status = "com" + File.separator + "ibm" + File.separator + "ivj" + File.separator + "control" + File.separator + "showExitDlg.status";
		result("shownBefore", YesNoDisableOptionDlg.getIsShowDlg(status));
		dialogHandler = d -> {
			if (!(d instanceof YesNoDisableOptionDlg))
				return false;
			find(d, JCheckBox.class, c -> true).setSelected(true);
			button(d, "Yes").doClick();
			return true;
		};
		// the dialog is modeless; its buttons end the program
		YesNoDisableOptionDlg.main(new String[0]);
		Thread.sleep(20000);
		result("stillRunning", true);
	}

	/** Single-instance heartbeat: running state and bring-to-front requests through the file. */
	static void appStatus(String[] args) throws Exception {
		String file = new File("app.status").getPath();
		result("runningBefore", ApplicationStatus.getIsAppRunning(file));
		ApplicationStatus status = new ApplicationStatus(file);
		AtomicBoolean front = new AtomicBoolean();
		status.addEventListener((AppStatusEvent e) -> front.set(e.getEventNameID().endsWith("BringAppToFrontEvent")));
		status.startApp();
		result("running", ApplicationStatus.getIsAppRunning(file));
		// a second launch comes after the heartbeat's first pass, not within it
		Thread.sleep(1000);
		ApplicationStatus.sendBringAppToFront(file);
		waitFor(front::get, 20, "bring to front");
		result("front", front.get());
		// the heartbeat rewrites the file right after it told the listeners; stop after that write
		waitFor(() -> {
			try {
				return Files.readString(new File(file).toPath()).contains("isBringAppToFrontProperty=false");
			} catch (Exception e) {
				return false;
			}
		}, 20, "heartbeat");
		status.stopApp();
		result("runningAfterStop", ApplicationStatus.getIsAppRunning(file));
	}

	/** Stopped right after it started: the status file tells that the application is not running. */
	static void appStatusStoppedAtOnce(String[] args) throws Exception {
		String file = new File("app.status").getPath();
		ApplicationStatus status = new ApplicationStatus(file);
		status.startApp();
		status.stopApp();
		Thread.sleep(5000);
		result("runningAfterStop", ApplicationStatus.getIsAppRunning(file));
	}

	// ---- helpers

	static WebControlSmartPreferencesBase startCenter() throws Exception {
		new Thread(() -> WebControlCenter.main(new String[0])).start();
		WebControlSmartPreferencesBase[] frame = new WebControlSmartPreferencesBase[1];
		waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof WebControlSmartPreferencesBase && f.isShowing())
					frame[0] = (WebControlSmartPreferencesBase) f;
			return frame[0] != null;
		}, 60, "control center window");
		return frame[0];
	}

	static void startNameServer(WebControlSmartPreferencesBase frame, String port) throws Exception {
		select(frame, "Persistent Name Server");
		type(fields(frame).get(0), port);
		click(frame, "Apply");
		click(frame, "Start");
		waitForDescription(frame, "Name server started", 60);
	}

	/** Closes the window, answering the exit prompt with "Yes"; the control center then ends the JVM. */
	static void exitCenter(WebControlSmartPreferencesBase frame) throws Exception {
		answer = "Yes";
		SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		Thread.sleep(30000);
		result("stillRunning", true);
	}

	/** Sets the text as typed: the key press marks the page changed. */
	static void type(JTextField field, String text) throws Exception {
		onEdt(() -> {
			field.setText(text);
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_END, KeyEvent.CHAR_UNDEFINED));
		});
	}

	/** The showing text fields in layout order, without the editors of combo boxes. */
	static java.util.List<JTextField> fields(Container root) {
		java.util.List<JTextField> list = new java.util.ArrayList<JTextField>();
		find(root, JTextField.class, c -> {
			if (!(c.getParent() instanceof JComboBox))
				list.add((JTextField) c);
			return false;
		});
		return list;
	}

	static void select(WebControlSmartPreferencesBase frame, String title) throws Exception {
		JTree tree = find(frame, JTree.class, c -> true);
		onEdt(() -> {
			for (int i = 0; i < tree.getRowCount(); i++)
				if (title.equals(String.valueOf(tree.getPathForRow(i).getLastPathComponent())))
					tree.setSelectionRow(i);
		});
	}

	static void click(Container root, String command) throws Exception {
		AbstractButton b = button(root, command);
		waitFor(b::isEnabled, 30, command + " enabled");
		onEdt(b::doClick);
	}

	static AbstractButton button(Container root, String command) {
		return find(root, AbstractButton.class, c -> command.equals(((AbstractButton) c).getActionCommand()));
	}

	static <T extends Component> T find(Container root, Class<T> type, Predicate<Component> test) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && c.isShowing() && test.test(c))
				return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type, test);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	static void waitForDescription(WebControlSmartPreferencesBase frame, String text, int seconds) throws Exception {
		waitFor(() -> {
			JLabel label = find(frame, JLabel.class, c -> text.equals(((JLabel) c).getText()));
			return label != null;
		}, seconds, text);
	}

	static void waitFor(BooleanSupplier condition, int seconds, String what) throws Exception {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new IllegalStateException("Timed out waiting for " + what);
			Thread.sleep(200);
		}
	}

	static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	static String get(String url) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(5000);
			try (InputStream in = c.getInputStream()) {
				return c.getResponseCode() + ":" + new String(in.readAllBytes());
			}
		} catch (Exception e) {
			return "refused";
		}
	}

	/** Answers every modal dialog that shows up, and prints its message. */
	static void startDialogWatcher() {
		SwingUtilities.invokeLater(() -> new Timer(300, e -> {
			for (Window w : Window.getWindows()) {
				if (!(w instanceof JDialog) || !w.isShowing())
					continue;
				JDialog d = (JDialog) w;
				if (dialogHandler.test(d))
					continue;
				JOptionPane pane = find(d, JOptionPane.class, c -> true);
				if (pane != null)
					result("dialog", String.valueOf(pane.getMessage()).replace('\n', ' '));
				AbstractButton b = find(d, AbstractButton.class, c -> answer.equals(((AbstractButton) c).getText()));
				if (b == null)
					b = find(d, AbstractButton.class, c -> "OK".equals(((AbstractButton) c).getText()));
				if (b != null)
					b.doClick();
			}
		}).start());
	}
}
