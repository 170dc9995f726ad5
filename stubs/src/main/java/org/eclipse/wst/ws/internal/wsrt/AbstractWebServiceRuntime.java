package org.eclipse.wst.ws.internal.wsrt;

/**
 * Stand-in for the web tools' web-service runtime framework (org.eclipse.wst.ws, not served by Maven Central): the base of web-service runtimes.
 */
public abstract class AbstractWebServiceRuntime
{
	public abstract IWebService getWebService(WebServiceInfo info);

	public abstract IWebServiceClient getWebServiceClient(WebServiceClientInfo info);
}
