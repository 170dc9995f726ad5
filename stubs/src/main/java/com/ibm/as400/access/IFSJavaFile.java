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

	public String[] list()
	{
		return LocalSystem.ifsFile(getPath()).list();
	}

	public long length()
	{
		return LocalSystem.ifsFile(getPath()).length();
	}

	public long lastModified()
	{
		return LocalSystem.ifsFile(getPath()).lastModified();
	}
}
