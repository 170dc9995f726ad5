package com.ibm.ivj.util.base;

/**
 * Represents a VisualAge repository; note that
 * this interface corresponds to a role played by
 * a local or remote object as appropriate to the
 * execution context.
 */

public interface Repository {
/**
 * Request compaction without copying
 *
 * @exception com.ibm.ivj.util.base.RepositoryOpenException Repository is open!
 *
 * @exception com.ibm.ivj.util.base.IvjException Error compacting repository
 */

void compact() throws IvjException;
/**
 * Request compaction with copying to repository at designated location
 *
 * @param newDir The target location for compacted repository
 *
 * @exception com.ibm.ivj.util.base.RepositoryOpenException Repository is open!
 *
 * @exception com.ibm.ivj.util.base.IvjException Error compacting repository
 */

void compact(String newDir) throws IvjException;
/**
 * Create a new solution edition in the repository and return
 * a handle to it. If the indicated edition exists, an
 * exception will be thrown.
 *
 * @param name The new solution's name.
 * @exception com.ibm.ivj.util.base.RepositoryModelException A solution of that name already exists!
 */

SolutionEdition createSolutionEdition(String name, boolean setCurrentEdition) throws IvjException;
/**
 * Get the qualified name of the repository.
 */

String getName();
/**
 * Get the number of packages defined in the repository
 *
 * @exception com.ibm.ivj.util.base.IvjException Error getting package count!
 */

long getPackageCount() throws IvjException;
/**
 * Get the repository's set of package editions with the specified name,
 * if any.
 *
 * @exception com.ibm.ivj.util.base.IvjException Package name cannot be null!
 */

PackageEdition[] getPackageEditions(String packageName) throws IvjException;
/**
 * Get the repository's set of packages, if any.
 *
 * @exception com.ibm.ivj.util.base.IvjException Error getting package names!
 */

String[] getPackageNames() throws IvjException;
/**
 * Get the number of projects defined in the repository
 *
 * @exception com.ibm.ivj.util.base.IvjException Error getting project count!
 */

long getProjectCount() throws IvjException;
/**
 * Get the repository's set of project editions with the specified name,
 * if any.
 *
 * @exception com.ibm.ivj.util.base.IvjException Project name cannot be null!
 */

ProjectEdition[] getProjectEditions(String projectName) throws IvjException;
/**
 * Get the repository's set of projects, if any.
 *
 * @exception com.ibm.ivj.util.base.IvjException Error getting project names!
 */

String[] getProjectNames() throws IvjException;
/**
 * Get the number of solutions defined in the repository
 *
 * @exception com.ibm.ivj.util.base.IvjException Error getting solution count!
 */

long getSolutionCount() throws IvjException;
/**
 * Get the repository's set of solution editions with the specified name,
 * if any.
 *
 * @exception com.ibm.ivj.util.base.IvjException Solution name cannot be null!
 */

SolutionEdition[] getSolutionEditions(String solutionName) throws IvjException;
/**
 * Get the repository's set of solution names, if any.
 *
 * @exception com.ibm.ivj.util.base.IvjException Error getting solution names!
 */

String[] getSolutionNames() throws IvjException;
/**
 * Indicates whether the repository represented by the receiver
 * is the current/default repository. Note that only one repository
 * may be current in a given workspace at any time. The repository is
 * open or closed along with this indicator.
 *
 * @exception com.ibm.ivj.util.base.IvjException Error determining current repository status
 */

boolean isCurrentRepository() throws IvjException;
}
