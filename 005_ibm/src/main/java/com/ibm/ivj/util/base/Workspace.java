package com.ibm.ivj.util.base;

import com.ibm.ivj.util.builders.BuilderFactory;

import java.io.IOException;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.lang.reflect.InvocationTargetException;

/**
 * A Workspace is an abstraction of the VAJ development environment.
 * It allows access to loaded Types and Packages, as well as
 * data stored in the repository such as tool options.
 * It also presents several dialogs and dialog-like interactions with the user.
 */

public interface Workspace{

/**
 * Change the owner of the specified object
 * @param object Named object to take ownership. Can't be null.
 * @param newOwner Name of new owner. Can't be null.
 */
public void changeOwner(String object, String newOwner)
		throws IvjException;
/**
 * Erase any tool options saved for the specified tool
 * @param toolName Name of the tool to clear options for.
 */
public void clearToolOptions(String toolName)
		throws IvjException;
/**
 * Return a new BuilderFactory to use with the builder frameworks.
 */
public BuilderFactory createBuilderFactory();

/**
 * Create a new Project with the given name. If requested, also create a default Package.
 * @param projectName Name of the new project. Can't be null.
 * @param createDefaultPackage Should a default package also be created?
 * @return New project.
 */
public Project createProject(String projectName, boolean createDefaultPackage)
		throws IvjException;
/**
 * Export Java code for item(s) in the Workspace.
 * @param spec Parameter object which describes what to do. Can't be null.
 */
public void exportData(ExportCodeSpec spec)
		throws IvjException;
/**
 * Export VAJ interchange-formatted data for item(s) in the Workspace.
 * @param spec Parameter object which describes what to do. Can't be null.
 */
public void exportData(ExportInterchangeSpec spec)
		throws IvjException;
/**
 * Return all entries in the class path. The class path is of mixed type.
 * @return Objects which make up the class path.
 */
public Object[] getClassPathEntries();
/**
 * Return the user name of whomever you connected to the given workspace as.
 * @return Current user name.
 */
public String getCurrentOwnerName();

/**
 * Return the file/directory which holds temporary data as the workspace operates.
 * @return File or directory path.
 */
public String getTempDirectory()
		throws IvjException;
/**
 * Return the directory in which tool-specific data can be stored for the given tool.
 * @param toolName Name of tool to get information for. Can't be null.  
 * @return File path.
 */
public String getToolDataDirectory(String toolName)
		throws IvjException;
/**
 * Get the valid users who have access to the repository
 * @return Array of names.
 */
public String[] getValidUsers();
/**
 * Run the given class as if it were invoked from the command line.
 * Invokes the "public static void main()" method using reflection.
 * @param clazz Class with a main method.
 * @param args Arguments to method as would be passed on the command line.  
 */
public void runMain(Class clazz, String[] args)
		throws IllegalAccessException, 
				IllegalArgumentException, 
				NoSuchMethodException, 
				InvocationTargetException, IvjException;
/**
 * Set the class path used by the Workspace.
 * @param path Set of entries in class path, types can be mixed.
 */
public void setClassPath(Object[] path)
		throws IvjException;
/**
 * Sets the tool options for the specified tool.
 * @param tooldata Object which contains the name of the tool and any options needed.
 */
public void setToolOptions(ToolData tooldata)
		throws IvjException, IOException;
/**
 * Close the current workspace.
 */
public void shutdown();
/**
 * Tests whether the specified tool has saved options in this repository.
 * @param toolName Name of the tool to test options for.
 * @return Whether options are currently saved or not.
 */
public boolean testToolOptions(String toolName)
		throws IvjException;

	/**
	 * Return the loaded default package for the given package name.
	 */
	Package loadedDefaultPackageFor(String intendedPackageName);

	/**
	 * Gets the options for the specified tool.
	 * @param toolName Name of the tool.
	 * @return Options information
	 */
	ToolData getToolOptions(String toolName)
			throws IvjException, OptionalDataException, ClassNotFoundException,
			IOException, StreamCorruptedException;
	/**
	 * Import Java code into the Workspace.
	 * @param spec Parameter object which describes what to do. Can't be null.
	 */
	Type[] importData(ImportCodeSpec spec)
			throws IvjException, IllegalArgumentException;

	/**
	 * Open source views on the given types.
	 */
	void openSourceView(Type[] types)
			throws IvjException;

	/**
	 * Return the most recently loaded projects matching the array of names.
	 * @param names Project names. Can't be null.
	 * @return Projects. Some or all may be null if not found.
	 */
	Project[] loadedProjectsNamed(String[] names);
	/**
	 * Return all packages in the Workspace.
	 * @return Packages.
	 */
	Package[] getPackages();
	/**
	 * Return the most recently loaded project matching the given name.
	 * @param name Project name. Can't be null.
	 * @return Project or null if not known to this Workspace.
	 */
	Project loadedProjectNamed(String name);
	/**
	 * Tell the Workspace to ensure all data is stored persistently.
	 */
	void save();

	/**
	 * Show a prompt requesting that the user specify an exisiting Type object.
	 */
	com.ibm.ivj.util.base.Type promptForType(String title, String message, WorkspaceModel model, String elementName)
			throws IvjException;
	/**
	 * Show a prompt requesting that the user choose one of the given types.
	 * @param choices Types to choose from.
	 * @param title Title for popup window, if any. May be null.
	 * @param defaultChoice Default type. May be null.
	 * @param message Message for popup. May be null.
	 * @return Chosen type, or null.
	 */
	com.ibm.ivj.util.base.Type promptForType(Type[] choices, String title, String defaultChoice, String message)
			throws IvjException;

	/**
	 * Show a prompt requesting that the user choose one of the given models.
	 */
	WorkspaceModel promptForModel(WorkspaceModel[] choices, String title, String defaultName, String message)
			throws IvjException;
	/**
	 * Import items from an interchange format file into the Workspace.
	 * @param spec Parameter object which describes what to do. Can't be null.
	 */
	void importData(ImportInterchangeSpec spec)
			throws IvjException;

	/**
	 * Remove the given objects from the current class path of the workspace.
	 * @param entries Removed from class path. Can't be null.
	 */
	void removeClassPathEntries(Object[] entries)
			throws IvjException;
	/**
	 * Return the most recently loaded package matching the given package name.
	 * Be aware package names are case sensitive.
	 * @param name Package name. Can't be null.
	 * @return Package or null if not known to this Workspace.
	 */
	Package loadedPackageNamed(String name);

	/**
	 * Show a prompt requesting that the user specify an application.
	 */
	com.ibm.ivj.util.base.Type promptForApplication(String title, String message, WorkspaceModel model, String elementName)
			throws IvjException;
	/**
	 * Write a message to the workspace log.
	 */
	void logMessage(String msg, boolean bringToFront);
	/**
	 * Return the repository for the given server and file name.
	 * @return the repository
	 */
	 
	public com.ibm.ivj.util.base.Repository getRepository(String serverName, String fileName)
			throws IvjException; 
	
	/**
	 * Return the entries in the default class path.
	 * The class path is of mixed type.
	 * @return Objects which make up the default class path.
	 */
	Object[] getDefaultClassPathEntries();
	/**
	 * Returns the repository stored in the given file.
	 *  
	 *  @param fileName The filename of the repository to obtain.
	 */
	
	public com.ibm.ivj.util.base.Repository getRepository(String fileName)
			throws IvjException;
	/**
	 * Show a prompt requesting that the user specify a package of the given project.
	 */    
	public abstract Package promptForPackage(String title, String message, Project project, String elementName)
			throws IvjException;
	/**
	 * Return the most recently loaded packages matching the array of names.
	 * Be aware package names are case sensitive.
	 * @param names Package names (Java language). Can't be null.
	 * @return Packages. Some or all may be null if not found.
	 */
	Package[] loadedPackagesNamed(String[] names);
	/**
	 * Returns the Repository being used by this workspace.
	 */
	 
	Repository getRepository();
	/**
	 * Show a prompt requesting that the user specify a class.
	 */
	com.ibm.ivj.util.base.Type promptForClass(String title, String message, WorkspaceModel model, String elementName)
			throws IvjException;
	/**
	 * Return the most recently loaded types matching the array of names.
	 * @param names Type names (Java language). Can't be null.
	 * @return Types. Some or all may be null if not found.
	 */
	Type[] loadedTypesNamed(String[] names);
	/**
	 * Return all projects in the Workspace.
	 * @return Projects.
	 */
	Project[] getProjects();
	/**
	 * Return all types in the Workspace.
	 */
	Type[] getTypes();
	/**
	 * @param path Path to start in. Can be null.
	 * @param title Title for popup window, if any. May be null.
	 * @param message Message for popup. May be null.
	 * @return Chosen path, or null.
	 */
	String promptForFileName(String path, String title, String message);
	/**
	 * Show a prompt requesting that the user specify an interface.
	 * @param title Title for popup window, if any. May be null.
	 * @param message Message for popup. May be null.
	 * @param model Limits what's chosen.
	 * @param elementName Default type. May be null.
	 * @return Chosen type, or null.
	 */
	com.ibm.ivj.util.base.Type promptForInterface(String title, String message, WorkspaceModel model, String elementName) throws IvjException;
	/**
	 * Return the most recently loaded Type matching the given fully qualified name.
	 * Be aware type names are case sensitive.
	 * @param name Type name (Java language). Can't be null.
	 * @return Type or null if not known to this Workspace.
	 */
	Type loadedTypeNamed(String name);
	/**
	 * Returns whether the workspace will access the repository under team mode.
	 * @return If repository is in team mode or not.
	 */
	public boolean isTeamMode();
	/**
	 * Show a prompt requesting that the user choose one of the given packages.
	 */
	Package promptForPackage(Package[] choices, String title, String defaultChoice, String message) throws IvjException;
	/**
	 * Return the loaded default packages for the given package names.
	 */
	Package[] loadedDefaultPackagesFor(String[] packageNames);
	/**
	 * Show a prompt requesting that the user specify an applet.
	 */
	public Type promptForApplet(String title, String message, WorkspaceModel model, String elementName)
			throws IvjException;
	/**
	 * Show a prompt requesting that the user specify an exisiting Project object.
	 */
	public Project promptForProject(String title, String message, String defaultValue);
	/**
	 * Show a prompt requesting that the user choose one of the given projects.
	 */
	Project promptForProject(Project[] choices, String title, String defaultChoice, String message) throws IvjException;
	/**
	 * Show a prompt requesting that the user specify a directory.
	 */
	public String promptForDirectoryName(String title, String message);
}
