package com.ibm.ivj.util.builders;

import com.ibm.ivj.util.base.IvjException;

import java.util.Enumeration;

/**
 * A TypeBuilder, or builder, provides a means to accumulate methodnames 
 * and source for the Type.
 * <p>
 * MethodBuilds that get added/removed to the TypeBuilder are considered
 * to be temporal/transient.  Meaning once the TypeBuilder gets saved and 
 * committed to disk, each of its MethodBuilders disconnect from the TypeBuilder.
 * The TypeBuilder will need to be told explicitly by the user to remember or 
 * create a method.
 * @see BuilderFactory
 * @see MethodBuilder
 * @see com.ibm.ivj.util.base.ToolBeanFactory#getBuilderFactory
 */
public interface TypeBuilder
{
	/**
	 * Adds a method builder to be accumulated for this
	 * type.  The method is not remembered for further use 
	 * or committed to disk.
	 * @return void
	 * @param method the MethodBuilder to be added
	 */
	public void addMethodBuilder(MethodBuilder method);

	/**
	 * Determines whether a method builder exists or not 
	 * in this type builder.
	 * <p>This method returns false if the method builder is
	 * marked for deletion.
	 * @param method the method builder to search
	 * @return true if it exists and not marked for deletion, false otherwise
	 */
	boolean checkMethodExists(MethodBuilder method) throws IvjException;	
	
	/**
	 * Return this TypeBuilder's name.
	 * @return java.lang.String the name of the TypeBuilder
	 */
	public String getBuilderName();

	/**
	 * This retrieves an array of the current MethodBuilders within this
	 * TypeBuilder.
	 * @return MethodBuilder[]
	 */
	public MethodBuilder [] getExistingMethods() throws IvjException;

	/**
	 * Returns the source of an existing method in the this type builder.
	 * @param method an instance of MethodBuilder
	 * @return String if the method exists, otherwise an empty string
	 */
	public String getExistingMethodSource(MethodBuilder method) throws IvjException;
	
	/**
	 * Returns the source of this TypeBuilder's associated Type.
	 * @return String this class's source code
	 */
	public String getExistingSource() throws IvjException;

	/**
	 * Returns an Enumeration of MethodBuilder
	 * @return an enumeration of MethodBuilder.
	 */
	public Enumeration getMethodBuilders();

	/**
	 * The source stored in this TypeBuilder.
	 * @return the source maintained in the builder.
	 */
	public String getSource();

	/**
	 * Removes all methods builders
	 */
	public void removeAllMethodBuilders();

	/**
	 * Removes a method builder from the TypeBuilder.
	 * @param method the MethodBuilder to be removed.
	 */
	public void removeMethodBuilder(MethodBuilder method);

	/**
	 * Forces the type to be created or "saved" to disk
	 * from this builder.  All MethodBuilders will 
	 * overwrite any existing methods of the same name.
	 * If the type already exists, then it will merge.  All
	 * MethodBuilders are removed.
	 * @throws com.ibm.ivj.util.base.IvjBuilderException if the save failed.
	 */
	public void save() throws IvjException;

	/**
	 * Forces the type to be created or "merged" to disk
	 * from this builder.  All MethodBuilders will not 
	 * overwrite any existing methods of the same name.
	 * Only methods that are new or not already existing
	 * in the type are added, unless the method builder is
	 * it has been marked for deletion.  
	 * If the type already exists, then it will merge.  All
	 * MethodBuilders are removed.
	 */
	public void saveMerge() throws IvjException;

	/**
	 * Sets the source for this builder.
	 * @param String the source for this builder
	 */
	public void setSource(String source);
}
