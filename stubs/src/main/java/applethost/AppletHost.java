package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;
import java.util.Properties;

/**
 * Stands in for the browser or applet viewer that hosts an applet: it gives the applet its
 * PARAM values and its code base, then calls init() and start(). Usage:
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
		applet.setStub(new AppletHost(codeBase, nameValues));
		applet.init();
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
