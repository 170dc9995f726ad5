package com.ibm.ivj.util.base;

/**
 * A Type is a node on the version graph; type
 * realizations correspond to type editions in the
 * repository.
 */

public interface Type extends WorkspaceModel {
/**
 * Create a new release of the receiver Type.
 *
 * @param versionId The new version string
 *
 * @exception com.ibm.ivj.util.base.RepositoryModelVersionException Name of version ID must be unique within selected level group!
 */

void createVersion(String versionId, boolean loadAfterCreation) throws IvjException;
/**
 * Get set of all releases of receiver Type.
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository!
 */

TypeEdition[] getAllEditions() throws IvjException;
/**
 * Get set of all receiver Type's subtypes
 */

Type[] getAllSubtypes();
/**
 * Get developer name of receiver Type (may be different from logon name)
 *
 * @exception com.ibm.ivj.util.base.IvjException Type does not exist in workspace
 */

String getDeveloperName() throws IvjException;
/**
 * Get the edition associated with receiver Type in current edition-version graph
 *
 * @exception com.ibm.ivj.util.base.IvjException Type does not exist in workspace
 */

TypeEdition getEdition() throws IvjException;
/**
 * Get package of receiver Type
 *
 * @exception com.ibm.ivj.util.base.IvjException Type does not exist in workspace
 */

Package getPackage() throws IvjException;
/**
 * Get project of receiver Type
 *
 * @exception com.ibm.ivj.util.base.IvjException Type does not exist in workspace
 */

Project getProject() throws IvjException;
/**
 * Get the fully-qualified name of the receiver Type.
 */

String getQualifiedName();
/**
 * Indicate whether the receiver Type has compilation error
 */

boolean hasError();
/**
 * Indicates whether the receiver Type has source code
 */

boolean hasSourceCode();
/**
 * Indicate whether receiver Type is a subclass of Applet
 *
 * @exception com.ibm.ivj.util.base.IvjException Type does not exist in workspace
 */

boolean isApplet() throws IvjException;
/**
 * Indicate whether receiver Type has a main method
 *
 * @exception com.ibm.ivj.util.base.IvjException Type does not exist in workspace
 */

boolean isApplication() throws IvjException;
/**
 * Indicate whether receiver Type is a class
 *
 * @exception com.ibm.ivj.util.base.IvjException Type does not exist in workspace
 */

boolean isClass() throws IvjException;
/**
 * Indicates whether the receiver Type is in the default package
 */

boolean isInDefaultPackage();
/**
 * Indicate whether receiver Type is an interface
 *
 * @exception com.ibm.ivj.util.base.IvjException Type does not exist in workspace
 */

boolean isInterface() throws IvjException;
/**
 * Indicate whether receiver Type is in released state
 *
 * @exception com.ibm.ivj.util.base.IvjException Type does not exist in workspace
 */

boolean isReleased() throws IvjException;
/**
 * Open a Type browser on the receiver Type.
 *
 * @exception com.ibm.ivj.util.base.IvjException Type does not exist in repository
 */

void openBrowser() throws IvjException;
/**
 * Open a Type source code view on the receiver Type.
 *
 * @exception com.ibm.ivj.util.base.IvjException Type not in workspace
 */

void openSourceView() throws IvjException;
/**
 * Sets the Type release state to version release.
 *
 * @exception com.ibm.ivj.util.base.IvjException Type does not exist in workspace
 */

void release() throws IvjException;
}
