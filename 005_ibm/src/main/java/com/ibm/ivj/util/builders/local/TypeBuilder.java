package com.ibm.ivj.util.builders.local;

import com.ibm.ivj.util.base.Type;
import com.ibm.ivj.util.base.Workspace;

import java.util.Enumeration;
import java.util.Vector;

/**
 *  The typebuilder class
 *
 */

public class TypeBuilder implements com.ibm.ivj.util.builders.TypeBuilder
{
	
	static {
		// This is the same library MethodBuilder loads; System.loadLibrary ignores a repeat load
		// of the same library in the same class loader.
		System.loadLibrary("comibmivjutilbuilderslocal");
	}

	private boolean isNew_;

	private String builderName_ = null;
	private String source_ = null;
	private Object connection_ = null;
	private Type type_;
	private com.ibm.ivj.util.base.Package pkg_;
	private String name_;
	/**
	 * Builders are kept in insertion order and may repeat, and Vector synchronizes each single
	 * add, remove or read.
	 */
	private Vector methods_ = new Vector();

	/**
	 * TypeBuilder constructor
	 */
	TypeBuilder()
	{
	}

	/**
	 * This adds a MethodBuilder to be accumulated in this TypeBuilder.
	 * @param MethodBuilder to add to this TypeBuilder
	 */
	public void addMethodBuilder(com.ibm.ivj.util.builders.MethodBuilder method)
	{
		// Nothing checks for null or duplicates, so the same builder can be added twice, and
		// removeMethodBuilder then removes only its first occurrence.
		methods_.addElement(method);
	}

	/**
	 * This checks to see if a MethodBuilder exists within this TypeBuilder.
	 * @param MethodBuilder to find within this TypeBuilder
	 * @return true if it exists
	 */
	public native boolean checkMethodExists(com.ibm.ivj.util.builders.MethodBuilder method);

	/**
	 * This retrieves the name of this TypeBuilder.
	 * @return String = the name of this TypeBuilder
	 */
	public String getBuilderName()
	{ return builderName_; }

	/**
	 * This retrieves an array of the current MethodBuilders within this
	 * TypeBuilder.
	 * @return MethodBuilder[]
	 */
	public native com.ibm.ivj.util.builders.MethodBuilder [] getExistingMethods();
	/**
	 * This retrieves the existing method source in the underlying type 
	 * @param MethodBuilder = The MethodBuilder
	 * @return String = the source of the MethodBuilder from the already existing type, null if type doesn't exist
	 */
	public native String getExistingMethodSource(com.ibm.ivj.util.builders.MethodBuilder method);
	/**
	 * This retrieves Source from the TypeBuilder's underlying VAJType
	 * @return String = the source of underlying VAJType
	 */
	public native String getExistingSource();

	/**
	 * This retrieves the enumeration of Builders that are associated with this
	 * TypeBuilder.
	 * @return Enumeration = an Enumeration of these Builders
	 */
	public Enumeration getMethodBuilders()
	{
		// The enumeration reads the live vector rather than a snapshot, so adding or removing
		// builders while iterating can skip or repeat elements without an exception.
		return methods_.elements();
	}

	/**
	 * This retrieves the source from the TypeBuilder's buffer.
	 * @return String = the source of the TypeBuilder buffer
	 */
	public String getSource() 
	{
		return source_;
	}

	/**
	 * Used to initialize an EXISTING VAJType for usage
	 * @param Workspace
	 * @param VAJType
	 */
	native void initialize(Workspace ws, Type type);
	/**
	 * Used to initialize a NEW ClassType for usage
	 * @param Workspace
	 * @param String = name
	 * @param com.ibm.ivj.util.base.Package 	 
	 */
	native void initialize(Workspace ws, String name, com.ibm.ivj.util.base.Package pkg);

	/**
	 * This removes all MethodBuilders that are associated with this
	 * TypeBuilder.
	 */
	public void removeAllMethodBuilders()
	{
		// Only this builder's list is cleared; the underlying type is left as it is.
		methods_.removeAllElements();
	}

	/**
	 * This removes a MethodBuilder that is associated with this
	 * TypeBuilder.
	 * @param MethodBuilder
	 */
	public void removeMethodBuilder(com.ibm.ivj.util.builders.MethodBuilder method)
	{
		methods_.removeElement(method);
	}

	/**
	 * This forces the TypeBuilder to overwrite any underlying VAJType
	 * with the information that is contained within this TypeBuilder.
	 */
	public native void save();

	/**
	 * This merges the information contained within this TypeBuilder
	 * into the underlying VAJType.
	 */
	public native void saveMerge();

	/**
	 * This sets the source into the local TypeBuilder buffer.
	 * @param String = source to set
	 */
	public void setSource(String source)
	{
		// Only the buffer changes here; unlike MethodBuilder.setSource, no modified flag is set.
		source_ = source;
	}
}
