package com.ibm.ivj.util.builders;

/**
 * A MethodBuilder, or builder, provides a means to accumulate source within
 * java.lang.String, and in cooperation with a TypeBuilder, text is merged
 * into a Type.  The builder could have a name.
 * <p>A method builder, when invoked by a type builder, is not meant to be
 * invoked more than once.  In that case it might be necessary to use multiple
 * method builders (with merge point name).
 * @see BuilderFactory
 * @see TypeBuilder
 * @see com.ibm.ivj.util.base.ToolBeanFactory#getBuilderFactory
 */
public interface MethodBuilder {
	
	/**
	 * Returns the name of this builder. 
	 * @return the name of the builder, or null if a user code block.
	 */
	public String getBuilderName();

	/**
	 * Returns the source maintained in this builder's buffer.
	 * @return String containing source associated with this builder.
	 */
	public String getSource();
	
	/**
	 * Has this method builder been marked for deletion.  The 
	 * method builder may or may not exist in the associated type.
	 * If the method is marked for deletion, the method will be deleted
	 * during a save/saveMerge from the TypeBuilder.
	 * <p>This method always returns false if the method builder is marked
	 * as a user code block.
	 */
	public boolean isMarkedForDeletion();
	
	/**
	 * Sets a method builder to be deleted.  If this method is called
	 * while the builder is associated with a type (in a typebuilder)
	 * the method will be eliminated as a result of a save.
	 * <p>
	 * Calling <code>markForDeletion</code> with an argument of <code>false</code>
	 * is ineffective.  Calling it with an argument of <code>true</code> causes the
	 * MethodBuilder to be marked as modified.  This can be a problem if a 
	 * MethodBuilder is participating in a merge but was not changed.  If the 
	 * MethodBuilder has code in a doNotModify merge point and that merge point is
	 * currently non-existant, then the whole MethodBuilder will be saved as a
	 * result of this call even though the saved code will have the original 
	 * content anyway.
	 * <p>This method is ignored if the method is a user
	 * code block.
	 */
	public void markForDeletion(boolean delete);

	/**
	 * Set the source for this method builder.  This does not cause
	 * the source to be added to a type.
	 * <p>If method builder is marked as a user code block the source is ignored.
	 * @param String the source for this builder
	 */
	public void setSource(String source);
}
