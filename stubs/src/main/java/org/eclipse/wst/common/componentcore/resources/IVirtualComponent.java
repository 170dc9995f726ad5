package org.eclipse.wst.common.componentcore.resources;

import java.util.Properties;

import org.eclipse.core.resources.IProject;

/**
 * Stand-in for the web tools' module core (org.eclipse.wst.common.modulecore): a project's deployable component.
 */
public interface IVirtualComponent
{
	public IProject getProject();

	public boolean exists();

	public Properties getMetaProperties();

	public IVirtualFolder getRootFolder();
}
