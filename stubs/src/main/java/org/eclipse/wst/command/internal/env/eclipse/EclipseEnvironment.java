package org.eclipse.wst.command.internal.env.eclipse;

import org.eclipse.wst.command.internal.env.core.CommandManager;
import org.eclipse.wst.common.environment.ILog;
import org.eclipse.wst.common.environment.IEnvironment;
import org.eclipse.wst.common.environment.IStatusHandler;
import org.eclipse.wst.common.environment.uri.IURIFactory;

/**
 * Stand-in for the web tools' command environment (org.eclipse.wst.command.env, not served by Maven Central): the environment of commands in the workbench.
 */
public class EclipseEnvironment implements IEnvironment
{
	private final CommandManager manager = new CommandManager();

	public CommandManager getCommandManager()
	{
		return manager;
	}

	public ILog getLog()
	{
		return null;
	}

	public IStatusHandler getStatusHandler()
	{
		return null;
	}

	public IURIFactory getURIFactory()
	{
		return null;
	}
}
