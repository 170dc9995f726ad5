package com.ibm.etools.iseries.core.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;

import com.ibm.etools.iseries.core.api.ISeriesConnection;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): iSeries project helpers.
 */
public class ISeriesProjectUtil
{
	private static final QualifiedName CONNECTION = new QualifiedName("com.ibm.etools.iseries.core", "connection");

	/** A project is an iSeries project when it names its connection (persistent property). */
	public static boolean isISeriesProject(IProject project)
	{
		return getISeriesConnection(project) != null;
	}

	public static ISeriesConnection getISeriesConnection(IProject project)
	{
		try
		{
			String name = project.getPersistentProperty(CONNECTION);
			return name == null ? null : ISeriesConnection.getConnection(name);
		}
		catch (CoreException e)
		{
			return null;
		}
	}
}
