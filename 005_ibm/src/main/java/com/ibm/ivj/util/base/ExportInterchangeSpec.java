package com.ibm.ivj.util.base;

import java.io.Serializable;

/**
 * An object specifying options to
 * control interchange file export.
 */

public class ExportInterchangeSpec implements Serializable {
	/**
	 * Every field starts null or false. Repository creation stays off until
	 * allowRepositoryCreation(true).
	 */
	private Repository repository_ = null;
	private boolean create_ = false;
	/**
	 * The edition arrays are stored and returned by reference, not copied, so the caller's later
	 * edits show through.
	 */
	private SolutionEdition[] solutions_ = null;
	private ProjectEdition[] projects_ = null;
	private PackageEdition[] packages_ = null;
/**
 * Indicates whether exporter may create
 * the target repository if it does not exist 
 */

public boolean allowRepositoryCreation() {
	return create_;
}
/**
 * Indicate whether exporter may create
 * the target repository if it does not exist 
 */

public void allowRepositoryCreation(boolean setting) {
	create_ = setting;
}
/**
 * Get the package editions to export
 */

public PackageEdition[] getPackageEditions() {
	return packages_;
}
/**
 * Get the project editions to export
 */

public ProjectEdition[] getProjectEditions() {
	return projects_;
}
/**
 * Get the repository to use for file export
 */

public Repository getRepository() {
	return repository_;
}
/**
 * Get the solution editions to export
 */

public SolutionEdition[] getSolutionEditions() {
	return solutions_;
}
/**
 * Specify the package editions to export
 */

public void setPackageEditions(PackageEdition[] packages) {
	packages_ = packages;
}
/**
 * Specify the project editions to export
 */

public void setProjectEditions(ProjectEdition[] projects) {
	projects_ = projects;
}
/**
 * Specify the repository to use for file
 * export.
 *
 * @param repository The repository.
 */

public void setRepository(Repository repository) {
	repository_ = repository;
}
/**
 * Specify the solution editions to export
 */

public void setSolutionEditions(SolutionEdition[] solutions) {
	solutions_ = solutions;
}
}
