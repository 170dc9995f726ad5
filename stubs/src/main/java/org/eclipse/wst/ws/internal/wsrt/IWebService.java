package org.eclipse.wst.ws.internal.wsrt;

import org.eclipse.wst.command.internal.env.core.ICommandFactory;
import org.eclipse.wst.common.environment.IEnvironment;

/**
 * Stand-in for the web tools' web-service runtime framework (org.eclipse.wst.ws, not served by Maven Central): a web service being created.
 */
public interface IWebService
{
	public ICommandFactory assemble(IEnvironment env, IContext ctx, ISelection sel, String project, String earProject);

	public ICommandFactory deploy(IEnvironment env, IContext ctx, ISelection sel, String project, String earProject);

	public ICommandFactory develop(IEnvironment env, IContext ctx, ISelection sel, String project, String earProject);

	public ICommandFactory install(IEnvironment env, IContext ctx, ISelection sel, String project, String earProject);

	public ICommandFactory run(IEnvironment env, IContext ctx, ISelection sel, String project, String earProject);
}
