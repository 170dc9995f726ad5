package org.eclipse.wst.command.internal.env.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the web tools' command environment (org.eclipse.wst.command.env, not served by Maven Central): which property of one command feeds which property of another.
 */
public class DataMappingRegistry
{
	/** { source class, source property, target class, target property, transformer } */
	private final List<Object[]> mappings = new ArrayList<>();

	public void addMapping(Class source, String property, Class target)
	{
		addMapping(source, property, target, property, null);
	}

	public void addMapping(Class source, String sourceProperty, Class target, String targetProperty, Transformer transformer)
	{
		mappings.add(new Object[] { source, sourceProperty, target, targetProperty, transformer });
	}

	public List<Object[]> getMappings()
	{
		return mappings;
	}
}
