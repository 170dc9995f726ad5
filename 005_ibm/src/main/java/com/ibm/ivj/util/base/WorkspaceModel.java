package com.ibm.ivj.util.base;

import java.io.IOException;

/**
 * A WorkspaceModel is a project, package or type loaded in the
 * workspace. Tools may keep their own data with it, either in the
 * repository or in the workspace.
 */

public interface WorkspaceModel extends Model {
/**
 * Erase any tool data saved for the specified tool within the repository
 *
 * @param toolName Name of the tool to clear data for.
 */

void clearToolRepositoryData(String toolName) throws IvjException;
/**
 * Erase any tool data saved for the specified tool in the workspace
 *
 * @param toolName Name of the tool to clear data for.
 */

void clearToolWorkspaceData(String toolName) throws IvjException;
/**
 * Create the Scratch edition of the receiver.
 */

void createNewEdition() throws IvjException;
/**
 * Create a versioned edition in the repository.
 *
 * @param versionName Name of the new version.
 */

void createVersion(String versionName) throws IvjException;
/**
 * Remove the receiver from the workspace.
 */

void delete() throws IvjException;
/**
 * Gets the data stored in the repository for the specified tool.
 *
 * @param toolName Name of the tool.
 */

ToolData getToolRepositoryData(String toolName) throws IvjException, IOException, ClassNotFoundException;
/**
 * Gets the data stored in the workspace for the specified tool.
 *
 * @param toolName Name of the tool.
 */

ToolData getToolWorkspaceData(String toolName) throws IvjException, IOException, ClassNotFoundException;
/**
 * Open a browser on the receiver.
 */

void openBrowser() throws IvjException;
/**
 * Sets the data stored in the repository for the tool named by the data.
 */

void setToolRepositoryData(ToolData data) throws IvjException, IOException;
/**
 * Sets the data stored in the workspace for the tool named by the data.
 */

void setToolWorkspaceData(ToolData data) throws IvjException, IOException;
/**
 * Tests whether the specified tool has saved data in the repository.
 */

boolean testToolRepositoryData(String toolName) throws IvjException;
/**
 * Tests whether the specified tool has saved data in the workspace.
 */

boolean testToolWorkspaceData(String toolName) throws IvjException;
}
