package com.ibm.ivj.util.base.local;

import com.ibm.ivj.util.base.ToolData;

import java.util.Date;

/*
	 * Local implementation of Project interface
	 */
	 
public class Project implements com.ibm.ivj.util.base.Project{
	/**
	 * Only the name is cached in Java. Every other property goes through native calls that use
	 * cookie_ and connection_.
	 */
	private String name_;
	private Object cookie_;
	private Object connection_;

	static{
		// Each local class loads the same native library in its static initializer. Loading an
		// already loaded library again in the same class loader is ignored by the JVM.
		System.loadLibrary("comibmivjutilbaselocal");
	}

	/**
	 * Private constructor, so projects are created only by native code, for example
	 * Workspace.createProject.
	 */
	private Project(){
		super();
	}

/**
 * Erase any tool options saved for the specified tool within the repository
 * @param toolName Name of the tool to clear options for.
 */
	public native void clearToolRepositoryData ( String toolName ) ;
/**
 * Erase any tool options saved for the specified tool in this project
 * @param toolName Name of the tool to clear options for.
 */
	public native void clearToolWorkspaceData ( String toolName ) ;
/**
 * Create a new default package within this project.
 */
	public native com.ibm.ivj.util.base.Package createDefaultPackage ( boolean addToClassPath ) ;
/**
 * Create the Scratch edition of this project.
 */
	public native void createNewEdition (  ) ;
/**
 * Create a package within this project.
 * @param packageName Name of the new package.
 */
	public native com.ibm.ivj.util.base.Package createPackage ( String packageName , boolean addToClassPath ) ;
/**
 * Create a versioned edition in the repository.
 * @param versionName Name of the new edition.
 */
	public native void createVersion ( String versionName ) ;
/**
 * Remove all editions from the repository, and also delete the Project name.
 */
	public native void delete (  ) ;
	/**
	 * Returns list of editions for this Project.
	 * @return ProjectEdition[]. 
	 */
	public native com.ibm.ivj.util.base.ProjectEdition[] getAllEditions (  ) ;
	public native String getComment (  ) ;
/**
 * Get the default package within this Project.
 * @return Default package, or null if none found.
 */
	public native com.ibm.ivj.util.base.Package getDefaultPackage (  ) ;
/**
 * Return the current edition of the project.
 * @return Current Edition.
 */
	public native com.ibm.ivj.util.base.ProjectEdition getEdition (  ) ;
/**
 * Return Project Name.
 * @return Project name.
 */
	public String getName (  ) {
		// Cached when the object is created. After a native rename, this may no longer match the
		// repository.
		return name_;
	};
	public native String getOwnerName (  ) ;
/**
 * Get all Packages within this project.
 * @return Packages.
 */
	public native com.ibm.ivj.util.base.Package[] getPackages (  ) ;
/**
 * Gets the options for the specified tool.
 * @param toolName Name of the tool.
 * @return Options information
 */
	public native ToolData getToolRepositoryData ( String toolName ) ;
/**
 * Gets the options for the specified tool.
 * @param toolName Name of the tool.
 * @return Options information
 */
	public native ToolData getToolWorkspaceData ( String toolName ) ;
/**
 * Get all types of this project.
 */
	public native com.ibm.ivj.util.base.Type[] getTypes (  ) ;
/**
 * Gets Version name.
 * @return Version name, or null if not defined.
 */
	public native String getVersionName (  ) ;
/**
 * Gets the Date noted when the version name was defined
 * @return Version stamp, or null if not defined.
 */
	public native Date getVersionStamp (  ) ;
	/**
	 * Is this a saved edition as opposed to a scratch version?
	 */
	public native boolean isEdition (  ) ;
	/**
	 * Used to determine the object type.
	 * @return this object is a Package type. 
	 */
	public boolean isPackage (  ) {
		return false;
	}
	/**
	 * Used to determined the object type.
	 * @return this object is a Project type.
	 */
	public boolean isProject (  ) {
		// Only isProject returns true for this class.
		return true;
	}
	/**
	 * Is this the Project in Scratch edition?
	 */
	public native boolean isScratchEdition (  ) ;
	/**
	 * Used to determined the object type.
	 * @return this object is a Solution type or not.
	 */
	public boolean isSolution (  ) {
		return false;
	}
	/**
	 * Used to determined the object type.
	 * @return this object is a type type or not. 
	 */
	public boolean isType (  ) {
		return false;
	}
	/**
	 * Reports whether the current edition is versioned, as opposed to isEdition and
	 * isScratchEdition.
	 */
	public native boolean isVersion (  ) ;
/**
 * Open up a browser on this Project
 */
	public native void openBrowser (  ) ;
/**
 * Change the name of this project.
 * @param newName New name.
 */
	public native void rename ( String newName ) ;
	public native void setComment ( String comment ) ;
/**
 * Sets the options for the specified tool.
 * @param data Object which contains the name of the tool and any options needed.
 */
	public native void setToolRepositoryData ( ToolData data ) ;
/**
 * Sets the options for the specified tool.
 * @param data Object which contains the name of the tool and any options needed.
 */
	public native void setToolWorkspaceData ( ToolData data ) ;
	public native boolean testToolRepositoryData ( String toolName ) ;
/**
 * Tests whether the specified tool has saved options in this repository.
 * @param toolName Name of the tool to test options for.
 * @return Whether options are currently saved or not.
 */
	public native boolean testToolWorkspaceData ( String toolName ) ;
}
