package com.ibm.ivj.util.base;

/**
 * A Package is a node on the version graph; package
 * realizations correspond to package editions in the repository.
 */

public interface PackageEdition extends RepositoryModel {
/**
 * Get set of all package editions of the same name
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository
 */

PackageEdition[] getAllEditions() throws IvjException;
/**
 * Get comment for receiver package edition
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository
 */

String getComment() throws IvjException;
/**
 * Get the loaded instance of the receiver edition
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository
 */

Package getLoaded() throws IvjException;
/**
 * Get set of receiver package's types
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository
 */

TypeEdition[] getTypeEditions() throws IvjException;
/**
 * Indicates whether the receiver package edition is the
 * Java default package
 */

boolean isDefaultPackage();
/**
 * Force load of receiver edition into default project
 *
 * @exception com.ibm.ivj.util.base.IvjException No default project defined!
 *
 * @exception com.ibm.ivj.util.base.IvjException Could not create package in workspace!
 */

void loadIntoWorkspace(Project project) throws IvjException;
/**
 * Force total removal of receiver package edition from repository
 *
 * @exception com.ibm.ivj.util.base.IvjException Edition does not exist in repository!
 */

void purge() throws IvjException;
}
