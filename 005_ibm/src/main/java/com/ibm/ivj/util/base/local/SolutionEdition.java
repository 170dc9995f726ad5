package com.ibm.ivj.util.base.local;

import com.ibm.ivj.util.base.IvjException;

import java.util.Date;

/**
 * Local solution edition. Apart from the name and the kind tests, every operation is native.
 */
public class SolutionEdition implements com.ibm.ivj.util.base.SolutionEdition{
	private String name_;
	private Object cookie_;
	private Object connection_;

	static{
		// Each local class loads the same native library in its static initializer. Loading an
		// already loaded library again in the same class loader is ignored by the JVM.
		System.loadLibrary("comibmivjutilbaselocal");
	}

	/**
	 * Private constructor, so instances come from native code, for example
	 * Repository.createSolutionEdition.
	 */
	private SolutionEdition(){
		super();
	}

/**
 * Add the given project edition to solution edition.
 * @param pe Project edition.
 */
	public native void addProjectEdition ( com.ibm.ivj.util.base.ProjectEdition pe ) throws IvjException ;
/**
 * Add the given project editions to solution edition.
 * @param pe array of Project edition.
 */
	public native void addProjectEditions ( com.ibm.ivj.util.base.ProjectEdition[] pe ) throws IvjException ;
/**
 * Create the Scratch edition of this solution.
 */
	public native void createNewEdition (  ) throws IvjException ;
/**
 * Create a new solution version within this solution.
 * @param versionName Version Name String.
 */
	public native void createVersion ( String versionName ) throws IvjException ;
/**
 * Returns list of editions for this Solution.
 * @return Solution Editions.
 */
	public native com.ibm.ivj.util.base.SolutionEdition[] getAllEditions (  ) ;
	public native String getComment (  ) ;
/**
 * Return Solution Name. 
 * @return Solution name.
 */
	public String getName (  ) {
		// Cached when the object is created. The shown Java code never refreshes it.
		return name_;
	};
	public native String getOwnerName (  ) ;
/**
 * Get all Packages within this solution.
 * @return Package editions.
 */
	public native com.ibm.ivj.util.base.PackageEdition[] getPackageEditions (  ) ;
/**
 * Get all project editions within this solution.
 */
	public native com.ibm.ivj.util.base.ProjectEdition[] getProjectEditions (  ) ;
/**
 * Get all Types within this solution.
 * @return Type editions.
 */
	public native com.ibm.ivj.util.base.TypeEdition[] getTypeEditions (  ) ;
/**
 * Gets version name.
 * @return Version name, or null if not defined.
 */
	public native String getVersionName (  ) ;
/**
 * Gets Version stamp.
 * @return Version Stamp, or null if not defined.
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
	};
/**
 * Used to determine the object type.
 * @return this object is a Project type.
 */
	public boolean isProject (  ) {
		return false;
	};
	public native boolean isLoaded (  ) ;
/**
 * Used to determine the object type.
 * @return this object is a Solution type.
 */
	public boolean isSolution (  ) {
		// Only isSolution returns true for this class.
		return true;
	};
/**
 * Used to determine the object type.
 * @return this object is a Type type
 */
	public boolean isType (  ) {
		return false;
	};
	public native boolean isVersion (  ) ;
/**
 * Loads the solution specified by this SolutionEdition into the Workspace.
 */
	public native void loadIntoWorkspace (  ) ;
/**
 * Remove this SolutionEdition from the Repository.
 */
	public native void purge (  ) ;
/**
 * Remove the given project edition from solution edition.
 * @param pe Project edition.
 */
	public native void removeProjectEdition ( com.ibm.ivj.util.base.ProjectEdition pe ) throws IvjException ;
/**
 * Remove the given project editions from Solution edition.
 * @param pe array of project edition.
 */
	public native void removeProjectEditions ( com.ibm.ivj.util.base.ProjectEdition[] pe ) throws IvjException ;
}
