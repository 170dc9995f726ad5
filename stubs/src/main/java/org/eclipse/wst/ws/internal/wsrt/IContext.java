package org.eclipse.wst.ws.internal.wsrt;

/**
 * Stand-in for the web tools' web-service runtime framework (org.eclipse.wst.ws, not served by Maven Central): the context of a web-service creation.
 */
public interface IContext
{
	public WebServiceScenario getScenario();
}
