package com.ibm.ivj.util.base;

/**
 * A Project is a node on the version graph; project
 * realizations correspond to project editions in the
 * repository.
 */

public interface ProjectEdition extends RepositoryModel {
/**
 * Get set of project editions of the same name
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository
 */

ProjectEdition[] getAllEditions() throws IvjException;
/**
 * Get comment for receiver project edition
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository
 */

String getComment() throws IvjException;
/**
 * Get the currently loaded instance of the project
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository
 */

Project getLoaded() throws IvjException;
/**
 * Get set of receiver project's packages
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository
 */

PackageEdition[] getPackageEditions() throws IvjException;
/**
 * Get set of receiver project's types
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository
 */

TypeEdition[] getTypeEditions() throws IvjException;
/**
 * Force load of receiver edition into workspace, activating content
 *
 * @exception com.ibm.ivj.util.base.IvjException Could not create project in workspace!
 */

void loadIntoWorkspace() throws IvjException;
/**
 * Force total removal of receiver project edition from repository
 *
 * @exception com.ibm.ivj.util.base.IvjException Edition does not exist in repository!
 */

void purge() throws IvjException;
}
