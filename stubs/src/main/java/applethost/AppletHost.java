package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.Properties;

/**
 * Stands in for the browser or applet viewer that hosts an applet: it gives the applet its
 * PARAM values and its code base, calls init(), shows the applet in a frame of its size (the
 * WIDTH and HEIGHT parameters, else its preferred size) and calls start(); closing the frame
 * calls stop() and destroy() and ends the program, as the applet viewer does. Usage:
 * java applethost.AppletHost <applet class> [NAME=value ...]; the code base is the current
 * directory, or the URL in the system property applethost.codebase.
 */
public class AppletHost implements AppletStub {
	private final Properties params = new Properties();
	private final URL codeBase;

	public AppletHost(URL codeBase, String[] nameValues) {
		this.codeBase = codeBase;
		for (String nameValue : nameValues) {
			int eq = nameValue.indexOf('=');
			if (eq > 0)
				params.setProperty(nameValue.substring(0, eq).toUpperCase(), nameValue.substring(eq + 1));
		}
	}

	public static void main(String[] args) throws Exception {
		String base = System.getProperty("applethost.codebase");
		URL codeBase = base != null ? new URL(base) : new File(".").getCanonicalFile().toURI().toURL();
		String[] nameValues = new String[args.length - 1];
		System.arraycopy(args, 1, nameValues, 0, nameValues.length);
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		AppletHost host = new AppletHost(codeBase, nameValues);
		applet.setStub(host);
		Frame frame = new Frame(args[0]);
		frame.add(applet);
		applet.init();
		Dimension size = applet.getPreferredSize();
		if (host.getParameter("WIDTH") != null && host.getParameter("HEIGHT") != null)
			size = new Dimension(Integer.parseInt(host.getParameter("WIDTH")), Integer.parseInt(host.getParameter("HEIGHT")));
		applet.setPreferredSize(size);
		frame.pack();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				frame.dispose();
				System.exit(0);
			}
		});
		frame.setVisible(true);
		applet.start();
	}

	/** Parameter names are matched without regard to case, as in an HTML PARAM tag. */
	public String getParameter(String name) {
		return params.getProperty(name.toUpperCase());
	}

	public URL getCodeBase() {
		return codeBase;
	}

	public URL getDocumentBase() {
		return codeBase;
	}

	public boolean isActive() {
		return true;
	}

	public AppletContext getAppletContext() {
		return null;
	}

	public void appletResize(int width, int height) {
	}
}
