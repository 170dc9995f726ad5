package com.ibm.ivj.util.base.local;

import com.ibm.ivj.util.base.IvjException;

/**
 * Local repository handle. All operations are native, and server_ and file_ are filled in by
 * native code.
 */
public class Repository implements com.ibm.ivj.util.base.Repository{
	private boolean isCurrent_;
	private String server_;
	private String file_;
	private Object connection_;

	static{
		// Each local class loads the same native library in its static initializer. Loading an
		// already loaded library again in the same class loader is ignored by the JVM.
		System.loadLibrary("comibmivjutilbaselocal");
	}

	/**
	 * Private constructor. Obtain instances through Workspace.getRepository.
	 */
	private Repository(){
		super();
	}

/**
 * Compact the repository.
 */
	public native void compact (  ) ;
/**
 * Compact the repository in a different file name.
 * @param archiveFileName archive file name
 */
	public native void compact ( String archiveFileName ) ;
/**
 * Create a solution edition in the repository.
 * @param versionName Name of the new edition.
 * @return The new edition.
 */
	public native com.ibm.ivj.util.base.SolutionEdition createSolutionEdition ( String versionName , boolean save ) throws IvjException ;
/**
 * Returns name of repository
 * @return The name of the repository.
 */
	public native String getName (  ) ;
/**
 * Return the number of packages in this repository.
 * @return Number of packages.
 */
	public native long getPackageCount (  ) ;
/**
 * Return all editions for a package with the given name.
 * @param name Package name.
 * @return Matching package editions.
 */
	public native com.ibm.ivj.util.base.PackageEdition[] getPackageEditions ( String name ) ;
/**
 * Return the package names for this repository.
 * @return Package names.
 */
	public native String[] getPackageNames (  ) ;
/**
 * Return the number of projects in this repository.
 * @return Number of projects.
 */
	public native long getProjectCount (  ) ;
/**
 * Return all editions for a project with the given name.
 * @param name Project name.
 * @return Matching project editions.
 */
	public native com.ibm.ivj.util.base.ProjectEdition[] getProjectEditions ( String name ) ;
/**
 * Return the project names for this repository.
 * @return Project names.
 */
	public native String[] getProjectNames (  ) ;
/**
 * Return the number of solutions in this repository.
 * @return Number of solutions.
 */
	public native long getSolutionCount (  ) ;
/**
 * Return all editions for a solution with the given name.
 * @param name Solution name.
 * @return Matching solution editions.
 */
	public native com.ibm.ivj.util.base.SolutionEdition[] getSolutionEditions ( String name ) ;
/**
 * Return the solution names for this repository.
 * @return Solution names.
 */
	public native String[] getSolutionNames (  ) ;
/**
 * Return whether this is the repository currently in use.
 */
	public native boolean isCurrentRepository (  ) ;

}
