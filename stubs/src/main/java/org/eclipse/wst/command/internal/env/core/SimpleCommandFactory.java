package org.eclipse.wst.command.internal.env.core;

import java.util.Vector;

import org.eclipse.wst.common.frameworks.datamodel.AbstractDataModelOperation;

/**
 * Stand-in for the web tools' command environment (org.eclipse.wst.command.env, not served by Maven Central): commands from a list.
 */
public class SimpleCommandFactory implements ICommandFactory
{
	private Vector commands;
	private int index;

	public SimpleCommandFactory(Vector commands)
	{
		this.commands = commands;
	}

	public boolean hasNext()
	{
		return index < commands.size();
	}

	public AbstractDataModelOperation getNextCommand()
	{
		return (AbstractDataModelOperation) commands.get(index++);
	}
}
