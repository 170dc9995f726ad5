package com.ibm.ivj.util.builders.local;

import com.ibm.ivj.util.base.Type;
import com.ibm.ivj.util.base.Workspace;

/**
 * Local builder factory bound to a Workspace.
 */
public class BuilderFactory implements com.ibm.ivj.util.builders.BuilderFactory
{

	/**
	 * Every builder this factory creates is initialized with this workspace, which is set once by
	 * the public constructor.
	 */
	private Workspace ws_;

	/**
	 * To prevent instantiation by a default constructor
	 */
	private BuilderFactory() { }

	public BuilderFactory(Workspace ws) {
		ws_ = ws;
	}

	public com.ibm.ivj.util.builders.MethodBuilder createMethodBuilder(String name)
	{
		// Creation stays here because the builder constructors are package-private; the native
		// initialize then binds the builder to the workspace, and a null name is passed on
		// unchanged.
		MethodBuilder method = new MethodBuilder();
		method.initialize(ws_, name);
		return method;
	}

	public com.ibm.ivj.util.builders.TypeBuilder createTypeBuilder(Type type)
	{
		// This overload binds to an existing Type, while the one below names a new type to be
		// placed in pkg.
		TypeBuilder typeBuilder = new TypeBuilder();
		typeBuilder.initialize(ws_, type);
		return typeBuilder;
	}

	public com.ibm.ivj.util.builders.TypeBuilder createTypeBuilder(String name, com.ibm.ivj.util.base.Package pkg)
	{
		TypeBuilder typeBuilder = new TypeBuilder();
		typeBuilder.initialize(ws_, name, pkg);
		return typeBuilder;
	}

	/**
	 * @param String name = Name of block, String contents = Contents of block
	 * @return String = Formatted contents in a user-code block
	 */
	public native String createUserCodeBlock(String name, String contents);
	
}
