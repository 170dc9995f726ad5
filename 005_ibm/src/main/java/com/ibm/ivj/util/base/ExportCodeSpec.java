package com.ibm.ivj.util.base;

import java.io.File;
import java.io.Serializable;

/**
 * An object specifying options to control
 * code export.
 */

public class ExportCodeSpec implements Serializable{
	/**
	 * The arrays are stored and returned by reference, so later changes by the caller show
	 * through. All three may stay null.
	 */
	private Project[] projects_ = null;
	private Package[] packages_ = null;
	private Type[] types_ = null;
	private String exportPath_ = null;
	/**
	 * useSubdir_ and includeDebug_ start false; overwrite_ is the only option that starts true.
	 */
	private boolean useSubdir_;
	private boolean overwrite_ = true;
	private boolean includeJava_ = false;
	private boolean includeClass_ = false;
	private boolean includeDebug_;
	private boolean includeResources_ = false;
/**
 * Get the code export target dir.
 */

public String getExportDirectory() {
	// Null when no directory has been set.
	if (exportPath_==null)
		return null;
	// A relative path is resolved against the working directory at call time, not when it was set;
	// "out" becomes <cwd>/out.
	File f = new File(exportPath_);
	return f.getAbsolutePath();
}
/**
 * Get the packages to export
 */

public Package[] getPackages() {
	return packages_;
}
/**
 * Get the projects to export
 */

public Project[] getProjects() {
	return projects_;
}
/**
 * Get the individual types to export
 */

public Type[] getTypes() {
	return types_;
}
/**
 * Indicates whether code exporter should
 * carry class files to target dir
 */

public boolean includeClass() {
	return includeClass_;
}
/**
 * Indicate whether code exporter should
 * put debug info into class files
 */

public boolean includeClassDebugInfo() {
	return includeDebug_;
}
/**
 * Request inclusion of class files
 */

public void includeClass(boolean setting) {
	includeClass_ = setting;
}
/**
 * Request export of class file debug info
 */

public void includeClassDebugInfo(boolean setting) {
	includeDebug_ = setting;
}
/**
 * Request export of java files
 */

public void includeJava(boolean setting) {
	includeJava_ = setting;
}
/**
 * Request export of resources
 */

public void includeResources(boolean setting) {
	includeResources_ = setting;
}
/**
 * Indicates whether code exporter should
 * carry java files to target dir
 */

public boolean includeJava() {
	return includeJava_;
}
/**
 * Indicates whether code exporter should
 * carry resources to target dir
 */

public boolean includeResources() {
	return includeResources_;
}
/**
 * Indicate whether code exporter should
 * overwrite files of the same name that
 * already exist in target dir
 */

public boolean overwriteFiles() {
	return overwrite_;
}
/**
 * Indicate whether code exporter should
 * overwrite files of the same name that
 * already exist in target dir
 */

public void overwriteFiles(boolean setting) {
	overwrite_ = setting;
}
/**
 * Specify the target directory for code export
 */

public void setExportDirectory(String path) {
	// Stored as given; nothing is checked until getExportDirectory.
	exportPath_ = path;
}
/**
 * Specify the packages to export
 */

public void setPackages(Package[] packages) {
	packages_ = packages;
}
/**
 * Specify the projects to export
 */

public void setProjects(Project[] projects) {
	projects_ = projects;
}
/**
 * Specify the types to export
 */

public void setTypes(Type[] types) {
	types_ = types;
}
/**
 * Indicates whether package subdirectories should
 * be used in code export
 */

public boolean useSubdirectories() {
	return useSubdir_;
}
/**
 * Indicate whether package subdirectories should
 * be used in code export
 */

public void useSubdirectories(boolean setting) {
	useSubdir_ = setting;
}
}
