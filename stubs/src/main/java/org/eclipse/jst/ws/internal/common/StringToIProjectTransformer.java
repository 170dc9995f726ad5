package org.eclipse.jst.ws.internal.common;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

/**
 * Stand-in for the web tools' web-service consumption pieces (org.eclipse.jst.ws, not served by Maven Central): project names to projects.
 */
public class StringToIProjectTransformer
{
	/** The workspace project of the given name (or of the first segment of a path). */
	public IProject transform(String s)
	{
		String n = s.startsWith("/") ? s.substring(1) : s;
		int i = n.indexOf('/');
		return ResourcesPlugin.getWorkspace().getRoot().getProject(i < 0 ? n : n.substring(0, i));
	}
}
