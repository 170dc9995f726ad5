package com.ibm.ivj.util.base;

/**
 * Use this class to inquire about the current execution
 * environment or to establish a connection to a VisualAge for Java
 * workspace. When a VisualAge for Java session is active
 * <code>hostedByVAJava()</code> returns true and
 * <code>connectToWorkspace()</code> returns a workspace connection.
 */

public class ToolEnv {
	/**
	 * Set once at class load by whether the native library loads, and never changed afterwards.
	 */
	static boolean hostedByVAJava_;
static {
	try {
		// Only UnsatisfiedLinkError is caught. Any other error, such as SecurityException, fails
		// class initialization.
		System.loadLibrary("comibmivjutilbase"); 
		hostedByVAJava_ = true;
	} catch (UnsatisfiedLinkError e) {
		hostedByVAJava_ = false;
	}
}
/**
 * Get a reference to a Workspace connection. A new local
 * Workspace instance is created on each call; null is returned
 * when not hosted by VisualAge for Java or when the workspace
 * class cannot be instantiated.
 */

public static Workspace connectToWorkspace() {
	Workspace ws = null;
	
	if (hostedByVAJava()) {
		try {
			// Loaded by name, so no compile-time link to the local implementation is needed. Each
			// call returns a new instance, and any reflective failure leaves null.
			ws = (Workspace)Class.forName("com.ibm.ivj.util.base.local.Workspace").newInstance();
		} catch (ClassNotFoundException e) {
		} catch (InstantiationException e1) { 
		} catch (IllegalAccessException e2) {
		}
	}

	return ws;
}
/**
 * Indicates whether the runtime environment is that of the current
 * VisualAge for Java session, i.e. whether the native support
 * library could be loaded.
 */

public static boolean hostedByVAJava() {
	return hostedByVAJava_;
}
}
