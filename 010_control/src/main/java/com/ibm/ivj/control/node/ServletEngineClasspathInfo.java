package com.ibm.ivj.control.node;

/*
 * An object of this class represents the classpath settings of a servlet engine.
 * 
 * This object holds:
 *   1. project classpath settings
 *   2. any extra classpath settings (extra jar file, binaries).
 * 
 */
class ServletEngineClasspathInfo {
	private final static String copyright =
		"(c) Copyright Example Vendor 2000.";

	String[] projectLst = null;
	String[] extraClasspathLst = null;

	/**
	 * Empty arrays by default, so the getters return non-null until null is supplied.
	 */
	public ServletEngineClasspathInfo() {
		projectLst = new String[0];
		extraClasspathLst = new String[0];
	}
	public ServletEngineClasspathInfo(String[] prjLst, String[] extraLst) {
		// The arrays are stored by reference, not copied; later changes to the caller's arrays
		// show here.
		projectLst = prjLst;
		extraClasspathLst = extraLst;
	}
	/**
	 * This method returns the extra classpath information of this servlet engine.
	 * 
	 * @return java.lang.String[] - an array of strings that defines the server's extra classpath
	 */
	String[] getExtraClasspathLst() {
		return extraClasspathLst;
	}
	/**
	 * Returns the project list of this servlet engine.
	 * @return java.lang.String[] - an array of project names
	 */
	String[] getProjectLst() {
		return projectLst;
	}
	/**
	 * Print the project list and extra classpath from the servlet engine
	 */
	void printClasspathInfo() {
		System.out.println("The classpath settings list is: ");
		System.out.println("\tProjects:");
		String[] theArray = this.getProjectLst();
		// A null list is skipped without output. Extra classpath entries print under the same
		// heading as the projects.
		if (theArray != null) {
			for (int i = 0; i < theArray.length; i++) {
				System.out.println("\t" + theArray[i]);
			}
		}
		theArray = this.getExtraClasspathLst();
		if (theArray != null) {
			for (int i = 0; i < theArray.length; i++) {
				System.out.println("\t" + theArray[i]);
			}
		}
	}
	/**
	 * Stores the array reference as given; null is accepted.
	 */
	void setExtraClasspathLst(String[] extraClasspathLst) {
		this.extraClasspathLst = extraClasspathLst;
	}
	void setProjectLst(String[] projectLst) {
		this.projectLst = projectLst;
	}
}
