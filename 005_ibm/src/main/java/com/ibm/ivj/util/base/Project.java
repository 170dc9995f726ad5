package com.ibm.ivj.util.base;

/**
 * A Project is a node on the version graph; project
 * realizations correspond to project editions in the
 * repository. A project holds packages.
 */

public interface Project extends WorkspaceModel {
/**
 * Create a new default package within the receiver Project.
 */

Package createDefaultPackage(boolean addToClassPath) throws IvjException;
/**
 * Create a package within the receiver Project.
 *
 * @param packageName Name of the new package.
 */

Package createPackage(String packageName, boolean addToClassPath) throws IvjException;
/**
 * Get set of all editions of the receiver Project.
 */

ProjectEdition[] getAllEditions() throws IvjException;
/**
 * Get comment of the receiver Project.
 */

String getComment() throws IvjException;
/**
 * Get the default package within the receiver Project, or null.
 */

Package getDefaultPackage() throws IvjException;
/**
 * Get the current edition of the receiver Project.
 */

ProjectEdition getEdition() throws IvjException;
/**
 * Get all packages within the receiver Project.
 */

Package[] getPackages() throws IvjException;
/**
 * Get all types of the receiver Project.
 */

Type[] getTypes() throws IvjException;
/**
 * Indicates whether the receiver is the Scratch edition.
 */

boolean isScratchEdition() throws IvjException;
/**
 * Change the name of the receiver Project.
 */

void rename(String newName) throws IvjException;
/**
 * Set comment of the receiver Project.
 */

void setComment(String comment) throws IvjException;
}
