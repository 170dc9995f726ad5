package com.ibm.as400.access;

/** Stand-in for the AS/400 host's IFS file: a java.io.File named by its IFS path on a system. */
public class IFSJavaFile extends java.io.File
{
	public IFSJavaFile(AS400 system, String path)
	{
		super(path);
	}

	public boolean isDirectory()
	{
		return LocalSystem.ifsFile(getPath()).isDirectory();
	}
}
