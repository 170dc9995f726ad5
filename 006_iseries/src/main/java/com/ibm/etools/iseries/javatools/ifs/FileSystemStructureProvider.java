/*
 * Lets an import wizard walk IFS folders and read file contents; every method except getChildren
 * casts the element to IFSJavaFilePlus without checking. One shared instance serves all callers,
 * and each child object is built from the parent's path plus a listed name on the parent's
 * connection.
 */
package com.ibm.etools.iseries.javatools.ifs;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.ibm.as400.access.LocalSystem;
import com.ibm.etools.systems.files.importexport.files.IImportStructureProvider;

/**
 * Import structure of IFS files: the children of an IFSJavaFilePlus are IFSJavaFilePlus objects on
 * the same system and connection.
 */
public class FileSystemStructureProvider implements IImportStructureProvider {

	/**
	 * The constructor is private, so this single shared instance is the only one.
	 */
	public static final FileSystemStructureProvider INSTANCE = new FileSystemStructureProvider();

	private FileSystemStructureProvider() {
	}

	public List getChildren(Object element) {
		List result = new ArrayList();
		if (!(element instanceof IFSJavaFilePlus))
			return result;
		IFSJavaFilePlus folder = (IFSJavaFilePlus) element;
		String[] names = folder.list();
		if (names != null) {
			// A path that already ends in "/" is used as is, so that joining it with a name never
			// produces a double slash; for "/home" and "a.jar" the child path is "/home/a.jar".
			String path = folder.getPath().endsWith("/") ? folder.getPath() : folder.getPath() + "/"; //$NON-NLS-1$ //$NON-NLS-2$
			for (int i = 0; i < names.length; i++)
				result.add(new IFSJavaFilePlus(null, path + names[i], folder.getAS400Connection()));
		}
		return result;
	}

	public InputStream getContents(Object element) {
		try {
			// Reads the file through a local stream opened on the path from LocalSystem.ifsFile.
			return new FileInputStream(LocalSystem.ifsFile(((IFSJavaFilePlus) element).getPath()));
		} catch (Exception e) {
			// Any failure, including a wrong element type, gives null instead of an exception.
			return null;
		}
	}

	public String getFullPath(Object element) {
		return ((IFSJavaFilePlus) element).getPath();
	}

	public String getLabel(Object element) {
		String name = ((IFSJavaFilePlus) element).getName();
		// An empty name, as for a root folder, falls back to the full path, so the label is never
		// blank.
		return name.length() == 0 ? getFullPath(element) : name;
	}

	public boolean isFolder(Object element) {
		return ((IFSJavaFilePlus) element).isDirectory();
	}
}
