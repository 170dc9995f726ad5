package com.ibm.ivj.util.builders.local;

import com.ibm.ivj.util.base.Workspace;

/**
 *  The methodbuilder class
 */

public class MethodBuilder implements com.ibm.ivj.util.builders.MethodBuilder
{

	static {
		// The native initialize needs this library loaded first; the static initializer runs once,
		// when the class is initialized.
		System.loadLibrary("comibmivjutilbuilderslocal");
	}

	private String builderName_ = null;
	private boolean modified_ = false;
	private boolean markedForDeletion_ = false;
	private String source_ = null;
	private Object cookie_ = null;
	private Object connection_ = null;

	/**
	 * MethodBuilder constructor
	 */
	MethodBuilder()
	{
	}

	/**
	 * @return the name of the MethodBuilder
	 */
	public String getBuilderName()
	{
		return builderName_;
	}

	/**
	 * This returns the source from the MethodBuilder's buffer.
	 * @return the source of this MethodBuilder's buffer
	 */
	public String getSource()
	{
		return source_;
	}
	
	/**
	 * @param Workspace
	 * @param String = Name of MethodBuilder
	 */
	native void initialize(Workspace ws, String name);
	
	/**
	 * Has this method builder been marked for deletion.  The 
	 * method builder may or may not exist in the associated type.
	 * If the method is marked for deletion, the method will be deleted
	 * during a save/saveMerge from the TypeBuilder.
	 * <p>This method always returns false if the method builder is marked
	 * as a user code block.
	 */
	public boolean isMarkedForDeletion()
	{
		return markedForDeletion_;		
	}

	/**
	 * Sets a method builder to be deleted.  If this method is called
	 * while the builder is associated with a type (in a typebuilder)
	 * the method will be eliminated as a result of a save.
	 * <p>Calling <code>markForDeletion</code> with an argument of <code>false</code>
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
	public void markForDeletion(boolean isDeleted)
	{
		// Only true sets modified_, so a later call with false clears the deletion mark but leaves
		// the builder counted as modified.
		if(isDeleted) {
			modified_ = true;
		}
		markedForDeletion_ = isDeleted;
	}

	/**
	 * Set the source for this method builder.  This does not cause
	 * the source to be added to a type.
	 * <p>If method builder is marked as a user code block the source is ignored.
	 * @param String the source for this builder
	 */
	public void setSource(String source_)
	{
		modified_ = true;
		// The cookie is cleared every time the source is replaced, so it never outlives the source
		// it was set alongside.
		cookie_ = null;
		// The parameter shadows the field, so the this qualifier is required; without it the
		// parameter would be assigned to itself.
		this.source_ = source_;
	}
	
}
