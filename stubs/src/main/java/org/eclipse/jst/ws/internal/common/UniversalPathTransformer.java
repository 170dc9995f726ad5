package org.eclipse.jst.ws.internal.common;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;

/**
 * Stand-in for the web tools' web-service consumption pieces (org.eclipse.jst.ws, not served by Maven Central): turns workspace paths into file paths.
 */
public class UniversalPathTransformer
{
	/** A workspace path ("/project/file") to its file-system path, other text unchanged. */
	public String toPath(String s)
	{
		if (s == null || !s.startsWith("/"))
			return s;
		try
		{
			org.eclipse.core.resources.IFile f = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(s));
			return f.getLocation() == null ? s : f.getLocation().toOSString();
		}
		catch (RuntimeException e)
		{
			return s;
		}
	}
}
