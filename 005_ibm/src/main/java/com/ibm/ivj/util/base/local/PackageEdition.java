package com.ibm.ivj.util.base.local;

import java.util.Date;

/*
	 * Local implementation of PackageEdition interface
	 */

public class PackageEdition implements com.ibm.ivj.util.base.PackageEdition{
	/**
	 * Filled in by native code. The version name may arrive as an empty string, which
	 * getVersionName reports as null.
	 */
	private String name_;
	private boolean isDefault_;
	private String versionName_;
	private Date versionStamp_;
	private Object cookie_;
	private Object connection_;

	static{
		// Each local class loads the same native library in its static initializer. Loading an
		// already loaded library again in the same class loader is ignored by the JVM.
		System.loadLibrary("comibmivjutilbaselocal");
	};

	/**
	 * Private constructor, so instances are built only by native code.
	 */
	private PackageEdition(){
		super();
	}

/**
 * Returns list of editions for this Package
 * @return Package Editions.
 */
	public native com.ibm.ivj.util.base.PackageEdition[] getAllEditions (  ) ;
	public native String getComment (  ) ;
/**
 * Return the loaded Package for this edition.
 */
	public native com.ibm.ivj.util.base.Package getLoaded (  ) ;
/**
 * Return Package Name. 
 * @return Package Name
 */
	public String getName (  ) {
		return name_;
	};
	public native String getOwnerName (  ) ;
	public native com.ibm.ivj.util.base.TypeEdition[] getTypeEditions (  ) ;
/**
 * Gets Version name.
 * @return Version name, or null if not defined.
 */
	public String getVersionName (  ) {
		// An empty version name means the edition is unversioned, and it is reported as null. For
		// example, "" becomes null, while "1.2" is returned unchanged.
		if (versionName_ != null && versionName_.length() == 0){
			return null;
		}
		return versionName_;
	};
/**
 * Gets the Date noted when the version name was defined
 * @return Version stamp, or null if not defined.
 */
	public Date getVersionStamp (  ) {
		// Returns the stored Date object itself, not a copy.
		return versionStamp_;
	};
/**
 * Is this Package the default package?
 */
	public boolean isDefaultPackage (  ) {
		return isDefault_;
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
		// An edition answers to the same kind tests as its loaded Package.
		return true;
	};
/**
 * Used to determine the object type.
 * @return this object is a Project type.
 */
	public boolean isProject (  ) {
		return false;
	}
	 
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
 * Loads this PackageEdition into the Workspace, into the specified Project.
 * @param loadIntoProject Project into which Edition should be loaded.
 */
	public native void loadIntoWorkspace ( com.ibm.ivj.util.base.Project loadIntoProject ) ;
/**
 * Remove this PackageEdition from the Repository.
 */
	public native void purge (  ) ;
}
