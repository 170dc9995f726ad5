package com.ibm.ivj.util.base;

import java.util.Date;

/**
 * This interface is applicable to elements of the
 * repository model which are versions of other elements.
 * package, project and type versions are considered
 * models of the same class. package, project, and type
 * realizations are model instances.
 */

public interface Model {
/**
 * Get the name of the model
 */

String getName();
/**
 * Get the logon name of the user owning the model
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist!
 */

String getOwnerName() throws IvjException;
/**
 * Get the version name of the model
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository!
 */

String getVersionName() throws IvjException;
/**
 * Get the version stamp of the model
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist!
 */

Date getVersionStamp() throws IvjException;
/**
 * Indicates whether a model represents an edition
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist!
 * @see com.ibm.ivj.util.base.Model#isVersion
 */

boolean isEdition() throws IvjException;
/**
 * Indicates whether an object is a Package.
 */

boolean isPackage();
/**
 * Indicates whether an object is a Project.
 */

boolean isProject();
/**
 * Indicates whether an object is a Solution.
 */

boolean isSolution();
/**
 * Indicates whether an object is a Type.
 */

boolean isType();
/**
 * Indicates whether a model represents a version
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist!
 * @see com.ibm.ivj.util.base.Model#isEdition
 */

boolean isVersion() throws IvjException;
}
