package com.ibm.ivj.util.base;

import java.io.Serializable;

/**
 * An object specifying options to control import of Java code
 * (java, class, or resource files).
 */

public class ImportCodeSpec implements Serializable {
	/**
	 * Every field starts null, including resPath_, which has no initializer. The file arrays are
	 * kept by reference, not copied.
	 */
	private Project project_ = null;
	private String[] javaFiles_ = null;
	private String[] classFiles_ = null;
	private String resPath_;
	private String[] resFiles_ = null;
	/**
	 * Off unless useSharedResDir(true) is called.
	 */
	private boolean useSharedResDir_ = false;
/**
 * Get the set of class files to be imported
 */

public String[] getClassFiles() {
	return classFiles_;
}
/**
 * Get default project into which code is imported
 */

public Project getDefaultProject() {
	return project_;
}
/**
 * Get the set of java files to be imported
 */

public String[] getJavaFiles() {
	return javaFiles_;
}
/**
 * Get the set of resource files to be imported
 */

public String[] getResourceFiles() {
	return resFiles_;
}
/**
 * Get project-relative root path to which resource files
 * will be written
 */

public String getResourcePath() {
	return resPath_;
}
/**
 * Specify class files to be imported. Files must be fully
 * qualified in the platform-specific manner but may be
 * specified using a wildcard character within a filename.<br>
 * Example:<br>
 * <code>
 * ImportCodeSpec spec = new ImportCodeSpec();
 * String[] classFiles = {"HOME:\\test\\x\\ALL*.class", "HOME:\\test\\y\\COM\\sample\\ABC.class", "HOME:\\test\\y\\COM\\sample\\SampleX.class"};
 * spec.setClassFiles(classFiles);  
 * </code>
 */

public void setClassFiles(String[] files) {
	// Stored as given; nothing here checks for null, wildcards or whether the files exist.
	classFiles_ = files;
}
/**
 * Specify default project into which code is imported.
 */

public void setDefaultProject(Project project) {
	project_ = project;
}
/**
 * Specify the java files to be imported. Files must be fully
 * qualified in the platform-specific manner but may be
 * specified using a wildcard character within a filename.<br>
 * Example:<br>
 * <code>
 * ImportCodeSpec spec = new ImportCodeSpec();
 * String[] javaFiles = {"HOME:\\test\\x\\ALL*.java", "HOME:\\test\\y\\COM\\sample\\ABC.java", "HOME:\\test\\y\\COM\\sample\\SampleX.java"};
 * spec.setJavaFiles(javaFiles);  
 * </code>
 */

public void setJavaFiles(String[] files) {
	// Stored as given; nothing here checks for null, wildcards or whether the files exist.
	javaFiles_ = files;
}
/**
 * Specify the resource files to be imported. Files must be fully
 * qualified in the platform-specific manner but may be
 * specified using a wildcard character within a filename.<br>
 * Example:<br>
 * <code>
 * ImportCodeSpec spec = new ImportCodeSpec();
 * String[] resFiles = {"HOME:\\test\\x\\ALL*.res", "HOME:\\test\\y\\COM\\sample\\ABC.res", "HOME:\\test\\y\\COM\\sample\\SampleX.gif"};
 * spec.setResourceFiles(resFiles);  
 * </code>
 */

public void setResourceFiles(String[] files) {
	// Stored as given; nothing here checks for null, wildcards or whether the files exist.
	resFiles_ = files;
}
/**
 * Specify the project-relative root path to which resource
 * files will be written
 */

public void setResourcePath(String root) {
	// Stays null if never set; no path validation is done here.
	resPath_ = root;
}
/**
 * Indicate whether the Resources directory is to be
 * shared by all Projects
 */

public boolean useSharedResDir() {
	return useSharedResDir_;
}
/**
 * Indicate whether the Resources directory is to be
 * shared by all Projects
 */

public void useSharedResDir(boolean setting) {
	useSharedResDir_ = setting;
}
}
