package com.ibm.ivj.util.base.local;

import com.ibm.ivj.util.base.ToolData;

import java.util.Date;

/*
 * Local implementation of Type interface
 */

public class Type implements com.ibm.ivj.util.base.Type{
	/**
	 * May hold a qualified or a simple name. getName and getQualifiedName depend on which form it
	 * holds.
	 */
	private String name_;
	private boolean isDefault_;
	private Object cookie_;
	private Object connection_;

	static{
		// Each local class loads the same native library in its static initializer. Loading an
		// already loaded library again in the same class loader is ignored by the JVM.
		System.loadLibrary("comibmivjutilbaselocal");
	}

	/**
	 * Type constructor.
	 */
	private Type(){
		// Private constructor, so types are created only by native code.
		super();
	}

/**
 * Erase any tool options saved for the specified tool within the repository
 * @param toolName Name of the tool to clear options for.
 */
	public native void clearToolRepositoryData ( String toolName ) ;
/**
 * Erase any tool options saved for the specified tool in this type
 * @param toolName Name of the tool to clear options for.
 */
	public native void clearToolWorkspaceData ( String toolName ) ;
/**
 * Create the Scratch edition for this Type.
 */
	public native void createNewEdition (  ) ;
/**
 * Create a new version of this Type.
 * @param versionName Version name.
 */
	public native void createVersion ( String versionName ) ;
/**
 * Create a version of this Type.
 * @param versionName Version name.
 * @param releaseAfterCreate Release immediately after creation?
 */
	public void createVersion ( String versionName , boolean releaseAfterCreate ) {
		// The version has to exist before release is called. A failure in createVersion skips the
		// release.
		createVersion(versionName);
		if(releaseAfterCreate){
			release();
		};
	};
	public native void delete (  ) ;
/**
 * Returns list of editions for this Type.
 * @return Type Editions.
 */
	public native com.ibm.ivj.util.base.TypeEdition[] getAllEditions (  ) ;
/**
 * Return the type and all subtypes.
 */
	public native com.ibm.ivj.util.base.Type[] getAllSubtypes (  ) ;
	public native String getDeveloperName (  ) ;
/**
 * Return the current edition of the type. The edition may be Scratch or versioned.
 * @return Current Edition.
 */
	public native com.ibm.ivj.util.base.TypeEdition getEdition (  ) ;
/**
 * Return non-qualified name of the Type. For example, yale.game.gomoku.Game gets "Game".
 * @return Simple name.
 */
	public String getName (  ) {
		//Trim the package from the type name.
		return name_.substring(name_.lastIndexOf('.') + 1);
	};
	public native String getOwnerName (  ) ;
/**
 * Return package for this type
 * @return Package that this type belongs to.
 */
	public native com.ibm.ivj.util.base.Package getPackage (  ) ;
/**
 * Return project for this type
 * @return project where this type belongs.
 */
	public native com.ibm.ivj.util.base.Project getProject (  ) ;
/**
 * Return qualified name of the Type.
 * @return qualified name.
 */
	public String getQualifiedName (  ) {
		if(isInDefaultPackage()){
			// When isDefault_ is set, name_ is taken to hold no package part, so the package name
			// is prefixed. For example, package "p" and name_ "A" give "p.A". This throws
			// NullPointerException if getPackage returns null.
			return getPackage().getName()+"."+name_;
		}else{
			// Otherwise name_ is taken to be already qualified and is returned as is.
			return name_;
		}
	};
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
 * Version name of this Type.
 * @return Version name, or null if not defined.
 */
	public native String getVersionName (  ) ;
/**
 * Gets Version stamp.
 * @return Version Stamp, or null if not defined.
 */
	public native Date getVersionStamp (  ) ;
/**
 * Return whether type contains error markers.
 * @return true if type shows error markers.
 */
	public native boolean hasError (  ) ;
	public native boolean hasSourceCode (  ) ;
	public native boolean isApplet (  ) ;
	public native boolean isApplication (  ) ;
	public native boolean isClass (  ) ;
/**
 * Is this a saved edition as opposed to a scratch version.
 */
	public native boolean isEdition (  ) ;
/**
 * Is this Type contained within the default package?
 */
	public boolean isInDefaultPackage (  ) {
		// Fixed when native code creates the object. It also decides whether getQualifiedName adds
		// a prefix.
		return isDefault_;
	};
	public native boolean isInterface (  ) ;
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
		return false;
	}
	/**
	 * Check whether this type has been released.
	 */
	public native boolean isReleased (  ) ;
	/**
	 * Used to determined the object type.
	 * @return this object is a Solution type or not.
	 */
	public boolean isSolution (  ) {
		return false;
	};
	/**
	 * Used to determined the object type.
	 * @return this object is a type type or not. 
	 */
	public boolean isType (  ) {
		// Only isType returns true for this class.
		return true;
	};
	/**
	 * Is this a specific edition (versioned type)?
	 */
	public native boolean isVersion (  ) ;
/**
 * Open up a browser on this type.
 */
	public native void openBrowser (  ) ;
/**
 * Open up a source view on this type.
 */
	public native void openSourceView (  ) ;
/**
 * Releases this type.
 */
	public native void release (  ) ;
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
