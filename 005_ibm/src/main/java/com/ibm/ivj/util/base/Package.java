package com.ibm.ivj.util.base;

/**
 * A Package is a node on the version graph; package
 * realizations correspond to package editions in the
 * repository. A package belongs to one project and holds types.
 */

public interface Package extends WorkspaceModel {
/**
 * Create a version of the receiver Package and release it if requested.
 */

void createVersion(String versionName, boolean releaseAfterCreate) throws IvjException;
/**
 * Get set of all editions of the receiver Package.
 */

PackageEdition[] getAllEditions() throws IvjException;
/**
 * Get comment of the receiver Package.
 */

String getComment() throws IvjException;
/**
 * Get the current edition of the receiver Package.
 */

PackageEdition getEdition() throws IvjException;
/**
 * Get project of the receiver Package.
 */

Project getProject() throws IvjException;
/**
 * Get all types of the receiver Package.
 */

Type[] getTypes() throws IvjException;
/**
 * Indicates whether the receiver is the default package of its project.
 */

boolean isDefaultPackage();
/**
 * Indicates whether the receiver Package is released.
 */

boolean isReleased() throws IvjException;
/**
 * Indicates whether the receiver is the Scratch edition.
 */

boolean isScratchEdition() throws IvjException;
/**
 * Release the receiver Package.
 */

void release() throws IvjException;
/**
 * Set comment of the receiver Package.
 */

void setComment(String comment) throws IvjException;
}
