package org.eclipse.wst.command.internal.env.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.wst.command.internal.env.core.data.DataMappingRegistry;
import org.eclipse.wst.command.internal.env.core.data.Transformer;
import org.eclipse.wst.common.frameworks.datamodel.AbstractDataModelOperation;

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

	/**
	 * Runs the factory's commands in turn, up to the first error. Before each runs, every mapping to
	 * its class sets the target property ("set" + name) from the source property ("get" + name) of
	 * the commands given or run before it that are of the mapping's source class.
	 */
	public IStatus execute(ICommandFactory factory, Object... before) throws Exception
	{
		List<Object> done = new ArrayList<>(Arrays.asList(before));
		while (factory.hasNext())
		{
			AbstractDataModelOperation op = factory.getNextCommand();
			for (Object[] m : registry.getMappings())
				for (Object c : done)
					if (((Class) m[2]).isInstance(op) && ((Class) m[0]).isInstance(c))
					{
						Object v = c.getClass().getMethod("get" + m[1]).invoke(c);
						v = m[4] == null ? v : ((Transformer) m[4]).transform(v);
						for (Method set : op.getClass().getMethods())
							if (set.getName().equals("set" + m[3]) && set.getParameterCount() == 1)
								set.invoke(op, v);
					}
			IStatus status = op.execute(null, null);
			if (status.getSeverity() == IStatus.ERROR)
				return status;
			done.add(op);
		}
		return Status.OK_STATUS;
	}
}
