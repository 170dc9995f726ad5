package org.eclipse.wst.ws.internal.wsrt;

/**
 * Stand-in for the web tools' web-service runtime framework (org.eclipse.wst.ws, not served by Maven Central): what a web service is created with.
 */
public class WebServiceInfo
{
	private String runtimeId;

	public String getWebServiceRuntimeId()
	{
		return runtimeId;
	}

	public void setWebServiceRuntimeId(String id)
	{
		runtimeId = id;
	}
}
