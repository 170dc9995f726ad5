package com.ibm.etools.iseries.javatools.examples;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.swt.widgets.Shell;

/**
 * Runs an example's main class in a new Java VM whose class path is the example's class path
 * followed by this VM's.
 */
public class ApplicationRunner {

	private Shell shell;
	private String applicationName;
	private String[] args;
	private String platformClass;
	private ArrayList platformClassPath = new ArrayList();

	public ApplicationRunner(Shell shell, String applicationName, String[] args) {
		this.shell = shell;
		this.applicationName = applicationName;
		this.args = args;
	}

	public void setPlatformClass(String className) {
		platformClass = className;
	}

	public void setPlatformClassPath(ArrayList classPath) {
		platformClassPath = classPath == null ? new ArrayList() : classPath;
	}

	/** Starts the class; returns the started process. */
	public Process run() throws Exception {
		StringBuffer cp = new StringBuffer();
		for (int i = 0; i < platformClassPath.size(); i++)
			cp.append(platformClassPath.get(i)).append(File.pathSeparator);
		cp.append(System.getProperty("java.class.path")); //$NON-NLS-1$
		ArrayList cmd = new ArrayList();
		cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		cmd.add("-cp"); //$NON-NLS-1$
		cmd.add(cp.toString());
		cmd.add(platformClass);
		if (args != null)
			for (int i = 0; i < args.length; i++)
				cmd.add(args[i]);
		return new ProcessBuilder(cmd).inheritIO().start();
	}
}
