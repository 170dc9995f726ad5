package org.eclipse.wst.command.internal.env.core.data;

/**
 * Stand-in for the web tools' command environment (org.eclipse.wst.command.env, not served by Maven Central): converts a value handed from one command to the next.
 */
public interface Transformer
{
	public Object transform(Object value);
}
