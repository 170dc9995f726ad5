package com.ibm.ivj.util.base.local;

import com.ibm.ivj.util.base.ExportCodeSpec;
import com.ibm.ivj.util.base.ExportInterchangeSpec;
import com.ibm.ivj.util.base.ImportCodeSpec;
import com.ibm.ivj.util.base.ImportInterchangeSpec;
import com.ibm.ivj.util.base.ToolData;
import com.ibm.ivj.util.base.WorkspaceModel;
import com.ibm.ivj.util.builders.BuilderFactory;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Local implementation of the Workspace interface.
 */
	
public class Workspace implements com.ibm.ivj.util.base.Workspace{
	/**
	 * Native session handle from initializeWorkspace. The native methods of this instance are
	 * expected to depend on it.
	 */
	private Object connection_;

	static{
		// The native library must be loaded before the constructor calls initializeWorkspace, and
		// the static initializer guarantees that order.
		System.loadLibrary("comibmivjutilbaselocal");
	};

	public Workspace(){
		super();
		// Each new Workspace opens its own native connection. Construction fails if the native
		// side throws.
		connection_ = initializeWorkspace();
	}

	/**
	 * Change the owner of the specified object
	 * @param object Named object to take ownership. Can't be null.
	 * @param newOwner Name of new owner. Can't be null.
	 */
	public native void changeOwner(String object,String newOwner);

	/**
	 * Erase any tool options saved for the specified tool
	 * @param toolName Name of the tool to clear options for.
	 */
	public native void clearToolOptions(String toolName);

	/**
	 * Return a new BuilderFactory to use with the builder frameworks.
	 */
	public BuilderFactory createBuilderFactory(){ 
		// Each call creates a new factory bound to this workspace. No factory is shared between
		// calls.
		return (BuilderFactory)new com.ibm.ivj.util.builders.local.BuilderFactory(this);
	};

	/**
	 * Create a new Project with the given name. If requested, also create a default Package.
	 * @param projectName Name of the new project. Can't be null.
	 * @param createDefaultPackage Should a default package also be created?
	 * @return New project.
	 */
	public native com.ibm.ivj.util.base.Project createProject(String projectName,boolean createDefaultPackage);

	/**
	 * Export Java code for item(s) in the Workspace.
	 * @param spec Parameter object which describes what to do. Can't be null.
	 */
	public native void exportData(ExportCodeSpec spec);

	/**
	 * Export VAJ interchange-formatted data for item(s) in the Workspace.
	 * @param spec Parameter object which describes what to do. Can't be null.
	 */
	public native void exportData(ExportInterchangeSpec spec);

	/**
	 * Return all entries in the class path. The class path is of mixed type.
	 * @return Objects which make up the class path.
	 */
	public native Object[] getClassPathEntries();

	/**
	 * Return the user name of whomever you connected to the given workspace as.
	 * @return Current user name.
	 */
	public native String getCurrentOwnerName();

	/**
	 * Return the entries in the default class path.
 	 * The class path is of mixed type.
	 * @return Objects which make up the default class path.
	 */
	public native Object[] getDefaultClassPathEntries();



	/**
	 * Return all packages in the repository associated with this Workspace.
	 * @return All packages.
	 */ 
	public native com.ibm.ivj.util.base.Package[] getPackages();
	/**
	 * Return all projects in the repository associated with this Workspace.
	 * @return All projects.
	 */
	public native com.ibm.ivj.util.base.Project[] getProjects();
	/**
	 * Returns the Repository being used by this workspace. 
	 * @return Repository
	 */
	
	public native com.ibm.ivj.util.base.Repository getRepository();


	/**
	 * A null name is replaced by "" before the File is built, because the File constructor throws
	 * on null. The path is made absolute against user.dir, so "repo.dat" becomes user.dir plus
	 * "/repo.dat".
	 */
	public com.ibm.ivj.util.base.Repository getRepository(String fileName){
		File f = new File(fileName !=null ? fileName : "");
		return getRepositoryInternal(f.getAbsolutePath());
		};

	/**
	 * Returns the repository for the given server and repository file name.
	 * @return Repository
	 */
	public native com.ibm.ivj.util.base.Repository getRepository(String proposedCurrentServer,String proposedRepositoryFileName);

	/**
	 * Returns the repository stored in the given absolute file path.
	 */
	public native com.ibm.ivj.util.base.Repository getRepositoryInternal(String proposedRepositoryFileName);

/**
 * Return the file/directory which holds temporary data as the workspace operates.
 * @return File or directory path.
 */
	public native String getTempDirectory() ;

	/**
	 * Return the directory in which tool-specific data can be stored for the given tool.
	 * @param toolName Name of tool to get information for. Can't be null.  
	 * @return File path.
	 */
	public native String getToolDataDirectory(String toolName) ;

	/**
	 * Gets the options for the specified tool.
	 * @param toolName Name of the tool.
	 * @return Options information
	 */
	public native ToolData getToolOptions(String toolName);

	/**
	 * Return all types in the repository associated with this Workspace.
	 * @return All types.
	 */
	public native com.ibm.ivj.util.base.Type[] getTypes();

	/**
	 * Get the valid users who have access to the repository
	 * @return Array of names.
	 */
	public native String[] getValidUsers();
/**
 * Import Java code.
 * @param codeSpec Parameter object which describes what to do. Can't be null.
 */
	public native com.ibm.ivj.util.base.Type[] importData(ImportCodeSpec codeSpec);

	/**
	 * Import VAJ Interchange-format data.
	 * @param interchangeSpec Parameter object which describes what to do. Can't be null.
	 */
	public native void importData(ImportInterchangeSpec interchangeSpec);


	/**
	 * Called once, from the constructor. Its result becomes connection_.
	 */
	private native Object initializeWorkspace();

/**
 * Returns whether the workspace will access the repository under team mode.
 * @return If repository is in team mode or not.
 */
	public native boolean isTeamMode();

	public native com.ibm.ivj.util.base.Package loadedDefaultPackageFor(String packageName);

	public native com.ibm.ivj.util.base.Package[] loadedDefaultPackagesFor(String[] packageNames);

	/**
	 * Return the most recently loaded package matching the given package name.
	 * Be aware package names are case sensitive.
	 * @param name Package name. Can't be null.
	 * @return Package or null if not known to this Workspace.
	 */
	public native com.ibm.ivj.util.base.Package loadedPackageNamed(String name);

	/**
	 * Return the most recently loaded packages matching the array of names.
	 * Be aware package names are case sensitive.
	 * @param names Package names (Java language). Can't be null.
	 * @return Packages. Some or all may be null if not found.
	 */
	public native com.ibm.ivj.util.base.Package[] loadedPackagesNamed(String[] names);

	public native com.ibm.ivj.util.base.Project loadedProjectNamed(String projectName);

	public native com.ibm.ivj.util.base.Project[] loadedProjectsNamed(String[] projectNames);

	/**
	 * Return the most recently loaded Type matching the given fully qualified name.
	 * Be aware type names are case sensitive.
	 * @param name Type name (Java language). Can't be null.
	 * @return Type or null if not known to this Workspace.
	 */
	public native com.ibm.ivj.util.base.Type loadedTypeNamed(String name);

	/**
	 * Return the most recently loaded types matching the array of names.
	 * @param names Type names (Java language). Can't be null.
	 * @return Types. Some or all may be null if not found.
	 */
	public native com.ibm.ivj.util.base.Type[] loadedTypesNamed(String[] names);

	/**
	 * This is the sink used by WorkspaceLog. The message arrives with its trailing newline.
	 */
	public native void logMessage(String message, boolean bringToFront);

	public native void openSourceView(com.ibm.ivj.util.base.Type[] types);

	/**
	 * Show a prompt requesting that the user specify an exisiting Type object.
	 * @param title Title for popup window, if any. May be null.
	 * @param message Message for popup. May be null.
	 * @param model Limits what's chosen.
	 * @param defaultValue Default type. May be null.
	 * @return Chosen type, or null.
	 */
	public native com.ibm.ivj.util.base.Type promptForApplet(String title, String message, WorkspaceModel model, String defaultValue);

	/**
	 * Show a prompt requesting that the user specify an exisiting Type object.
	 * @param title Title for popup window, if any. May be null.
	 * @param message Message for popup. May be null.
	 * @param model Limits what's chosen.
	 * @param defaultValue Default type. May be null.
	 * @return Chosen type, or null.
	 */
	public native com.ibm.ivj.util.base.Type promptForApplication(String title, String message, WorkspaceModel model, String defaultValue);

	/**
	 * Show a prompt requesting that the user specify an exisiting Type object.
	 * @param title Title for popup window, if any. May be null.
	 * @param message Message for popup. May be null.
	 * @param model Limits what's chosen.
	 * @param defaultValue Default type. May be null.
	 * @return Chosen type, or null.
	 */
	public native com.ibm.ivj.util.base.Type promptForClass(String title, String message, WorkspaceModel model, String defaultValue);

	/**
	 * @param title Title for popup window, if any. Can be null.
	 * @param message Message for popup. May be null.
	 * @return Chosen path, or null.
	 */
	public native String promptForDirectoryName(String title, String message);

	/**
	 * @param title Title for popup window, if any. Can be null.
	 * @param startPath Optional path to start in.
	 * @return Chosen path, or null.
	 */
	public native String promptForFileName(String title, String startPath, String fileSuffix);

	/**
	 * Show a prompt requesting that the user specify an exisiting Type object.
	 * @param title Title for popup window, if any. May be null.
	 * @param message Message for popup. May be null.
	 * @param model Limits what's chosen.
	 * @param defaultValue Default type. May be null.
	 * @return Chosen type, or null.
	 */
	public native com.ibm.ivj.util.base.Type promptForInterface(String title, String message, WorkspaceModel model, String defaultValue);

	/**
	 * Show a prompt requesting that the user specify an exisiting WorkspaceModel object.
	 * @param choices
	 * @param defaultName
	 * @param title Title for popup window, if any. May be null.
	 * @param message Message for popup. May be null.
	 * @return Model chosen.
	 */
	public native WorkspaceModel promptForModel(WorkspaceModel[] choices,String title, String defaultName, String message);

	/**
	 * Show a prompt requesting that the user specify an exisiting Package object.
	 * @param title Title for popup window, if any. May be null.
	 * @param message Message for popup. May be null.
	 * @param limitProject Limit the packages to those in this project.
	 * @param defaultValue Default package. May be null.
	 * @return Package chosen, or null.
	 */
	public native com.ibm.ivj.util.base.Package promptForPackage(String title, String message, com.ibm.ivj.util.base.Project limitProject, String defaultValue);

	/**
	 * @param choices
	 * @param title Title for popup window, if any. May be null.
	 * @param defaultChoice
	 * @param message Message for popup. May be null.
	 */
	public native com.ibm.ivj.util.base.Package promptForPackage(com.ibm.ivj.util.base.Package[] choices,String title, String defaultChoice, String message);

	/**
	 * Show a prompt requesting that the user specify an exisiting Project object.
	 * @param title Title for popup window, if any. May be null.
	 * @param message Message for popup. May be null.
	 * @param defaultValue Default project. May be null.
	 * @return Project chosen, or null.
	 */
	public native com.ibm.ivj.util.base.Project promptForProject(String title, String message, String defaultValue);

	/**
	 * @param choices
	 * @param title Title for popup window, if any. Can be null.
	 * @param defaultChoice
	 * @param message Message for popup. May be null.
	 */
	public native com.ibm.ivj.util.base.Project promptForProject(com.ibm.ivj.util.base.Project[] choices,String title, String defaultChoice, String message);

	/**
	 * Show a prompt requesting that the user specify an exisiting Type object.
	 * @param title Title for popup window, if any. Can be null.
	 * @param message Message for popup. May be null.
	 * @param model Limits what's chosen.
	 * @param defaultValue Default type. May be null.
	 * @return Chosen type, or null.
	 */
	public native com.ibm.ivj.util.base.Type promptForType(String title, String message, WorkspaceModel model, String defaultValue);

	/**
	 * @param choices
	 * @param title Title for popup window, if any. Can be null.
	 * @param defaultChoice
	 * @param message Message for popup. May be null.
	 * @return Type selected, or null.
	 */
	public native com.ibm.ivj.util.base.Type promptForType(com.ibm.ivj.util.base.Type[] choices,String title, String defaultChoice, String message);

	/**
	 * Remove the given object(s) from the current class path of the workspace.
	 * @param pathsRemove Removed from class path. Can't be null.
	 */
	public native void removeClassPathEntries(Object[] pathsRemove);

	/**
	 * Run the named main class with the given arguments.
	 */
	public native void runApplication(String main, String args);

	/**
	 * Cached lazily in runMain. The check and the assignment are not synchronized, so concurrent
	 * first calls may both look it up and get the same Class.
	 */
	private static Class stringArrayClass;
/**
 * Run the given class as if it were invoked from the command line.
 * Invokes the "public static void main()" method using reflection.
 * @param clazz Class with a main method.
 * @param args Arguments to method as would be passed on the command line.  
 */
	public void runMain(Class clazz,String[] args) throws IllegalAccessException, IllegalArgumentException, NoSuchMethodException, InvocationTargetException  {
		// The main method is looked up by its exact parameter type String[], written as the
		// descriptor "[Ljava.lang.String;".
		Class[] parms =  {
				stringArrayClass==null ?((stringArrayClass=classForName("[Ljava.lang.String;")))  : stringArrayClass  };
		// The whole args array is wrapped as a single element, so reflection passes it as main's
		// one String[] parameter instead of spreading it out.
		Object[] invArgs =  {
			args 		};
		// The caller's system properties are copied so the launched program gets its own
		// Properties object.
		Properties props = System.getProperties();
		// The clone serves only as defaults. The loop below also copies every key directly into
		// clonedProps.
		Properties clonedProps = new Properties((Properties)props.clone());
		// Keys are cast to String, so a non-String key in the system properties throws
		// ClassCastException. A non-String value is read as null by getProperty, and setProperty
		// then throws NullPointerException.
		for(Enumeration keys = props.keys(); keys!=null && keys.hasMoreElements();){
			String currentKey = (String)keys.nextElement();
			clonedProps.setProperty(currentKey,props.getProperty(currentKey));
		};
		// Throws NoSuchMethodException if the class has no public main(String[]). The static
		// modifier is not checked here.
		Method m = clazz.getMethod("main",parms);
		// The class name, the method, the wrapped arguments and the copied properties are handed
		// to native code, which performs the invocation.
		runMainInternal(clazz.getName(),m,invArgs,clonedProps);
	};

	public native void runMainInternal(String className,Method mainMethod,Object[] args,Properties properties);

	/** Use Class.forName() */
	static private Class classForName(String className)
	{
		try{
			return Class.forName(className);
		} catch (ClassNotFoundException e){
			// A missing core array class is treated as a linkage error and rethrown unchecked, so
			// callers need no ClassNotFoundException handling.
			throw new NoClassDefFoundError(e.getMessage());
		}
	};
/**
 * Tell the Workspace to ensure all data is stored persistently.
 */
	public native void save();

	public native void setClassPath(Object[] classPath);

	/**
	 * Sets the options for the specified tool.
	 * @param data Object which contains the name of the tool and any options needed.
	 */
	public native void setToolOptions( ToolData data);

	/**
	 * Close the current workspace.
	 */
	public native void shutdown();

	/**
	 * Tests whether the specified tool has saved options in this repository.
	 * @param toolName Name of the tool to test options for.
	 * @return Whether options are currently saved or not.
	 */
	public native boolean testToolOptions(String toolName);

}
