package com.ibm.ivj.util.base.local;

import java.util.Date;

/*
	 * Local implementation of TypeEdition interface
	 */
	 
public class TypeEdition implements com.ibm.ivj.util.base.TypeEdition{
	/**
	 * Always fully qualified, as getName returns it without any change.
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
	private TypeEdition(){
		super();
	}

/**
 * Returns list of editions for this Type.
 * @return Type Editions.
 */
	public native com.ibm.ivj.util.base.TypeEdition[] getAllEditions (  ) ;
	public native String getDeveloperName (  ) ;
/**
 * Return the loaded Type for this edition.
 */
	public native com.ibm.ivj.util.base.Type getLoaded (  ) ;
/**
 * Return Type Name as a fully qualified name.
 * @return Type Name
 */
	public String getName (  ) {
		return name_;
	};
	public native String getOwnerName (  ) ;
/**
 * Return non-qualified name of the Type.
 * For example, yale.game.gomoku.Game gets "Game".
 */
	public String getSimpleName (  ) {
		//Trim the package from the type name.
		return name_.substring(name_.lastIndexOf('.') + 1);
	};
/**
 * Gets Version name.
 * @return Version name, or null if not defined.
 */
	public String getVersionName (  ) {
		// An empty version name is normalised to null. For example, "" becomes null.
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
		return false;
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
		// A type edition answers true to isType, the same as a loaded Type.
		return true;
	};
	public native boolean isVersion (  ) ;
/**
 * Loads this TypeEdition into the Workspace.
 */
	public native void loadIntoWorkspace (  ) ;
}
