package org.eclipse.wst.command.internal.env.core;

import org.eclipse.wst.common.frameworks.datamodel.AbstractDataModelOperation;

/**
 * Stand-in for the web tools' command environment (org.eclipse.wst.command.env, not served by Maven Central): a sequence of commands.
 */
public interface ICommandFactory
{
	public boolean hasNext();

	public AbstractDataModelOperation getNextCommand();
}
