package org.eclipse.wst.command.internal.env.core.context;

/**
 * Stand-in for the web tools' command environment (org.eclipse.wst.command.env, not served by Maven Central): the settings for creating resources.
 */
public class ResourceContext
{
	private boolean overwriteFiles;

	public boolean isOverwriteFilesEnabled()
	{
		return overwriteFiles;
	}

	public void setOverwriteFilesEnabled(boolean b)
	{
		overwriteFiles = b;
	}
}
