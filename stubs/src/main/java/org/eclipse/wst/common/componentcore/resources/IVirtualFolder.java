package org.eclipse.wst.common.componentcore.resources;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.runtime.IPath;

/**
 * Stand-in for the web tools' module core (org.eclipse.wst.common.modulecore): a folder of a component and the workspace folder behind it.
 */
public interface IVirtualFolder
{
	public IPath getWorkspaceRelativePath();

	public IContainer getUnderlyingFolder();
}
