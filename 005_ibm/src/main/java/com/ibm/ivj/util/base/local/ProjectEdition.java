package com.ibm.ivj.util.base.local;

import java.util.Date;

/*
	 * Local implementation of ProjectEdition interface
	 */

public class ProjectEdition implements com.ibm.ivj.util.base.ProjectEdition{
	/**
	 * Set by native code. An empty versionName_ stands for an unversioned edition.
	 */
	private String name_;
	private String versionName_;
	private Date versionStamp_;
	private Object cookie_;
	private Object connection_;

	static{
		// Each local class loads the same native library in its static initializer. Loading an
		// already loaded library again in the same class loader is ignored by the JVM.
		System.loadLibrary("comibmivjutilbaselocal");
	}

	/**
	 * Private constructor, so instances are built only by native code.
	 */
	private ProjectEdition(){
		super();
	}

/**
 * Returns list of editions for this Project.
 * @return Project Editions
 */
	public native com.ibm.ivj.util.base.ProjectEdition[] getAllEditions (  ) ;
	public native String getComment (  ) ;
/**
 * Return the loaded Project for this edition.
 */
	public native com.ibm.ivj.util.base.Project getLoaded (  ) ;
/**
 * Return Project Name.
 * @return Project Name
 */
	public String getName (  ) {
		return name_;
	};
	public native String getOwnerName (  ) ;
	public native com.ibm.ivj.util.base.PackageEdition[] getPackageEditions (  ) ;
	public native com.ibm.ivj.util.base.TypeEdition[] getTypeEditions (  ) ;
/**
 * Gets Version name.
 * @return Version name, or null if not defined.
 */
	public String getVersionName (  ) {
		// An empty version name is normalised to null, so callers test only for null.
		if (versionName_ != null && versionName_.length() == 0){
			return null;
		}
		return versionName_;
	};
/**
 * Gets Version stamp
 * @return Version stamp, or null if not defined.
 */
	public Date getVersionStamp (  ) {
		return versionStamp_;
	};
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
		// A project edition answers true to isProject, the same as a loaded Project.
		return true;
	};
	public native boolean isLoaded (  ) ;
/**
 * Used to determine the object type.
 * @return this object is a Solution type.
 */
	public boolean isSolution (  ) {
		return false;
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
 * Loads this ProjectEdition into the Workspace.
 */
	public native void loadIntoWorkspace (  ) ;
/**
 * Remove this ProjectEdition from the Repository.
 */
	public native void purge (  ) ;
}
