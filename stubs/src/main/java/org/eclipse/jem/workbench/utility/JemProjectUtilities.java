package org.eclipse.jem.workbench.utility;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Stand-in for the Java project helpers of the Java EMF model workbench plug-in (org.eclipse.jem.workbench):
 * the 2007 build Maven Central serves takes the Java nature for the Java project, which current JDT
 * no longer allows, so source and output folders are read from the JDT class path here.
 */
public class JemProjectUtilities
{
	/** The source folders (or the project itself) named by the project's class path. */
	public static List getSourceContainers(IProject project)
	{
		List l = new ArrayList();
		try
		{
			IClasspathEntry[] entries = JavaCore.create(project).getRawClasspath();
			for (int i = 0; i < entries.length; i++)
				if (entries[i].getEntryKind() == IClasspathEntry.CPE_SOURCE && entries[i].getPath().segment(0).equals(project.getName()))
					l.add(container(entries[i].getPath()));
		}
		catch (JavaModelException e)
		{
		}
		return l;
	}

	/** The source folder of the given project-relative name, else the first source folder (null if none). */
	public static IContainer getSourceFolderOrFirst(IProject project, String name)
	{
		List l = getSourceContainers(project);
		for (int i = 0; name != null && i < l.size(); i++)
			if (((IResource) l.get(i)).getProjectRelativePath().toString().equals(name))
				return (IContainer) l.get(i);
		return l.isEmpty() ? null : (IContainer) l.get(0);
	}

	/** The default output folder of the Java project (null if it is none). */
	public static IContainer getJavaProjectOutputContainer(IProject project)
	{
		try
		{
			IJavaProject jp = JavaCore.create(project);
			return jp.exists() ? container(jp.getOutputLocation()) : null;
		}
		catch (JavaModelException e)
		{
			return null;
		}
	}

	private static IContainer container(IPath path)
	{
		return path.segmentCount() == 1 ? (IContainer) ResourcesPlugin.getWorkspace().getRoot().getProject(path.segment(0))
			: ResourcesPlugin.getWorkspace().getRoot().getFolder(path);
	}
}
