package org.eclipse.wst.ws.internal.wsrt;

/**
 * Stand-in for the web tools' web-service runtime framework (org.eclipse.wst.ws, not served by Maven Central): a selection handed to a web service.
 */
public interface ISelection
{
}
