package com.ibm.ivj.util.base;

/**
 * A RepositoryModel is an edition stored in the repository
 * (project, package, type or solution edition), which may or
 * may not be loaded into the workspace.
 */

public interface RepositoryModel extends Model {
/**
 * Indicates whether the receiver edition is the one loaded in the workspace
 *
 * @exception com.ibm.ivj.util.base.IvjException Model does not exist in repository
 */

boolean isLoaded() throws IvjException;
}
