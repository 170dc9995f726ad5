package org.eclipse.wst.ws.internal.wsrt;

/**
 * Stand-in for the web tools' web-service runtime framework (org.eclipse.wst.ws, not served by Maven Central): what a web-service client is created with.
 */
public class WebServiceClientInfo
{
}
