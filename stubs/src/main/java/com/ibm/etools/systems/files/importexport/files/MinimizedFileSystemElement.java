package com.ibm.etools.systems.files.importexport.files;

import java.util.List;

import org.eclipse.ui.model.AdaptableList;

/**
 * Stand-in for the remote system explorer host (not served by any registry): its file system element whose children are read when first asked for.
 */
public class MinimizedFileSystemElement extends FileSystemElement
{
	private boolean populated = false;

	public MinimizedFileSystemElement(String name, MinimizedFileSystemElement parent, boolean isDirectory)
	{
		super(name, parent, isDirectory);
	}

	public AdaptableList getFiles(org.eclipse.ui.wizards.datatransfer.IImportStructureProvider provider)
	{
		if (!populated)
			populate(provider);
		return super.getFiles();
	}

	public AdaptableList getFolders(org.eclipse.ui.wizards.datatransfer.IImportStructureProvider provider)
	{
		if (!populated)
			populate(provider);
		return super.getFolders();
	}

	/** Adds an element for each child of the file system object that the provider lists. */
	private void populate(org.eclipse.ui.wizards.datatransfer.IImportStructureProvider provider)
	{
		List<?> children = provider.getChildren(getFileSystemObject());
		if (children != null)
			for (Object child : children)
			{
				MinimizedFileSystemElement e = new MinimizedFileSystemElement(provider.getLabel(child), this, provider.isFolder(child));
				e.setFileSystemObject(child);
			}
		setPopulated();
	}

	public boolean isPopulated()
	{
		return populated;
	}

	public void setPopulated()
	{
		populated = true;
	}
}
