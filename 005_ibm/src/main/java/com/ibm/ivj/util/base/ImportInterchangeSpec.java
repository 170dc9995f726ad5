package com.ibm.ivj.util.base;

import java.io.Serializable;

/**
 * An object specifying options to control interchange
 * file import.
 */

public class ImportInterchangeSpec implements Serializable {
	/**
	 * Every field starts null. The arrays are stored and returned by reference, so later changes
	 * by the caller show through.
	 */
	private Repository repository_ = null;
	private SolutionEdition[] solutions_ = null;
	private ProjectEdition[] projects_ = null;
	private PackageEdition[] packages_ = null;
/**
 * Get the set of package editions covered by the
 * specification
 */

public PackageEdition[] getPackageEditions() {
	return packages_;
}
/**
 * Get the set of project editions covered by the
 * specification
 */

public ProjectEdition[] getProjectEditions() {
	return projects_;
}
/**
 * Get the repository to receive the import
 */

public Repository getRepository() {
	return repository_;
}
/**
 * Get the set of solution editions covered by the
 * specification
 */

public SolutionEdition[] getSolutionEditions() {
	return solutions_;
}
/**
 * Specify the set of package editions covered by the
 * specification
 */

public void setPackageEditions(PackageEdition[] packages) {
	packages_ = packages;
}
/**
 * Specify the set of project editions covered by the
 * specification
 */

public void setProjectEditions(ProjectEdition[] projects) {
	projects_ = projects;
}
/**
 * Specify the repository to receive the import
 */

public void setRepository(Repository repository) {
	// Stored as given; null is accepted.
	repository_ = repository;
}
/**
 * Specify the set of solution editions covered by the
 * specification
 */

public void setSolutionEditions(SolutionEdition[] solutions) {
	solutions_ = solutions;
}
}
