package com.ibm.ivj.util.builders;

import com.ibm.ivj.util.base.IvjException;
import com.ibm.ivj.util.base.Type;

/**
 * The BuilderFactory provides methods to create a TypeBuilder or
 * MethodBuilder.
 * @see MethodBuilder
 * @see TypeBuilder
 * @see BuilderFactory
 * @see com.ibm.ivj.util.base.ToolBeanFactory#getBuilderFactory
 */
public interface BuilderFactory {
			
	/** 
	 * This creates a new MethodBuilder of given builderName
	 * <p>If the builderName is null, the MethodBuilder reflects
	 * a user code block.
	 * @return MethodBuilder
	 */
	public MethodBuilder createMethodBuilder(String builderName)
		throws IllegalArgumentException;
			
	/** 
	 * This creates a new TypeBuilder with a given VAJType.
	 * @param type a VAJType 
	 * @return TypeBuilder	 
	 */
	public TypeBuilder createTypeBuilder(Type type)
		throws IvjException, IllegalArgumentException;
							
	/** 
	 * This creates a new TypeBuilder with a given type name 
	 * and parent Package.
	 * @param typeName the simple name a new Type.
	 * @param pkg the VAJPackage that the new Type is to be placed into. 
	 * @return TypeBuilder	 
	 */
	public TypeBuilder createTypeBuilder(String typeName, com.ibm.ivj.util.base.Package pkg)
		throws IvjException, IllegalArgumentException;
	/**
	 * This creates a String representing a user code block.
	 * @param id the user-code block ID
	 * @param contents the string containing the (already formatted) source code
	 * to be placed into the user code block.
	 * @return String representing a user code block.
	 */
	public String createUserCodeBlock(String id,String contents);	
}
