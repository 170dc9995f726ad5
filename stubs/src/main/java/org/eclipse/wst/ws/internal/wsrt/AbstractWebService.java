/*
 * Keeps the WebServiceInfo passed to the constructor and returns it unchanged; each of the five
 * steps (assemble, deploy, develop, install, run) returns a command factory built on a new empty
 * Vector, whatever arguments it is given.
 */
package org.eclipse.wst.ws.internal.wsrt;

import java.util.Vector;

import org.eclipse.wst.command.internal.env.core.ICommandFactory;
import org.eclipse.wst.command.internal.env.core.SimpleCommandFactory;
import org.eclipse.wst.common.environment.IEnvironment;

/**
 * Stand-in for the web tools' web-service runtime framework (org.eclipse.wst.ws, not served by Maven Central): the base of web services.
 */
public abstract class AbstractWebService implements IWebService
{
	protected WebServiceInfo info;

	public AbstractWebService(WebServiceInfo info)
	{
		this.info = info;
	}

	public WebServiceInfo getWebServiceInfo()
	{
		return info;
	}

	/** No commands unless a subclass adds its own. */
	public ICommandFactory assemble(IEnvironment env, IContext ctx, ISelection sel, String project, String earProject)
	{
		return new SimpleCommandFactory(new Vector());
	}

	public ICommandFactory deploy(IEnvironment env, IContext ctx, ISelection sel, String project, String earProject)
	{
		return new SimpleCommandFactory(new Vector());
	}

	public ICommandFactory develop(IEnvironment env, IContext ctx, ISelection sel, String project, String earProject)
	{
		return new SimpleCommandFactory(new Vector());
	}

	public ICommandFactory install(IEnvironment env, IContext ctx, ISelection sel, String project, String earProject)
	{
		return new SimpleCommandFactory(new Vector());
	}

	public ICommandFactory run(IEnvironment env, IContext ctx, ISelection sel, String project, String earProject)
	{
		return new SimpleCommandFactory(new Vector());
	}
}
