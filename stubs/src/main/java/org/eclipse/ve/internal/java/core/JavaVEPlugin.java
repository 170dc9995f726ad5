package org.eclipse.ve.internal.java.core;

import java.util.logging.Level;

/**
 * Stand-in for the visual editor plug-in (org.eclipse.ve, not served by Maven Central): its log.
 */
public class JavaVEPlugin
{
	public static void log(Throwable t, Level level)
	{
		System.err.println(level + ": " + t);
	}
}
