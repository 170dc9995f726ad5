package com.ibm.ivj.util.base;

/**
 * A TypeEdition is an edition of a type stored in the repository.
 */

public interface TypeEdition extends RepositoryModel {
/**
 * Get set of type editions of the same name
 */

TypeEdition[] getAllEditions() throws IvjException;
/**
 * Get developer name of the receiver type edition
 */

String getDeveloperName() throws IvjException;
/**
 * Get the currently loaded instance of the type
 */

Type getLoaded() throws IvjException;
/**
 * Get the name of the type without its package.
 */

String getSimpleName();
/**
 * Load the receiver edition into the workspace.
 */

void loadIntoWorkspace() throws IvjException;
}
