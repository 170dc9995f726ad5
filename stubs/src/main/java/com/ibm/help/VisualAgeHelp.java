package com.ibm.help;

import java.io.File;

/**
 * Stand-in for the IDE's help system: it does not show help pages in a window of its
 * own, it prints the URL asked for (resolved against the help directory of the
 * configuration file when that is known) to System.out.
 */
public class VisualAgeHelp {
	private static File helpDir;

	/**
	 * Starts the help system with its configuration file; the two numbers are the
	 * host's window settings and are not used here.
	 */
	public static void displayHelp(String configFile, int i, int j) {
		helpDir = configFile == null ? null : new File(configFile).getAbsoluteFile().getParentFile();
	}

	/** Shows the help page of the URL. */
	public static void displayHelp(String url, boolean modal) {
		String page = url;
		if (helpDir != null && url.indexOf(':') < 0)
			page = new File(helpDir, url).toURI().toString();
		System.out.println("Help: " + page);
	}
}
