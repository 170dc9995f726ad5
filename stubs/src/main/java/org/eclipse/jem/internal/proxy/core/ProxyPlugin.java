package org.eclipse.jem.internal.proxy.core;

import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.osgi.framework.Bundle;

/**
 * Stand-in for the Java bean proxy plug-in (org.eclipse.jem.proxy, not served by Maven Central): finds jars in plug-ins.
 */
public class ProxyPlugin
{
	private static final ProxyPlugin PLUGIN = new ProxyPlugin();

	public static ProxyPlugin getPlugin()
	{
		return PLUGIN;
	}

	/** The jar at the path in the bundle (as a file URL) and no source attachment. */
	public URL[] findPluginJarAndAttachedSource(Bundle bundle, IPath path)
	{
		URL url = bundle == null ? null : bundle.getEntry(path.toString());
		try
		{
			return new URL[] { url == null ? null : FileLocator.toFileURL(url), null };
		}
		catch (IOException e)
		{
			return new URL[] { null, null };
		}
	}
}
