package org.eclipse.wst.command.internal.env.core;

import org.eclipse.wst.command.internal.env.core.data.DataMappingRegistry;

/**
 * Stand-in for the web tools' command environment (org.eclipse.wst.command.env, not served by Maven Central): runs commands with their data mappings.
 */
public class CommandManager
{
	private final DataMappingRegistry registry = new DataMappingRegistry();

	public DataMappingRegistry getMappingRegistry()
	{
		return registry;
	}
}
