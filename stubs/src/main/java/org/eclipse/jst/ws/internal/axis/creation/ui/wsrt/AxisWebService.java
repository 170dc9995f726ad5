package org.eclipse.jst.ws.internal.axis.creation.ui.wsrt;

import org.eclipse.wst.ws.internal.wsrt.AbstractWebService;
import org.eclipse.wst.ws.internal.wsrt.WebServiceInfo;

/**
 * Stand-in for the web tools' Axis web-service runtime (not served by Maven Central): a web service with no commands of its own.
 */
public class AxisWebService extends AbstractWebService
{
	public AxisWebService(WebServiceInfo info)
	{
		super(info);
	}
}
