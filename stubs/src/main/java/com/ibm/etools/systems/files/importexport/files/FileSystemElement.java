package com.ibm.etools.systems.files.importexport.files;

/**
 * Stand-in for the remote system explorer host (not served by any registry): its copy of the workbench's file system element.
 */
public class FileSystemElement extends org.eclipse.ui.dialogs.FileSystemElement
{
	public FileSystemElement(String name, FileSystemElement parent, boolean isDirectory)
	{
		super(name, parent, isDirectory);
	}
}
