package com.ibm.ivj.util.base.local;

import com.ibm.ivj.util.base.ToolData;

import java.util.Date;

/**
	 * Local implementation of Package interface
	 */
public class Package implements com.ibm.ivj.util.base.Package{
	private String name_;
	private boolean isDefault_;
	/**
	 * Opaque handle that the native library uses to identify this package. The Java code never
	 * reads it.
	 */
	private Object cookie_;
	private Object connection_;

	static{
		// Each local class loads the same native library in its static initializer. Loading an
		// already loaded library again in the same class loader is ignored by the JVM.
		System.loadLibrary("comibmivjutilbaselocal");
	}

	/**
	 * Private constructor, so instances come only from native code, which fills in the private
	 * fields.
	 */
	private Package(){ 
		super();
	}

/**
 * Erase any tool options saved for the specified tool within the repository
 * @param toolName Name of the tool to clear options for.
 */
	public native void clearToolRepositoryData ( String toolName ) ;
/**
 * Erase any tool options saved for the specified tool in this package
 * @param toolName Name of the tool to clear options for.
 */
	public native void clearToolWorkspaceData ( String toolName ) ;
	public native void createNewEdition (  ) ;
	public native void createVersion ( String versionName ) ;
/**
 * Create a version and release it if requested.
 */
	public void createVersion ( String versionName , boolean releaseAfterCreate ) {
		// The version has to exist before it can be released, so release runs only after
		// createVersion returns. If createVersion throws, nothing is released.
		createVersion(versionName);
		if(releaseAfterCreate){
			release();
		};
	};
	public native void delete (  ) ;
/**
 * Returns list of editions for this Package
 * @return Package Editions.
 */
	public native com.ibm.ivj.util.base.PackageEdition[] getAllEditions (  ) ;
	public native String getComment (  ) ;
/**
 * Return the current edition of the package. The edition may be Scratch or versioned.
 * @return Current Edition.
 */
	public native com.ibm.ivj.util.base.PackageEdition getEdition (  ) ;
/**
 * Return name of the Package (no edition information).
 * @return Package name
 */
	public String getName (  ) {
		// Cached when native code creates the object. It is not refreshed afterwards by the shown
		// Java code.
		return name_;
	};
	public native String getOwnerName (  ) ;
	public native com.ibm.ivj.util.base.Project getProject (  ) ;
/**
 * Return the tool options for a specific tool stored in the repository.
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
 * Get all members of this package.
 */
	public native com.ibm.ivj.util.base.Type[] getTypes (  ) ;
	public native String getVersionName (  ) ;
	public native Date getVersionStamp (  ) ;
/**
 * Is this Package the default package?
 */
	public boolean isDefaultPackage (  ) {
		// Fixed when native code creates the object. The shown Java code never changes it
		// afterwards.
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
		// Only isPackage returns true here, so callers can tell the kind of a mixed object without
		// instanceof.
		return true;
	};
/**
 * Used to determine the object type.
 * @return this object is a Project type.
 */
	public boolean isProject (  ) {
		return false;
	};
/**
 * Return whether this package has been released.
 */
	public native boolean isReleased (  ) ;
	public native boolean isScratchEdition (  ) ;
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
 * Open up a browser on this Package
 */
	public native void openBrowser (  ) ;
/**
 * Releases this package edition.
 */
	public native void release (  ) ;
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
